/*
 * Shows a fixed notice with cancelling turned off on the setFullWidth() result, so the sure image,
 * which only calls dismiss(), is what closes it; findView must run before setListener.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

public class SearchDialog extends BaseDialog {

    private ImageView sureButton;

    public SearchDialog(Context context) {
        super(context, R.layout.search_dia_layout);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View contentView) {
        sureButton = contentView.findViewById(R.id.sure);
    }

    @Override
    public void setListener() {
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
