/*
 * Backs the buttons of the attention screen. One button saves a bundled image to the device
 * gallery after asking for storage permission; the other opens WeChat and closes this screen.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AttentionActivity;
import com.dorvitro.xf.databinding.ActivityAttentionBinding;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;

import java.nio.ByteBuffer;

public class AttentionCtrl {
    public ActivityAttentionBinding binding;
    private AttentionActivity context;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write are requested together, though only write is checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public AttentionCtrl(ActivityAttentionBinding binding, AttentionActivity activity) {
        this.binding = binding;
        this.context = activity;
        init();
    }

    private void init() {
    }

    public void req_data() {
        Util.refreshUserInfo();
    }

    /**
     * 检查权限
     *
     * @param context          上下文
     * @return 是否有权限
     */
    public static boolean verifyStoragePermissions(Context context) {
        // Check if we have write permission
        try {
            // Returns false right after issuing the request, before the user answers. It returns
            // true when write access is already granted, and also when any exception is thrown,
            // such as the cast failing for a context that is not an Activity.
            int writePermission = ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            //如果没有授权，进行授权申请
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                // 请求权限
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * The permission answer is not awaited; the image is decoded and handed to FileUtil in the
     * same call.
     */
    public void savePicture(View view) {
        verifyStoragePermissions(context);
        Bitmap bm = BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.icon_attention1);

        ByteBuffer b = ByteBuffer.allocate(bm.getByteCount());
        bm.copyPixelsToBuffer(b);
        b.array();
        // The file name gets the current millisecond time, so each save makes a new file. For
        // example, 1700000000000 gives "dorvitro1700000000000.jpg".
        FileUtil.saveImageToGallery(context, bm, "dorvitro" + System.currentTimeMillis() + ".jpg");
    }

    public void getWechatApi(View view) {
        // Shows a toast and stops when the WeChat API reports the app missing, so the launch below
        // only runs when it is installed.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        // Targets WeChat's launcher activity directly. FLAG_ACTIVITY_NEW_TASK starts it in its own
        // task, and this activity finishes right after.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName comp = new ComponentName(
                "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(comp);
        context.startActivity(intent);
        context.finish();
    }

}
