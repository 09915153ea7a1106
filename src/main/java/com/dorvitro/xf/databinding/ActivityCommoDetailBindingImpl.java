/*
 * Binds a product-detail layout to a CommoDetailCtrl. It locates the layout's views once, copies
 * eight observable text values from the controller into text views, and wires nine kinds of click
 * listener back to controller methods. One long, mDirtyFlags, records what changed: bits 0–7 stand
 * for the eight ObservableFields, bit 8 for a new controller and bit 9 for a full invalidation,
 * and every access to it synchronizes on this. setCtrl, invalidateAll and the field-change
 * callbacks only set bits. executeBindings later takes and clears the bits and touches only the
 * views whose bits were set. Field observers are re-registered on each pass, so a replaced
 * ObservableField object is followed from the next pass on.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.BR;
import com.dorvitro.xf.R;

/**
 * Holds the dirty bits, the unnamed bound views and one reusable listener per click kind; the
 * named view fields it touches (itemPriceText, buyView, couponView and the rest) are filled
 * through the superclass constructor call below.
 */
public class ActivityCommoDetailBindingImpl extends ActivityCommoDetailBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings creates no nested bindings for
     * this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array built by mapBindings; slots 25–106
     * come from this table, while the lower slots are filled from views carrying binding tags,
     * which is why the constructor later clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one id with the next slot from 25 up to 106, with no slot reused; the
        // constructor's array size of 107 is one more than the highest slot, so a new view here
        // needs an unused slot and a matching array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_net_view, 25);
        sViewsWithIds.put(R.id.text_1, 26);
        sViewsWithIds.put(R.id.text_2, 27);
        sViewsWithIds.put(R.id.have_data_view, 28);
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.toolbar_layout, 30);
        sViewsWithIds.put(R.id.banner_layout, 31);
        sViewsWithIds.put(R.id.video_banner_layout, 32);
        sViewsWithIds.put(R.id.viewPager, 33);
        sViewsWithIds.put(R.id.radioGroup, 34);
        sViewsWithIds.put(R.id.video, 35);
        sViewsWithIds.put(R.id.pic, 36);
        sViewsWithIds.put(R.id.pages_indicator, 37);
        sViewsWithIds.put(R.id.banner, 38);
        sViewsWithIds.put(R.id.toolbaretail, 39);
        sViewsWithIds.put(R.id.back, 40);
        sViewsWithIds.put(R.id.com_title, 41);
        sViewsWithIds.put(R.id.share_img, 42);
        sViewsWithIds.put(R.id.scrollview, 43);
        sViewsWithIds.put(R.id.layout, 44);
        sViewsWithIds.put(R.id.layout3, 45);
        sViewsWithIds.put(R.id.tao_layout, 46);
        sViewsWithIds.put(R.id.tao_price2, 47);
        sViewsWithIds.put(R.id.tao_new_price, 48);
        sViewsWithIds.put(R.id.img1, 49);
        sViewsWithIds.put(R.id.progress, 50);
        sViewsWithIds.put(R.id.text_hai, 51);
        sViewsWithIds.put(R.id.ju_layout, 52);
        sViewsWithIds.put(R.id.price2, 53);
        sViewsWithIds.put(R.id.new_price, 54);
        sViewsWithIds.put(R.id.text_ju, 55);
        sViewsWithIds.put(R.id.ju_time, 56);
        sViewsWithIds.put(R.id.layout1, 57);
        sViewsWithIds.put(R.id.flag, 58);
        sViewsWithIds.put(R.id.title, 59);
        sViewsWithIds.put(R.id.texts, 60);
        sViewsWithIds.put(R.id.img, 61);
        sViewsWithIds.put(R.id.old_layout, 62);
        sViewsWithIds.put(R.id.old_layout_re, 63);
        sViewsWithIds.put(R.id.itemPricess, 64);
        sViewsWithIds.put(R.id.textss1, 65);
        sViewsWithIds.put(R.id.pricess, 66);
        sViewsWithIds.put(R.id.textss, 67);
        sViewsWithIds.put(R.id.text_img, 68);
        sViewsWithIds.put(R.id.imageAdView, 69);
        sViewsWithIds.put(R.id.layout4, 70);
        sViewsWithIds.put(R.id.couponmoney, 71);
        sViewsWithIds.put(R.id.un_couponmoney, 72);
        sViewsWithIds.put(R.id.comm_time, 73);
        sViewsWithIds.put(R.id.limited_couponmoney1, 74);
        sViewsWithIds.put(R.id.limited_butie, 75);
        sViewsWithIds.put(R.id.limited_num, 76);
        sViewsWithIds.put(R.id.limited_text, 77);
        sViewsWithIds.put(R.id.line, 78);
        sViewsWithIds.put(R.id.layout8, 79);
        sViewsWithIds.put(R.id.layout5, 80);
        sViewsWithIds.put(R.id.head, 81);
        sViewsWithIds.put(R.id.shop_img, 82);
        sViewsWithIds.put(R.id.layout6, 83);
        sViewsWithIds.put(R.id.line2, 84);
        sViewsWithIds.put(R.id.layout_tuijian, 85);
        sViewsWithIds.put(R.id.layout_tj, 86);
        sViewsWithIds.put(R.id.recommend, 87);
        sViewsWithIds.put(R.id.line3, 88);
        sViewsWithIds.put(R.id.layout9, 89);
        sViewsWithIds.put(R.id.text11, 90);
        sViewsWithIds.put(R.id.life_rec, 91);
        sViewsWithIds.put(R.id.no_img, 92);
        sViewsWithIds.put(R.id.line1, 93);
        sViewsWithIds.put(R.id.layout12, 94);
        sViewsWithIds.put(R.id.layout7, 95);
        sViewsWithIds.put(R.id.collect, 96);
        sViewsWithIds.put(R.id.no_price, 97);
        sViewsWithIds.put(R.id.no_btn1, 98);
        sViewsWithIds.put(R.id.have_price, 99);
        sViewsWithIds.put(R.id.have_btn1, 100);
        sViewsWithIds.put(R.id.btn_price, 101);
        sViewsWithIds.put(R.id.btn2, 102);
        sViewsWithIds.put(R.id.layout10, 103);
        sViewsWithIds.put(R.id.purchase_time, 104);
        sViewsWithIds.put(R.id.bottom_text, 105);
        sViewsWithIds.put(R.id.load, 106);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows Ctrl.shopName, written only when bit 4 (0x10), bit 8 or bit 9 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows Ctrl.descScoreText, driven by bit 1 (0x2) together with bits 8 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows Ctrl.serviceScoreText, driven by bit 2 (0x4) together with bits 8 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows Ctrl.logisticsScoreText, driven by bit 7 (0x80) together with bits 8 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Carries no text; it only receives the HomeClickListener when the controller changes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Only looked up and tag-cleared in the constructor; no value or listener is bound to it in
     * this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows Ctrl.couponText, driven by bit 6 (0x40) together with bits 8 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private ScrollToTopClickListener mCtrlScrollToTopListener;
    /**
     * This and the other listener fields start null and are created on the first pass that has a
     * non-null Ctrl with bit 8 or 9 set, then reused on later passes with setValue pointing them
     * at the current controller; views sharing a click kind share one object.
     */
    @Nullable
    private CollectClickListener mCtrlCollectClickListener;
    @Nullable
    private CouponClickListener mCtrlCouponClickListener;
    @Nullable
    private RetryClickListener mCtrlRetryClickListener;
    @Nullable
    private BuyClickListener mCtrlBuyClickListener;
    @Nullable
    private HomeClickListener mCtrlHomeClickListener;
    @Nullable
    private ShareClickListener mCtrlShareClickListener;
    @Nullable
    private SubsidyClickListener mCtrlSubsidyClickListener;
    @Nullable
    private AppointmentClickListener mCtrlAppointmentClickListener;

    /**
     * mapBindings walks the root view and fills a 107-slot array: slot 0 is the root, tagged views
     * take the lower slots and sViewsWithIds supplies slots 25–106; the private constructor then
     * casts those slots into typed fields.
     */
    public ActivityCommoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable local fields, matching ids 0–7 used by
     * updateRegistration and onFieldChange; the casted slots must stay in the exact order of the
     * superclass constructor's parameters, or views land in the wrong fields or the cast fails.
     */
    private ActivityCommoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (com.youth.banner.Banner) bindings[38]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[100]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[99]
            , (android.widget.ImageView) bindings[81]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[69]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[88]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[97]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // Clears the tags mapBindings used to find the bound views, done for each tagged slot this
        // class keeps, so those tags do not linger on the views.
        this.tkMoneyText.setTag(null);
        this.itemPriceText.setTag(null);
        this.saleNumText.setTag(null);
        this.collectView.setTag(null);
        this.itemPriceText2.setTag(null);
        this.buyView2.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.buyView3.setTag(null);
        this.retryView.setTag(null);
        this.subsidyView.setTag(null);
        this.shareView.setTag(null);
        this.appointmentView.setTag(null);
        this.couponView.setTag(null);
        this.buyView.setTag(null);
        this.appointmentView2.setTag(null);
        this.subsidyView2.setTag(null);
        this.scrollTopView.setTag(null);
        this.couponView2.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll sets bit 9 so the
        // first executeBindings reads everything; if no controller has been set by then, every
        // text is set to null and every listener removed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x200 instead of OR-ing into it; that is enough because
     * every mask in executeBindings contains 0x200, e.g. 0x200 & 0x301 is non-zero, so all eight
     * texts and all listeners are re-read and any earlier field bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which lasts from a setCtrl, field change or invalidateAll
     * until the next executeBindings zeroes the word; the read takes the same lock as the writes.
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
     * Only variable id 2 is accepted and forwarded to setCtrl; any other id returns false and
     * changes nothing. A non-null object of another type fails the cast with a ClassCastException,
     * while null is passed on and clears the controller.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller before setting bit 8, so a pass that sees bit 8 also sees the new
     * reference; bit 8 (0x100) is in every mask of executeBindings because a new controller brings
     * new listeners and possibly new field objects. notifyPropertyChanged(2) tells observers of
     * this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed field notifies; localFieldId is the slot given to
     * updateRegistration (0 priceText, 1 descScoreText, 2 serviceScoreText, 3 salesText, 4
     * shopName, 5 fanliMoneyText, 6 couponText, 7 logisticsScoreText), and each case sets that
     * field's bit; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlDescScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCtrlServiceScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlSales((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlFanliMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCtrlCoupon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCtrlLogisticsScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id sets bit 0 and returns true,
     * which tells the library a rebind is needed; other ids are ignored. On the next pass 0x1 &
     * 0x301 is non-zero, so price is re-read, while 0x1 & 0x300 is zero, so listeners are left
     * alone.
     */
    private boolean onChangeCtrlPrice(androidx.databinding.ObservableField<java.lang.String> CtrlPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for descScoreText: BR._all sets bit 1 (0x2), which only the 0x302 blocks test, so
     * only mboundView14 is rewritten.
     */
    private boolean onChangeCtrlDescScore(androidx.databinding.ObservableField<java.lang.String> CtrlDescScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for serviceScoreText, setting bit 2 (0x4) so that only mboundView15 is refreshed.
     */
    private boolean onChangeCtrlServiceScore(androidx.databinding.ObservableField<java.lang.String> CtrlServiceScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for salesText, setting bit 3 (0x8) so that only saleNumText is refreshed.
     */
    private boolean onChangeCtrlSales(androidx.databinding.ObservableField<java.lang.String> CtrlSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for shopName, setting bit 4 (0x10) so that only mboundView13 is refreshed.
     */
    private boolean onChangeCtrlShopName(androidx.databinding.ObservableField<java.lang.String> CtrlShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for fanliMoneyText, setting bit 5 (0x20) so that only tkMoneyText is refreshed.
     */
    private boolean onChangeCtrlFanliMoney(androidx.databinding.ObservableField<java.lang.String> CtrlFanliMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for couponText, setting bit 6 (0x40) so that only mboundView9 is refreshed.
     */
    private boolean onChangeCtrlCoupon(androidx.databinding.ObservableField<java.lang.String> CtrlCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for logisticsScoreText, setting bit 7 (0x80) so that only mboundView16 is
     * refreshed.
     */
    private boolean onChangeCtrlLogisticsScore(androidx.databinding.ObservableField<java.lang.String> CtrlLogisticsScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the listeners and field values needed by the dirty bits
     * into locals, then writes them to views under the same masks, so every view write uses a
     * value read in this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them inside one lock means a field change arriving mid-pass
        // sets a fresh bit for a later pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the controller once so every branch of this pass uses the same reference, even if
        // setCtrl runs meanwhile; that call sets bit 8 again for the following pass.
        com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl Ctrl = mCtrl;
        // Each local starts null, and a read block that does not run leaves it null; that null
        // never reaches a view, because the write blocks below use the same masks as the read
        // blocks.
        androidx.databinding.ObservableField<java.lang.String> ctrlItemPrice = null;
        java.lang.String ctrlItemPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlDescribe = null;
        java.lang.String ctrlDescribeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlServe = null;
        java.lang.String ctrlServeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlSaleNum = null;
        java.lang.String ctrlSaleNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlStroeName = null;
        java.lang.String ctrlStroeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlTkMoney = null;
        java.lang.String ctrlTkMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlCouponmoney = null;
        java.lang.String ctrlCouponmoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlLogistics = null;
        java.lang.String ctrlLogisticsGet = null;
        android.view.View.OnClickListener ctrlCollectClick = null;
        android.view.View.OnClickListener ctrlCouponClick = null;
        android.view.View.OnClickListener ctrlRetryClick = null;
        android.view.View.OnClickListener ctrlAppointmentClick = null;
        android.view.View.OnClickListener ctrlShareClick = null;
        android.view.View.OnClickListener ctrlSubsidyClick = null;
        android.view.View.OnClickListener ctrlBuyClick = null;
        android.view.View.OnClickListener ctrlHomeClick = null;
        android.view.View.OnClickListener ctrlScrollToTop = null;

        // 0x3ff covers bits 0–9, so the read phase is skipped only when no bit is set, and then
        // the write phase also does nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Bit 8 or bit 9 means new or refreshed listeners are needed; with a null Ctrl every
            // listener local stays null, and the write phase then removes the click listeners from
            // all of these views.
            if ((dirtyFlags & 0x300L) != 0) {

                // Each setValue call returns the listener itself because Ctrl is known to be
                // non-null here, so the local receives the reused instance now pointing at this
                // controller.
                if (Ctrl != null) {
                    // read Ctrl::onCollectClick
                    ctrlCollectClick = (((mCtrlCollectClickListener == null) ? (mCtrlCollectClickListener = new CollectClickListener()) : mCtrlCollectClickListener).setValue(Ctrl));
                    // read Ctrl::onCouponClick
                    ctrlCouponClick = (((mCtrlCouponClickListener == null) ? (mCtrlCouponClickListener = new CouponClickListener()) : mCtrlCouponClickListener).setValue(Ctrl));
                    // read Ctrl::onRetryClick
                    ctrlRetryClick = (((mCtrlRetryClickListener == null) ? (mCtrlRetryClickListener = new RetryClickListener()) : mCtrlRetryClickListener).setValue(Ctrl));
                    // read Ctrl::onAppointmentClick
                    ctrlAppointmentClick = (((mCtrlAppointmentClickListener == null) ? (mCtrlAppointmentClickListener = new AppointmentClickListener()) : mCtrlAppointmentClickListener).setValue(Ctrl));
                    // read Ctrl::onShareClick
                    ctrlShareClick = (((mCtrlShareClickListener == null) ? (mCtrlShareClickListener = new ShareClickListener()) : mCtrlShareClickListener).setValue(Ctrl));
                    // read Ctrl::onSubsidyClick
                    ctrlSubsidyClick = (((mCtrlSubsidyClickListener == null) ? (mCtrlSubsidyClickListener = new SubsidyClickListener()) : mCtrlSubsidyClickListener).setValue(Ctrl));
                    // read Ctrl::onBuyClick
                    ctrlBuyClick = (((mCtrlBuyClickListener == null) ? (mCtrlBuyClickListener = new BuyClickListener()) : mCtrlBuyClickListener).setValue(Ctrl));
                    // read Ctrl::onHomeClick
                    ctrlHomeClick = (((mCtrlHomeClickListener == null) ? (mCtrlHomeClickListener = new HomeClickListener()) : mCtrlHomeClickListener).setValue(Ctrl));
                    // read Ctrl::scrollToTop
                    ctrlScrollToTop = (((mCtrlScrollToTopListener == null) ? (mCtrlScrollToTopListener = new ScrollToTopClickListener()) : mCtrlScrollToTopListener).setValue(Ctrl));
                }
            }
            // Runs for its own bit 0 or for bits 8 and 9; e.g. after setCtrl the flags are 0x100,
            // and 0x100 & 0x301 = 0x100, so price is fetched from the new controller.
            if ((dirtyFlags & 0x301L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.priceText
                    ctrlItemPrice = Ctrl.priceText;
                }
                // Called even when the field is null, so with no controller, or one without this
                // field, the observer is taken off the old field; with a field present the
                // observer moves to it, and its later notifications arrive as localFieldId 0.
                updateRegistration(0, ctrlItemPrice);


                // A null field or a null value leaves the text null, and a TextView given null
                // text shows nothing.
                if (ctrlItemPrice != null) {
                    // read Ctrl.priceText.get()
                    ctrlItemPriceGet = ctrlItemPrice.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.descScoreText
                    ctrlDescribe = Ctrl.descScoreText;
                }
                // Slot 1 follows descScoreText, so its changes come back as localFieldId 1 and set
                // bit 1.
                updateRegistration(1, ctrlDescribe);


                if (ctrlDescribe != null) {
                    // read Ctrl.descScoreText.get()
                    ctrlDescribeGet = ctrlDescribe.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.serviceScoreText
                    ctrlServe = Ctrl.serviceScoreText;
                }
                // Slot 2 follows serviceScoreText, so its changes come back as localFieldId 2 and
                // set bit 2.
                updateRegistration(2, ctrlServe);


                if (ctrlServe != null) {
                    // read Ctrl.serviceScoreText.get()
                    ctrlServeGet = ctrlServe.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.salesText
                    ctrlSaleNum = Ctrl.salesText;
                }
                // Slot 3 follows salesText, so its changes come back as localFieldId 3 and set bit
                // 3.
                updateRegistration(3, ctrlSaleNum);


                if (ctrlSaleNum != null) {
                    // read Ctrl.salesText.get()
                    ctrlSaleNumGet = ctrlSaleNum.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.shopName
                    ctrlStroeName = Ctrl.shopName;
                }
                // Slot 4 follows shopName, so its changes come back as localFieldId 4 and set bit
                // 4.
                updateRegistration(4, ctrlStroeName);


                if (ctrlStroeName != null) {
                    // read Ctrl.shopName.get()
                    ctrlStroeNameGet = ctrlStroeName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.fanliMoneyText
                    ctrlTkMoney = Ctrl.fanliMoneyText;
                }
                // Slot 5 follows fanliMoneyText, so its changes come back as localFieldId 5 and
                // set bit 5.
                updateRegistration(5, ctrlTkMoney);


                if (ctrlTkMoney != null) {
                    // read Ctrl.fanliMoneyText.get()
                    ctrlTkMoneyGet = ctrlTkMoney.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.couponText
                    ctrlCouponmoney = Ctrl.couponText;
                }
                // Slot 6 follows couponText, so its changes come back as localFieldId 6 and set
                // bit 6.
                updateRegistration(6, ctrlCouponmoney);


                if (ctrlCouponmoney != null) {
                    // read Ctrl.couponText.get()
                    ctrlCouponmoneyGet = ctrlCouponmoney.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.logisticsScoreText
                    ctrlLogistics = Ctrl.logisticsScoreText;
                }
                // Slot 7 follows logisticsScoreText, so its changes come back as localFieldId 7
                // and set bit 7.
                updateRegistration(7, ctrlLogistics);


                if (ctrlLogistics != null) {
                    // read Ctrl.logisticsScoreText.get()
                    ctrlLogisticsGet = ctrlLogistics.get();
                }
            }
        }
        // All listeners are set together. Several views share one listener: buyView, buyView2 and
        // buyView3 all call onBuyClick, and the appointment, subsidy and coupon actions each have
        // two views. A null local removes that view's click handling.
        if ((dirtyFlags & 0x300L) != 0) {

            this.subsidyView.setOnClickListener(ctrlSubsidyClick);
            this.appointmentView.setOnClickListener(ctrlAppointmentClick);
            this.couponView.setOnClickListener(ctrlCouponClick);
            this.buyView.setOnClickListener(ctrlBuyClick);
            this.buyView2.setOnClickListener(ctrlBuyClick);
            this.mboundView17.setOnClickListener(ctrlHomeClick);
            this.buyView3.setOnClickListener(ctrlBuyClick);
            this.retryView.setOnClickListener(ctrlRetryClick);
            this.shareView.setOnClickListener(ctrlShareClick);
            this.appointmentView2.setOnClickListener(ctrlAppointmentClick);
            this.collectView.setOnClickListener(ctrlCollectClick);
            this.subsidyView2.setOnClickListener(ctrlSubsidyClick);
            this.scrollTopView.setOnClickListener(ctrlScrollToTop);
            this.couponView2.setOnClickListener(ctrlCouponClick);
        }
        // The one price value feeds two views, itemPriceText and itemPriceText2, so both always
        // show the same string after a pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceText, ctrlItemPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceText2, ctrlItemPriceGet);
        }
        // Each remaining write block repeats its read block's mask, so a text view is written only
        // when its value was read in this pass; the blocks touch separate views, so their order
        // does not matter.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ctrlStroeNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ctrlDescribeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ctrlServeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ctrlLogisticsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctrlCouponmoneyGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tkMoneyText, ctrlTkMoneyGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleNumText, ctrlSaleNumGet);
        }
    }
    // Listener Stub Implementations
    public static class ScrollToTopClickListener implements android.view.View.OnClickListener{
        /**
         * The controller each click is forwarded to; it is replaced through setValue on every pass
         * where bit 8 or 9 is set and the controller is non-null.
         */
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        /**
         * Returns null for a null controller, so a caller would install no listener, yet the field
         * is still overwritten; for a non-null value it returns this, which allows chaining into
         * the assignment.
         */
        public ScrollToTopClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to scrollToTop on the stored controller; the instance reaches a
         * view only through setValue with a non-null controller, so value is set when a click
         * arrives.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scrollToTop(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onHomeClick; attached only to mboundView17.
     */
    public static class HomeClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public HomeClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onBuyClick; one instance serves buyView, buyView2 and
     * buyView3.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public BuyClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSubsidyClick; shared by subsidyView and subsidyView2.
     */
    public static class SubsidyClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public SubsidyClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubsidyClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareClick; attached only to shareView.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public ShareClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAppointmentClick; shared by appointmentView and
     * appointmentView2.
     */
    public static class AppointmentClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public AppointmentClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppointmentClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onRetryClick; attached only to retryView.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public RetryClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onCouponClick; shared by couponView and couponView2.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public CouponClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCouponClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onCollectClick; attached only to collectView.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value;
        public CollectClickListener setValue(com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ctrl.priceText
        flag 1 (0x2L): Ctrl.descScoreText
        flag 2 (0x4L): Ctrl.serviceScoreText
        flag 3 (0x8L): Ctrl.salesText
        flag 4 (0x10L): Ctrl.shopName
        flag 5 (0x20L): Ctrl.fanliMoneyText
        flag 6 (0x40L): Ctrl.couponText
        flag 7 (0x80L): Ctrl.logisticsScoreText
        flag 8 (0x100L): Ctrl
        flag 9 (0x200L): null
    flag mapping end*/
}
