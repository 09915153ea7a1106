/*
 * Binds a product-detail screen's views to a NewCommoDetailCtrl controller, covering eight
 * ObservableField<String> text sources and ten click handlers on that controller. Construction
 * maps the inflated view tree into a 115-slot array, passes most views to the base class, keeps
 * eight views locally and then marks everything dirty. A change arrives in one of two ways:
 * setCtrl swaps the controller, or onFieldChange reports that a watched observable fired. Either
 * way, a bit is OR-ed into mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bits 0x1 to 0x80 track the
 * eight observables, 0x100 tracks the controller and 0x200 a full invalidation; the last two force
 * every block to run again.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class ActivityNewCommoDetailBindingImpl extends ActivityNewCommoDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to a fixed slot in the bindings
        // array. Slots 27 to 114 are filled by id here, while slots 0 to 26 are located through
        // view tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index the constructor reads for that view. For example, app_bar
        // goes to slot 31, which the constructor casts to AppBarLayout as the first view argument
        // to the base class.
        sViewsWithIds.put(R.id.no_net_view, 27);
        sViewsWithIds.put(R.id.text_1, 28);
        sViewsWithIds.put(R.id.text_2, 29);
        sViewsWithIds.put(R.id.have_data_view, 30);
        sViewsWithIds.put(R.id.app_bar, 31);
        sViewsWithIds.put(R.id.toolbar_layout, 32);
        sViewsWithIds.put(R.id.banner_layout, 33);
        sViewsWithIds.put(R.id.video_banner_layout, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.video, 37);
        sViewsWithIds.put(R.id.pic, 38);
        sViewsWithIds.put(R.id.pages_indicator, 39);
        sViewsWithIds.put(R.id.banner, 40);
        sViewsWithIds.put(R.id.toolbaretail, 41);
        sViewsWithIds.put(R.id.back, 42);
        sViewsWithIds.put(R.id.com_title, 43);
        sViewsWithIds.put(R.id.share_img, 44);
        sViewsWithIds.put(R.id.scrollview, 45);
        sViewsWithIds.put(R.id.layout, 46);
        sViewsWithIds.put(R.id.layout3, 47);
        sViewsWithIds.put(R.id.tao_layout, 48);
        sViewsWithIds.put(R.id.tao_price2, 49);
        sViewsWithIds.put(R.id.tao_new_price, 50);
        sViewsWithIds.put(R.id.img1, 51);
        sViewsWithIds.put(R.id.progress, 52);
        sViewsWithIds.put(R.id.text_hai, 53);
        sViewsWithIds.put(R.id.ju_layout, 54);
        sViewsWithIds.put(R.id.price2, 55);
        sViewsWithIds.put(R.id.new_price, 56);
        sViewsWithIds.put(R.id.text_ju, 57);
        sViewsWithIds.put(R.id.ju_time, 58);
        sViewsWithIds.put(R.id.layout18, 59);
        sViewsWithIds.put(R.id.tlj_text, 60);
        sViewsWithIds.put(R.id.tlj_time, 61);
        sViewsWithIds.put(R.id.layout1, 62);
        sViewsWithIds.put(R.id.flag, 63);
        sViewsWithIds.put(R.id.title, 64);
        sViewsWithIds.put(R.id.texts, 65);
        sViewsWithIds.put(R.id.img, 66);
        sViewsWithIds.put(R.id.old_layout, 67);
        sViewsWithIds.put(R.id.old_layout_re, 68);
        sViewsWithIds.put(R.id.tlj_price, 69);
        sViewsWithIds.put(R.id.textss1, 70);
        sViewsWithIds.put(R.id.pricess, 71);
        sViewsWithIds.put(R.id.textss, 72);
        sViewsWithIds.put(R.id.text_img, 73);
        sViewsWithIds.put(R.id.imageAdView, 74);
        sViewsWithIds.put(R.id.layout4, 75);
        sViewsWithIds.put(R.id.couponmoney, 76);
        sViewsWithIds.put(R.id.un_couponmoney, 77);
        sViewsWithIds.put(R.id.comm_time, 78);
        sViewsWithIds.put(R.id.limited_couponmoney1, 79);
        sViewsWithIds.put(R.id.limited_butie, 80);
        sViewsWithIds.put(R.id.limited_num, 81);
        sViewsWithIds.put(R.id.limited_text, 82);
        sViewsWithIds.put(R.id.line, 83);
        sViewsWithIds.put(R.id.layout8, 84);
        sViewsWithIds.put(R.id.layout5, 85);
        sViewsWithIds.put(R.id.head, 86);
        sViewsWithIds.put(R.id.shop_img, 87);
        sViewsWithIds.put(R.id.layout6, 88);
        sViewsWithIds.put(R.id.line2, 89);
        sViewsWithIds.put(R.id.layout_tuijian, 90);
        sViewsWithIds.put(R.id.layout_tj, 91);
        sViewsWithIds.put(R.id.recommend, 92);
        sViewsWithIds.put(R.id.line13, 93);
        sViewsWithIds.put(R.id.layout9, 94);
        sViewsWithIds.put(R.id.text11, 95);
        sViewsWithIds.put(R.id.life_rec, 96);
        sViewsWithIds.put(R.id.no_img, 97);
        sViewsWithIds.put(R.id.layout12, 98);
        sViewsWithIds.put(R.id.layout7, 99);
        sViewsWithIds.put(R.id.layout13, 100);
        sViewsWithIds.put(R.id.layout_edt, 101);
        sViewsWithIds.put(R.id.edt, 102);
        sViewsWithIds.put(R.id.line3, 103);
        sViewsWithIds.put(R.id.collect, 104);
        sViewsWithIds.put(R.id.no_price, 105);
        sViewsWithIds.put(R.id.no_btn1, 106);
        sViewsWithIds.put(R.id.have_price, 107);
        sViewsWithIds.put(R.id.have_btn1, 108);
        sViewsWithIds.put(R.id.btn_price, 109);
        sViewsWithIds.put(R.id.btn2, 110);
        sViewsWithIds.put(R.id.layout10, 111);
        sViewsWithIds.put(R.id.purchase_time, 112);
        sViewsWithIds.put(R.id.bottom_text, 113);
        // Slot 114 is the highest one used, which is why the public constructor asks mapBindings
        // for 115 slots.
        sViewsWithIds.put(R.id.load, 114);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 10 and 14 to 17 are written only in executeBindings. They receive couponText,
     * shopName, descScore, serviceScore and logisticsScore in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Receives the wrapper that forwards clicks to onHomeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl1 mCtrlNoCounAndroidViewViewOnClickListener;
    /**
     * Each wrapper field starts null and is created on the first rebind that has a non-null ctrl.
     * After that, the same instance is reused and only its target controller changes.
     */
    private OnClickListenerImpl2 mCtrlPurchaseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlOnBuyNowClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlNoLayoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlText3AndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlShareLayoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCtrlTopAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mCtrlRetryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mCtrlDeleteClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 115-entry array, with tagged views at slots 0 to
     * 26 and id-mapped views at slots 27 to 114. The array size must stay above the largest slot
     * index.
     */
    public ActivityNewCommoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots this binding can watch. Those are
     * local ids 0 to 7, used by updateRegistration and onFieldChange. The view arguments must
     * follow the base constructor's parameter order. Each cast must match the view class in the
     * layout, or construction fails with a ClassCastException.
     */
    private ActivityNewCommoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (com.youth.banner.Banner) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[102]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[107]
            , (android.widget.ImageView) bindings[86]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[74]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[103]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[105]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[112]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Clearing the tag removes the marker that mapBindings used to find each bound view, so
        // the view holds no leftover tag. The 27 cleared views are exactly slots 0 to 26.
        this.commImg.setTag(null);
        this.commLimited.setTag(null);
        this.delete.setTag(null);
        this.haveCouponmoney.setTag(null);
        this.haveLayout.setTag(null);
        this.itemPrice.setTag(null);
        this.itemPricess.setTag(null);
        this.layout11.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noCoun.setTag(null);
        this.noDataIv.setTag(null);
        this.noLayout.setTag(null);
        this.purchase.setTag(null);
        this.recBu.setTag(null);
        this.recYiqin.setTag(null);
        this.shareLayout.setTag(null);
        this.taoItemPrice.setTag(null);
        this.text3.setTag(null);
        this.top.setTag(null);
        this.unHaveCouponmoney.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the first pass writes every view even if no controller has been set yet.
        // In that case all texts and click listeners are set to null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 instead of OR-ing. That is enough because 0x200 lies inside
     * every mask executeBindings tests. For example, 0x200 & 0x340 = 0x200, which is nonzero, so
     * the coupon text block runs, and the same holds for 0x300 and every other mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass; the views are not updated until executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. The read happens under the same lock that every
     * writer of mDirtyFlags uses.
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
     * Only variable id 2 is accepted, which is the same id setCtrl reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing. Passing id 2 with an
     * object that is not a NewCommoDetailCtrl throws a ClassCastException, while null passes
     * through to setCtrl.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl Ctrl) {
        // The field is assigned before the bit is set, so any pass triggered by the bit reads the
        // new controller.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x100 is inside every mask. Replacing the controller therefore rereads all eight
            // observables, moves the watchers onto the new controller's fields and retargets all
            // ten click wrappers. A null ctrl clears every bound text and listener on the next
            // pass.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 shopPriceText, 1 descScore, 2 serviceScore, 3
     * soldText, 4 shopName, 5 subsidyText, 6 couponText, 7 logisticsScore. Returning true lets the
     * base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCtrlServe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlSaleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlTkMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCtrlCouponMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCtrlLogistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its whole
     * value changes. Any other id returns false, so no bit is set and no pass is scheduled. Here
     * bit 0x1 leads to the three price views being rewritten.
     */
    private boolean onChangeCtrlItemPrice(androidx.databinding.ObservableField<java.lang.String> CtrlItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread descScore into mboundView15.
     */
    private boolean onChangeCtrlDescribe(androidx.databinding.ObservableField<java.lang.String> CtrlDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread serviceScore into mboundView16.
     */
    private boolean onChangeCtrlServe(androidx.databinding.ObservableField<java.lang.String> CtrlServe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread soldText into recYiqin.
     */
    private boolean onChangeCtrlSaleNum(androidx.databinding.ObservableField<java.lang.String> CtrlSaleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass reread shopName into mboundView14.
     */
    private boolean onChangeCtrlStoreName(androidx.databinding.ObservableField<java.lang.String> CtrlStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass reread subsidyText into recBu.
     */
    private boolean onChangeCtrlTkMoney(androidx.databinding.ObservableField<java.lang.String> CtrlTkMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass reread couponText into mboundView10.
     */
    private boolean onChangeCtrlCouponMoney(androidx.databinding.ObservableField<java.lang.String> CtrlCouponMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass reread logisticsScore into mboundView17.
     */
    private boolean onChangeCtrlLogistics(androidx.databinding.ObservableField<java.lang.String> CtrlLogistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlItemPriceGet = null;
        android.view.View.OnClickListener ctrlPurchaseAndroidViewViewOnClickListener = null;
        com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlNoCounAndroidViewViewOnClickListener = null;
        java.lang.String ctrlDescribeGet = null;
        android.view.View.OnClickListener ctrlHomeClickAndroidViewViewOnClickListener = null;
        java.lang.String ctrlServeGet = null;
        android.view.View.OnClickListener ctrlOnBuyNowClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlNoLayoutAndroidViewViewOnClickListener = null;
        java.lang.String ctrlSaleNumGet = null;
        android.view.View.OnClickListener ctrlText3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlShareLayoutAndroidViewViewOnClickListener = null;
        java.lang.String ctrlStoreNameGet = null;
        android.view.View.OnClickListener ctrlTopAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlRetryClickAndroidViewViewOnClickListener = null;
        java.lang.String ctrlTkMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlCouponMoney = null;
        java.lang.String ctrlCouponMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlSaleNum = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlStoreName = null;
        android.view.View.OnClickListener ctrlDeleteClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlItemPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlDescribe = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlLogistics = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlTkMoney = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlServe = null;
        java.lang.String ctrlLogisticsGet = null;

        // 0x3ff is the union of all ten bits. If none are set, every read is skipped, and each
        // write block below tests its own mask, so no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only shopPriceText fires, the flags are 0x1. Then 0x1 & 0x301 is
            // nonzero, so this block rereads the price. Meanwhile 0x1 & 0x300 = 0, so the click
            // listeners are left alone, and the masks 0x302 to 0x380 also miss, so only the three
            // price views are rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null ctrl, the local stays null.
                    if (ctrl != null) {
                        // read ctrl.shopPriceText
                        ctrlItemPrice = ctrl.shopPriceText;
                    }
                    // Moves the watcher in slot 0 onto the current ObservableField, or drops it
                    // when the value is null. This is how a field from a replaced controller stops
                    // triggering onFieldChange.
                    updateRegistration(0, ctrlItemPrice);


                    // Skipped when there is no field, leaving the text null, which the write step
                    // below still applies.
                    if (ctrlItemPrice != null) {
                        // read ctrl.shopPriceText.get()
                        ctrlItemPriceGet = ctrlItemPrice.get();
                    }
            }
            // Runs only on 0x100 or 0x200, never on an observable's bit. A text change alone never
            // reassigns listeners.
            if ((dirtyFlags & 0x300L) != 0) {


                    // The null check here means setValue always receives a controller and returns
                    // its wrapper. When ctrl is null, all ten locals stay null and the views lose
                    // their click listeners in the write step.
                    if (ctrl != null) {
                        // read ctrl::onBuyClick
                        ctrlNoCounAndroidViewViewOnClickListener = (((mCtrlNoCounAndroidViewViewOnClickListener == null) ? (mCtrlNoCounAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlNoCounAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onLimitedBuyClick
                        ctrlPurchaseAndroidViewViewOnClickListener = (((mCtrlPurchaseAndroidViewViewOnClickListener == null) ? (mCtrlPurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlPurchaseAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onHomeClick
                        ctrlHomeClickAndroidViewViewOnClickListener = (((mCtrlHomeClickAndroidViewViewOnClickListener == null) ? (mCtrlHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlHomeClickAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onBuyNowClick
                        ctrlOnBuyNowClickAndroidViewViewOnClickListener = (((mCtrlOnBuyNowClickAndroidViewViewOnClickListener == null) ? (mCtrlOnBuyNowClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlOnBuyNowClickAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onShareClick
                        ctrlNoLayoutAndroidViewViewOnClickListener = (((mCtrlNoLayoutAndroidViewViewOnClickListener == null) ? (mCtrlNoLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlNoLayoutAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onSubsidyClick
                        ctrlText3AndroidViewViewOnClickListener = (((mCtrlText3AndroidViewViewOnClickListener == null) ? (mCtrlText3AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlText3AndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onCollectClick
                        ctrlShareLayoutAndroidViewViewOnClickListener = (((mCtrlShareLayoutAndroidViewViewOnClickListener == null) ? (mCtrlShareLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlShareLayoutAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onBackToTop
                        ctrlTopAndroidViewViewOnClickListener = (((mCtrlTopAndroidViewViewOnClickListener == null) ? (mCtrlTopAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mCtrlTopAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onRetryClick
                        ctrlRetryClickAndroidViewViewOnClickListener = (((mCtrlRetryClickAndroidViewViewOnClickListener == null) ? (mCtrlRetryClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mCtrlRetryClickAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::onTljExchangeClick
                        ctrlDeleteClickAndroidViewViewOnClickListener = (((mCtrlDeleteClickAndroidViewViewOnClickListener == null) ? (mCtrlDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mCtrlDeleteClickAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }
            // Same pattern as the price block, using slot 1 and bit 0x2 for descScore.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.descScore
                        ctrlDescribe = ctrl.descScore;
                    }
                    // Moves the watcher in slot 1 onto the current descScore, or drops it when the
                    // value is null.
                    updateRegistration(1, ctrlDescribe);


                    if (ctrlDescribe != null) {
                        // read ctrl.descScore.get()
                        ctrlDescribeGet = ctrlDescribe.get();
                    }
            }
            // Slot 2 and bit 0x4 for serviceScore.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.serviceScore
                        ctrlServe = ctrl.serviceScore;
                    }
                    updateRegistration(2, ctrlServe);


                    if (ctrlServe != null) {
                        // read ctrl.serviceScore.get()
                        ctrlServeGet = ctrlServe.get();
                    }
            }
            // Slot 3 and bit 0x8 for soldText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.soldText
                        ctrlSaleNum = ctrl.soldText;
                    }
                    updateRegistration(3, ctrlSaleNum);


                    if (ctrlSaleNum != null) {
                        // read ctrl.soldText.get()
                        ctrlSaleNumGet = ctrlSaleNum.get();
                    }
            }
            // Slot 4 and bit 0x10 for shopName.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.shopName
                        ctrlStoreName = ctrl.shopName;
                    }
                    updateRegistration(4, ctrlStoreName);


                    if (ctrlStoreName != null) {
                        // read ctrl.shopName.get()
                        ctrlStoreNameGet = ctrlStoreName.get();
                    }
            }
            // Slot 5 and bit 0x20 for subsidyText.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.subsidyText
                        ctrlTkMoney = ctrl.subsidyText;
                    }
                    updateRegistration(5, ctrlTkMoney);


                    if (ctrlTkMoney != null) {
                        // read ctrl.subsidyText.get()
                        ctrlTkMoneyGet = ctrlTkMoney.get();
                    }
            }
            // Slot 6 and bit 0x40 for couponText.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.couponText
                        ctrlCouponMoney = ctrl.couponText;
                    }
                    updateRegistration(6, ctrlCouponMoney);


                    if (ctrlCouponMoney != null) {
                        // read ctrl.couponText.get()
                        ctrlCouponMoneyGet = ctrlCouponMoney.get();
                    }
            }
            // Slot 7 and bit 0x80 for logisticsScore.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.logisticsScore
                        ctrlLogistics = ctrl.logisticsScore;
                    }
                    updateRegistration(7, ctrlLogistics);


                    if (ctrlLogistics != null) {
                        // read ctrl.logisticsScore.get()
                        ctrlLogisticsGet = ctrlLogistics.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // One wrapper instance can serve several views. commImg and text3 both forward to
            // onSubsidyClick, commLimited and purchase both forward to onLimitedBuyClick, and
            // layout11 and noCoun both forward to onBuyClick.
            this.commImg.setOnClickListener(ctrlText3AndroidViewViewOnClickListener);
            this.commLimited.setOnClickListener(ctrlPurchaseAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(ctrlDeleteClickAndroidViewViewOnClickListener);
            // haveCouponmoney, haveLayout and unHaveCouponmoney share the single wrapper that
            // forwards to onBuyNowClick.
            this.haveCouponmoney.setOnClickListener(ctrlOnBuyNowClickAndroidViewViewOnClickListener);
            this.haveLayout.setOnClickListener(ctrlOnBuyNowClickAndroidViewViewOnClickListener);
            this.layout11.setOnClickListener(ctrlNoCounAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(ctrlHomeClickAndroidViewViewOnClickListener);
            this.noCoun.setOnClickListener(ctrlNoCounAndroidViewViewOnClickListener);
            // noDataIv forwards to onRetryClick, noLayout to onShareClick, shareLayout to
            // onCollectClick, top to onBackToTop and delete to onTljExchangeClick.
            this.noDataIv.setOnClickListener(ctrlRetryClickAndroidViewViewOnClickListener);
            this.noLayout.setOnClickListener(ctrlNoLayoutAndroidViewViewOnClickListener);
            this.purchase.setOnClickListener(ctrlPurchaseAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(ctrlShareLayoutAndroidViewViewOnClickListener);
            this.text3.setOnClickListener(ctrlText3AndroidViewViewOnClickListener);
            this.top.setOnClickListener(ctrlTopAndroidViewViewOnClickListener);
            this.unHaveCouponmoney.setOnClickListener(ctrlOnBuyNowClickAndroidViewViewOnClickListener);
        }
        // The same price string is written to three views, so a single change to shopPriceText
        // updates all of them.
        if ((dirtyFlags & 0x301L) != 0) {

            // The text is passed through even when null, which leaves the view empty while there
            // is no controller or no field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, ctrlItemPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPricess, ctrlItemPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taoItemPrice, ctrlItemPriceGet);
        }
        // The coupon text goes only to mboundView10.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ctrlCouponMoneyGet);
        }
        // The shop name goes to mboundView14.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ctrlStoreNameGet);
        }
        // mboundView15, mboundView16 and mboundView17 show the three score fields, each gated by
        // its own bit so that one score changing leaves the other two alone.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ctrlDescribeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ctrlServeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, ctrlLogisticsGet);
        }
        // recBu shows subsidyText.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recBu, ctrlTkMoneyGet);
        }
        // recYiqin shows soldText.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNumGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the controller that clicks are forwarded to; it is replaced on each rebind caused
         * by a controller change or a full invalidation.
         */
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl1 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller gets a null listener instead of a
            // wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBuyClick on whatever controller the last setValue
            // stored.
            this.value.onBuyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        /**
         * Same contract as the other wrappers: store the controller, and return null if it is
         * null.
         */
        public OnClickListenerImpl10 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRetryClick; this wrapper is attached to noDataIv.
            this.value.onRetryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl12 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTljExchangeClick; this wrapper is attached to delete.
            this.value.onTljExchangeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl2 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLimitedBuyClick; this wrapper is shared by
            // commLimited and purchase.
            this.value.onLimitedBuyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl3 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onHomeClick; this wrapper is attached to mboundView19.
            this.value.onHomeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl4 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBuyNowClick; three views share this wrapper.
            this.value.onBuyNowClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl5 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onShareClick; this wrapper is attached to noLayout.
            this.value.onShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl6 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSubsidyClick; this wrapper is shared by commImg and
            // text3.
            this.value.onSubsidyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl7 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCollectClick; this wrapper is attached to
            // shareLayout.
            this.value.onCollectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value;
        public OnClickListenerImpl9 setValue(com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackToTop; this wrapper is attached to top.
            this.value.onBackToTop(arg0); 
        }
    }
}
