/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object for the 160 layouts this module knows. A static SparseIntArray converts each R.layout id
 * into a dense internal id from 1 to 160. getDataBinder then reads the root view's tag and picks
 * one of four private factory methods from that internal id. The chosen switch case builds the
 * binding only when the tag is the exact string expected for that layout. InnerLayoutIdLookup
 * holds the same association in the other direction, from tag string back to R.layout id, and
 * InnerBrLookup names the binding variable ids. Layouts outside this module come back as null or
 * 0, while a known layout whose view carries a missing or wrong tag throws.
 */
package com.dorvitro.xf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.databinding.AccountItemRecBindingImpl;
import com.dorvitro.xf.databinding.ActivityAboutUsBindingImpl;
import com.dorvitro.xf.databinding.ActivityAccountManageBindingImpl;
import com.dorvitro.xf.databinding.ActivityAccumulatedBindingImpl;
import com.dorvitro.xf.databinding.ActivityAgreementBindingImpl;
import com.dorvitro.xf.databinding.ActivityAliPayBindingImpl;
import com.dorvitro.xf.databinding.ActivityAttentionBindingImpl;
import com.dorvitro.xf.databinding.ActivityBindPhoneBindingImpl;
import com.dorvitro.xf.databinding.ActivityBindingPhoneBindingImpl;
import com.dorvitro.xf.databinding.ActivityCommoDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityConfirmPhoneBindingImpl;
import com.dorvitro.xf.databinding.ActivityCreatShareBindingImpl;
import com.dorvitro.xf.databinding.ActivityDayTaskBindingImpl;
import com.dorvitro.xf.databinding.ActivityEarningsBindingImpl;
import com.dorvitro.xf.databinding.ActivityExchangeBindingImpl;
import com.dorvitro.xf.databinding.ActivityExchangeDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityFeedbackBindingImpl;
import com.dorvitro.xf.databinding.ActivityFindSimilarBindingImpl;
import com.dorvitro.xf.databinding.ActivityForRecordBindingImpl;
import com.dorvitro.xf.databinding.ActivityFreeBindingImpl;
import com.dorvitro.xf.databinding.ActivityFreeListBindingImpl;
import com.dorvitro.xf.databinding.ActivityGetVcodeBindingImpl;
import com.dorvitro.xf.databinding.ActivityGoldDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityGoldWebBindingImpl;
import com.dorvitro.xf.databinding.ActivityInviteMakeMoneyBindingImpl;
import com.dorvitro.xf.databinding.ActivityInviteWebBindingImpl;
import com.dorvitro.xf.databinding.ActivityLargeBindingImpl;
import com.dorvitro.xf.databinding.ActivityLimitedTimeActivityBindingImpl;
import com.dorvitro.xf.databinding.ActivityLoginBindingImpl;
import com.dorvitro.xf.databinding.ActivityLoveBindingImpl;
import com.dorvitro.xf.databinding.ActivityMain2BindingImpl;
import com.dorvitro.xf.databinding.ActivityMeetingBindingImpl;
import com.dorvitro.xf.databinding.ActivityMerchantBindingImpl;
import com.dorvitro.xf.databinding.ActivityMoneyAccountBindingImpl;
import com.dorvitro.xf.databinding.ActivityMoreSettingBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyFunsBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyHistoryBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyIncomeBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyOrderBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyPacketBindingImpl;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBindingImpl;
import com.dorvitro.xf.databinding.ActivityNewCommoDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityNewInviteBindingImpl;
import com.dorvitro.xf.databinding.ActivityNewSignBindingImpl;
import com.dorvitro.xf.databinding.ActivityNewWirthdDetailrwBindingImpl;
import com.dorvitro.xf.databinding.ActivityNewsActionBindingImpl;
import com.dorvitro.xf.databinding.ActivityPermissionBindingImpl;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBindingImpl;
import com.dorvitro.xf.databinding.ActivityPointsExchangeBindingImpl;
import com.dorvitro.xf.databinding.ActivityPostageBindingImpl;
import com.dorvitro.xf.databinding.ActivityRedTaskBindingImpl;
import com.dorvitro.xf.databinding.ActivitySearchBindingImpl;
import com.dorvitro.xf.databinding.ActivitySearchOrderBindingImpl;
import com.dorvitro.xf.databinding.ActivitySearhList1BindingImpl;
import com.dorvitro.xf.databinding.ActivitySearhList21BindingImpl;
import com.dorvitro.xf.databinding.ActivitySettingBindingImpl;
import com.dorvitro.xf.databinding.ActivitySettingNoticeBindingImpl;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBindingImpl;
import com.dorvitro.xf.databinding.ActivitySignPerDayBindingImpl;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivitySuperSearchBindingImpl;
import com.dorvitro.xf.databinding.ActivityTakeoutBindingImpl;
import com.dorvitro.xf.databinding.ActivityTakeoutDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityTeamOrderBindingImpl;
import com.dorvitro.xf.databinding.ActivityTodayHotBindingImpl;
import com.dorvitro.xf.databinding.ActivityUserAgreementBindingImpl;
import com.dorvitro.xf.databinding.ActivityVideoBindingImpl;
import com.dorvitro.xf.databinding.ActivityWeChatDetailBindingImpl;
import com.dorvitro.xf.databinding.ActivityWeb2BindingImpl;
import com.dorvitro.xf.databinding.ActivityWebViewBindingImpl;
import com.dorvitro.xf.databinding.ActivityWechatWirthdrawBindingImpl;
import com.dorvitro.xf.databinding.ActivityWithdrawBindingImpl;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBindingImpl;
import com.dorvitro.xf.databinding.BottomBarBindingImpl;
import com.dorvitro.xf.databinding.CommDetailRecBindingImpl;
import com.dorvitro.xf.databinding.DayTaskRecBindingImpl;
import com.dorvitro.xf.databinding.DingtuituiItemBindingImpl;
import com.dorvitro.xf.databinding.EarningFragment2BindingImpl;
import com.dorvitro.xf.databinding.EarningFragmentBindingImpl;
import com.dorvitro.xf.databinding.EarningRecBindingImpl;
import com.dorvitro.xf.databinding.FeedRecItemBindingImpl;
import com.dorvitro.xf.databinding.FootViewBindingImpl;
import com.dorvitro.xf.databinding.ForRecordRecBindingImpl;
import com.dorvitro.xf.databinding.FragmentGoodsBannerBindingImpl;
import com.dorvitro.xf.databinding.FragmentMakeMoneyBindingImpl;
import com.dorvitro.xf.databinding.FragmentVideoViewBindingImpl;
import com.dorvitro.xf.databinding.FreeDiaRecItemBindingImpl;
import com.dorvitro.xf.databinding.FreeJdFragmentBindingImpl;
import com.dorvitro.xf.databinding.FreeListRecBindingImpl;
import com.dorvitro.xf.databinding.FreePddFragmentBindingImpl;
import com.dorvitro.xf.databinding.FreeRecItem2BindingImpl;
import com.dorvitro.xf.databinding.FreeRecItemBindingImpl;
import com.dorvitro.xf.databinding.FreeTbFragmentBindingImpl;
import com.dorvitro.xf.databinding.GoldDetailRecBindingImpl;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBindingImpl;
import com.dorvitro.xf.databinding.GoldRecFootItemBindingImpl;
import com.dorvitro.xf.databinding.GoldRecItemBindingImpl;
import com.dorvitro.xf.databinding.HeadLimiteFragmentBindingImpl;
import com.dorvitro.xf.databinding.HeadVenueBindingImpl;
import com.dorvitro.xf.databinding.HomeFLayoutBindingImpl;
import com.dorvitro.xf.databinding.HomeFragment22BindingImpl;
import com.dorvitro.xf.databinding.HomeFragment3BindingImpl;
import com.dorvitro.xf.databinding.HomeFragmentBindingImpl;
import com.dorvitro.xf.databinding.HomeFragmentTextBindingImpl;
import com.dorvitro.xf.databinding.HomeHeadTwoBindingImpl;
import com.dorvitro.xf.databinding.HomeLayoutTwoBindingImpl;
import com.dorvitro.xf.databinding.HomeRecItem2BindingImpl;
import com.dorvitro.xf.databinding.HomeRecItem3BindingImpl;
import com.dorvitro.xf.databinding.HomeRecItemBindingImpl;
import com.dorvitro.xf.databinding.HomeRecTwoItemBindingImpl;
import com.dorvitro.xf.databinding.HomeSuperItemRecBindingImpl;
import com.dorvitro.xf.databinding.IncomingLayoutBindingImpl;
import com.dorvitro.xf.databinding.InviteRecItemBindingImpl;
import com.dorvitro.xf.databinding.InviteStepsItemBindingImpl;
import com.dorvitro.xf.databinding.LargeRecItemBindingImpl;
import com.dorvitro.xf.databinding.LimiteGoodsItemBindingImpl;
import com.dorvitro.xf.databinding.LimiteTwoRecItemBindingImpl;
import com.dorvitro.xf.databinding.MineFragmentBindingImpl;
import com.dorvitro.xf.databinding.MineNewFragmentBindingImpl;
import com.dorvitro.xf.databinding.MyIncomeFragmentBindingImpl;
import com.dorvitro.xf.databinding.MyOrderFragmentBindingImpl;
import com.dorvitro.xf.databinding.MyOrderRec2BindingImpl;
import com.dorvitro.xf.databinding.MyOrderRecBindingImpl;
import com.dorvitro.xf.databinding.MyPackageItem2BindingImpl;
import com.dorvitro.xf.databinding.MyPackageItemBindingImpl;
import com.dorvitro.xf.databinding.NewHistoryRecItemBindingImpl;
import com.dorvitro.xf.databinding.NewHomeFragmentBindingImpl;
import com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl;
import com.dorvitro.xf.databinding.NewsFragmentBindingImpl;
import com.dorvitro.xf.databinding.NewsRecItem2BindingImpl;
import com.dorvitro.xf.databinding.NewsRecItemBindingImpl;
import com.dorvitro.xf.databinding.PopRecItemBindingImpl;
import com.dorvitro.xf.databinding.PostageFragmentLayoutBindingImpl;
import com.dorvitro.xf.databinding.PostageRecItemBindingImpl;
import com.dorvitro.xf.databinding.RecTimeItemBindingImpl;
import com.dorvitro.xf.databinding.RedPackageItemBindingImpl;
import com.dorvitro.xf.databinding.RedTaskRec2BindingImpl;
import com.dorvitro.xf.databinding.RedTaskRecBindingImpl;
import com.dorvitro.xf.databinding.SaveMoneyFragmentBindingImpl;
import com.dorvitro.xf.databinding.SearchPriceFragmentBindingImpl;
import com.dorvitro.xf.databinding.SubsidyDetailRecBindingImpl;
import com.dorvitro.xf.databinding.SuperItemRecBindingImpl;
import com.dorvitro.xf.databinding.SuperLeftRecBindingImpl;
import com.dorvitro.xf.databinding.SuperRightRecBindingImpl;
import com.dorvitro.xf.databinding.TeamOrderFragmentBindingImpl;
import com.dorvitro.xf.databinding.TeamOrderRecBindingImpl;
import com.dorvitro.xf.databinding.TeamRecItemBindingImpl;
import com.dorvitro.xf.databinding.TodayFragmentLayoutBindingImpl;
import com.dorvitro.xf.databinding.TodayRecItemBindingImpl;
import com.dorvitro.xf.databinding.TopBarBlackBindingImpl;
import com.dorvitro.xf.databinding.TopBarBlackLeftBindingImpl;
import com.dorvitro.xf.databinding.TopBarRedBindingImpl;
import com.dorvitro.xf.databinding.TopBarRedLeftBindingImpl;
import com.dorvitro.xf.databinding.TopBarRedRightBindingImpl;
import com.dorvitro.xf.databinding.TopBarRightBindingImpl;
import com.dorvitro.xf.databinding.VolumeFragmentBindingImpl;
import com.dorvitro.xf.databinding.WechatDetailRecBindingImpl;
import com.dorvitro.xf.databinding.WirhdrawRecItemBindingImpl;
import com.dorvitro.xf.databinding.ZongFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper holds no instance fields. Every method reads only the static tables, and this class
 * writes those tables only in its static initializers, so all instances behave the same. A layout
 * is fully supported only when it has four matching pieces: an id constant, a put into
 * LAYOUT_TO_INTERNAL_ID_MAP, a case in the factory method for its block of fifty, and a tag entry
 * in InnerLayoutIdLookup. If the map entry is missing, the layout yields null. If the case is
 * missing, it also falls through to null. If the tag entry is missing, getLayoutId returns 0 for
 * that tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Internal ids start at 1 and stay dense because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder treats 0 as "not a layout of this module". A constant set to 0 would
     * make its layout unreachable even with a correct map entry and case. The value also chooses
     * the factory: (1 - 1) / 50 = 0, so this layout is served by createFirstGroupBinding.
     */
    private static final int ACCOUNT_ITEM_REC_ID = 1;

    /**
     * Ids rise by one per layout with no gaps. Each value's block is fixed by integer division, so
     * renumbering a constant can silently move it into a different factory method's range.
     */
    private static final int ACTIVITY_ABOUT_US_ID = 2;

    private static final int ACTIVITY_ACCOUNT_MANAGE_ID = 3;

    private static final int ACTIVITY_ACCUMULATED_ID = 4;

    private static final int ACTIVITY_AGREEMENT_ID = 5;

    private static final int ACTIVITY_ALI_PAY_ID = 6;

    private static final int ACTIVITY_ATTENTION_ID = 7;

    /**
     * This id and the next one belong to two separate layouts whose names differ only by "bind"
     * versus "binding". Each has its own tag literal and its own binding class, and neither
     * accepts the other's tag.
     */
    private static final int ACTIVITY_BIND_PHONE_ID = 8;

    /**
     * The value 9 gives block (9 - 1) / 50 = 0, so this layout is handled in
     * createFirstGroupBinding, right after the case for id 8.
     */
    private static final int ACTIVITY_BINDING_PHONE_ID = 9;

    private static final int ACTIVITY_COMMO_DETAIL_ID = 10;

    private static final int ACTIVITY_CONFIRM_PHONE_ID = 11;

    private static final int ACTIVITY_CREAT_SHARE_ID = 12;

    private static final int ACTIVITY_DAY_TASK_ID = 13;

    private static final int ACTIVITY_EARNINGS_ID = 14;

    private static final int ACTIVITY_EXCHANGE_ID = 15;

    private static final int ACTIVITY_EXCHANGE_DETAIL_ID = 16;

    private static final int ACTIVITY_FEEDBACK_ID = 17;

    private static final int ACTIVITY_FIND_SIMILAR_ID = 18;

    private static final int ACTIVITY_FOR_RECORD_ID = 19;

    private static final int ACTIVITY_FREE_ID = 20;

    private static final int ACTIVITY_FREE_LIST_ID = 21;

    private static final int ACTIVITY_GET_VCODE_ID = 22;

    private static final int ACTIVITY_GOLD_DETAIL_ID = 23;

    private static final int ACTIVITY_GOLD_WEB_ID = 24;

    private static final int ACTIVITY_INVITE_MAKE_MONEY_ID = 25;

    private static final int ACTIVITY_INVITE_WEB_ID = 26;

    private static final int ACTIVITY_LARGE_ID = 27;

    private static final int ACTIVITY_LIMITED_TIME_ACTIVITY_ID = 28;

    private static final int ACTIVITY_LOGIN_ID = 29;

    private static final int ACTIVITY_LOVE_ID = 30;

    /**
     * Worked route for id 31: R.layout.activity_main2 maps to 31 in the table below. Then (31 - 1)
     * / 50 = 0 selects the first factory, where the case for 31 checks the tag
     * "layout/activity_main2_0".
     */
    private static final int ACTIVITY_MAIN2_ID = 31;

    private static final int ACTIVITY_MEETING_ID = 32;

    private static final int ACTIVITY_MERCHANT_ID = 33;

    private static final int ACTIVITY_MONEY_ACCOUNT_ID = 34;

    private static final int ACTIVITY_MORE_SETTING_ID = 35;

    private static final int ACTIVITY_MY_FEED_BACK_ID = 36;

    private static final int ACTIVITY_MY_FUNS_ID = 37;

    private static final int ACTIVITY_MY_HISTORY_ID = 38;

    private static final int ACTIVITY_MY_INCOME_ID = 39;

    private static final int ACTIVITY_MY_ORDER_ID = 40;

    private static final int ACTIVITY_MY_PACKET_ID = 41;

    private static final int ACTIVITY_MY_RED_PACKAGE_ID = 42;

    private static final int ACTIVITY_NEW_COMMO_DETAIL_ID = 43;

    private static final int ACTIVITY_NEW_INVITE_ID = 44;

    private static final int ACTIVITY_NEW_SIGN_ID = 45;

    private static final int ACTIVITY_NEW_WIRTHD_DETAILRW_ID = 46;

    private static final int ACTIVITY_NEWS_ACTION_ID = 47;

    private static final int ACTIVITY_PERMISSION_ID = 48;

    private static final int ACTIVITY_PHONE_LOGIN_ID = 49;

    /**
     * 50 is the last id of the first block, because (50 - 1) / 50 = 0. Its case must therefore sit
     * in createFirstGroupBinding. Changing the value to 51 without moving the case would route the
     * lookup to the second method, which has no case for it and returns null.
     */
    private static final int ACTIVITY_POINTS_EXCHANGE_ID = 50;

    /**
     * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
     * createSecondGroupBinding, where this is the first case.
     */
    private static final int ACTIVITY_POSTAGE_ID = 51;

    private static final int ACTIVITY_RED_TASK_ID = 52;

    private static final int ACTIVITY_SEARCH_ID = 53;

    private static final int ACTIVITY_SEARCH_ORDER_ID = 54;

    /**
     * This id and the next belong to layouts whose names differ only in the trailing digits "1"
     * and "21". Their tag literals are compared exactly, so neither layout's tag is accepted by
     * the other's case.
     */
    private static final int ACTIVITY_SEARH_LIST1_ID = 55;

    private static final int ACTIVITY_SEARH_LIST21_ID = 56;

    private static final int ACTIVITY_SETTING_ID = 57;

    private static final int ACTIVITY_SETTING_NOTICE_ID = 58;

    private static final int ACTIVITY_SIGN_DAY_TASK_ID = 59;

    private static final int ACTIVITY_SIGN_PER_DAY_ID = 60;

    private static final int ACTIVITY_SUBSIDY_DETAIL_ID = 61;

    private static final int ACTIVITY_SUPER_SEARCH_ID = 62;

    private static final int ACTIVITY_TAKEOUT_ID = 63;

    private static final int ACTIVITY_TAKEOUT_DETAIL_ID = 64;

    private static final int ACTIVITY_TEAM_ORDER_ID = 65;

    private static final int ACTIVITY_TODAY_HOT_ID = 66;

    private static final int ACTIVITY_USER_AGREEMENT_ID = 67;

    private static final int ACTIVITY_VIDEO_ID = 68;

    private static final int ACTIVITY_WE_CHAT_DETAIL_ID = 69;

    private static final int ACTIVITY_WEB2_ID = 70;

    private static final int ACTIVITY_WEB_VIEW_ID = 71;

    private static final int ACTIVITY_WECHAT_WIRTHDRAW_ID = 72;

    private static final int ACTIVITY_WITHDRAW_ID = 73;

    private static final int ACTIVITY_WITHDRAW_DETAIL_ID = 74;

    /**
     * Id 75 falls in the middle of the second block: (75 - 1) / 50 = 74 / 50 = 1.
     */
    private static final int BOTTOM_BAR_ID = 75;

    private static final int COMM_DETAIL_REC_ID = 76;

    private static final int DAY_TASK_REC_ID = 77;

    private static final int DINGTUITUI_ITEM_ID = 78;

    /**
     * 79 and 80 are consecutive ids for two layouts whose names differ only by a trailing "2".
     * Both land in block (79 - 1) / 50 = 1 and (80 - 1) / 50 = 1.
     */
    private static final int EARNING_FRAGMENT_ID = 79;

    private static final int EARNING_FRAGMENT2_ID = 80;

    private static final int EARNING_REC_ID = 81;

    private static final int FEED_REC_ITEM_ID = 82;

    private static final int FOOT_VIEW_ID = 83;

    private static final int FOR_RECORD_REC_ID = 84;

    private static final int FRAGMENT_GOODS_BANNER_ID = 85;

    private static final int FRAGMENT_MAKE_MONEY_ID = 86;

    private static final int FRAGMENT_VIDEO_VIEW_ID = 87;

    private static final int FREE_DIA_REC_ITEM_ID = 88;

    private static final int FREE_JD_FRAGMENT_ID = 89;

    private static final int FREE_LIST_REC_ID = 90;

    private static final int FREE_PDD_FRAGMENT_ID = 91;

    private static final int FREE_REC_ITEM_ID = 92;

    private static final int FREE_REC_ITEM2_ID = 93;

    private static final int FREE_TB_FRAGMENT_ID = 94;

    private static final int GOLD_DETAIL_REC_ID = 95;

    private static final int GOLD_FRAGMENT_LAYOUT_ID = 96;

    private static final int GOLD_REC_FOOT_ITEM_ID = 97;

    private static final int GOLD_REC_ITEM_ID = 98;

    private static final int HEAD_LIMITE_FRAGMENT_ID = 99;

    /**
     * 100 is the last id of the second block, because (100 - 1) / 50 = 1. Its case is the final
     * one in createSecondGroupBinding.
     */
    private static final int HEAD_VENUE_ID = 100;

    /**
     * 101 opens the third block: (101 - 1) / 50 = 2, routing to createThirdGroupBinding.
     */
    private static final int HOME_F_LAYOUT_ID = 101;

    /**
     * Ids 102, 103 and 104 belong to three layouts whose names differ by suffix: none, "22" and
     * "_3". The constant names follow those spellings, and each case checks its own tag, so
     * "layout/home_fragment_3_0" matches only the case for 104.
     */
    private static final int HOME_FRAGMENT_ID = 102;

    private static final int HOME_FRAGMENT22_ID = 103;

    private static final int HOME_FRAGMENT_3_ID = 104;

    private static final int HOME_FRAGMENT_TEXT_ID = 105;

    private static final int HOME_HEAD_TWO_ID = 106;

    private static final int HOME_LAYOUT_TWO_ID = 107;

    private static final int HOME_REC_ITEM_ID = 108;

    private static final int HOME_REC_ITEM2_ID = 109;

    private static final int HOME_REC_ITEM3_ID = 110;

    private static final int HOME_REC_TWO_ITEM_ID = 111;

    private static final int HOME_SUPER_ITEM_REC_ID = 112;

    private static final int INCOMING_LAYOUT_ID = 113;

    private static final int INVITE_REC_ITEM_ID = 114;

    private static final int INVITE_STEPS_ITEM_ID = 115;

    private static final int LARGE_REC_ITEM_ID = 116;

    private static final int LIMITE_GOODS_ITEM_ID = 117;

    private static final int LIMITE_TWO_REC_ITEM_ID = 118;

    /**
     * 119 and 120 are separate layouts with separate binding classes. Both map into block (119 -
     * 1) / 50 = 2 and (120 - 1) / 50 = 2.
     */
    private static final int MINE_FRAGMENT_ID = 119;

    private static final int MINE_NEW_FRAGMENT_ID = 120;

    private static final int MY_INCOME_FRAGMENT_ID = 121;

    private static final int MY_ORDER_FRAGMENT_ID = 122;

    private static final int MY_ORDER_REC_ID = 123;

    private static final int MY_ORDER_REC2_ID = 124;

    private static final int MY_PACKAGE_ITEM_ID = 125;

    private static final int MY_PACKAGE_ITEM2_ID = 126;

    private static final int NEW_HISTORY_REC_ITEM_ID = 127;

    private static final int NEW_HOME_FRAGMENT_ID = 128;

    /**
     * 129 and 130 are distinct layouts whose names share the "news_fragment" ending. The
     * exact-match tag test keeps one from being accepted for the other.
     */
    private static final int NEW_NEWS_FRAGMENT_ID = 129;

    private static final int NEWS_FRAGMENT_ID = 130;

    private static final int NEWS_REC_ITEM_ID = 131;

    private static final int NEWS_REC_ITEM2_ID = 132;

    private static final int POP_REC_ITEM_ID = 133;

    private static final int POSTAGE_FRAGMENT_LAYOUT_ID = 134;

    private static final int POSTAGE_REC_ITEM_ID = 135;

    private static final int REC_TIME_ITEM_ID = 136;

    private static final int RED_PACKAGE_ITEM_ID = 137;

    private static final int RED_TASK_REC_ID = 138;

    private static final int RED_TASK_REC2_ID = 139;

    private static final int SAVE_MONEY_FRAGMENT_ID = 140;

    private static final int SEARCH_PRICE_FRAGMENT_ID = 141;

    private static final int SUBSIDY_DETAIL_REC_ID = 142;

    private static final int SUPER_ITEM_REC_ID = 143;

    private static final int SUPER_LEFT_REC_ID = 144;

    private static final int SUPER_RIGHT_REC_ID = 145;

    private static final int TEAM_ORDER_FRAGMENT_ID = 146;

    private static final int TEAM_ORDER_REC_ID = 147;

    private static final int TEAM_REC_ITEM_ID = 148;

    private static final int TODAY_FRAGMENT_LAYOUT_ID = 149;

    /**
     * 150 is the last id of the third block: (150 - 1) / 50 = 149 / 50 = 2.
     */
    private static final int TODAY_REC_ITEM_ID = 150;

    /**
     * 151 opens the fourth block: (151 - 1) / 50 = 3, routing to createFourthGroupBinding.
     */
    private static final int TOP_BAR_BLACK_ID = 151;

    private static final int TOP_BAR_BLACK_LEFT_ID = 152;

    private static final int TOP_BAR_RED_ID = 153;

    private static final int TOP_BAR_RED_LEFT_ID = 154;

    private static final int TOP_BAR_RED_RIGHT_ID = 155;

    private static final int TOP_BAR_RIGHT_ID = 156;

    private static final int VOLUME_FRAGMENT_ID = 157;

    private static final int WECHAT_DETAIL_REC_ID = 158;

    private static final int WIRHDRAW_REC_ITEM_ID = 159;

    /**
     * 160 is the highest id and also the number of layouts, which is the capacity used for both
     * lookup tables. New ids up to 200 still give block 3. Id 201 would give (201 - 1) / 50 = 4,
     * which matches no case in getDataBinder's switch and returns null unless a fifth factory and
     * case are added.
     */
    private static final int ZONG_FRAGMENT_ID = 160;

    /**
     * Keys are R.layout values, which the resource build assigns and which are neither small nor
     * contiguous, so a sparse map is used rather than an indexed array. Values are the constants
     * above. The capacity of 160 equals the number of puts below. Any key never put reads back as
     * 0.
     */
    private static final SparseIntArray LAYOUT_TO_INTERNAL_ID_MAP = new SparseIntArray(160);

    static {
        // Each put pairs one R.layout id with one internal constant. Putting the same R.layout key
        // twice would make the later value replace the earlier one, so each layout must appear
        // exactly once. Lookups do not depend on the order of these lines.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.account_item_rec, ACCOUNT_ITEM_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_about_us, ACTIVITY_ABOUT_US_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_account_manage, ACTIVITY_ACCOUNT_MANAGE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_accumulated, ACTIVITY_ACCUMULATED_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_agreement, ACTIVITY_AGREEMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_ali_pay, ACTIVITY_ALI_PAY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_attention, ACTIVITY_ATTENTION_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_bind_phone, ACTIVITY_BIND_PHONE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_binding_phone, ACTIVITY_BINDING_PHONE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_commo_detail, ACTIVITY_COMMO_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_confirm_phone, ACTIVITY_CONFIRM_PHONE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_creat_share, ACTIVITY_CREAT_SHARE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_day_task, ACTIVITY_DAY_TASK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_earnings, ACTIVITY_EARNINGS_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_exchange, ACTIVITY_EXCHANGE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_exchange_detail, ACTIVITY_EXCHANGE_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_feedback, ACTIVITY_FEEDBACK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_find_similar, ACTIVITY_FIND_SIMILAR_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_for_record, ACTIVITY_FOR_RECORD_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_free, ACTIVITY_FREE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_free_list, ACTIVITY_FREE_LIST_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_get_vcode, ACTIVITY_GET_VCODE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_gold_detail, ACTIVITY_GOLD_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_gold_web, ACTIVITY_GOLD_WEB_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_invite_make_money, ACTIVITY_INVITE_MAKE_MONEY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_invite_web, ACTIVITY_INVITE_WEB_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_large, ACTIVITY_LARGE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_limited_time_activity, ACTIVITY_LIMITED_TIME_ACTIVITY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_login, ACTIVITY_LOGIN_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_love, ACTIVITY_LOVE_ID);
        // Example entry: when getDataBinder is called with R.layout.activity_main2, this put makes
        // the lookup return 31.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_main2, ACTIVITY_MAIN2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_meeting, ACTIVITY_MEETING_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_merchant, ACTIVITY_MERCHANT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_money_account, ACTIVITY_MONEY_ACCOUNT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_more_setting, ACTIVITY_MORE_SETTING_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_feed_back, ACTIVITY_MY_FEED_BACK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_funs, ACTIVITY_MY_FUNS_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_history, ACTIVITY_MY_HISTORY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_income, ACTIVITY_MY_INCOME_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_order, ACTIVITY_MY_ORDER_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_packet, ACTIVITY_MY_PACKET_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_my_red_package, ACTIVITY_MY_RED_PACKAGE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_new_commo_detail, ACTIVITY_NEW_COMMO_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_new_invite, ACTIVITY_NEW_INVITE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_new_sign, ACTIVITY_NEW_SIGN_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_new_wirthd_detailrw, ACTIVITY_NEW_WIRTHD_DETAILRW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_news_action, ACTIVITY_NEWS_ACTION_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_permission, ACTIVITY_PERMISSION_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_phone_login, ACTIVITY_PHONE_LOGIN_ID);
        // Last entry of the first block (id 50). Entries after it resolve to ids 51 and above and
        // are dispatched to the second factory.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_points_exchange, ACTIVITY_POINTS_EXCHANGE_ID);
        // First entry whose internal id, 51, routes to createSecondGroupBinding.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_postage, ACTIVITY_POSTAGE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_red_task, ACTIVITY_RED_TASK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_search, ACTIVITY_SEARCH_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_search_order, ACTIVITY_SEARCH_ORDER_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_searh_list1, ACTIVITY_SEARH_LIST1_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_searh_list21, ACTIVITY_SEARH_LIST21_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_setting, ACTIVITY_SETTING_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_setting_notice, ACTIVITY_SETTING_NOTICE_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_sign_day_task, ACTIVITY_SIGN_DAY_TASK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_sign_per_day, ACTIVITY_SIGN_PER_DAY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_subsidy_detail, ACTIVITY_SUBSIDY_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_super_search, ACTIVITY_SUPER_SEARCH_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_takeout, ACTIVITY_TAKEOUT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_takeout_detail, ACTIVITY_TAKEOUT_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_team_order, ACTIVITY_TEAM_ORDER_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_today_hot, ACTIVITY_TODAY_HOT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_user_agreement, ACTIVITY_USER_AGREEMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_video, ACTIVITY_VIDEO_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_we_chat_detail, ACTIVITY_WE_CHAT_DETAIL_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_web2, ACTIVITY_WEB2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_web_view, ACTIVITY_WEB_VIEW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_wechat_wirthdraw, ACTIVITY_WECHAT_WIRTHDRAW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_withdraw, ACTIVITY_WITHDRAW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.activity_withdraw_detail, ACTIVITY_WITHDRAW_DETAIL_ID);
        // Id 75 is handled by createSecondGroupBinding. The tag it expects is
        // "layout/bottom_bar_0".
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.bottom_bar, BOTTOM_BAR_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.comm_detail_rec, COMM_DETAIL_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.day_task_rec, DAY_TASK_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.dingtuitui_item, DINGTUITUI_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.earning_fragment, EARNING_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.earning_fragment2, EARNING_FRAGMENT2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.earning_rec, EARNING_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.feed_rec_item, FEED_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.foot_view, FOOT_VIEW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.for_record_rec, FOR_RECORD_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.fragment_goods_banner, FRAGMENT_GOODS_BANNER_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.fragment_make_money, FRAGMENT_MAKE_MONEY_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.fragment_video_view, FRAGMENT_VIDEO_VIEW_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_dia_rec_item, FREE_DIA_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_jd_fragment, FREE_JD_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_list_rec, FREE_LIST_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_pdd_fragment, FREE_PDD_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_rec_item, FREE_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_rec_item2, FREE_REC_ITEM2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.free_tb_fragment, FREE_TB_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.gold_detail_rec, GOLD_DETAIL_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.gold_fragment_layout, GOLD_FRAGMENT_LAYOUT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.gold_rec_foot_item, GOLD_REC_FOOT_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.gold_rec_item, GOLD_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.head_limite_fragment, HEAD_LIMITE_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.head_venue, HEAD_VENUE_ID);
        // First entry of the third block: this layout resolves to 101 and is therefore built by
        // createThirdGroupBinding.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_f_layout, HOME_F_LAYOUT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_fragment, HOME_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_fragment22, HOME_FRAGMENT22_ID);
        // The resource name contains "_3" while its neighbour uses "22". Each put must use the
        // exact R.layout field and the matching constant, because a mix-up would route a view to
        // the wrong case, where its tag fails the exact comparison and throws.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_fragment_3, HOME_FRAGMENT_3_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_fragment_text, HOME_FRAGMENT_TEXT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_head_two, HOME_HEAD_TWO_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_layout_two, HOME_LAYOUT_TWO_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_rec_item, HOME_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_rec_item2, HOME_REC_ITEM2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_rec_item3, HOME_REC_ITEM3_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_rec_two_item, HOME_REC_TWO_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.home_super_item_rec, HOME_SUPER_ITEM_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.incoming_layout, INCOMING_LAYOUT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.invite_rec_item, INVITE_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.invite_steps_item, INVITE_STEPS_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.large_rec_item, LARGE_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.limite_goods_item, LIMITE_GOODS_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.limite_two_rec_item, LIMITE_TWO_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.mine_fragment, MINE_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.mine_new_fragment, MINE_NEW_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_income_fragment, MY_INCOME_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_order_fragment, MY_ORDER_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_order_rec, MY_ORDER_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_order_rec2, MY_ORDER_REC2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_package_item, MY_PACKAGE_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.my_package_item2, MY_PACKAGE_ITEM2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.new_history_rec_item, NEW_HISTORY_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.new_home_fragment, NEW_HOME_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.new_news_fragment, NEW_NEWS_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.news_fragment, NEWS_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.news_rec_item, NEWS_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.news_rec_item2, NEWS_REC_ITEM2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.pop_rec_item, POP_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.postage_fragment_layout, POSTAGE_FRAGMENT_LAYOUT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.postage_rec_item, POSTAGE_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.rec_time_item, REC_TIME_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.red_package_item, RED_PACKAGE_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.red_task_rec, RED_TASK_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.red_task_rec2, RED_TASK_REC2_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.save_money_fragment, SAVE_MONEY_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.search_price_fragment, SEARCH_PRICE_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.subsidy_detail_rec, SUBSIDY_DETAIL_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.super_item_rec, SUPER_ITEM_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.super_left_rec, SUPER_LEFT_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.super_right_rec, SUPER_RIGHT_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.team_order_fragment, TEAM_ORDER_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.team_order_rec, TEAM_ORDER_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.team_rec_item, TEAM_REC_ITEM_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.today_fragment_layout, TODAY_FRAGMENT_LAYOUT_ID);
        // Last entry of the third block (id 150). The next entry starts the fourth block.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.today_rec_item, TODAY_REC_ITEM_ID);
        // First entry resolving into the fourth block (id 151), which has only ten layouts.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_black, TOP_BAR_BLACK_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_black_left, TOP_BAR_BLACK_LEFT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_red, TOP_BAR_RED_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_red_left, TOP_BAR_RED_LEFT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_red_right, TOP_BAR_RED_RIGHT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.top_bar_right, TOP_BAR_RIGHT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.volume_fragment, VOLUME_FRAGMENT_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.wechat_detail_rec, WECHAT_DETAIL_REC_ID);
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.wirhdraw_rec_item, WIRHDRAW_REC_ITEM_ID);
        // Final entry, id 160. After this static block runs, the map holds 160 keys and is not
        // modified again by this class.
        LAYOUT_TO_INTERNAL_ID_MAP.put(com.dorvitro.xf.R.layout.zong_fragment, ZONG_FRAGMENT_ID);
    }

    /**
     * Builds bindings for internal ids 1 through 50. Each case accepts exactly one tag string and
     * constructs its binding class from the supplied component and root view. A non-null but
     * different tag throws IllegalArgumentException naming the layout and echoing the received
     * tag. A new binding object is constructed on every successful call; nothing is cached. An id
     * with no case here produces null.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The switch is on the internal id, not the R.layout id. getDataBinder has already
        // translated the layout through LAYOUT_TO_INTERNAL_ID_MAP, and only ids 1–50 reach this
        // method.
        switch (layoutId) {
            // Every case follows the same two steps. First, the expected literal is compared
            // against the tag with the literal on the left, so a tag of another type makes
            // String.equals return false instead of throwing. Then the method either constructs
            // the binding or throws.
            case  ACCOUNT_ITEM_REC_ID: {
                // This literal must stay identical to the key that InnerLayoutIdLookup maps to
                // R.layout.account_item_rec. Changing the text in only one place makes getLayoutId
                // and getDataBinder disagree about this layout.
                if ("layout/account_item_rec_0".equals(tag)) {
                    // The binding's constructor receives the same view whose tag was just checked,
                    // so the tag and the constructed class always refer to one layout.
                    return new AccountItemRecBindingImpl(bindingComponent, view);
                }
                // The message concatenates the tag, which shows its toString value. A null tag
                // cannot reach this point, because getDataBinder throws for a null tag before
                // calling any factory.
                throw new IllegalArgumentException("The tag for account_item_rec is invalid. Received: " + tag);
            }
            case  ACTIVITY_ABOUT_US_ID: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  ACTIVITY_ACCOUNT_MANAGE_ID: {
                if ("layout/activity_account_manage_0".equals(tag)) {
                    return new ActivityAccountManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
            }
            case  ACTIVITY_ACCUMULATED_ID: {
                if ("layout/activity_accumulated_0".equals(tag)) {
                    return new ActivityAccumulatedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_accumulated is invalid. Received: " + tag);
            }
            case  ACTIVITY_AGREEMENT_ID: {
                if ("layout/activity_agreement_0".equals(tag)) {
                    return new ActivityAgreementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
            }
            case  ACTIVITY_ALI_PAY_ID: {
                if ("layout/activity_ali_pay_0".equals(tag)) {
                    return new ActivityAliPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ali_pay is invalid. Received: " + tag);
            }
            case  ACTIVITY_ATTENTION_ID: {
                if ("layout/activity_attention_0".equals(tag)) {
                    return new ActivityAttentionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
            }
            // A view carrying "layout/activity_binding_phone_0" but passed with the layout id for
            // activity_bind_phone reaches this case and throws, even though that tag is valid for
            // the next case. The layout id and the view's tag must name the same layout.
            case  ACTIVITY_BIND_PHONE_ID: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            // Id 9 has its own literal and binding class. The check here rejects the id-8 tag in
            // the same way the previous case rejects this one.
            case  ACTIVITY_BINDING_PHONE_ID: {
                if ("layout/activity_binding_phone_0".equals(tag)) {
                    return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
            }
            case  ACTIVITY_COMMO_DETAIL_ID: {
                if ("layout/activity_commo_detail_0".equals(tag)) {
                    return new ActivityCommoDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_commo_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_CONFIRM_PHONE_ID: {
                if ("layout/activity_confirm_phone_0".equals(tag)) {
                    return new ActivityConfirmPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_phone is invalid. Received: " + tag);
            }
            case  ACTIVITY_CREAT_SHARE_ID: {
                if ("layout/activity_creat_share_0".equals(tag)) {
                    return new ActivityCreatShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_creat_share is invalid. Received: " + tag);
            }
            case  ACTIVITY_DAY_TASK_ID: {
                if ("layout/activity_day_task_0".equals(tag)) {
                    return new ActivityDayTaskBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_day_task is invalid. Received: " + tag);
            }
            case  ACTIVITY_EARNINGS_ID: {
                if ("layout/activity_earnings_0".equals(tag)) {
                    return new ActivityEarningsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
            }
            case  ACTIVITY_EXCHANGE_ID: {
                if ("layout/activity_exchange_0".equals(tag)) {
                    return new ActivityExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
            }
            case  ACTIVITY_EXCHANGE_DETAIL_ID: {
                if ("layout/activity_exchange_detail_0".equals(tag)) {
                    return new ActivityExchangeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_FEEDBACK_ID: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  ACTIVITY_FIND_SIMILAR_ID: {
                if ("layout/activity_find_similar_0".equals(tag)) {
                    return new ActivityFindSimilarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_similar is invalid. Received: " + tag);
            }
            case  ACTIVITY_FOR_RECORD_ID: {
                if ("layout/activity_for_record_0".equals(tag)) {
                    return new ActivityForRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_for_record is invalid. Received: " + tag);
            }
            case  ACTIVITY_FREE_ID: {
                if ("layout/activity_free_0".equals(tag)) {
                    return new ActivityFreeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
            }
            case  ACTIVITY_FREE_LIST_ID: {
                if ("layout/activity_free_list_0".equals(tag)) {
                    return new ActivityFreeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_list is invalid. Received: " + tag);
            }
            case  ACTIVITY_GET_VCODE_ID: {
                if ("layout/activity_get_vcode_0".equals(tag)) {
                    return new ActivityGetVcodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_vcode is invalid. Received: " + tag);
            }
            case  ACTIVITY_GOLD_DETAIL_ID: {
                if ("layout/activity_gold_detail_0".equals(tag)) {
                    return new ActivityGoldDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_GOLD_WEB_ID: {
                if ("layout/activity_gold_web_0".equals(tag)) {
                    return new ActivityGoldWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_web is invalid. Received: " + tag);
            }
            case  ACTIVITY_INVITE_MAKE_MONEY_ID: {
                if ("layout/activity_invite_make_money_0".equals(tag)) {
                    return new ActivityInviteMakeMoneyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_make_money is invalid. Received: " + tag);
            }
            case  ACTIVITY_INVITE_WEB_ID: {
                if ("layout/activity_invite_web_0".equals(tag)) {
                    return new ActivityInviteWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_web is invalid. Received: " + tag);
            }
            case  ACTIVITY_LARGE_ID: {
                if ("layout/activity_large_0".equals(tag)) {
                    return new ActivityLargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_large is invalid. Received: " + tag);
            }
            case  ACTIVITY_LIMITED_TIME_ACTIVITY_ID: {
                if ("layout/activity_limited_time_activity_0".equals(tag)) {
                    return new ActivityLimitedTimeActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_limited_time_activity is invalid. Received: " + tag);
            }
            case  ACTIVITY_LOGIN_ID: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  ACTIVITY_LOVE_ID: {
                if ("layout/activity_love_0".equals(tag)) {
                    return new ActivityLoveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_love is invalid. Received: " + tag);
            }
            // Full trace for id 31: the map gives 31, block 0 selects this method, and a view
            // tagged "layout/activity_main2_0" yields a new ActivityMain2BindingImpl. Any other
            // non-null tag throws with "activity_main2" in the message.
            case  ACTIVITY_MAIN2_ID: {
                if ("layout/activity_main2_0".equals(tag)) {
                    return new ActivityMain2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
            }
            case  ACTIVITY_MEETING_ID: {
                if ("layout/activity_meeting_0".equals(tag)) {
                    return new ActivityMeetingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
            }
            case  ACTIVITY_MERCHANT_ID: {
                if ("layout/activity_merchant_0".equals(tag)) {
                    return new ActivityMerchantBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
            }
            case  ACTIVITY_MONEY_ACCOUNT_ID: {
                if ("layout/activity_money_account_0".equals(tag)) {
                    return new ActivityMoneyAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_money_account is invalid. Received: " + tag);
            }
            case  ACTIVITY_MORE_SETTING_ID: {
                if ("layout/activity_more_setting_0".equals(tag)) {
                    return new ActivityMoreSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_FEED_BACK_ID: {
                if ("layout/activity_my_feed_back_0".equals(tag)) {
                    return new ActivityMyFeedBackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_FUNS_ID: {
                if ("layout/activity_my_funs_0".equals(tag)) {
                    return new ActivityMyFunsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_funs is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_HISTORY_ID: {
                if ("layout/activity_my_history_0".equals(tag)) {
                    return new ActivityMyHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_INCOME_ID: {
                if ("layout/activity_my_income_0".equals(tag)) {
                    return new ActivityMyIncomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_ORDER_ID: {
                if ("layout/activity_my_order_0".equals(tag)) {
                    return new ActivityMyOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_PACKET_ID: {
                if ("layout/activity_my_packet_0".equals(tag)) {
                    return new ActivityMyPacketBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_packet is invalid. Received: " + tag);
            }
            case  ACTIVITY_MY_RED_PACKAGE_ID: {
                if ("layout/activity_my_red_package_0".equals(tag)) {
                    return new ActivityMyRedPackageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_red_package is invalid. Received: " + tag);
            }
            case  ACTIVITY_NEW_COMMO_DETAIL_ID: {
                if ("layout/activity_new_commo_detail_0".equals(tag)) {
                    return new ActivityNewCommoDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_commo_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_NEW_INVITE_ID: {
                if ("layout/activity_new_invite_0".equals(tag)) {
                    return new ActivityNewInviteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_invite is invalid. Received: " + tag);
            }
            case  ACTIVITY_NEW_SIGN_ID: {
                if ("layout/activity_new_sign_0".equals(tag)) {
                    return new ActivityNewSignBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_sign is invalid. Received: " + tag);
            }
            case  ACTIVITY_NEW_WIRTHD_DETAILRW_ID: {
                if ("layout/activity_new_wirthd_detailrw_0".equals(tag)) {
                    return new ActivityNewWirthdDetailrwBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_wirthd_detailrw is invalid. Received: " + tag);
            }
            case  ACTIVITY_NEWS_ACTION_ID: {
                if ("layout/activity_news_action_0".equals(tag)) {
                    return new ActivityNewsActionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_action is invalid. Received: " + tag);
            }
            case  ACTIVITY_PERMISSION_ID: {
                if ("layout/activity_permission_0".equals(tag)) {
                    return new ActivityPermissionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            }
            case  ACTIVITY_PHONE_LOGIN_ID: {
                if ("layout/activity_phone_login_0".equals(tag)) {
                    return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
            }
            // Last case of this method, id 50. Ids from 51 upward are handled in the next factory,
            // never here.
            case  ACTIVITY_POINTS_EXCHANGE_ID: {
                if ("layout/activity_points_exchange_0".equals(tag)) {
                    return new ActivityPointsExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_points_exchange is invalid. Received: " + tag);
            }
        }
        // Reached only for an id without a case in this switch. Since getDataBinder sends only ids
        // 1–50 here, this happens when a constant in that range is added without a matching case,
        // and the caller then receives null rather than an exception.
        return null;
    }

    /**
     * Builds bindings for internal ids 51 through 100, with the same contract as the first group.
     * A matching tag constructs a new binding, a different non-null tag throws
     * IllegalArgumentException, and an id without a case returns null.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Only ids where (id - 1) / 50 equals 1 arrive here, that is 51 to 100 inclusive.
        switch (layoutId) {
            // First case of the block, id 51. Its tag literal must match the InnerLayoutIdLookup
            // key for R.layout.activity_postage.
            case  ACTIVITY_POSTAGE_ID: {
                if ("layout/activity_postage_0".equals(tag)) {
                    return new ActivityPostageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_postage is invalid. Received: " + tag);
            }
            case  ACTIVITY_RED_TASK_ID: {
                if ("layout/activity_red_task_0".equals(tag)) {
                    return new ActivityRedTaskBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_task is invalid. Received: " + tag);
            }
            case  ACTIVITY_SEARCH_ID: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  ACTIVITY_SEARCH_ORDER_ID: {
                if ("layout/activity_search_order_0".equals(tag)) {
                    return new ActivitySearchOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
            }
            // The tags "layout/activity_searh_list1_0" and "layout/activity_searh_list21_0" share
            // a long prefix, but equals is exact. A view carrying either tag is accepted only by
            // its own case, with no prefix or partial matching.
            case  ACTIVITY_SEARH_LIST1_ID: {
                if ("layout/activity_searh_list1_0".equals(tag)) {
                    return new ActivitySearhList1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_searh_list1 is invalid. Received: " + tag);
            }
            // Id 56, the second of the two look-alike layouts. Its binding class is distinct from
            // the one built for id 55.
            case  ACTIVITY_SEARH_LIST21_ID: {
                if ("layout/activity_searh_list21_0".equals(tag)) {
                    return new ActivitySearhList21BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_searh_list21 is invalid. Received: " + tag);
            }
            case  ACTIVITY_SETTING_ID: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  ACTIVITY_SETTING_NOTICE_ID: {
                if ("layout/activity_setting_notice_0".equals(tag)) {
                    return new ActivitySettingNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_notice is invalid. Received: " + tag);
            }
            case  ACTIVITY_SIGN_DAY_TASK_ID: {
                if ("layout/activity_sign_day_task_0".equals(tag)) {
                    return new ActivitySignDayTaskBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_day_task is invalid. Received: " + tag);
            }
            case  ACTIVITY_SIGN_PER_DAY_ID: {
                if ("layout/activity_sign_per_day_0".equals(tag)) {
                    return new ActivitySignPerDayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_per_day is invalid. Received: " + tag);
            }
            case  ACTIVITY_SUBSIDY_DETAIL_ID: {
                if ("layout/activity_subsidy_detail_0".equals(tag)) {
                    return new ActivitySubsidyDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subsidy_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_SUPER_SEARCH_ID: {
                if ("layout/activity_super_search_0".equals(tag)) {
                    return new ActivitySuperSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_super_search is invalid. Received: " + tag);
            }
            case  ACTIVITY_TAKEOUT_ID: {
                if ("layout/activity_takeout_0".equals(tag)) {
                    return new ActivityTakeoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_takeout is invalid. Received: " + tag);
            }
            case  ACTIVITY_TAKEOUT_DETAIL_ID: {
                if ("layout/activity_takeout_detail_0".equals(tag)) {
                    return new ActivityTakeoutDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_takeout_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_TEAM_ORDER_ID: {
                if ("layout/activity_team_order_0".equals(tag)) {
                    return new ActivityTeamOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_order is invalid. Received: " + tag);
            }
            case  ACTIVITY_TODAY_HOT_ID: {
                if ("layout/activity_today_hot_0".equals(tag)) {
                    return new ActivityTodayHotBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_today_hot is invalid. Received: " + tag);
            }
            case  ACTIVITY_USER_AGREEMENT_ID: {
                if ("layout/activity_user_agreement_0".equals(tag)) {
                    return new ActivityUserAgreementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
            }
            case  ACTIVITY_VIDEO_ID: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            case  ACTIVITY_WE_CHAT_DETAIL_ID: {
                if ("layout/activity_we_chat_detail_0".equals(tag)) {
                    return new ActivityWeChatDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_we_chat_detail is invalid. Received: " + tag);
            }
            case  ACTIVITY_WEB2_ID: {
                if ("layout/activity_web2_0".equals(tag)) {
                    return new ActivityWeb2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web2 is invalid. Received: " + tag);
            }
            case  ACTIVITY_WEB_VIEW_ID: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  ACTIVITY_WECHAT_WIRTHDRAW_ID: {
                if ("layout/activity_wechat_wirthdraw_0".equals(tag)) {
                    return new ActivityWechatWirthdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wechat_wirthdraw is invalid. Received: " + tag);
            }
            case  ACTIVITY_WITHDRAW_ID: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case  ACTIVITY_WITHDRAW_DETAIL_ID: {
                if ("layout/activity_withdraw_detail_0".equals(tag)) {
                    return new ActivityWithdrawDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
            }
            // Trace for id 75: (75 - 1) / 50 = 1 leads to this method, and the tag
            // "layout/bottom_bar_0" yields a BottomBarBindingImpl. A view from another layout
            // passed with this id throws here.
            case  BOTTOM_BAR_ID: {
                if ("layout/bottom_bar_0".equals(tag)) {
                    return new BottomBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
            }
            case  COMM_DETAIL_REC_ID: {
                if ("layout/comm_detail_rec_0".equals(tag)) {
                    return new CommDetailRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for comm_detail_rec is invalid. Received: " + tag);
            }
            case  DAY_TASK_REC_ID: {
                if ("layout/day_task_rec_0".equals(tag)) {
                    return new DayTaskRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for day_task_rec is invalid. Received: " + tag);
            }
            case  DINGTUITUI_ITEM_ID: {
                if ("layout/dingtuitui_item_0".equals(tag)) {
                    return new DingtuituiItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dingtuitui_item is invalid. Received: " + tag);
            }
            // Ids 79 and 80 come from names that differ only by "2". Each case builds a different
            // binding class, so passing the wrong layout id throws even when the view's tag is
            // valid for the other case.
            case  EARNING_FRAGMENT_ID: {
                if ("layout/earning_fragment_0".equals(tag)) {
                    return new EarningFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earning_fragment is invalid. Received: " + tag);
            }
            // Id 80 accepts only "layout/earning_fragment2_0". The message on failure names
            // "earning_fragment2", which tells the two layouts apart when debugging.
            case  EARNING_FRAGMENT2_ID: {
                if ("layout/earning_fragment2_0".equals(tag)) {
                    return new EarningFragment2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earning_fragment2 is invalid. Received: " + tag);
            }
            case  EARNING_REC_ID: {
                if ("layout/earning_rec_0".equals(tag)) {
                    return new EarningRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earning_rec is invalid. Received: " + tag);
            }
            case  FEED_REC_ITEM_ID: {
                if ("layout/feed_rec_item_0".equals(tag)) {
                    return new FeedRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for feed_rec_item is invalid. Received: " + tag);
            }
            case  FOOT_VIEW_ID: {
                if ("layout/foot_view_0".equals(tag)) {
                    return new FootViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for foot_view is invalid. Received: " + tag);
            }
            case  FOR_RECORD_REC_ID: {
                if ("layout/for_record_rec_0".equals(tag)) {
                    return new ForRecordRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for for_record_rec is invalid. Received: " + tag);
            }
            case  FRAGMENT_GOODS_BANNER_ID: {
                if ("layout/fragment_goods_banner_0".equals(tag)) {
                    return new FragmentGoodsBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_banner is invalid. Received: " + tag);
            }
            case  FRAGMENT_MAKE_MONEY_ID: {
                if ("layout/fragment_make_money_0".equals(tag)) {
                    return new FragmentMakeMoneyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
            }
            case  FRAGMENT_VIDEO_VIEW_ID: {
                if ("layout/fragment_video_view_0".equals(tag)) {
                    return new FragmentVideoViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
            }
            case  FREE_DIA_REC_ITEM_ID: {
                if ("layout/free_dia_rec_item_0".equals(tag)) {
                    return new FreeDiaRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_dia_rec_item is invalid. Received: " + tag);
            }
            case  FREE_JD_FRAGMENT_ID: {
                if ("layout/free_jd_fragment_0".equals(tag)) {
                    return new FreeJdFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_jd_fragment is invalid. Received: " + tag);
            }
            case  FREE_LIST_REC_ID: {
                if ("layout/free_list_rec_0".equals(tag)) {
                    return new FreeListRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_list_rec is invalid. Received: " + tag);
            }
            case  FREE_PDD_FRAGMENT_ID: {
                if ("layout/free_pdd_fragment_0".equals(tag)) {
                    return new FreePddFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_pdd_fragment is invalid. Received: " + tag);
            }
            case  FREE_REC_ITEM_ID: {
                if ("layout/free_rec_item_0".equals(tag)) {
                    return new FreeRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_rec_item is invalid. Received: " + tag);
            }
            case  FREE_REC_ITEM2_ID: {
                if ("layout/free_rec_item2_0".equals(tag)) {
                    return new FreeRecItem2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_rec_item2 is invalid. Received: " + tag);
            }
            case  FREE_TB_FRAGMENT_ID: {
                if ("layout/free_tb_fragment_0".equals(tag)) {
                    return new FreeTbFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_tb_fragment is invalid. Received: " + tag);
            }
            case  GOLD_DETAIL_REC_ID: {
                if ("layout/gold_detail_rec_0".equals(tag)) {
                    return new GoldDetailRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gold_detail_rec is invalid. Received: " + tag);
            }
            case  GOLD_FRAGMENT_LAYOUT_ID: {
                if ("layout/gold_fragment_layout_0".equals(tag)) {
                    return new GoldFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gold_fragment_layout is invalid. Received: " + tag);
            }
            case  GOLD_REC_FOOT_ITEM_ID: {
                if ("layout/gold_rec_foot_item_0".equals(tag)) {
                    return new GoldRecFootItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gold_rec_foot_item is invalid. Received: " + tag);
            }
            case  GOLD_REC_ITEM_ID: {
                if ("layout/gold_rec_item_0".equals(tag)) {
                    return new GoldRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gold_rec_item is invalid. Received: " + tag);
            }
            case  HEAD_LIMITE_FRAGMENT_ID: {
                if ("layout/head_limite_fragment_0".equals(tag)) {
                    return new HeadLimiteFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for head_limite_fragment is invalid. Received: " + tag);
            }
            // Last case of the block, id 100. Id 101 belongs to the third factory.
            case  HEAD_VENUE_ID: {
                if ("layout/head_venue_0".equals(tag)) {
                    return new HeadVenueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for head_venue is invalid. Received: " + tag);
            }
        }
        // Null for an id with no case here. Within the 51–100 range this happens only if a
        // constant lacks its case.
        return null;
    }

    /**
     * Builds bindings for internal ids 101 through 150, with the same tag rules as the other
     * groups. Exact equality of the tag gives a new binding, any other non-null tag throws
     * IllegalArgumentException, and an id without a case returns null.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids arriving here satisfy (id - 1) / 50 = 2, that is 101 to 150.
        switch (layoutId) {
            // First case of the third block, id 101. The expected tag is "layout/home_f_layout_0".
            case  HOME_F_LAYOUT_ID: {
                if ("layout/home_f_layout_0".equals(tag)) {
                    return new HomeFLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_f_layout is invalid. Received: " + tag);
            }
            case  HOME_FRAGMENT_ID: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            // Id 103 expects "layout/home_fragment22_0", with no underscore before "22". The next
            // case, 104, expects "layout/home_fragment_3_0", with the underscore. These spellings
            // must match the InnerLayoutIdLookup keys exactly.
            case  HOME_FRAGMENT22_ID: {
                if ("layout/home_fragment22_0".equals(tag)) {
                    return new HomeFragment22BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment22 is invalid. Received: " + tag);
            }
            // Trace for id 104: (104 - 1) / 50 = 103 / 50 = 2 selects this method, and the literal
            // "layout/home_fragment_3_0" must equal the view's tag for a HomeFragment3BindingImpl
            // to be returned.
            case  HOME_FRAGMENT_3_ID: {
                if ("layout/home_fragment_3_0".equals(tag)) {
                    return new HomeFragment3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment_3 is invalid. Received: " + tag);
            }
            case  HOME_FRAGMENT_TEXT_ID: {
                if ("layout/home_fragment_text_0".equals(tag)) {
                    return new HomeFragmentTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment_text is invalid. Received: " + tag);
            }
            case  HOME_HEAD_TWO_ID: {
                if ("layout/home_head_two_0".equals(tag)) {
                    return new HomeHeadTwoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_head_two is invalid. Received: " + tag);
            }
            case  HOME_LAYOUT_TWO_ID: {
                if ("layout/home_layout_two_0".equals(tag)) {
                    return new HomeLayoutTwoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_two is invalid. Received: " + tag);
            }
            case  HOME_REC_ITEM_ID: {
                if ("layout/home_rec_item_0".equals(tag)) {
                    return new HomeRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_rec_item is invalid. Received: " + tag);
            }
            case  HOME_REC_ITEM2_ID: {
                if ("layout/home_rec_item2_0".equals(tag)) {
                    return new HomeRecItem2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_rec_item2 is invalid. Received: " + tag);
            }
            case  HOME_REC_ITEM3_ID: {
                if ("layout/home_rec_item3_0".equals(tag)) {
                    return new HomeRecItem3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_rec_item3 is invalid. Received: " + tag);
            }
            case  HOME_REC_TWO_ITEM_ID: {
                if ("layout/home_rec_two_item_0".equals(tag)) {
                    return new HomeRecTwoItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_rec_two_item is invalid. Received: " + tag);
            }
            case  HOME_SUPER_ITEM_REC_ID: {
                if ("layout/home_super_item_rec_0".equals(tag)) {
                    return new HomeSuperItemRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_super_item_rec is invalid. Received: " + tag);
            }
            case  INCOMING_LAYOUT_ID: {
                if ("layout/incoming_layout_0".equals(tag)) {
                    return new IncomingLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for incoming_layout is invalid. Received: " + tag);
            }
            case  INVITE_REC_ITEM_ID: {
                if ("layout/invite_rec_item_0".equals(tag)) {
                    return new InviteRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for invite_rec_item is invalid. Received: " + tag);
            }
            case  INVITE_STEPS_ITEM_ID: {
                if ("layout/invite_steps_item_0".equals(tag)) {
                    return new InviteStepsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for invite_steps_item is invalid. Received: " + tag);
            }
            case  LARGE_REC_ITEM_ID: {
                if ("layout/large_rec_item_0".equals(tag)) {
                    return new LargeRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for large_rec_item is invalid. Received: " + tag);
            }
            case  LIMITE_GOODS_ITEM_ID: {
                if ("layout/limite_goods_item_0".equals(tag)) {
                    return new LimiteGoodsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for limite_goods_item is invalid. Received: " + tag);
            }
            case  LIMITE_TWO_REC_ITEM_ID: {
                if ("layout/limite_two_rec_item_0".equals(tag)) {
                    return new LimiteTwoRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for limite_two_rec_item is invalid. Received: " + tag);
            }
            // Ids 119 and 120 name two layouts with separate binding classes. Passing the wrong
            // one of these layout ids with a valid tag for the other throws
            // IllegalArgumentException.
            case  MINE_FRAGMENT_ID: {
                if ("layout/mine_fragment_0".equals(tag)) {
                    return new MineFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
            }
            // Id 120 accepts only "layout/mine_new_fragment_0". A view tagged
            // "layout/mine_fragment_0" arriving with this id fails here.
            case  MINE_NEW_FRAGMENT_ID: {
                if ("layout/mine_new_fragment_0".equals(tag)) {
                    return new MineNewFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_new_fragment is invalid. Received: " + tag);
            }
            case  MY_INCOME_FRAGMENT_ID: {
                if ("layout/my_income_fragment_0".equals(tag)) {
                    return new MyIncomeFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_income_fragment is invalid. Received: " + tag);
            }
            case  MY_ORDER_FRAGMENT_ID: {
                if ("layout/my_order_fragment_0".equals(tag)) {
                    return new MyOrderFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
            }
            case  MY_ORDER_REC_ID: {
                if ("layout/my_order_rec_0".equals(tag)) {
                    return new MyOrderRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_order_rec is invalid. Received: " + tag);
            }
            case  MY_ORDER_REC2_ID: {
                if ("layout/my_order_rec2_0".equals(tag)) {
                    return new MyOrderRec2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_order_rec2 is invalid. Received: " + tag);
            }
            case  MY_PACKAGE_ITEM_ID: {
                if ("layout/my_package_item_0".equals(tag)) {
                    return new MyPackageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_package_item is invalid. Received: " + tag);
            }
            case  MY_PACKAGE_ITEM2_ID: {
                if ("layout/my_package_item2_0".equals(tag)) {
                    return new MyPackageItem2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_package_item2 is invalid. Received: " + tag);
            }
            case  NEW_HISTORY_REC_ITEM_ID: {
                if ("layout/new_history_rec_item_0".equals(tag)) {
                    return new NewHistoryRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_history_rec_item is invalid. Received: " + tag);
            }
            case  NEW_HOME_FRAGMENT_ID: {
                if ("layout/new_home_fragment_0".equals(tag)) {
                    return new NewHomeFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_home_fragment is invalid. Received: " + tag);
            }
            // Id 129. Its tag begins "layout/new_news_" and is never accepted by the case for id
            // 130, whose tag begins "layout/news_".
            case  NEW_NEWS_FRAGMENT_ID: {
                if ("layout/new_news_fragment_0".equals(tag)) {
                    return new NewNewsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_news_fragment is invalid. Received: " + tag);
            }
            // Id 130, the shorter-named of the two look-alike layouts. Its check is just as exact
            // as every other case.
            case  NEWS_FRAGMENT_ID: {
                if ("layout/news_fragment_0".equals(tag)) {
                    return new NewsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
            }
            case  NEWS_REC_ITEM_ID: {
                if ("layout/news_rec_item_0".equals(tag)) {
                    return new NewsRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for news_rec_item is invalid. Received: " + tag);
            }
            case  NEWS_REC_ITEM2_ID: {
                if ("layout/news_rec_item2_0".equals(tag)) {
                    return new NewsRecItem2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for news_rec_item2 is invalid. Received: " + tag);
            }
            case  POP_REC_ITEM_ID: {
                if ("layout/pop_rec_item_0".equals(tag)) {
                    return new PopRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_rec_item is invalid. Received: " + tag);
            }
            case  POSTAGE_FRAGMENT_LAYOUT_ID: {
                if ("layout/postage_fragment_layout_0".equals(tag)) {
                    return new PostageFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for postage_fragment_layout is invalid. Received: " + tag);
            }
            case  POSTAGE_REC_ITEM_ID: {
                if ("layout/postage_rec_item_0".equals(tag)) {
                    return new PostageRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for postage_rec_item is invalid. Received: " + tag);
            }
            case  REC_TIME_ITEM_ID: {
                if ("layout/rec_time_item_0".equals(tag)) {
                    return new RecTimeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rec_time_item is invalid. Received: " + tag);
            }
            case  RED_PACKAGE_ITEM_ID: {
                if ("layout/red_package_item_0".equals(tag)) {
                    return new RedPackageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for red_package_item is invalid. Received: " + tag);
            }
            case  RED_TASK_REC_ID: {
                if ("layout/red_task_rec_0".equals(tag)) {
                    return new RedTaskRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for red_task_rec is invalid. Received: " + tag);
            }
            case  RED_TASK_REC2_ID: {
                if ("layout/red_task_rec2_0".equals(tag)) {
                    return new RedTaskRec2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for red_task_rec2 is invalid. Received: " + tag);
            }
            case  SAVE_MONEY_FRAGMENT_ID: {
                if ("layout/save_money_fragment_0".equals(tag)) {
                    return new SaveMoneyFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_money_fragment is invalid. Received: " + tag);
            }
            case  SEARCH_PRICE_FRAGMENT_ID: {
                if ("layout/search_price_fragment_0".equals(tag)) {
                    return new SearchPriceFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_price_fragment is invalid. Received: " + tag);
            }
            case  SUBSIDY_DETAIL_REC_ID: {
                if ("layout/subsidy_detail_rec_0".equals(tag)) {
                    return new SubsidyDetailRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subsidy_detail_rec is invalid. Received: " + tag);
            }
            case  SUPER_ITEM_REC_ID: {
                if ("layout/super_item_rec_0".equals(tag)) {
                    return new SuperItemRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for super_item_rec is invalid. Received: " + tag);
            }
            case  SUPER_LEFT_REC_ID: {
                if ("layout/super_left_rec_0".equals(tag)) {
                    return new SuperLeftRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for super_left_rec is invalid. Received: " + tag);
            }
            case  SUPER_RIGHT_REC_ID: {
                if ("layout/super_right_rec_0".equals(tag)) {
                    return new SuperRightRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for super_right_rec is invalid. Received: " + tag);
            }
            case  TEAM_ORDER_FRAGMENT_ID: {
                if ("layout/team_order_fragment_0".equals(tag)) {
                    return new TeamOrderFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for team_order_fragment is invalid. Received: " + tag);
            }
            case  TEAM_ORDER_REC_ID: {
                if ("layout/team_order_rec_0".equals(tag)) {
                    return new TeamOrderRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for team_order_rec is invalid. Received: " + tag);
            }
            case  TEAM_REC_ITEM_ID: {
                if ("layout/team_rec_item_0".equals(tag)) {
                    return new TeamRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for team_rec_item is invalid. Received: " + tag);
            }
            case  TODAY_FRAGMENT_LAYOUT_ID: {
                if ("layout/today_fragment_layout_0".equals(tag)) {
                    return new TodayFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for today_fragment_layout is invalid. Received: " + tag);
            }
            // Last case of the third block, id 150. Id 151 moves to the fourth factory.
            case  TODAY_REC_ITEM_ID: {
                if ("layout/today_rec_item_0".equals(tag)) {
                    return new TodayRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for today_rec_item is invalid. Received: " + tag);
            }
        }
        // Null when no case matches, which within 101–150 means a missing case for an existing
        // constant.
        return null;
    }

    /**
     * Builds bindings for internal ids 151 through 160, the only ids with (id - 1) / 50 = 3. This
     * block holds ten cases but can take new ids up to 200 before a fifth factory would be needed.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding createFourthGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The switch covers ids 151 to 160. Any id from 161 to 200 without its own case would
        // reach the final return and produce null.
        switch (layoutId) {
            // First case of the fourth block, id 151. Its tag literal is paired with
            // R.layout.top_bar_black in InnerLayoutIdLookup.
            case  TOP_BAR_BLACK_ID: {
                if ("layout/top_bar_black_0".equals(tag)) {
                    return new TopBarBlackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_black is invalid. Received: " + tag);
            }
            case  TOP_BAR_BLACK_LEFT_ID: {
                if ("layout/top_bar_black_left_0".equals(tag)) {
                    return new TopBarBlackLeftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_black_left is invalid. Received: " + tag);
            }
            case  TOP_BAR_RED_ID: {
                if ("layout/top_bar_red_0".equals(tag)) {
                    return new TopBarRedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_red is invalid. Received: " + tag);
            }
            case  TOP_BAR_RED_LEFT_ID: {
                if ("layout/top_bar_red_left_0".equals(tag)) {
                    return new TopBarRedLeftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_red_left is invalid. Received: " + tag);
            }
            case  TOP_BAR_RED_RIGHT_ID: {
                if ("layout/top_bar_red_right_0".equals(tag)) {
                    return new TopBarRedRightBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_red_right is invalid. Received: " + tag);
            }
            case  TOP_BAR_RIGHT_ID: {
                if ("layout/top_bar_right_0".equals(tag)) {
                    return new TopBarRightBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_right is invalid. Received: " + tag);
            }
            case  VOLUME_FRAGMENT_ID: {
                if ("layout/volume_fragment_0".equals(tag)) {
                    return new VolumeFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for volume_fragment is invalid. Received: " + tag);
            }
            case  WECHAT_DETAIL_REC_ID: {
                if ("layout/wechat_detail_rec_0".equals(tag)) {
                    return new WechatDetailRecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wechat_detail_rec is invalid. Received: " + tag);
            }
            case  WIRHDRAW_REC_ITEM_ID: {
                if ("layout/wirhdraw_rec_item_0".equals(tag)) {
                    return new WirhdrawRecItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wirhdraw_rec_item is invalid. Received: " + tag);
            }
            // Final case, id 160. Trace: the tag "layout/zong_fragment_0" maps to
            // R.layout.zong_fragment in getLayoutId. That layout maps to 160, (160 - 1) / 50 = 3
            // leads here, and a matching tag returns a new ZongFragmentBindingImpl.
            case  ZONG_FRAGMENT_ID: {
                if ("layout/zong_fragment_0".equals(tag)) {
                    return new ZongFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for zong_fragment is invalid. Received: " + tag);
            }
        }
        // Null for an id in this range with no case. Callers of getDataBinder see it as "no
        // binding for this layout".
        return null;
    }

    /**
     * Entry point for a layout with a single root view. The method makes three checks: the layout
     * must be in this module's map, the view must carry a tag, and the tag must be the exact
     * string for that layout. The first failure returns null, the second throws RuntimeException,
     * and the third throws IllegalArgumentException from the factory. When all three pass, one
     * factory chosen by the internal id's block constructs and returns a new binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so an R.layout id from
        // another module or library comes back as 0.
        int localizedLayoutId = LAYOUT_TO_INTERNAL_ID_MAP.get(layoutId);
        // Every stored value is between 1 and 160, so a positive result means the layout belongs
        // to this module. Zero skips straight to the final null.
        if(localizedLayoutId > 0) {
            // The tag is read once and the same object is passed down. The null check and the case
            // comparison therefore see the same value.
            final Object tag = view.getTag();
            // A missing tag is reported here as a RuntimeException before any factory runs. A
            // present but wrong tag instead surfaces as an IllegalArgumentException from the
            // chosen factory, so the two failures carry different exception types.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are split into groups of 50, one factory method per group
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Integer division truncates, giving these worked blocks: id 1 to 0, id 50 to 0, id 51
            // to 1, id 104 to 103 / 50 = 2, and id 160 to 159 / 50 = 3. Ids 1–160 therefore
            // produce only indices 0 to 3, each covered below.
            switch(groupIndex) {
                // Block 0 covers internal ids 1 to 50.
                case 0 -> {
                    return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Block 1 covers internal ids 51 to 100.
                case 1 -> {
                    return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Block 2 covers internal ids 101 to 150.
                case 2 -> {
                    return createThirdGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Block 3 covers internal ids 151 to 160. An index above 3 would match none of
                // these cases and leave the switch, ending in the null below.
                case 3 -> {
                    return createFourthGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Null means this mapper has no binding for the given layout id.
        return null;
    }

    /**
     * Variant for a layout passed as several root views. A null or empty array returns null before
     * views[0] is read, so it never throws an index error. For a layout in this module, only the
     * first view's tag is examined, and a null tag throws RuntimeException. Layouts not in the map
     * skip the tag check entirely.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Guards the views[0] access below. Without this check, an empty array would throw
        // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: a 0 result means the layout id is not one of
        // this module's 160.
        int localizedLayoutId = LAYOUT_TO_INTERNAL_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is tested. Tags on later elements of the array are not
            // read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag string to its R.layout id, using InnerLayoutIdLookup. For
     * example, "layout/top_bar_red_0" yields R.layout.top_bar_red. A null tag, or any string not
     * among the 160 keys, yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 at once for a null tag, without consulting the map.
        if (tag == null) {
            return 0;
        }
        // The map stores boxed Integer values, and HashMap.get returns null for a key it does not
        // contain.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing. Unboxing a null Integer throws
        // NullPointerException, and this check turns an unknown tag into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Converts a binding variable id into its name through InnerBrLookup. For example, 5 gives
     * "vm" and 0 gives "_all". SparseArray.get returns null for any id without an entry, so ids
     * outside 0 to 6 come back as null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No default is substituted, so callers must be ready for a null name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one depends on. Each call builds a new one-element list holding
     * a new instance of the base-adapters mapper from the androidx data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because the dependency's class has the same simple
        // name, DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static table from binding variable id to variable name, filled once when the class
     * initializes. Ids run densely from 0 to 6, and the capacity of 7 matches that count.
     * convertBrIdToString is the only reader shown here.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);
        static {
            // Id 0 maps to "_all". The remaining six names follow in ids 1 to 6.
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "ctrl");
            sKeys.put(3, "item");
            sKeys.put(4, "viewCtrl");
            sKeys.put(5, "vm");
            sKeys.put(6, "webCtrl");
        }

        /**
         * The private constructor prevents instances. The class serves only as a holder for the
         * static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Inverse of the first lookup step of getDataBinder. Each key is a tag literal exactly as
     * checked in the factory switch cases, and each value is the R.layout id of that layout. The
     * 160 entries correspond one to one with LAYOUT_TO_INTERNAL_ID_MAP, so a tag that passes
     * getLayoutId can be fed back into getDataBinder and reach the case that accepts it.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);
        static {
            // First key. Its text is the same literal that createFirstGroupBinding compares for
            // internal id 1. If this key and that literal drift apart, the round trip through
            // getLayoutId and getDataBinder breaks for this layout.
            sKeys.put("layout/account_item_rec_0", com.dorvitro.xf.R.layout.account_item_rec);
            sKeys.put("layout/activity_about_us_0", com.dorvitro.xf.R.layout.activity_about_us);
            sKeys.put("layout/activity_account_manage_0", com.dorvitro.xf.R.layout.activity_account_manage);
            sKeys.put("layout/activity_accumulated_0", com.dorvitro.xf.R.layout.activity_accumulated);
            sKeys.put("layout/activity_agreement_0", com.dorvitro.xf.R.layout.activity_agreement);
            sKeys.put("layout/activity_ali_pay_0", com.dorvitro.xf.R.layout.activity_ali_pay);
            sKeys.put("layout/activity_attention_0", com.dorvitro.xf.R.layout.activity_attention);
            sKeys.put("layout/activity_bind_phone_0", com.dorvitro.xf.R.layout.activity_bind_phone);
            sKeys.put("layout/activity_binding_phone_0", com.dorvitro.xf.R.layout.activity_binding_phone);
            sKeys.put("layout/activity_commo_detail_0", com.dorvitro.xf.R.layout.activity_commo_detail);
            sKeys.put("layout/activity_confirm_phone_0", com.dorvitro.xf.R.layout.activity_confirm_phone);
            sKeys.put("layout/activity_creat_share_0", com.dorvitro.xf.R.layout.activity_creat_share);
            sKeys.put("layout/activity_day_task_0", com.dorvitro.xf.R.layout.activity_day_task);
            sKeys.put("layout/activity_earnings_0", com.dorvitro.xf.R.layout.activity_earnings);
            sKeys.put("layout/activity_exchange_0", com.dorvitro.xf.R.layout.activity_exchange);
            sKeys.put("layout/activity_exchange_detail_0", com.dorvitro.xf.R.layout.activity_exchange_detail);
            sKeys.put("layout/activity_feedback_0", com.dorvitro.xf.R.layout.activity_feedback);
            sKeys.put("layout/activity_find_similar_0", com.dorvitro.xf.R.layout.activity_find_similar);
            sKeys.put("layout/activity_for_record_0", com.dorvitro.xf.R.layout.activity_for_record);
            sKeys.put("layout/activity_free_0", com.dorvitro.xf.R.layout.activity_free);
            sKeys.put("layout/activity_free_list_0", com.dorvitro.xf.R.layout.activity_free_list);
            sKeys.put("layout/activity_get_vcode_0", com.dorvitro.xf.R.layout.activity_get_vcode);
            sKeys.put("layout/activity_gold_detail_0", com.dorvitro.xf.R.layout.activity_gold_detail);
            sKeys.put("layout/activity_gold_web_0", com.dorvitro.xf.R.layout.activity_gold_web);
            sKeys.put("layout/activity_invite_make_money_0", com.dorvitro.xf.R.layout.activity_invite_make_money);
            sKeys.put("layout/activity_invite_web_0", com.dorvitro.xf.R.layout.activity_invite_web);
            sKeys.put("layout/activity_large_0", com.dorvitro.xf.R.layout.activity_large);
            sKeys.put("layout/activity_limited_time_activity_0", com.dorvitro.xf.R.layout.activity_limited_time_activity);
            sKeys.put("layout/activity_login_0", com.dorvitro.xf.R.layout.activity_login);
            sKeys.put("layout/activity_love_0", com.dorvitro.xf.R.layout.activity_love);
            sKeys.put("layout/activity_main2_0", com.dorvitro.xf.R.layout.activity_main2);
            sKeys.put("layout/activity_meeting_0", com.dorvitro.xf.R.layout.activity_meeting);
            sKeys.put("layout/activity_merchant_0", com.dorvitro.xf.R.layout.activity_merchant);
            sKeys.put("layout/activity_money_account_0", com.dorvitro.xf.R.layout.activity_money_account);
            sKeys.put("layout/activity_more_setting_0", com.dorvitro.xf.R.layout.activity_more_setting);
            sKeys.put("layout/activity_my_feed_back_0", com.dorvitro.xf.R.layout.activity_my_feed_back);
            sKeys.put("layout/activity_my_funs_0", com.dorvitro.xf.R.layout.activity_my_funs);
            sKeys.put("layout/activity_my_history_0", com.dorvitro.xf.R.layout.activity_my_history);
            sKeys.put("layout/activity_my_income_0", com.dorvitro.xf.R.layout.activity_my_income);
            sKeys.put("layout/activity_my_order_0", com.dorvitro.xf.R.layout.activity_my_order);
            sKeys.put("layout/activity_my_packet_0", com.dorvitro.xf.R.layout.activity_my_packet);
            sKeys.put("layout/activity_my_red_package_0", com.dorvitro.xf.R.layout.activity_my_red_package);
            sKeys.put("layout/activity_new_commo_detail_0", com.dorvitro.xf.R.layout.activity_new_commo_detail);
            sKeys.put("layout/activity_new_invite_0", com.dorvitro.xf.R.layout.activity_new_invite);
            sKeys.put("layout/activity_new_sign_0", com.dorvitro.xf.R.layout.activity_new_sign);
            sKeys.put("layout/activity_new_wirthd_detailrw_0", com.dorvitro.xf.R.layout.activity_new_wirthd_detailrw);
            sKeys.put("layout/activity_news_action_0", com.dorvitro.xf.R.layout.activity_news_action);
            sKeys.put("layout/activity_permission_0", com.dorvitro.xf.R.layout.activity_permission);
            sKeys.put("layout/activity_phone_login_0", com.dorvitro.xf.R.layout.activity_phone_login);
            sKeys.put("layout/activity_points_exchange_0", com.dorvitro.xf.R.layout.activity_points_exchange);
            sKeys.put("layout/activity_postage_0", com.dorvitro.xf.R.layout.activity_postage);
            sKeys.put("layout/activity_red_task_0", com.dorvitro.xf.R.layout.activity_red_task);
            sKeys.put("layout/activity_search_0", com.dorvitro.xf.R.layout.activity_search);
            sKeys.put("layout/activity_search_order_0", com.dorvitro.xf.R.layout.activity_search_order);
            sKeys.put("layout/activity_searh_list1_0", com.dorvitro.xf.R.layout.activity_searh_list1);
            sKeys.put("layout/activity_searh_list21_0", com.dorvitro.xf.R.layout.activity_searh_list21);
            sKeys.put("layout/activity_setting_0", com.dorvitro.xf.R.layout.activity_setting);
            sKeys.put("layout/activity_setting_notice_0", com.dorvitro.xf.R.layout.activity_setting_notice);
            sKeys.put("layout/activity_sign_day_task_0", com.dorvitro.xf.R.layout.activity_sign_day_task);
            sKeys.put("layout/activity_sign_per_day_0", com.dorvitro.xf.R.layout.activity_sign_per_day);
            sKeys.put("layout/activity_subsidy_detail_0", com.dorvitro.xf.R.layout.activity_subsidy_detail);
            sKeys.put("layout/activity_super_search_0", com.dorvitro.xf.R.layout.activity_super_search);
            sKeys.put("layout/activity_takeout_0", com.dorvitro.xf.R.layout.activity_takeout);
            sKeys.put("layout/activity_takeout_detail_0", com.dorvitro.xf.R.layout.activity_takeout_detail);
            sKeys.put("layout/activity_team_order_0", com.dorvitro.xf.R.layout.activity_team_order);
            sKeys.put("layout/activity_today_hot_0", com.dorvitro.xf.R.layout.activity_today_hot);
            sKeys.put("layout/activity_user_agreement_0", com.dorvitro.xf.R.layout.activity_user_agreement);
            sKeys.put("layout/activity_video_0", com.dorvitro.xf.R.layout.activity_video);
            sKeys.put("layout/activity_we_chat_detail_0", com.dorvitro.xf.R.layout.activity_we_chat_detail);
            sKeys.put("layout/activity_web2_0", com.dorvitro.xf.R.layout.activity_web2);
            sKeys.put("layout/activity_web_view_0", com.dorvitro.xf.R.layout.activity_web_view);
            sKeys.put("layout/activity_wechat_wirthdraw_0", com.dorvitro.xf.R.layout.activity_wechat_wirthdraw);
            sKeys.put("layout/activity_withdraw_0", com.dorvitro.xf.R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdraw_detail_0", com.dorvitro.xf.R.layout.activity_withdraw_detail);
            // Keys from here on correspond to layouts handled outside the first factory. The map
            // itself is flat and has no notion of blocks.
            sKeys.put("layout/bottom_bar_0", com.dorvitro.xf.R.layout.bottom_bar);
            sKeys.put("layout/comm_detail_rec_0", com.dorvitro.xf.R.layout.comm_detail_rec);
            sKeys.put("layout/day_task_rec_0", com.dorvitro.xf.R.layout.day_task_rec);
            sKeys.put("layout/dingtuitui_item_0", com.dorvitro.xf.R.layout.dingtuitui_item);
            sKeys.put("layout/earning_fragment_0", com.dorvitro.xf.R.layout.earning_fragment);
            sKeys.put("layout/earning_fragment2_0", com.dorvitro.xf.R.layout.earning_fragment2);
            sKeys.put("layout/earning_rec_0", com.dorvitro.xf.R.layout.earning_rec);
            sKeys.put("layout/feed_rec_item_0", com.dorvitro.xf.R.layout.feed_rec_item);
            sKeys.put("layout/foot_view_0", com.dorvitro.xf.R.layout.foot_view);
            sKeys.put("layout/for_record_rec_0", com.dorvitro.xf.R.layout.for_record_rec);
            sKeys.put("layout/fragment_goods_banner_0", com.dorvitro.xf.R.layout.fragment_goods_banner);
            sKeys.put("layout/fragment_make_money_0", com.dorvitro.xf.R.layout.fragment_make_money);
            sKeys.put("layout/fragment_video_view_0", com.dorvitro.xf.R.layout.fragment_video_view);
            sKeys.put("layout/free_dia_rec_item_0", com.dorvitro.xf.R.layout.free_dia_rec_item);
            sKeys.put("layout/free_jd_fragment_0", com.dorvitro.xf.R.layout.free_jd_fragment);
            sKeys.put("layout/free_list_rec_0", com.dorvitro.xf.R.layout.free_list_rec);
            sKeys.put("layout/free_pdd_fragment_0", com.dorvitro.xf.R.layout.free_pdd_fragment);
            sKeys.put("layout/free_rec_item_0", com.dorvitro.xf.R.layout.free_rec_item);
            sKeys.put("layout/free_rec_item2_0", com.dorvitro.xf.R.layout.free_rec_item2);
            sKeys.put("layout/free_tb_fragment_0", com.dorvitro.xf.R.layout.free_tb_fragment);
            sKeys.put("layout/gold_detail_rec_0", com.dorvitro.xf.R.layout.gold_detail_rec);
            sKeys.put("layout/gold_fragment_layout_0", com.dorvitro.xf.R.layout.gold_fragment_layout);
            sKeys.put("layout/gold_rec_foot_item_0", com.dorvitro.xf.R.layout.gold_rec_foot_item);
            sKeys.put("layout/gold_rec_item_0", com.dorvitro.xf.R.layout.gold_rec_item);
            sKeys.put("layout/head_limite_fragment_0", com.dorvitro.xf.R.layout.head_limite_fragment);
            sKeys.put("layout/head_venue_0", com.dorvitro.xf.R.layout.head_venue);
            // First key whose layout resolves to the third block (internal id 101). Lookup here
            // still depends only on the string.
            sKeys.put("layout/home_f_layout_0", com.dorvitro.xf.R.layout.home_f_layout);
            sKeys.put("layout/home_fragment_0", com.dorvitro.xf.R.layout.home_fragment);
            sKeys.put("layout/home_fragment22_0", com.dorvitro.xf.R.layout.home_fragment22);
            sKeys.put("layout/home_fragment_3_0", com.dorvitro.xf.R.layout.home_fragment_3);
            sKeys.put("layout/home_fragment_text_0", com.dorvitro.xf.R.layout.home_fragment_text);
            sKeys.put("layout/home_head_two_0", com.dorvitro.xf.R.layout.home_head_two);
            sKeys.put("layout/home_layout_two_0", com.dorvitro.xf.R.layout.home_layout_two);
            sKeys.put("layout/home_rec_item_0", com.dorvitro.xf.R.layout.home_rec_item);
            sKeys.put("layout/home_rec_item2_0", com.dorvitro.xf.R.layout.home_rec_item2);
            sKeys.put("layout/home_rec_item3_0", com.dorvitro.xf.R.layout.home_rec_item3);
            sKeys.put("layout/home_rec_two_item_0", com.dorvitro.xf.R.layout.home_rec_two_item);
            sKeys.put("layout/home_super_item_rec_0", com.dorvitro.xf.R.layout.home_super_item_rec);
            sKeys.put("layout/incoming_layout_0", com.dorvitro.xf.R.layout.incoming_layout);
            sKeys.put("layout/invite_rec_item_0", com.dorvitro.xf.R.layout.invite_rec_item);
            sKeys.put("layout/invite_steps_item_0", com.dorvitro.xf.R.layout.invite_steps_item);
            sKeys.put("layout/large_rec_item_0", com.dorvitro.xf.R.layout.large_rec_item);
            sKeys.put("layout/limite_goods_item_0", com.dorvitro.xf.R.layout.limite_goods_item);
            sKeys.put("layout/limite_two_rec_item_0", com.dorvitro.xf.R.layout.limite_two_rec_item);
            sKeys.put("layout/mine_fragment_0", com.dorvitro.xf.R.layout.mine_fragment);
            sKeys.put("layout/mine_new_fragment_0", com.dorvitro.xf.R.layout.mine_new_fragment);
            sKeys.put("layout/my_income_fragment_0", com.dorvitro.xf.R.layout.my_income_fragment);
            sKeys.put("layout/my_order_fragment_0", com.dorvitro.xf.R.layout.my_order_fragment);
            sKeys.put("layout/my_order_rec_0", com.dorvitro.xf.R.layout.my_order_rec);
            sKeys.put("layout/my_order_rec2_0", com.dorvitro.xf.R.layout.my_order_rec2);
            sKeys.put("layout/my_package_item_0", com.dorvitro.xf.R.layout.my_package_item);
            sKeys.put("layout/my_package_item2_0", com.dorvitro.xf.R.layout.my_package_item2);
            sKeys.put("layout/new_history_rec_item_0", com.dorvitro.xf.R.layout.new_history_rec_item);
            sKeys.put("layout/new_home_fragment_0", com.dorvitro.xf.R.layout.new_home_fragment);
            sKeys.put("layout/new_news_fragment_0", com.dorvitro.xf.R.layout.new_news_fragment);
            sKeys.put("layout/news_fragment_0", com.dorvitro.xf.R.layout.news_fragment);
            sKeys.put("layout/news_rec_item_0", com.dorvitro.xf.R.layout.news_rec_item);
            sKeys.put("layout/news_rec_item2_0", com.dorvitro.xf.R.layout.news_rec_item2);
            sKeys.put("layout/pop_rec_item_0", com.dorvitro.xf.R.layout.pop_rec_item);
            sKeys.put("layout/postage_fragment_layout_0", com.dorvitro.xf.R.layout.postage_fragment_layout);
            sKeys.put("layout/postage_rec_item_0", com.dorvitro.xf.R.layout.postage_rec_item);
            sKeys.put("layout/rec_time_item_0", com.dorvitro.xf.R.layout.rec_time_item);
            sKeys.put("layout/red_package_item_0", com.dorvitro.xf.R.layout.red_package_item);
            sKeys.put("layout/red_task_rec_0", com.dorvitro.xf.R.layout.red_task_rec);
            sKeys.put("layout/red_task_rec2_0", com.dorvitro.xf.R.layout.red_task_rec2);
            sKeys.put("layout/save_money_fragment_0", com.dorvitro.xf.R.layout.save_money_fragment);
            sKeys.put("layout/search_price_fragment_0", com.dorvitro.xf.R.layout.search_price_fragment);
            sKeys.put("layout/subsidy_detail_rec_0", com.dorvitro.xf.R.layout.subsidy_detail_rec);
            sKeys.put("layout/super_item_rec_0", com.dorvitro.xf.R.layout.super_item_rec);
            sKeys.put("layout/super_left_rec_0", com.dorvitro.xf.R.layout.super_left_rec);
            sKeys.put("layout/super_right_rec_0", com.dorvitro.xf.R.layout.super_right_rec);
            sKeys.put("layout/team_order_fragment_0", com.dorvitro.xf.R.layout.team_order_fragment);
            sKeys.put("layout/team_order_rec_0", com.dorvitro.xf.R.layout.team_order_rec);
            sKeys.put("layout/team_rec_item_0", com.dorvitro.xf.R.layout.team_rec_item);
            sKeys.put("layout/today_fragment_layout_0", com.dorvitro.xf.R.layout.today_fragment_layout);
            sKeys.put("layout/today_rec_item_0", com.dorvitro.xf.R.layout.today_rec_item);
            // First key whose layout resolves to the fourth block (internal id 151).
            sKeys.put("layout/top_bar_black_0", com.dorvitro.xf.R.layout.top_bar_black);
            sKeys.put("layout/top_bar_black_left_0", com.dorvitro.xf.R.layout.top_bar_black_left);
            sKeys.put("layout/top_bar_red_0", com.dorvitro.xf.R.layout.top_bar_red);
            sKeys.put("layout/top_bar_red_left_0", com.dorvitro.xf.R.layout.top_bar_red_left);
            sKeys.put("layout/top_bar_red_right_0", com.dorvitro.xf.R.layout.top_bar_red_right);
            sKeys.put("layout/top_bar_right_0", com.dorvitro.xf.R.layout.top_bar_right);
            sKeys.put("layout/volume_fragment_0", com.dorvitro.xf.R.layout.volume_fragment);
            sKeys.put("layout/wechat_detail_rec_0", com.dorvitro.xf.R.layout.wechat_detail_rec);
            sKeys.put("layout/wirhdraw_rec_item_0", com.dorvitro.xf.R.layout.wirhdraw_rec_item);
            // Last of the 160 keys. A HashMap would let a duplicate key overwrite an earlier
            // value, so each tag appears once.
            sKeys.put("layout/zong_fragment_0", com.dorvitro.xf.R.layout.zong_fragment);
        }

        /**
         * The private constructor prevents instances of this static holder.
         */
        private InnerLayoutIdLookup() {}
    }
}
