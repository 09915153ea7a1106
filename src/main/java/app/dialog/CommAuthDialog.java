/*
 * A dialog on the CustomDialog style that only shows the comm_authorl_dialog layout and does not
 * close on an outside touch; it sets no click handlers of its own.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;

public class CommAuthDialog extends Dialog {

    private Context context;
    private ImageView imageView;
    private DataCallBack callBack;

    public CommAuthDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeats the constructor's setting, so outside touches stay ignored either way.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_authorl_dialog);

    }
}
