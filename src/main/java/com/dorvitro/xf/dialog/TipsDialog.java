/*
 * Shows a dialog built from the tips layout, styled with the custom dialog theme; tapping its buy
 * view runs the subclass hook onBuyClicked and then closes the dialog, and tapping outside also
 * closes it.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;

public abstract class TipsDialog extends Dialog{

    private Context context;
    private TextView buyView;

    public TipsDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Uses the context kept from the constructor; with a null parent, any layout params on the
        // layout's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);    //获得dialog的view
        buyView = view.findViewById(R.id.toBuy);
        setContentView(view);
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hook runs before dismiss, so the dialog is still showing while it runs.
                onBuyClicked();
                dismiss();
            }
        });
    }
    public abstract void onBuyClicked();
}
