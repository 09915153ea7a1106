/*
 * Dialog that only inflates the comm_authorl_dialog layout and ignores touches outside it; it
 * attaches no listeners of its own.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorvitro.xf.R;

public class CommAuthorizaDialog extends Dialog {
    private Context context;
    private ImageView imageView;
    private DataCallBack callBack;

    public CommAuthorizaDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_authorl_dialog);
    }
}
