// Stand-in for the ZFile library (not served): the registered file-type listener and suffix lookup.
package com.kathline.library.util;

import com.kathline.library.listener.ZFileListener;

import java.util.Locale;

public class ZFileHelp {
    private static ZFileListener.ZFileTypeListener fileTypeListener = new ZFileListener.ZFileTypeListener();

    public static void setFileTypeListener(ZFileListener.ZFileTypeListener listener) {
        fileTypeListener = listener;
    }

    public static ZFileListener.ZFileTypeListener getFileTypeListener() {
        return fileTypeListener;
    }

    public static String getFileTypeBySuffix(String filePath) {
        int dot = filePath.lastIndexOf('.');
        return dot < 0 ? "" : filePath.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
