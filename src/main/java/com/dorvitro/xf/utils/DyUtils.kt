/*
 * Opens a short-video app from this app: it checks whether the main or the lite package is
 * installed, launches it by deep link or launcher intent, and shows a toast when neither works.
 * getDyLiveShareUrl and getDyShareUrl fetch a share bean from the backend by id, pass it to the
 * caller's success consumer, and can follow its dyDeeplink through goToDY. openDy opens a web page
 * in WebActivity when neither package is present. Every user-facing failure is reported through
 * ToastUtil rather than thrown.
 */
package com.dorvitro.xf.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.common.json.util.JsonUtils
import com.dorvitro.xf.activity.CommoDetailActivity
import com.dorvitro.xf.activity.WebActivity
import com.dorvitro.xf.remote.RequestCallBack
import com.dorvitro.xf.remote.RetrofitUtils
import com.dorvitro.xf.viewModel.DyDataBean
import com.dorvitro.xf.viewModel.DyShareBean
import com.dorvitro.xf.viewModel.DyShareDataBean
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

object DyUtils {

    /**
     * Tries the main package first, then the lite one; the URL is rewritten only for the lite
     * package, and an empty or null URL stops before any package check.
     */
    fun goToDY(context: Context, appScheUrl: String?): Unit {
        if (TextUtils.isEmpty(appScheUrl)) {
            ToastUtil.toast("链接异常")
            return
        }
        if (isInstallDY(context)) {
            var intent = Intent()
            intent.setData(Uri.parse(appScheUrl))
            // NEW_TASK lets startActivity work when the context is not an Activity, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // startActivity throws when no installed activity handles the URI; the exception is
            // caught and turned into a toast.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.toast("找不到相关应用")
            }
        } else if (isInstallDYFastest(context)) {
            // The lite app uses its own scheme
            var appScheUrlStr = appScheUrl
            appScheUrlStr =
                    if (appScheUrl?.startsWith("snssdk1128://") == true) appScheUrl?.replace("snssdk1128://", "snssdk2329://")
                    else appScheUrl
            var intentFastest = Intent()
            intentFastest.setData(Uri.parse(appScheUrlStr))
            intentFastest.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intentFastest)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.toast("找不到相关应用")
            }
        } else {
            ToastUtil.toast("请安装抖音app")
        }
    }

    /**
     * Presence is tested by getApplicationInfo, which throws NameNotFoundException when the
     * package is unknown. The flag changes at API 24 because MATCH_UNINSTALLED_PACKAGES replaced
     * GET_UNINSTALLED_PACKAGES there. Both flags also match packages removed with their data kept.
     */
    fun isInstallDY(context: Context): Boolean {
        var installed = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.getPackageManager().getApplicationInfo("com.ss.android.ugc.aweme", PackageManager.MATCH_UNINSTALLED_PACKAGES)
            } else {
                context.getPackageManager().getApplicationInfo("com.ss.android.ugc.aweme", PackageManager.GET_UNINSTALLED_PACKAGES)
            }
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return installed
    }

    /**
     * Same check as isInstallDY, applied to the lite package name.
     */
    fun isInstallDYFastest(context: Context): Boolean {
        var installed = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.getPackageManager().getApplicationInfo("com.ss.android.ugc.aweme.lite", PackageManager.MATCH_UNINSTALLED_PACKAGES)
            } else {
                context.getPackageManager().getApplicationInfo("com.ss.android.ugc.aweme.lite", PackageManager.GET_UNINSTALLED_PACKAGES)
            }
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return installed
    }

    /**
     * When fromJson returns null, a toast is shown and no activity is launched.
     */
    fun goToDYDetail(context: Context, json: String?): Unit {
        var bean = JsonUtils.fromJson(json, DyDataBean::class.java)
        if (bean != null) {
            CommoDetailActivity.launchDyDetail(context, bean.itemId, bean.modelType, bean.jumpType, bean.searchType)
        } else {
            ToastUtil.toast("获取数据失败")
        }
    }

    /**
     * Returns before any request if the activity is already collected. The activity is read once
     * here and then used inside the callback.
     */
    fun getDyLiveShareUrl(activityWeakReference: WeakReference<Activity>,
                          isNeedSkipApp: Boolean,
                          buyinId: String,
                          success: Consumer<DyShareBean>,
                          fail: Consumer<Boolean>): Unit {
        var activity = activityWeakReference.get()
        if (activity == null) return

        RetrofitUtils.getService().getDyLiveChain(buyinId)
                .enqueue(object : RequestCallBack<DyShareDataBean>() {
                    override fun onSuccess(call: Call<DyShareDataBean>, response: Response<DyShareDataBean>) {
                        // status is a field of the parsed body, not the HTTP code; a null body
                        // fails this test and falls to the msg toast.
                        if (response.body()?.status == 200) {
                            // The consumer is called before the null check, so it can receive null
                            // when the body has no inner data.
                            success.accept(response.body()?.data?.data)
                            var data=response.body()?.data?.data
                            if (data!=null){
                                // The deep link is followed only when data exists and the caller
                                // asked to leave the app.
                                if (isNeedSkipApp){
                                    goToDY(activity, response.body()?.data?.data?.dyDeeplink)
                                }
                            }else{
                                ToastUtil.toast("主播还未开播")
                            }

                        } else {
                            // Any other status shows the server's msg text.
                            ToastUtil.toast(response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<DyShareDataBean>, t: Throwable) {
                        ToastUtil.toast("转链失败")
                    }
                })
    }

    /**
     * Same flow as getDyLiveShareUrl, but keyed by a product id and with a different toast when no
     * data comes back.
     */
    fun getDyShareUrl(activityWeakReference: WeakReference<Activity>,
                       isNeedSkipApp: Boolean,
                       productId: String,
                       success: Consumer<DyShareBean>,
                       fail: Consumer<Boolean>): Unit {
        var activity = activityWeakReference.get()
        if (activity == null) return
        RetrofitUtils.getService().getDyGoodsChain(productId)
                .enqueue(object : RequestCallBack<DyShareDataBean>() {
                    override fun onSuccess(call: Call<DyShareDataBean>, response: Response<DyShareDataBean>) {
                        if (response.body()?.status == 200) {
                            success.accept(response.body()?.data?.data)
                            var data=response.body()?.data?.data
                            if (data!=null){
                                if (isNeedSkipApp){
                                    goToDY(activity, response.body()?.data?.data?.dyDeeplink)
                                }
                            }else{
                                ToastUtil.toast("该商品未参加活动，去挑挑其他商品吧！")
                            }
                        } else {
                            ToastUtil.toast(response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<DyShareDataBean>, t: Throwable) {
                        ToastUtil.toast("转链失败")
                    }
                })
    }


    /**
     * Unlike goToDY, this starts each package's launcher activity, so no deep link is needed.
     */
    fun openDy(activityWeakReference: WeakReference<Activity>?): Unit {
        var activity = activityWeakReference?.get()
        if (activity == null) {
            return
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        if (isInstallDY(activity)) {
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // a null intent is not started and a toast is shown instead.
            var intent = activity.getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme")
            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent != null) activity.startActivity(intent) else ToastUtil.toast("找不到相关应用")
        } else if (isInstallDYFastest(activity)) {
            var intentFastest = activity.getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme.lite")
            intentFastest?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intentFastest != null) activity.startActivity(intentFastest) else ToastUtil.toast("找不到相关应用")
        } else {
            // Neither package is installed, so a web page opens in WebActivity instead.
            WebActivity.start(activity, "https://www.douyin.com/", "")
        }
    }

    /**
     * Null or empty json skips both the clipboard copy and the save under "creatShareString"; the
     * success toast is shown either way.
     */
    fun syClientClipboard(context: Context, json: String?): Unit {
        if (!json.isNullOrEmpty()) {
            Util.copy(context, json)
            SharedInfo.getInstance().saveValue("creatShareString", json)
        }
        ToastUtil.toast( "抖口令复制成功，打开抖音APP或转发好友赚佣金")
    }
}
