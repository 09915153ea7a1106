/*
 * Shows an animated open button and a close button. The open button dismisses the dialog and then
 * forwards the tap to the listener set with setClickListener, while close only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;

/**
 * 口令红包拆红包 dialog
 */
public class RedBagOpenDialog extends Dialog {
    private View.OnClickListener clickListener;

    public RedBagOpenDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    /**
     * Returns the dialog so it can be chained after the constructor; it must be set before the
     * open button is tapped, because the field is read at tap time.
     */
    public RedBagOpenDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redbag_cmd_open);

        ImageView ivOpen = findViewById(R.id.ivOpen);

        ivOpen.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.tutorail_scalate_top));
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // A null listener is allowed and turns the open tap into a plain dismiss.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
