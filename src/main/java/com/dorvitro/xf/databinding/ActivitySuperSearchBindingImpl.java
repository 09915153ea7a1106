/*
 * Binds the super-search screen's views to a SuperSearchCtrl. The controller's hasSearchText
 * observable decides whether the delete button is shown, and the controller's delete and search
 * methods become the click handlers of the delete button and the cancel view. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 0x1 marks a hasSearchText change, 0x2 a new controller and 0x4 a full invalidation.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SuperSearchCtrl;

public class ActivitySuperSearchBindingImpl extends ActivitySuperSearchBinding  {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; slot 0 is the root, and slots 1 and
        // 2 are found by mapBindings through their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.left_tv, 4);
        sViewsWithIds.put(R.id.layout_edt, 5);
        sViewsWithIds.put(R.id.edt, 6);
        sViewsWithIds.put(R.id.super_rec_left, 7);
        sViewsWithIds.put(R.id.super_rec_right, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private DeleteClickListener mViewCtrlDeleteAndroidViewViewOnClickListener;
    private SearchClickListener mViewCtrlSearchAndroidViewViewOnClickListener;

    public ActivitySuperSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array: the root in slot 0, the ids below in
        // slots 3 to 8, and the tagged views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySuperSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, which executeBindings registers to
        // hasSearchText; each cast must match the parameter order the parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags used for the binding lookup, which leaves the views' tags free for other
        // use.
        this.cancel.setTag(null);
        this.deleteBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets visibility and listeners even with no
        // controller; in that case the button is hidden and both listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every block in executeBindings
                // tests a mask that includes 0x4.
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
        // Id 2 is the same id setViewCtrl notifies with; any other id leaves state unchanged and
        // returns false.
        if (2 == variableId) {
            setViewCtrl((SuperSearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SuperSearchCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rerun both the visibility block and the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers hasSearchText, so callbacks from that
                // observable land here.
                return onIsGoneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsGoneChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsGone, int fieldId) {
        // ObservableField.set reports its change as field id 0; any other id returns false and
        // marks nothing dirty.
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
            // Taking a snapshot and zeroing the field under the lock means changes that arrive
            // during this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlIsGoneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlIsGone = null;
        boolean viewCtrlIsGoneGet = false;
        com.dorvitro.xf.activity.viewctrl.SuperSearchCtrl viewCtrl = mViewCtrl;
        DeleteClickListener viewCtrlDeleteAndroidViewViewOnClickListener = null;
        SearchClickListener viewCtrlSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.hasSearchText
                    viewCtrlIsGone = viewCtrl.hasSearchText;
                }
                // Moves the slot-0 listener to the current hasSearchText field, or drops it when
                // the controller or the field is null, so set calls on an old field stop marking
                // this binding dirty.
                updateRegistration(0, viewCtrlIsGone);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewCtrlIsGone != null) {
                        // read viewCtrl.hasSearchText.get()
                        viewCtrlIsGoneGet = ViewDataBinding.safeUnbox(viewCtrlIsGone.get());
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewCtrlIsGoneGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read viewCtrl.hasSearchText.get() ? View.VISIBLE : View.GONE
                    viewCtrlIsGoneViewVISIBLEViewGONE = ((viewCtrlIsGoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x6 leaves out 0x1: a change inside hasSearchText does not change which controller the
        // handlers call, so listeners are rebuilt only for a new controller or a full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewCtrl != null) {
                // Each listener object is created once and reused; setValue points it at the
                // current controller.
                if (mViewCtrlDeleteAndroidViewViewOnClickListener == null) {
                    mViewCtrlDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                }
                viewCtrlDeleteAndroidViewViewOnClickListener = mViewCtrlDeleteAndroidViewViewOnClickListener.setValue(viewCtrl);

                if (mViewCtrlSearchAndroidViewViewOnClickListener == null) {
                    mViewCtrlSearchAndroidViewViewOnClickListener = new SearchClickListener();
                }
                viewCtrlSearchAndroidViewViewOnClickListener = mViewCtrlSearchAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteBtn.setVisibility(viewCtrlIsGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the controller is null both locals are still null here, so these calls remove
            // any earlier click handlers.
            this.cancel.setOnClickListener(viewCtrlSearchAndroidViewViewOnClickListener);
            this.deleteBtn.setOnClickListener(viewCtrlDeleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private SuperSearchCtrl value;
        /**
         * Returns null for a null controller, so the binding attaches no handler at all.
         */
        public DeleteClickListener setValue(SuperSearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to delete; value is non-null whenever this listener is
            // attached, because setValue returns null otherwise.
            this.value.delete(arg0); 
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private SuperSearchCtrl value;
        /**
         * Same rule as DeleteClickListener.setValue: a null controller gives a null listener.
         */
        public SearchClickListener setValue(SuperSearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the cancel view reach the controller's search method through this call.
            this.value.search(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.hasSearchText
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
        flag 3 (0x8L): viewCtrl.hasSearchText.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewCtrl.hasSearchText.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
