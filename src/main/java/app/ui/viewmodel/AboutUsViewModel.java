/*
 * Backs the about-us screen. The constructor reads the installed package's version name and code
 * and the current cache size into observable fields for data binding. Click handlers check for
 * updates, clear the cache and open the agreement pages in WebActivity. checkUpdate relies on
 * versionCode already being set by loadVersionInfo, because it sends that code to the version
 * endpoint and compares it with the returned minimum and maximum. A status of 505 or 301 clears
 * the stored login keys and asks the user to log in again.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityAboutUsBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.CacheUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.UpdateDialog;

import retrofit2.Call;
import retrofit2.Response;

public class AboutUsViewModel {
    /**
     * Display label: "当前V" followed by the package versionName, set in loadVersionInfo.
     */
    public ObservableField<String> version = new ObservableField<>();
    /**
     * The installed package's version code; checkUpdate sends it to the server and compares it
     * with the returned bounds.
     */
    public ObservableField<Integer> versionCode = new ObservableField<>();

    /**
     * Text from CacheUtil.getTotalCacheSize, reset to an empty string once clearCache runs.
     */
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    private UserInfo userInfo;
    /**
     * Taken from the stored "isLand" flag in loadVersionInfo, defaulting to false.
     */
    private boolean isLand = false;
    private Context context;

    public ActivityAboutUsBinding binding;

    public AboutUsViewModel(ActivityAboutUsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // Runs at construction so versionCode is set before any checkUpdate click reads it.
        loadVersionInfo();
    }

    public void checkUpdate(View v) {

        RetrofitUtils.getService().getVersion(1,versionCode.get()).enqueue(new RequestCallBack<VersionModel>() {

            @Override
            public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                // The version comparison runs only when the body has data and status 200;
                // otherwise the server's message is shown as a toast.
                if (response.body().getData()!=null&&response.body().getStatus()==200){
                    // Example: installed code 5 and minVersion 6 gives a forced update dialog with
                    // type "2".
                    if (response.body().getData().getMinVersion()>versionCode.get()){//低于最低版本，强制更新
                        showUpdateDialog(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                    }else {//非最新版本，可选更新
                        // Example: with min 3 and max 7, installed 5 gives an optional dialog of
                        // type "1", while installed 7 falls through to the "up to date" toast.
                        if (versionCode.get() < response.body().getData().getMaxVersion()&&versionCode.get() >= response.body().getData().getMinVersion()){
                            showUpdateDialog(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                        }else {
                            ToastUtil.toast("当前是最新版本");
                        }
                    }
                }else {
                    ToastUtil.toast(response.body().getMsg());
                }
                // This check is separate from the branch above, so a 505 or 301 body also shows
                // its message toast first. It then removes every stored session key and shows a
                // "login expired" toast.
                if (response.body().getStatus() == 505||response.body().getStatus() == 301){
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    // The re-login call runs only when Util.loginState() returns 1.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }
        });
    }

    public void clearCache(View v) {
        // Util.isFastClick drops repeated taps, so a double tap clears the cache only once.
        if (!Util.isFastClick()) {
            CacheUtil.clearAllCache(context);
            cacheSize.set("");
            ToastUtil.toast("成功清除缓存");
        }
    }

    public void loadVersionInfo() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        PackageInfo pi = null;
        try {
            // Package info and cache size share one try block, so an exception from the package
            // lookup also skips the cache-size update.
            pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            cacheSize.set(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: versionName "2.1.0" gives the label "当前V2.1.0".
        version.set("当前V" + pi.versionName);
        versionCode.set(pi.versionCode);
    }

    /**
     * 跳转 - 用户协议
     */
    public void openUserAgreement(View v) {
        if (!Util.isFastClick()) {
            // The URL is ApiConfig.HTML_URL1, then the agreement path from AppComUtils, then
            // whatever Util.parameter() returns. The title comes from the mine_agreement string
            // resource.
            WebActivity.start(context, ApiConfig.HTML_URL1+AppComUtils.INSTANCE.getYhxy()+Util.parameter(), context.getResources().getString(R.string.mine_agreement));
        }
    }

    /**
     * 跳转 - 隐私政策
     */
    public void openPrivacyPolicy(View v) {
        if (!Util.isFastClick()) {
            // Same URL layout as the user agreement, but with the privacy path and an empty title.
            WebActivity.start(context, ApiConfig.HTML_URL1+AppComUtils.INSTANCE.getYsxy()+Util.parameter(), "");
        }
    }

    /**
     * 显示升级提示框
     *
     * @param type 1:可选升级，2：强制更新
     */
    public void showUpdateDialog(String url, String type, String remark) {
        // The type string goes to the UpdateDialog constructor ("1" optional, "2" forced), and the
        // fast-click guard stops the dialog opening twice.
        if (!Util.isFastClick())
            new UpdateDialog(context, type).showUpdateDialog(context, url, remark);
    }


}
