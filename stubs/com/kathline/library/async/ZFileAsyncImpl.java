// Stand-in for the ZFile library (not served): scans the device's external storage for files with the given
// suffixes on a background thread and calls back on the main thread.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ConvertUtils;
import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZFileAsyncImpl implements ZFileAsync {
    private final CallBack callBack;

    public ZFileAsyncImpl(Context context, CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void start(String[] suffixes) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> files = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), suffixes, files);
            main.post(() -> callBack.invoke(files));
        }).start();
    }

    private static void scan(File dir, String[] suffixes, List<ZFileBean> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                scan(file, suffixes, out);
                continue;
            }
            for (String suffix : suffixes) {
                if (file.getName().endsWith("." + suffix)) {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(file.lastModified()));
                    String size = ConvertUtils.byte2FitMemorySize(file.length());
                    out.add(new ZFileBean(file.getName(), true, file.getPath(), size, date, size, file.lastModified()));
                    break;
                }
            }
        }
    }
}
