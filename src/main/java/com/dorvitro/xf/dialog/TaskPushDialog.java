/*
 * Shows whether the app may post notifications and, if not, sends the user to the system settings.
 * onCreate labels the text view once from Util.isNotificationEnabled. A tap on the text checks
 * again, so a change made since the dialog opened is respected. The close image, and a tap while
 * notifications are already on, only dismiss the dialog.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.Util;

/**
 * 个人中心获取推送
 */
public class TaskPushDialog extends Dialog {


   private Context context;
   private ImageView imageView;
   private TextView text;
   private DataCallBack callBack;
    public TaskPushDialog(Context context,DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack=callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are ignored, so the dialog closes only through the image or the text.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.task_push_dialog);
        imageView=findViewById(R.id.img);
        text=findViewById(R.id.img2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });



        if (!Util.isNotificationEnabled(context)){
            text.setText("去开启消息通知权限");
        }else{
            text.setText("您已开启通知权限啦~");
        }
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time rather than relying on the label set in onCreate.
                boolean flag= Util.isNotificationEnabled(context);
                if (!flag){
                    // Dismissed before the settings screen is launched, so the dialog is gone when
                    // the user returns.
                    dismiss();
                    Intent intent=new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // API 26 and up pass the package under the platform extra key; the 21 to 25
                    // branch sends the package name and uid under plain keys instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        context.startActivity(intent);
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        // android 5.0-7.0
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    } else if (Build.VERSION.SDK_INT == 19) {
                        // android 4.4
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // API 19 opens the app's details page instead; on API 20 and on versions
                        // below 19 no branch matches, so the dialog just closes.
                        context.startActivity(intent);
                    }

                }else{
                    dismiss();
                }
            }
        });
    }
}
