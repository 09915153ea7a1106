/*
 * Concrete binding for save_money_fragment: it has mapBindings locate the root and nine id-tagged
 * views, passes them to the parent constructor, and keeps a dirty-flag word that says whether a
 * rebind is pending. The controller is stored but never read here, so setViewCtrl only assigns it.
 * onFieldChange never reacts, and executeBindings writes to no view and only resets the flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SaveMoneyCtrl;

public class SaveMoneyFragmentBindingImpl extends SaveMoneyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root and
        // needs no entry, so slots run 1 to 9 and the array size below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.no_data_layout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.life_rec2, 9);
    }

    public SaveMoneyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array according to sViewsWithIds
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SaveMoneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots from the table: img maps to 3, so bindings[3] becomes img, and slot 0,
        // the root, is the SmartRefreshLayout. Any change to the table needs the same change here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            );
        this.refreshLayout.setTag(null);
        // Clears the root's tag and then links the root view to this binding, so bind on that view
        // can find it again.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all bits set to 0x2 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. Any other id returns false, so the caller knows the variable is
        // not part of this layout; a value of the wrong type for id 4 throws ClassCastException.
        if (4 == variableId) {
            setViewCtrl((SaveMoneyCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SaveMoneyCtrl ViewCtrl) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every call returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2, and
     * executeBindings sets it to 0, after which hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
