/*
 * Turns layout ids and view tags into binding objects for the Android data binding library.
 * getDataBinder switches on a layout id. It checks that the view's tag equals the matching
 * "layout/<name>_0" string and then builds the binding class for that layout. getLayoutId does the
 * reverse lookup, from such a tag string back to the layout id. Because both lookups use the same
 * tag strings, a caller can read a view's tag, turn it into an id with getLayoutId and pass that
 * id to getDataBinder. An unknown id or tag gives null or 0; only a known id with a missing or
 * wrong tag throws. convertBrIdToString resolves small integer ids to names through a fixed
 * seven-entry table.
 */
package android.databinding;

import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.AccountItemRecBinding;
import com.dorvitro.xf.databinding.ActivityAboutUsBinding;
import com.dorvitro.xf.databinding.ActivityAccumulatedBinding;
import com.dorvitro.xf.databinding.ActivityAgreementBinding;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;
import com.dorvitro.xf.databinding.ActivityAttentionBinding;
import com.dorvitro.xf.databinding.ActivityBindPhoneBinding;
import com.dorvitro.xf.databinding.ActivityBindingPhoneBinding;
import com.dorvitro.xf.databinding.ActivityCommoDetailBinding;
import com.dorvitro.xf.databinding.ActivityConfirmPhoneBinding;
import com.dorvitro.xf.databinding.ActivityCreatShareBinding;
import com.dorvitro.xf.databinding.ActivityDayTaskBinding;
import com.dorvitro.xf.databinding.ActivityEarningsBinding;
import com.dorvitro.xf.databinding.ActivityExchangeBinding;
import com.dorvitro.xf.databinding.ActivityExchangeDetailBinding;
import com.dorvitro.xf.databinding.ActivityFeedbackBinding;
import com.dorvitro.xf.databinding.ActivityFindSimilarBinding;
import com.dorvitro.xf.databinding.ActivityForRecordBinding;
import com.dorvitro.xf.databinding.ActivityFreeBinding;
import com.dorvitro.xf.databinding.ActivityFreeListBinding;
import com.dorvitro.xf.databinding.ActivityGetVcodeBinding;
import com.dorvitro.xf.databinding.ActivityGoldDetailBinding;
import com.dorvitro.xf.databinding.ActivityGoldWebBinding;
import com.dorvitro.xf.databinding.ActivityInviteMakeMoneyBinding;
import com.dorvitro.xf.databinding.ActivityInviteWebBinding;
import com.dorvitro.xf.databinding.ActivityLargeBinding;
import com.dorvitro.xf.databinding.ActivityLimitedTimeActivityBinding;
import com.dorvitro.xf.databinding.ActivityLoginBinding;
import com.dorvitro.xf.databinding.ActivityLoveBinding;
import com.dorvitro.xf.databinding.ActivityMain2Binding;
import com.dorvitro.xf.databinding.ActivityMeetingBinding;
import com.dorvitro.xf.databinding.ActivityMerchantBinding;
import com.dorvitro.xf.databinding.ActivityMoneyAccountBinding;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBinding;
import com.dorvitro.xf.databinding.ActivityMyFunsBinding;
import com.dorvitro.xf.databinding.ActivityMyHistoryBinding;
import com.dorvitro.xf.databinding.ActivityMyIncomeBinding;
import com.dorvitro.xf.databinding.ActivityMyOrderBinding;
import com.dorvitro.xf.databinding.ActivityMyPacketBinding;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBinding;
import com.dorvitro.xf.databinding.ActivityNewCommoDetailBinding;
import com.dorvitro.xf.databinding.ActivityNewInviteBinding;
import com.dorvitro.xf.databinding.ActivityNewSignBinding;
import com.dorvitro.xf.databinding.ActivityNewWirthdDetailrwBinding;
import com.dorvitro.xf.databinding.ActivityNewsActionBinding;
import com.dorvitro.xf.databinding.ActivityPermissionBinding;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBinding;
import com.dorvitro.xf.databinding.ActivityPointsExchangeBinding;
import com.dorvitro.xf.databinding.ActivityPostageBinding;
import com.dorvitro.xf.databinding.ActivityRedTaskBinding;
import com.dorvitro.xf.databinding.ActivitySearchBinding;
import com.dorvitro.xf.databinding.ActivitySearchOrderBinding;
import com.dorvitro.xf.databinding.ActivitySearhList1Binding;
import com.dorvitro.xf.databinding.ActivitySearhList21Binding;
import com.dorvitro.xf.databinding.ActivitySettingBinding;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBinding;
import com.dorvitro.xf.databinding.ActivitySignPerDayBinding;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBinding;
import com.dorvitro.xf.databinding.ActivitySuperSearchBinding;
import com.dorvitro.xf.databinding.ActivityTakeoutBinding;
import com.dorvitro.xf.databinding.ActivityTakeoutDetailBinding;
import com.dorvitro.xf.databinding.ActivityTeamOrderBinding;
import com.dorvitro.xf.databinding.ActivityTodayHotBinding;
import com.dorvitro.xf.databinding.ActivityUserAgreementBinding;
import com.dorvitro.xf.databinding.ActivityVideoBinding;
import com.dorvitro.xf.databinding.ActivityWeChatDetailBinding;
import com.dorvitro.xf.databinding.ActivityWeb2Binding;
import com.dorvitro.xf.databinding.ActivityWebViewBinding;
import com.dorvitro.xf.databinding.ActivityWechatWirthdrawBinding;
import com.dorvitro.xf.databinding.ActivityWithdrawBinding;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBinding;
import com.dorvitro.xf.databinding.BottomBarBinding;
import com.dorvitro.xf.databinding.CommDetailRecBinding;
import com.dorvitro.xf.databinding.DayTaskRecBinding;
import com.dorvitro.xf.databinding.DingtuituiItemBinding;
import com.dorvitro.xf.databinding.EarningFragment2Binding;
import com.dorvitro.xf.databinding.EarningFragmentBinding;
import com.dorvitro.xf.databinding.EarningRecBinding;
import com.dorvitro.xf.databinding.FeedRecItemBinding;
import com.dorvitro.xf.databinding.FootViewBinding;
import com.dorvitro.xf.databinding.ForRecordRecBinding;
import com.dorvitro.xf.databinding.FragmentGoodsBannerBinding;
import com.dorvitro.xf.databinding.FragmentMakeMoneyBinding;
import com.dorvitro.xf.databinding.FragmentVideoViewBinding;
import com.dorvitro.xf.databinding.FreeDiaRecItemBinding;
import com.dorvitro.xf.databinding.FreeJdFragmentBinding;
import com.dorvitro.xf.databinding.FreeListRecBinding;
import com.dorvitro.xf.databinding.FreePddFragmentBinding;
import com.dorvitro.xf.databinding.FreeRecItem2Binding;
import com.dorvitro.xf.databinding.FreeRecItemBinding;
import com.dorvitro.xf.databinding.FreeTbFragmentBinding;
import com.dorvitro.xf.databinding.GoldDetailRecBinding;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBinding;
import com.dorvitro.xf.databinding.GoldRecFootItemBinding;
import com.dorvitro.xf.databinding.GoldRecItemBinding;
import com.dorvitro.xf.databinding.HeadLimiteFragmentBinding;
import com.dorvitro.xf.databinding.HeadVenueBinding;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.databinding.HomeFragment22Binding;
import com.dorvitro.xf.databinding.HomeFragment3Binding;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.databinding.HomeFragmentTextBinding;
import com.dorvitro.xf.databinding.HomeHeadTwoBinding;
import com.dorvitro.xf.databinding.HomeLayoutTwoBinding;
import com.dorvitro.xf.databinding.HomeRecItem2Binding;
import com.dorvitro.xf.databinding.HomeRecItem3Binding;
import com.dorvitro.xf.databinding.HomeRecItemBinding;
import com.dorvitro.xf.databinding.HomeRecTwoItemBinding;
import com.dorvitro.xf.databinding.HomeSuperItemRecBinding;
import com.dorvitro.xf.databinding.IncomingLayoutBinding;
import com.dorvitro.xf.databinding.InviteRecItemBinding;
import com.dorvitro.xf.databinding.InviteStepsItemBinding;
import com.dorvitro.xf.databinding.LargeRecItemBinding;
import com.dorvitro.xf.databinding.LimiteGoodsItemBinding;
import com.dorvitro.xf.databinding.LimiteTwoRecItemBinding;
import com.dorvitro.xf.databinding.MineFragmentBinding;
import com.dorvitro.xf.databinding.MineNewFragmentBinding;
import com.dorvitro.xf.databinding.MyIncomeFragmentBinding;
import com.dorvitro.xf.databinding.MyOrderFragmentBinding;
import com.dorvitro.xf.databinding.MyOrderRec2Binding;
import com.dorvitro.xf.databinding.MyOrderRecBinding;
import com.dorvitro.xf.databinding.MyPackageItem2Binding;
import com.dorvitro.xf.databinding.MyPackageItemBinding;
import com.dorvitro.xf.databinding.NewHistoryRecItemBinding;
import com.dorvitro.xf.databinding.NewHomeFragmentBinding;
import com.dorvitro.xf.databinding.NewNewsFragmentBinding;
import com.dorvitro.xf.databinding.NewsFragmentBinding;
import com.dorvitro.xf.databinding.NewsRecItem2Binding;
import com.dorvitro.xf.databinding.NewsRecItemBinding;
import com.dorvitro.xf.databinding.PopRecItemBinding;
import com.dorvitro.xf.databinding.PostageFragmentLayoutBinding;
import com.dorvitro.xf.databinding.PostageRecItemBinding;
import com.dorvitro.xf.databinding.RecTimeItemBinding;
import com.dorvitro.xf.databinding.RedPackageItemBinding;
import com.dorvitro.xf.databinding.RedTaskRec2Binding;
import com.dorvitro.xf.databinding.RedTaskRecBinding;
import com.dorvitro.xf.databinding.SaveMoneyFragmentBinding;
import com.dorvitro.xf.databinding.SearchPriceFragmentBinding;
import com.dorvitro.xf.databinding.SubsidyDetailRecBinding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.databinding.TeamOrderFragmentBinding;
import com.dorvitro.xf.databinding.TeamOrderRecBinding;
import com.dorvitro.xf.databinding.TeamRecItemBinding;
import com.dorvitro.xf.databinding.TodayFragmentLayoutBinding;
import com.dorvitro.xf.databinding.TodayRecItemBinding;
import com.dorvitro.xf.databinding.TopBarBlackBinding;
import com.dorvitro.xf.databinding.TopBarBlackLeftBinding;
import com.dorvitro.xf.databinding.TopBarRedBinding;
import com.dorvitro.xf.databinding.TopBarRedLeftBinding;
import com.dorvitro.xf.databinding.TopBarRedRightBinding;
import com.dorvitro.xf.databinding.TopBarRightBinding;
import com.dorvitro.xf.databinding.VolumeFragmentBinding;
import com.dorvitro.xf.databinding.WechatDetailRecBinding;
import com.dorvitro.xf.databinding.WirhdrawRecItemBinding;
import com.dorvitro.xf.databinding.ZongFragmentBinding;

/**
 * Has no instance fields, and every answer is computed from switch labels and string literals at
 * call time. The only data outside the methods is InnerBrLookup.sKeys, so creating several mappers
 * costs nothing beyond the object itself.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Does no work because there is nothing to set up; every lookup below reads constants directly.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Chooses the binding class from layoutId alone, then checks the view's tag before building it.
   * The result is a new binding built from bindingComponent and view for a listed id with the
   * right tag. It is null for an id not listed, and it throws for a listed id whose view has no
   * tag or a different one. A call with an unlisted id returns null without touching the view, so
   * a null view only fails once its id matches a case. The return type is ViewDataBinding, so a
   * caller that needs, say, ActivityLoginBinding must cast the result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The int switch jumps straight to the case whose constant equals layoutId, so the order of
    // the cases has no effect on which one runs. Java rejects duplicate case constants at compile
    // time, so no id can reach two cases.
    switch(layoutId) {
      // Worked case: a layoutId equal to R.layout.account_item_rec and a view whose tag is the
      // String "layout/account_item_rec_0" pass both checks and return a new
      // AccountItemRecBinding. A tag of "layout/account_item_rec_1" fails the second check and
      // throws instead.
      case R.layout.account_item_rec: {
        // The tag is read once and kept in a local variable for both checks. The braces around
        // each case give each block its own scope, which lets every case declare its own variable
        // named tag; without the braces the repeated declarations would not compile.
        Object tag = view.getTag();
        // The null check comes before the equality check so that a view with no tag gets its own
        // error. "literal".equals(null) is false, so without this branch a missing tag would
        // surface as the IllegalArgumentException below, with "Received: null" in its message.
        if (tag == null) {
          // RuntimeException is unchecked, so callers are not forced to catch it.
          // IllegalArgumentException, thrown below for a wrong tag, is a subclass of it, so a
          // single catch of RuntimeException covers both failures.
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal rather than on tag means the comparison never dereferences
        // tag, and it accepts a tag of any type. A non-String tag always fails here, because
        // String.equals matches only String instances. Even a StringBuilder holding the exact text
        // "layout/account_item_rec_0" is rejected, and its message then prints text that looks
        // identical to the expected tag.
        if (!"layout/account_item_rec_0".equals(tag)) {
          // String concatenation calls the tag's toString, so the message shows whatever that
          // object prints. The message names the layout, not the binding class, which helps match
          // it to the layout resource.
          throw new IllegalArgumentException("The tag for account_item_rec is invalid. Received: " + tag);
        }
        // The component and view go to the constructor unchanged, and the mapper keeps no
        // reference to either. Each call runs new, so binding the same view twice gives two
        // separate binding objects.
        return new AccountItemRecBinding(bindingComponent, view);
      }
      // An id that does not match the inflated view is caught here. If layoutId is
      // R.layout.activity_about_us but the view is tagged "layout/activity_login_0", the call
      // throws "The tag for activity_about_us is invalid. Received: layout/activity_login_0"
      // rather than building the wrong binding.
      case R.layout.activity_about_us: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The match is case-sensitive and whitespace counts: "layout/Activity_about_us_0" or
        // "layout/activity_about_us_0 " with a trailing space both fail this check.
        if (!"layout/activity_about_us_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Each case returns directly. If this return were removed, control would fall through into
        // the activity_accumulated case and run that case's tag check on the same view.
        return new ActivityAboutUsBinding(bindingComponent, view);
      }
      case R.layout.activity_accumulated: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_accumulated_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_accumulated is invalid. Received: " + tag);
        }
        return new ActivityAccumulatedBinding(bindingComponent, view);
      }
      case R.layout.activity_agreement: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_agreement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        return new ActivityAgreementBinding(bindingComponent, view);
      }
      case R.layout.activity_ali_pay: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_ali_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ali_pay is invalid. Received: " + tag);
        }
        return new ActivityAliPayBinding(bindingComponent, view);
      }
      case R.layout.activity_attention: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attention_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
        }
        return new ActivityAttentionBinding(bindingComponent, view);
      }
      // activity_bind_phone and activity_binding_phone, the next case, are separate layouts. They
      // have separate tags and separate binding classes, so each id accepts only its own tag.
      case R.layout.activity_bind_phone: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_bind_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
      }
      // This case accepts only "layout/activity_binding_phone_0"; a view tagged for
      // activity_bind_phone throws here even though the names differ by only a few letters.
      case R.layout.activity_binding_phone: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_binding_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        return new ActivityBindingPhoneBinding(bindingComponent, view);
      }
      case R.layout.activity_commo_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_commo_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_commo_detail is invalid. Received: " + tag);
        }
        return new ActivityCommoDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_confirm_phone: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_confirm_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_confirm_phone is invalid. Received: " + tag);
        }
        return new ActivityConfirmPhoneBinding(bindingComponent, view);
      }
      case R.layout.activity_creat_share: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_creat_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_creat_share is invalid. Received: " + tag);
        }
        return new ActivityCreatShareBinding(bindingComponent, view);
      }
      case R.layout.activity_day_task: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_day_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_day_task is invalid. Received: " + tag);
        }
        return new ActivityDayTaskBinding(bindingComponent, view);
      }
      case R.layout.activity_earnings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_earnings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
        }
        return new ActivityEarningsBinding(bindingComponent, view);
      }
      // equals compares whole strings, so a prefix is not enough. A view tagged
      // "layout/activity_exchange_detail_0" fails this activity_exchange case and throws, even
      // though its tag starts with the same text.
      case R.layout.activity_exchange: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_exchange_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        return new ActivityExchangeBinding(bindingComponent, view);
      }
      // The longer name activity_exchange_detail has its own tag and binding,
      // ActivityExchangeDetailBinding. That class is built from the underscore-separated parts
      // with each part capitalized and Binding appended.
      case R.layout.activity_exchange_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The "_0" suffix is part of the required literal for every layout in this switch. A tag
        // that ends differently, such as "layout/activity_exchange_detail_1", throws even though
        // the layout name inside it is correct.
        if (!"layout/activity_exchange_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_exchange_detail is invalid. Received: " + tag);
        }
        return new ActivityExchangeDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_feedback: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_feedback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
      }
      case R.layout.activity_find_similar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_find_similar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_similar is invalid. Received: " + tag);
        }
        return new ActivityFindSimilarBinding(bindingComponent, view);
      }
      case R.layout.activity_for_record: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_for_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_for_record is invalid. Received: " + tag);
        }
        return new ActivityForRecordBinding(bindingComponent, view);
      }
      // activity_free and activity_free_list are two cases that never overlap;
      // "layout/activity_free_list_0" does not satisfy the shorter literal here.
      case R.layout.activity_free: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_free_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
        }
        return new ActivityFreeBinding(bindingComponent, view);
      }
      // A view from the activity_free_list layout yields ActivityFreeListBinding only when
      // layoutId is also R.layout.activity_free_list. The id picks the case, and the tag only
      // confirms it.
      case R.layout.activity_free_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_free_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_list is invalid. Received: " + tag);
        }
        return new ActivityFreeListBinding(bindingComponent, view);
      }
      case R.layout.activity_get_vcode: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_get_vcode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_get_vcode is invalid. Received: " + tag);
        }
        return new ActivityGetVcodeBinding(bindingComponent, view);
      }
      case R.layout.activity_gold_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gold_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gold_detail is invalid. Received: " + tag);
        }
        return new ActivityGoldDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_gold_web: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gold_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gold_web is invalid. Received: " + tag);
        }
        return new ActivityGoldWebBinding(bindingComponent, view);
      }
      case R.layout.activity_invite_make_money: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_invite_make_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invite_make_money is invalid. Received: " + tag);
        }
        return new ActivityInviteMakeMoneyBinding(bindingComponent, view);
      }
      case R.layout.activity_invite_web: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_invite_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invite_web is invalid. Received: " + tag);
        }
        return new ActivityInviteWebBinding(bindingComponent, view);
      }
      case R.layout.activity_large: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_large_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_large is invalid. Received: " + tag);
        }
        return new ActivityLargeBinding(bindingComponent, view);
      }
      // The layout name contains "activity" twice, and the binding name
      // ActivityLimitedTimeActivityBinding keeps both, following the same rule of capitalizing
      // each underscore part.
      case R.layout.activity_limited_time_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_limited_time_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_limited_time_activity is invalid. Received: " + tag);
        }
        return new ActivityLimitedTimeActivityBinding(bindingComponent, view);
      }
      // Worked case: layoutId R.layout.activity_login with a view tagged "layout/activity_login_0"
      // returns an ActivityLoginBinding. A caller that needs its specific fields casts the
      // returned ViewDataBinding to that type.
      case R.layout.activity_login: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The constructor is reached only after both checks pass, so a binding is never built for
        // a view whose tag names another layout.
        return new ActivityLoginBinding(bindingComponent, view);
      }
      case R.layout.activity_love: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_love_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_love is invalid. Received: " + tag);
        }
        return new ActivityLoveBinding(bindingComponent, view);
      }
      // Digits stay where they are in every derived name. activity_main2 becomes the tag
      // "layout/activity_main2_0" and the class ActivityMain2Binding, with no separator added
      // before the 2.
      case R.layout.activity_main2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_main2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        return new ActivityMain2Binding(bindingComponent, view);
      }
      case R.layout.activity_meeting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_meeting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
        }
        return new ActivityMeetingBinding(bindingComponent, view);
      }
      case R.layout.activity_merchant: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_merchant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
        }
        return new ActivityMerchantBinding(bindingComponent, view);
      }
      case R.layout.activity_money_account: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_money_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_money_account is invalid. Received: " + tag);
        }
        return new ActivityMoneyAccountBinding(bindingComponent, view);
      }
      case R.layout.activity_my_feed_back: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_feed_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
        }
        return new ActivityMyFeedBackBinding(bindingComponent, view);
      }
      case R.layout.activity_my_funs: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_funs_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_funs is invalid. Received: " + tag);
        }
        return new ActivityMyFunsBinding(bindingComponent, view);
      }
      case R.layout.activity_my_history: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        return new ActivityMyHistoryBinding(bindingComponent, view);
      }
      case R.layout.activity_my_income: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_income_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
        }
        return new ActivityMyIncomeBinding(bindingComponent, view);
      }
      case R.layout.activity_my_order: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_my_packet: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_packet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_packet is invalid. Received: " + tag);
        }
        return new ActivityMyPacketBinding(bindingComponent, view);
      }
      case R.layout.activity_my_red_package: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_red_package_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_red_package is invalid. Received: " + tag);
        }
        return new ActivityMyRedPackageBinding(bindingComponent, view);
      }
      case R.layout.activity_new_commo_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_new_commo_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_new_commo_detail is invalid. Received: " + tag);
        }
        return new ActivityNewCommoDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_new_invite: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_new_invite_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_new_invite is invalid. Received: " + tag);
        }
        return new ActivityNewInviteBinding(bindingComponent, view);
      }
      case R.layout.activity_new_sign: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_new_sign_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_new_sign is invalid. Received: " + tag);
        }
        return new ActivityNewSignBinding(bindingComponent, view);
      }
      // Names are used exactly as spelled: activity_new_wirthd_detailrw maps to
      // ActivityNewWirthdDetailrwBinding and to the tag "layout/activity_new_wirthd_detailrw_0".
      // Any change to the spelling must be made in the case constant, the literal, the message and
      // the class together.
      case R.layout.activity_new_wirthd_detailrw: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_new_wirthd_detailrw_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_new_wirthd_detailrw is invalid. Received: " + tag);
        }
        return new ActivityNewWirthdDetailrwBinding(bindingComponent, view);
      }
      case R.layout.activity_news_action: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_news_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_news_action is invalid. Received: " + tag);
        }
        return new ActivityNewsActionBinding(bindingComponent, view);
      }
      case R.layout.activity_permission: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_permission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        return new ActivityPermissionBinding(bindingComponent, view);
      }
      case R.layout.activity_phone_login: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_phone_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        return new ActivityPhoneLoginBinding(bindingComponent, view);
      }
      case R.layout.activity_points_exchange: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_points_exchange_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_points_exchange is invalid. Received: " + tag);
        }
        return new ActivityPointsExchangeBinding(bindingComponent, view);
      }
      case R.layout.activity_postage: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_postage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_postage is invalid. Received: " + tag);
        }
        return new ActivityPostageBinding(bindingComponent, view);
      }
      case R.layout.activity_red_task: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_red_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_red_task is invalid. Received: " + tag);
        }
        return new ActivityRedTaskBinding(bindingComponent, view);
      }
      case R.layout.activity_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        return new ActivitySearchBinding(bindingComponent, view);
      }
      case R.layout.activity_search_order: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_search_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        return new ActivitySearchOrderBinding(bindingComponent, view);
      }
      // activity_searh_list1 and activity_searh_list21 are two layouts.
      // "layout/activity_searh_list21_0" is not accepted here, since equals needs the whole
      // string.
      case R.layout.activity_searh_list1: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_searh_list1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_searh_list1 is invalid. Received: " + tag);
        }
        return new ActivitySearhList1Binding(bindingComponent, view);
      }
      // The trailing 21 is a single part of the name, giving ActivitySearhList21Binding rather
      // than a split form.
      case R.layout.activity_searh_list21: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_searh_list21_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_searh_list21 is invalid. Received: " + tag);
        }
        return new ActivitySearhList21Binding(bindingComponent, view);
      }
      case R.layout.activity_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new ActivitySettingBinding(bindingComponent, view);
      }
      case R.layout.activity_sign_day_task: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_sign_day_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_day_task is invalid. Received: " + tag);
        }
        return new ActivitySignDayTaskBinding(bindingComponent, view);
      }
      case R.layout.activity_sign_per_day: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_sign_per_day_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_per_day is invalid. Received: " + tag);
        }
        return new ActivitySignPerDayBinding(bindingComponent, view);
      }
      case R.layout.activity_subsidy_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_subsidy_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_subsidy_detail is invalid. Received: " + tag);
        }
        return new ActivitySubsidyDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_super_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_super_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_super_search is invalid. Received: " + tag);
        }
        return new ActivitySuperSearchBinding(bindingComponent, view);
      }
      case R.layout.activity_takeout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_takeout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_takeout is invalid. Received: " + tag);
        }
        return new ActivityTakeoutBinding(bindingComponent, view);
      }
      case R.layout.activity_takeout_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_takeout_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_takeout_detail is invalid. Received: " + tag);
        }
        return new ActivityTakeoutDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_team_order: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_team_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_team_order is invalid. Received: " + tag);
        }
        return new ActivityTeamOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_today_hot: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_today_hot_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_today_hot is invalid. Received: " + tag);
        }
        return new ActivityTodayHotBinding(bindingComponent, view);
      }
      case R.layout.activity_user_agreement: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_user_agreement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        return new ActivityUserAgreementBinding(bindingComponent, view);
      }
      case R.layout.activity_video: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        return new ActivityVideoBinding(bindingComponent, view);
      }
      // activity_we_chat_detail splits into the parts we and chat, giving WeChat in
      // ActivityWeChatDetailBinding. activity_wechat_wirthdraw further down gives Wechat. A tag
      // written with the other split would fail its check.
      case R.layout.activity_we_chat_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_we_chat_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_we_chat_detail is invalid. Received: " + tag);
        }
        return new ActivityWeChatDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_web2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_web2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web2 is invalid. Received: " + tag);
        }
        return new ActivityWeb2Binding(bindingComponent, view);
      }
      case R.layout.activity_web_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        return new ActivityWebViewBinding(bindingComponent, view);
      }
      // The literal must match the layout's own spelling, "layout/activity_wechat_wirthdraw_0",
      // not a corrected spelling of it.
      case R.layout.activity_wechat_wirthdraw: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_wechat_wirthdraw_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wechat_wirthdraw is invalid. Received: " + tag);
        }
        return new ActivityWechatWirthdrawBinding(bindingComponent, view);
      }
      case R.layout.activity_withdraw: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_withdraw_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
      }
      case R.layout.activity_withdraw_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_withdraw_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        return new ActivityWithdrawDetailBinding(bindingComponent, view);
      }
      // The earlier cases all start with activity_. From here the names have other prefixes, but
      // the checks are the same: a null tag throws, and a tag that is not the exact literal
      // throws.
      case R.layout.earning_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/earning_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for earning_fragment is invalid. Received: " + tag);
        }
        return new EarningFragmentBinding(bindingComponent, view);
      }
      // earning_fragment2 has the digit joined to the last word, so its tag is
      // "layout/earning_fragment2_0" and its class is EarningFragment2Binding. It does not accept
      // the tag of earning_fragment from the case above.
      case R.layout.earning_fragment2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/earning_fragment2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for earning_fragment2 is invalid. Received: " + tag);
        }
        return new EarningFragment2Binding(bindingComponent, view);
      }
      case R.layout.earning_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/earning_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for earning_rec is invalid. Received: " + tag);
        }
        return new EarningRecBinding(bindingComponent, view);
      }
      case R.layout.foot_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/foot_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for foot_view is invalid. Received: " + tag);
        }
        return new FootViewBinding(bindingComponent, view);
      }
      case R.layout.for_record_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/for_record_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for for_record_rec is invalid. Received: " + tag);
        }
        return new ForRecordRecBinding(bindingComponent, view);
      }
      case R.layout.fragment_video_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_video_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
        }
        return new FragmentVideoViewBinding(bindingComponent, view);
      }
      case R.layout.free_dia_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_dia_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_dia_rec_item is invalid. Received: " + tag);
        }
        return new FreeDiaRecItemBinding(bindingComponent, view);
      }
      case R.layout.free_pdd_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_pdd_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_pdd_fragment is invalid. Received: " + tag);
        }
        return new FreePddFragmentBinding(bindingComponent, view);
      }
      case R.layout.free_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_rec_item is invalid. Received: " + tag);
        }
        return new FreeRecItemBinding(bindingComponent, view);
      }
      case R.layout.free_rec_item2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_rec_item2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_rec_item2 is invalid. Received: " + tag);
        }
        return new FreeRecItem2Binding(bindingComponent, view);
      }
      case R.layout.free_tb_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_tb_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_tb_fragment is invalid. Received: " + tag);
        }
        return new FreeTbFragmentBinding(bindingComponent, view);
      }
      case R.layout.gold_detail_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gold_detail_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gold_detail_rec is invalid. Received: " + tag);
        }
        return new GoldDetailRecBinding(bindingComponent, view);
      }
      case R.layout.gold_fragment_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gold_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gold_fragment_layout is invalid. Received: " + tag);
        }
        return new GoldFragmentLayoutBinding(bindingComponent, view);
      }
      case R.layout.gold_rec_foot_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gold_rec_foot_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gold_rec_foot_item is invalid. Received: " + tag);
        }
        return new GoldRecFootItemBinding(bindingComponent, view);
      }
      case R.layout.gold_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gold_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gold_rec_item is invalid. Received: " + tag);
        }
        return new GoldRecItemBinding(bindingComponent, view);
      }
      case R.layout.head_limite_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/head_limite_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for head_limite_fragment is invalid. Received: " + tag);
        }
        return new HeadLimiteFragmentBinding(bindingComponent, view);
      }
      case R.layout.head_venue: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/head_venue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for head_venue is invalid. Received: " + tag);
        }
        return new HeadVenueBinding(bindingComponent, view);
      }
      // home_fragment, home_fragment22, home_fragment_3 and home_fragment_text are four separate
      // cases. Only an exact tag match picks among them, so none accepts another's view.
      case R.layout.home_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        return new HomeFragmentBinding(bindingComponent, view);
      }
      // home_fragment22 has no underscore before its digits, so its tag is
      // "layout/home_fragment22_0".
      case R.layout.home_fragment22: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_fragment22_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment22 is invalid. Received: " + tag);
        }
        return new HomeFragment22Binding(bindingComponent, view);
      }
      // Unlike home_fragment22, this name keeps an underscore before the digit. The tag is
      // "layout/home_fragment_3_0", while the class name drops the underscore and becomes
      // HomeFragment3Binding, so the tag cannot be rebuilt from the class name.
      case R.layout.home_fragment_3: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Worked mismatch: a view tagged "layout/home_fragment3_0" fails here because the literal
        // has "_3_0", and the call throws an IllegalArgumentException naming home_fragment_3.
        if (!"layout/home_fragment_3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment_3 is invalid. Received: " + tag);
        }
        return new HomeFragment3Binding(bindingComponent, view);
      }
      case R.layout.home_fragment_text: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_fragment_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment_text is invalid. Received: " + tag);
        }
        return new HomeFragmentTextBinding(bindingComponent, view);
      }
      case R.layout.home_layout_two: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_layout_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_layout_two is invalid. Received: " + tag);
        }
        return new HomeLayoutTwoBinding(bindingComponent, view);
      }
      case R.layout.home_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_rec_item is invalid. Received: " + tag);
        }
        return new HomeRecItemBinding(bindingComponent, view);
      }
      case R.layout.home_rec_item2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_rec_item2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_rec_item2 is invalid. Received: " + tag);
        }
        return new HomeRecItem2Binding(bindingComponent, view);
      }
      case R.layout.home_rec_item3: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_rec_item3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_rec_item3 is invalid. Received: " + tag);
        }
        return new HomeRecItem3Binding(bindingComponent, view);
      }
      case R.layout.home_rec_two_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_rec_two_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_rec_two_item is invalid. Received: " + tag);
        }
        return new HomeRecTwoItemBinding(bindingComponent, view);
      }
      case R.layout.home_super_item_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_super_item_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_super_item_rec is invalid. Received: " + tag);
        }
        return new HomeSuperItemRecBinding(bindingComponent, view);
      }
      case R.layout.invite_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invite_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invite_rec_item is invalid. Received: " + tag);
        }
        return new InviteRecItemBinding(bindingComponent, view);
      }
      case R.layout.invite_steps_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invite_steps_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invite_steps_item is invalid. Received: " + tag);
        }
        return new InviteStepsItemBinding(bindingComponent, view);
      }
      case R.layout.limite_goods_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/limite_goods_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for limite_goods_item is invalid. Received: " + tag);
        }
        return new LimiteGoodsItemBinding(bindingComponent, view);
      }
      case R.layout.limite_two_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/limite_two_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for limite_two_rec_item is invalid. Received: " + tag);
        }
        return new LimiteTwoRecItemBinding(bindingComponent, view);
      }
      case R.layout.mine_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        return new MineFragmentBinding(bindingComponent, view);
      }
      case R.layout.mine_new_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_new_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_new_fragment is invalid. Received: " + tag);
        }
        return new MineNewFragmentBinding(bindingComponent, view);
      }
      case R.layout.my_income_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_income_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_income_fragment is invalid. Received: " + tag);
        }
        return new MyIncomeFragmentBinding(bindingComponent, view);
      }
      case R.layout.my_order_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_order_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
        }
        return new MyOrderFragmentBinding(bindingComponent, view);
      }
      // my_order_rec and my_order_rec2 are separate cases; the 2 is part of the layout name, not
      // the "_0" suffix shared by every tag.
      case R.layout.my_order_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_order_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_order_rec is invalid. Received: " + tag);
        }
        return new MyOrderRecBinding(bindingComponent, view);
      }
      // The tag "layout/my_order_rec2_0" has the layout name my_order_rec2 followed by the same
      // "_0" ending as every other literal here.
      case R.layout.my_order_rec2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_order_rec2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_order_rec2 is invalid. Received: " + tag);
        }
        return new MyOrderRec2Binding(bindingComponent, view);
      }
      case R.layout.my_package_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_package_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_package_item is invalid. Received: " + tag);
        }
        return new MyPackageItemBinding(bindingComponent, view);
      }
      case R.layout.my_package_item2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_package_item2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_package_item2 is invalid. Received: " + tag);
        }
        return new MyPackageItem2Binding(bindingComponent, view);
      }
      case R.layout.new_history_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/new_history_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_history_rec_item is invalid. Received: " + tag);
        }
        return new NewHistoryRecItemBinding(bindingComponent, view);
      }
      case R.layout.new_home_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/new_home_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_home_fragment is invalid. Received: " + tag);
        }
        return new NewHomeFragmentBinding(bindingComponent, view);
      }
      case R.layout.news_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/news_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        return new NewsFragmentBinding(bindingComponent, view);
      }
      case R.layout.news_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/news_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_rec_item is invalid. Received: " + tag);
        }
        return new NewsRecItemBinding(bindingComponent, view);
      }
      case R.layout.news_rec_item2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/news_rec_item2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_rec_item2 is invalid. Received: " + tag);
        }
        return new NewsRecItem2Binding(bindingComponent, view);
      }
      case R.layout.postage_fragment_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/postage_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for postage_fragment_layout is invalid. Received: " + tag);
        }
        return new PostageFragmentLayoutBinding(bindingComponent, view);
      }
      case R.layout.postage_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/postage_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for postage_rec_item is invalid. Received: " + tag);
        }
        return new PostageRecItemBinding(bindingComponent, view);
      }
      case R.layout.red_task_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/red_task_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for red_task_rec is invalid. Received: " + tag);
        }
        return new RedTaskRecBinding(bindingComponent, view);
      }
      case R.layout.red_task_rec2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/red_task_rec2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for red_task_rec2 is invalid. Received: " + tag);
        }
        return new RedTaskRec2Binding(bindingComponent, view);
      }
      case R.layout.subsidy_detail_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/subsidy_detail_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for subsidy_detail_rec is invalid. Received: " + tag);
        }
        return new SubsidyDetailRecBinding(bindingComponent, view);
      }
      case R.layout.super_item_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/super_item_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for super_item_rec is invalid. Received: " + tag);
        }
        return new SuperItemRecBinding(bindingComponent, view);
      }
      case R.layout.super_left_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/super_left_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for super_left_rec is invalid. Received: " + tag);
        }
        return new SuperLeftRecBinding(bindingComponent, view);
      }
      case R.layout.super_right_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/super_right_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for super_right_rec is invalid. Received: " + tag);
        }
        return new SuperRightRecBinding(bindingComponent, view);
      }
      case R.layout.team_order_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/team_order_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for team_order_fragment is invalid. Received: " + tag);
        }
        return new TeamOrderFragmentBinding(bindingComponent, view);
      }
      case R.layout.team_order_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/team_order_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for team_order_rec is invalid. Received: " + tag);
        }
        return new TeamOrderRecBinding(bindingComponent, view);
      }
      case R.layout.team_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/team_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for team_rec_item is invalid. Received: " + tag);
        }
        return new TeamRecItemBinding(bindingComponent, view);
      }
      case R.layout.today_fragment_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/today_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for today_fragment_layout is invalid. Received: " + tag);
        }
        return new TodayFragmentLayoutBinding(bindingComponent, view);
      }
      case R.layout.today_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/today_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for today_rec_item is invalid. Received: " + tag);
        }
        return new TodayRecItemBinding(bindingComponent, view);
      }
      // Six top bar layouts follow: top_bar_black, top_bar_black_left, top_bar_red,
      // top_bar_red_left, top_bar_red_right and top_bar_right. Each has its own tag and binding
      // class, so a view from one cannot be bound under the id of another.
      case R.layout.top_bar_black: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_black_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_black is invalid. Received: " + tag);
        }
        return new TopBarBlackBinding(bindingComponent, view);
      }
      case R.layout.top_bar_black_left: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_black_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_black_left is invalid. Received: " + tag);
        }
        return new TopBarBlackLeftBinding(bindingComponent, view);
      }
      case R.layout.top_bar_red: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_red_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_red is invalid. Received: " + tag);
        }
        return new TopBarRedBinding(bindingComponent, view);
      }
      case R.layout.top_bar_red_left: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_red_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_red_left is invalid. Received: " + tag);
        }
        return new TopBarRedLeftBinding(bindingComponent, view);
      }
      case R.layout.top_bar_red_right: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_red_right_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_red_right is invalid. Received: " + tag);
        }
        return new TopBarRedRightBinding(bindingComponent, view);
      }
      // top_bar_right closes the first run of cases, which is in alphabetical order.
      case R.layout.top_bar_right: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/top_bar_right_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_bar_right is invalid. Received: " + tag);
        }
        return new TopBarRightBinding(bindingComponent, view);
      }
      // bottom_bar starts a second alphabetical run that ends with zong_fragment. Case order has
      // no effect on matching, but getLayoutId lists all tags in a single alphabetical order, so
      // check that the two switches agree by name, not by position.
      case R.layout.bottom_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
        }
        return new BottomBarBinding(bindingComponent, view);
      }
      case R.layout.comm_detail_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/comm_detail_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for comm_detail_rec is invalid. Received: " + tag);
        }
        return new CommDetailRecBinding(bindingComponent, view);
      }
      case R.layout.day_task_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/day_task_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for day_task_rec is invalid. Received: " + tag);
        }
        return new DayTaskRecBinding(bindingComponent, view);
      }
      // dingtuitui_item follows the same pattern as the rest: its tag is
      // "layout/dingtuitui_item_0" and it builds DingtuituiItemBinding.
      case R.layout.dingtuitui_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dingtuitui_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dingtuitui_item is invalid. Received: " + tag);
        }
        return new DingtuituiItemBinding(bindingComponent, view);
      }
      case R.layout.feed_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/feed_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for feed_rec_item is invalid. Received: " + tag);
        }
        return new FeedRecItemBinding(bindingComponent, view);
      }
      // fragment_goods_banner sits in the second run even though fragment_video_view is in the
      // first. Each layout still has exactly one case, and that is what matters for matching.
      case R.layout.fragment_goods_banner: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_goods_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_goods_banner is invalid. Received: " + tag);
        }
        return new FragmentGoodsBannerBinding(bindingComponent, view);
      }
      case R.layout.fragment_make_money: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_make_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
        }
        return new FragmentMakeMoneyBinding(bindingComponent, view);
      }
      case R.layout.free_jd_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_jd_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_jd_fragment is invalid. Received: " + tag);
        }
        return new FreeJdFragmentBinding(bindingComponent, view);
      }
      case R.layout.free_list_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/free_list_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_list_rec is invalid. Received: " + tag);
        }
        return new FreeListRecBinding(bindingComponent, view);
      }
      // home_f_layout turns its one-letter part f into F in HomeFLayoutBinding, following the
      // capitalization rule for each part.
      case R.layout.home_f_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_f_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_f_layout is invalid. Received: " + tag);
        }
        return new HomeFLayoutBinding(bindingComponent, view);
      }
      case R.layout.home_head_two: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_head_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_head_two is invalid. Received: " + tag);
        }
        return new HomeHeadTwoBinding(bindingComponent, view);
      }
      case R.layout.incoming_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/incoming_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for incoming_layout is invalid. Received: " + tag);
        }
        return new IncomingLayoutBinding(bindingComponent, view);
      }
      case R.layout.large_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/large_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for large_rec_item is invalid. Received: " + tag);
        }
        return new LargeRecItemBinding(bindingComponent, view);
      }
      case R.layout.new_news_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/new_news_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_news_fragment is invalid. Received: " + tag);
        }
        return new NewNewsFragmentBinding(bindingComponent, view);
      }
      case R.layout.pop_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/pop_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_rec_item is invalid. Received: " + tag);
        }
        return new PopRecItemBinding(bindingComponent, view);
      }
      case R.layout.rec_time_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/rec_time_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rec_time_item is invalid. Received: " + tag);
        }
        return new RecTimeItemBinding(bindingComponent, view);
      }
      case R.layout.red_package_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/red_package_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for red_package_item is invalid. Received: " + tag);
        }
        return new RedPackageItemBinding(bindingComponent, view);
      }
      case R.layout.save_money_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/save_money_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for save_money_fragment is invalid. Received: " + tag);
        }
        return new SaveMoneyFragmentBinding(bindingComponent, view);
      }
      case R.layout.search_price_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/search_price_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_price_fragment is invalid. Received: " + tag);
        }
        return new SearchPriceFragmentBinding(bindingComponent, view);
      }
      case R.layout.volume_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/volume_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for volume_fragment is invalid. Received: " + tag);
        }
        return new VolumeFragmentBinding(bindingComponent, view);
      }
      case R.layout.wechat_detail_rec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/wechat_detail_rec_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wechat_detail_rec is invalid. Received: " + tag);
        }
        return new WechatDetailRecBinding(bindingComponent, view);
      }
      case R.layout.wirhdraw_rec_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/wirhdraw_rec_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wirhdraw_rec_item is invalid. Received: " + tag);
        }
        return new WirhdrawRecItemBinding(bindingComponent, view);
      }
      // Last listed layout. Adding a layout means an import of its binding, a case here with its
      // "layout/<name>_0" literal, and the same literal in getLayoutId. Without the getLayoutId
      // entry, a lookup by tag returns 0 even though this switch could build the binding.
      case R.layout.zong_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/zong_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zong_fragment is invalid. Received: " + tag);
        }
        // Like every other case, this one returns a fresh object and leaves no state behind in the
        // mapper.
        return new ZongFragmentBinding(bindingComponent, view);
      }
      // Reached for any layoutId that matches no case. That includes 0, which getLayoutId returns
      // for an unknown tag and which is never a valid Android resource id, so passing that 0
      // straight back here gives null.
      default:
      // null, not an exception, signals an unknown layout, so callers must check the result before
      // using it.
      return null;
    }
  }

  /**
   * The overload for several root views ignores its arguments. It performs no tag checks and
   * returns null whatever views and layoutId are passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The result is the same as for an unknown id in the single-view overload, so a caller cannot
    // tell the two cases apart by the return value.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, using the same literals that getDataBinder
   * checks. A tag that getDataBinder accepts for some layout returns that layout's id. A null tag,
   * or any string not listed, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String calls hashCode on it, so a null tag would throw NullPointerException.
    // This guard turns null into the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The string switch matches on the full content, case-sensitively.
    // "layout/Account_item_rec_0", "account_item_rec" without the prefix, or a tag with extra
    // spaces all reach the return 0 after the switch.
    switch(tag) {
      // Worked case: "layout/account_item_rec_0" returns R.layout.account_item_rec. Passing that
      // id and the same view back to getDataBinder then builds an AccountItemRecBinding.
      case "layout/account_item_rec_0": {
        // Each case returns at once, so a matching tag never reaches the fallback below.
        return R.layout.account_item_rec;
      }
      case "layout/activity_about_us_0": {
        return R.layout.activity_about_us;
      }
      case "layout/activity_accumulated_0": {
        return R.layout.activity_accumulated;
      }
      case "layout/activity_agreement_0": {
        return R.layout.activity_agreement;
      }
      case "layout/activity_ali_pay_0": {
        return R.layout.activity_ali_pay;
      }
      case "layout/activity_attention_0": {
        return R.layout.activity_attention;
      }
      case "layout/activity_bind_phone_0": {
        return R.layout.activity_bind_phone;
      }
      case "layout/activity_binding_phone_0": {
        return R.layout.activity_binding_phone;
      }
      case "layout/activity_commo_detail_0": {
        return R.layout.activity_commo_detail;
      }
      case "layout/activity_confirm_phone_0": {
        return R.layout.activity_confirm_phone;
      }
      case "layout/activity_creat_share_0": {
        return R.layout.activity_creat_share;
      }
      case "layout/activity_day_task_0": {
        return R.layout.activity_day_task;
      }
      case "layout/activity_earnings_0": {
        return R.layout.activity_earnings;
      }
      case "layout/activity_exchange_0": {
        return R.layout.activity_exchange;
      }
      case "layout/activity_exchange_detail_0": {
        return R.layout.activity_exchange_detail;
      }
      case "layout/activity_feedback_0": {
        return R.layout.activity_feedback;
      }
      case "layout/activity_find_similar_0": {
        return R.layout.activity_find_similar;
      }
      case "layout/activity_for_record_0": {
        return R.layout.activity_for_record;
      }
      case "layout/activity_free_0": {
        return R.layout.activity_free;
      }
      case "layout/activity_free_list_0": {
        return R.layout.activity_free_list;
      }
      case "layout/activity_get_vcode_0": {
        return R.layout.activity_get_vcode;
      }
      case "layout/activity_gold_detail_0": {
        return R.layout.activity_gold_detail;
      }
      case "layout/activity_gold_web_0": {
        return R.layout.activity_gold_web;
      }
      case "layout/activity_invite_make_money_0": {
        return R.layout.activity_invite_make_money;
      }
      case "layout/activity_invite_web_0": {
        return R.layout.activity_invite_web;
      }
      case "layout/activity_large_0": {
        return R.layout.activity_large;
      }
      case "layout/activity_limited_time_activity_0": {
        return R.layout.activity_limited_time_activity;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/activity_love_0": {
        return R.layout.activity_love;
      }
      // The digit stays in both forms: "layout/activity_main2_0" maps to R.layout.activity_main2,
      // the same pair the int switch checks.
      case "layout/activity_main2_0": {
        return R.layout.activity_main2;
      }
      case "layout/activity_meeting_0": {
        return R.layout.activity_meeting;
      }
      case "layout/activity_merchant_0": {
        return R.layout.activity_merchant;
      }
      case "layout/activity_money_account_0": {
        return R.layout.activity_money_account;
      }
      case "layout/activity_my_feed_back_0": {
        return R.layout.activity_my_feed_back;
      }
      case "layout/activity_my_funs_0": {
        return R.layout.activity_my_funs;
      }
      case "layout/activity_my_history_0": {
        return R.layout.activity_my_history;
      }
      case "layout/activity_my_income_0": {
        return R.layout.activity_my_income;
      }
      case "layout/activity_my_order_0": {
        return R.layout.activity_my_order;
      }
      case "layout/activity_my_packet_0": {
        return R.layout.activity_my_packet;
      }
      case "layout/activity_my_red_package_0": {
        return R.layout.activity_my_red_package;
      }
      case "layout/activity_new_commo_detail_0": {
        return R.layout.activity_new_commo_detail;
      }
      case "layout/activity_new_invite_0": {
        return R.layout.activity_new_invite;
      }
      case "layout/activity_new_sign_0": {
        return R.layout.activity_new_sign;
      }
      // The literal must keep the layout's own spelling; "layout/activity_new_wirthd_detailrw_0"
      // is the only string that reaches this id.
      case "layout/activity_new_wirthd_detailrw_0": {
        return R.layout.activity_new_wirthd_detailrw;
      }
      case "layout/activity_news_action_0": {
        return R.layout.activity_news_action;
      }
      case "layout/activity_permission_0": {
        return R.layout.activity_permission;
      }
      case "layout/activity_phone_login_0": {
        return R.layout.activity_phone_login;
      }
      case "layout/activity_points_exchange_0": {
        return R.layout.activity_points_exchange;
      }
      case "layout/activity_postage_0": {
        return R.layout.activity_postage;
      }
      case "layout/activity_red_task_0": {
        return R.layout.activity_red_task;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/activity_search_order_0": {
        return R.layout.activity_search_order;
      }
      case "layout/activity_searh_list1_0": {
        return R.layout.activity_searh_list1;
      }
      case "layout/activity_searh_list21_0": {
        return R.layout.activity_searh_list21;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/activity_sign_day_task_0": {
        return R.layout.activity_sign_day_task;
      }
      case "layout/activity_sign_per_day_0": {
        return R.layout.activity_sign_per_day;
      }
      case "layout/activity_subsidy_detail_0": {
        return R.layout.activity_subsidy_detail;
      }
      case "layout/activity_super_search_0": {
        return R.layout.activity_super_search;
      }
      case "layout/activity_takeout_0": {
        return R.layout.activity_takeout;
      }
      case "layout/activity_takeout_detail_0": {
        return R.layout.activity_takeout_detail;
      }
      case "layout/activity_team_order_0": {
        return R.layout.activity_team_order;
      }
      case "layout/activity_today_hot_0": {
        return R.layout.activity_today_hot;
      }
      case "layout/activity_user_agreement_0": {
        return R.layout.activity_user_agreement;
      }
      case "layout/activity_video_0": {
        return R.layout.activity_video;
      }
      case "layout/activity_we_chat_detail_0": {
        return R.layout.activity_we_chat_detail;
      }
      case "layout/activity_web2_0": {
        return R.layout.activity_web2;
      }
      case "layout/activity_web_view_0": {
        return R.layout.activity_web_view;
      }
      case "layout/activity_wechat_wirthdraw_0": {
        return R.layout.activity_wechat_wirthdraw;
      }
      case "layout/activity_withdraw_0": {
        return R.layout.activity_withdraw;
      }
      case "layout/activity_withdraw_detail_0": {
        return R.layout.activity_withdraw_detail;
      }
      // Here bottom_bar is in alphabetical order, while getDataBinder lists it in its second run.
      // The pairing between tag and id is the same in both places.
      case "layout/bottom_bar_0": {
        return R.layout.bottom_bar;
      }
      case "layout/comm_detail_rec_0": {
        return R.layout.comm_detail_rec;
      }
      case "layout/day_task_rec_0": {
        return R.layout.day_task_rec;
      }
      case "layout/dingtuitui_item_0": {
        return R.layout.dingtuitui_item;
      }
      case "layout/earning_fragment_0": {
        return R.layout.earning_fragment;
      }
      case "layout/earning_fragment2_0": {
        return R.layout.earning_fragment2;
      }
      case "layout/earning_rec_0": {
        return R.layout.earning_rec;
      }
      case "layout/feed_rec_item_0": {
        return R.layout.feed_rec_item;
      }
      case "layout/foot_view_0": {
        return R.layout.foot_view;
      }
      case "layout/for_record_rec_0": {
        return R.layout.for_record_rec;
      }
      case "layout/fragment_goods_banner_0": {
        return R.layout.fragment_goods_banner;
      }
      case "layout/fragment_make_money_0": {
        return R.layout.fragment_make_money;
      }
      case "layout/fragment_video_view_0": {
        return R.layout.fragment_video_view;
      }
      case "layout/free_dia_rec_item_0": {
        return R.layout.free_dia_rec_item;
      }
      case "layout/free_jd_fragment_0": {
        return R.layout.free_jd_fragment;
      }
      case "layout/free_list_rec_0": {
        return R.layout.free_list_rec;
      }
      case "layout/free_pdd_fragment_0": {
        return R.layout.free_pdd_fragment;
      }
      case "layout/free_rec_item_0": {
        return R.layout.free_rec_item;
      }
      case "layout/free_rec_item2_0": {
        return R.layout.free_rec_item2;
      }
      case "layout/free_tb_fragment_0": {
        return R.layout.free_tb_fragment;
      }
      case "layout/gold_detail_rec_0": {
        return R.layout.gold_detail_rec;
      }
      case "layout/gold_fragment_layout_0": {
        return R.layout.gold_fragment_layout;
      }
      case "layout/gold_rec_foot_item_0": {
        return R.layout.gold_rec_foot_item;
      }
      case "layout/gold_rec_item_0": {
        return R.layout.gold_rec_item;
      }
      case "layout/head_limite_fragment_0": {
        return R.layout.head_limite_fragment;
      }
      case "layout/head_venue_0": {
        return R.layout.head_venue;
      }
      // "layout/home_f_layout_0" maps to R.layout.home_f_layout; Java rejects duplicate string
      // labels at compile time, so each tag in this switch leads to exactly one id.
      case "layout/home_f_layout_0": {
        return R.layout.home_f_layout;
      }
      case "layout/home_fragment_0": {
        return R.layout.home_fragment;
      }
      case "layout/home_fragment22_0": {
        return R.layout.home_fragment22;
      }
      // The tag keeps the underscore before the 3, matching the literal that getDataBinder checks
      // for R.layout.home_fragment_3. "layout/home_fragment3_0" is not listed and gives 0.
      case "layout/home_fragment_3_0": {
        return R.layout.home_fragment_3;
      }
      case "layout/home_fragment_text_0": {
        return R.layout.home_fragment_text;
      }
      case "layout/home_head_two_0": {
        return R.layout.home_head_two;
      }
      case "layout/home_layout_two_0": {
        return R.layout.home_layout_two;
      }
      case "layout/home_rec_item_0": {
        return R.layout.home_rec_item;
      }
      case "layout/home_rec_item2_0": {
        return R.layout.home_rec_item2;
      }
      case "layout/home_rec_item3_0": {
        return R.layout.home_rec_item3;
      }
      case "layout/home_rec_two_item_0": {
        return R.layout.home_rec_two_item;
      }
      case "layout/home_super_item_rec_0": {
        return R.layout.home_super_item_rec;
      }
      case "layout/incoming_layout_0": {
        return R.layout.incoming_layout;
      }
      case "layout/invite_rec_item_0": {
        return R.layout.invite_rec_item;
      }
      case "layout/invite_steps_item_0": {
        return R.layout.invite_steps_item;
      }
      case "layout/large_rec_item_0": {
        return R.layout.large_rec_item;
      }
      case "layout/limite_goods_item_0": {
        return R.layout.limite_goods_item;
      }
      case "layout/limite_two_rec_item_0": {
        return R.layout.limite_two_rec_item;
      }
      case "layout/mine_fragment_0": {
        return R.layout.mine_fragment;
      }
      case "layout/mine_new_fragment_0": {
        return R.layout.mine_new_fragment;
      }
      case "layout/my_income_fragment_0": {
        return R.layout.my_income_fragment;
      }
      case "layout/my_order_fragment_0": {
        return R.layout.my_order_fragment;
      }
      case "layout/my_order_rec_0": {
        return R.layout.my_order_rec;
      }
      case "layout/my_order_rec2_0": {
        return R.layout.my_order_rec2;
      }
      case "layout/my_package_item_0": {
        return R.layout.my_package_item;
      }
      case "layout/my_package_item2_0": {
        return R.layout.my_package_item2;
      }
      case "layout/new_history_rec_item_0": {
        return R.layout.new_history_rec_item;
      }
      case "layout/new_home_fragment_0": {
        return R.layout.new_home_fragment;
      }
      case "layout/new_news_fragment_0": {
        return R.layout.new_news_fragment;
      }
      case "layout/news_fragment_0": {
        return R.layout.news_fragment;
      }
      case "layout/news_rec_item_0": {
        return R.layout.news_rec_item;
      }
      case "layout/news_rec_item2_0": {
        return R.layout.news_rec_item2;
      }
      case "layout/pop_rec_item_0": {
        return R.layout.pop_rec_item;
      }
      case "layout/postage_fragment_layout_0": {
        return R.layout.postage_fragment_layout;
      }
      case "layout/postage_rec_item_0": {
        return R.layout.postage_rec_item;
      }
      case "layout/rec_time_item_0": {
        return R.layout.rec_time_item;
      }
      case "layout/red_package_item_0": {
        return R.layout.red_package_item;
      }
      case "layout/red_task_rec_0": {
        return R.layout.red_task_rec;
      }
      case "layout/red_task_rec2_0": {
        return R.layout.red_task_rec2;
      }
      case "layout/save_money_fragment_0": {
        return R.layout.save_money_fragment;
      }
      case "layout/search_price_fragment_0": {
        return R.layout.search_price_fragment;
      }
      case "layout/subsidy_detail_rec_0": {
        return R.layout.subsidy_detail_rec;
      }
      case "layout/super_item_rec_0": {
        return R.layout.super_item_rec;
      }
      case "layout/super_left_rec_0": {
        return R.layout.super_left_rec;
      }
      case "layout/super_right_rec_0": {
        return R.layout.super_right_rec;
      }
      case "layout/team_order_fragment_0": {
        return R.layout.team_order_fragment;
      }
      case "layout/team_order_rec_0": {
        return R.layout.team_order_rec;
      }
      case "layout/team_rec_item_0": {
        return R.layout.team_rec_item;
      }
      case "layout/today_fragment_layout_0": {
        return R.layout.today_fragment_layout;
      }
      case "layout/today_rec_item_0": {
        return R.layout.today_rec_item;
      }
      case "layout/top_bar_black_0": {
        return R.layout.top_bar_black;
      }
      case "layout/top_bar_black_left_0": {
        return R.layout.top_bar_black_left;
      }
      case "layout/top_bar_red_0": {
        return R.layout.top_bar_red;
      }
      case "layout/top_bar_red_left_0": {
        return R.layout.top_bar_red_left;
      }
      case "layout/top_bar_red_right_0": {
        return R.layout.top_bar_red_right;
      }
      case "layout/top_bar_right_0": {
        return R.layout.top_bar_right;
      }
      case "layout/volume_fragment_0": {
        return R.layout.volume_fragment;
      }
      case "layout/wechat_detail_rec_0": {
        return R.layout.wechat_detail_rec;
      }
      case "layout/wirhdraw_rec_item_0": {
        return R.layout.wirhdraw_rec_item;
      }
      // Last listed tag. Every case before it returns, so only a string that matched none of them
      // continues past the switch.
      case "layout/zong_fragment_0": {
        return R.layout.zong_fragment;
      }
    }
    // The result for any non-null tag not listed. Callers can treat 0 as "no known layout", and
    // getDataBinder returns null when given it.
    return 0;
  }

  /**
   * Looks up a name by using the id as an index into InnerBrLookup.sKeys. For example, id 3 gives
   * "item" and id 5 gives "vm", while id 7 or id -1 gives null because both fall outside the seven
   * entries.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing. Without the lower bound a negative id would throw
    // ArrayIndexOutOfBoundsException, and the upper bound follows the array length, so entries
    // added to sKeys become reachable without changing this test.
    if (id >= 0 && id < InnerBrLookup.sKeys.length) {
      // The id is used directly as the position, so the name returned depends only on where it
      // sits in sKeys.
      return InnerBrLookup.sKeys[id];
    }
    // An id outside 0 to sKeys.length - 1 gives null rather than an exception.
    return null;
  }

  /**
   * The array sits in a nested static class. It is created when InnerBrLookup is first
   * initialized, which in this code happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * There are seven entries at positions 0 through 6, from "_all" at 0 to "webCtrl" at 6. Each
     * id is a position, so inserting or removing a name shifts the names returned for every later
     * id.
     */
    static String[] sKeys = {"_all", "click", "ctrl", "item", "viewCtrl", "vm", "webCtrl"};
  }
}
