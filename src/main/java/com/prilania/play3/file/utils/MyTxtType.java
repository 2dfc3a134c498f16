/*
 * ZFileType that opens every file it handles by passing the path and view on with the MIME type
 * text/plain.
 */
package com.prilania.play3.file.utils;

import android.view.View;

import com.kathline.library.common.ZFileType;

//文本类文件以纯文本打开
public class MyTxtType extends ZFileType {
    @Override
    public void openFile(String filePath, View view) {
        openFile(filePath, view, "text/plain");
    }
}
