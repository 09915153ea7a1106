/*
 * Shows a confirmation that cannot be closed by an outside touch; its sure button closes the
 * dialog and then finishes the activity found from the tapped view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.Util;

public class WithdrawDialog extends Dialog {
    private LinearLayout sureView;

    public WithdrawDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_dialog);
        sureView=findViewById(R.id.sure);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Util.getActivity resolves the activity from the clicked view, so the screen
                // under the dialog closes too.
                Util.getActivity(v).finish();
            }
        });
    }
}
