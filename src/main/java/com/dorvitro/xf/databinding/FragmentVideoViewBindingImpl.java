/*
 * Fills FragmentVideoViewBinding from an inflated video-view layout. mapBindings builds a two-slot
 * array from sViewsWithIds: the root LinearLayout goes to slot 0 and the player to slot 1. The
 * private constructor hands the player to the superclass, keeps the root and schedules a first
 * rebind. A rebind only clears the dirty flag, which the instance lock guards, because the class
 * binds no variables.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class FragmentVideoViewBindingImpl extends FragmentVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The player takes slot 1 because slot 0 is reserved for the root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.videoView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dorvitro.xf.widgets.MyVideoPlayer) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared before setRootTag(root) stores this binding as the tag of the root at slot 0;
        // doing it afterwards would erase that tag.
        this.mboundView0.setTag(null);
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
            // Only resets the flag, so hasPendingBindings turns false; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
