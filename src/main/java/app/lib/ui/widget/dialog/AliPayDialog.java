/*
 * Shows a fixed-layout message whose text is filled in by setPoints and closes when its single
 * confirm image is tapped. findView must run before setPoints or setListener, since both use the
 * views it looks up.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.utils.StringUtil;

public class AliPayDialog extends BaseDialog {

    private ImageView confirmButton;
    private TextView contentText;

    public AliPayDialog(Context context) {
        super(context, R.layout.dialog_ali_pay);
        // Both cancel flags are turned off on the setFullWidth() result, so the confirm image's
        // dismiss() is what closes it.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    /**
     * The value is passed through StringUtil.getString before display; unlike
     * MessageDialog.setContent there is no null check, so findView must already have run.
     */
    public void setPoints(String points){
        contentText.setText(StringUtil.getString(points));
    }

    @Override
    public void findView(View contentView) {
        confirmButton = contentView.findViewById(R.id.btn);
        contentText = contentView.findViewById(R.id.content);
    }

    @Override
    public void setListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
