/*
 * A tips dialog on BaseDialog using the dialog_common_tips layout. findView caches two text
 * buttons, and setListener wires them: toBuy2 only closes the dialog, while toBuy first opens the
 * device permission settings through DeviceUtils and then closes.
 */
package com.dorvitro.xf.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorvitro.xf.R
import com.dorvitro.xf.mvvm.dialog.BaseDialog
import com.dorvitro.xf.utils.DeviceUtils

class CommonDialog(val context: Context) : BaseDialog(context, R.layout.dialog_common_tips) {
    private var mToBuy: TextView? = null
    private var mToBuy2: TextView? = null
    override fun findView(contentView: View?) {
        mToBuy = contentView?.findViewById(R.id.toBuy)
        mToBuy2 = contentView?.findViewById(R.id.toBuy2)
    }

    override fun setListener() {

        mToBuy2?.setOnClickListener {
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The settings screen needs an Activity, so a plain Context skips that step silently, but
        // the dialog still closes.
        mToBuy?.setOnClickListener {
            (context as? Activity)?.let { it1 -> DeviceUtils.goPermissionSet(it1) }
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
