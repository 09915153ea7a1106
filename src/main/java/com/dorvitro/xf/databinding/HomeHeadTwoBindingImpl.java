/*
 * Concrete binding for the home_head_two layout that locates its 52 views and keeps the controller
 * value without binding anything to it. mapBindings fills the view array using viewIdMap, and the
 * private constructor hands each slot to the superclass fields. Dirty flags still track
 * invalidateAll, so hasPendingBindings reports true until the next executeBindings, which only
 * clears them. setViewCtrl stores the value without setting a flag or requesting a rebind.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeHeadTwoBindingImpl extends HomeHeadTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts, so mapBindings needs only the id map. Slots 1 to 51 come
        // from view ids, and slot 0 is the root, found through its binding tag.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_ly_two2, 1);
        viewIdMap.put(R.id.back_img3, 2);
        viewIdMap.put(R.id.two_layout, 3);
        viewIdMap.put(R.id.img, 4);
        viewIdMap.put(R.id.timer, 5);
        viewIdMap.put(R.id.timer_time, 6);
        viewIdMap.put(R.id.timer_time2, 7);
        viewIdMap.put(R.id.time1, 8);
        viewIdMap.put(R.id.time2, 9);
        viewIdMap.put(R.id.time3, 10);
        viewIdMap.put(R.id.time4, 11);
        viewIdMap.put(R.id.time5, 12);
        viewIdMap.put(R.id.time6, 13);
        viewIdMap.put(R.id.time7, 14);
        viewIdMap.put(R.id.time8, 15);
        viewIdMap.put(R.id.re_layout1, 16);
        viewIdMap.put(R.id.layout1, 17);
        viewIdMap.put(R.id.money, 18);
        viewIdMap.put(R.id.money_text, 19);
        viewIdMap.put(R.id.layout2, 20);
        viewIdMap.put(R.id.text, 21);
        viewIdMap.put(R.id.layout3, 22);
        viewIdMap.put(R.id.btn, 23);
        viewIdMap.put(R.id.re_layout2, 24);
        viewIdMap.put(R.id.layout2_1, 25);
        viewIdMap.put(R.id.money2, 26);
        viewIdMap.put(R.id.money_text2, 27);
        viewIdMap.put(R.id.layout2_2, 28);
        viewIdMap.put(R.id.text2, 29);
        viewIdMap.put(R.id.layout2_3, 30);
        viewIdMap.put(R.id.btn2, 31);
        viewIdMap.put(R.id.re_layout3, 32);
        viewIdMap.put(R.id.layout3_1, 33);
        viewIdMap.put(R.id.money3, 34);
        viewIdMap.put(R.id.money_text3, 35);
        viewIdMap.put(R.id.layout3_2, 36);
        viewIdMap.put(R.id.text3, 37);
        viewIdMap.put(R.id.layout3_3, 38);
        viewIdMap.put(R.id.btn3, 39);
        viewIdMap.put(R.id.re_layout4, 40);
        viewIdMap.put(R.id.layout4_1, 41);
        viewIdMap.put(R.id.money4, 42);
        viewIdMap.put(R.id.money_text4, 43);
        viewIdMap.put(R.id.layout4_2, 44);
        viewIdMap.put(R.id.text4, 45);
        viewIdMap.put(R.id.layout4_3, 46);
        viewIdMap.put(R.id.btn4, 47);
        viewIdMap.put(R.id.refresh_ly_two, 48);
        viewIdMap.put(R.id.back_img, 49);
        viewIdMap.put(R.id.back_img2, 50);
        viewIdMap.put(R.id.head_gridview, 51);
    }

    public HomeHeadTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: slot 0 for the root plus 51 id-mapped views. The count must equal the highest
        // index in viewIdMap plus one, or mapBindings would have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includedLayouts, viewIdMap));
    }
    private HomeHeadTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observable field, so onFieldChange
        // never has an id to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (com.github.gzuliyujiang.hgv.HorizontalGridView) bindings[51]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only slot 0 was found by its tag, so only the root's tag is cleared.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding ever sets. Any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between invalidateAll and the next executeBindings, because no other method
        // here sets a flag.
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
        // Accepts only variable id 4, the same id the home screen binding uses for its controller.
        // Any other id returns false, so callers know nothing was set.
        if (4 == variableId) {
            setViewCtrl((com.dorvitro.xf.home.NewHomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.home.NewHomeFragmentCtrl ViewCtrl) {
        // Stores the controller only, without a flag or a rebind, so getViewCtrl sees it at once
        // but no view changes. The home screen binding calls this from its executeBindings
        // whenever its 0x6 bits are set.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout depends on the controller, so a pass only resets the flags. That
        // ends the pending state set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
