/*
 * A full-width, non-cancellable dialog from gold_error_dialog that PacketDetailDialog opens when
 * the balance is below the cost. Three views close it, and the image first opens Main2Activity
 * through callMe with argument 2.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.Main2Activity;

public class GoldErrorDialog extends BaseDialog {
    private ImageView cancle;
    /**
     * The constructor's context is kept so the image click can pass it to Main2Activity.callMe.
     */
    private Context context;
    private ImageView img;
    private TextView content, btn;

    public GoldErrorDialog(Context context) {
        super(context,R.layout.gold_error_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        img = view.findViewById(R.id.img);
        cancle = view.findViewById(R.id.cancle);
        content = view.findViewById(R.id.content);
        btn = view.findViewById(R.id.btn);

    }

    @Override
    public void setListener() {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Main2Activity.callMe(context, 2);
                dismiss();
            }
        });
        // cancle and btn only dismiss, without navigating.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
