/*
 * Two-button dialog that ignores outside touches. Cancel only dismisses it. Ensure builds a page
 * URL from ApiConfig.HTML_URL1, the stored Authorization value and the app version, opens it in
 * WebActivity, and then dismisses.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

public class FreeNoneDialog extends Dialog {

    private TextView calcel_btn, ensure_btn;
    private Context context;

    public FreeNoneDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_none_dialog);
        calcel_btn = (TextView)findViewById(R.id.calcel_btn);
        ensure_btn = (TextView)findViewById(R.id.ensure_btn);

        calcel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, so a value saved after the dialog opened is still used.
                String Authorization = (String) SharedInfo.getInstance().getValue("Authorization","");
                // The parts are joined by plain concatenation without URL encoding, so the stored
                // value and the version go into the link exactly as they are. The empty last
                // argument is passed unchanged.
                WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                dismiss();
            }
        });
    }
}
