/*
 * Message dialog that shows the constructor's msg in text2. Both the close image and the button
 * dismiss it, and outside touches are ignored once onCreate has run.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class NewCommDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView imageView, btn;
    private TextView textView;
    private String msg;

    public NewCommDetailDialog(Context context,String msg) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.new_comm_detail_dialog);
        imageView = findViewById(R.id.img1);
        btn = findViewById(R.id.btn);
        textView = findViewById(R.id.text2);
        imageView.setOnClickListener(this);
        btn.setOnClickListener(this);
        textView.setText(msg);
    }

    /**
     * One listener is shared by both views and branches on view id; the default case matches any
     * other id and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.btn:
                dismiss();
                break;
            case R.id.img1:
                dismiss();
                break;
        }
    }
}
