/*
 * Backs the settings screen: the constructor runs init, which reads the stored isLand flag, the
 * app's version and the cache size, registers a bus observer that reloads the user profile, and
 * starts the version check. Three async requests (profile, version, auth toggle) write their
 * results into the bound ObservableFields, the binding's views, or fields that click handlers read
 * later. checkVersion can only offer a download after checkVersionUpdate has answered. Most click
 * handlers first drop repeated taps via Util.isFastClick, then branch on isLand; when it is false
 * they pick a login flow by Util.loginState.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AboutUsActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.PermissionActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivitySettingBinding;
import com.dorvitro.xf.dialog.UpdateApp;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CacheUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.TBAuthModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionData;

import retrofit2.Call;
import retrofit2.Response;

public class SettingCtrl {
    public ObservableField<String> version=new ObservableField<>();
    public ObservableField<String> cache=new ObservableField<>();
    public ObservableField<String> alipayAccount =new ObservableField<>();
    public ObservableField<String> phone =new ObservableField<>();
    public ActivitySettingBinding binding;
    /**
     * Read once in init; decides whether req_data shows account details or fixed prompts, and
     * whether clicks open features or a login flow.
     */
    private boolean isLand =false;
    private Context context;
    /**
     * Stays 0 if the package lookup throws, and is sent as-is in checkVersionUpdate.
     */
    private int versionCode =0;
    /**
     * Set together with authMsg by checkTaoBaoAuth, and only on a status 200 reply; otherwise the
     * previous values stay.
     */
    public boolean isOffAuth=false;
    public String authMsg="";
    /**
     * Non-empty only after the latest version reply had isRenewal true; checkVersion uses its
     * emptiness to choose between opening UpdateApp and toasting updateMsg.
     */
    private String downLoadUrl="";
    /**
     * Null until a status 200 version reply arrives, so an early checkVersion tap toasts null.
     */
    private String updateMsg;
    /**
     * init casts context to LifecycleOwner, so the context passed here must be one.
     */
    public SettingCtrl(ActivitySettingBinding binding, Context context) {
        this.binding=binding;
        this.context=context;
        init();
    }

    public void init(){
        // Falls back to false when nothing is stored under "isLand".
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand",false);
        PackageInfo info=null;
        try {
            info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode=info.versionCode;
            // Runs inside the try after the package lookup, so a lookup failure also leaves cache
            // unset.
            cache.set(CacheUtil.getTotalCacheSize(context));
        }catch (Exception e){
            e.printStackTrace();
        }
        version.set(info.versionName);
        binding.tvVersionName.setText("("+info.versionName+")");
        // The observer lives as long as the context's lifecycle and ignores the posted value: any
        // posting on "INDEX_AUTHORIZATION" reloads the profile.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class)
                .observe((LifecycleOwner)context, new Observer<Boolean>(){
                    @Override
                    public void onChanged(@Nullable Boolean b) {
                        req_data();
                    }
                });
        // Started at once so downLoadUrl and updateMsg are usually ready before the user taps
        // checkVersion.
        checkVersionUpdate();

    }
    public void checkTaoBaoAuth(){
        RetrofitUtils.getService().getTaoBaoAuthOff().enqueue(new RequestCallBack<TBAuthModel>() {
            @Override
            public void onSuccess(Call<TBAuthModel> call, Response<TBAuthModel> response) {
                if (response.body().getStatus()==200){
                    isOffAuth=response.body().getData().isOnOff();
                    authMsg=response.body().getData().getMessage();
                }
            }
        });
    }
    public void req_data(){
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // The reply is stored with saveEntity before any view changes; SignDayTaskCtrl's
                // item clicks read it back through getEntity, and it is saved even when isLand is
                // false.
                if (response.body().getStatus()==200&&response.body().getData()!=null){
                    SharedInfo.getInstance().saveEntity(response.body());
                    if (isLand){
                        // A value of 1 gets the same label pair as the logged-out branch; any
                        // other value shows getRelationName.
                        if (response.body().getData().getUserTaobaoAuthorization()==1){
                            binding.tbText.setText("去授权");
                            binding.tbText1.setText("淘宝账号未授权");
                        }else {
                            binding.tbText.setText(response.body().getData().getRelationName());
                            binding.tbText1.setText("淘宝账号已授权");
                        }
                        phone.set(response.body().getData().getAlipayPhoneNumber());
                        alipayAccount.set(response.body().getData().getAlipayAccount());
                        // The phone number, not the account, picks the label pair: empty or null
                        // gives the bind prompt, anything else is shown through
                        // Util.formatPhoneNum.
                        String account=response.body().getData().getAlipayPhoneNumber();
                        if (TextUtils.isEmpty(account)){
                            binding.alipayText.setText("去绑定");
                            binding.alipayText1.setText("手机号码未绑定");
                        }else {
                            binding.alipayText.setText(Util.formatPhoneNum(account));
                            binding.alipayText1.setText("修改手机号码");
                        }

                        binding.loginOut.setVisibility(View.VISIBLE);
                    }else {
                        binding.tbText.setText("去授权");
                        binding.tbText1.setText("淘宝账号未授权");
                        binding.alipayText.setText("去绑定");
                        binding.alipayText1.setText("手机号码未绑定");
                        binding.loginOut.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    /**
     * Logged in, opens phone binding with the current phone value; otherwise loginState 1 calls
     * Util.weChatLogin(1), 2 opens LoginActivity, and any other state does nothing.
     */
    public void toAliPay(View view){
        if (Util.isFastClick()){
            return;
        }
        if (isLand){
            BindingPhoneActivity.callMe(context,phone.get(),1);
        }else {
            if (Util.loginState()==1){
                Util.weChatLogin(1);
                return;
            }else if (Util.loginState()==2){
                LoginActivity.callMe(context,"1");
                return;
            }
        }
    }
    /**
     * Does nothing while logged in; unlike most handlers it has no fast-click guard.
     */
    public void toTaoBao(View view){
        if (!isLand) {
            if (Util.loginState()==1){
                Util.weChatLogin(1);
                return;
            }else if (Util.loginState()==2){
                LoginActivity.callMe(context,"1");
                return;
            }
        }
    }
    public void cleanCache(View view){
        if (Util.isFastClick()){
            return;
        }
        CacheUtil.clearAllCache(context);
        // The displayed size is blanked rather than recomputed with getTotalCacheSize.
        cache.set("");
        ToastUtil.toast("成功清除缓存");
    }
    public void toAgreement(View view){
        if (Util.isFastClick()){
            return;
        }
        // The page URL is ApiConfig.HTML_URL1 plus the page path plus the Util.parameter() suffix;
        // the title comes from string resources.
        WebActivity.callMe(context,ApiConfig.HTML_URL1+"protocol/syxy.html"+Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }
    public void toPrivacyPolicy(View view){
        if (Util.isFastClick()){
            return;
        }
        WebActivity.callMe(context,ApiConfig.HTML_URL1+"privacyPolicy/index.html"+Util.parameter(),context.getResources().getString(R.string.mine_yinsi));
    }
    public void aboutUs(View view){
        if (Util.isFastClick()){
            return;
        }
        AboutUsActivity.callMe(context);
    }
    /**
     * Acts on whatever checkVersionUpdate stored last and sends no request of its own.
     */
    public void checkVersion(View view){
        if (Util.isFastClick()){
            return;
        }
        //检测更新
        if (!TextUtils.isEmpty(downLoadUrl)){
            new UpdateApp(context,downLoadUrl);
        }else {
            ToastUtil.toast(updateMsg);
        }
    }
    public void toPermission(View view){
        PermissionActivity.callMe(context);
    }
    public void checkVersionUpdate(){
        // The first argument is always 1; versionCode is the value init read, or 0 if that failed.
        RetrofitUtils.getService().getVersionData(1,versionCode).enqueue(new RequestCallBack<VersionData>() {
            @Override
            public void onSuccess(Call<VersionData> call, Response<VersionData> response) {
                VersionData obj = response.body();
                if (obj.getStatus() == 200) {
                    updateMsg=obj.getData().getMessage();
                    // The non-renewal branch clears downLoadUrl so a URL from an earlier reply is
                    // not offered again.
                    if (obj.getData().isRenewal()){
                        downLoadUrl=obj.getData().getDownUrl();
                        binding.versionStatus.setTextColor(Color.parseColor("#FF384F"));
                    }else {
                        downLoadUrl="";
                        binding.versionStatus.setTextColor(Color.parseColor("#999999"));
                    }
                    // The server message is shown in both branches; only the text color differs.
                    binding.versionStatus.setText(updateMsg);
                }
            }
        });
    }



}
