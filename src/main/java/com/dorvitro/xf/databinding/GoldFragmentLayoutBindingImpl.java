/*
 * Binds an inflated layout to a GoldCtrl instance so that seven clickable views forward taps to
 * six of its methods. The constructor maps the view tree into a slot array, passes the views
 * without bindings to the superclass, keeps the clickable ones itself and requests a first bind.
 * setCtrl stores the controller, sets bit 0 of mDirtyFlags and schedules a rebind. executeBindings
 * then reads and clears the flags under the instance lock. When any flag is set, it points cached
 * listener objects at the current controller and attaches them to the views.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class GoldFragmentLayoutBindingImpl extends GoldFragmentLayoutBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 28. Slots 0 to 7 are filled from the binding tags of the root and the seven clickable
        // views. For example, R.id.submit lands in slot 21, which the private constructor reads as
        // a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.rules, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.rules_layout, 13);
        sViewsWithIds.put(R.id.img, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.gold_num, 16);
        sViewsWithIds.put(R.id.sign_layout1, 17);
        sViewsWithIds.put(R.id.gold_text, 18);
        sViewsWithIds.put(R.id.gold_text1, 19);
        sViewsWithIds.put(R.id.reccycleView, 20);
        sViewsWithIds.put(R.id.submit, 21);
        sViewsWithIds.put(R.id.imageAdView, 22);
        sViewsWithIds.put(R.id.banner_layout, 23);
        sViewsWithIds.put(R.id.news_banner, 24);
        sViewsWithIds.put(R.id.re_layout1, 25);
        sViewsWithIds.put(R.id.layout, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.task_rec, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView msgText;
    @NonNull
    private final android.widget.ImageView msgIcon;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout signLayout;
    // listeners
    private OnClickListenerImpl mCtrlOpenDayTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlOpenInvitePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlOpenFreeActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlOpenLotteryAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlOpenDuckRulesAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlOpenSignDayTaskAndroidViewViewOnClickListener;
    // bit 0: ctrl changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tree into an Object array of 29 entries, one for each slot 0
     * through 28 that the private constructor reads.
     */
    public GoldFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 0 is the number of observable local fields, so none are tracked. Each cast must
     * match the view type in the layout, or a ClassCastException is thrown here.
     */
    private GoldFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view, leaving the tag
        // free for other use.
        this.dayTaskImage.setTag(null);
        this.lotteryImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.msgText = (android.widget.TextView) bindings[2];
        this.msgText.setTag(null);
        this.msgIcon = (android.widget.ImageView) bindings[4];
        this.msgIcon.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.signLayout = (android.widget.LinearLayout) bindings[7];
        this.signLayout.setTag(null);
        // Records this binding on the root view so the static bind and lookup helpers can find it
        // later.
        setRootTag(root);
        // Runs last so the first bind pass sees every field assigned; with no controller set yet,
        // that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit, so executeBindings sees
                // 0x2, and 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning executeBindings has not yet consumed the
     * latest change.
     */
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
        // 2 is the generated id for the ctrl variable; any other id is declined so the caller can
        // tell the variable is not part of this layout.
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.GoldCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.GoldCtrl Ctrl) {
        // The field is written before the flag, so a bind pass triggered by the flag reads the new
        // controller.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable accepts, so callbacks registered on this
        // binding for that property learn the controller changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several set calls before the
        // next frame fold into one pass.
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (local field count 0), so field
     * changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside one lock, so a setCtrl arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.activity.viewctrl.GoldCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlOpenDayTaskAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlOpenInvitePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlOpenFreeActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlOpenLotteryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlOpenDuckRulesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ctrlOpenSignDayTaskAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0 (ctrl changed) and bit 1 (full rebind). After setCtrl the flags include
        // 0x1 and after invalidateAll they are exactly 0x2, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // When ctrl is null every local listener stays null, so the block below clears all
                // seven click listeners.
                if (ctrl != null) {
                    // read ctrl::openDayTask(android.view.View)
                    ctrlOpenDayTaskAndroidViewViewOnClickListener = (mCtrlOpenDayTaskAndroidViewViewOnClickListener == null) ? (mCtrlOpenDayTaskAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlOpenDayTaskAndroidViewViewOnClickListener;
                    // setValue hands back the same instance for a non-null ctrl, so the cached
                    // listener now targets the current controller.
                    ctrlOpenDayTaskAndroidViewViewOnClickListener = ctrlOpenDayTaskAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::openInvitePage(android.view.View)
                    ctrlOpenInvitePageAndroidViewViewOnClickListener = (mCtrlOpenInvitePageAndroidViewViewOnClickListener == null) ? (mCtrlOpenInvitePageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlOpenInvitePageAndroidViewViewOnClickListener;
                    ctrlOpenInvitePageAndroidViewViewOnClickListener = ctrlOpenInvitePageAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::openFreeActivity(android.view.View)
                    ctrlOpenFreeActivityAndroidViewViewOnClickListener = (mCtrlOpenFreeActivityAndroidViewViewOnClickListener == null) ? (mCtrlOpenFreeActivityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlOpenFreeActivityAndroidViewViewOnClickListener;
                    ctrlOpenFreeActivityAndroidViewViewOnClickListener = ctrlOpenFreeActivityAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::openLottery(android.view.View)
                    ctrlOpenLotteryAndroidViewViewOnClickListener = (mCtrlOpenLotteryAndroidViewViewOnClickListener == null) ? (mCtrlOpenLotteryAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlOpenLotteryAndroidViewViewOnClickListener;
                    ctrlOpenLotteryAndroidViewViewOnClickListener = ctrlOpenLotteryAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::openDuckRules(android.view.View)
                    ctrlOpenDuckRulesAndroidViewViewOnClickListener = (mCtrlOpenDuckRulesAndroidViewViewOnClickListener == null) ? (mCtrlOpenDuckRulesAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlOpenDuckRulesAndroidViewViewOnClickListener;
                    ctrlOpenDuckRulesAndroidViewViewOnClickListener = ctrlOpenDuckRulesAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::openSignDayTask(android.view.View)
                    ctrlOpenSignDayTaskAndroidViewViewOnClickListener = (mCtrlOpenSignDayTaskAndroidViewViewOnClickListener == null) ? (mCtrlOpenSignDayTaskAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlOpenSignDayTaskAndroidViewViewOnClickListener;
                    ctrlOpenSignDayTaskAndroidViewViewOnClickListener = ctrlOpenSignDayTaskAndroidViewViewOnClickListener.setValue(ctrl);
                }
        }
        // Uses the same mask, so listeners are attached exactly when they were recomputed.
        // dayTaskImage and mboundView1 receive one shared openDayTask listener and trigger the
        // same controller call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dayTaskImage.setOnClickListener(ctrlOpenDayTaskAndroidViewViewOnClickListener);
            this.lotteryImage.setOnClickListener(ctrlOpenLotteryAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(ctrlOpenDayTaskAndroidViewViewOnClickListener);
            this.msgText.setOnClickListener(ctrlOpenSignDayTaskAndroidViewViewOnClickListener);
            this.msgIcon.setOnClickListener(ctrlOpenInvitePageAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlOpenFreeActivityAndroidViewViewOnClickListener);
            this.signLayout.setOnClickListener(ctrlOpenDuckRulesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this listener forwards to; it is replaced on every bind pass that has a
         * non-null controller.
         */
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        /**
         * Returns null for a null controller, so passing the result to setOnClickListener removes
         * the handler instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while the listener is attached to a view, which executeBindings does only
            // after setValue received a non-null controller.
            value.openDayTask(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding taps on msgIcon to openInvitePage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        public OnClickListenerImpl1 setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openInvitePage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps on mboundView6 to openFreeActivity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        public OnClickListenerImpl2 setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openFreeActivity(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps on lotteryImage to openLottery.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        public OnClickListenerImpl3 setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openLottery(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps on signLayout to openDuckRules.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        public OnClickListenerImpl4 setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openDuckRules(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps on msgText to openSignDayTask.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldCtrl value;
        public OnClickListenerImpl5 setValue(com.dorvitro.xf.activity.viewctrl.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openSignDayTask(arg0); 
        }
    }

}
