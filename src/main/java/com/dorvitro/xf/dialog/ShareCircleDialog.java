/*
 * Saves share images to device storage, then opens an external app so the user can post them. The
 * constructor takes a list of strings and a list of bitmaps. The confirm button starts a
 * background thread that writes each item through FileUtil. Without waiting for that thread, the
 * UI thread checks that the target app is installed, launches its launcher activity, stores "0"
 * under "taskwebpage" and dismisses. Tapping outside does not close the dialog; the cancel icon
 * does.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//将活动显示在朋友圈的弹出窗口，将分享图和图片都复制到手机上
public class ShareCircleDialog extends Dialog {


    private Context context;
    private ImageView cancle;
    private View btn;
    /**
     * Each string is passed to FileUtil.saveImageToSdCard in order; the constructor replaces this
     * list with the caller's.
     */
    private List<String> mfile=new ArrayList<>();
    private List<Bitmap> mBitmap=new ArrayList<>();
    public ShareCircleDialog(Context context, List<String> file, List<Bitmap> bitmaps) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.mfile=file;
        this.mBitmap=bitmaps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_circle_dialog);
        cancle=findViewById(R.id.cancle);
        btn=findViewById(R.id.btn);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs off the UI thread so the target app can be launched at once; files
                // may still be written after the dialog has closed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //图片保存到本地
                        for ( int i=0;i<mfile.size();i++){
                            FileUtil.saveImageToSdCard(context,mfile.get(i));
                        }
                        //将bitmap存入本地
                        try {
                            // One IOException ends this loop, so bitmaps after the failing one are
                            // not saved.
                            for (int k=0;k<mBitmap.size();k++){
                                FileUtil.saveFile(context,mBitmap.get(k));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                // ComponentName试用相关应用的包名.xxxx(xxxx是启动页面的路径);
                if (!Util.checkAppInstalled(context,"com.tencent.mm","com.tencent.mm.ui.LauncherUI")){
                    ToastUtil.toast("请安装微信");
                    return ;
                }

                Intent intent = new Intent();
                // An explicit component makes the intent open that app's launcher activity
                // directly, with no chooser.
                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK lets the start work from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
                // The flag is reset only after the launch has been requested.
                SharedInfo.getInstance ().saveValue ("taskwebpage","0");
                dismiss();
            }

        });


    }


}
