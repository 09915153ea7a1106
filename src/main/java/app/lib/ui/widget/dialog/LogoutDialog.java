/*
 * Offers a customer-service shortcut next to a close action. Tapping the image hands off to
 * Util.customerService with the stored context and then closes; tapping the text only closes. The
 * constructor keeps the context because the click handler needs it after construction.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.utils.Util;

public class LogoutDialog extends BaseDialog {

    private ImageView serviceImageView;
    private TextView cancelButton;
    private Context context;

    public LogoutDialog(Context context) {
        super(context, R.layout.dialog_login_out);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View contentView) {
        serviceImageView = contentView.findViewById(R.id.img);
        // The close text is found by an id from androidx.media.R rather than the app's R, so the
        // layout must carry a view with that id or setListener gets null.
        cancelButton = contentView.findViewById(androidx.media.R.id.text);
    }

    @Override
    public void setListener() {
        serviceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.customerService(context, "","");
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
