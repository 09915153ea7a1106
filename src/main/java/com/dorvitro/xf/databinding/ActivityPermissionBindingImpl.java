/*
 * Concrete binding for activity_permission. It locates the views once, keeps the included top bar
 * as a private child binding, and turns the ctrl model into click handlers on six RelativeLayout
 * containers. setCtrl stores the model, raises dirty flag 0x1 and requests a rebind.
 * executeBindings then snapshots the flags, builds or reuses one listener object per action,
 * attaches them, and runs the top bar's bindings. The listener fields persist between passes, so
 * each listener object is created at most once and only retargeted afterwards. Every access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ui.viewmodel.PermissionViewModel;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: slot 0 is the root LinearLayout, slots 1 to 6 the clickable containers, slot 7
        // the included top_bar_black, and slots 8 to 25 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {7},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv1, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.camera_status, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv1, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv2, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.pic_status, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv2, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv3, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.mic_status, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv3, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv4, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.notice_status, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv4, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv5, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.cunChu_status, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv5, 22);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv6, 23);
        sViewsWithIds.put(com.dorvitro.xf.R.id.devices_status, 24);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv6, 25);
    }
    // views
    @Nullable
    private final com.dorvitro.xf.databinding.TopBarBlackBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private CameraClickListener mCtrlCameraPermissionClickAppUiViewmodelPermissionViewModel;
    private MicClickListener mCtrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel;
    private CunChuPicClickListener mCtrlStoragePermissionClickAppUiViewmodelPermissionViewModel;
    private NoticeClickListener mCtrlNotificationPermissionClickAppUiViewmodelPermissionViewModel;
    private DevicesClickListener mCtrlPhonePermissionClickAppUiViewmodelPermissionViewModel;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is tracked, and onFieldChange below accepts
        // none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // Must be assigned and registered before the invalidateAll call at the end, which calls
        // into mboundView1.
        this.mboundView1 = (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and the six containers; setRootTag
        // then tags the root with this binding.
        this.rlCamera.setTag(null);
        this.rlCunChu.setTag(null);
        this.rlDevices.setTag(null);
        this.rlMic.setTag(null);
        this.rlNotice.setTag(null);
        this.rlPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the one invalidateAll sets; executeBindings tests mask 0x3, so
                // either this or a ctrl change rebuilds the listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's flags or the top bar's are set; right after construction the
        // flags hold 0x2, so this stays true until the first executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false with no side effect.
        if (2 == variableId) {
            setCtrl((PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable PermissionViewModel Ctrl) {
        // The model is stored before the flag is raised, so the pass that clears the flag reads
        // the new model. notifyPropertyChanged(2) tells observers that ctrl changed, and
        // requestRebind schedules executeBindings.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own owner, so it is given the same one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setCtrl that arrives during this pass sets
            // the flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionViewModel ctrl = mCtrl;
        MicClickListener ctrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel = null;
        CameraClickListener ctrlCameraPermissionClickAppUiViewmodelPermissionViewModel = null;
        DevicesClickListener ctrlPhonePermissionClickAppUiViewmodelPermissionViewModel = null;
        NoticeClickListener ctrlNotificationPermissionClickAppUiViewmodelPermissionViewModel = null;
        CunChuPicClickListener ctrlStoragePermissionClickAppUiViewmodelPermissionViewModel = null;

        // Mask 0x3 covers a new ctrl (0x1) and invalidateAll (0x2); when ctrl is null, all five
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step reuses the cached listener field or creates it, points it at ctrl and
                // keeps the object returned; setValue returns null only for a null model, which
                // cannot reach this branch.
                if (ctrl != null) {
                    // read ctrl::cameraPermissionClick
                    ctrlCameraPermissionClickAppUiViewmodelPermissionViewModel = (((mCtrlCameraPermissionClickAppUiViewmodelPermissionViewModel == null) ? (mCtrlCameraPermissionClickAppUiViewmodelPermissionViewModel = new CameraClickListener()) : mCtrlCameraPermissionClickAppUiViewmodelPermissionViewModel).setValue(ctrl));
                    // read ctrl::microphonePermissionClick
                    ctrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel = (((mCtrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel == null) ? (mCtrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel = new MicClickListener()) : mCtrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel).setValue(ctrl));
                    // read ctrl::storagePermissionClick
                    ctrlStoragePermissionClickAppUiViewmodelPermissionViewModel = (((mCtrlStoragePermissionClickAppUiViewmodelPermissionViewModel == null) ? (mCtrlStoragePermissionClickAppUiViewmodelPermissionViewModel = new CunChuPicClickListener()) : mCtrlStoragePermissionClickAppUiViewmodelPermissionViewModel).setValue(ctrl));
                    // read ctrl::notificationPermissionClick
                    ctrlNotificationPermissionClickAppUiViewmodelPermissionViewModel = (((mCtrlNotificationPermissionClickAppUiViewmodelPermissionViewModel == null) ? (mCtrlNotificationPermissionClickAppUiViewmodelPermissionViewModel = new NoticeClickListener()) : mCtrlNotificationPermissionClickAppUiViewmodelPermissionViewModel).setValue(ctrl));
                    // read ctrl::phonePermissionClick
                    ctrlPhonePermissionClickAppUiViewmodelPermissionViewModel = (((mCtrlPhonePermissionClickAppUiViewmodelPermissionViewModel == null) ? (mCtrlPhonePermissionClickAppUiViewmodelPermissionViewModel = new DevicesClickListener()) : mCtrlPhonePermissionClickAppUiViewmodelPermissionViewModel).setValue(ctrl));
                }
        }
        // Example: after setCtrl(null) the flags are 0x1 and every local is null, so each
        // setOnClickListener(null) removes that container's handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlCamera.setOnClickListener(ctrlCameraPermissionClickAppUiViewmodelPermissionViewModel);
            // rlCunChu and rlPic both receive the same storage listener instance.
            this.rlCunChu.setOnClickListener(ctrlStoragePermissionClickAppUiViewmodelPermissionViewModel);
            this.rlDevices.setOnClickListener(ctrlPhonePermissionClickAppUiViewmodelPermissionViewModel);
            this.rlMic.setOnClickListener(ctrlMicrophonePermissionClickAppUiViewmodelPermissionViewModel);
            this.rlNotice.setOnClickListener(ctrlNotificationPermissionClickAppUiViewmodelPermissionViewModel);
            this.rlPic.setOnClickListener(ctrlStoragePermissionClickAppUiViewmodelPermissionViewModel);
        }
        // Runs on every pass, whatever the flags, so the top bar's pending bindings execute
        // whenever this binding does.
        executeBindingsOn(mboundView1);
    }
    /**
     * Forwards the clicked View to cameraPermissionClick. onClick relies on a non-null stored
     * model; executeBindings attaches a listener only after setValue received one.
     */
    public static class CameraClickListener implements android.view.View.OnClickListener{
        private PermissionViewModel ctrl;

        public CameraClickListener setValue(PermissionViewModel value) {
            this.ctrl = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ctrl.cameraPermissionClick(arg0);
        }
    }
    /**
     * Attached to rlMic; forwards to microphonePermissionClick.
     */
    public static class MicClickListener implements android.view.View.OnClickListener{
        private PermissionViewModel ctrl;

        public MicClickListener setValue(PermissionViewModel value) {
            this.ctrl = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ctrl.microphonePermissionClick(arg0);
        }
    }
    /**
     * Attached to both rlCunChu and rlPic; forwards to storagePermissionClick.
     */
    public static class CunChuPicClickListener implements android.view.View.OnClickListener{
        private PermissionViewModel ctrl;

        public CunChuPicClickListener setValue(PermissionViewModel value) {
            this.ctrl = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ctrl.storagePermissionClick(arg0);
        }
    }
    /**
     * Attached to rlNotice; forwards to notificationPermissionClick.
     */
    public static class NoticeClickListener implements android.view.View.OnClickListener{
        private PermissionViewModel ctrl;

        public NoticeClickListener setValue(PermissionViewModel value) {
            this.ctrl = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ctrl.notificationPermissionClick(arg0);
        }
    }
    /**
     * Attached to rlDevices; forwards to phonePermissionClick.
     */
    public static class DevicesClickListener implements android.view.View.OnClickListener{
        private PermissionViewModel ctrl;

        public DevicesClickListener setValue(PermissionViewModel value) {
            this.ctrl = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ctrl.phonePermissionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
