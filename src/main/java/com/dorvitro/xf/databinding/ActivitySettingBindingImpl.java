/*
 * Concrete binding for the settings layout: it maps the inflated view tree into the base class
 * fields, then wires eleven click targets to methods of SettingViewModel. All state lives in one
 * mDirtyFlags long guarded by synchronized(this). setCtrl sets bit 0x2, invalidateAll resets the
 * flags to 0x4, and a change reported by the included top bar sets 0x1. requestRebind schedules
 * executeBindings, which snapshots and clears the flags. When bit 0x2 or 0x4 is set, it reuses one
 * small listener object per handler, points it at the current model and attaches it. The included
 * top bar is invalidated, checked and executed alongside this binding at each step.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Describes includes: only slot 1, the RelativeLayout mboundView1, contains one, the
     * top_bar_black layout, whose binding lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 38 is the size of the bindings array: slots 0 to 37 cover the root, the tagged views and
        // every view listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, new String[]{"top_bar_black"}, new int[]{13}, new int[]{R.layout.top_bar_black});
        // Maps view ids to array slots for the views found by id. Slots 0 through 12 are absent
        // here, so mapBindings locates those through view tags, the tags the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginOut, 14);
        sViewsWithIds.put(R.id.layout0, 15);
        sViewsWithIds.put(R.id.layout6, 16);
        sViewsWithIds.put(R.id.imgs, 17);
        sViewsWithIds.put(R.id.imgs_right, 18);
        sViewsWithIds.put(R.id.tb_text1, 19);
        sViewsWithIds.put(R.id.tb_text, 20);
        sViewsWithIds.put(R.id.layout3, 21);
        sViewsWithIds.put(R.id.img, 22);
        sViewsWithIds.put(R.id.img_right, 23);
        sViewsWithIds.put(R.id.alipay_text1, 24);
        sViewsWithIds.put(R.id.alipay_text, 25);
        sViewsWithIds.put(R.id.layout1, 26);
        sViewsWithIds.put(R.id.iv_check, 27);
        sViewsWithIds.put(R.id.iv_right, 28);
        sViewsWithIds.put(R.id.tv, 29);
        sViewsWithIds.put(R.id.tv_versionName, 30);
        sViewsWithIds.put(R.id.version_status, 31);
        sViewsWithIds.put(R.id.iv7, 32);
        sViewsWithIds.put(R.id.iv_more, 33);
        sViewsWithIds.put(R.id.iv, 34);
        sViewsWithIds.put(R.id.iv_yinsi, 35);
        sViewsWithIds.put(R.id.iv8, 36);
        sViewsWithIds.put(R.id.rlIcon, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Inner RelativeLayout in slot 1 that hosts the included top bar; it is kept so that its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private ItemClickListener mCtrlItemAndroidViewViewOnClickListener;
    /**
     * These fields cache one listener per model method. executeBindings creates each on first use
     * and afterwards only swaps the model it points to, so rebinding with a new model allocates
     * nothing.
     */
    private LayoutClickListener mCtrlLayoutAndroidViewViewOnClickListener;
    private XieyiClickListener mCtrlXieyiAndroidViewViewOnClickListener;
    private PermissionClickListener mCtrlPermissionAndroidViewViewOnClickListener;
    private RlUserOutClickListener mCtrlRlUserOutAndroidViewViewOnClickListener;
    private LlPushClickListener mCtrlLlPushAndroidViewViewOnClickListener;
    private RootClickListener mCtrlRootAndroidViewViewOnClickListener;
    private YinsiClickListener mCtrlYinsiAndroidViewViewOnClickListener;
    private MoreClickListener mCtrlMoreAndroidViewViewOnClickListener;
    private CheckClickListener mCtrlCheckAndroidViewViewOnClickListener;

    /**
     * Called by the base class when an observed local field reports a change. localFieldId 0 is
     * the top bar, the only field registered, given the count of 1 passed to super. Any other id
     * returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. In executeBindings, bit 0x1 alone falls
     * outside mask 0x6, so it only reruns the top bar's bindings and leaves the listeners
     * untouched.
     */
    private boolean onChangeTopBar(TopBarBlackBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 38-slot array, which is handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and casts each slot to the type the base constructor
        // expects; for example, slot 13 becomes topBar and slot 14 the loginOut button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Each view located by tag has that tag reset to null once it is stored in a field.
        this.checkRl.setTag(null);
        // Registers topBar as a child binding, so that rebinds the top bar requests are routed
        // through this binding.
        setContainedBinding(this.topBar);
        this.layout.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout7.setTag(null);
        this.llPush.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreRl.setTag(null);
        this.permissionRl.setTag(null);
        this.rlUserOut.setTag(null);
        this.xieyiRl.setTag(null);
        this.yinsiRl.setTag(null);
        // Tags the root with this binding, so a later bind call on the same root view can find it.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so listeners are attached before any model is
        // set; with ctrl still null, they are all attached as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 or 0x2 bit is dropped, since 0x4 alone
                // already makes executeBindings redo everything under mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own flags, so it must be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is pending here, including 0x1, or when the top bar has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 2; any other id is ignored and reported as not set. A value
        // that is not a SettingViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the ctrl variable
        if (2 == variableId) {
            setCtrl((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable SettingViewModel Ctrl) {
        // Stores the model before marking the flag, so the pass that follows reads the new value
        // through mCtrl.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from the constructor.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setCtrl calls before the
        // pass collapse into one rewiring.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included top bar, which has no other source for it.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setCtrl call that arrives during this pass sets
        // fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every listener built in this pass targets the same model even
        // if setCtrl runs meanwhile.
        SettingViewModel ctrl = mCtrl;
        // These locals start null and stay null when ctrl is null; the attach step below then
        // clears every listener.
        CheckClickListener ctrlCheckAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlRootAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlItemAndroidViewViewOnClickListener = null;
        LayoutClickListener ctrlLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlLlPushAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlPermissionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlRlUserOutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlYinsiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlXieyiAndroidViewViewOnClickListener = null;

        // Mask 0x6 means ctrl changed (0x2) or everything was invalidated (0x4). Example: after
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so listeners are built. A top bar
        // change alone gives 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, the cached listeners keep pointing at the previous one, but they
                // are not attached below.
                if (ctrl != null) {
                    // read ctrl.onUpdateClick
                    // read ctrl::onUpdateClick
                    CheckClickListener oldCtrlCheckAndroidViewViewOnClickListener = mCtrlCheckAndroidViewViewOnClickListener;
                    // Reuse the cached listener if one exists; the same pattern repeats for each
                    // handler below.
                    mCtrlCheckAndroidViewViewOnClickListener = (oldCtrlCheckAndroidViewViewOnClickListener == null) ? new CheckClickListener() : oldCtrlCheckAndroidViewViewOnClickListener;
                    // setValue returns this for a non-null model, which the null check above
                    // guarantees; its return value is not used here.
                    mCtrlCheckAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlCheckAndroidViewViewOnClickListener = mCtrlCheckAndroidViewViewOnClickListener;
                    // read ctrl.onAboutClick
                    // read ctrl::onAboutClick
                    LayoutClickListener oldCtrlLayoutAndroidViewViewOnClickListener = mCtrlLayoutAndroidViewViewOnClickListener;
                    mCtrlLayoutAndroidViewViewOnClickListener = (oldCtrlLayoutAndroidViewViewOnClickListener == null) ? new LayoutClickListener() : oldCtrlLayoutAndroidViewViewOnClickListener;
                    mCtrlLayoutAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlLayoutAndroidViewViewOnClickListener = mCtrlLayoutAndroidViewViewOnClickListener;
                    // read ctrl.onBindPhoneClick
                    // read ctrl::onBindPhoneClick
                    RootClickListener oldCtrlRootAndroidViewViewOnClickListener = mCtrlRootAndroidViewViewOnClickListener;
                    mCtrlRootAndroidViewViewOnClickListener = (oldCtrlRootAndroidViewViewOnClickListener == null) ? new RootClickListener() : oldCtrlRootAndroidViewViewOnClickListener;
                    mCtrlRootAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlRootAndroidViewViewOnClickListener = mCtrlRootAndroidViewViewOnClickListener;
                    // read ctrl.onClearCacheClick
                    // read ctrl::onClearCacheClick
                    ItemClickListener oldCtrlItemAndroidViewViewOnClickListener = mCtrlItemAndroidViewViewOnClickListener;
                    mCtrlItemAndroidViewViewOnClickListener = (oldCtrlItemAndroidViewViewOnClickListener == null) ? new ItemClickListener() : oldCtrlItemAndroidViewViewOnClickListener;
                    mCtrlItemAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlItemAndroidViewViewOnClickListener = mCtrlItemAndroidViewViewOnClickListener;
                    // read ctrl.onNoticeClick
                    // read ctrl::onNoticeClick
                    LlPushClickListener oldCtrlLlPushAndroidViewViewOnClickListener = mCtrlLlPushAndroidViewViewOnClickListener;
                    mCtrlLlPushAndroidViewViewOnClickListener = (oldCtrlLlPushAndroidViewViewOnClickListener == null) ? new LlPushClickListener() : oldCtrlLlPushAndroidViewViewOnClickListener;
                    mCtrlLlPushAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlLlPushAndroidViewViewOnClickListener = mCtrlLlPushAndroidViewViewOnClickListener;
                    // read ctrl.onMoreClick
                    // read ctrl::onMoreClick
                    MoreClickListener oldCtrlMoreAndroidViewViewOnClickListener = mCtrlMoreAndroidViewViewOnClickListener;
                    mCtrlMoreAndroidViewViewOnClickListener = (oldCtrlMoreAndroidViewViewOnClickListener == null) ? new MoreClickListener() : oldCtrlMoreAndroidViewViewOnClickListener;
                    mCtrlMoreAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlMoreAndroidViewViewOnClickListener = mCtrlMoreAndroidViewViewOnClickListener;
                    // read ctrl.onPermissionClick
                    // read ctrl::onPermissionClick
                    PermissionClickListener oldCtrlPermissionAndroidViewViewOnClickListener = mCtrlPermissionAndroidViewViewOnClickListener;
                    mCtrlPermissionAndroidViewViewOnClickListener = (oldCtrlPermissionAndroidViewViewOnClickListener == null) ? new PermissionClickListener() : oldCtrlPermissionAndroidViewViewOnClickListener;
                    mCtrlPermissionAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlPermissionAndroidViewViewOnClickListener = mCtrlPermissionAndroidViewViewOnClickListener;
                    // read ctrl.onLogoutClick
                    // read ctrl::onLogoutClick
                    RlUserOutClickListener oldCtrlRlUserOutAndroidViewViewOnClickListener = mCtrlRlUserOutAndroidViewViewOnClickListener;
                    mCtrlRlUserOutAndroidViewViewOnClickListener = (oldCtrlRlUserOutAndroidViewViewOnClickListener == null) ? new RlUserOutClickListener() : oldCtrlRlUserOutAndroidViewViewOnClickListener;
                    mCtrlRlUserOutAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlRlUserOutAndroidViewViewOnClickListener = mCtrlRlUserOutAndroidViewViewOnClickListener;
                    // read ctrl.onPrivacyClick
                    // read ctrl::onPrivacyClick
                    YinsiClickListener oldCtrlYinsiAndroidViewViewOnClickListener = mCtrlYinsiAndroidViewViewOnClickListener;
                    mCtrlYinsiAndroidViewViewOnClickListener = (oldCtrlYinsiAndroidViewViewOnClickListener == null) ? new YinsiClickListener() : oldCtrlYinsiAndroidViewViewOnClickListener;
                    mCtrlYinsiAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlYinsiAndroidViewViewOnClickListener = mCtrlYinsiAndroidViewViewOnClickListener;
                    // read ctrl.onAgreementClick
                    // read ctrl::onAgreementClick
                    XieyiClickListener oldCtrlXieyiAndroidViewViewOnClickListener = mCtrlXieyiAndroidViewViewOnClickListener;
                    mCtrlXieyiAndroidViewViewOnClickListener = (oldCtrlXieyiAndroidViewViewOnClickListener == null) ? new XieyiClickListener() : oldCtrlXieyiAndroidViewViewOnClickListener;
                    mCtrlXieyiAndroidViewViewOnClickListener.setValue(ctrl);
                    ctrlXieyiAndroidViewViewOnClickListener = mCtrlXieyiAndroidViewViewOnClickListener;
                }
        }

        // Same mask as above, so the attach step runs exactly when the listeners were recomputed,
        // including when they were computed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes a previously attached listener; this is how a null ctrl
            // leaves these rows without click handling.
            this.checkRl.setOnClickListener(ctrlCheckAndroidViewViewOnClickListener);
            // layout gets the RootClickListener, which calls onBindPhoneClick; layout5 below gets
            // the LayoutClickListener, which calls onAboutClick.
            this.layout.setOnClickListener(ctrlRootAndroidViewViewOnClickListener);
            // layout4 and layout7 share the single ItemClickListener, so both call
            // onClearCacheClick.
            this.layout4.setOnClickListener(ctrlItemAndroidViewViewOnClickListener);
            this.layout5.setOnClickListener(ctrlLayoutAndroidViewViewOnClickListener);
            this.layout7.setOnClickListener(ctrlItemAndroidViewViewOnClickListener);
            this.llPush.setOnClickListener(ctrlLlPushAndroidViewViewOnClickListener);
            this.moreRl.setOnClickListener(ctrlMoreAndroidViewViewOnClickListener);
            this.permissionRl.setOnClickListener(ctrlPermissionAndroidViewViewOnClickListener);
            this.rlUserOut.setOnClickListener(ctrlRlUserOutAndroidViewViewOnClickListener);
            this.xieyiRl.setOnClickListener(ctrlXieyiAndroidViewViewOnClickListener);
            this.yinsiRl.setOnClickListener(ctrlYinsiAndroidViewViewOnClickListener);
        }
        // Runs the top bar's own pass whatever bits were set here, so a 0x1 change still reaches
        // it.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class CheckClickListener implements android.view.View.OnClickListener{
        /**
         * The model to forward clicks to, set through setValue before the listener is attached.
         */
        private SettingViewModel value;
        /**
         * Returns null for a null model and this otherwise, so a caller can attach the result
         * directly. Each of the nine classes below follows the same shape with a different target
         * method.
         */
        public CheckClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onUpdateClick on whichever model was set last.
            this.value.onUpdateClick(arg0); 
        }
    }
    public static class LayoutClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public LayoutClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutClick(arg0); 
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public ItemClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCacheClick(arg0); 
        }
    }
    public static class RootClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public RootClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout; forwards to onBindPhoneClick.
            this.value.onBindPhoneClick(arg0); 
        }
    }
    public static class LlPushClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public LlPushClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llPush; forwards to onNoticeClick.
            this.value.onNoticeClick(arg0); 
        }
    }
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public MoreClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0); 
        }
    }
    public static class PermissionClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public PermissionClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPermissionClick(arg0); 
        }
    }
    public static class RlUserOutClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public RlUserOutClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0); 
        }
    }
    public static class XieyiClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public XieyiClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0); 
        }
    }
    public static class YinsiClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public YinsiClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
