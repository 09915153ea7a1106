/*
 * A permission-explanation dialog on BaseDialog. setContent turns a list of
 * PermissionRequestEntity into numbered text, and setListener reports the user's choice to
 * resultListener as a string before dismissing. toBuy sends "", while toBuy2 and the close icon
 * both send "1", so callers can only tell accept from decline. Both setters return this for
 * chaining.
 */
package com.dorvitro.xf.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvitro.xf.R
import com.dorvitro.xf.mvvm.dialog.BaseDialog
import com.dorvitro.xf.viewModel.PermissionRequestEntity
import io.reactivex.functions.Consumer

class PermissionTipsDialog(
    context: Context,
) : BaseDialog(context, R.layout.dialog_common_tips_2, false) {
    private var mToBuy: TextView? = null

    private var toBuy2: TextView? = null

    private var ivClose:ImageView?=null

    private var tvContent:TextView?=null

    var resultListener: Consumer<Any>? = null

    override fun findView(contentView: View?) {
        mToBuy = contentView?.findViewById(R.id.toBuy)
        toBuy2 = contentView?.findViewById(R.id.toBuy2)
        ivClose=contentView?.findViewById(R.id.ivClose)
        tvContent=contentView?.findViewById(R.id.tvContent)
    }

    /**
     * Two entries give "1、titleA\ntipsA\n2、titleB\ntipsB\n". A null list gives empty text. Nothing
     * shows unless findView has already set tvContent.
     */
    fun setContent(datas:List<PermissionRequestEntity>?):PermissionTipsDialog{
        val buffer=StringBuffer()
        datas?.forEachIndexed { index, permissionRequestEntity ->
            buffer.append("${index+1}、${permissionRequestEntity.title}\n${permissionRequestEntity.tips}\n")
        }
        tvContent?.text=buffer.toString()
        return this
    }

    override fun setListener() {
        mToBuy?.setOnClickListener {
            // "" marks the positive choice, and "1" below marks declining or closing.
            resultListener?.accept("")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        toBuy2?.setOnClickListener {
            resultListener?.accept("1")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ivClose?.setOnClickListener {
            resultListener?.accept("1")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setResultListener(resultListener: Consumer<Any>): PermissionTipsDialog {
        this.resultListener = resultListener
        return this
    }
}
