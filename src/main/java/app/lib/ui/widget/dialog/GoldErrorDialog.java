/*
 * Tells the user that an exchange could not go ahead; PacketDetailDialog shows it when the owned
 * count is below the required one. Each of its three tappable views closes it, and the image also
 * starts Main2Activity first. The context is kept from the constructor for that launch.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

public class GoldErrorDialog extends BaseDialog {

    private ImageView cancelButton;
    private TextView contentText;
    private ImageView imageView;
    private TextView actionButton;
    private Context context;

    public GoldErrorDialog(Context context) {
        super(context, R.layout.gold_error_dialog);
        this.context = context;
        // Cancelling is turned off on the setFullWidth() result, so the dialog is closed only
        // through its three listeners.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View contentView) {
        imageView = contentView.findViewById(R.id.img);
        cancelButton = contentView.findViewById(R.id.cancle);
        contentText = contentView.findViewById(R.id.content);
        actionButton = contentView.findViewById(R.id.btn);
    }

    @Override
    public void setListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Main2Activity.startWithType with the constructor's context and type 2,
                // then closes; the other two views only close.
                Main2Activity.startWithType(context, 2);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
