/*
 * Measures and empties the app's cache. getTotalCacheSize and clearAllCache each cover the
 * internal cache directory, and the external one too while the storage state is MEDIA_MOUNTED.
 * Both walk the tree recursively, through getFolderSize or deleteContents. The byte total is shown
 * in steps of 1024 with two decimals.
 */
package com.dorvitro.xf.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The "clear cache" entry of the settings and about screens: the app's internal cache directory
 * plus its external one when external storage is mounted.
 */
public class CacheUtil {

    /**
     * The size of both cache directories, formatted for the settings row ("0K", "12.5KB", "3.2MB").
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even when storage is mounted, and getFolderSize
            // counts null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or on an I/O error, which ends the recursion at
        // files.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child is emptied first because File.delete removes a directory only when it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as 0 bytes rather than failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        // Example: 500 bytes is 0.49 KB, which is below 1, so the result is "0K". 5,242,880 bytes
        // is 5120 KB and then exactly 5 MB, so the result is "5.00MB".
        double kiloByte = bytes / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the printed decimal, so 1.005 rounds half up to
        // "1.01" instead of the binary value's "1.00". The text always carries two decimals, for
        // example "12.50".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
