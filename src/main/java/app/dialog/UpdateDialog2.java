/*
 * A confirm dialog whose mode comes from the type passed in. Type 1 sends the installed
 * versionCode to the version service. When the reply arrives, it either opens an UpdateDialog with
 * type "2" or "1" or shows the already-latest text. Any other type shows the cache-cleared message
 * at once. In both modes the confirm button only dismisses, and in type 1 the layout's default
 * texts stay until the reply arrives.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.viewModel.VersionModel;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateDialog2 extends Dialog {
    private Context context;
    /**
     * A value of 1 selects the version check, and any other value selects the cache-cleared
     * message.
     */
    private int dialogType;
    private int currentVersion;
    private TextView confirmButton;
    private TextView titleView;

    public UpdateDialog2(Context context, int type) {
        super(context, R.style.CustomDialog);
        dialogType = type;
        this.context = context;
    }

    /**
     * Opens a separate UpdateDialog with the given url, type and description, and this dialog
     * stays as it is.
     */
    public void download(String url, String type, String content) {
        final UpdateDialog dialog = new UpdateDialog(context, type);
        dialog.showUpdateDialog(context, url, content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        confirmButton = findViewById(R.id.sure);
        titleView = findViewById(com.jd.jdsdk.R.id.title);

        if (dialogType == 1) {
            try {
                PackageManager pm = context.getApplicationContext().getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                // Stored in a field because the asynchronous callback compares the server's
                // version bounds against it.
                currentVersion = pi.versionCode;
                // The call is enqueued, so onSuccess runs later. The surrounding try covers only
                // failures up to the enqueue, such as a missing package, and not errors inside the
                // callback.
                RetrofitUtils.getService().getVersion(1, currentVersion).enqueue(new RequestCallBack<VersionModel>() {
                    @Override
                    public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                        // The body is read without a null check, so a reply with no body throws
                        // here. A status other than 200, or missing data, falls through to the
                        // already-latest text.
                        if (response.body().getData() != null && response.body().getStatus() == 200) {
                            // Below the minimum wins over the range check, e.g. min 5, max 9,
                            // current 4 gives "2"; current 7 gives "1"; current 9 or above shows
                            // the already-latest text.
                            if (response.body().getData().getMinVersion() > currentVersion) {
                                download(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else if (currentVersion < response.body().getData().getMaxVersion() && currentVersion >= response.body().getData().getMinVersion()) {
                                download(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            } else {
                                confirmButton.setTextColor(Color.parseColor("#2B50F1"));
                                confirmButton.setText(getContext().getResources().getString(R.string.sure));
                                titleView.setText("已经是最新版本啦~");
                            }
                        } else {
                            confirmButton.setTextColor(Color.parseColor("#2B50F1"));
                            confirmButton.setText(getContext().getResources().getString(R.string.sure));
                            titleView.setText("已经是最新版本啦~");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In this mode the button uses colorAccent and the know string, while the version mode
            // uses a fixed blue and the sure string.
            confirmButton.setTextColor(context.getResources().getColor(R.color.colorAccent));
            confirmButton.setText(getContext().getResources().getString(R.string.know));
            titleView.setText("成功清理缓存！");
        }
        // Attached in both modes; in type 1 it is attached before the server reply arrives.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
