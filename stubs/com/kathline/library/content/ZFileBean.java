// Stand-in for the ZFile library (not served): one file found on the device.
package com.kathline.library.content;

public class ZFileBean {
    private String fileName;
    private boolean isFile;
    private String filePath;
    private String size;
    private String date;
    private String originalSize;
    private long originalDate;

    public ZFileBean(String fileName, boolean isFile, String filePath, String size, String date,
            String originalSize, long originalDate) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.size = size;
        this.date = date;
        this.originalSize = originalSize;
        this.originalDate = originalDate;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSize() {
        return size;
    }
}
