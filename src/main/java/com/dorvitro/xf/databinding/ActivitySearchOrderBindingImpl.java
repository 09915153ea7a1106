/*
 * Connects the search-order screen's views to a click-handler object. It fills fourteen view
 * slots, exposes them through the base binding, and routes taps on five views to the handler's
 * methods. Construction reads the slots, creates one numbered click listener per clickable view
 * and calls invalidateAll, so the first executeBindings pass attaches those listeners. Later,
 * setViewCtrl swaps the handler under a synchronized dirty-flag word. Because onClickEvent reads
 * the handler only when a tap arrives, a new handler takes effect without reattaching anything.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

/**
 * Implementing the listener interface lets each numbered OnClickListener call back into
 * onClickEvent with its own id.
 */
public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding implements com.dorvitro.xf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids listed here fill slots 6 to 13. Slots 0 to 5 are not listed; they are the root and
        // the five clickable views that the constructor reads by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.etOrder, 11);
        sViewsWithIds.put(R.id.tvSubsidy, 12);
        sViewsWithIds.put(R.id.search_rec, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIv;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener orderClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener subsidyClickListener;

    public ActivitySearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13. Any slot number above 13 in the table or
        // the constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange can
        // return false. Each argument is cast from its slot, so the slot numbers must match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.img.setTag(null);
        this.iv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIv = (android.widget.ImageView) bindings[1];
        this.backIv.setTag(null);
        this.text.setTag(null);
        this.tvSearch.setTag(null);
        // Records this binding on the root view, where the data binding library looks it up for a
        // view that is already bound.
        setRootTag(root);
        // listeners
        backClickListener = new com.dorvitro.xf.generated.callback.OnClickListener(this, 1);
        cancelClickListener = new com.dorvitro.xf.generated.callback.OnClickListener(this, 2);
        orderClickListener = new com.dorvitro.xf.generated.callback.OnClickListener(this, 4);
        searchClickListener = new com.dorvitro.xf.generated.callback.OnClickListener(this, 3);
        subsidyClickListener = new com.dorvitro.xf.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and requests a rebind, so the listeners are attached on the first
        // pass. Without this call the five views would never get click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only flag 0x2, the one flag that
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewCtrl, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setViewCtrl((com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler Click) {
        this.viewCtrl = Click;
        synchronized(this) {
            // Sets flag 0x1 under the same lock that executeBindings takes. The handler is read at
            // click time, so no listener has to be replaced.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable checks, so observers of this binding are
        // told about the new handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set by another thread
            // during the pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are attached only after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {

            // The handler method each view triggers is fixed by its listener's id: img 2
            // (clearInput), iv 4 (showHelpDialog), backIv 1 (finish), text 3 (clearInput),
            // tvSearch 5 (search).
            this.img.setOnClickListener(cancelClickListener);
            this.iv.setOnClickListener(orderClickListener);
            this.backIv.setOnClickListener(backClickListener);
            this.text.setOnClickListener(searchClickListener);
            this.tvSearch.setOnClickListener(subsidyClickListener);
        }
    }

    @Override
    public final void onClickEvent(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with in the constructor. An id outside 1
        // to 5 matches no case, so that click is ignored.
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same handler, even if setViewCtrl runs at the same time. Before any handler is
                // set, a tap does nothing.
                com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler viewCtrl = this.viewCtrl;
                // Corresponds to viewCtrl!=null
                boolean androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull;

                androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull = (viewCtrl) != (null);
                if (androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull) {


                    viewCtrl.finish();
                }
                break;
            }
            case 2: {
                com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler viewCtrl = this.viewCtrl;
                // Corresponds to viewCtrl!=null
                boolean androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull1;

                androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull1 = (viewCtrl) != (null);
                if (androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull1) {


                    viewCtrl.clearInput();
                }
                break;
            }
            case 3: {
                com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler viewCtrl = this.viewCtrl;
                // Corresponds to viewCtrl!=null
                boolean androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull2;

                androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull2 = (viewCtrl) != (null);
                if (androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull2) {


                    // Case 3 makes the same clearInput call as case 2, so taps on text and img
                    // have the same effect.
                    viewCtrl.clearInput();
                }
                break;
            }
            case 4: {
                com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler viewCtrl = this.viewCtrl;
                // Corresponds to viewCtrl!=null
                boolean androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull3;

                androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull3 = (viewCtrl) != (null);
                if (androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull3) {


                    viewCtrl.showHelpDialog();
                }
                break;
            }
            case 5: {
                com.dorvitro.xf.mvvm.ui.SearchOrderActivity.SearchClickHandler viewCtrl = this.viewCtrl;
                // Corresponds to viewCtrl!=null
                boolean androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull4;

                androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull4 = (viewCtrl) != (null);
                if (androidDatabindingViewDatabindingEmptyDataBindingVarViewCtrlNull4) {


                    viewCtrl.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
