/*
 * Saves images into a "DCIM/Camera" folder under the picture directory that FileAppUtils supplies,
 * then asks the system to index the file so galleries can list it. The image can arrive as raw
 * encoded bytes written as they are, as a Bitmap compressed to JPEG, or as a URL whose download is
 * decoded and passed to saveFile. Most failures end in a toast, a printed stack trace, or a false
 * or null result; only saveFile throws IOException to its caller.
 */
package com.dorvitro.xf.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 说明：图片保存工具类
 */


public class FileUtil {

    /**
     * 保存Bitmap为图片到sdcard
     *
     * @param pContext  上下文
     * @param imgName   图片名字
     * @param imgBuffer 图片流数据
     */
    public static void savaBitmap(Context pContext, String imgName, byte[] imgBuffer) {
        // Nothing is written unless external storage is mounted read-write; any other state ends
        // here with a toast.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.toast("请检查SD卡是否可用");
            return;
        }
        FileOutputStream fos = null;
        File file = null;
        String dirPath;
        File pathFile;
        try {
            File externalDir = FileAppUtils.getOrCreateExternalPictureFileDir(pContext);
            if (externalDir == null) {
                ToastUtil.toast("保存失败");
                return;
            }
            dirPath = externalDir.getPath() + "/DCIM/Camera";
            pathFile = new File(dirPath);// 创建文件路径
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            // 文件
            file = new File(pathFile, imgName);
            String filePath = dirPath + "/" + imgName;
            // FileOutputStream is unbuffered, so once write returns the bytes are in the file, and
            // insertImage below can read the whole image while the stream is still open.
            fos = new FileOutputStream(filePath);// 文件输出流
            fos.write(imgBuffer);// 写入数据
            try {//用于在系统相册中显示
                // The full path is also passed as the media store title. A FileNotFoundException
                // is caught here on its own, so the scan broadcast still runs.
                MediaStore.Images.Media.insertImage(pContext.getContentResolver(), file.getAbsolutePath(), filePath, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scanner broadcast is a second route, besides insertImage, for the file to show
            // up in galleries.
            pContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The name is "IMG" plus the current epoch milliseconds plus ".jpg", so at 123 ms the file is
     * IMG123.jpg. The image is written at JPEG quality 100, and any IOException goes to the
     * caller.
     */
    public static File saveFile(Context mContext, Bitmap myBitmap) throws IOException {
        File cacheDir = FileAppUtils.getOrCreateExternalCacheDir(mContext);
        File picture = FileAppUtils.getOrCreateExternalPictureFileDir(mContext);

        // The cache directory is created if it is absent, though the image itself goes to the
        // picture directory.
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdir();

        }
        String fileName = "IMG";
        String tmpName = System.currentTimeMillis() + ".jpg";
        fileName += tmpName;
        // If no picture directory is available, the absolute path "/DCIM/Camera/" is used instead.
        File currtentf = new File(picture != null ? picture.getAbsolutePath() : "/DCIM/Camera/", fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(currtentf));
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        //更新媒体库
        FileAppUtils.notifySystemLoadBitmap(mContext, new File(currtentf.getAbsolutePath()));
        return currtentf;
    }


    /**
     * Writes JPEG at quality 80 under the caller's name, replacing any file already there. It
     * returns true only when compress reports success; an IOException returns false without the
     * success toast.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File externalDir = FileAppUtils.getOrCreateExternalPictureFileDir(context);
        if (externalDir == null) {
            ToastUtil.toast("保存失败");
            return false;
        }
        String dirPath = externalDir.getPath() + "/DCIM/Camera";
        File pathFile = new File(dirPath);// 创建文件路径
        if (!pathFile.exists()) {
            // DCIM does not exist under the pictures directory at first: both levels are made.
            pathFile.mkdirs();
        }
        File currtentf = new File(pathFile, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(currtentf);
            boolean isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            FileAppUtils.notifySystemLoadBitmap(context, new File(currtentf.getAbsolutePath()));
            ToastUtil.toast("保存成功");
            if (isSave) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        return false;
    }


    /**
     * Download and decode run on the calling thread. Any exception yields null, including the one
     * saveFile throws when decodeStream returns null for undecodable data.
     */
    public static File saveImageToSdCard(Context mContext, String imgUrl) {
        Bitmap bitmap;
        File imgFilePath = null;
        boolean result = true;
        try {
            InputStream inputStream = new URL(imgUrl).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            imgFilePath = FileUtil.saveFile(mContext, bitmap);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result ? imgFilePath : null;
    }
}
