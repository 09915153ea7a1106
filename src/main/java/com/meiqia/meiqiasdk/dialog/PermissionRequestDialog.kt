/*
 * Shows a full-screen, non-cancelable dialog that asks for the runtime permission kind given by
 * the "permissionType" argument; only kind 0, external storage write, is acted on. The state
 * stored in PermissionStateStore for that kind decides whether the request starts at once ("1") or
 * waits for the confirm button, and the buttons update that state. Checks and system results go
 * through the dispatcher extension functions, which call back into the granted, denied and
 * never-ask-again handlers below. A grant reports true to onClickListener and dismisses, while a
 * refusal opens a settings reminder and returning afterwards reruns the stored-state check in
 * onStart.
 */
package com.meiqia.meiqiasdk.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import core.kit.base.helper.PermissionStateStore
import com.meiqia.meiqiasdk.R
import com.meiqia.meiqiasdk.util.startApplicationDetailSettings
import java.util.Objects
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class PermissionRequestDialog : BaseAppDialog(), View.OnClickListener {

    private var isQuest = false
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null
    private var rvList: TextView? = null
    private var clLayout2: ConstraintLayout? = null
    /**
     * Only 0 starts a request, in both doPermission and onClick.
     */
    private var type = 0
    /**
     * Both refusal handlers set this and nothing clears it, so every later onStart reruns
     * showPermissionDialog.
     */
    private var isRefuse = false   //是否拒绝过权限

    /**
     * Receives true once the permission is held, and false when the user declines the settings
     * reminder; the cancel button dismisses without calling it.
     */
    var onClickListener: (isOpen: Boolean) -> Unit = {}


    companion object {
        @JvmStatic
        fun getInstance(
            fragmentManager: FragmentManager,
            permissionType: Int
        ): PermissionRequestDialog {
            val permissionRequestDialog = PermissionRequestDialog()
            val args = Bundle()
            // Set before show so that initView, run from onCreateDialog, can read the type.
            args.putInt("permissionType", permissionType)
            permissionRequestDialog.arguments = args
            permissionRequestDialog.show(fragmentManager, "PermissionRequestDialog")
            return permissionRequestDialog
        }
    }


    private fun initView(dialog: Dialog) {
        rvList = dialog.findViewById(R.id.rvList)
        tvCancel = dialog.findViewById(R.id.tv_cancel)
        tvSure = dialog.findViewById(R.id.tv_sure)
        tvCancel?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
        clLayout2 = dialog.findViewById(R.id.clLayout2)
        arguments?.let {
            // getInt returns 0 when the key is absent, which selects the storage case.
            type = it.getInt("permissionType")
            //如果是文件权限的时候要处理文案
            if (type == 0) {
                rvList?.text = getString(R.string.permission_tips1)
            }
        }
        // Runs inside onCreateDialog, so with a stored "1" the system request can start before the
        // dialog is first drawn.
        showPermissionDialog()
    }

    /**
     * 显示权限
     */
    private fun showPermissionDialog() {
        val permissionState = PermissionStateStore.getPermissionState(requireContext(), type)
        // Example: a kind whose confirm button was pressed earlier reads "1" and goes straight to
        // the check; any other value waits for the user and is rewritten as "0".
        if (permissionState == "1") {
            isQuest = false
            clLayout2?.visibility = View.VISIBLE
            PermissionStateStore.setPermissionState(requireContext(), type, "1")
            doPermission()
        } else {
            isQuest = true
            clLayout2?.visibility = View.VISIBLE
            PermissionStateStore.setPermissionState(requireContext(), type, "0")
        }
    }

    /**
     * 请求权限
     */
    private fun doPermission() {
        if (type == 0) {
            startWriterStorageWithPermissionCheck()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // Resetting to "0" makes the next showing wait for confirm again.
                PermissionStateStore.setPermissionState(requireContext(), type, "0")
                this.dismiss()
            }

            R.id.tv_sure -> {
                clLayout2?.alpha = 0.0f
                when (type) {
                    //拿到文件权限
                    0 -> {
                        // Stored before the request so that, after a refusal, onStart's
                        // showPermissionDialog sees "1" and repeats the request without a second
                        // click.
                        PermissionStateStore.setPermissionState(requireContext(), type, "1")
                        // The dialog stays until the system prompt answers, so the granted and
                        // refused handlers below receive the result.
                        doPermission()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_permission_request)
        // With back and outside touches ignored, the dialog closes only through cancel, a grant,
        // or declining the reminder.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        Objects.requireNonNull(window)
        val wlp = window!!.attributes
        //居中全屏显示,背景不变暗
        wlp.gravity = Gravity.CENTER
        wlp.dimAmount = 0.0f
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Must follow setContentView, since initView looks its views up inside this dialog.
        initView(dialog)
        return dialog
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the dispatcher extension, which matches the request
        // code and picks one of the three annotated handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    override fun onStart() {
        super.onStart()
        //拒绝过权限时重新显示权限弹框
        if (isRefuse) {
            showPermissionDialog()
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startWriterStorage() {
        // Reached both from the immediate check when the permission is already held and from a
        // granted system result.
        onClickListener(true)//回调
        this.dismiss()
    }

    /**
     * 拒绝权限的时候调用
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun refuseWriterStorage() {
        isRefuse = true

        showDialog(true)
    }

    /**
     * 当权限被拒绝并且勾选了不再提示时候调用
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showStorageNeverAskAgain() {
        isRefuse = true
        showDialog(true)
    }

    /**
     * 显示设置权限对话框
     */
    private fun showDialog(isFinish: Boolean? = false) {
        val dialog = PermissionNeverAskAgainDialog.getInstance(
            title = getString(R.string.permission_set_remind),
            content = getString(R.string.permission_set_tips),
            okText = getString(R.string.go_set)
        )
        dialog.setOnClickListener {
            if (it) {
                // Does not dismiss; the return from settings is handled in onStart.
                dialog.activity?.let { it1 -> it1.startApplicationDetailSettings() }
            } else {
                onClickListener(false)//回调未授权
                this.dismiss()
            }
        }
        // The child manager ties the reminder to this dialog's lifecycle.
        dialog.show(
            childFragmentManager,
            PermissionNeverAskAgainDialog::class.java.simpleName
        )
    }

}
