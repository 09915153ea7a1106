/*
 * A full-width, non-cancellable dialog from notification_dialog. The open view calls
 * AppUtils.openPermissionSetting and then closes, while cancle only closes.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.AppUtils;

public class NotificationDialog extends BaseDialog {
    private ImageView open;
    private TextView cancle;
    /**
     * The constructor's context is kept for AppUtils.openPermissionSetting.
     */
    private Context context;

    public NotificationDialog(Context context) {
        super(context, R.layout.notification_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        cancle = view.findViewById(R.id.cancle);
        open = view.findViewById(R.id.open_notifi);

    }

    @Override
    public void setListener() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openPermissionSetting(context);
                dismiss();
            }
        });

    }
}
