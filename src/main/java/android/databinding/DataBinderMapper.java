/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps
 * small integer ids to property names. getLayoutId turns a view tag string into a layout resource
 * id, getDataBinder turns such an id plus a root view into the matching binding object, and
 * convertBrIdToString turns an id into a name through a fixed array. The lookups share no mutable
 * instance state; the only shared data are the static name array and the R.layout constants used
 * as switch labels. The 66 layouts recognised by getLayoutId are exactly the 66 handled by
 * getDataBinder, so any non-zero id returned by the first is accepted by the second.
 */
package android.databinding;

import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.AccountItemRecBinding;
import com.dorvitro.xf.databinding.AccumilatedRecItemBinding;
import com.dorvitro.xf.databinding.ActivityAboutUsBinding;
import com.dorvitro.xf.databinding.ActivityAccreditBinding;
import com.dorvitro.xf.databinding.ActivityAccumulatedBinding;
import com.dorvitro.xf.databinding.ActivityAgreementBinding;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;
import com.dorvitro.xf.databinding.ActivityBindPhoneBinding;
import com.dorvitro.xf.databinding.ActivityCommoDetailBinding;
import com.dorvitro.xf.databinding.ActivityFeedbackBinding;
import com.dorvitro.xf.databinding.ActivityFreeBinding;
import com.dorvitro.xf.databinding.ActivityInviteMakeMoneyBinding;
import com.dorvitro.xf.databinding.ActivityLoginBinding;
import com.dorvitro.xf.databinding.ActivityMain2Binding;
import com.dorvitro.xf.databinding.ActivityMoneyAccountBinding;
import com.dorvitro.xf.databinding.ActivityMyFunsBinding;
import com.dorvitro.xf.databinding.ActivityMyIncomeBinding;
import com.dorvitro.xf.databinding.ActivityMyOrderBinding;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBinding;
import com.dorvitro.xf.databinding.ActivityNewInviteBinding;
import com.dorvitro.xf.databinding.ActivityNewWebBinding;
import com.dorvitro.xf.databinding.ActivityNewWirthdDetailrwBinding;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBinding;
import com.dorvitro.xf.databinding.ActivitySearchBinding;
import com.dorvitro.xf.databinding.ActivitySearhList1Binding;
import com.dorvitro.xf.databinding.ActivitySettingBinding;
import com.dorvitro.xf.databinding.ActivitySuperSearchBinding;
import com.dorvitro.xf.databinding.ActivityTeamOrderBinding;
import com.dorvitro.xf.databinding.ActivityVideoBinding;
import com.dorvitro.xf.databinding.ActivityWebViewBinding;
import com.dorvitro.xf.databinding.ActivityWithdrawBinding;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBinding;
import com.dorvitro.xf.databinding.BottomBarBinding;
import com.dorvitro.xf.databinding.CommDetailRecBinding;
import com.dorvitro.xf.databinding.FreeRecItemBinding;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.databinding.HomeRecItemBinding;
import com.dorvitro.xf.databinding.ImgRecItemBinding;
import com.dorvitro.xf.databinding.IncomingLayoutBinding;
import com.dorvitro.xf.databinding.InviteRecItemBinding;
import com.dorvitro.xf.databinding.LifeFragmentBinding;
import com.dorvitro.xf.databinding.LifeRecItemBinding;
import com.dorvitro.xf.databinding.MineFragmentBinding;
import com.dorvitro.xf.databinding.MineNewFragmentBinding;
import com.dorvitro.xf.databinding.MyIncomeFragmentBinding;
import com.dorvitro.xf.databinding.MyOrderFragmentBinding;
import com.dorvitro.xf.databinding.MyOrderRecBinding;
import com.dorvitro.xf.databinding.NewsFragmentBinding;
import com.dorvitro.xf.databinding.NewsRecItemBinding;
import com.dorvitro.xf.databinding.PopRecItemBinding;
import com.dorvitro.xf.databinding.RedPackageItemBinding;
import com.dorvitro.xf.databinding.SaveMoneyFragmentBinding;
import com.dorvitro.xf.databinding.SearchPriceFragmentBinding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.databinding.TeamOrderFragmentBinding;
import com.dorvitro.xf.databinding.TeamOrderRecBinding;
import com.dorvitro.xf.databinding.TeamRecItemBinding;
import com.dorvitro.xf.databinding.TopBarBlackBinding;
import com.dorvitro.xf.databinding.TopBarBlackLeftBinding;
import com.dorvitro.xf.databinding.TopBarRightBinding;
import com.dorvitro.xf.databinding.VolumeFragmentBinding;
import com.dorvitro.xf.databinding.WirhdrawRecItemBinding;
import com.dorvitro.xf.databinding.ZongFragmentBinding;

/**
 * Has no instance fields, so any instance answers every lookup the same way, and each method's
 * result depends only on its arguments.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  /**
   * No setup is needed because every table lives in a switch statement or in static data.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class by exact match of layoutId against the R.layout constants and passes
   * the view and bindingComponent to that class's static bind, returning its result unchanged. The
   * view is expected to be the root of the layout named by layoutId; this method does not check
   * that and dispatches on the id alone. An id not listed, including the 0 that getLayoutId gives
   * for an unknown tag, matches no case and yields null. For example, R.layout.bottom_bar selects
   * BottomBarBinding.bind, while an id of an unrelated resource returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case returns, so none falls through into the next. To keep both tables covering the
    // same layouts, a new layout needs a case here and a tag case in getLayoutId.
    switch (layoutId) {
                // Cases are listed alphabetically by layout name. The order does not change
                // behaviour, because the labels are distinct constants and only one can match.
                case R.layout.account_item_rec: {
          return AccountItemRecBinding.bind(view, bindingComponent);
        }
                case R.layout.accumilated_rec_item: {
          return AccumilatedRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_about_us: {
          return ActivityAboutUsBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_accredit: {
          return ActivityAccreditBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_accumulated: {
          return ActivityAccumulatedBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_agreement: {
          return ActivityAgreementBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_ali_pay: {
          return ActivityAliPayBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_bind_phone: {
          return ActivityBindPhoneBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_commo_detail: {
          return ActivityCommoDetailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_feedback: {
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_free: {
          return ActivityFreeBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_invite_make_money: {
          return ActivityInviteMakeMoneyBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_main2: {
          return ActivityMain2Binding.bind(view, bindingComponent);
        }
                case R.layout.activity_money_account: {
          return ActivityMoneyAccountBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_funs: {
          return ActivityMyFunsBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_income: {
          return ActivityMyIncomeBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_order: {
          return ActivityMyOrderBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_red_package: {
          return ActivityMyRedPackageBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_new_invite: {
          return ActivityNewInviteBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_new_web: {
          return ActivityNewWebBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_new_wirthd_detailrw: {
          return ActivityNewWirthdDetailrwBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_phone_login: {
          return ActivityPhoneLoginBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_searh_list1: {
          return ActivitySearhList1Binding.bind(view, bindingComponent);
        }
                case R.layout.activity_setting: {
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_super_search: {
          return ActivitySuperSearchBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_team_order: {
          return ActivityTeamOrderBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_video: {
          return ActivityVideoBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_web_view: {
          return ActivityWebViewBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_withdraw: {
          return ActivityWithdrawBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_withdraw_detail: {
          return ActivityWithdrawDetailBinding.bind(view, bindingComponent);
        }
                // Shared bars such as bottom_bar and the top_bar variants get bindings in the same
                // way as full screens. The switch draws no line between activity, fragment and
                // list-item layouts.
                case R.layout.bottom_bar: {
          return BottomBarBinding.bind(view, bindingComponent);
        }
                case R.layout.comm_detail_rec: {
          return CommDetailRecBinding.bind(view, bindingComponent);
        }
                case R.layout.free_rec_item: {
          return FreeRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.home_f_layout: {
          return HomeFLayoutBinding.bind(view, bindingComponent);
        }
                case R.layout.home_fragment: {
          return HomeFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.home_rec_item: {
          return HomeRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.img_rec_item: {
          return ImgRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.incoming_layout: {
          return IncomingLayoutBinding.bind(view, bindingComponent);
        }
                case R.layout.invite_rec_item: {
          return InviteRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.life_fragment: {
          return LifeFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.life_rec_item: {
          return LifeRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.mine_fragment: {
          return MineFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.mine_new_fragment: {
          return MineNewFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.my_income_fragment: {
          return MyIncomeFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.my_order_fragment: {
          return MyOrderFragmentBinding.bind(view, bindingComponent);
        }
                // Nothing is cached here, so each call for a list-item layout such as my_order_rec
                // makes a fresh bind call on the view it is given.
                case R.layout.my_order_rec: {
          return MyOrderRecBinding.bind(view, bindingComponent);
        }
                case R.layout.news_fragment: {
          return NewsFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.news_rec_item: {
          return NewsRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.pop_rec_item: {
          return PopRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.red_package_item: {
          return RedPackageItemBinding.bind(view, bindingComponent);
        }
                case R.layout.save_money_fragment: {
          return SaveMoneyFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.search_price_fragment: {
          return SearchPriceFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.super_item_rec: {
          return SuperItemRecBinding.bind(view, bindingComponent);
        }
                case R.layout.super_left_rec: {
          return SuperLeftRecBinding.bind(view, bindingComponent);
        }
                case R.layout.super_right_rec: {
          return SuperRightRecBinding.bind(view, bindingComponent);
        }
                case R.layout.team_order_fragment: {
          return TeamOrderFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.team_order_rec: {
          return TeamOrderRecBinding.bind(view, bindingComponent);
        }
                case R.layout.team_rec_item: {
          return TeamRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.top_bar_black: {
          return TopBarBlackBinding.bind(view, bindingComponent);
        }
                case R.layout.top_bar_black_left: {
          return TopBarBlackLeftBinding.bind(view, bindingComponent);
        }
                case R.layout.top_bar_right: {
          return TopBarRightBinding.bind(view, bindingComponent);
        }
                case R.layout.volume_fragment: {
          return VolumeFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.wirhdraw_rec_item: {
          return WirhdrawRecItemBinding.bind(view, bindingComponent);
        }
                case R.layout.zong_fragment: {
          return ZongFragmentBinding.bind(view, bindingComponent);
        }
      }
    // Reached only when layoutId matched no case. Unknown ids are reported by returning null
    // rather than by throwing, so callers receive null and must handle it.
    return null;
  }

  /**
   * This array overload dispatches none of the layouts in this mapper, so every call returns null
   * whatever views or layoutId are passed.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a tag of the form layout/<name>_0 to the matching R.layout constant, or to 0 when the
   * tag is unknown. It first switches on the string's hashCode, so at most one equals comparison
   * runs, and then confirms with equals, because different strings can share a hash. Example:
   * "layout/bottom_bar_0" lands in its own case, equals succeeds, and R.layout.bottom_bar comes
   * back. "layout/bottom_bar_1" equals no listed tag, so whichever case it reaches, if any, fails
   * its check and the method ends with 0.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw, so a null tag is answered with 0 up front, the
    // same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java language specification, so the literal case labels
    // below give the same result on every device and run. Each label is the hash of the tag string
    // tested inside that case.
    final int code = tag.hashCode();
    // Cases are sorted by hash value, not by name. The order only helps reading, since exactly one
    // label can equal the computed code.
    switch(code) {
      // The equality test rejects any other string that happens to share this hash. On a mismatch,
      // break leaves the switch and the method falls through to return 0.
      case -2130959299: {
        if(tag.equals("layout/save_money_fragment_0")) {
          return R.layout.save_money_fragment;
        }
        break;
      }
      case -2043241776: {
        if(tag.equals("layout/team_rec_item_0")) {
          return R.layout.team_rec_item;
        }
        break;
      }
      case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return R.layout.activity_withdraw;
        }
        break;
      }
      case -1862731935: {
        if(tag.equals("layout/free_rec_item_0")) {
          return R.layout.free_rec_item;
        }
        break;
      }
      case -1689227713: {
        if(tag.equals("layout/life_fragment_0")) {
          return R.layout.life_fragment;
        }
        break;
      }
      case -1650638268: {
        if(tag.equals("layout/activity_new_invite_0")) {
          return R.layout.activity_new_invite;
        }
        break;
      }
      case -1507142285: {
        if(tag.equals("layout/team_order_rec_0")) {
          return R.layout.team_order_rec;
        }
        break;
      }
      case -1445698351: {
        if(tag.equals("layout/life_rec_item_0")) {
          return R.layout.life_rec_item;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1382430131: {
        if(tag.equals("layout/activity_ali_pay_0")) {
          return R.layout.activity_ali_pay;
        }
        break;
      }
      case -1233120727: {
        if(tag.equals("layout/accumilated_rec_item_0")) {
          return R.layout.accumilated_rec_item;
        }
        break;
      }
      case -1039346490: {
        if(tag.equals("layout/pop_rec_item_0")) {
          return R.layout.pop_rec_item;
        }
        break;
      }
      case -1036226175: {
        if(tag.equals("layout/comm_detail_rec_0")) {
          return R.layout.comm_detail_rec;
        }
        break;
      }
      case -895887097: {
        if(tag.equals("layout/mine_new_fragment_0")) {
          return R.layout.mine_new_fragment;
        }
        break;
      }
      case -801843629: {
        if(tag.equals("layout/top_bar_black_left_0")) {
          return R.layout.top_bar_black_left;
        }
        break;
      }
      case -610440352: {
        if(tag.equals("layout/my_order_fragment_0")) {
          return R.layout.my_order_fragment;
        }
        break;
      }
      case -609357852: {
        if(tag.equals("layout/invite_rec_item_0")) {
          return R.layout.invite_rec_item;
        }
        break;
      }
      case -544680887: {
        if(tag.equals("layout/my_income_fragment_0")) {
          return R.layout.my_income_fragment;
        }
        break;
      }
      case -495048371: {
        if(tag.equals("layout/activity_my_funs_0")) {
          return R.layout.activity_my_funs;
        }
        break;
      }
      case -463232887: {
        if(tag.equals("layout/search_price_fragment_0")) {
          return R.layout.search_price_fragment;
        }
        break;
      }
      case -442089328: {
        if(tag.equals("layout/red_package_item_0")) {
          return R.layout.red_package_item;
        }
        break;
      }
      case -302353182: {
        if(tag.equals("layout/activity_my_income_0")) {
          return R.layout.activity_my_income;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -144841995: {
        if(tag.equals("layout/top_bar_black_0")) {
          return R.layout.top_bar_black;
        }
        break;
      }
      case -135045132: {
        if(tag.equals("layout/activity_money_account_0")) {
          return R.layout.activity_money_account;
        }
        break;
      }
      case -126793599: {
        if(tag.equals("layout/activity_video_0")) {
          return R.layout.activity_video;
        }
        break;
      }
      case -86636671: {
        if(tag.equals("layout/activity_my_red_package_0")) {
          return R.layout.activity_my_red_package;
        }
        break;
      }
      case -78419275: {
        if(tag.equals("layout/bottom_bar_0")) {
          return R.layout.bottom_bar;
        }
        break;
      }
      case -33110932: {
        if(tag.equals("layout/account_item_rec_0")) {
          return R.layout.account_item_rec;
        }
        break;
      }
      case -26904: {
        if(tag.equals("layout/activity_super_search_0")) {
          return R.layout.activity_super_search;
        }
        break;
      }
      case 20099247: {
        if(tag.equals("layout/incoming_layout_0")) {
          return R.layout.incoming_layout;
        }
        break;
      }
      case 78294140: {
        if(tag.equals("layout/home_fragment_0")) {
          return R.layout.home_fragment;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 127063273: {
        if(tag.equals("layout/activity_commo_detail_0")) {
          return R.layout.activity_commo_detail;
        }
        break;
      }
      case 137330088: {
        if(tag.equals("layout/activity_team_order_0")) {
          return R.layout.activity_team_order;
        }
        break;
      }
      case 167417352: {
        if(tag.equals("layout/news_fragment_0")) {
          return R.layout.news_fragment;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 238921064: {
        if(tag.equals("layout/activity_free_0")) {
          return R.layout.activity_free;
        }
        break;
      }
      case 251401759: {
        if(tag.equals("layout/activity_main2_0")) {
          return R.layout.activity_main2;
        }
        break;
      }
      case 321823502: {
        if(tag.equals("layout/home_rec_item_0")) {
          return R.layout.home_rec_item;
        }
        break;
      }
      case 323821470: {
        if(tag.equals("layout/super_item_rec_0")) {
          return R.layout.super_item_rec;
        }
        break;
      }
      case 410946714: {
        if(tag.equals("layout/news_rec_item_0")) {
          return R.layout.news_rec_item;
        }
        break;
      }
      case 441695634: {
        if(tag.equals("layout/super_left_rec_0")) {
          return R.layout.super_left_rec;
        }
        break;
      }
      case 655109544: {
        if(tag.equals("layout/activity_bind_phone_0")) {
          return R.layout.activity_bind_phone;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return R.layout.activity_web_view;
        }
        break;
      }
      case 971117583: {
        if(tag.equals("layout/team_order_fragment_0")) {
          return R.layout.team_order_fragment;
        }
        break;
      }
      case 979695447: {
        if(tag.equals("layout/activity_accredit_0")) {
          return R.layout.activity_accredit;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return R.layout.activity_about_us;
        }
        break;
      }
      case 1090126290: {
        if(tag.equals("layout/top_bar_right_0")) {
          return R.layout.top_bar_right;
        }
        break;
      }
      case 1122406523: {
        // Matching is exact and case-sensitive, including the _0 suffix and the spelling in the
        // literal. Any variation, such as a different suffix, returns 0.
        if(tag.equals("layout/activity_new_web_0")) {
          return R.layout.activity_new_web;
        }
        break;
      }
      case 1122489612: {
        if(tag.equals("layout/activity_new_wirthd_detailrw_0")) {
          return R.layout.activity_new_wirthd_detailrw;
        }
        break;
      }
      case 1135448247: {
        if(tag.equals("layout/activity_my_order_0")) {
          return R.layout.activity_my_order;
        }
        break;
      }
      case 1150571102: {
        if(tag.equals("layout/activity_phone_login_0")) {
          return R.layout.activity_phone_login;
        }
        break;
      }
      case 1342644680: {
        if(tag.equals("layout/activity_accumulated_0")) {
          return R.layout.activity_accumulated;
        }
        break;
      }
      case 1350070146: {
        if(tag.equals("layout/my_order_rec_0")) {
          return R.layout.my_order_rec;
        }
        break;
      }
      case 1374173839: {
        if(tag.equals("layout/home_f_layout_0")) {
          return R.layout.home_f_layout;
        }
        break;
      }
      case 1409185357: {
        if(tag.equals("layout/zong_fragment_0")) {
          return R.layout.zong_fragment;
        }
        break;
      }
      case 1436171425: {
        if(tag.equals("layout/volume_fragment_0")) {
          return R.layout.volume_fragment;
        }
        break;
      }
      case 1473696385: {
        if(tag.equals("layout/wirhdraw_rec_item_0")) {
          return R.layout.wirhdraw_rec_item;
        }
        break;
      }
      case 1491722783: {
        if(tag.equals("layout/activity_searh_list1_0")) {
          return R.layout.activity_searh_list1;
        }
        break;
      }
      case 1544801232: {
        if(tag.equals("layout/activity_agreement_0")) {
          return R.layout.activity_agreement;
        }
        break;
      }
      case 1766067336: {
        if(tag.equals("layout/mine_fragment_0")) {
          return R.layout.mine_fragment;
        }
        break;
      }
      case 1804285429: {
        if(tag.equals("layout/super_right_rec_0")) {
          return R.layout.super_right_rec;
        }
        break;
      }
      case 1878847531: {
        if(tag.equals("layout/activity_invite_make_money_0")) {
          return R.layout.activity_invite_make_money;
        }
        break;
      }
      case 1892780588: {
        if(tag.equals("layout/activity_withdraw_detail_0")) {
          return R.layout.activity_withdraw_detail;
        }
        break;
      }
      // This is the last of the 66 entries. A tag that reaches no return in any case leaves the
      // switch and gets 0.
      case 1924625428: {
        if(tag.equals("layout/img_rec_item_0")) {
          return R.layout.img_rec_item;
        }
        break;
      }
    }
    // 0 means no layout. Android resource ids are never 0, so this value cannot be mistaken for a
    // real R.layout constant, and getDataBinder answers it with null.
    return 0;
  }

  /**
   * Turns a numeric id into its name by indexing sKeys, where the id is the array position. The
   * range check turns negative and too-large ids into null; without it they would throw
   * ArrayIndexOutOfBoundsException. With the five names present, 0 gives "_all" and 3 gives
   * "viewCtrl", while -1 and 5 both give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * As a nested static class, it is initialised only when convertBrIdToString first reads sKeys,
   * so the array is built on first use. Each name's position is its id, so inserting a name ahead
   * of others shifts every later name to a new id.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and the other names follow in ascending character order. The length of
     * 5 is the exclusive upper bound that convertBrIdToString checks.
     */
    static String[] sKeys = new String[]{
        "_all"
            ,"ctrl"
            ,"item"
            ,"viewCtrl"
            ,"webCtrl"};
  }
}
