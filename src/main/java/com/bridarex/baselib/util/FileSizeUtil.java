/*
 * Measures a file or a whole directory tree in bytes and converts the count to bytes, KB, MB or
 * GB, rounded to two decimals. getFileSize picks getDirLength, a recursive sum, or getFileLength,
 * then passes the count to convertSize; any exception along the way makes it return 0.
 */
package com.bridarex.baselib.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

/**
 * 获取文件夹中的文件的大小, 可转换成任意单位:b, k, m, g
 */
public class FileSizeUtil {
    //简化版，直接获取文件的大小。 type: b, k, m, g
    public static double getFileSize(String path, int type) {
        File file = new File(path);
        double size = 0;
        try {
            if (file.isDirectory()) {
                long sizes = getDirLength(file);
                size = convertSize(sizes, type);
            } else {
                long sizes = getFileLength(file);
                size = convertSize(sizes, type);
            }
        } catch (Exception e) {
        }

        return size;
    }

    //将字节数转化为其他单位的大小 type表示要转化的单位：b, k, m, g
    public static double convertSize(long sizes, int type) {
        // type 1 to 4 selects bytes, divided by 1024, by 1048576 (1024 squared), or by 1073741824
        // (1024 cubed); any other type gives 0. Example: 1572864 bytes with type 3 gives 1.5.
        double value = 0;
        switch (type) {
            case 1:
                value = sizes;
                break;
            case 2:
                value = (double) sizes / 1024;
                break;
            case 3:
                value = (double) sizes / 1048576;
                break;
            case 4:
                value = (double) sizes / 1073741824;
                break;
        }

        // Locale.ROOT keeps a dot as the decimal mark so parseDouble can read the text back; %.2f
        // rounds half up to two places.
        return Double.parseDouble(String.format(Locale.ROOT, "%.2f", value));
    }

    //获取文件夹的大小
    public static long getDirLength(File dir) throws Exception {
        long size = 0;
        // listFiles returns null for a path it cannot list, which counts as 0 bytes.
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are summed depth-first; a missing entry found during the walk is
                // created by getFileLength.
                size += getDirLength(file);
            } else { // 如果是文件则直接累加其大小
                long fileSize = getFileLength(file);
                size += fileSize;
            }
        }
        return size;
    }

    //获取文件的大小，文件不存在时创建新文件
    public static long getFileLength(File file) throws Exception {
        long size = 0;
        // Opening the stream makes an unreadable file throw, which getFileSize turns into 0. A
        // missing path is created as an empty file and reported as 0 bytes, so asking for the size
        // of a missing path leaves an empty file behind.
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // The size is the file's length as reported by the file system.
            size = file.length();
            fis.close();
        } else {
            boolean ret = file.createNewFile();
            new StringBuilder().append("获取文件大小不存在!创建新文件").append(ret ? "成功" : "失败");
        }

        return size;
    }
}
