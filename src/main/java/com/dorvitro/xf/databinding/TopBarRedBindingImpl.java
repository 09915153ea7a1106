/*
 * Wires the red title bar to its two included sub-bindings and keeps them in step. Three dirty
 * bits share one long: 0x1 and 0x2 mark a change reported by the left or right child binding, and
 * 0x4 marks that the title must be reread. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both children, so callers can drive the outer binding alone.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.common.PageType;

/**
 * Binds top_bar_red: the title shows the title of the page type the screen set in
 * MyApplication; the two included layouts rebind with it.
 */
public class TopBarRedBindingImpl extends TopBarRedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes: top_bar_red_left goes to slot 1 and
        // top_bar_red_right to slot 2. mapBindings places their binding objects in those slots
        // rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_red_left", "top_bar_red_right"},
            new int[] {1, 2},
            new int[] {com.dorvitro.xf.R.layout.top_bar_red_left,
                com.dorvitro.xf.R.layout.top_bar_red_right});
        sViewsWithIds = new SparseIntArray();
        // title_id takes slot 3; with the root and the two includes that makes the 4 slots passed
        // to mapBindings.
        sViewsWithIds.put(com.dorvitro.xf.R.id.title_id, 3);
    }

    public TopBarRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopBarRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the observed ids 0 and 1, which onFieldChange routes
        // to leftBtn and rightBtn.
        super(bindingComponent, root, 2
            , (com.dorvitro.xf.databinding.TopBarRedLeftBinding) bindings[1]
            , (com.dorvitro.xf.databinding.TopBarRedRightBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of each child, so a rebind request from a child is
        // routed through this one.
        setContainedBinding(this.leftBtn);
        setContainedBinding(this.rightBtn);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title bit; the next two calls invalidate the children's own flags,
                // so bits 0x1 and 0x2 stay clear.
                mDirtyFlags = 0x4L;
        }
        leftBtn.invalidateAll();
        rightBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's own flags are 0.
        if (leftBtn.hasPendingBindings()) {
            return true;
        }
        if (rightBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included layouts follow the same lifecycle as this
        // binding.
        leftBtn.setLifecycleOwner(lifecycleOwner);
        rightBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftBtn((com.dorvitro.xf.databinding.TopBarRedLeftBinding) object, fieldId);
            case 1 :
                return onChangeRightBtn((com.dorvitro.xf.databinding.TopBarRedRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftBtn(com.dorvitro.xf.databinding.TopBarRedLeftBinding LeftBtn, int fieldId) {
        // fieldId 0 means the whole child changed; only then is bit 0x1 set and true returned,
        // which makes the superclass request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightBtn(com.dorvitro.xf.databinding.TopBarRedRightBinding RightBtn, int fieldId) {
        // Same rule for the right child, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageType comDorvitroXfMyApplicationPageType = null;
        java.lang.String comDorvitroXfMyApplicationPageTypeTitle = null;

        // The title is reread only when bit 0x4 is set. After invalidateAll the flags are 0x4, so
        // this block runs; if only the left child changed, the flags are 0x1 and the title keeps
        // its current text.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.dorvitro.xf.MyApplication.getPageType()
                comDorvitroXfMyApplicationPageType = com.dorvitro.xf.MyApplication.getPageType();


                // A null page type leaves the title string null, and that null is still passed to
                // setText below.
                if (comDorvitroXfMyApplicationPageType != null) {
                    // read com.dorvitro.xf.MyApplication.getPageType().getTitle()
                    comDorvitroXfMyApplicationPageTypeTitle = comDorvitroXfMyApplicationPageType.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, comDorvitroXfMyApplicationPageTypeTitle);
        }
        // Children execute last on every pass, even when the title had no work; each child checks
        // its own flags.
        executeBindingsOn(leftBtn);
        executeBindingsOn(rightBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftBtn
        flag 1 (0x2L): rightBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
