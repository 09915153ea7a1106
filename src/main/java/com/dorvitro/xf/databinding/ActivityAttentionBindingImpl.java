/*
 * Keeps the click listeners of the attention screen's two text views in step with the bound
 * AttentionViewModel. setCtrl stores the model, sets dirty bit 0x1 and queues a rebind. Later,
 * executeBindings takes a snapshot of the dirty bits and clears them under the object lock, wraps
 * the model in listener objects that it reuses, and attaches them. With a null model both views
 * get null listeners, so clicking them does nothing.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.AttentionViewModel;

/**
 * Binds an AttentionViewModel, variable id 2 ("ctrl"): one button opens WeChat, the other saves the
 * QR code.
 */
public class ActivityAttentionBindingImpl extends ActivityAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so the three bound views are found by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private SaveQrListener mCtrlSaveQrListener;
    @Nullable
    private WechatListener mCtrlWechatListener;

    public ActivityAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 slots by binding tag: 0 is the
        // root LinearLayout, and 1 and 2 are the save-QR and WeChat TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needs the binding tags only once, so each tag is cleared as soon as its view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the dirty bits are handled even if setCtrl is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. It makes hasPendingBindings true, and because
                // executeBindings tests mask 0x3, it refreshes both listeners even though it
                // overwrites bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the variable named ctrl; any other id returns false and changes nothing.
        if (2 == variableId) {
            setCtrl((AttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable AttentionViewModel Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that ctrl changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setCtrl that arrives during this
            // pass sets them again and gets a pass of its own instead of being lost.
            mDirtyFlags = 0;
        }
        AttentionViewModel ctrl = mCtrl;
        View.OnClickListener ctrlOnSaveQrClickListener = null;
        View.OnClickListener ctrlOnWechatClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener object is created on first use and kept; setValue only points it
                // at the current model.
                if (ctrl != null) {
                    // read ctrl::onSaveQrClick
                    ctrlOnSaveQrClickListener = (((mCtrlSaveQrListener == null) ? (mCtrlSaveQrListener = new SaveQrListener()) : mCtrlSaveQrListener).setValue(ctrl));
                    // read ctrl::onWechatClick
                    ctrlOnWechatClickListener = (((mCtrlWechatListener == null) ? (mCtrlWechatListener = new WechatListener()) : mCtrlWechatListener).setValue(ctrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener replaces any earlier one, so a model that is swapped for null stops
            // handling clicks.
            this.mboundView1.setOnClickListener(ctrlOnSaveQrClickListener);
            this.mboundView2.setOnClickListener(ctrlOnWechatClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SaveQrListener implements View.OnClickListener {
        private AttentionViewModel value;
        public SaveQrListener setValue(AttentionViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller attaches no listener rather than one
            // that would throw a NullPointerException in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSaveQrClick(arg0);
        }
    }
    public static class WechatListener implements View.OnClickListener {
        private AttentionViewModel value;
        public WechatListener setValue(AttentionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onWechatClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
