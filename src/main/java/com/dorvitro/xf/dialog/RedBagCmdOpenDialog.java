/*
 * A dialog with an animated open image and a close button. Tapping the image closes the dialog and
 * then passes the tap to an optional caller listener, while the close button only closes it. The
 * listener is set through a setter that returns the dialog, so calls can be chained before show.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dorvitro.xf.R;

public class RedBagCmdOpenDialog extends Dialog {

    private View.OnClickListener onClickListener;

    public RedBagCmdOpenDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redbag_cmd_open);

        ImageView ivOpen = findViewById(R.id.ivOpen);
        ivOpen.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top));
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed. A null listener makes the tap only close the dialog.
                dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so it can be chained, for example new
     * RedBagCmdOpenDialog(ctx).setOnClickListener(l).show().
     */
    public RedBagCmdOpenDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
