/*
 * Shows a small explanation panel for one runtime-permission group, chosen by an integer type in
 * the launching intent, then asks the system for it through PermissionsDispatcher and reports the
 * outcome to a listener held in the companion object. startAct stores the listener and starts the
 * activity. onCreate styles the window, and initView reads the type, picks the explanation text
 * and checks PermissionStateStore to decide whether to show the panel or request at once. Granted
 * handlers report success and finish. Denied or never-ask-again handlers report failure and offer
 * a settings dialog, and onStart re-checks when the user comes back.
 */
package com.meiqia.meiqiasdk.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.meiqia.meiqiasdk.R
import com.meiqia.meiqiasdk.callback.PermissionListener
import com.meiqia.meiqiasdk.dialog.PermissionNeverAskAgainDialog
import com.meiqia.meiqiasdk.util.startApplicationDetailSettings
import core.kit.base.helper.PermissionStateStore
import kotlin.jvm.JvmStatic
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * RuntimePermissions makes the library supply the ...WithPermissionCheck calls and the
 * two-argument onRequestPermissionsResult used below, which route each system answer to the
 * annotated methods of this class.
 */
@RuntimePermissions
class PermissionRequestActivity : FragmentActivity(), View.OnClickListener {
    /**
     *  权限类型
     */
    private var type = 0

    //权限说明
    private var rvList: TextView? = null

    //取消
    private var tvCancel: TextView? = null

    //确定
    private var tvSure: TextView? = null

    /**
     * Explanation panel for the current type; it is hidden when the type was accepted before, and
     * made transparent on confirm so that only the system prompt is visible.
     */
    private var clLayout2: ConstraintLayout? = null

    private var isQuest = false
    /**
     * Set by every failure handler so that onStart, which runs again after the user returns from
     * the settings screen, re-evaluates the permission.
     */
    private var isRefuse = false

    /**
     * Maps type to a permission group: 0 storage, 1 calendar read and write, 2 microphone, 3
     * camera, 4 phone state, 5 camera plus storage; any other value matches no branch and no
     * request is made.
     */
    private fun doPermission() {
        when (type) {
            0 ->{
                startWriterStorageWithPermissionCheck()
            }
            1 ->{
                startRiLiPermissWithPermissionCheck()
            }
            2 ->{
                startAudioPermissWithPermissionCheck()
            }
            3 ->{
                startCameraPermissWithPermissionCheck()
            }
            4 ->{
                startPhonePermissWithPermissionCheck()
            }
            5 ->{
                startCaneraPicPermissWithPermissionCheck()
            }
        }
    }

    /**
     * For the phone type (4) the activity simply closes; for other types the positive button opens
     * the app's detail settings and leaves this activity alive, so onStart checks again on return,
     * while the negative button finishes.
     */
    private fun showDialog(isFinish: Boolean? = false) {
        // 电话权限不弹出跳转设置的提示
        if(type == 4){
            finish()
            return
        }
        val permissSetTips = getString(R.string.permission_set_remind)
        val permissSetTipsDesc = getString(R.string.permission_set_tips)
        val goSet = getString(R.string.go_set)
        val thinkTips = getString(R.string.app_i_think)

        val mPermissionDialog =
            PermissionNeverAskAgainDialog.getInstance(permissSetTips, permissSetTipsDesc, thinkTips, goSet)
        mPermissionDialog.onClickListener = { isOk ->
            if (isOk) {
                mPermissionDialog.activity?.let { it.startApplicationDetailSettings() }
            } else {
                finish()
            }
        }
        mPermissionDialog.show(supportFragmentManager, "PermissionNeverAskAgainDialog")
    }

    /**
     * Example: the first launch with type 2 finds no stored "1", so the panel is shown and "0" is
     * stored, and nothing is requested until a tap; after a confirm has stored "1", a later launch
     * with type 2 skips the panel and goes straight to the system request.
     */
    private fun showPermissionDialog() {
        val state = PermissionStateStore.getState(this, type)
        if (state == "1") {
            isQuest = false
            clLayout2?.visibility = View.GONE
            PermissionStateStore.setState(this, type, "1")
            doPermission()
        } else {
            isQuest = true
            clLayout2?.visibility = View.VISIBLE
            PermissionStateStore.setState(this, type, "0")
        }

    }

    /**
     * Must run after setContentView, since it looks up views in that layout.
     */
    fun initView() {
        rvList = findViewById(R.id.rvList)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSure = findViewById(R.id.tv_sure)
        tvCancel?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
        clLayout2 = findViewById(R.id.clLayout2)
        intent?.run {
            // A missing extra falls back to 0, so such a launch explains and requests storage; the
            // tips chosen below follow the same numbering as doPermission.
            this@PermissionRequestActivity.type = getIntExtra("permissionType", 0)
            when (this@PermissionRequestActivity.type) {
                0 -> {
                    rvList?.text = getString(R.string.permission_tips1)

                }
                1 -> {
                    rvList?.text = getString(R.string.permission_tips2)
                }
                2 -> {
                    rvList?.text = getString(R.string.permission_tips3)
                }
                3 -> {
                    rvList?.text = getString(R.string.permission_tips4)
                }
                4 -> {
                    rvList?.text = getString(R.string.permission_tips5)
                }
                5 -> {
                    rvList?.text = getString(R.string.permission_tips6)
                }
            }
        }
        showPermissionDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //确定
            R.id.tv_sure -> {
                // Alpha 0 keeps the panel's space in the layout but makes it invisible while the
                // system prompt is up.
                clLayout2?.alpha = 0F
                PermissionStateStore.setState(this, type, "1")
                // The screen stays until the system prompt answers, so the granted and refused
                // handlers below receive the result and report it to the caller.
                doPermission()

            }
            //取消
            R.id.tv_cancel -> {
                // Storing "0" makes the panel appear again on the next launch for this type;
                // failure is reported without ever asking the system.
                PermissionStateStore.setState(this, type, "0")
                listener?.onFail()
                finish()
            }
        }
    }

    /**
     * Runs only when every listed permission is granted, either directly when already held or
     * after the prompt; like the five handlers below it, it reports success and closes the screen.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun startWriterStorage() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    open fun startRiLiPermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    open fun startAudioPermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    open fun startCameraPermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    open fun startPhonePermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun startCaneraPicPermiss() {
        listener?.onSuccess()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_request)
        // Centres the window, turns off dimming behind it and sizes it to full width and content
        // height, then assigns the attributes back so the window applies them.
        val attrs: WindowManager.LayoutParams = window!!.attributes
        attrs.gravity = Gravity.CENTER
        val attr = window.attributes
        attrs.dimAmount = 0f
        attr.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        attr.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        window.attributes = attr
        initView()
    }

    override fun onDestroy() {
        // Clears the shared listener when this screen ends, so results arriving after destruction
        // reach no one; the next startAct supplies a new listener.
        listener = null
        super.onDestroy()
    }

    /**
     * The library calls this family of methods when the system will no longer show a prompt;
     * failure is reported first, then the settings dialog offers the only remaining route.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun showStorageNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnNeverAskAgain(value = [Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR])
    open fun showRiLiPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    open fun showAudioPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    open fun showCameraPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    open fun showPhonePermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun showCaneraPicPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    /**
     * A plain denial gets the same treatment as never-ask-again: failure is reported and the
     * settings dialog is shown rather than asking a second time.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    open fun refuseAudioPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    open fun refuseRiLiPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    open fun refuseCameraPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun refuseCameraPicPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    open fun refusePhonePermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    open fun refuseWriterStorage() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handing the result to the library's overload is what reaches the annotated handlers;
        // without it, neither success nor failure would be reported.
        onRequestPermissionsResult(requestCode, grantResults)

    }

    /**
     * After a refusal, confirm has already stored "1", so showPermissionDialog calls doPermission
     * again: if the user granted the permission in settings, the success handler runs and
     * finishes; if not, the failure handlers run once more.
     */
    override fun onStart() {
        super.onStart()
        if (isRefuse) {
            showPermissionDialog()
        }
    }


    companion object {

        /**
         * Shared by every instance of the activity; startAct sets it before launching, because a
         * callback object cannot travel inside the Intent.
         */
        private var listener: PermissionListener? = null

        const val PERMISSION_STATE_CODE = 1140
        @JvmStatic
        fun startAct(context: Context,type: Int,listener: PermissionListener) {
            setListener(listener)
            val intent = Intent(context, PermissionRequestActivity::class.java)
            intent.putExtra("permissionType", type)
            context.startActivity(intent)
        }

        fun getListener(): PermissionListener? {
            return listener
        }

        fun setListener(listener: PermissionListener?) {
            Companion.listener = listener
        }

    }
}
