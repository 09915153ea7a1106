/*
 * Robolectric tests that drive the app's channel list screens against the test backend reached
 * through the inherited helpers (open, await, items, get, post, signIn, backend). Most tests
 * follow one path: a bare Activity is opened only to start the screen, the intent it fired is
 * taken with next and opened, the test waits for the list to fill, and then it compares the row
 * count with the number of goods the backend holds, which total finds by paging the same endpoint
 * directly. Scrolling to the end must then show the end footer through assertEnd. Taps are checked
 * with startedIs or next, and both consume the intent they read, so each check sees the next
 * started screen. One test changes backend.store settings and restores them in a finally block, so
 * later tests see the original data.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.BrandListActivity;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.GoodBrandActivity;
import com.dorvitro.xf.activity.JdNineSiftActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.PostageActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SeckillActivity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TakeoutDetailActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.ScekillTopAdapter;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.databinding.ActivityLargeBinding;
import com.dorvitro.xf.databinding.ActivityLoveBinding;
import com.dorvitro.xf.databinding.ActivityMeetingBinding;
import com.dorvitro.xf.databinding.ActivityPostageBinding;
import com.dorvitro.xf.databinding.ActivityTakeoutDetailBinding;
import com.dorvitro.xf.databinding.ActivityTodayHotBinding;
import com.dorvitro.xf.fragment.JingTuituiFragment;
import com.dorvitro.xf.fragment.PostageFragment;
import com.dorvitro.xf.fragment.TodayHotFragment;
import com.dorvitro.xf.home.NewHomeFragment;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.JdTimeModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.viewmodel.LargeCouponController;
import app.ui.viewmodel.TodayHotPresenter;
import okhttp3.FormBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The channel lists: guess-you-like, today's hot, free shipping, big coupons, the JD hub, venues and take-out. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest extends AppTest {

    @Test
    public void guessYouLikePagesToTheEndAndATapOpensTheDetail() {
        // The Taobao authorisation must exist before the screen opens, because the later check on
        // where a PDD good leads depends on it.
        authoriseTaobao(signIn());
        // The bare Activity only gives LoveActivity.start a context; next(home) then returns the
        // intent that start fired, with the extras it set.
        Activity home = open(Activity.class, new Intent());
        LoveActivity.start(home, "猜你喜欢", "8801");
        LoveActivity love = open(LoveActivity.class, next(home));
        ActivityLoveBinding b = binding(love);
        assertEquals("猜你喜欢", b.titleText.getText().toString());
        RecyclerView list = b.lifeRecycler;
        // The query asks for pages of 20, so at least 20 rows means the first page has arrived.
        await("the first page", () -> items(list).size() >= 20);
        scrollToEnd(list);
        // An equal count shows that the pages were appended without a gap or a repeat. For
        // example, with backend pages of 20, 20 and 5, total returns 45, and so must the list.
        await("the last page", () -> items(list).size() == total("mobile/home/getNotBandingClassList?pageSize=20&activityId=8801&pageNum="));
        assertEnd(list);

        // for a user who has authorised Taobao, a PDD good leads to the app's own detail (the Taobao open
        // parameters are refused for it)
        assertEquals("P", good(list, 0).getItemType());
        // Row 0 is the PDD good checked just above, so this tap tests the route for that item
        // type.
        click(scrollToRow(list, 0));
        // The start is awaited rather than asserted at once, because the screen may open the
        // detail only after some asynchronous work.
        await("the detail", () -> startedIs(love, CommoDetailActivity.class));
        click(b.backImageView);
        assertTrue(love.isFinishing());
    }

    @Test
    public void guessYouLikeAsksForTheNextPageAgainAfterALoadMoreOffline() {
        // The extras are set by hand here instead of through LoveActivity.start; the screen reads
        // the same moduleName and activityId keys.
        LoveActivity love = open(LoveActivity.class, new Intent().putExtra("moduleName", "猜你喜欢").putExtra("activityId", "8801"));
        RecyclerView list = ((ActivityLoveBinding) binding(love)).lifeRecycler;
        // Exactly 20 means only the first page is loaded, so the scroll below is what asks for
        // page two.
        await("the first page", () -> items(list).size() == 20);
        ConnectivityManager network = (ConnectivityManager) love.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back once the offline load-more has
        // failed.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the screen look offline, so the load-more fired by the
        // scroll fails.
        shadowOf(network).setActiveNetworkInfo(null);
        scrollToEnd(list);
        // Idling the main looper lets the failed load-more finish while the device still looks
        // offline.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network).setActiveNetworkInfo(online);
        click(scrollToRow(list, 20)); // the load-more row, which asks again when tapped after a failure
        // The list is laid out again so the rows added by the retried page get bound.
        layout(list);
        // More than 20 rows shows that the retry fetched page two, not page one again.
        await("the second page", () -> items(list).size() > 20);
    }

    @Test
    public void aModuleWithoutGoodsShowsTheEmptyState() {
        // The test expects the backend to hold no goods for activity id "0", so the first load
        // comes back empty.
        LoveActivity love = open(LoveActivity.class, new Intent().putExtra("moduleName", "猜你喜欢").putExtra("activityId", "0"));
        View empty = ((ActivityLoveBinding) binding(love)).noDataLayout;
        await("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void todayHotShowsOneTabACategoryWithItsGoods() {
        Activity home = open(Activity.class, new Intent());
        TodayHotActivity.launch(home, "今日爆款", "8802");
        TodayHotActivity hot = open(TodayHotActivity.class, next(home));
        ActivityTodayHotBinding b = binding(hot);
        // The categories are read straight from the backend, so the tab count and the first tab's
        // title can be checked against the same data.
        ClassifyModel categories = new Gson().fromJson(get("mobile/home/getClassify", null), ClassifyModel.class);
        await("the category tabs", () -> b.tabLayout.getTabCount() == categories.getData().size());
        assertEquals(categories.getData().get(0).getCname(), b.tabLayout.getTabAt(0).getText().toString());
        // The pages are read through the presenter's static accessor, since the fragments are not
        // reachable from the binding.
        List<?> pages = TodayHotPresenter.getFragmentList(b.getCtrl());
        // Only the first two tabs are checked. Each switch is followed by a layout so that the
        // ViewPager creates and attaches that tab's fragment.
        for (int tab = 0; tab < 2; tab++) {
            b.viewPager.setCurrentItem(tab);
            layout(b.viewPager);
            RecyclerView list = ((TodayHotFragment) pages.get(tab)).binding.lifeRec;
            int cid = categories.getData().get(tab).getCid();
            // Each tab's endpoint carries its own cid, so each tab's count is checked against its
            // own category only.
            int all = total("mobile/home/getBandingClassList?pageSize=20&activityId=8802&cid=" + cid + "&pageNum=");
            // A count above zero keeps the equality below from passing on two empty lists.
            assertTrue(all > 0);
            await("tab " + tab, () -> items(list).size() == all);
        }
    }

    @Test
    public void closingTodayHotClosesItsPages() {
        Activity home = open(Activity.class, new Intent());
        TodayHotActivity.launch(home, "今日爆款", "8802");
        // An ActivityController is kept here, unlike open, so the test can drive the lifecycle
        // down to destroy.
        ActivityController<TodayHotActivity> hot = Robolectric.buildActivity(TodayHotActivity.class, next(home)).setup();
        ActivityTodayHotBinding b = binding(hot.get());
        await("the category tabs", () -> b.tabLayout.getTabCount() > 0);
        layout(b.viewPager);
        // The test passes when pause, stop and destroy all run without throwing while the pager's
        // pages exist.
        hot.pause().stop().destroy();
        assertTrue(hot.get().isDestroyed());
    }

    @Test
    public void theHomeGridsNineNineEntryListsGoodsAtNineNineOrLess() {
        signIn();
        NewHomeFragment home = host(BaseActivity.class, new NewHomeFragment());
        // Both conditions must hold: the header has loaded its 10 banner pictures and the icon
        // grid has rows to click.
        await("the icon grid", () -> NewHomeFragmentCtrl.getBannerPictures(home.ctrl).size() == 10
                && home.binding.homeHead.headGridview.getChildCount() > 0);
        // The click guard is cleared before a programmatic click, as the coin-task test also does
        // between its bridge calls.
        clearClickGuard();
        ((GridView) home.binding.homeHead.headGridview.getChildAt(0)).performItemClick(null, 2, 2); // 9.9包邮
        // The 9.9 entry starts TodayHotActivity from the fragment's host activity, so the intent
        // is taken from there.
        ActivityTodayHotBinding b = binding(open(TodayHotActivity.class, next(home.requireActivity())));
        await("the tabs", () -> !TodayHotPresenter.getFragmentList(b.getCtrl()).isEmpty());
        layout(b.viewPager);
        RecyclerView list = ((TodayHotFragment) TodayHotPresenter.getFragmentList(b.getCtrl()).get(0)).binding.lifeRec;
        await("the goods", () -> items(list).size() > 0);
        // Each good on the first tab must cost 9.9 or less. For example, a price of 9.9 passes and
        // 10.0 fails.
        for (Object each : items(list)) assertTrue(((NewCommoDetailModel.DataBeanX.DataBean) each).getTheirPriceMoney() <= 9.9);
    }

    @Test
    public void freeShippingPagesAModulesCategoryToTheEnd() {
        Activity home = open(Activity.class, new Intent());
        PostageActivity.start(home, 2, "", "包邮专区");
        PostageActivity postage = open(PostageActivity.class, next(home));
        ActivityPostageBinding b = binding(postage);
        assertEquals("包邮专区", b.tvTitle.getText().toString());
        await("the tabs", () -> b.tablayout.getTabCount() == 6);
        b.vp.setCurrentItem(4); // 居家, cid 4
        layout(b.vp);
        RecyclerView list = null;
        // The loop scans every added fragment because the ViewPager also creates the neighbours of
        // the current page. The typeId field picks the one for cid 4.
        for (Fragment each : postage.getSupportFragmentManager().getFragments()) {
            if (each instanceof PostageFragment && ((PostageFragment) each).typeId == 4) list = ((PostageFragment) each).binding.lifeRec;
        }
        // The lambdas below need an effectively final variable, so the loop's result is copied
        // here.
        RecyclerView goods = list;
        await("the first page", () -> items(goods).size() >= 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the page asks for its second page
        await("the second page", () -> items(goods).size() >= 40);
        int all = total("mobile/home/getBandingClassList?pageSize=20&cid=4&activityId=&pageNum=");
        // A total between 40 and 60 means two full pages and a partial third, so reaching the end
        // needs a third request after the automatic second one.
        assertTrue(all > 40 && all < 60);
        scrollToEnd(goods);
        await("the last page", () -> items(goods).size() == all);
        assertEnd(goods);
    }

    @Test
    public void closingFreeShippingClosesItsPages() {
        Activity home = open(Activity.class, new Intent());
        PostageActivity.start(home, 2, "", "包邮专区");
        ActivityController<PostageActivity> postage = Robolectric.buildActivity(PostageActivity.class, next(home)).setup();
        await("the tabs", () -> ((ActivityPostageBinding) binding(postage.get())).tablayout.getTabCount() == 6);
        postage.pause().stop().destroy();
        assertTrue(postage.get().isDestroyed());
    }

    @Test
    public void bigCouponsComeBiggestFirstAndOpenTheDetail() {
        LargeActivity large = open(LargeActivity.class, new Intent());
        RecyclerView list = ((ActivityLargeBinding) binding(large)).largeRec;
        int all = total("mobile/goodsFree/findlargeCouponGoods?pageSize=20&currentPage=");
        // More than 20 goods ensures a second page exists for the scroll to load.
        assertTrue(all > 20);
        await("the first page", () -> items(list).size() >= 20);
        scrollToEnd(list);
        await("the next page", () -> items(list).size() == all);
        // Every coupon must be worth at least 20, and each must be no larger than the one before
        // it. For example, 50, 30, 30, 20 passes, but 20 followed by 30 fails.
        for (int i = 0; i < items(list).size(); i++) {
            assertTrue(Double.parseDouble(good(list, i).getCouponMoney()) >= 20);
            if (i > 0) assertTrue(Double.parseDouble(good(list, i - 1).getCouponMoney()) >= Double.parseDouble(good(list, i).getCouponMoney()));
        }
        click(scrollToRow(list, 0));
        // This is asserted without waiting, so the tap is expected to start the detail straight
        // away.
        assertTrue(startedIs(large, CommoDetailActivity.class));
        // left_tv is the screen's back control, and it must finish the activity.
        click(large.findViewById(R.id.left_tv));
        assertTrue(large.isFinishing());
    }

    @Test
    public void bigCouponsBindingTakesItsControllerByTheCtrlId() {
        LargeActivity large = open(LargeActivity.class, new Intent());
        ActivityLargeBinding b = binding(large);
        LargeCouponController ctrl = b.getCtrl();
        // The controller is cleared first, so the assertSame below proves that setVariable put it
        // back.
        b.setCtrl(null);
        // setVariable returns true only when the binding knows the variable id; BR.ctrl must map
        // to the controller.
        assertTrue(b.setVariable(BR.ctrl, ctrl));
        assertSame(ctrl, b.getCtrl());
    }

    @Test
    public void seckillTimeStripHighlightsTheChosenTab() {
        Activity page = open(Activity.class, new Intent());
        RecyclerView strip = new RecyclerView(page);
        strip.setLayoutManager(new LinearLayoutManager(page));
        // The hours are wrapped in an ArrayList because List.of returns an immutable list and the
        // adapter is handed a list it owns.
        ScekillTopAdapter adapter = new ScekillTopAdapter(R.layout.item_seckill_top, new ArrayList<>(List.of("10:00", "12:00", "14:00")));
        strip.setAdapter(adapter);
        // The strip becomes the content view so it is attached to a window and can produce rows.
        page.setContentView(strip);
        adapter.setSelectedPosition(1);
        // Notifying rebinds every row, so the new selection reaches rows that are already shown.
        adapter.notifyDataSetChanged();
        // The unselected row 0 uses #333333 and the selected row 1 uses #FF002B.
        assertEquals(Color.parseColor("#333333"), ((TextView) row(strip, 0).findViewById(R.id.time_seckill_top)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF002B"), ((TextView) row(strip, 1).findViewById(R.id.time_seckill_top)).getCurrentTextColor());
    }

    @Test
    public void jdHubShowsModulesAndTypeTabsPagesATypeAndOpensItsScreens() {
        JingTuituiActivity jd = open(JingTuituiActivity.class, new Intent());
        RecyclerView modules = jd.findViewById(R.id.rec_banner_jingtuitui);
        await("the modules", () -> items(modules).size() == 5);
        ViewPager pager = jd.findViewById(R.id.vp);
        // The adapter can be null until the type tabs arrive, so it is checked before its page
        // count is read.
        await("the type tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("去京东领券", ((TextView) jd.findViewById(R.id.iv_gojd)).getText().toString());

        layout(pager);
        // The pages come from the activity's static accessor; page 0 is the first goods type.
        JingTuituiFragment first = (JingTuituiFragment) JingTuituiActivity.getFragments(jd).get(0);
        RecyclerView list = first.getView().findViewById(R.id.rec_jingtuitui);
        await("a page of ten", () -> items(list).size() >= 10);
        scrollToEnd(list);
        // goodsType=1 with pages of 10 is the first tab's endpoint, and all of its pages must end
        // up in the list.
        await("the rest", () -> items(list).size() == total("jd/getGoodsList?pageSize=10&goodsType=1&pageIndex="));
        // Every good listed on the JD hub must carry item type "J".
        for (Object each : items(list)) assertEquals("J", ((NewCommoDetailModel.DataBeanX.DataBean) each).getItemType());

        // Module row 4 opens the brand screen; startedIs also consumes that intent, so the
        // next(jd) below reads the search intent.
        click(scrollToRow(modules, 4));
        assertTrue(startedIs(jd, GoodBrandActivity.class));
        click(jd.findViewById(R.id.layout1));
        Intent search = next(jd);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so a missing searchType fails
        // this check as well.
        assertEquals(3, search.getIntExtra("searchType", 0));
    }

    @Test
    public void aJdTypePageBuiltAgainListsItsGoodsFromTheFirstPage() {
        JingTuituiActivity jd = open(JingTuituiActivity.class, new Intent());
        ViewPager pager = jd.findViewById(R.id.vp);
        await("the type tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        layout(pager);
        JingTuituiFragment first = (JingTuituiFragment) JingTuituiActivity.getFragments(jd).get(0);
        RecyclerView list = first.getView().findViewById(R.id.rec_jingtuitui);
        await("a page of ten", () -> items(list).size() >= 10);
        scrollToEnd(list);
        // Loading a second page puts the list in a state a freshly built view would not have, so
        // the check below means something.
        await("the second page", () -> items(list).size() > 10);
        // The first item's id is recorded to compare with the list rebuilt after detach and
        // attach.
        String top = good(list, 0).getItemId();
        // the page's view is built again (detached and attached), as after going back to it
        jd.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        jd.getSupportFragmentManager().beginTransaction().attach(first).commitNow();
        // The RecyclerView is looked up again because the earlier one belonged to the view that
        // was destroyed.
        RecyclerView again = first.getView().findViewById(R.id.rec_jingtuitui);
        await("the first page again", () -> items(again).size() >= 10);
        // The same first item shows that the rebuilt list starts again from page 1.
        assertEquals(top, good(again, 0).getItemId());
    }

    @Test
    public void nineSiftTabsCapThePriceAndFlashSaleStartsAtTheLatestSession() {
        Activity home = open(Activity.class, new Intent());
        JdNineSiftActivity.start(home, "nineSift");
        JdNineSiftActivity nine = open(JdNineSiftActivity.class, next(home));
        ViewPager pager = nine.findViewById(R.id.vp_ninesift);
        layout(pager);
        // The first Fragment the helper finds is taken as the 9.9 tab; its list uses the same row
        // id as the JD hub.
        RecyclerView cheap = fragment(nine, Fragment.class).getView().findViewById(R.id.rec_jingtuitui);
        await("9.9 goods", () -> items(cheap).size() > 0);
        for (Object each : items(cheap)) assertTrue(((NewCommoDetailModel.DataBeanX.DataBean) each).getTheirPriceMoney() <= 9.9);

        List<JdTimeModel.JdTime> sessions = new Gson().fromJson(get("jd/getSekillH", null), JdTimeModel.class).data.list;
        // started ends as the last index whose timestamp has passed, or 0 when none has. For
        // example, with sessions at 10:00, 12:00 and 14:00 and the time now 13:00, started is 1
        // and shown is 2.
        int started = 0;
        for (int i = 0; i < sessions.size(); i++) {
            if (System.currentTimeMillis() >= Long.parseLong(sessions.get(i).timestamp)) started = i;
        }
        SeckillActivity seckill = open(SeckillActivity.class, new Intent());
        com.androidkun.xtablayout.XTabLayout tabs = seckill.findViewById(R.id.xtl_seckill);
        int shown = sessions.size() - started;
        await("the sessions", () -> tabs.getTabCount() == shown);
        // every session holds goods; the first shown (the one under way, or the next) lists them
        for (JdTimeModel.JdTime session : sessions) assertTrue(total("jd/sekill?pageSize=10&h=" + session.h + "&pageIndex=") > 0);
        // The seckill pager is laid out so its first page's fragment creates its view.
        layout(SeckillActivity.getViewPager(seckill));
        RecyclerView current = ((Fragment) SeckillActivity.getFragments(seckill).get(0)).getView().findViewById(R.id.rec_jingtuitui);
        await("the session's goods", () -> items(current).size() > 0);
    }

    @Test
    public void brandsOpenABrandsGoods() {
        GoodBrandActivity brands = open(GoodBrandActivity.class, new Intent());
        RecyclerView list = brands.findViewById(R.id.rec_goodbrand);
        // The test backend holds four brands, and the first one has brandId "jb1".
        await("the brands", () -> items(list).size() == 4);
        click(scrollToRow(list, 0));
        Intent goods = next(brands);
        assertEquals(BrandListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("jb1", goods.getStringExtra("brandId"));

        BrandListActivity brand = open(BrandListActivity.class, goods);
        RecyclerView brandGoods = brand.findViewById(R.id.rec_goodbrand);
        // Opening BrandListActivity with the captured intent lists the three goods of brand jb1.
        await("the brand's goods", () -> items(brandGoods).size() == 3);
    }

    @Test
    public void venuesShowTheirTipBannerAndGoods() {
        MeetingActivity pdd = open(MeetingActivity.class, new Intent().putExtra("type", "pdd"));
        ActivityMeetingBinding b = binding(pdd);
        await("the PDD goods", () -> items(b.recGood).size() == 6);
        assertEquals("拼多多百亿补贴 正品低价", b.ruleText.getText().toString());
        // The PDD venue hides the open-in-app bar, while the default venue below shows it.
        assertEquals(View.GONE, b.llToApp.getVisibility());
        for (Object each : items(b.recGood)) assertEquals("P", ((NewCommoDetailModel.DataBeanX.DataBean) each).getItemType());
        click(b.ruleText);
        assertTrue(startedIs(pdd, WebActivity.class));
        click(scrollToRow(b.recGood, 0));
        assertTrue(startedIs(pdd, CommoDetailActivity.class));

        // Without a type extra the screen loads the venue the test expects to list four goods and
        // show the open-in-app bar.
        MeetingActivity vip = open(MeetingActivity.class, new Intent());
        ActivityMeetingBinding v = binding(vip);
        await("the VIP goods", () -> items(v.recGood).size() == 4);
        assertEquals(View.VISIBLE, v.llToApp.getVisibility());
    }

    @Test
    public void aVenuePageTheServerFailsOnShowsTheFailedFooter() {
        // A deep copy is edited so that the untouched original can be put back in the finally
        // block.
        JsonObject goods = backend.store.settings("channel_goods"), twenty = goods.deepCopy();
        // The 14 copies of the first good get distinct item ids and the pdd venue. Added to the
        // six PDD goods seen in the venue test, they give 20, exactly one full page, so the list
        // asks for a second page.
        for (int i = 0; i < 14; i++) {
            JsonObject good = goods.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
            good.addProperty("itemId", "37286290000" + i);
            good.addProperty("venue", "pdd");
            twenty.getAsJsonArray("goods").add(good);
        }
        // The settings are swapped in before the screen opens, because its first request reads
        // them.
        backend.store.putSettings("channel_goods", twenty);
        try {
            MeetingActivity pdd = open(MeetingActivity.class, new Intent().putExtra("type", "pdd"));
            RecyclerView list = ((ActivityMeetingBinding) binding(pdd)).recGood;
            await("the first page", () -> items(list).size() == 20);
            awaitFailedFooter(list, "mobile/home/venue");
        } finally {
            // Restoring in finally keeps the other tests on the original goods, even when an
            // assertion above fails.
            backend.store.putSettings("channel_goods", goods);
        }
    }

    @Test
    public void guessYouLikeBigCouponsAndFreeShippingShowTheFailedFooterWhenTheServerFailsTheNextPage() {
        PostageActivity postage = open(PostageActivity.class, new Intent().putExtra("moduleCode", 2));
        ActivityPostageBinding b = binding(postage);
        await("the tabs", () -> b.tablayout.getTabCount() == 6);
        b.vp.setCurrentItem(4); // 居家, cid 4, more than a page
        layout(b.vp);
        // A LinkedHashMap keeps the insertion order, so the three lists are checked in a fixed
        // order against each one's own endpoint path.
        Map<String, RecyclerView> lists = new LinkedHashMap<>();
        for (Fragment each : postage.getSupportFragmentManager().getFragments()) {
            if (each instanceof PostageFragment && ((PostageFragment) each).typeId == 4) lists.put("mobile/home/getBandingClassList", ((PostageFragment) each).binding.lifeRec);
        }
        // The other two screens are opened after the postage screen, which stays alive, so all
        // three lists exist together.
        lists.put("mobile/home/getNotBandingClassList", ((ActivityLoveBinding) binding(open(LoveActivity.class,
                new Intent().putExtra("moduleName", "猜你喜欢").putExtra("activityId", "8801")))).lifeRecycler);
        lists.put("mobile/goodsFree/findlargeCouponGoods", ((ActivityLargeBinding) binding(open(LargeActivity.class, new Intent()))).largeRec);
        lists.forEach((path, list) -> {
            // Each list must first hold a full page, so that its next request is the page-two
            // request that gets failed.
            await("the first page", () -> items(list).size() >= 20);
            awaitFailedFooter(list, path);
        });
    }

    @Test
    public void takeoutRedPacketIsClaimedOnceAfterFiveOrders() {
        TakeoutActivity takeout = open(TakeoutActivity.class, new Intent());
        assertEquals("外卖补贴", text(takeout.getWindow().getDecorView(), R.id.title_id));
        RecyclerView platforms = takeout.findViewById(R.id.rec_takeout);
        await("the platforms", () -> items(platforms).size() == 2);
        click(scrollToRow(platforms, 0));
        Intent page = next(takeout);
        assertEquals(TakeoutDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("elm", page.getStringExtra("partition"));

        // The user signs in only after the platform tap and before the detail opens, so the
        // detail's loads carry this user's token.
        Store.User user = signIn();
        // Five orders on elm meet the threshold that the refusal test below shows ("下满5单").
        for (int i = 0; i < 5; i++) backend.store.addTakeoutOrder(user, "elm");
        TakeoutDetailActivity detail = open(TakeoutDetailActivity.class, page);
        ActivityTakeoutDetailBinding b = binding(detail);
        // A set adapter is taken as the sign that the step list has loaded.
        await("the steps", () -> b.rvSignPlan.getAdapter() != null);
        assertEquals("每天可领一次饿了么大额红包", b.tvTip.getText().toString());
        assertEquals("领红包", step(b, 4).getText().toString());
        // The tap goes to the ll_Get child of row 4, not the row itself.
        click(scrollToRow(b.rvSignPlan, 4).findViewById(R.id.ll_Get));
        await("the claimed step", () -> "已领取".equals(step(b, 4).getText().toString()));
        assertEquals("领取成功，5元已存入余额", ShadowToast.getTextOfLatestToast());
        // Locking backend.store matches how the other tests read and write user state held in the
        // store.
        synchronized (backend.store) {
            // compareTo is used because BigDecimal.equals also compares scale, so 5.00 would not
            // equal 5.
            assertEquals(0, user.cash.compareTo(new BigDecimal("5")));
        }
    }

    @Test
    public void takeoutRewardsAreRefusedBeforeFiveOrdersTwiceOrSignedOut() {
        Store.User user = signIn();
        for (int i = 0; i < 4; i++) backend.store.addTakeoutOrder(user, "mt");
        // Four orders are one short, so the claim is refused.
        assertTrue(claim(user.token, "mt").contains("下满5单才能领取红包"));
        backend.store.addTakeoutOrder(user, "mt");
        // The fifth order makes the claim succeed, and the second claim after it is refused as
        // already taken.
        assertTrue(claim(user.token, "mt").contains("\"status\":200"));
        assertTrue(claim(user.token, "mt").contains("红包已领取"));
        // Without a token the server answers status 301.
        assertTrue(claim(null, "mt").contains("\"status\":301"));
        // The platform code kfc is refused as unsupported.
        assertTrue(claim(user.token, "kfc").contains("暂不支持该外卖平台"));
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    private static String claim(String token, String type) {
        // The reward is claimed with a form POST whose type field names the platform, sent with
        // the token or with none when it is null.
        return post("syTakeAwayModule/takeoutReward", token, new FormBody.Builder().add("type", type).build());
    }

    /** How many goods a paged list holds in all, asked of the backend page by page (the path ends in its page). */
    private static int total(String path) {
        // The page number is appended to path, so path must end with its page parameter name.
        int all = 0;
        // Pages are counted from 1 until the backend returns null data or an empty page. For
        // example, pages of 20, 20 and 7 followed by an empty one give 47. The loop never ends if
        // the backend never sends an empty page.
        for (int page = 1; ; page++) {
            NewCommoDetailModel answer = new Gson().fromJson(get(path + page, null), NewCommoDetailModel.class);
            if (answer.getData() == null || answer.getData().getData().isEmpty()) return all;
            all += answer.getData().getData().size();
        }
    }

    private static TextView step(ActivityTakeoutDetailBinding b, int position) {
        // Scrolling to the row first makes sure it is bound before its tv_dataTime text is read.
        return scrollToRow(b.rvSignPlan, position).findViewById(R.id.tv_dataTime);
    }

    /** Waits for the list's last row to show the end of the list. */
    private static void assertEnd(RecyclerView list) {
        await("the end of the list", () -> {
            // The last adapter position is the footer row, because the adapter's count includes it
            // along with the goods.
            View row = scrollToRow(list, list.getAdapter().getItemCount() - 1);
            View end = row.findViewById(R.id.load_more_load_end_view);
            // A row without the end view gives null, and that keeps the wait going instead of
            // throwing.
            return end != null && end.getVisibility() == View.VISIBLE;
        });
    }

    /** Whether the next screen the activity started is of this type (false when none was started). */
    private static boolean startedIs(Activity activity, Class<?> type) {
        // The intent is peeked first, so a screen of another type stays queued for later checks.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // getNextStartedActivity is called only once the type matches, so a match consumes the
        // intent. Returning true relies on that call finding the same intent that was peeked.
        return intent != null && type.getName().equals(intent.getComponent().getClassName()) && shadowOf(activity).getNextStartedActivity() != null;
    }
}
