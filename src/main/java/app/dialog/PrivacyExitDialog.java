/*
 * Second-chance privacy prompt: refusing stores true under SharedInfo.privateQuest and finishes
 * the activity that owns the clicked view, while agreeing only dismisses and records nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

/**
 * 隐私政策
 */

public class PrivacyExitDialog extends Dialog {
    private TextView disagreeView;
    private TextView agreeView;
    public PrivacyExitDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // Only outside taps are blocked; the back key can still cancel, since setCancelable is
        // never turned off.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog2);
        disagreeView = findViewById(R.id.disagree);
        agreeView = findViewById(R.id.agree);
        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the activity is finished; this path does not call
                // dismiss.
                SharedInfo.getInstance().saveValue(SharedInfo.privateQuest, true);
                Util.getActivity(v).finish();
            }
        });
        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
