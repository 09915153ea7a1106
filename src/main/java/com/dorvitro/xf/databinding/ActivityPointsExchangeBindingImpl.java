/*
 * Concrete points-exchange binding. It shows vm.points in tvMyPoints and sends four view clicks to
 * the ExchangeClickHandler through numbered callbacks. The dirty bits are 0x1 for points, 0x2 for
 * vm, 0x4 for click and 0x8 for a full rebind. The callbacks are created once in the constructor
 * and attached only on a full rebind. They read mClick when a click happens, so a new handler
 * needs no listener rebind.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.generated.callback.OnClickListener;

public class ActivityPointsExchangeBindingImpl extends ActivityPointsExchangeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    /**
     * The numeral in each callback's name is its source id, which onClickEvent switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    static {
        sIncludes = null;
        // Views with no expression, in slots 6 to 10 of the bindings array. Slots 0 to 5 are found
        // by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.imgExchangePoints, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
    }

    private long mDirtyFlags = -1L;
    public ActivityPointsExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPointsExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, vm.points. bindings[4] becomes imgIcon and
        // bindings[3] becomes tvMyPoints.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMyPoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass therefore attaches the callbacks and shows the points text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that makes executeBindings attach the click callbacks.
                mDirtyFlags = 0x8L;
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
        // Id 5 sets vm and id 1 sets click; any other id returns false.
        if (5 == variableId) {
            setVm((com.dorvitro.xf.mvvm.vm.PointsExchangeVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.dorvitro.xf.mvvm.ui.PointsExchangeActivity.ExchangeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorvitro.xf.mvvm.vm.PointsExchangeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dorvitro.xf.mvvm.ui.PointsExchangeActivity.ExchangeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so the rebind this triggers changes no
            // view. Clicks pick up the new handler through mClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmPointsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmPointsChanged(androidx.databinding.ObservableField<java.lang.String> VmPoints, int fieldId) {
        // Id 0 is the whole-object change that ObservableField.set reports; returning true
        // schedules a rebind.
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
        com.dorvitro.xf.mvvm.vm.PointsExchangeVM vm = mVm;
        java.lang.String vmPointsGet = null;

        // 0xb is 0x1|0x2|0x8, meaning points changed, vm changed or a full rebind. For example,
        // flags of 0x4 alone skip this block.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPoints = null;

                if (vm != null) {
                    // read vm.points
                    vmPoints = vm.points;
                }
                // Registering null drops the observer on the previous vm's points when vm is
                // replaced or cleared.
                updateRegistration(0, vmPoints);

                if (vmPoints != null) {
                    // read vm.points.get()
                    vmPointsGet = vmPoints.get();
                }
        }
        // Listeners are set only on a full rebind, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgIcon.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmPointsGet stays null when vm or its points field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPoints, vmPointsGet);
        }
    }
    @Override
    public final void onClickEvent(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once, so the null check and the call use the same reference even if
        // setClick runs at the same moment.
        com.dorvitro.xf.mvvm.ui.PointsExchangeActivity.ExchangeClickHandler click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // Clicks are ignored while no handler has been set.
        if (clickJavaLangObjectNull) {

            // 1 is mboundView1, which closes; 2 is mboundView2, which opens details; 3 is imgIcon,
            // which clears input; 4 is mboundView5, which submits the code.
            switch(sourceId) {
                case 1: {
                    click.close();
                    break;
                }
                case 2: {
                    click.openExchangeDetail();
                    break;
                }
                case 3: {
                    click.clearInput();
                    break;
                }
                case 4: {
                    click.submitExchangeCode();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.points
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
