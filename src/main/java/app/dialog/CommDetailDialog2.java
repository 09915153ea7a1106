/*
 * A dialog on the CustomDialog style that only shows the comm_detail_dialog layout; unlike its
 * siblings, it sets the outside-touch rule in onCreate rather than in the constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;

public class CommDetailDialog2 extends Dialog {

    private Context context;
    private ImageView imageView;
    private DataCallBack callBack;

    public CommDetailDialog2(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_detail_dialog);

    }
}
