/*
 * Binds the sign-in screen's layout to a NewSignController: a day-task image and a rules layout
 * get click listeners that call the controller. mapBindings fills a 19-slot array, the constructor
 * casts the slots into base-class fields and three local views, and invalidateAll schedules the
 * first pass. setViewCtrl and changes from the included top bar set bits in mDirtyFlags.
 * executeBindings consumes those bits, resets listeners only when the controller or everything is
 * dirty, and always rebinds the top bar.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

import app.ui.viewmodel.NewSignController;

public class ActivityNewSignBindingImpl extends ActivityNewSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, includes top_bar_red, and that binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_red"},
            new int[] {3},
            new int[] {R.layout.top_bar_red});
        // Slots 4 to 18 are looked up by view id; slots 0 to 2 are read by position in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.gold_num, 9);
        sViewsWithIds.put(R.id.sign_layout1, 10);
        sViewsWithIds.put(R.id.gold_text, 11);
        sViewsWithIds.put(R.id.gold_text1, 12);
        sViewsWithIds.put(R.id.reccycleView, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.re_layout1, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.task_rec, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView dayTaskIv;
    @NonNull
    private final android.widget.LinearLayout rulesLayout;
    // listeners
    private OnClickListenerImpl mViewCtrlOnRulesClickViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener;

    public ActivityNewSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field: field 0 is the top-bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.dorvitro.xf.databinding.TopBarRedBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Makes the top bar a child binding so its changes reach onFieldChange.
        setContainedBinding(this.topBarRed);
        // Slots 0 to 2 have no field in the base class, so they are kept here, and their layout
        // tags are cleared after the lookup.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayTaskIv = (android.widget.ImageView) bindings[1];
        this.dayTaskIv.setTag(null);
        this.rulesLayout = (android.widget.LinearLayout) bindings[2];
        this.rulesLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass sets both listeners, or sets them
        // to null if no controller has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which the 0x6 mask in executeBindings
                // still covers.
                mDirtyFlags = 0x4L;
        }
        topBarRed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarRed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; other ids return false without throwing, and a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setViewCtrl((NewSignController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable NewSignController ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarRedBinding Include, int fieldId) {
        // Sets bit 0x1 only for fieldId 0; any other field id of the top bar is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the included top bar.
        super.setLifecycleOwner(lifecycleOwner);
        topBarRed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits inside the lock, so changes made during binding start
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlOnRulesClickViewAndroidViewViewOnClickListener = null;
        NewSignController viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the viewCtrl bit 0x2 plus the invalidate-all bit 0x4. A top-bar-only change
        // gives 0x1 & 0x6 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null controller both locals stay null, and the next block removes both
            // listeners.
            if (viewCtrl != null) {
                viewCtrlOnRulesClickViewAndroidViewViewOnClickListener = (((mViewCtrlOnRulesClickViewAndroidViewViewOnClickListener == null) ? (mViewCtrlOnRulesClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnRulesClickViewAndroidViewViewOnClickListener).setValue(viewCtrl));
                viewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener = (((mViewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener == null) ? (mViewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dayTaskIv.setOnClickListener(viewCtrlOnDayTaskClickViewAndroidViewViewOnClickListener);
            this.rulesLayout.setOnClickListener(viewCtrlOnRulesClickViewAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(topBarRed);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewSignController value;
        public OnClickListenerImpl setValue(NewSignController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onRulesClick(arg0); 
        }
    }
    /**
     * Sends clicks to onDayTaskClick, with the same setValue contract.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewSignController value;
        public OnClickListenerImpl1 setValue(NewSignController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onDayTaskClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
