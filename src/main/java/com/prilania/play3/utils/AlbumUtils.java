/*
 * Builds the public and private album folder paths under the app's internal files directory,
 * creating each folder on request, and reads and formats file sizes.
 */
package com.prilania.play3.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

/**
 * 相册工具类
 */
public class AlbumUtils {
    /**
     * 获取公开相册存放文件路径
     */
    public static String getPublicAlbumPath() {
        String albumPath = PathUtils.getInternalAppFilesPath() + File.separator + "public";
        //创建文件夹目录
        FileUtils.createOrExistsDir(albumPath);
        // The directory is created or confirmed on every call, so callers can write into the
        // returned path without preparing it.
        return albumPath;
    }

    /**
     * 获取私密相册存放文件路径
     */
    public static String getPrivateAlbumPath() {
        String albumPath = PathUtils.getInternalAppFilesPath() + File.separator + "private";
        //创建文件夹目录
        FileUtils.createOrExistsDir(albumPath);
        return albumPath;
    }


    /**
     * 从[文件]中读取大小，文件不存在时创建空文件
     */
    public static long getFileSize(File f) throws Exception {
        // A missing file is created empty and reported as 0; an existing one is measured by the
        // stream's available() count.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Thresholds are powers of 1024, e.g. 1536 gives 1536/1024 = 1.5, printed as 1.50K. The
        // #.00 pattern keeps two decimals and drops a leading zero, so 0 bytes prints as .00B.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / (1024 * 1024 * 1024)) + "G";
        }
        return fileSizeString;
    }

}
