package com.dorvitro.xf.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks feedback pictures before upload.
 */
public class BitmapUtils {
    /** Longest side, in pixels, of the uploaded image. */
    private static final int MAX_SIDE = 1280;
    /** Target size of the JPEG; quality is lowered until it fits or reaches MIN_QUALITY. */
    private static final int MAX_BYTES = 300 * 1024;
    private static final int MIN_QUALITY = 30;

    /**
     * Writes a scaled-down JPEG copy of the image into the app cache and returns its path. A path
     * that is not an image file (such as the "add" placeholder) is returned unchanged, and so
     * is the original path when the copy cannot be written.
     */
    public static String compressImage(String path) {
        if (path == null || !new File(path).isFile()) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Dimensions of zero or less mean the file could not be decoded as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        // A power-of-two sample brings the longest side to MAX_SIDE or below. A 4000x3000 photo
        // gives 2000, then 1000, so sample is 4 and the bitmap is 1000x750.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 90, 80, … 30. At 30 the result may still exceed MAX_BYTES and is kept as
        // it is.
        while (out.size() > MAX_BYTES && quality > MIN_QUALITY) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The pixels are not needed once the JPEG bytes are in out.
        bitmap.recycle();
        // The time prefix gives repeated calls for the same file different names, unless they fall
        // in the same millisecond.
        File target = new File(ContextHolder.getContext().getCacheDir(),
                "compress_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return target.getAbsolutePath();
    }
}
