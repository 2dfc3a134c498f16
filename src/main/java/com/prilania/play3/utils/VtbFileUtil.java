/*
 * File helpers for exports: a folder path under the public Movies directory, and a media scan so a
 * finished file shows up in the gallery.
 */
package com.prilania.play3.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

public class VtbFileUtil {
    /**
     * 导出文件的目录：公共影片目录下的 dir
     */
    public static String getBaseFilePath(Context context, String dir) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + dir;
    }

    /**
     * 通知媒体库扫描，使视频出现在相册中
     */
    public static void saveVideoToAlbum(Context context, String path) {
        // With a null callback nothing reports when the scan ends; the call returns at once.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/mp4"}, null);
    }
}
