/*
 * A full-width, non-cancellable dialog on a layout chosen by the caller, showing some content text
 * and an ok image that dismisses it.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class ExchangePointDialog extends BaseDialog {

    private ImageView mOk;
    private TextView mContent;

    public ExchangePointDialog(Context context, int layoutId) {
        super(context, layoutId);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        mOk = view.findViewById(R.id.ok);
        mContent = view.findViewById(R.id.content);
    }

    /**
     * The null check covers a caller layout without R.id.content, or a call made before findView
     * has run.
     */
    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    @Override
    public void setListener() {
        // The listener is attached only if the layout provides R.id.ok.
        if (mOk != null) {
            mOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

}
