/*
 * Implements MyOrderFragmentBinding for a layout with no binding expressions, so it only locates
 * the views and tracks a dirty state. The constructor maps the tree into eleven slots and calls
 * invalidateAll. setCtrl just stores the presenter, and executeBindings clears the flags without
 * touching any view. Nothing is observed, so onFieldChange never schedules work.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class MyOrderFragmentBindingImpl extends MyOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is the tagged root layout and the ten ids fill slots 1 to 10. The constructor's
        // casts read these slots by number, so any renumbering must match there.
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.swipe_target, 2);
        viewIdMap.put(R.id.layout1, 3);
        viewIdMap.put(R.id.edt, 4);
        viewIdMap.put(R.id.btn, 5);
        viewIdMap.put(R.id.life_rec, 6);
        viewIdMap.put(R.id.layout3, 7);
        viewIdMap.put(R.id.img, 8);
        viewIdMap.put(R.id.text, 9);
        viewIdMap.put(R.id.searchOrder, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll then sets it to 0x2, the only bit used.
     */
    private long dirtyFlags = -1L;

    public MyOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private MyOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker on the root that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the sole flag, and hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the ctrl variable; any other id returns false.
        if (2 == variableId) {
            setCtrl((app.ui.viewmodel.MyOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable app.ui.viewmodel.MyOrderPresenter Ctrl) {
        // Only stores the presenter. No dirty bit, notification or rebind follows, so the views do
        // not depend on which presenter is set.
        this.mCtrl = Ctrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock so hasPendingBindings then returns false; there are
            // no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
