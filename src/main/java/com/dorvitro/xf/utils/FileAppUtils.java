package com.dorvitro.xf.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * The app's own directories on external storage (no storage permission needed for them), and the
 * media-library notice after an image is saved. A getter returns null when external storage is
 * not available; callers then stop with a "save failed" toast.
 */
public class FileAppUtils {

    public static File getOrCreateExternalCacheDir(Context context) {
        return create(context.getExternalCacheDir());
    }

    /**
     * Root of the app's external files; downloaded update packages go here.
     */
    public static File getOrCreateExternalFileDir(Context context) {
        return create(context.getExternalFilesDir(null));
    }

    public static File getOrCreateExternalPictureFileDir(Context context) {
        return create(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Asks the media scanner to add the saved image, so it shows in the gallery.
     */
    public static void notifySystemLoadBitmap(Context context, File file) {
        // The scan runs after this returns, so the application context is passed. The null
        // callback means no result is awaited, and the type is fixed to JPEG.
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }

    private static File create(File dir) {
        // The Context getters return null when the storage is unavailable.
        if (dir == null) {
            return null;
        }
        // exists() comes first because mkdirs() returns false for a directory that already exists.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
