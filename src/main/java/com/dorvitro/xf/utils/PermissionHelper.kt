/*
 * Asks the user for Android runtime permissions and reports the outcome through
 * PermissionResultListener. A Builder collects the host (a fragment or an activity), the
 * permission entries, the listener and the needShowSetting flag, then copies them into a
 * PermissionHelper. Calling show() runs the flow on the UI thread. It reports success at once if
 * every permission is already granted. Otherwise it shows a tips dialog unless a permission was
 * denied before, makes the system request, and records or clears the denied set kept in
 * SharedInfo, which persists across helpers.
 */
package com.dorvitro.xf.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvitro.xf.dialog.CommonDialog
import com.dorvitro.xf.dialog.PermissionTipsDialog
import com.dorvitro.xf.viewModel.PermissionRequestEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * 权限申请
 */
class PermissionHelper {
    /**
     * When set, show() replaces requeseActivity with this fragment's activity, and the request
     * stage creates RxPermissions from the fragment instead of the activity.
     */
    var requeseFragment: Fragment? = null
    var requeseActivity: Activity? = null
    /**
     * If this is null or empty, show() reports the error "数据异常" and stops.
     */
    var permissions: ArrayList<PermissionRequestEntity>? = null
    var resultListener: PermissionResultListener? = null
    /**
     * When false, a permission already saved as denied fails without a new request, and
     * checkSetting reports an error instead of showing CommonDialog.
     */
    var needShowSetting: Boolean = true

    interface PermissionResultListener {
        fun onSuccess()
        fun onError(msg: String)
    }



    /**
     * Called after a refusal. isFirstTimeRefuse is true only if Android wants a rationale shown
     * for every permission. It returns false for a permission denied with "don't ask again", and
     * any such permission makes this a definite refusal.
     */
    private fun checkSetting() {
        var isFirstTimeRefuse =
            permissions!!.all { ActivityCompat.shouldShowRequestPermissionRationale(requeseActivity!!, it.permission) }
        // Saves every requested permission as denied, not only the refused ones, so the next
        // show() skips the tips dialog for this set.
        SharedInfo.getInstance().addDeniedPermis(permissions?.map { it.permission }?.toTypedArray())
        if (!isFirstTimeRefuse) {
            // 说明肯定被拒绝了
            if (!needShowSetting) {
                resultListener?.onError("权限申请异常，请前往应用设置")
                return
            }
            requeseActivity?.let { CommonDialog(it).show() }
        }
    }


    @SuppressLint("CheckResult")
    fun show() {
        if (permissions.isNullOrEmpty() || permissions.isNullOrEmpty()) {
            resultListener?.onError("数据异常")
            return
        }
        // A fragment takes precedence over an activity given to the builder.
        if(requeseFragment != null){
            requeseActivity = requeseFragment?.activity
        }

        // The whole flow needs requeseActivity to be non-null, since it runs inside this callback.
        requeseActivity?.runOnUiThread {

            // 判断是在SDK版本7.0以前还是7.0及以后
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 在7.0系统中
                // 遍历是否有权限没有申请
                fun allIsPermission(): Boolean {
                    // Returns false at the first permission not yet granted.
                    permissions!!.forEach {
                        if (ContextCompat.checkSelfPermission(requeseActivity!!, it.permission) != PackageManager.PERMISSION_GRANTED) {
                            return false
                        }
                    }
                    return true
                }
                // If all permissions are already granted, this reports success without any dialog
                // and without touching SharedInfo.
                if (allIsPermission()) {
                    // 有权限
                    resultListener?.onSuccess()
                    return@runOnUiThread
                }
            } else {
                //不需要动态申请权限，处于7.0之前的版本默认获得权限
                resultListener?.onSuccess()
                // Below Android 7.0 (API 24) the helper reports success at once without asking.
                return@runOnUiThread
            }
            // Shared by both stages below: the first stage sets it, and the second stage reads it.
            var isPermanentDenied = false
            val deniedPermis = SharedInfo.getInstance().deniedPermis

            Observable.k3(permissions)
                .j2 { permisTxt ->
                    Observable.q1<List<String>> { emitter ->
                        val permis = ArrayList<String>()
                        permisTxt.forEach {
                            permis.add(it.permission)
                            // For example, if pics is requested and WRITE_EXTERNAL_STORAGE was
                            // saved as denied earlier, this becomes true and the tips dialog is
                            // skipped.
                            if (deniedPermis.contains(it.permission)) {
                                isPermanentDenied = true
                            }
                        }
                        // This stage runs only on API 24 and above, since lower versions returned
                        // earlier, so this check always holds here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // android SDK版本>=24
                            if (isPermanentDenied) {
                                emitter.onNext(permis)
                            } else {
                                // A result of "1" reports an empty error and emits nothing, so the
                                // flow ends there. Any other result passes the permission names on
                                // to the request stage.
                                PermissionTipsDialog(requeseActivity!!)
                                    .setContent(permisTxt)
                                    .setResultListener_2 { result ->
                                        if (result == "1") {
                                            resultListener?.onError("")
                                        } else {
                                            emitter.onNext(permis)
                                        }
                                    }
                                    .show()
                            }
                        }
                    }

                }.j2 { permis ->
                    Observable.q1<Boolean> { emitter ->
                        // 被拒绝的需要重新申请，但是只申请一次，申请过以后就拦截
                        if (isPermanentDenied && !needShowSetting) {
                            // 需要申请被拒绝的权限，但是不允许
                            emitter.onError(Throwable(""))
                        } else {
                            // A saved-denied set with needShowSetting false emits an error instead
                            // of reaching this point, and that error lands in the final error
                            // handler.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // android SDK版本>=24
                                if(requeseFragment!= null){
                                    // Each Boolean received is forwarded to the emitter, and each
                                    // error is forwarded as an error.
                                    RxPermissions(requeseFragment!!).q(*permis.toTypedArray())
                                        .D5(
                                            { itt -> emitter.onNext(itt) },
                                            { e -> emitter.onError(e) })
                                }else{
                                    // Without a fragment, the activity must be a FragmentActivity,
                                    // or this cast throws.
                                    RxPermissions(requeseActivity!! as FragmentActivity).q(*permis.toTypedArray())
                                        .D5(
                                            { itt -> emitter.onNext(itt) },
                                            { e -> emitter.onError(e) })
                                }
                            } else {
                                // android SDK版本<24，不需要请求权限，直接回调ok
                                emitter.onNext(true)
                            }
                        }
                    }
                }.D5({
                    // On true, removes every requested permission from the saved denied set, then
                    // reports success. On false, reports an empty error and lets checkSetting
                    // decide whether to show CommonDialog.
                    if (it) {
                        // 用户已经同意该权限，从已拒绝权限集合中移出
                        SharedInfo.getInstance().removeDeniedPermis(permissions?.map { it.permission }?.toTypedArray())
                        resultListener?.onSuccess()
                    } else {
                        resultListener?.onError("")
                        checkSetting()
                    }
                }, {
                    // Errors from either stage end here with an empty message and a printed stack
                    // trace.
                    resultListener?.onError("")
                    it.printStackTrace()
                })
        }
    }


    /**
     * Each setter returns this so calls can be chained, and builder() produces the configured
     * helper.
     */
    open class Builder {
        var requeseActivity: Activity? = null
        var permissions: ArrayList<PermissionRequestEntity>? = null
        var resultListener: PermissionResultListener? = null
        var needShowSetting: Boolean = true
        var requeseFragment: Fragment? = null

        fun fragment(fragment: Fragment): Builder {
            this.requeseFragment = fragment
            return this
        }

        fun activity(activity: Activity): Builder {
            this.requeseActivity = activity
            return this
        }

        fun permissions(permissionsTextArr: ArrayList<PermissionRequestEntity>): Builder {
            this.permissions = permissionsTextArr
            return this
        }

        fun listener(resultListener: PermissionResultListener): Builder {
            this.resultListener = resultListener
            return this
        }

        fun neesShowSetting(needShow: Boolean): Builder {
            this.needShowSetting = needShow
            return this
        }

        /**
         * Copies the fields as they are, with no checks; show() validates the permissions when it
         * runs.
         */
        fun builder(): PermissionHelper {
            val permissionMgr = PermissionHelper()
            permissionMgr.requeseActivity = requeseActivity
            permissionMgr.requeseFragment = requeseFragment
            permissionMgr.permissions = permissions
            permissionMgr.resultListener = resultListener
            permissionMgr.needShowSetting = needShowSetting
            return permissionMgr
        }
    }

    /**
     * Ready-made permission lists. Each is created on first access and then shared by all callers.
     */
    companion object {
        val records: ArrayList<PermissionRequestEntity> by lazy {
            // One entry, for RECORD_AUDIO, with the title and reason shown in the tips dialog.
            arrayListOf(PermissionRequestEntity.creatPermissionItem("访问麦克风权限", "您可以将您的问题语音描述给客服", Manifest.permission.RECORD_AUDIO))
        }

        val rilis: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                PermissionRequestEntity.creatPermissionItem("访问日历权限", "您可以访问设备上的日历操作", Manifest.permission.READ_CALENDAR),
                PermissionRequestEntity.creatPermissionItem("访问日历权限", "您可以访问设备上的日历操作", Manifest.permission.WRITE_CALENDAR)
            )
        }
        val carams: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(PermissionRequestEntity.creatPermissionItem("访问相机权限", "您可以将您的问题拍摄后反馈给客服", Manifest.permission.CAMERA))
        }
        val mDevices: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(PermissionRequestEntity.creatPermissionItem("访问手机设备信息", "提高您在使用过程中的安全性", Manifest.permission.READ_PHONE_STATE))
        }

        val pics: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                PermissionRequestEntity.creatPermissionItem("访问读写权限", "您可以访问设备上的图片", Manifest.permission.READ_EXTERNAL_STORAGE),
                PermissionRequestEntity.creatPermissionItem("访问读写权限", "您可以访问设备上的文件", Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }

        /**
         * Requests the two storage permissions in pics for the given activity. Success passes true
         * to successResult. Errors pass true to errorResult and show the message as a toast, which
         * is often empty.
         */
        fun showFilePermission(activity: FragmentActivity, successResult: Consumer<Boolean>, errorResult: Consumer<Boolean>) {
            Builder().activity(activity)
                .permissions(pics).listener(object : PermissionResultListener {
                    override fun onError(msg: String) {
                        errorResult.accept(true)
                        ToastUtil.toast(msg)
                    }

                    override fun onSuccess() {
                        successResult.accept(true)
                    }
                }).builder().show()
        }
    }
}
