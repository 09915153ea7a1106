/*
 * Fills the activity_searh_list21 binding from an inflated view tree. A static table gives each
 * identified view a numbered slot, mapBindings collects the views into a 32-entry array, and the
 * constructor passes slots 1 to 31 to the base class and keeps slot 0 as the root layout. There
 * are no variables or observed fields, so invalidation sets a single flag and each rebind only
 * clears it.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class ActivitySearhList21BindingImpl extends ActivitySearhList21Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers start at 1 because slot 0 holds the root. For example, tab_layout is slot 6
        // and fragment_content is the last, slot 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.left_tv, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tab_layout1, 7);
        sViewsWithIds.put(R.id.tab1, 8);
        sViewsWithIds.put(R.id.lin1, 9);
        sViewsWithIds.put(R.id.tab_layout2, 10);
        sViewsWithIds.put(R.id.tab2, 11);
        sViewsWithIds.put(R.id.lin2, 12);
        sViewsWithIds.put(R.id.tab_layout3, 13);
        sViewsWithIds.put(R.id.tab3, 14);
        sViewsWithIds.put(R.id.lin3, 15);
        sViewsWithIds.put(R.id.tab_layout4, 16);
        sViewsWithIds.put(R.id.tab4, 17);
        sViewsWithIds.put(R.id.lin4, 18);
        sViewsWithIds.put(R.id.tab_layout5, 19);
        sViewsWithIds.put(R.id.tab5, 20);
        sViewsWithIds.put(R.id.lin5, 21);
        sViewsWithIds.put(R.id.tablayout, 22);
        sViewsWithIds.put(R.id.text1, 23);
        sViewsWithIds.put(R.id.layout2, 24);
        sViewsWithIds.put(R.id.text2, 25);
        sViewsWithIds.put(R.id.img2, 26);
        sViewsWithIds.put(R.id.text3, 27);
        sViewsWithIds.put(R.id.layout4, 28);
        sViewsWithIds.put(R.id.text4, 29);
        sViewsWithIds.put(R.id.img4, 30);
        sViewsWithIds.put(R.id.fragment_content, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySearhList21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots are the root plus the 31 listed ids. A new entry in the table would need this
        // count raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySearhList21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // fragmentContent is the third argument but comes from slot 31, and slot 22 (tablayout) is
        // the last LinearLayout passed, which lands in tabLayoutContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // Only the root is kept as a field here; every other view lives in the base class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag set just before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag suffices because executeBindings has nothing to choose between.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, since this class holds no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
