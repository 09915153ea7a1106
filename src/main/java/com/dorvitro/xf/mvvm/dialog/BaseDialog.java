/*
 * Base for dialogs built on FRDialog: a constructor inflates the layout, calls the subclass hooks
 * findView and then setListener, and prepares a CommonBuilder with the dialog animation.
 * Subclasses and callers adjust the builder through the setters before calling show, which creates
 * the dialog and then calls afterShow. Because the hooks run inside the super constructor,
 * subclass field initializers run after them and would overwrite anything findView assigned.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.dorvitro.xf.R;

public abstract class BaseDialog {
    /**
     * Null until the first show; each show replaces it with a newly built dialog.
     */
    private FRDialog mFRDialog;
    private FRDialog.CommonBuilder mBuilder;
    private View mContentView;
    private Context mContext;

    public BaseDialog(Context context, int layoutId) {
        this.mContext = context;
        this.mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        // Views are bound before listeners are attached, so setListener can use what findView
        // found.
        findView(mContentView);
        setListener();
        mBuilder = new FRDialog.CommonBuilder(context).setContentView(mContentView);
        mBuilder.setAnimation(R.style.dialog_anim);
    }


    /**
     * Also makes the dialog full width; the flag sets both touch-outside and back-button
     * cancelling, so true lets the user dismiss it and false blocks both.
     */
    public BaseDialog(Context context, int layoutId, boolean fullScreen) {
        this.mContext = context;
        this.mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        findView(mContentView);
        setListener();
        mBuilder = new FRDialog.CommonBuilder(context).setContentView(mContentView);
        mBuilder.setAnimation(R.style.dialog_anim);
        setFullWidth().setCancelableOutside(fullScreen);
        setFullWidth().setCancelable(fullScreen);
    }
    public abstract void findView(View contentView);

    public abstract void setListener();


    /**
     * Closes only the dialog from the most recent show, and only while it is showing.
     */
    public void dismiss(){
        if (mFRDialog!=null&&mFRDialog.isShowing()){
            mFRDialog.dismiss();
        }
    }

    /**
     * Each setter changes the shared builder and returns it for chaining; changes take effect only
     * at the next show.
     */
    public FRDialog.CommonBuilder setAnimation(int anim) {
        mBuilder.setAnimation(anim);
        return mBuilder;
    }

    public FRDialog.CommonBuilder setDefaultAnim() {
        mBuilder.setDefaultAnim();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setFromBottom() {
       mBuilder.setFromBottom();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setFullWidth() {
        mBuilder.setFullWidth();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setHeight(int val) {
        mBuilder.setHeight(val);
        return mBuilder;
    }

    public FRDialog.CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mBuilder.setOnDismissListener(listener);
        return mBuilder;
    }

    public FRDialog.CommonBuilder setWidthOffset(double val) {
        mBuilder.setWidthOffset(val);
        return mBuilder;
    }

    /**
     * Empty hook, run right after the dialog appears.
     */
    public void afterShow() {

    }

    /**
     * A new dialog is built from the builder on each call.
     */
    public  void show(){
        mFRDialog = mBuilder.create();
        if (mFRDialog!=null&&!mFRDialog.isShowing()){
            mFRDialog.show();
            afterShow();
        }
    }

}
