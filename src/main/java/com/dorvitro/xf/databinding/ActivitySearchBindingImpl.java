/*
 * Drives three click listeners and the visibility of deleteImage in the search layout from a
 * SearchController. It tracks one observable field, ctrl.isGone, in slot 0. A change there reaches
 * onFieldChange and sets dirty bit 0x1, which recomputes only the visibility; setCtrl sets 0x2 and
 * invalidateAll sets 0x4, and both of those also rebuild the listeners. executeBindings takes and
 * clears the bits under the lock, points slot 0 at the current controller's field, and then
 * applies what the bits call for. The three listener classes each forward a click to one
 * controller method.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.SearchController;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 37. Slots 0 to 3 are missing because they hold the root at 0 and the three
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.relayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.layout_edt, 7);
        sViewsWithIds.put(R.id.edt, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.tab_layout1, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.lin1, 12);
        sViewsWithIds.put(R.id.tab_layout2, 13);
        sViewsWithIds.put(R.id.tab2, 14);
        sViewsWithIds.put(R.id.lin2, 15);
        sViewsWithIds.put(R.id.tab_layout3, 16);
        sViewsWithIds.put(R.id.tab3, 17);
        sViewsWithIds.put(R.id.lin3, 18);
        sViewsWithIds.put(R.id.tab_layout4, 19);
        sViewsWithIds.put(R.id.tab4, 20);
        sViewsWithIds.put(R.id.lin4, 21);
        sViewsWithIds.put(R.id.tab_layout5, 22);
        sViewsWithIds.put(R.id.tab5, 23);
        sViewsWithIds.put(R.id.lin5, 24);
        sViewsWithIds.put(R.id.search_rec, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.img, 27);
        sViewsWithIds.put(R.id.key_layout1, 28);
        sViewsWithIds.put(R.id.key, 29);
        sViewsWithIds.put(R.id.key1, 30);
        sViewsWithIds.put(R.id.key_layout2, 31);
        sViewsWithIds.put(R.id.key2, 32);
        sViewsWithIds.put(R.id.key3, 33);
        sViewsWithIds.put(R.id.layout2, 34);
        sViewsWithIds.put(R.id.text, 35);
        sViewsWithIds.put(R.id.id_flowlayout, 36);
        sViewsWithIds.put(R.id.id_flowlayout2, 37);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private SearchClickClearHistory mCtrlConfirmClearHistoryAndroidViewViewOnClickListener;
    private SearchClickPerformSearch mCtrlPerformSearchAndroidViewViewOnClickListener;
    private SearchClickDelete mCtrlDeleteAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 slots are the highest id-map index, 37, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class keep one observable-field slot, which executeBindings fills
        // through updateRegistration(0, ...) with ctrl.isGone.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (com.dorvitro.xf.widgets.flowtaglayout.FlowLayout) bindings[36]
            , (com.dorvitro.xf.widgets.flowtaglayout.TagFlowLayout) bindings[37]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            );
        // These tags only located the bound views during mapBindings, so they are cleared
        // afterwards.
        this.cancelText.setTag(null);
        this.deleteImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.s2.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Must follow the field assignments, because the rebind it requests reads cancelText,
        // deleteImage and s2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright. That bit falls inside both masks, 0x6 and 0x7, so the next
                // pass recomputes both the visibility and the listeners.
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
        // Only variable id 2 is handled. Other ids return false to show the value was not applied.
        if (2 == variableId) {
            setCtrl((SearchController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable SearchController Ctrl) {
        // Bit 0x2 lies inside mask 0x7 as well as 0x6, so a new controller also re-reads isGone
        // and resets the visibility.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onCtrlIsGoneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true, which lets the base class request a rebind.
     * Other field ids reported for the same object are ignored.
     */
    private boolean onCtrlIsGoneChanged(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsGone, int fieldId) {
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
        // Reading and resetting under the lock means a change that arrives during this pass sets a
        // new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ctrlIsGoneGet = null;
        int ctrlIsGoneViewVISIBLEViewGONE = 0;
        SearchController ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet = false;
        SearchClickClearHistory ctrlConfirmClearHistoryAndroidViewViewOnClickListener = null;
        SearchClickPerformSearch ctrlPerformSearchAndroidViewViewOnClickListener = null;
        SearchClickDelete ctrlDeleteAndroidViewViewOnClickListener = null;

        // Entered when any of the three real bits is set, so every pass re-reads isGone from the
        // current controller.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.isGone
                        ctrlIsGone = ctrl.isGone;
                    }
                    // This runs even when ctrlIsGone is null, so slot 0 always follows the current
                    // controller's field. A replaced controller's old field is therefore no longer
                    // the one being watched.
                    updateRegistration(0, ctrlIsGone);

                    if (ctrlIsGone != null) {
                        // read ctrl.isGone.get()
                        ctrlIsGoneGet = ctrlIsGone.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isGone.get())
                    androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsGoneGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isGone.get()) ? View.VISIBLE : View.GONE
                ctrlIsGoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Only a controller change or a full invalidate (0x6) rebuilds the listeners. A pass
            // caused by isGone alone (0x1) leaves the listeners already installed in place.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.confirmClearHistory(android.view.View)
                            ctrlConfirmClearHistoryAndroidViewViewOnClickListener = (((mCtrlConfirmClearHistoryAndroidViewViewOnClickListener == null) ? (mCtrlConfirmClearHistoryAndroidViewViewOnClickListener = new SearchClickClearHistory()) : mCtrlConfirmClearHistoryAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl.performSearch(android.view.View)
                            ctrlPerformSearchAndroidViewViewOnClickListener = (((mCtrlPerformSearchAndroidViewViewOnClickListener == null) ? (mCtrlPerformSearchAndroidViewViewOnClickListener = new SearchClickPerformSearch()) : mCtrlPerformSearchAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl.delete(android.view.View)
                            ctrlDeleteAndroidViewViewOnClickListener = (((mCtrlDeleteAndroidViewViewOnClickListener == null) ? (mCtrlDeleteAndroidViewViewOnClickListener = new SearchClickDelete()) : mCtrlDeleteAndroidViewViewOnClickListener).setValue(ctrl));
                        }
            }
        }

        // Uses the same mask as the block that builds the listeners, so what is set here matches
        // what was built. With a null controller, all three views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelText.setOnClickListener(ctrlPerformSearchAndroidViewViewOnClickListener);
            this.deleteImage.setOnClickListener(ctrlDeleteAndroidViewViewOnClickListener);
            this.s2.setOnClickListener(ctrlConfirmClearHistoryAndroidViewViewOnClickListener);
        }
        // Applied on every pass, because each of bits 0x1, 0x2 and 0x4 can change the computed
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                this.deleteImage.setVisibility(ctrlIsGoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickPerformSearch implements android.view.View.OnClickListener{
        private SearchController value;
        /**
         * Returns null for a null controller so that no listener is installed that would
         * dereference it. This is why onClick does not check value.
         */
        public SearchClickPerformSearch setValue(SearchController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performSearch(arg0); 
        }
    }
    /**
     * Forwards to delete. executeBindings sets it on deleteImage.
     */
    public static class SearchClickDelete implements android.view.View.OnClickListener{
        private SearchController value;
        public SearchClickDelete setValue(SearchController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    /**
     * Forwards to confirmClearHistory. executeBindings sets it on s2.
     */
    public static class SearchClickClearHistory implements android.view.View.OnClickListener{
        private SearchController value;
        public SearchClickClearHistory setValue(SearchController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmClearHistory(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isGone
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isGone.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isGone.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
