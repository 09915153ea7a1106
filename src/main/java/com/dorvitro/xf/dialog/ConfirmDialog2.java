/*
 * Two-button dialog that ignores outside touches. Agree only dismisses it, while disagree finishes
 * the activity that hosts the pressed view and stores isFirst as true in SharedInfo.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

public class ConfirmDialog2 extends Dialog {

    private TextView agree, disagree;

    public ConfirmDialog2(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog2);
        disagree = findViewById(R.id.disagree);
        agree = findViewById(R.id.agree);


        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity found from the clicked view without dismissing the dialog
                // first; the flag is saved after that call.
                Util.getActivity(v).finish();
                SharedInfo.getInstance().saveValue("isFirst", true);
            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
