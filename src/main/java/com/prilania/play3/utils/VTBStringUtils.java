/*
 * Helpers for closing the keyboard, reading a frame or the duration of media through
 * MediaMetadataRetriever, and turning milliseconds into HH:MM:SS text. Both media helpers release
 * the retriever in finally and return null or 0 when reading fails, so callers must handle those
 * values.
 */
package com.prilania.play3.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.HashMap;

import lombok.SneakyThrows;

public class VTBStringUtils {

    public static void closeSoftKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The casts require the context to be an Activity; with no focused view there is no window
        // token, and nothing is done.
        if (manager != null && ((Activity) context).getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取Bitmap
     * @param path String类型
     * @param isSD 是否是文件
     */
    @SneakyThrows
    public static Bitmap getBitmap(Context context, String path, boolean isSD) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // isSD treats path as a file on storage; otherwise the path string goes straight to
            // the retriever with an empty header map.
            if (isSD) {
                retriever.setDataSource(context, Uri.fromFile(new File(path)));

            } else {
                retriever.setDataSource(path, new HashMap());
            }
            // Only IllegalArgumentException is caught here; @SneakyThrows lets checked exceptions
            // pass up without a throws clause.
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return null;
    }

    /**
     * 获取本地\网络视频时长
     * 毫秒ms(音频 视频)
     * @param path    本地视频对应URI.parse()
     */
    @SneakyThrows
    public static int getLocalVideoDuration(Context context, String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(context, Uri.parse(path));
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);  // 播放时长单位为毫秒
            // When there is no duration entry, parseInt fails and the catch turns that into a
            // return of 0.
            return Integer.parseInt(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            retr.release();
        }
        return 0;
    }

    /**
     * 类型：long
     * 格式："00:00:00"
     */
    public static String millisecondsConvertToHMS(long mis) {
        if (mis == 0) {
            return "00:00:00";
        }

        String allTime;
        long hour = 0;
        long minute = 0;
        long second = 0;
        String hourStr;
        String minuteStr;
        String secondStr;
        // Works in whole seconds, so 3723000 ms becomes 3723: 3723/3600 = 1 hour, (3723%3600)/60 =
        // 2 minutes and 3723%60 = 3 seconds, giving 01:02:03. Values under 1000 ms also print
        // 00:00:00, and hours past 99 keep all their digits.
        mis = mis / 1000;

        // 时
        hour = mis / 3600;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }

        // 分
        minute = mis % 3600;
        minute = minute / 60;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }

        // 秒
        second = mis % 60;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        allTime = hourStr + ":" + minuteStr + ":" + secondStr;
        return allTime;
    }
}
