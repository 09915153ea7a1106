/*
 * Shows a centered dialog telling the user that a permission was refused, with a title, message
 * and two buttons whose texts come from the arguments Bundle. getInstance stores the four strings
 * under fixed keys, and initView reads the same keys back into the TextViews, so the key names in
 * both places must match. A tap on the confirm button calls onClickListener with true and the
 * cancel button with false; either tap then dismisses the dialog. The listener defaults to a
 * no-op, so a caller that never assigns it gets only the dismissal.
 */
package com.meiqia.meiqiasdk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.meiqia.meiqiasdk.R

/**
 * <p>描述：权限禁止提示弹窗</p>
 **/
class PermissionNeverAskAgainDialog : BaseAppDialog(), View.OnClickListener {

    /**
     * 监听按钮点击事件
     */
    var onClickListener: (status: Boolean) -> Unit = {}
    private var tvDialogContent: TextView? = null
    private var tvRemind: TextView? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null

    companion object {
        @JvmStatic
        fun getInstance(
            title: String? = null,
            content: String? = null,
            cancelTitle: String? = null,
            sureTitle: String? = null
        ): PermissionNeverAskAgainDialog {
            // Passing the texts through arguments lets the fragment framework restore them when it
            // recreates the dialog; a null string leaves its TextView empty.
            val params = Bundle()
            params.putString("key_title", title)
            params.putString("key_content", content)
            params.putString("key_cancelTitle", cancelTitle)
            params.putString("key_sureTitle", sureTitle)
            val dialog = PermissionNeverAskAgainDialog()
            dialog.arguments = params
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_permission_refuse_layout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The window is stretched to full width and made only as tall as its content, centered on
        // screen.
        dialog.window!!.apply {
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        initView(dialog)
        return dialog
    }

    private fun initView(dialog: Dialog) {
        tvRemind = dialog.findViewById(R.id.tvRemind)
        tvDialogContent = dialog.findViewById(R.id.tvDialogContent)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvSure = dialog.findViewById(R.id.tvSure)
        tvCancel?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
        arguments?.apply {
            tvDialogContent?.text = getString("key_content")
            tvRemind?.text = getString("key_title")
            tvCancel?.text = getString("key_cancelTitle")
            tvSure?.text = getString("key_sureTitle")
        }
    }

    /**
     * Clicks from any other view fall through without calling the listener or dismissing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSure -> {
                onClickListener.invoke(true)
                dismiss()
            }
            R.id.tvCancel -> {
                onClickListener.invoke(false)
                dismiss()
            }
        }
    }
}
