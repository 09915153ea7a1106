/*
 * A share-target picker shown as a full-width sheet at the bottom of the screen. onCreate inflates
 * the layout, stretches llSearch and the window, and then calls bindView. bindView maps four views
 * to target codes 1 to 4, passes the code to onTargetSelectConsumer and then dismisses. The
 * consumer is read at click time, so it can be set any time before a click; if it is null, a click
 * only closes the dialog.
 */
package com.dorvitro.xf.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvitro.xf.R
import io.reactivex.functions.Consumer

/**
 *@description  分享抖音视频dialog
 */
class DYShareDialog(context: Context) : Dialog(context, R.style.dialog_style) {

    var onTargetSelectConsumer: Consumer<Int>?=null

    var llSearch:View?=null

    /**
     * Returns this so it can be chained right after the constructor, before show().
     */
    fun onShareTargetSelected(targetSelectConsumer: Consumer<Int>):DYShareDialog{
        this.onTargetSelectConsumer=targetSelectConsumer
        return this
    }


    /**
     * Any exception from dismiss() is printed and not rethrown, so a click handler never crashes
     * on it.
     */
    private fun dismissDialog() {
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindView() {

        findViewById<View>(R.id.tv_title_close)?.setOnClickListener {
            dismissDialog()
        }

        // Codes: 1 for tv_inner_group, 2 for tv_inner_friend, 3 for tv_dy_kouling, 4 for
        // tv_dy_post.
        findViewById<View>(R.id.tv_inner_group)?.setOnClickListener {
            onTargetSelectConsumer?.accept(1)
            dismissDialog()
        }

        findViewById<View>(R.id.tv_inner_friend)?.setOnClickListener {
            onTargetSelectConsumer?.accept(2)
            dismissDialog()
        }

        findViewById<View>(R.id.tv_dy_kouling)?.setOnClickListener {
            onTargetSelectConsumer?.accept(3)
            dismissDialog()
        }

        findViewById<View>(R.id.tv_dy_post)?.setOnClickListener {
            onTargetSelectConsumer?.accept(4)
            dismissDialog()
        }
    }


    override fun onCreate(saveInstanceState: Bundle?) {

        setContentView(R.layout.dlalog_share_dy)
        llSearch = findViewById(R.id.llSearch)

        // The width becomes the screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display. This only applies when the parent uses FrameLayout params.
        val param = (llSearch?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            width = context.resources.displayMetrics.widthPixels
        }
        llSearch?.layoutParams = param
        val window = window

        // Full width and content height, pinned to the bottom by the next call.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        // This must run after setContentView, since findViewById can only find views in the
        // inflated layout.
        bindView()
    }
}
