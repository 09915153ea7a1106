/*
 * Concrete binding that connects the feedback layout to a FeedbackPresenter. The constructor maps
 * seven views, hands four to the parent, keeps the root and two link texts itself, then
 * invalidates. After a presenter change or a full invalidation, executeBindings wraps the
 * presenter in two reusable listener objects and sets them on the links. A null presenter yields
 * null listeners, which removes the click handling. Each listener forwards the clicked view to
 * openHistory or openHelper on the presenter it holds.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.FeedbackPresenter;

/**
 * Binds a FeedbackPresenter, variable id 4 ("viewCtrl"): the history and helper links call its
 * click handlers.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are the views with ids. Slots 0 to 2 are the root and the two link texts,
        // for 7 slots in total.
        sViewsWithIds.put(R.id.message_edt, 3);
        sViewsWithIds.put(R.id.tipsss_tv, 4);
        sViewsWithIds.put(R.id.image_grid, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private HistoryListener mViewCtrlHistoryListener;
    @Nullable
    private HelperListener mViewCtrlHelperListener;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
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
                // Only bit 0x2 is set, and it still passes the 0x3 mask in executeBindings, so a
                // full invalidation rebuilds both listeners.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            setViewCtrl((FeedbackPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable FeedbackPresenter ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Example: setting a presenter leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero,
            // the next pass rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the viewCtrl variable id matched in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners get the same presenter, even if setViewCtrl
        // runs during this pass.
        FeedbackPresenter viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlOpenHistoryListener = null;
        View.OnClickListener viewCtrlOpenHelperListener = null;

        // Both blocks test the same mask: the first computes the listeners and the second applies
        // them to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl::openHistory
                    viewCtrlOpenHistoryListener = (((mViewCtrlHistoryListener == null) ? (mViewCtrlHistoryListener = new HistoryListener()) : mViewCtrlHistoryListener).setValue(viewCtrl));
                    // read viewCtrl::openHelper
                    viewCtrlOpenHelperListener = (((mViewCtrlHelperListener == null) ? (mViewCtrlHelperListener = new HelperListener()) : mViewCtrlHelperListener).setValue(viewCtrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter both listeners stay null, which clears any click handler set
            // earlier.
            this.mboundView1.setOnClickListener(viewCtrlOpenHistoryListener);
            this.mboundView2.setOnClickListener(viewCtrlOpenHelperListener);
        }
    }
    // Listener Stub Implementations
    public static class HistoryListener implements View.OnClickListener {
        private FeedbackPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener.
         */
        public HistoryListener setValue(FeedbackPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings only calls setValue with a non-null presenter, so a stub attached to
            // a view always has one.
            this.value.openHistory(arg0);
        }
    }
    public static class HelperListener implements View.OnClickListener {
        private FeedbackPresenter value;
        public HelperListener setValue(FeedbackPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter's openHelper.
            this.value.openHelper(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
