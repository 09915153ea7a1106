/*
 * Connects a MyFansPresenter to the my-team layout through three dirty bits: setCtrl sets 0x2, a
 * change to ctrl.teamSummary sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock, then re-reads only what they cover.
 * Click listeners are redone on 0x2 or 0x4, and the summary text on any of the three bits. The
 * listener stubs are kept per binding and retargeted to the current presenter, so the same objects
 * stay on the views across rebinds.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.MyFansPresenter;

/**
 * Binds a MyFansPresenter, variable id 2 ("ctrl"): the search button and the web-page link call its
 * click handlers, and the summary line shows ctrl.teamSummary.
 */
public class ActivityMyFunsBindingImpl extends ActivityMyFunsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three id-only views to slots 4 to 6 of the bindings array; slot 0 is the root
        // and slots 1 to 3 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.used_id, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private SearchListener mCtrlSearchListener;
    @Nullable
    private WebPageListener mCtrlWebPageListener;

    public ActivityMyFunsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots: the root, three bound text views and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyFunsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for ctrl.teamSummary.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views; it schedules a
        // full bind with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every mask in
                // executeBindings.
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
        // Id 2 is "ctrl"; any other id returns false, telling the caller this layout has no such
        // variable.
        if (2 == variableId) {
            setCtrl((MyFansPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable MyFansPresenter Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the ctrl property before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlTeamSummary((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlTeamSummary(ObservableField<String> CtrlTeamSummary, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks the summary dirty; other ids return
        // false and change nothing.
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
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MyFansPresenter ctrl = mCtrl;
        View.OnClickListener ctrlSearchTeamListener = null;
        View.OnClickListener ctrlOpenWebPageListener = null;
        ObservableField<String> ctrlTeamSummary = null;
        String ctrlTeamSummaryGet = null;

        // Example: after invalidateAll the flags are 0x4, which passes both this mask and 0x6.
        // After only a summary change they are 0x1, which passes 0x7 but not 0x6, so the listeners
        // stay and only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter both listener locals stay null, which removes the click
                // handlers from the two views below.
                if (ctrl != null) {
                    // read ctrl::searchTeam
                    ctrlSearchTeamListener = (((mCtrlSearchListener == null) ? (mCtrlSearchListener = new SearchListener()) : mCtrlSearchListener).setValue(ctrl));
                    // read ctrl::openWebPage
                    ctrlOpenWebPageListener = (((mCtrlWebPageListener == null) ? (mCtrlWebPageListener = new WebPageListener()) : mCtrlWebPageListener).setValue(ctrl));
                }
            }
            if (ctrl != null) {
                // read ctrl.teamSummary
                ctrlTeamSummary = ctrl.teamSummary;
            }
            // Re-registers local field 0 on every pass, so changes to the current presenter's
            // teamSummary come back through onFieldChange.
            updateRegistration(0, ctrlTeamSummary);
            if (ctrlTeamSummary != null) {
                // read ctrl.teamSummary.get()
                ctrlTeamSummaryGet = ctrlTeamSummary.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(ctrlSearchTeamListener);
            this.mboundView2.setOnClickListener(ctrlOpenWebPageListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets null when either the presenter or its teamSummary field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ctrlTeamSummaryGet);
        }
    }
    // Listener Stub Implementations
    public static class SearchListener implements View.OnClickListener {
        /**
         * The presenter this stub forwards to; it is replaced on each rebind that has a presenter,
         * while the stub object itself is reused.
         */
        private MyFansPresenter value;
        public SearchListener setValue(MyFansPresenter value) {
            this.value = value;
            // Returning null for a null presenter means the view gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set whenever this stub is on a view, because the stub is only attached
            // after setValue received a non-null presenter.
            this.value.searchTeam(arg0);
        }
    }
    public static class WebPageListener implements View.OnClickListener {
        private MyFansPresenter value;
        public WebPageListener setValue(MyFansPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openWebPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.teamSummary
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
