/*
 * Backs the about-us screen through data binding. The constructor runs init right away, which
 * fills observable fields with the installed version name, version code and cache size for the
 * layout. Click handlers clear the cache, open the agreement and privacy pages in WebActivity, and
 * ask the server for a version check. checkVersion compares the version code against the server's
 * minimum and maximum, then either opens UpdateDialog through update or shows a toast. A 505 or
 * 301 status also wipes the stored login keys.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.databinding.ObservableField;
import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityAboutUsBinding;
import com.dorvitro.xf.dialog.UpdateDialog;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CacheUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WeChatInfo;

import retrofit2.Call;
import retrofit2.Response;

public class AboutUsCtrl {
    public ActivityAboutUsBinding binding;
    private Context context;
    private UserInfo entity;
    /**
     * Holds the version name and version code of the installed package, both set in init;
     * versionCode is the value sent to and compared in checkVersion.
     */
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<Integer> versionCode = new ObservableField<>();
    public ObservableField<String> cache=new ObservableField<>();
    public ObservableField<String> phone=new ObservableField<>();
    private boolean isLand=false; //是否登录

    public AboutUsCtrl(ActivityAboutUsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    public void init(){
        // Reads the login flag from SharedInfo, which is false when the key has never been stored.
        isLand=(boolean)SharedInfo.getInstance().getValue("isLand",false);

        PackageInfo pi=null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            pi=pm.getPackageInfo(context.getPackageName(),0);
            // The cache size is read inside the same try, so if fetching the package info throws,
            // this line is skipped as well.
            cache.set(CacheUtil.getTotalCacheSize(context));
        }catch (Exception e){
            e.printStackTrace();
        }
        version.set("当前V"+pi.versionName);
        versionCode.set(pi.versionCode);
    }

    //清除缓存
    public void cleanCache(View view){
        if(!Util.isFastClick()){
            CacheUtil.clearAllCache(context);
            // Resets the shown size to an empty string rather than computing it again after
            // clearing.
            cache.set("");
            ToastUtil.toast("成功清除缓存");
        }
    }

    //使用协议
    public void toAgreement(View view){
        if(!Util.isFastClick()){
            // The page address is the HTML base URL, then the page path, then the common query
            // string from Util.parameter; the title comes from the string resources.
            WebActivity.callMe(context,ApiConfig.HTML_URL1+"protocol/syxy.html"+Util.parameter(),context.getResources().getString(R.string.mine_agreement));
        }
    }

    //隐私政策
    public void toYins(View view){
        if(!Util.isFastClick()){
            WebActivity.callMe(context,ApiConfig.HTML_URL1+"privacyPolicy/index.html"+Util.parameter(),"");
        }
    }

    //版本更新
    public void checkVersion(View view){
        // The first argument is fixed at 1. The second is the code read in init, so init has to
        // have set it before this call runs.
        RetrofitUtils.getService().getVersion(1,versionCode.get())
                .enqueue(new RequestCallBack<VersionModel>() {
                    @Override
                    public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                        if(response.body().getData()!=null&&response.body().getStatus()==200){
                            // Example with current code 5: a minimum of 6 gives id "2"; a minimum
                            // of 3 and a maximum of 8 gives id "1"; a minimum of 3 and a maximum
                            // of 5 leads to the latest-version toast.
                            if(response.body().getData().getMinVersion()>versionCode.get()){
                                update(response.body().getData().getDownUrl(),"2",response.body().getData().getChineseDescription());
                            }else if(versionCode.get()<response.body().getData().getMaxVersion()&&versionCode.get()>=response.body().getData().getMinVersion()){
                                update(response.body().getData().getDownUrl(),"1",response.body().getData().getChineseDescription());
                            }else{
                                ToastUtil.toast("当前是最新版本");
                            }
                        }else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // This runs after the branch above, so a 505 or 301 status both toasts the
                        // server message and clears the stored session keys.
                        int statu=response.body().getStatus();
                        if(statu==505||statu==301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast("登录失效，请重新登录！");
                            // WeChat login starts again, with request code 110, only when
                            // Util.loginState returns 1.
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }

                });
    }

    //弹出更新版本对话框
    public void update(String url,String id,String content){
        // checkVersion has no click guard of its own, so this check is what blocks a second dialog
        // on a quick repeat.
        if(!Util.isFastClick()){
            //避免快速重复点击
            UpdateDialog updateDialog=new UpdateDialog(context,id);
            updateDialog.showUpdateDialog(context,url,content);
        }
    }



}
