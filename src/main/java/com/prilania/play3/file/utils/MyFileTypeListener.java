/*
 * Picks how a file path is opened: paths whose suffix is txt, xml or json get a MyTxtType, and
 * every other suffix falls back to the parent listener's choice.
 */
package com.prilania.play3.file.utils;

import com.kathline.library.common.ZFileType;
import com.kathline.library.listener.ZFileListener;
import com.kathline.library.util.ZFileHelp;

//自定义文件类型
public class MyFileTypeListener extends ZFileListener.ZFileTypeListener {
    @Override
    public ZFileType getFileType(String filePath) {
        // 获取文件后缀名
        String suffix = ZFileHelp.getFileTypeBySuffix(filePath);
        switch (suffix) {
            // 文本类文件使用自定义的文本文件类型打开
            case "txt":
            case "xml":
            case "json":
                return new MyTxtType();
        }
        return super.getFileType(filePath);
    }
}
