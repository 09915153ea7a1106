/*
 * Runs the settings page. A data-bound SettingViewModel drives most of the layout, while this
 * activity handles the authorization row and the customer-service dialog. Tapping that row either
 * opens ConfirmDialog3, when authorization is on and the label already reads as authorized, or
 * calls authorizeTaobao, which requests an auth code and hands it to Util.setAuthorization along
 * with the shared loading dialog. A true value on the INDEX_AUTHORIZATION LiveDataBus channel
 * dismisses that dialog, and onActivityResult forwards results to CallbackContext. Each onResume
 * reloads user info and authorization state.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ali.auth.third.ui.context.CallbackContext;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivitySettingBinding;
import com.dorvitro.xf.dialog.ConfirmDialog3;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import app.ui.viewmodel.SettingViewModel;
import app.dialog.CommAuthDialog;

import retrofit2.Call;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;
    private CommAuthDialog loadingDialog;
    private SettingViewModel settingModel;
    private ConfirmDialog3 confirmDialog;
    /**
     * Login flag read once from the isLand preference in onCreate. authorizeTaobao reads the
     * preference again instead of using this field.
     */
    private boolean loggedIn;
    /**
     * The static accessors take the activity explicitly so the nested listeners can reach its
     * fields.
     */
    public static SettingViewModel getSettingModel(SettingActivity activity){
        return activity.settingModel;
    }
    public static ConfirmDialog3 getConfirmDialog(SettingActivity activity){
        return activity.confirmDialog;
    }
    /**
     * Stores the dialog and returns it, so the click handler can create, keep and use it in one
     * expression.
     */
    public static ConfirmDialog3 setConfirmDialog(SettingActivity activity,ConfirmDialog3 dialog){
        activity.confirmDialog=dialog;
        return activity.confirmDialog;
    }
    public static boolean isLoggedIn(SettingActivity activity){
        return activity.loggedIn;
    }
    //显示客服
    public static void callService(SettingActivity activity){
        activity.openCustomerService();
    }
    public static CommAuthDialog getLoadingDialog(SettingActivity activity)
    {
        return activity.loadingDialog;
    }
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }
    //打开客服
    private void openCustomerService(){
        Util.customerService(this,"","");
    }
    //单独写出来点击到客服界面
    public void conversation(View view) {
        openCustomerService();
    }
    //已登录且可授权时发起淘宝授权，否则提示信息
    public void authorizeTaobao(){
        // When the user is not logged in, nothing happens and no message is shown.
        boolean isLand=(boolean)SharedInfo.getInstance().getValue("isLand",false);
        if (isLand){
            UserInfo userInfo=SharedInfo.getInstance().getEntity(UserInfo.class);
            // An authorization flag of 1 on the cached user allows the request. Any other value
            // shows the view model's message instead.
            if (userInfo.getData().getUserTaobaoAuthorization()==1){
                // Shown before the request. The INDEX_AUTHORIZATION observer dismisses it, and
                // Util.setAuthorization also receives it.
                loadingDialog.show();
                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        CodeModel codeModel=response.body();
                        // Passes the returned code, the cached user's id and the loading dialog to
                        // Util.setAuthorization.
                        Util.setAuthorization(SettingActivity.this,codeModel.getData(),
                                userInfo.getData().getUserId(),"", getLoadingDialog(SettingActivity.this),null);
                    }
                });
                // Runs right after enqueueing, so it executes before the auth-code response
                // arrives.
                Util.loginOutBaichuan(loadingDialog,this);
            }else {
                ToastUtil.toast(settingModel.taobaoAuthMessage);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to CallbackContext so the authorization flow started from this
        // page receives its outcome.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loggedIn=(boolean)SharedInfo.getInstance().getValue("isLand",false);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_setting);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // The view model gets the binding and this activity, and becomes the layout's ctrl
        // variable.
        settingModel=new SettingViewModel(binding,SettingActivity.this);
        binding.setCtrl(settingModel);
        MyApplication.setPageType(PageType.SETTING);
        // Created once and shared by authorizeTaobao, Util.setAuthorization and the LiveDataBus
        // observer.
        loadingDialog = new CommAuthDialog(this);
        binding.layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { 
                // When authorization is on and the label shows the already-authorized text, the
                // tap offers customer service in ConfirmDialog3. Every other case goes to
                // authorizeTaobao.
                if(settingModel.taobaoAuthOn){
                    if ("淘宝账号已授权".equals(binding.tbText1.getText().toString().trim())){
                        setConfirmDialog(SettingActivity.this,new ConfirmDialog3(SettingActivity.this, new ConfirmDialog3.ContactService() {
                            @Override
                            public void onContact() {
                                // Util.isFastClick filters out repeated taps, so the permission
                                // screen or the login flow is not launched twice.
                                if (!Util.isFastClick()) {
                                    //联系客服
                                    if (isLoggedIn(SettingActivity.this)){
                                        MobclickAgent.onEvent(SettingActivity.this, "service");
                                        // The permission result comes back through this listener.
                                        // onFail does nothing, so the dialog stays open.
                                        PermissionRequestActivity.Companion.startAct(SettingActivity.this, 0, new PermissionListener() {
                                            @Override
                                            public void onSuccess() {
                                                getConfirmDialog(SettingActivity.this).dismiss();
                                                SettingActivity.callService(SettingActivity.this);
                                            }

                                            @Override
                                            public void onFail() {

                                            }

                                        });
                                    }else {
                                        //微信登陆
                                        if (Util.loginState() == 1) {
                                            // Login state 1 starts weChatLogin and state 2 opens
                                            // LoginActivity. Any other value does nothing.
                                            Util.weChatLogin(1);
                                        } else if (Util.loginState() == 2) {
                                            LoginActivity.start(SettingActivity.this, "1");
                                        }
                                    }
                                }
                            }
                        }));
                        getConfirmDialog(SettingActivity.this).show();
                    }else {
                        authorizeTaobao();
                    }
                }else {
                    authorizeTaobao();
                }
            }
        });
        // The observer is tied to this activity's lifecycle. Only a true value dismisses the
        // loading dialog; false leaves it up.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                if(flag){
                    getLoadingDialog(SettingActivity.this).dismiss();
                }
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1007 with the first permission granted closes the dialog and opens customer
        // service. A denial or an empty result leaves the dialog as it is.
        if (requestCode == 1007) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                confirmDialog.dismiss();
                openCustomerService();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so user info, authorization state and shared info are
        // reloaded each time the page becomes visible.
        settingModel.refreshUserInfo();
        settingModel.fetchTaobaoAuth();
        Util.refreshInfo(this);
    }
}
