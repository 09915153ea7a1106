/*
 * Shows a layout with a confirm view and a cancel view. Cancel always dismisses, while confirm
 * runs only the listener handed to the three-argument constructor, which must dismiss the dialog
 * itself if that is wanted.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;

public class HotFixDialog extends Dialog {

    private TextView sureView, cancelView;
    private View.OnClickListener sureListener;

    public HotFixDialog(@NonNull Context context) {
        super(context);
    }

    public HotFixDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.sureListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_fix_success);
        sureView = findViewById(R.id.tvSure);
        // With the one-argument constructor sureListener stays null, so tapping the confirm view
        // triggers no action.
        sureView.setOnClickListener(sureListener);
        cancelView = findViewById(R.id.tvCanCel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
