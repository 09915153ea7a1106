/*
 * Shows the dialog_load layout in a dialog that outside taps do not close. Its window background
 * is replaced by a default ColorDrawable, which is transparent, so only the layout's own drawing
 * shows. The other constructors only choose a theme or the cancel behaviour.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.dorvitro.xf.R;

public class LoadDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public LoadDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        // Set in onCreate, so it applies whichever constructor was used.
        setCanceledOnTouchOutside(false);
        // A ColorDrawable built with no argument holds colour 0, which is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        initViews();
    }

    private void initViews() {

    }


    public LoadDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadDialog(Context context, int themeResId, String message, OnCloseListener listener) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public interface OnCloseListener {
        void onClose(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {

    }


}
