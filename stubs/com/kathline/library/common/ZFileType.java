// Stand-in for the ZFile library (not served): how one kind of file is opened.
package com.kathline.library.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

public abstract class ZFileType {
    public abstract void openFile(String filePath, View view);

    /** Opens the file with the app that the system chooses for the MIME type. */
    protected void openFile(String filePath, View view, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(filePath)), mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        view.getContext().startActivity(intent);
    }
}
