/*
 * Concrete binding for earning_fragment2. A static id table gives each of the eleven named views a
 * slot from 1 to 11, and mapBindings fills a 12-slot array whose slot 0 is the root
 * RelativeLayout. The private constructor casts each slot into the base class fields. setVariable
 * routes variable id 2 to setCtrl, which only stores the controller. A dirty flag set by
 * invalidateAll and cleared by executeBindings tracks pending passes, and no pass writes to any
 * view.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvitro.xf.R;

public class EarningFragment2BindingImpl extends EarningFragment2Binding {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index. For example, R.id.edt maps to 4, so bindings[4] is cast
     * to EditText and stored as edt.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.edt, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.btn1, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EarningFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven table entries. It must stay above the largest index
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EarningFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: bindings[5] is btn, bindings[11] is
        // btn1, and bindings[1] is the SmartRefreshLayout. A view type that differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // variable id 2 is the ctrl variable
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.EarningCtrl2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.EarningCtrl2 Ctrl) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mCtrl = Ctrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
