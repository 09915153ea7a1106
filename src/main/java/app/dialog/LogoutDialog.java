/*
 * Confirmation dialog that signs the user out in one of two ways, chosen by whether a message was
 * passed in. With an empty message, confirming clears the stored login data at once. With a
 * message, that text becomes the title, and confirming first calls the server logout, clearing
 * local data only on success. Both paths remove the same stored entities and keys, log out of
 * Unicorn, finish the host activity and start Main2Activity. Cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.api.Unicorn;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.SearchTipModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 确认框
 */

public class LogoutDialog extends Dialog {
    private TextView sureView,cancelView,titleView;
    private String message;
    public LogoutDialog(@NonNull Context context,String message) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        sureView = findViewById(R.id.sure);
        cancelView = findViewById(R.id.cancle);
        titleView = findViewById(R.id.title);
        // An empty message leaves the title text from the layout in place.
        if (!StringUtil.isEmpty(message)){
            titleView.setText(message);
        }
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message both sets the title and picks the flow, so a caller passing text
                // gets the server round trip while one passing an empty message gets a local
                // logout only.
                if (StringUtil.isEmpty(message)){
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    Unicorn.logout();
                    dismiss();
                    // The activity that Util.getActivity finds for the clicked view is finished
                    // before the main screen is started.
                    Util.getActivity(v).finish();
                    Main2Activity.start(getContext());
                }else{
                    RetrofitUtils.getService().getLogoutUser().enqueue(new RequestCallBack<SearchTipModel>() {
                        @Override
                        public void onFailed(Call<SearchTipModel> call, Response<SearchTipModel> response) {
                            super.onFailed(call, response);
                            // Only responses below 500 that carry a non-empty message reach a
                            // toast; for server errors or an empty message nothing beyond
                            // RequestCallBack.onFailed happens, and the dialog stays open with
                            // local data intact.
                            if (response.code()<500){
                                if (!StringUtil.isEmpty(response.message())){
                                    ToastUtil.toast(response.message());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Call<SearchTipModel> call, Response<SearchTipModel> response) {
                            // Local data is cleared only after the server confirms, so a failed
                            // request leaves the stored login data in place.
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            LogoutDialog.this.dismiss();
                            Unicorn.logout();
                            Util.getActivity(v).finish();
                            Main2Activity.start(LogoutDialog.this.getContext());
                        }
                    });
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
