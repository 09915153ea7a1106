/*
 * Concrete binding for activity_news_action. It locates every view once by walking the inflated
 * tree and wires the included top bar in as a child binding. Invalidation, pending-binding checks,
 * the lifecycle owner and execution are all forwarded to that child. The ctrl variable is only
 * stored: no flag, rebind or executeBindings step reads it, so a binding pass here only refreshes
 * the top bar. mDirtyFlags is the shared state, and each read or write of it is guarded by
 * synchronized(this).
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNewsActionBindingImpl extends ActivityNewsActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the array size passed to mapBindings; slot 0 is the root and slot 1
        // receives the top_bar_black include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        // Maps view ids to slots 2 through 9, which the private constructor casts back to each
        // view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.life_rec, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.btn1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewsActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object array whose slots follow sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewsActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; onFieldChange treats local field 0 as the top bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the top bar's container, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.topBarBlack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches topBarBlack and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4 alone, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        topBarBlack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarBlack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.NewsActionCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewsActionCtrl Ctrl) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mCtrl = Ctrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(TopBarBlackBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported with field id 0 marks flag 0x1 and returns true; any other
                    // field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading them, then runs the top bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBarBlack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
