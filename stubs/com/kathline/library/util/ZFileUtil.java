// Stand-in for the ZFile library (not served): opens a file through the registered file-type listener.
package com.kathline.library.util;

import android.view.View;

public class ZFileUtil {
    public static void openFile(String filePath, View view) {
        ZFileHelp.getFileTypeListener().getFileType(filePath).openFile(filePath, view);
    }
}
