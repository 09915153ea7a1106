/*
 * Keeps the title TextView of the video layout in step with the controller's pageTitle. setCtrl
 * stores the controller and sets a dirty bit, then executeBindings reads ctrl.pageTitle, registers
 * it as observed field 0 and writes its current value to textView. When that ObservableField
 * changes, onFieldChange sets bit 0x1 so the next binding pass reads it again. A 64-bit dirty
 * mask, guarded by synchronized(this), carries these requests from the setters to the binding
 * pass.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.activity.viewctrl.VideoCtrl;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here: textView has no id entry, so mapBindings finds it by its
        // binding tag instead.
        sViewsWithIds.put(com.dorvitro.xf.R.id.include, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.left_tv, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.webView, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gif, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that ctrl.pageTitle uses.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located textView, since textView receives the title expression.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag and lies inside the 0x7 mask, so the first pass sets the
                // title even if setCtrl was never called.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is ctrl; notifyPropertyChanged below uses the same id.
        if (2 == variableId) {
            setCtrl((VideoCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable VideoCtrl webCtrl) {
        this.mCtrl = webCtrl;
        synchronized(this) {
            // Bit 0x2 marks ctrl as changed. notifyPropertyChanged(2) informs listeners of this
            // binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever executeBindings last registered, which is the current
                // controller's pageTitle field.
                return onChangeCtrlPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlPageTitle(androidx.databinding.ObservableField<java.lang.String> webCtrlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole observable changed; this bit makes the next
                        // pass read the title again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCtrl ctrl = mCtrl;
        java.lang.String ctrlPageTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlPageTitle1 = null;

        // 0x7 covers all three flags, so any one of them reruns the read. For example, after a
        // title change the dirty value is 0x1, and 0x1 & 0x7 = 1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ctrl != null) {
                    // read ctrl.pageTitle
                    ctrlPageTitle1 = ctrl.pageTitle;
                }
                // Runs even when the field is null, so switching controllers or passing null
                // unregisters the previous field.
                updateRegistration(0, ctrlPageTitle1);


                if (ctrlPageTitle1 != null) {
                    // read ctrl.pageTitle.get()
                    ctrlPageTitle = ctrlPageTitle1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null controller or null field, ctrlPageTitle stays null and the text view is
            // given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ctrlPageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.pageTitle
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
