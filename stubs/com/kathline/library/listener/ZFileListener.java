// Stand-in for the ZFile library (not served): the listeners that an app can register.
package com.kathline.library.listener;

import android.view.View;
import android.webkit.MimeTypeMap;

import com.kathline.library.common.ZFileType;
import com.kathline.library.util.ZFileHelp;

public class ZFileListener {
    /** Tells the type of a file; by default, the type that opens it as its MIME type says. */
    public static class ZFileTypeListener {
        public ZFileType getFileType(String filePath) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ZFileHelp.getFileTypeBySuffix(filePath));
            return new ZFileType() {
                @Override
                public void openFile(String path, View view) {
                    openFile(path, view, mime == null ? "*/*" : mime);
                }
            };
        }
    }
}
