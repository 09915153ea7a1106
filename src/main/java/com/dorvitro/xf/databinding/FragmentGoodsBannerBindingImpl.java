/*
 * Binds the goods-banner layout, whose root view is an ImageView, to FragmentGoodsBannerBinding.
 * The public constructor has mapBindings collect the views into a one-slot array. The private
 * constructor hands slot 0 to the superclass as goodsPic and then marks the binding dirty so a
 * rebind is requested. With no variables and no observed fields, a rebind only clears the dirty
 * flag.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGoodsBannerBindingImpl extends FragmentGoodsBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before invalidateAll
     * runs; afterwards 1 means a rebind is due and 0 means bound.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]
        );
        // Cleared before setRootTag(root), which stores this binding as the tag of the same root
        // view; clearing it afterwards would wipe that binding tag.
        this.goodsPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
