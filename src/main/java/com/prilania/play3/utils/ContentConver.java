/*
 * Lets Room store a ZFileBean in one column by turning it into JSON text and back, using the Gson
 * held by GsonInstance.
 */
package com.prilania.play3.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kathline.library.content.ZFileBean;

import java.lang.reflect.Type;

/**
 * 转换器,用于实体bean对象与String互转
 */
public class ContentConver {

    @TypeConverter
    public String objectToString(ZFileBean bean) {
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(bean);
    }

    @TypeConverter
    public ZFileBean stringToObject(String string) {
        // The TypeToken supplies ZFileBean as the type Gson rebuilds from the text.
        Type type = new TypeToken<ZFileBean>() {}.getType();
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.fromJson(string, type);
    }
}
