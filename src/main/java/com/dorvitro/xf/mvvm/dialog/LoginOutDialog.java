/*
 * A full-width, non-cancellable dialog from dialog_login_out. The image calls Util.customerService
 * with the context and two empty strings before closing, and the text only closes it.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.Util;

public class LoginOutDialog extends BaseDialog {

    private ImageView btn;
    private TextView textView;
    /**
     * The constructor's context is kept for Util.customerService.
     */
    private Context context;
    public LoginOutDialog(Context context) {
        super(context, R.layout.dialog_login_out);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        btn =view.findViewById(R.id.img);
        textView = view.findViewById(R.id.text);
    }

    @Override
    public void setListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.customerService(context,"","");
               dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
