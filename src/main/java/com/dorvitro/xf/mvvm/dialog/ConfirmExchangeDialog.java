/*
 * A confirmation dialog for a points exchange: it is full width and cannot be cancelled by back or
 * an outside tap, so only its two buttons close it. Subclasses supply onConfirm, which runs when
 * the user taps OK, right before the dialog closes. setPoints fills in the amount shown.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.StringUtil;

public abstract class ConfirmExchangeDialog extends BaseDialog {

    private ImageView okView;
    private ImageView closeView;
    private TextView pointsView;

    public ConfirmExchangeDialog(Context context) {
        super(context, R.layout.dialog_coinfirm_exchange);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    /**
     * Safe to call after construction, since findView ran inside the super constructor and bound
     * pointsView.
     */
    public void setPoints(String points) {
        pointsView.setText(StringUtil.getString(points));
    }

    @Override
    public void findView(View contentView) {
        okView = contentView.findViewById(R.id.ok);
        closeView = contentView.findViewById(R.id.close);
        pointsView = contentView.findViewById(R.id.points);
    }

    @Override
    public void setListener() {
        // onConfirm runs before dismiss, so it still sees the dialog open.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
                dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void onConfirm();
}
