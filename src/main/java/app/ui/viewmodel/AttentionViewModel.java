/*
 * Backs a screen with two click actions. One opens an external app through a launcher intent; the
 * other saves a bundled image to the gallery after a permission step. init is empty, so
 * construction only stores the binding and activity.
 */
package app.ui.viewmodel;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AttentionActivity;
import com.dorvitro.xf.databinding.ActivityAttentionBinding;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;

import java.nio.ByteBuffer;

public class AttentionViewModel {
    private static final int REQUEST_CODE = 1;
    public ActivityAttentionBinding binding;
    private AttentionActivity activity;

    private static String[] STORAGE_PERMISSIONS = {//手机内存卡的读写权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public AttentionViewModel(ActivityAttentionBinding binding, AttentionActivity activity){
        this.binding = binding;
        this.activity = activity;
        init();
    }
    private void init(){

    }


    /**
     * When isWXAppInstalled reports false, it toasts and returns. Otherwise it launches the
     * component named below as a new task and finishes this activity.
     */
    public void onWechatClick(View view){
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
            activity.finish();

        }
    }

    public void refreshUserInfo(){
        Util.refreshUserInfo();
    }


    /**
     * The save runs only in the listener's onSuccess, so a refused permission saves nothing. The
     * file name appends System.currentTimeMillis(), so saves made at different milliseconds get
     * distinct .jpg names.
     */
    public void onSaveQrClick(View view){
        PermissionRequestActivity.Companion.startAct(activity,0, new PermissionListener() {
            @Override
            public void onSuccess() {
                Bitmap bitmap= BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_attention1);
                ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(buffer);
                byte[] byteArray = buffer.array();
                FileUtil.saveImageToGallery(activity, bitmap, "dorvitro"+System.currentTimeMillis()+".jpg");//保存图片到相册
            }

            @Override
            public void onFail() {

            }
        });

    }

}
