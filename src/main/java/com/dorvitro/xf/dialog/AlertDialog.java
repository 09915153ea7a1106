/*
 * Shows a one-button dialog in one of two modes chosen by the constructor's type. With type 1 it
 * reads the installed versionCode, asks the server for version info through RetrofitUtils, and
 * then either hands off to UpdateDialog or shows an already-latest message. Any other type shows a
 * cache-cleared notice. The button dismisses the dialog in every mode, and the asynchronous
 * callback relies on sure and title having been looked up in onCreate before it runs.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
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

public class AlertDialog extends Dialog {

    private Context context;
    private TextView sure, title;
    /**
     * versionCode of the installed package, filled only on the type 1 path and compared with the
     * server's minimum and maximum versions.
     */
    private int version;
    /**
     * Mode selector: 1 runs the version check, and every other value shows the cache notice.
     */
    private int type;

    public AlertDialog(Context context, int type) {
        super(context, R.style.CustomDialog);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        sure =  findViewById(R.id.sure);
        title = findViewById(R.id.title);
        if (type == 1){
            try {
                // getPackageInfo can throw NameNotFoundException, and the catch below only logs
                // it, so no version request is sent in that case.
                PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(),0);
                version = info.versionCode;
                // The request is asynchronous: the dialog is already on screen, and its texts
                // change only when onSuccess runs. The literal 1 is sent as-is alongside the
                // installed version.
                RetrofitUtils.getService().getVersion(1,version).enqueue(new RequestCallBack<VersionModel>() {
                    @Override
                    public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                        // A missing data object, or any status other than 200, is handled the same
                        // way as being up to date.
                        if (response.body().getData() == null || response.body().getStatus() != 200) {
                            sure.setTextColor(Color.parseColor("#2B50F1"));
                            sure.setText(getContext().getResources().getString(R.string.sure));
                            title.setText("已经是最新版本啦~");
                        } else {
                            // Below minVersion passes "2" to UpdateDialog; from minVersion up to
                            // but not including maxVersion passes "1". At or above maxVersion
                            // the already-latest message is shown.
                            if (response.body().getData().getMinVersion() > version){
                                // Example with minVersion 5 and maxVersion 8: installed version 4
                                // lands here, 5 to 7 reach the next branch, and 8 or higher
                                // reaches the final else.
                                update(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());

                            }else if (version < response.body().getData().getMaxVersion() && version >= response.body().getData().getMinVersion()){
                                update(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            }else {
                                sure.setTextColor(Color.parseColor("#2B50F1"));
                                sure.setText(getContext().getResources().getString(R.string.sure));
                                title.setText("已经是最新版本啦~");
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            sure.setTextColor(context.getResources().getColor(R.color.colorAccent));
            sure.setText(getContext().getResources().getString(R.string.know));
            title.setText("成功清理缓存！");
        }
        // Attached after both branches, so the button closes the dialog whether it shows the
        // version result or the cache notice.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Opens UpdateDialog with the given mode string, and this dialog stays open until its own
     * button is pressed.
     */
    public void update(String url, String type, String notifyText) {
        UpdateDialog updatemanager = new UpdateDialog(context, type);
        updatemanager.showUpdateDialog(context, url, notifyText);
    }
}
