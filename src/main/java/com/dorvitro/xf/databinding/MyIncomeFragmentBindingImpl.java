/*
 * Binds the views of this layout to a MyIncomeCtrl and shows or hides the inner content layout
 * from the controller's observable showEmpty Boolean. The constructor maps the inflated tree into
 * slots and calls invalidateAll. setCtrl and changes to showEmpty set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * applies the visibility. Bit 0x1 marks a showEmpty change, 0x2 a new controller and 0x4 a full
 * invalidation, so any bit within 0x7 triggers the same single visibility update.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class MyIncomeFragmentBindingImpl extends MyIncomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 hold the
        // root and the content layout, which are found by their binding tags rather than by ids,
        // so the mapped ids start at slot 2.
        viewIdMap.put(R.id.layout1, 2);
        viewIdMap.put(R.id.img, 3);
        viewIdMap.put(R.id.text, 4);
        viewIdMap.put(R.id.text1, 5);
        viewIdMap.put(R.id.btn, 6);
        viewIdMap.put(R.id.refreshLayout, 7);
        viewIdMap.put(R.id.income_rec, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public MyIncomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the two tagged layouts plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private MyIncomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration, used as local field 0 for showEmpty. The
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies visibility even before a
        // controller is set; with no controller showEmpty reads as false and the content is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Variable id 2 is the ctrl variable. Any other id returns false so the caller knows this
        // binding does not declare it, and a value of another type fails the cast.
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.MyIncomeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.MyIncomeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 2 before scheduling the rebind that reads the new
        // controller's showEmpty.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showEmpty registration made in executeBindings; no other
                // ids are observed.
                return onChangeCtrlIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Returning
        // true after setting bit 0x1 lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean ctrlIsShowGet = null;
        boolean ctrlIsShowBooleanValue = false;
        com.dorvitro.xf.activity.viewctrl.MyIncomeCtrl ctrl = this.mCtrl;
        int ctrlIsShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ctrl != null) {
                    // read ctrl.isShow
                    ctrlIsShow = ctrl.showEmpty;
                }
                // Registers on the current showEmpty field on each pass, so replacing the
                // controller moves the observation and a null controller drops it.
                updateRegistration(0, ctrlIsShow);


                // A null controller or field leaves the value null, and safeUnbox turns that null
                // into false.
                if (ctrlIsShow != null) {
                    // read ctrl.isShow.get()
                    ctrlIsShowGet = ctrlIsShow.get();
                }
                // read safeUnbox(ctrl.isShow.get())
                ctrlIsShowBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsShowGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(ctrlIsShowBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(ctrl.isShow.get()) ? View.VISIBLE : View.GONE
                ctrlIsShowViewVISIBLEViewGONE = ((ctrlIsShowBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showEmpty holding true gives View.VISIBLE; false, null or no controller
            // gives View.GONE, which also takes the layout out of measuring.
            this.contentLayout.setVisibility(ctrlIsShowViewVISIBLEViewGONE);
        }
    }
}
