/*
 * Concrete binding that ties the exchange detail layout to an ExchangeDetailActivity.Ctrl. The
 * constructor maps the layout's views into an index array, hands four of them to the parent and
 * keeps the root and the back icon locally. It then sets the dirty bit through invalidateAll.
 * executeBindings attaches one shared click callback to the back icon, and only on a full
 * invalidation. The callback reads mCtrl at click time, so setCtrl changes which controller
 * receives onBack without touching the listener.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.ui.ExchangeDetailActivity;

/**
 * Binds an ExchangeDetailActivity.Ctrl, variable id 2 ("ctrl"): the back icon calls ctrl.onBack()
 * through a numbered callback.
 */
public class ActivityExchangeDetailBindingImpl extends ActivityExchangeDetailBinding implements com.dorvitro.xf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are the views with ids. Slots 0 and 1 are the root and the back icon, which
        // have no entry here; together they make the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityExchangeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvitro.xf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full invalidation replaces any pending ctrl
                // bit with 0x2, the only bit executeBindings acts on.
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
            setCtrl((ExchangeDetailActivity.Ctrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable ExchangeDetailActivity.Ctrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings has no work for it, because the
            // click callback reads mCtrl directly.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the ctrl variable id, the same one setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setCtrl that races with this pass therefore
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickEvent(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying to a local means a concurrent setCtrl(null) between the check and the
                // call cannot cause a null dereference. When no ctrl is set, the click is ignored.
                ExchangeDetailActivity.Ctrl ctrl = mCtrl;
                if (ctrl != null) {
                    ctrl.onBack();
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
