/*
 * Binds the feedback-list layout into a four-slot array: slot 1 holds the included top bar
 * binding, and slots 2 and 3 hold the refresh layout and the list. The presenter arrives through
 * setVariable or setFeedBackCtrl and is kept in mFeedBackCtrl; no view in this class reads it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * top bar child, whose changes arrive on local slot 0.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

import app.ui.viewmodel.FeedbackListPresenter;

public class ActivityMyFeedBackBindingImpl extends ActivityMyFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same include layout as the settings screen: slot 0 contains top_bar_black,
        // whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_black"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.feed_rec, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMyFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links topBar as a child before the first invalidateAll, so that call can reach it.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones field initializer when the constructor calls
                // this.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the top bar has work of its own, since executeBindings runs it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is applied. Any other id returns false.
            if (2 == variableId) {
                setFeedBackCtrl((FeedbackListPresenter) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackCtrl(@Nullable FeedbackListPresenter FeedBackCtrl) {
        // Stores the presenter, so getFeedBackCtrl returns it.
        this.mFeedBackCtrl = FeedBackCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopBarChanged(com.dorvitro.xf.databinding.TopBarBlackBinding TopBar, int fieldId) {
        // fieldId 0 marks a whole-object change of the child. Bit 0x1 then keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears every bit, then runs the top bar's pending bindings inside this pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): feedBackCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
