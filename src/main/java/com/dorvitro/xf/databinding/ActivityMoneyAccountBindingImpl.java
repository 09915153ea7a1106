/*
 * Connects four ObservableField<String> values of an AccountCtrl to four text views of the
 * money-account layout and keeps them current. Setting the controller, or a change in an observed
 * field, only sets a bit in mDirtyFlags under the binding's lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers listeners on them and writes the strings into the views. Bit 0x10 (controller
 * replaced) and bit 0x20 (invalidateAll) are part of every field's mask, so either one refreshes
 * all four views in the same pass.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.AccountCtrl;

public class ActivityMoneyAccountBindingImpl extends ActivityMoneyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.left_tv, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.mine_invite, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.money_package, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.withdraw_btn, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.withdrawable1, 16);
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.life_rec, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ActivityMoneyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20; the highest index is life_rec at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration and onFieldChange use (0
        // to 3). The slot order does not follow the field names: text1 comes from slot 4 and text3
        // from slot 2.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views mapped without an id have their tag cleared once they are held in a field. text1
        // and text3 below are the other two such views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text1.setTag(null);
        this.text3.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is applied. Any other id returns false, telling the caller the
            // variable was not used here.
            if (2 == variableId) {
                setAccountCtrl((com.dorvitro.xf.activity.viewctrl.AccountCtrl) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountCtrl(@Nullable AccountCtrl AccountCtrl) {
        this.mAccountCtrl = AccountCtrl;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new controller, or null, makes the next pass
            // re-read and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is inviteText, 1 receivedMoney,
        // 2 friendCount and 3 unreceivedMoney. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onCtrlTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCtrlReceivedChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCtrlFsCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCtrlNotReceivedChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCtrlTextChanged(androidx.databinding.ObservableField<java.lang.String> CtrlText, int fieldId) {
        // An ObservableField sends fieldId 0 when its value is set. Only that marks bit 0x1; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtrlReceivedChanged(androidx.databinding.ObservableField<java.lang.String> CtrlReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtrlFsCountChanged(androidx.databinding.ObservableField<java.lang.String> CtrlFsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtrlNotReceivedChanged(androidx.databinding.ObservableField<java.lang.String> CtrlNotReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being written sets a fresh bit and is handled on the next pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlFsCountGet = null;
        java.lang.String ctrlReceivedGet = null;
        java.lang.String ctrlTextGet = null;
        com.dorvitro.xf.activity.viewctrl.AccountCtrl accountCtrl = mAccountCtrl;
        java.lang.String ctrlNotReceivedGet = null;

        // 0x3f is the union of all six bits. Each mask below combines one field bit with 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only receivedMoney changed, dirtyFlags is 0x2. Since 0x2 & 0x31 is 0,
            // this block is skipped and text1 keeps its current text.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read accountCtrl.text
                    androidx.databinding.ObservableField<java.lang.String> ctrlText = null;
                if (accountCtrl != null) {
                    ctrlText = accountCtrl.inviteText;
                }
                // Moves slot 0's listener to the current field object, dropping any listener on a
                // field of an earlier controller. Passing null just unregisters.
                updateRegistration(0, ctrlText);


                if (ctrlText != null) {
                    ctrlTextGet = ctrlText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read accountCtrl.receivedMoney
                    androidx.databinding.ObservableField<java.lang.String> ctrlReceived = null;
                if (accountCtrl != null) {
                    ctrlReceived = accountCtrl.receivedMoney;
                }
                updateRegistration(1, ctrlReceived);


                if (ctrlReceived != null) {
                    ctrlReceivedGet = ctrlReceived.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read accountCtrl.friendCount
                    androidx.databinding.ObservableField<java.lang.String> ctrlFsCount = null;
                if (accountCtrl != null) {
                    ctrlFsCount = accountCtrl.friendCount;
                }
                updateRegistration(2, ctrlFsCount);


                if (ctrlFsCount != null) {
                    ctrlFsCountGet = ctrlFsCount.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read accountCtrl.unreceivedMoney
                    androidx.databinding.ObservableField<java.lang.String> ctrlNotReceived = null;
                if (accountCtrl != null) {
                    ctrlNotReceived = accountCtrl.unreceivedMoney;
                }
                updateRegistration(3, ctrlNotReceived);


                if (ctrlNotReceived != null) {
                    ctrlNotReceivedGet = ctrlNotReceived.get();
                }
            }
        }
        // A view is written only when its mask matches, using the value read above in the same
        // pass. When the controller is null, that value stays null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctrlFsCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView1 shows friendCount, mboundView3 shows receivedMoney, text1 shows
            // inviteText and text3 shows unreceivedMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ctrlReceivedGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, ctrlTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, ctrlNotReceivedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountCtrl.text
        flag 1 (0x2L): accountCtrl.receivedMoney
        flag 2 (0x4L): accountCtrl.friendCount
        flag 3 (0x8L): accountCtrl.unreceivedMoney
        flag 4 (0x10L): accountCtrl
        flag 5 (0x20L): null
    flag mapping end*/
}
