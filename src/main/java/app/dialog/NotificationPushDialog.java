/*
 * Prompts the user about the notification permission. Tapping outside does not cancel it, and the
 * close image dismisses it. At creation the label shows one of two texts, depending on whether
 * notifications are enabled. Tapping the label checks again: if notifications are now on, it just
 * closes; if not, it closes and opens the system settings screen that fits the running Android
 * version.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.utils.Util;

//通知推送提示对话框
public class NotificationPushDialog extends Dialog {
    private Context context;
    private ImageView closeImage;
    private TextView tipText;
    private DataCallBack callBack;

    public NotificationPushDialog(Context context, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.task_push_dialog);
        closeImage = findViewById(R.id.img);
        tipText = findViewById(R.id.img2);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //开启通知推送
        if (!Util.isNotificationEnabled(context)) {
            // This text reflects the permission state only at the moment the dialog is created.
            tipText.setText("去开启消息通知权限");

        } else {
            tipText.setText("您已开启通知权限啦~");
        }

        tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Checks again at tap time, so a change made while the dialog was open is
                  // respected.
                  if (!Util.isNotificationEnabled(context)) {
                    dismiss();
                    Intent localIntent = new Intent();
                    // Needs NEW_TASK because the stored context is a plain Context, and starting
                    // an activity from a context that is not an activity requires this flag.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android 8.0引导
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        // From Android 8.0 on, the settings screen reads the package from this
                        // extra key.
                        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        context.startActivity(localIntent);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // android 5.0-7.1
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        // On 5.0 to 7.1 the same action reads the package and the uid from these
                        // two extras.
                        localIntent.putExtra("app_package", context.getPackageName());
                        localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(localIntent);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        // android 4.4
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // KitKat has no notification settings action, so this opens the app
                        // details page instead; below 4.4 no branch matches and the dialog only
                        // closes.
                        localIntent.addCategory("android.intent.category.DEFAULT");
                        localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(localIntent);
                    }
                } else {
                    dismiss();
                }
            }
        });
    }

}
