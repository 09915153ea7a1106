/*
 * Connects one screen's views to a MineFragmentCtrl controller, showing its text fields, switching
 * visibility by login state and sending view clicks to the controller's handler methods. The
 * constructor indexes the layout's views, then calls invalidateAll so the first executeBindings
 * fills everything. setViewCtrl and the three observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings reads and clears those bits, then updates only the view
 * groups whose bits are set. Each click goes through a small forwarder object that holds the
 * current controller and calls one of its methods.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvitro.xf.R;

public class MineNewFragmentBindingImpl extends MineNewFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null and only looks up plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slots run from 22 to 58, after
        // the tagged views in slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 22);
        sViewsWithIds.put(R.id.mine_top, 23);
        sViewsWithIds.put(R.id.mine_name, 24);
        sViewsWithIds.put(R.id.mine_invite, 25);
        sViewsWithIds.put(R.id.layout1, 26);
        sViewsWithIds.put(R.id.money_package, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.ll, 29);
        sViewsWithIds.put(R.id.withdrawable1, 30);
        sViewsWithIds.put(R.id.withdrawable2, 31);
        sViewsWithIds.put(R.id.withdrawable3, 32);
        sViewsWithIds.put(R.id.sanjiao, 33);
        sViewsWithIds.put(R.id.tvWithdraw, 34);
        sViewsWithIds.put(R.id.imageAdView, 35);
        sViewsWithIds.put(R.id.banner_layout, 36);
        sViewsWithIds.put(R.id.banner_mine, 37);
        sViewsWithIds.put(R.id.layout1ss, 38);
        sViewsWithIds.put(R.id.iv1, 39);
        sViewsWithIds.put(R.id.iv11, 40);
        sViewsWithIds.put(R.id.red_num_iv, 41);
        sViewsWithIds.put(R.id.right_iv, 42);
        sViewsWithIds.put(R.id.iv2, 43);
        sViewsWithIds.put(R.id.iv22, 44);
        sViewsWithIds.put(R.id.iv_history, 45);
        sViewsWithIds.put(R.id.iv4, 46);
        sViewsWithIds.put(R.id.iv5, 47);
        sViewsWithIds.put(R.id.iv12, 48);
        sViewsWithIds.put(R.id.wx_service_text2, 49);
        sViewsWithIds.put(R.id.wx_service_text, 50);
        sViewsWithIds.put(R.id.tvServiceCopy, 51);
        sViewsWithIds.put(R.id.iv9, 52);
        sViewsWithIds.put(R.id.feed_text, 53);
        sViewsWithIds.put(R.id.mine_notification, 54);
        sViewsWithIds.put(R.id.iv10, 55);
        sViewsWithIds.put(R.id.iv6, 56);
        sViewsWithIds.put(R.id.version_status, 57);
        sViewsWithIds.put(R.id.iv_right, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views held only in this class, each taken from a fixed slot of the bindings array in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout firstRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout secondRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout thirdRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout fourthRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout fifthRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout sixthRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout seventhRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout eighthRelativeLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    private final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    private final android.widget.LinearLayout thirdLinearLayout;
    @NonNull
    private final android.widget.ImageView arrowImage;
    // click listeners
    private RedPackageClickForwarder redPackageClickForwarder;
    /**
     * Each forwarder is created lazily on the first rebind that has a controller, then reused,
     * with only its controller replaced.
     */
    private TeamOrderClickForwarder teamOrderClickForwarder;
    private CopyClickForwarder copyClickForwarder;
    private OrderClickForwarder orderClickForwarder;
    private PacketClickForwarder packetClickForwarder;
    private SubsidyClickForwarder subsidyClickForwarder;
    private AllOrdersClickForwarder allOrdersClickForwarder;
    private HelpCenterClickForwarder helpCenterClickForwarder;
    private FeedbackClickForwarder feedbackClickForwarder;
    private HistoryClickForwarder historyClickForwarder;
    private WithdrawClickForwarder withdrawClickForwarder;
    private TeamClickForwarder teamClickForwarder;
    private SettingClickForwarder settingClickForwarder;
    private AgreementClickForwarder agreementClickForwarder;

    /**
     * The count 59 is the size of the bindings array, covering slots 0 through 58 (tagged views
     * plus the id-mapped ones).
     */
    public MineNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The views handed to the superclass and those kept in this class's own fields all come from
     * the one bindings array that mapBindings filled.
     */
    private MineNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches; it matches local ids 0, 1
        // and 2 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[36]
            , (com.youth.banner.Banner) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (pl.droidsonroids.gif.GifImageView) bindings[47]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.xj.marqueeview.MarqueeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            );
        // Tags that mapBindings used to find views are set back to null after lookup.
        this.imageView4.setTag(null);
        this.inviteLy.setTag(null);
        this.inviteLy2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRelativeLayout = (android.widget.RelativeLayout) bindings[10];
        this.firstRelativeLayout.setTag(null);
        this.secondRelativeLayout = (android.widget.RelativeLayout) bindings[14];
        this.secondRelativeLayout.setTag(null);
        this.thirdRelativeLayout = (android.widget.RelativeLayout) bindings[15];
        this.thirdRelativeLayout.setTag(null);
        this.fourthRelativeLayout = (android.widget.RelativeLayout) bindings[16];
        this.fourthRelativeLayout.setTag(null);
        this.fifthRelativeLayout = (android.widget.RelativeLayout) bindings[18];
        this.fifthRelativeLayout.setTag(null);
        this.sixthRelativeLayout = (android.widget.RelativeLayout) bindings[19];
        this.sixthRelativeLayout.setTag(null);
        this.seventhRelativeLayout = (android.widget.RelativeLayout) bindings[20];
        this.seventhRelativeLayout.setTag(null);
        this.eighthRelativeLayout = (android.widget.RelativeLayout) bindings[21];
        this.eighthRelativeLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[6];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[7];
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout = (android.widget.LinearLayout) bindings[8];
        this.thirdLinearLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.mine.setTag(null);
        this.mineLogin.setTag(null);
        this.redPackLy.setTag(null);
        this.rlWxService.setTag(null);
        // The root is tagged with this binding so that a later lookup from the view can find it
        // again.
        setRootTag(root);
        // Without this call nothing would be shown until some variable changed; it forces the
        // first full bind.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a rebind instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 takes part in all four masks tested in executeBindings (0x19, 0x18,
                // 0x1a, 0x1c), so every view group is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still due; any set bit counts.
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

    /**
     * Accepts only variable id 2, the controller; for any other id it changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new controller, marks bit 0x8 and requests a rebind; the views change only on the
     * next executeBindings.
     */
    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl Ctrl) {
        this.mViewCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x8 is inside every mask in executeBindings, so a new controller refreshes text,
            // visibility and listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 2, the controller, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes; the local id is the first argument that
     * executeBindings passed to updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is savingsText, 1 is userName and 2 is loggedIn; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onCtrlWithdrawable1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCtrlNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCtrlIsLoginChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks bit 0x1; other field ids are ignored and return
     * false.
     */
    private boolean onCtrlWithdrawable1Changed(androidx.databinding.ObservableField<java.lang.String> CtrlWithdrawable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for bit 0x2 (userName).
     */
    private boolean onCtrlNameChanged(androidx.databinding.ObservableField<java.lang.String> CtrlName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for bit 0x4 (loggedIn).
     */
    private boolean onCtrlIsLoginChanged(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind: it takes a snapshot of the dirty bits, reads the controller's values, then
     * writes to the views only for the groups whose mask is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any change that comes in during
            // this pass sets new bits and starts another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility values start at 0 and are only used inside the 0x1c block, which always
        // computes them first.
        int ctrlIsLoginViewVISIBLEViewGONE = 0;
        int ctrlIsLoginViewVISIBLE = 0;
        com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl ctrl = mViewCtrl;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.AgreementClickForwarder ctrlAgreementPageJavaLangObjectBooleanCtrlAgreementPageJavaLangObject = null;
        java.lang.String ctrlSavingsTextGet = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.TeamClickForwarder ctrlTeamClickJavaLangObjectBooleanCtrlTeamClickJavaLangObject = null;
        int ctrlIsLoginViewGONEViewVISIBLE = 0;
        java.lang.String ctrlNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsLogin = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.OrderClickForwarder ctrlOrderClickJavaLangObjectBooleanCtrlOrderClickJavaLangObject = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlSavingsText = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.RedPackageClickForwarder ctrlRedPackageClickJavaLangObjectBooleanCtrlRedPackageClickJavaLangObject = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlName = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.HistoryClickForwarder ctrlHistoryPageJavaLangObjectBooleanCtrlHistoryPageJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.WithdrawClickForwarder ctrlWithdrawPageJavaLangObjectBooleanCtrlWithdrawPageJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.AllOrdersClickForwarder ctrlAllOrdersClickJavaLangObjectBooleanCtrlAllOrdersClickJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.HelpCenterClickForwarder ctrlHelpCenterClickJavaLangObjectBooleanCtrlHelpCenterClickJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.CopyClickForwarder ctrlCopyClickJavaLangObjectBooleanCtrlCopyClickJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.SettingClickForwarder ctrlSettingPageJavaLangObjectBooleanCtrlSettingPageJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.PacketClickForwarder ctrlPacketClickJavaLangObjectBooleanCtrlPacketClickJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.FeedbackClickForwarder ctrlFeedbackPageJavaLangObjectBooleanCtrlFeedbackPageJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.SubsidyClickForwarder ctrlSubsidyClickJavaLangObjectBooleanCtrlSubsidyClickJavaLangObject = null;
        com.dorvitro.xf.databinding.MineNewFragmentBindingImpl.TeamOrderClickForwarder ctrlTeamOrderClickJavaLangObjectBooleanCtrlTeamOrderClickJavaLangObject = null;

        // 0x19 covers savingsText (0x1), the controller (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null controller the observable stays null and the text becomes null.
                if (ctrl != null) {
                    // read ctrl.savingsText
                    ctrlSavingsText = ctrl.savingsText;
                }
                // Watches the current observable under local id 0; passing null stops watching the
                // one used before.
                updateRegistration(0, ctrlSavingsText);


                if (ctrlSavingsText != null) {
                    // read ctrl.savingsText.get()
                    ctrlSavingsTextGet = ctrlSavingsText.get();
                }
        }
        // 0x18 is a controller change or a full invalidate; the listeners depend only on the
        // controller.
        if ((dirtyFlags & 0x18L) != 0) {



                // With no controller every listener local stays null, so the setOnClickListener
                // calls below remove the old listeners.
                if (ctrl != null) {
                    // read (ctrl)::onCopyClick
                    ctrlCopyClickJavaLangObjectBooleanCtrlCopyClickJavaLangObject = (((copyClickForwarder == null) ? (copyClickForwarder = new CopyClickForwarder()) : copyClickForwarder).setValue(ctrl));
                    // read (ctrl)::onOrderClick
                    ctrlOrderClickJavaLangObjectBooleanCtrlOrderClickJavaLangObject = (((orderClickForwarder == null) ? (orderClickForwarder = new OrderClickForwarder()) : orderClickForwarder).setValue(ctrl));
                    // read (ctrl)::onRedPackageClick
                    ctrlRedPackageClickJavaLangObjectBooleanCtrlRedPackageClickJavaLangObject = (((redPackageClickForwarder == null) ? (redPackageClickForwarder = new RedPackageClickForwarder()) : redPackageClickForwarder).setValue(ctrl));
                    // read (ctrl)::onSubsidyClick
                    ctrlSubsidyClickJavaLangObjectBooleanCtrlSubsidyClickJavaLangObject = (((subsidyClickForwarder == null) ? (subsidyClickForwarder = new SubsidyClickForwarder()) : subsidyClickForwarder).setValue(ctrl));
                    // read (ctrl)::onPacketClick
                    ctrlPacketClickJavaLangObjectBooleanCtrlPacketClickJavaLangObject = (((packetClickForwarder == null) ? (packetClickForwarder = new PacketClickForwarder()) : packetClickForwarder).setValue(ctrl));
                    // read (ctrl)::onAllOrdersClick
                    ctrlAllOrdersClickJavaLangObjectBooleanCtrlAllOrdersClickJavaLangObject = (((allOrdersClickForwarder == null) ? (allOrdersClickForwarder = new AllOrdersClickForwarder()) : allOrdersClickForwarder).setValue(ctrl));
                    // read (ctrl)::onSettingClick
                    ctrlSettingPageJavaLangObjectBooleanCtrlSettingPageJavaLangObject = (((settingClickForwarder == null) ? (settingClickForwarder = new SettingClickForwarder()) : settingClickForwarder).setValue(ctrl));
                    // read (ctrl)::onFeedbackClick
                    ctrlFeedbackPageJavaLangObjectBooleanCtrlFeedbackPageJavaLangObject = (((feedbackClickForwarder == null) ? (feedbackClickForwarder = new FeedbackClickForwarder()) : feedbackClickForwarder).setValue(ctrl));
                    // read (ctrl)::onAgreementClick
                    ctrlAgreementPageJavaLangObjectBooleanCtrlAgreementPageJavaLangObject = (((agreementClickForwarder == null) ? (agreementClickForwarder = new AgreementClickForwarder()) : agreementClickForwarder).setValue(ctrl));
                    // read (ctrl)::onTeamOrderClick
                    ctrlTeamOrderClickJavaLangObjectBooleanCtrlTeamOrderClickJavaLangObject = (((teamOrderClickForwarder == null) ? (teamOrderClickForwarder = new TeamOrderClickForwarder()) : teamOrderClickForwarder).setValue(ctrl));
                    // read (ctrl)::onHelpCenterClick
                    ctrlHelpCenterClickJavaLangObjectBooleanCtrlHelpCenterClickJavaLangObject = (((helpCenterClickForwarder == null) ? (helpCenterClickForwarder = new HelpCenterClickForwarder()) : helpCenterClickForwarder).setValue(ctrl));
                    // read (ctrl)::onHistoryClick
                    ctrlHistoryPageJavaLangObjectBooleanCtrlHistoryPageJavaLangObject = (((historyClickForwarder == null) ? (historyClickForwarder = new HistoryClickForwarder()) : historyClickForwarder).setValue(ctrl));
                    // read (ctrl)::onTeamClick
                    ctrlTeamClickJavaLangObjectBooleanCtrlTeamClickJavaLangObject = (((teamClickForwarder == null) ? (teamClickForwarder = new TeamClickForwarder()) : teamClickForwarder).setValue(ctrl));
                    // read (ctrl)::onWithdrawClick
                    ctrlWithdrawPageJavaLangObjectBooleanCtrlWithdrawPageJavaLangObject = (((withdrawClickForwarder == null) ? (withdrawClickForwarder = new WithdrawClickForwarder()) : withdrawClickForwarder).setValue(ctrl));
                }
        }
        // 0x1a covers userName (0x2) plus the controller and invalidate bits.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (ctrl != null) {
                    // read ctrl.userName
                    ctrlName = ctrl.userName;
                }
                updateRegistration(1, ctrlName);


                if (ctrlName != null) {
                    // read ctrl.userName.get()
                    ctrlNameGet = ctrlName.get();
                }
        }
        // 0x1c covers loggedIn (0x4) plus the controller and invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (ctrl != null) {
                    // read ctrl.loggedIn
                    ctrlIsLogin = ctrl.loggedIn;
                }
                updateRegistration(2, ctrlIsLogin);


                // safeUnbox turns a null Boolean into false, so a missing controller or an unset
                // observable counts as logged out.
                boolean ctrlIsLoginGet = ViewDataBinding.safeUnbox(ctrlIsLogin != null ? ctrlIsLogin.get() : null);
            // The bits 0x20 to 0x400 are set only in the local copy and are not read later in this
            // method.
            if((dirtyFlags & 0x1cL) != 0) {
                if(ctrlIsLoginGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read ctrl.loggedIn ? View.GONE : View.VISIBLE
                ctrlIsLoginViewGONEViewVISIBLE = ((ctrlIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ctrl.loggedIn ? View.VISIBLE : View.GONE
                ctrlIsLoginViewVISIBLEViewGONE = ((ctrlIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ctrl.loggedIn ? View.VISIBLE : View.INVISIBLE
                ctrlIsLoginViewVISIBLE = ((ctrlIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: when loggedIn is false or null, imageView4, nameText, valueText and mine become
        // GONE, arrowImage becomes INVISIBLE and mineLogin becomes VISIBLE; when it is true, all
        // of these swap.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imageView4.setVisibility(ctrlIsLoginViewVISIBLEViewGONE);
            this.nameText.setVisibility(ctrlIsLoginViewVISIBLEViewGONE);
            this.valueText.setVisibility(ctrlIsLoginViewVISIBLEViewGONE);
            // arrowImage uses INVISIBLE rather than GONE, so it still takes up its layout space
            // when logged out.
            this.arrowImage.setVisibility(ctrlIsLoginViewVISIBLE);
            this.mine.setVisibility(ctrlIsLoginViewVISIBLEViewGONE);
            // mineLogin gets the opposite of mine, so exactly one of the two is shown.
            this.mineLogin.setVisibility(ctrlIsLoginViewGONEViewVISIBLE);
        }
        // Each clickable view gets its forwarder, or null when there is no controller.
        if ((dirtyFlags & 0x18L) != 0) {

            this.inviteLy.setOnClickListener(ctrlPacketClickJavaLangObjectBooleanCtrlPacketClickJavaLangObject);
            this.inviteLy2.setOnClickListener(ctrlTeamClickJavaLangObjectBooleanCtrlTeamClickJavaLangObject);
            this.firstRelativeLayout.setOnClickListener(ctrlAllOrdersClickJavaLangObjectBooleanCtrlAllOrdersClickJavaLangObject);
            this.secondRelativeLayout.setOnClickListener(ctrlCopyClickJavaLangObjectBooleanCtrlCopyClickJavaLangObject);
            this.thirdRelativeLayout.setOnClickListener(ctrlTeamOrderClickJavaLangObjectBooleanCtrlTeamOrderClickJavaLangObject);
            // fourthRelativeLayout and sixthRelativeLayout both get the same help-center
            // forwarder.
            this.fourthRelativeLayout.setOnClickListener(ctrlHelpCenterClickJavaLangObjectBooleanCtrlHelpCenterClickJavaLangObject);
            this.fifthRelativeLayout.setOnClickListener(ctrlFeedbackPageJavaLangObjectBooleanCtrlFeedbackPageJavaLangObject);
            this.sixthRelativeLayout.setOnClickListener(ctrlHelpCenterClickJavaLangObjectBooleanCtrlHelpCenterClickJavaLangObject);
            this.seventhRelativeLayout.setOnClickListener(ctrlSettingPageJavaLangObjectBooleanCtrlSettingPageJavaLangObject);
            this.eighthRelativeLayout.setOnClickListener(ctrlAgreementPageJavaLangObjectBooleanCtrlAgreementPageJavaLangObject);
            this.firstLinearLayout.setOnClickListener(ctrlSubsidyClickJavaLangObjectBooleanCtrlSubsidyClickJavaLangObject);
            this.secondLinearLayout.setOnClickListener(ctrlOrderClickJavaLangObjectBooleanCtrlOrderClickJavaLangObject);
            this.thirdLinearLayout.setOnClickListener(ctrlWithdrawPageJavaLangObjectBooleanCtrlWithdrawPageJavaLangObject);
            this.redPackLy.setOnClickListener(ctrlRedPackageClickJavaLangObjectBooleanCtrlRedPackageClickJavaLangObject);
            // rlWxService is wired to the history forwarder, which calls onHistoryClick.
            this.rlWxService.setOnClickListener(ctrlHistoryPageJavaLangObjectBooleanCtrlHistoryPageJavaLangObject);
        }
        // nameText shows the controller's savingsText value.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, ctrlSavingsTextGet);
        }
        // valueText shows the controller's userName value.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, ctrlNameGet);
        }
    }
    // Listener Stub Implementations
    public static class HistoryClickForwarder implements android.view.View.OnClickListener{
        /**
         * The controller that receives the clicks; it is replaced on each rebind that has a
         * controller.
         */
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        /**
         * Returns this forwarder, or null when the controller is null, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public HistoryClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onHistoryClick on the stored controller with the clicked view; it is only
            // reached once setValue has stored a non-null controller.
            this.value.onHistoryClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onTeamOrderClick.
     */
    public static class TeamOrderClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public TeamOrderClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTeamOrderClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onWithdrawClick.
     */
    public static class WithdrawClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public WithdrawClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onTeamClick.
     */
    public static class TeamClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public TeamClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTeamClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onAllOrdersClick.
     */
    public static class AllOrdersClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public AllOrdersClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAllOrdersClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onSubsidyClick.
     */
    public static class SubsidyClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public SubsidyClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubsidyClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onPacketClick.
     */
    public static class PacketClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public PacketClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPacketClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onRedPackageClick.
     */
    public static class RedPackageClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public RedPackageClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedPackageClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onFeedbackClick.
     */
    public static class FeedbackClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public FeedbackClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onCopyClick.
     */
    public static class CopyClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public CopyClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopyClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onSettingClick.
     */
    public static class SettingClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public SettingClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onAgreementClick.
     */
    public static class AgreementClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public AgreementClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onHelpCenterClick.
     */
    public static class HelpCenterClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public HelpCenterClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpCenterClick(arg0);
        }
    }
    /**
     * Same pattern as above; the click calls onOrderClick.
     */
    public static class OrderClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public OrderClickForwarder setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.savingsText
        flag 1 (0x2L): ctrl.userName
        flag 2 (0x4L): ctrl.loggedIn
        flag 3 (0x8L): ctrl
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): branches of ctrl.loggedIn
    flag mapping end*/
}
