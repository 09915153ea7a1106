/*
 * Backs the settings screen. On construction, loadSettings reads the isLand flag, the version code
 * and name and the cache size, subscribes to "INDEX_AUTHORIZATION" and requests version info.
 * fetchVersion keeps a download URL only when the server reports an update, and onUpdateClick
 * either hands that URL to ApkDownloader or shows the version message. Each bus event calls
 * refreshUserInfo, which saves the returned user entity. When isLand was true it fills the account
 * rows; otherwise it resets them to their unbound texts and hides layout0.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AboutUsActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.MoreSettingActivity;
import com.dorvitro.xf.activity.PermissionActivity;
import com.dorvitro.xf.activity.SettingNoticeActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivitySettingBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.CacheUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.TBAuthModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionData;

import app.dialog.LogoutDialog;
import app.dialog.ApkDownloader;

import retrofit2.Call;
import retrofit2.Response;

public class SettingViewModel {
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> accountName = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    /**
     * Read once from the "isLand" preference in loadSettings; refreshUserInfo, onBindPhoneClick
     * and onAccountClick branch on this snapshot rather than on the live preference.
     */
    private boolean isLandscape = false;
    public ActivitySettingBinding binding;
    private Context context;
    /**
     * Sent to getVersionData; it stays 0 if the package lookup throws.
     */
    private int versionCode = 0;
    private String versionMessage;
    /**
     * Empty means there is no update to download; fetchVersion sets it from the server, and
     * onUpdateClick tests it with TextUtils.isEmpty.
     */
    private String downloadUrl = "";
    /**
     * Both fields are set by fetchTaobaoAuth only on a 200 reply; until then they keep false and
     * the empty string.
     */
    public boolean taobaoAuthOn = false;
    public String taobaoAuthMessage = "";

    public SettingViewModel(ActivitySettingBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        loadSettings();
    }

    public void onAboutClick(View view) {
        if (!Util.isFastClick()) {
            AboutUsActivity.start(context);
        }
    }


    public void loadSettings(){
        isLandscape = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        PackageInfo version = null;
        try {
            version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = version.versionCode;
            // Inside the try, so if reading the cache size throws, the size is left unset while
            // versionCode has already been stored.
            cacheSize.set(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionName.set(version.versionName);
        binding.tvVersionName.setText("(" + version.versionName + ")");
        // The posted value is ignored: any event, true or false, triggers refreshUserInfo. The
        // cast requires context to be a LifecycleOwner.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                refreshUserInfo();
            }
        });
        // Called last, after versionCode has been read, so the version request carries the
        // installed code.
        fetchVersion();
    }


    public void fetchTaobaoAuth() {

        RetrofitUtils.getService().getTaoBaoAuthOff().enqueue(new RequestCallBack<TBAuthModel>() {
            @Override
            public void onSuccess(Call<TBAuthModel> call, Response<TBAuthModel> response) {
                int code = response.body().getStatus();
                if (code == 200) {
                    taobaoAuthOn = response.body().getData().isOnOff();
                    taobaoAuthMessage = response.body().getData().getMessage();
                }
            }
        });
    }




    public void onUpdateClick(View view) {
        if (!Util.isFastClick()) {
            //应用内更新apk
            if (!TextUtils.isEmpty(downloadUrl)) {
                // Runs only when a download URL is present; otherwise the toast shows
                // versionMessage, which stays unset until a 200 version reply arrives.
                new ApkDownloader(context, downloadUrl);
            } else {
                ToastUtil.toast(versionMessage);
            }
        }
    }

    public void fetchVersion() {
        RetrofitUtils.getService().getVersionData(1, versionCode).enqueue(new RequestCallBack<VersionData>() {
            @Override
            public void onSuccess(Call<VersionData> call, Response<VersionData> response) {
                VersionData versionData = response.body();
                if (versionData.getStatus() == 200) {
                    versionMessage = versionData.getData().getMessage();
                    // isRenewal picks the branch: true keeps the URL and colours the status with
                    // one colour, false clears the URL and uses another.
                    if (versionData.getData().isRenewal()) {
                        downloadUrl = versionData.getData().getDownUrl();
                        binding.versionStatus.setTextColor(Color.parseColor("#FF384F"));
                    } else {
                        downloadUrl = "";
                        binding.versionStatus.setTextColor(Color.parseColor("#999999"));
                    }
                    binding.versionStatus.setText(versionMessage);
                }
            }
        });

    }


    public void onClearCacheClick(View view) {
        if (!Util.isFastClick()) {
            CacheUtil.clearAllCache(context);
            // Blanks the shown size instead of recomputing it after the clear.
            cacheSize.set( "");
            ToastUtil.toast("成功清除缓存");
        }
    }

    public void onMoreClick(View view) {
        if (!Util.isFastClick()) {
            MoreSettingActivity.start(context);
        }
    }

    public void refreshUserInfo() {
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The entity is saved before the display branch, so later reads of UserInfo
                    // from SharedInfo see the new data whatever isLandscape is.
                    SharedInfo.getInstance().saveEntity(response.body());
                    if (isLandscape) {
                        // A getUserTaobaoAuthorization value of 1 shows the not-authorized texts;
                        // any other value shows getRelationName with the authorized text.
                        if (response.body().getData().getUserTaobaoAuthorization() == 1) {
                            binding.tbText.setText("去授权");
                            binding.tbText1.setText("淘宝账号未授权");
                        } else {
                            binding.tbText.setText(response.body().getData().getRelationName());
                            binding.tbText1.setText("淘宝账号已授权");
                        }
                        // Stored so that onBindPhoneClick can pass it on to BindingPhoneActivity.
                        phoneNumber.set(response.body().getData().getAlipayPhoneNumber());
                        accountName.set(response.body().getData().getAlipayAccount());
                        String phone = response.body().getData().getAlipayPhoneNumber();
                        if (TextUtils.isEmpty(phone)) {
                            binding.alipayText.setText("去绑定");
                            binding.alipayText1.setText("手机号码未绑定");
                        } else {
                            // A stored phone is shown through Util.formatPhoneNum and the row
                            // offers to change it; an empty phone makes the row offer binding
                            // instead.
                            binding.alipayText.setText(Util.formatPhoneNum(phone));
                            binding.alipayText1.setText("修改手机号码");
                        }
                        binding.layout0.setVisibility(View.VISIBLE);
                    } else {
                        // With isLandscape false, the reply's user data is not shown: both rows
                        // show their unbound texts and layout0 is hidden.
                        binding.tbText.setText("去授权");
                        binding.tbText1.setText("淘宝账号未授权");
                        binding.alipayText.setText("去绑定");
                        binding.alipayText1.setText("手机号码未绑定");
                        binding.layout0.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    public void onNoticeClick(View view) {
        SettingNoticeActivity.start(context);

    }

    public void onAgreementClick(View view) {
        if (!Util.isFastClick()) {
            WebActivity.start(context, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYhxy() + Util.parameter(), context.getResources().getString(R.string.mine_agreement));
        }
    }

    public void onBindPhoneClick(View view) {
        if (!Util.isFastClick()) {


            // When isLandscape is true, opens BindingPhoneActivity with the phone from the last
            // successful refreshUserInfo (null before one) and 1. Otherwise loginState 1 starts
            // weChatLogin, 2 opens login and any other value does nothing.
            if (isLandscape) {
                BindingPhoneActivity.start(context,
                        phoneNumber.get(), 1);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    public void onPermissionClick(View view) {

        PermissionActivity.start(context);

    }

    public void onPrivacyClick(View view) {
        if (!Util.isFastClick()) {
            WebActivity.start(context, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYsxy() + Util.parameter(), context.getResources().getString(R.string.mine_yinsi));
        }
    }


    public void onAccountClick(View view) {
        // Uses the same login routing as onBindPhoneClick but has no fast-click guard, and does
        // nothing when isLandscape is true.
        if (!isLandscape) {
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(context, "1");
            }
        }
    }

    public void onLogoutClick(View view) {
        // Only shows a confirmation dialog; what happens on confirmation is up to LogoutDialog.
        new LogoutDialog(context, "是否确认注销？").show();
    }
}
