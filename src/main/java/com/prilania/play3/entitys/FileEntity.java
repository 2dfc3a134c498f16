/*
 * Room entity for the file_entity table, pairing a ZFileBean, stored through the ContentConver
 * type converter, with the file_type number that the DAO query filters on.
 */
package com.prilania.play3.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.kathline.library.content.ZFileBean;
import com.prilania.play3.utils.ContentConver;

import lombok.Getter;
import lombok.Setter;

/**
 * 相册中的文件，file_type：0 公开相册，1 私密相册
 */
@Getter
@Setter
@Entity(tableName = "file_entity")
@TypeConverters(ContentConver.class)
public class FileEntity {
    /**
     * Left at 0 on new objects; Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private ZFileBean bean;
    private int file_type;

    public FileEntity(ZFileBean bean, int file_type) {
        this.bean = bean;
        this.file_type = file_type;
    }
}
