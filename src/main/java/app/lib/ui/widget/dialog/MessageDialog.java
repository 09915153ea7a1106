/*
 * Shows a message in a caller-chosen layout with one optional OK image that closes it.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

public class MessageDialog extends BaseDialog {

    private ImageView okButton;
    private TextView contentText;

    /**
     * type goes to BaseDialog where the other dialogs pass a layout resource, so the layout may
     * lack the ok or content view; that is why setContent and setListener check for null.
     */
    public MessageDialog(Context context, int type) {
        super(context,type);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    /**
     * Does nothing when the content view is absent or findView has not yet run.
     */
    public void setContent(String text){
        if (contentText != null){
            contentText.setText(text);
        }
    }

    @Override
    public void findView(View contentView) {
        okButton = contentView.findViewById(R.id.ok);
        contentText = contentView.findViewById(R.id.content);
    }

    @Override
    public void setListener() {
        if (okButton != null){
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

}
