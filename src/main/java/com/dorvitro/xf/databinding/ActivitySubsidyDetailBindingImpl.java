/*
 * Concrete binding for the subsidy detail layout, built from an eleven-slot array: the root
 * LinearLayout, the included top bar and nine id-bearing views. State lives in mDirtyFlags under
 * synchronized(this). invalidateAll and top bar field changes set bits, hasPendingBindings reads
 * them along with the top bar's own state, and executeBindings clears them and then runs the top
 * bar's pass. The presenter can be set through setVariable or setViewCtrl, but no view reads it,
 * so storing it does not schedule a rebind.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

import app.ui.viewmodel.SubsidyDetailPresenter;

public class ActivitySubsidyDetailBindingImpl extends ActivitySubsidyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all eleven slots; the single include is declared on slot 0's view and fills
        // slot 1, leaving slots 2 to 10 for the ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_red"},
            new int[] {1},
            new int[] {R.layout.top_bar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.task_rec, 7);
        sViewsWithIds.put(R.id.no_data_layout, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.text11, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubsidyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once; the private constructor then reads it by fixed index,
        // for example bindings[6] is btn and bindings[9] is img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the top bar binding, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.dorvitro.xf.databinding.TopBarRedBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the top bar as a child so its bindings are driven from this binding's passes.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Must follow the field assignments and the child registration, since invalidateAll calls
        // topBar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so an earlier 0x1 from the top bar is replaced; the
                // flag stays nonzero either way and a rebind is requested below.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the child keeps its own flags.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewCtrl variable
        if (4 == variableId) {
            setViewCtrl((SubsidyDetailPresenter) variable);
        }
        else {
            // Any id other than 4 leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SubsidyDetailPresenter ViewCtrl) {
        // Stores only; nothing marks the binding dirty, so the views are unchanged until some
        // other call triggers a pass.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the top bar binding registered as local field 0.
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarRedBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the bar dirties this binding; any other id returns
                    // false and sets nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included bar on the same lifecycle owner as this binding.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's flags are reset.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
