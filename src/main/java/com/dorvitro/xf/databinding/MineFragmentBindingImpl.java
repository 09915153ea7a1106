/*
 * Concrete binding for mine_fragment that maps the inflated views into fields and keeps them in
 * step with a MineFragmentCtrl through a bitmask of dirty flags. Changes to the ctrl's six
 * observable fields reach onFieldChange, which sets one bit per field. setCtrl sets bit 0x40 and
 * invalidateAll sets 0x80, and each then requests a rebind. executeBindings takes and clears the
 * mask under the object's lock, reads only the fields whose bits are set, re-registers observers
 * on them, and writes text, visibility and click listeners to the matching views. Eleven nested
 * listener classes forward clicks to the ctrl; each is created once and reused across rebinds.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id rather than by a
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 24 are filled by id lookup. mapBindings fills slots 0 to 17 from the
        // layout's other bound views, so all 25 indices below 25 are used.
        sViewsWithIds.put(R.id.mine_top, 18);
        sViewsWithIds.put(R.id.imageView4, 19);
        sViewsWithIds.put(R.id.mine_, 20);
        sViewsWithIds.put(R.id.mine_invite, 21);
        sViewsWithIds.put(R.id.layout1, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.layout1ss, 24);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the unnamed view in slot N. Slots 1, 2 and 11 went to mineName,
     * mineLogin and inviteLy in the superclass constructor.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Listener instances cached across rebinds. Each is created on first need and re-pointed at
     * the current ctrl by setValue.
     */
    private CertificationClickListener mCtrlOnCertificationClickAView;
    private OrderClickListener mCtrlOnOrderClickAView;
    private PacketClickListener mCtrlOnPacketClickAView;
    private ServiceEntryClickListener mCtrlOnServiceEntryClickAView;
    private AllOrdersClickListener mCtrlOnAllOrdersClickAView;
    private WithdrawClickListener mCtrlOnWithdrawClickAView;
    private AgreementClickListener mCtrlOnAgreementClickAView;
    private FeedbackClickListener mCtrlOnFeedbackClickAView;
    private SettingClickListener mCtrlOnSettingClickAView;
    private AccumulatedClickListener mCtrlOnAccumulatedClickAView;
    private TeamOrderClickListener mCtrlOnTeamOrderClickAView;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange. Argument order must match the superclass constructor: for example,
        // bindings[1] becomes mineName and bindings[2] becomes mineLogin.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (com.dorvitro.xf.widgets.ScrollTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Each setTag(null) clears the tag the layout used to mark a bound view for mapBindings,
        // leaving the view's tag free for other code.
        this.inviteLy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineLogin.setTag(null);
        this.mineName.setTag(null);
        // setRootTag records this binding on root so the library can map root back to it.
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. That loses nothing, because 0x80
                // is part of every mask tested in executeBindings (0xff, 0xc0, 0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so it alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // requestRebind asks the library to run executeBindings later rather than now, so several
        // invalidations in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this binding accepts for ctrl, the same id setCtrl passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (2 == variableId) {
            setCtrl((MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable MineFragmentCtrl Ctrl) {
        // mCtrl is written before the flag is set under the lock. executeBindings takes the same
        // lock before copying mCtrl, so it sees the new ctrl.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new ctrl rebinds listeners,
            // visibility and all texts. For example, 0x40 & 0xc8 is nonzero, so userId is
            // reloaded.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the ctrl property changed, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // withdrawable1, 1 withdrawable3, 2 withdrawable2, 3 userId, 4 userName, 5 loggedIn.
        // Returning true, which happens only when a bit was set, tells the library to request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onCtrlWithdrawable1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCtrlWithdrawable3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCtrlWithdrawable2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCtrlUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCtrlName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCtrlIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only when fieldId is 0, the id an ObservableField reports
     * when its whole value is set. Any other id is ignored and returns false.
     */
    private boolean onCtrlWithdrawable1(androidx.databinding.ObservableField<java.lang.String> CtrlWithdrawable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2 even though the field is withdrawable3. Bits follow slot numbers, not
     * the digits in the field names.
     */
    private boolean onCtrlWithdrawable3(androidx.databinding.ObservableField<java.lang.String> CtrlWithdrawable3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtrlWithdrawable2(androidx.databinding.ObservableField<java.lang.String> CtrlWithdrawable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by mask 0xc8, which refreshes only mboundView3's text.
     */
    private boolean onCtrlUserId(androidx.databinding.ObservableField<java.lang.String> CtrlUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes ctrl.userName, and its bit 0x10 drives only mineName's text through mask
     * 0xd0.
     */
    private boolean onCtrlName(androidx.databinding.ObservableField<java.lang.String> CtrlName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0xe0, which controls the visibility of mboundView3, mineName and
     * mineLogin.
     */
    private boolean onCtrlIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false or 0. With a null ctrl, texts are set to null,
        // visibility follows the logged-out case and listeners are removed.
        java.lang.String ctrlWithdrawable3GetValue = null;
        com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsLogin = null;
        java.lang.String ctrlUserIdGetValue = null;
        java.lang.String ctrlNameGetValue = null;
        java.lang.String ctrlWithdrawable2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlUserId = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlWithdrawable1 = null;
        java.lang.String ctrlWithdrawable1GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlWithdrawable3 = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlWithdrawable2 = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlName = null;
        int mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        boolean ctrlIsLoginGetValue = false;
        int ctrlIsLoginViewGONEViewVISIBLE = 0;
        CertificationClickListener ctrlOnCertificationClick = null;
        OrderClickListener ctrlOnOrderClick = null;
        PacketClickListener ctrlOnPacketClick = null;
        ServiceEntryClickListener ctrlOnServiceEntryClick = null;
        AllOrdersClickListener ctrlOnAllOrdersClick = null;
        WithdrawClickListener ctrlOnWithdrawClick = null;
        AgreementClickListener ctrlOnAgreementClick = null;
        FeedbackClickListener ctrlOnFeedbackClick = null;
        SettingClickListener ctrlOnSettingClick = null;
        AccumulatedClickListener ctrlOnAccumulatedClick = null;
        TeamOrderClickListener ctrlOnTeamOrderClick = null;

        // 0xff covers bits 0 to 7. Values are read from ctrl only when at least one of them is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on the ctrl reference, so they are rebuilt for 0x40 (new ctrl)
            // or 0x80 (invalidateAll) but not for field changes.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // With ctrl null, every listener local stays null, and the block below
                    // installs null listeners, detaching clicks.
                    if (ctrl != null) {
                        if (mCtrlOnCertificationClickAView == null) {
                            mCtrlOnCertificationClickAView = new CertificationClickListener();
                        }
                        // setValue re-points the cached listener and returns it. It would return
                        // null only for a null ctrl, which this branch excludes.
                        ctrlOnCertificationClick = mCtrlOnCertificationClickAView.setValue(ctrl);

                        if (mCtrlOnOrderClickAView == null) {
                            mCtrlOnOrderClickAView = new OrderClickListener();
                        }
                        ctrlOnOrderClick = mCtrlOnOrderClickAView.setValue(ctrl);

                        if (mCtrlOnPacketClickAView == null) {
                            mCtrlOnPacketClickAView = new PacketClickListener();
                        }
                        ctrlOnPacketClick = mCtrlOnPacketClickAView.setValue(ctrl);

                        if (mCtrlOnServiceEntryClickAView == null) {
                            mCtrlOnServiceEntryClickAView = new ServiceEntryClickListener();
                        }
                        ctrlOnServiceEntryClick = mCtrlOnServiceEntryClickAView.setValue(ctrl);

                        if (mCtrlOnAllOrdersClickAView == null) {
                            mCtrlOnAllOrdersClickAView = new AllOrdersClickListener();
                        }
                        ctrlOnAllOrdersClick = mCtrlOnAllOrdersClickAView.setValue(ctrl);

                        if (mCtrlOnWithdrawClickAView == null) {
                            mCtrlOnWithdrawClickAView = new WithdrawClickListener();
                        }
                        ctrlOnWithdrawClick = mCtrlOnWithdrawClickAView.setValue(ctrl);

                        if (mCtrlOnAgreementClickAView == null) {
                            mCtrlOnAgreementClickAView = new AgreementClickListener();
                        }
                        ctrlOnAgreementClick = mCtrlOnAgreementClickAView.setValue(ctrl);

                        if (mCtrlOnFeedbackClickAView == null) {
                            mCtrlOnFeedbackClickAView = new FeedbackClickListener();
                        }
                        ctrlOnFeedbackClick = mCtrlOnFeedbackClickAView.setValue(ctrl);

                        if (mCtrlOnSettingClickAView == null) {
                            mCtrlOnSettingClickAView = new SettingClickListener();
                        }
                        ctrlOnSettingClick = mCtrlOnSettingClickAView.setValue(ctrl);

                        if (mCtrlOnAccumulatedClickAView == null) {
                            mCtrlOnAccumulatedClickAView = new AccumulatedClickListener();
                        }
                        ctrlOnAccumulatedClick = mCtrlOnAccumulatedClickAView.setValue(ctrl);

                        if (mCtrlOnTeamOrderClickAView == null) {
                            mCtrlOnTeamOrderClickAView = new TeamOrderClickListener();
                        }
                        ctrlOnTeamOrderClick = mCtrlOnTeamOrderClickAView.setValue(ctrl);
                    }
            }
            // Mask 0xc1 is bit 0 (withdrawable1 changed) plus 0x40 plus 0x80. For example, flags
            // 0x01 enter here but skip the 0xc0 listener block.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.withdrawable1
                        ctrlWithdrawable1 = ctrl.withdrawable1;
                    }
                    // updateRegistration runs even when the field is null. A replaced or removed
                    // ObservableField therefore stops being observed in slot 0, and the current
                    // one is watched.
                    updateRegistration(0, ctrlWithdrawable1);


                    if (ctrlWithdrawable1 != null) {
                        // read ctrl.withdrawable1.get()
                        ctrlWithdrawable1GetValue = ctrlWithdrawable1.get();
                    }
            }
            // Mask 0xc2 tests bit 1, set by withdrawable3, whose text goes to mboundView9.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.withdrawable3
                        ctrlWithdrawable3 = ctrl.withdrawable3;
                    }
                    updateRegistration(1, ctrlWithdrawable3);


                    if (ctrlWithdrawable3 != null) {
                        // read ctrl.withdrawable3.get()
                        ctrlWithdrawable3GetValue = ctrlWithdrawable3.get();
                    }
            }
            // Mask 0xc4 tests bit 2, set by withdrawable2, whose text goes to mboundView7.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.withdrawable2
                        ctrlWithdrawable2 = ctrl.withdrawable2;
                    }
                    updateRegistration(2, ctrlWithdrawable2);


                    if (ctrlWithdrawable2 != null) {
                        // read ctrl.withdrawable2.get()
                        ctrlWithdrawable2GetValue = ctrlWithdrawable2.get();
                    }
            }
            // Mask 0xc8 tests bit 3, set by userId, whose text goes to mboundView3.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.userId
                        ctrlUserId = ctrl.userId;
                    }
                    updateRegistration(3, ctrlUserId);


                    if (ctrlUserId != null) {
                        // read ctrl.userId.get()
                        ctrlUserIdGetValue = ctrlUserId.get();
                    }
            }
            // Mask 0xd0 tests bit 4, set by ctrl.userName, whose text goes to mineName.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.name
                        ctrlName = ctrl.userName;
                    }
                    updateRegistration(4, ctrlName);


                    if (ctrlName != null) {
                        // read ctrl.name.get()
                        ctrlNameGetValue = ctrlName.get();
                    }
            }
            // Mask 0xe0 tests bit 5, set by loggedIn. It is the only field that affects
            // visibility.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (ctrl != null) {
                        // read ctrl.isLogin
                        ctrlIsLogin = ctrl.loggedIn;
                    }
                    updateRegistration(5, ctrlIsLogin);


                    // safeUnbox turns a null Boolean into false, so an unset loggedIn produces the
                    // logged-out layout.
                    if (ctrlIsLogin != null) {
                        // read ctrl.isLogin.get()
                        ctrlIsLoginGetValue = safeUnbox(ctrlIsLogin.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(ctrlIsLoginGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ctrl.isLogin.get() ? View.GONE : View.VISIBLE
                    ctrlIsLoginViewGONEViewVISIBLE = ((ctrlIsLoginGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read ctrl.isLogin.get() ? View.VISIBLE : View.GONE
                    mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = ((ctrlIsLoginGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // inviteLy gets the packet listener, mboundView4 accumulated, mboundView6 order,
        // mboundView8 withdraw, mboundView10 all orders, mboundView12 certification, mboundView13
        // team order, mboundView14 service entry, mboundView15 setting, mboundView16 feedback and
        // mboundView17 agreement. For example, with a ctrl set, tapping mboundView8 calls
        // ctrl.onWithdrawClick with that view.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.inviteLy.setOnClickListener(ctrlOnPacketClick);
            this.mboundView10.setOnClickListener(ctrlOnAllOrdersClick);
            this.mboundView12.setOnClickListener(ctrlOnCertificationClick);
            this.mboundView13.setOnClickListener(ctrlOnTeamOrderClick);
            this.mboundView14.setOnClickListener(ctrlOnServiceEntryClick);
            this.mboundView15.setOnClickListener(ctrlOnSettingClick);
            this.mboundView16.setOnClickListener(ctrlOnFeedbackClick);
            this.mboundView17.setOnClickListener(ctrlOnAgreementClick);
            this.mboundView4.setOnClickListener(ctrlOnAccumulatedClick);
            this.mboundView6.setOnClickListener(ctrlOnOrderClick);
            this.mboundView8.setOnClickListener(ctrlOnWithdrawClick);
        }
        // When loggedIn is true, mboundView3 and mineName are VISIBLE and mineLogin is GONE. When
        // it is false or null, this reverses. mboundView3 and mineName share one computed value.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
            this.mineLogin.setVisibility(ctrlIsLoginViewGONEViewVISIBLE);
            this.mineName.setVisibility(mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so rebinding the same value after setCtrl leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ctrlUserIdGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // withdrawable1 goes to mboundView5, withdrawable2 to mboundView7 and withdrawable3 to
            // mboundView9. These checks are ordered by view, not by bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ctrlWithdrawable1GetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ctrlWithdrawable2GetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctrlWithdrawable3GetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, ctrlNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class TeamOrderClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one ctrl and forwards onClick, with the clicked view, to one
         * method of it. executeBindings installs a listener only after setValue has received a
         * non-null ctrl.
         */
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public TeamOrderClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            // Returning null for a null ctrl lets the caller install no listener rather than one
            // with nothing to call. The same rule holds in every listener class below.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTeamOrderClick(arg0);
        }
    }
    /**
     * Installed on mboundView4.
     */
    public static class AccumulatedClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public AccumulatedClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccumulatedClick(arg0);
        }
    }
    /**
     * Installed on mboundView15.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public SettingClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    /**
     * Installed on mboundView16.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public FeedbackClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0);
        }
    }
    /**
     * Installed on mboundView17.
     */
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public AgreementClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }
    /**
     * Installed on mboundView8.
     */
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public WithdrawClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0);
        }
    }
    /**
     * Installed on mboundView10.
     */
    public static class AllOrdersClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public AllOrdersClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAllOrdersClick(arg0);
        }
    }
    /**
     * Installed on mboundView14.
     */
    public static class ServiceEntryClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public ServiceEntryClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceEntryClick(arg0);
        }
    }
    /**
     * Installed on inviteLy, the only named view that receives a listener.
     */
    public static class PacketClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public PacketClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPacketClick(arg0);
        }
    }
    /**
     * Installed on mboundView6.
     */
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public OrderClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderClick(arg0);
        }
    }
    /**
     * Installed on mboundView12.
     */
    public static class CertificationClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value;
        public CertificationClickListener setValue(com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCertificationClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.withdrawable1
        flag 1 (0x2L): ctrl.withdrawable3
        flag 2 (0x4L): ctrl.withdrawable2
        flag 3 (0x8L): ctrl.userId
        flag 4 (0x10L): ctrl.name
        flag 5 (0x20L): ctrl.isLogin
        flag 6 (0x40L): ctrl
        flag 7 (0x80L): invalidateAll
        flags 8-11 (0x100L-0x800L): branches taken on ctrl.isLogin.get()
    flag mapping end*/
}
