/*
 * Keeps two TextViews in step with the descTwo and descThree ObservableFields of ctrl. Each change
 * source sets its own bit: a field change sets 0x1 or 0x2, setCtrl sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock, rereads only the affected fields,
 * moves its listeners onto the current fields and writes the texts.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds invite_steps_item: the second and third step texts follow ctrl.descTwo and ctrl.descThree,
 * which the ctrl fills from the invite info it loads.
 */
public class InviteStepsItemBindingImpl extends InviteStepsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public InviteStepsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InviteStepsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for descTwo and descThree;
        // changes in those slots come back through onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so the next pass rewrites both texts, even
                // with a null ctrl.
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
        // Id 2 is the id that setCtrl reports through notifyPropertyChanged. A value of any other
        // type fails the cast, and any other id returns false.
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.NewInviteCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewInviteCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // The bit is ORed in, so field-change bits that are already pending survive until the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlDescTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlDescThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlDescTwo(androidx.databinding.ObservableField<java.lang.String> CtrlDescTwo, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true marks
        // the descTwo bit and lets the base class schedule a pass; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlDescThree(androidx.databinding.ObservableField<java.lang.String> CtrlDescThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> ctrlDescTwo = null;
        java.lang.String ctrlDescTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlDescThree = null;
        java.lang.String ctrlDescThreeGet = null;
        com.dorvitro.xf.activity.viewctrl.NewInviteCtrl ctrl = mCtrl;

        // For example, setCtrl alone leaves 0x4, which passes both 0xd and 0xe, so both fields are
        // reread. A later descThree.set leaves 0x2, which passes only 0xe, so only mboundView2 is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a descTwo change, a new ctrl or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ctrl != null) {
                        // read ctrl.descTwo
                        ctrlDescTwo = ctrl.descTwo;
                    }
                    // Moves the slot-0 listener to the current descTwo and drops the one on a
                    // replaced field. With a null ctrl the slot is emptied and the text gets null.
                    updateRegistration(0, ctrlDescTwo);


                    if (ctrlDescTwo != null) {
                        // read ctrl.descTwo.get()
                        ctrlDescTwoGet = ctrlDescTwo.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the descThree counterpart.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ctrl != null) {
                        // read ctrl.descThree
                        ctrlDescThree = ctrl.descThree;
                    }
                    updateRegistration(1, ctrlDescThree);


                    if (ctrlDescThree != null) {
                        // read ctrl.descThree.get()
                        ctrlDescThreeGet = ctrlDescThree.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the text is written only when its value was
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctrlDescTwoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ctrlDescThreeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.descTwo
        flag 1 (0x2L): ctrl.descThree
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
