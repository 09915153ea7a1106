/*
 * Concrete binding for activity_exchange that attaches an ExchangePresenter's onExchangeClick
 * handler to a text view and drives the included title bar. Three dirty bits track state: 0x1 for
 * a change reported by the title bar, 0x2 for a new presenter set through setViewCtrl or
 * setVariable id 4, and 0x4 for a full invalidate. executeBindings takes and clears the bits under
 * the lock and refreshes the click listener only when 0x2 or 0x4 is set. It ends every pass by
 * running the title bar's bindings.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

import app.ui.viewmodel.ExchangePresenter;

/**
 * Binds an ExchangePresenter, variable id 4 ("viewCtrl"): the exchange button calls
 * onExchangeClick. The included title bar is executed with this binding.
 */
public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, as passed to mapBindings: the root at 0, the included bar's binding at 1,
        // the clickable text view at 2 and the code field at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_conversion_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private ExchangeListener mViewCtrlExchangeListener;

    public ActivityExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills cdkeyEdit and slot 1 fills titleBar; local field count 1 reserves observed
        // id 0 for the bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the bar a child, so its own changes come back through onFieldChange with local id
        // 0.
        setContainedBinding(this.titleBar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers every expression, because executeBindings tests mask 0x6,
                // which includes it; the bar is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar counts as pending here even when this binding's own bits are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setViewCtrl((ExchangePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable ExchangePresenter ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports variable 4 to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar's LiveData observation on the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TopBarBlackBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id from the bar is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ExchangePresenter viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlOnExchangeClickListener = null;

        // Mask 0x6 leaves out 0x1. After a change in the title bar alone, with dirty flags of 0x1,
        // this block is skipped and only executeBindingsOn(titleBar) runs, so the exchange
        // listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // The stub is made once and reused, and setValue repoints it at the current
                // presenter; a null presenter skips this, leaving the listener null.
                if (viewCtrl != null) {
                    // read viewCtrl::onExchangeClick
                    viewCtrlOnExchangeClickListener = (((mViewCtrlExchangeListener == null) ? (mViewCtrlExchangeListener = new ExchangeListener()) : mViewCtrlExchangeListener).setValue(viewCtrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes the click handler from the text view.
            this.mboundView2.setOnClickListener(viewCtrlOnExchangeClickListener);
        }
        // The bar is executed last on every pass, whatever the bits were.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class ExchangeListener implements View.OnClickListener {
        private ExchangePresenter value;
        public ExchangeListener setValue(ExchangePresenter value) {
            this.value = value;
            // Null in, null out, so a missing presenter attaches no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onExchangeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
