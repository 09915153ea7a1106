/*
 * Wires a HistoryPageController to the history screen through one numbered callback instead of a
 * listener stub. The constructor creates mCallback1 with id 1, executeBindings puts it on editBtn
 * only on a full bind, and onClickEvent reads mCtrl when the click happens. For this reason
 * setCtrl only flags 0x1 and schedules a rebind: the listener already on the view picks up the new
 * controller without being reattached.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.HistoryPageController;

/**
 * Binds a HistoryPageController, variable id 2 ("ctrl"): the manage button calls
 * ctrl.toggleEditMode() through a numbered callback.
 */
public class ActivityMyHistoryBindingImpl extends ActivityMyHistoryBinding implements com.dorvitro.xf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are the id-only views; slot 0 is the root and slot 1 is the manage text
        // view.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the manage view, as for the root.
        this.editBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvitro.xf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only invalidateAll causes the
                // listener to be set.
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
        if (2 == variableId) {
            setCtrl((HistoryPageController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable HistoryPageController Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the pass it triggers changes no view;
            // clicks still reach the new controller through mCtrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.editBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickEvent(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so the controller in place when the button is tapped is
                // used; with no controller the click does nothing.
                HistoryPageController ctrl = mCtrl;
                if (ctrl != null) {
                    ctrl.toggleEditMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
