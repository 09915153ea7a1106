/*
 * A full-width dialog built on BaseDialog from dialog_ali_pay that shows a points value and closes
 * when its single button is tapped.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.StringUtil;

public class AliPayDialog extends BaseDialog {

    private ImageView btn;
    private TextView mTvPoints;

    public AliPayDialog(Context context) {
        super(context,R.layout.dialog_ali_pay);
        // setFullWidth returns the dialog for chaining, and cancelling is turned off both for
        // outside touches and in general.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        btn = view.findViewById(R.id.btn);
        mTvPoints = view.findViewById(R.id.content);
    }

    /**
     * mTvPoints is only assigned in findView, so this must run after it. The text passes through
     * StringUtil.getString first.
     */
    public void setPoints(String points){
        mTvPoints.setText(StringUtil.getString(points));
    }

    @Override
    public void setListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
