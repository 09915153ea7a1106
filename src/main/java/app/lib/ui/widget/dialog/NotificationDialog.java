/*
 * Asks the user to open permission settings. The open image calls AppUtils.openPermissionSetting
 * with the context stored at construction and then closes, while the cancel text only closes.
 * Cancelling is turned off on the setFullWidth() result, so these two views are how it is closed.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.utils.AppUtils;

public class NotificationDialog extends BaseDialog {

    private TextView cancelButton;
    private ImageView permissionButton;
    private Context context;

    public NotificationDialog(Context context) {
        super(context, R.layout.notification_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View contentView) {
        cancelButton = contentView.findViewById(R.id.cancle);
        permissionButton = contentView.findViewById(R.id.open_notifi);
    }

    @Override
    public void setListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the constructor's context to open the settings screen, then closes the
                // dialog.
                AppUtils.openPermissionSetting(context);
                dismiss();
            }
        });
    }

}
