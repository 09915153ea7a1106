/*
 * Confirmation dialog that, on confirm, opens WebActivity on a page under ApiConfig.HTML_URL1 with
 * the stored Authorization token, platform and app version as parameters; cancel only dismisses.
 */
package app.dialog;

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

public class WebRedirectDialog extends Dialog {
    private TextView cancelView,ensureView;
    private Context context;
    public WebRedirectDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_none_dialog);
        cancelView = findViewById(R.id.calcel_btn);
        ensureView = findViewById(R.id.ensure_btn);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default given here is used when no token is stored, so the URL is still
                // built rather than holding null.
                String authorization =  (String) SharedInfo.getInstance().getValue("Authorization", "");
                // Everything after '#' is the URL fragment, so these parameters are not sent in
                // the HTTP request and are only seen by the page's own script.
                String url = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion();
                WebActivity.start(context,url, "");
                dismiss();
            }
        });
    }
}
