/*
 * Drives the home tab end to end under Robolectric and checks the backend's home, reward, login
 * and version endpoints directly. Each screen test builds a fresh NewHomeFragment inside a
 * BaseActivity flagged as the main page through home(). It then polls with the local await, which
 * moves the main looper's clock on 100 ms a round so delayed posts and answers get their turn,
 * before it taps views and reads the next started Intent. Tests that change seeded settings,
 * module switches or the release put them back in finally blocks or in the @After method, since
 * all tests share backend.store. The endpoint tests near the end call get and parse the body with
 * json.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.adapter.HomeAdapter;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.databinding.ActivityTodayHotBinding;
import com.dorvitro.xf.fragment.TodayHotFragment;
import com.dorvitro.xf.home.NewHomeF;
import com.dorvitro.xf.home.NewHomeFragment;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;
import com.dorvitro.xf.utils.SharedInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.AdDialog;
import app.dialog.GoodsPopupDialog;
import app.dialog.RedPacketDialog;
import app.ui.viewmodel.TodayHotPresenter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab's jobs, with the tab hosted directly in a plain page marked as the main page, as its shell Main2Activity
 * is (the shell sits behind the signature check).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTest {

    @Test
    public void searchBoxRollsThroughGuessedKeywordsAndATapOpensSearch() {
        // Each home() call builds a new main page and a new tab, so no fragment from an earlier
        // test is reused.
        NewHomeFragment home = home();
        // The first keyword arrives asynchronously, so the wait accepts any non-empty text rather
        // than a fixed word.
        await("a guessed keyword", () -> home.binding.searchKey.getText().length() > 0);
        String first = home.binding.searchKey.getText().toString();
        // Calling loadSearchGuessKeyword directly moves the rotation on; the await only passes
        // once the text differs from the keyword captured above.
        home.ctrl.loadSearchGuessKeyword();
        await("the next keyword", () -> !first.contentEquals(home.binding.searchKey.getText()));
        // Checking membership in the four seeded guesses keeps the test independent of which
        // keyword came first.
        assertTrue(List.of("纯棉毛巾", "蓝牙耳机", "每日坚果", "保温杯").contains(home.binding.searchKey.getText().toString()));
        home.binding.linearLayoutFirst.performClick();
        // next reads the Intent the host started, here the search page opened by tapping the box.
        assertEquals("com.dorvitro.xf.activity.SearchActivity", next(home).getComponent().getClassName());
    }

    @Test
    public void superCategoryPopupLeadsToTheSearchOfASubCategory() {
        NewHomeFragment home = home();
        // popupWindow stays null until the top bar is tapped, hence the null check before
        // isShowing in the wait.
        home.binding.topBar.performClick();
        await("the popup", () -> home.ctrl.popupWindow != null && home.ctrl.popupWindow.isShowing());
        RecyclerView left = home.ctrl.popupWindow.getContentView().findViewById(R.id.super_rec_left);
        RecyclerView right = home.ctrl.popupWindow.getContentView().findViewById(R.id.super_rec_right);
        // Two categories on the left and two groups of the first category on the right are what
        // the seeded home_page settings give.
        await("the categories and the first one's groups",
                () -> left.getAdapter().getItemCount() == 2 && right.getAdapter().getItemCount() == 2);
        // a category row shows its name once
        NewHomeFragmentCtrl.BindAdapter categories = (NewHomeFragmentCtrl.BindAdapter) left.getAdapter();
        // Creating and binding a holder by hand gives a row to inspect without depending on the
        // popup's own layout pass.
        NewHomeFragmentCtrl.BindAdapter.ItemViewHolder category = categories.onCreateViewHolder(left, 0);
        categories.onBindViewHolder(category, 0);
        category.binding.executePendingBindings();
        assertEquals("女装", category.binding.title.getText().toString());
        assertEquals(View.GONE, category.binding.text.getVisibility());
        NewHomeFragmentCtrl.RightBindAdapter groups = (NewHomeFragmentCtrl.RightBindAdapter) right.getAdapter();
        NewHomeFragmentCtrl.RightBindAdapter.ItemViewHolder group = groups.onCreateViewHolder(right, 0);
        groups.onBindViewHolder(group, 0);
        // Each group row carries its own nested RecyclerView of sub-categories, whose adapter is
        // again bound by hand for its first item.
        RecyclerView sons = group.binding.superRecItem;
        NewHomeFragmentCtrl.ItemBindAdapter sonAdapter = (NewHomeFragmentCtrl.ItemBindAdapter) sons.getAdapter();
        NewHomeFragmentCtrl.ItemBindAdapter.ItemViewHolder son = sonAdapter.onCreateViewHolder(sons, 0);
        sonAdapter.onBindViewHolder(son, 0);
        // Tapping the first sub-category's image must both start the search list with that name
        // and close the popup, as the last three checks show.
        son.binding.itemImg.performClick();
        Intent search = next(home);
        assertEquals("com.dorvitro.xf.activity.SearhList21Activity", search.getComponent().getClassName());
        assertEquals("T恤", search.getStringExtra("search"));
        assertFalse(home.ctrl.popupWindow.isShowing());
    }

    @Test
    public void superCategoryPopupWithNoCategoriesOpensEmpty() {
        // The seeded object is kept untouched and a deep copy is edited, so the finally block can
        // restore exactly what other tests expect.
        JsonObject seeded = backend.store.settings("home_page");
        JsonObject none = seeded.deepCopy();
        // Replacing superClassify with an empty array leaves the popup with no categories to load
        // groups for.
        none.add("superClassify", new JsonArray());
        backend.store.putSettings("home_page", none);
        try {
            NewHomeFragment home = home();
            home.binding.topBar.performClick();
            await("the popup", () -> home.ctrl.popupWindow != null && home.ctrl.popupWindow.isShowing());
            // Letting the outstanding requests finish makes the zero count the settled state
            // rather than a list not yet filled.
            awaitRequests();
            RecyclerView right = home.ctrl.popupWindow.getContentView().findViewById(R.id.super_rec_right);
            assertEquals(0, right.getAdapter().getItemCount());
        } finally {
            backend.store.putSettings("home_page", seeded);
        }
    }

    @Test
    public void iconGridBannerAndTabsOpenTheTargetOfTheirJumpType() {
        signIn();
        NewHomeFragment home = home();
        // the icon grid: jump type 19 is the free zone
        await("the icon grid", () -> NewHomeFragmentCtrl.getBannerPictures(home.ctrl).size() == 10
                && home.binding.homeHead.headGridview.getChildCount() > 0);
        GridView icons = (GridView) home.binding.homeHead.headGridview.getChildAt(0);
        // performItemClick at position 0 taps the first icon without needing its view.
        icons.performItemClick(null, 0, 0);
        assertEquals("com.dorvitro.xf.activity.FreeActivity", next(home).getComponent().getClassName());
        // 9.9 (17) and guess-you-like (18) open the lists of their modules, which hold goods
        clearClickGuard();
        icons.performItemClick(null, 2, 2);
        // The started Intent's activityId is fed back into the module's list endpoint; a 200
        // status shows the id names a module that holds goods.
        assertEquals(200, status("mobile/home/getBandingClassList?pageSize=20&cid=0&pageNum=1&activityId="
                + next(home).getStringExtra("activityId")));
        clearClickGuard();
        icons.performItemClick(null, 3, 3);
        assertEquals(200, status("mobile/home/getNotBandingClassList?pageSize=20&pageNum=1&activityId="
                + next(home).getStringExtra("activityId")));
        // the free banner's Meituan picture has no link: the backend turns its module into one
        await("the free banner", () -> ((ViewPager) home.binding.gifBanner.getChildAt(0)).getAdapter() != null);
        ViewPager pages = (ViewPager) home.binding.gifBanner.getChildAt(0);
        // instantiateItem at position 1 returns the view of the second banner picture, which is
        // then clicked.
        click((View) pages.getAdapter().instantiateItem(pages, 1));
        // awaitStart skips other starts still queued from the earlier taps and waits for the web
        // page.
        Intent web = awaitStart(home, "com.dorvitro.xf.activity.WebActivity");
        assertEquals("https://i.meituan.com/awp/hfe/block/waimai", web.getStringExtra("url"));
        // the activity tab "0 yuan purchase"
        click(home.binding.homeHead.reLayout2);
        assertEquals("com.dorvitro.xf.activity.FreeActivity", next(home).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the page shows its goods below the tab's header on a phone-sized screen
    public void categoryPagesPageAndRefreshAndATapAsksAVisitorToLogIn() {
        // LoginState is saved before the tab is built so the tab reads it when it is created.
        SharedInfo.getInstance().saveValue("LoginState", 2);
        NewHomeFragment home = home();
        await("the category tabs", () -> home.binding.viewpager.getAdapter() != null
                && home.binding.viewpager.getAdapter().getCount() == 6);
        assertEquals("美食", home.binding.viewpager.getAdapter().getPageTitle(2));
        // getHomeItems returns the pages behind the six tabs; the first is a NewHomeF whose
        // binding holds the goods list.
        NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        // 40 goods a page; showing the first page already asks for the next (preload), which holds the last 2
        await("both pages", () -> goods(page) != null && goods(page).getData().size() == 42);
        // The list object is kept so the refreshed data can be recognised by identity: the wait
        // below only passes once the adapter holds a different list of at least 40.
        List<?> shown = goods(page).getData();
        home.binding.refreshLayout.autoRefresh();
        await("the refreshed list", () -> goods(page).getData() != shown && goods(page).getData().size() >= 40);
        // After the refresh the first good is again 6601001, showing the list restarted from page
        // one.
        assertEquals("6601001", goods(page).getData().get(0).getItemId());
        // Position 1 is the first goods row, because position 0 of lifeRec is the header.
        await("a laid-out goods row", () -> page.binding.lifeRec.findViewHolderForAdapterPosition(1) != null);
        page.binding.lifeRec.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("com.dorvitro.xf.activity.LoginActivity",
                awaitStart(home, "com.dorvitro.xf.activity.LoginActivity").getComponent().getClassName());
    }

    @Test
    public void aSignedInTapOnAGoodTaobaoCannotOpenShowsItsDetail() {
        // signIn returns the user, which authoriseTaobao is then called with before the tab is
        // built.
        Store.User user = signIn();
        authoriseTaobao(user);
        NewHomeFragment home = home();
        await("the category tabs", () -> NewHomeFragmentCtrl.getHomeItems(home.ctrl).size() == 6);
        NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        await("the goods", () -> goods(page) != null && goods(page).getData().size() >= 40);
        // Adapter positions run one ahead of data indices because of the header, so row starts at
        // 1 and compares data at row - 1.
        int row = 1;
        while (!"6601021".equals(goods(page).getData().get(row - 1).getItemId())) row++;
        // jd is an effectively final copy of row so the lambda in the wait can use it.
        int jd = row;
        // Scrolling first makes the row be laid out, since findViewHolderForAdapterPosition finds
        // only attached rows.
        page.binding.lifeRec.scrollToPosition(jd);
        await("the JD good's row", () -> page.binding.lifeRec.findViewHolderForAdapterPosition(jd) != null);
        page.binding.lifeRec.findViewHolderForAdapterPosition(jd).itemView.performClick();
        // The detail page receives the tapped good's id in the itemid extra.
        assertEquals("6601021", awaitStart(home, "com.dorvitro.xf.activity.CommoDetailActivity").getStringExtra("itemid"));
    }

    @Test
    public void copiedGoodsOpenThePopupThatLeadsToSuperSearch() {
        // A Taobao share text with an item id; copy also saves the privacy flag so the clipboard
        // is read.
        copy("【淘宝】降噪蓝牙耳机 https://item.taobao.com/item.htm?id=6601017");
        // The page controller is kept so the test can later pause and resume the main page itself.
        ActivityController<BaseActivity> page = mainPage();
        NewHomeFragment home = home(page);
        // The first popup comes from the tab's own lookup when it is built.
        GoodsPopupDialog first = awaitDialog(GoodsPopupDialog.class);
        assertEquals("无线蓝牙耳机 主动降噪 长续航", ((TextView) first.findViewById(com.jd.jdsdk.R.id.title)).getText().toString());
        // a second title copied while the app was away: the main page's return looks it up
        copy("【淘宝】柳州螺蛳粉5包 https://item.taobao.com/item.htm?id=6601010");
        // Pausing and resuming the main page makes it look up the clipboard again.
        page.pause().resume();
        // The wait requires a different dialog from the first, so the second lookup built a new
        // popup rather than refilling the old one.
        await("the second title's popup", () -> page.get().getPopupDialog() != first && page.get().getPopupDialog().isShowing());
        GoodsPopupDialog popup = page.get().getPopupDialog();
        assertEquals("螺蛳粉 正宗柳州 5包装 加辣加臭", ((TextView) popup.findViewById(com.jd.jdsdk.R.id.title)).getText().toString());
        assertFalse(first.isShowing());
        // layout1 shown with no_layout hidden is the state of a popup that found goods.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.layout1).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.no_layout).getVisibility());
        // layout4 leads to the super search and closes the popup, as the last check confirms.
        popup.findViewById(R.id.layout4).performClick();
        assertEquals("com.dorvitro.xf.activity.SuperSearchActivity", next(home).getComponent().getClassName());
        assertFalse(popup.isShowing());
        // closing cleared the clipboard, so the next return shows no popup
        page.pause().resume();
        awaitRequests();
        // The main page still holds the same, closed popup, so the last resume built no new one.
        assertEquals(popup, page.get().getPopupDialog());
        assertFalse(popup.isShowing());
    }

    @Test
    public void buyingTheCopiedTaobaoGoodBeforeAuthorisationKeepsTheCopiedText() {
        signIn();
        String copied = "【淘宝】降噪蓝牙耳机 https://item.taobao.com/item.htm?id=6601017";
        copy(copied);
        home();
        GoodsPopupDialog popup = awaitDialog(GoodsPopupDialog.class);
        // submit1 is tapped before Taobao is authorised, so the tap starts authorisation, counted
        // by authTimes.
        popup.findViewById(R.id.submit1).performClick();
        await("the authorisation", () -> (int) SharedInfo.getInstance().getValue("authTimes", 0) == 1);
        assertFalse(popup.isShowing());
        // the popup's closing cleared the clipboard; the copied text is put back for the return from authorising
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns the clip item's CharSequence into a String for comparison with the
        // copied text.
        assertEquals(copied, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void aCopiedPasswordThatNamesNoGoodsOffersTheSearch() {
        // A password between ￥ signs that the backend matches to no goods, so the popup offers the
        // search instead.
        copy("￥AbCdEfGh12￥ 打开手淘");
        NewHomeFragment home = home();
        GoodsPopupDialog popup = awaitDialog(GoodsPopupDialog.class);
        // kou_layout is the part of the popup shown for a password; kou_view inside it opens the
        // search page.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.kou_layout).getVisibility());
        popup.findViewById(R.id.kou_view).performClick();
        assertEquals("com.dorvitro.xf.activity.SearchActivity", next(home).getComponent().getClassName());
    }

    @Test
    public void aCopiedDouyinLiveLinkOffersTheRoomsPasswordAndOpensTheRoom() {
        Store.User user = signIn();
        copy("【小鹿好物直播间】正在直播，复制下方链接，打开【抖音】，直接观看直播！ https://v.douyin.com/iLvXk2bR/");
        NewHomeFragment home = home();
        GoodsPopupDialog popup = awaitDialog(GoodsPopupDialog.class);
        // A Douyin live link makes the popup show its llDyLive section.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.llDyLive).getVisibility());
        // Even cancelling copies the room's share password, built with the signed-in user's invite
        // code as checked below.
        popup.findViewById(R.id.tv_dy_live_cancel).performClick();
        await("the popup closed", () -> !popup.isShowing());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8.90 复制打开抖音，看看【小鹿好物直播间】 " + user.inviteCode + "8004:/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        // Registering a package under Douyin's package name with the shadow package manager makes
        // the app find it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(douyin);
        popup.findViewById(R.id.tv_dy_live_sure).performClick();
        Intent[] room = new Intent[1];
        // The started Intent is kept in a one-slot array because the lambda cannot assign a local;
        // starts without data are skipped.
        await("the live room", () -> (room[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null && room[0].getData() != null);
        // The room id comes from the backend's answer for the link, and uid is the signed-in
        // user's id.
        assertEquals("snssdk1128://live?room_id=7312405981732456211&uid=" + user.userId, room[0].getDataString());
    }

    @Test
    public void theCopiedGoodsPopupsButtonShowsTheCouponAndSubsidySaved() {
        // A Tmall link to the same item id as the Taobao tests, so the popup's button shows the
        // amount saved on it.
        copy("【天猫】降噪蓝牙耳机 https://detail.tmall.com/item.htm?id=6601017");
        home();
        // a coupon of 50 and a subsidy of 7.45
        assertEquals("下单立省57.45元", ((TextView) awaitDialog(GoodsPopupDialog.class).findViewById(R.id.submit)).getText().toString());
    }

    @Test
    public void operatorAdPopupOpensItsTargetAndShowsAtMostItsDailyCount() {
        signIn();
        // With nothing newer released, only the ad popup is expected after the tab is built.
        noNewerRelease();
        NewHomeFragment home = home();
        AdDialog ad = awaitDialog(AdDialog.class);
        // Tapping the ad's picture opens the target its answer names.
        ad.findViewById(R.id.img).performClick();
        assertEquals("com.dorvitro.xf.activity.FreeActivity",
                awaitStart(home, "com.dorvitro.xf.activity.FreeActivity").getComponent().getClassName());
        // popupNum is 2: shown twice today, the third home visit builds it but does not show it
        SharedInfo.getInstance().putLong("RecordWindowTimes", 2);
        NewHomeFragment again = home();
        // dataHelper is the ad popup the controller builds from the answer; waiting for it ensures
        // the answer was handled before checking it is hidden.
        await("the ad answer", () -> again.ctrl.dataHelper != null);
        assertFalse(again.ctrl.dataHelper.isShowing());
        // The count stays at 2, so a popup that is built but not shown is not counted.
        assertEquals(2, SharedInfo.getInstance().getLong("RecordWindowTimes", 0));
    }

    @Test
    public void aVisitorIsOfferedTheRedPacketWhichLeadsToLogin() {
        SharedInfo.getInstance().saveValue("LoginState", 2);
        noNewerRelease();
        NewHomeFragment home = home();
        // A visitor with no newer release gets the red-packet popup, whose picture is tapped next.
        RedPacketDialog packet = awaitDialog(RedPacketDialog.class);
        packet.findViewById(R.id.img).performClick();
        assertEquals("com.dorvitro.xf.activity.LoginActivity",
                awaitStart(home, "com.dorvitro.xf.activity.LoginActivity").getComponent().getClassName());
        assertFalse(packet.isShowing());
    }

    @Test
    public void trumpetPosterFloatingAdAndKingImagesFillTheTabAndSwitchesTurnModulesOff() {
        signIn();
        NewHomeFragment home = home();
        // The floating ad's image view is taken before its data arrives, and its visibility is
        // polled below.
        View floating = home.binding.animLayout.findViewById(R.id.img);
        // limiteLayout is the trumpet strip; its text comes from the seeded settings.
        await("the trumpet", () -> home.binding.limiteLayout.getVisibility() == View.VISIBLE
                && "美团外卖天天领红包".contentEquals(home.binding.homeContent.getText()));
        await("the poster page", () -> home.binding.webViewLayout.getChildCount() == 1);
        // each resume loads the poster again: it takes the place of the one shown
        View poster = home.binding.webViewLayout.getChildAt(0);
        // loadPoster is called directly, as a resume would call it.
        home.ctrl.loadPoster();
        awaitRequests();
        assertEquals(1, home.binding.webViewLayout.getChildCount());
        // A different child at index 0 shows the poster replaced the old one rather than being
        // added beside it.
        assertTrue(home.binding.webViewLayout.getChildAt(0) != poster);
        // The floating ad must be visible and carry jump type 20 from the answer before it is
        // tapped below.
        await("the floating ad", () -> floating.getVisibility() == View.VISIBLE && home.ctrl.floatingJumpType.get() == 20);
        await("the king images", () -> home.ctrl.kingBgImageSmall.get() != null);
        // the grid's small background picture lies behind the grid, at the grid's size
        await("the icon grid", () -> home.binding.homeHead.headGridview.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pictures are loaded 100 ms after the grid
        await("the grid's background picture", () -> home.binding.homeHead.backImg2.getDrawable() != null);
        // Equal heights confirm the background picture was sized to the grid.
        assertEquals(home.binding.homeHead.headGridview.getHeight(), home.binding.homeHead.backImg2.getHeight());
        assertEquals(View.VISIBLE, home.binding.gifBanner.getVisibility());
        home.binding.limiteLayout.performClick();
        assertEquals("https://i.meituan.com/awp/hfe/block/waimai",
                awaitStart(home, "com.dorvitro.xf.activity.WebActivity").getStringExtra("url"));
        floating.performClick();
        assertEquals("com.dorvitro.xf.activity.LargeActivity", next(home).getComponent().getClassName());
        // Module switches 4 and 9 are turned off in the store and turned back on in finally, so
        // later tests see them on.
        backend.store.setModuleSwitch(4, false);
        backend.store.setModuleSwitch(9, false);
        try {
            // loadModuleOnOff rereads the switches; the free banner must then be gone and
            // moduleFlagT false.
            home.ctrl.loadModuleOnOff();
            await("the free banner switched off", () -> home.binding.gifBanner.getVisibility() == View.GONE
                    && !home.ctrl.moduleFlagT.get());
            // loadFloatingAd rereads the floating ad, which must now be hidden.
            home.ctrl.loadFloatingAd();
            await("the floating ad switched off", () -> floating.getVisibility() == View.GONE);
        } finally {
            backend.store.setModuleSwitch(4, true);
            backend.store.setModuleSwitch(9, true);
        }
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDialogAndAForcedOneCannotBeDeclined() {
        // the released 1.1.0, the same release the settings screen offers
        home();
        // Passing null means any shown dialog holding colock_content counts as the update dialog.
        Dialog update = awaitUpdateDialog(null);
        assertEquals("1.1.0 新增首页分类", ((TextView) update.findViewById(R.id.colock_content)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.calcel_btn).getVisibility());
        // The version flag in SharedInfo is set once a newer release is found.
        assertTrue((boolean) SharedInfo.getInstance().getValue("version", false));
        // release returns the current release, which is changed and published again; the @After
        // method restores the seeded one.
        JsonObject forced = backend.store.release();
        forced.addProperty("minVersion", 2);
        forced.addProperty("chineseDescription", "必须更新");
        backend.store.publishRelease(forced);
        home();
        // Passing the first dialog excludes it, so the dialog found is the one built for the
        // forced release, whose cancel button is hidden.
        assertEquals(View.GONE, awaitUpdateDialog(update).findViewById(R.id.calcel_btn).getVisibility());
    }

    @Test
    public void waterfallAdvertsOpenTheirTargets() {
        signIn();
        NewHomeFragment home = home();
        await("the category tabs", () -> NewHomeFragmentCtrl.getHomeItems(home.ctrl).size() == 6);
        NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        await("the goods", () -> goods(page) != null && goods(page).getData().size() >= 40);
        awaitRequests(); // the adverts too; rows bound before them show none
        // Rows bound before the adverts arrived show none, so every row is bound again now that
        // they have.
        goods(page).notifyDataSetChanged();
        // the first is guess-you-like (18), the second a JD page (6)
        click(advert(page, R.id.layout_img));
        // LoveActivity receives the guess-you-like module's activityId, 8801.
        assertEquals("8801", awaitStart(home, "com.dorvitro.xf.activity.LoveActivity").getStringExtra("activityId"));
        click(advert(page, R.id.layout_img2));
        assertEquals("https://u.jd.com/xf502", awaitStart(home, "com.dorvitro.xf.activity.WebActivity").getStringExtra("url"));
    }

    @Test
    public void aHotWordJoinsTheStoredHistory() {
        // A history of one word is stored as JSON before the tab reads it.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"坚果\"}]");
        NewHomeFragment home = home();
        await("the category tabs", () -> NewHomeFragmentCtrl.getHomeItems(home.ctrl).size() == 6);
        NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        await("the goods and hot words", () -> goods(page) != null && goods(page).getData().size() >= 40
                && goods(page).getStartWordsAdapter().getData().size() == 3);
        // binding a goods row (row 0 is the header) sets the words' clicks; the words show in a strip of their own
        page.binding.lifeRec.scrollToPosition(1);
        await("a goods row", () -> page.binding.lifeRec.findViewHolderForAdapterPosition(1) != null);
        // The words adapter is placed in a RecyclerView built here so a word row can be laid out
        // and tapped.
        RecyclerView words = new RecyclerView(home.requireContext());
        words.setLayoutManager(new LinearLayoutManager(home.requireContext()));
        words.setAdapter(goods(page).getStartWordsAdapter());
        click(scrollToRow(words, 0));
        assertEquals("连衣裙", awaitStart(home, "com.dorvitro.xf.activity.SearhList21Activity").getStringExtra("search"));
        // The tapped word is put ahead of the stored one, so the newest search comes first.
        assertEquals("[{\"text\":\"连衣裙\"},{\"text\":\"坚果\"}]", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void moreThanSixWaterfallAdvertsStillShowTheFirst() {
        JsonObject seeded = backend.store.settings("home_page");
        JsonObject more = seeded.deepCopy();
        JsonArray modules = more.getAsJsonArray("modules");
        JsonObject third = modules.get(modules.size() - 1).getAsJsonObject(); // the last of the three seeded
        // Four copies of the last seeded advert with tableIds 504 to 507 make seven adverts in
        // all, three seeded plus four.
        for (int i = 4; i <= 7; i++) {
            JsonObject extra = third.deepCopy();
            extra.addProperty("tableId", 500 + i);
            modules.add(extra);
        }
        backend.store.putSettings("home_page", more);
        try {
            signIn();
            NewHomeFragment home = home();
            await("the category tabs", () -> NewHomeFragmentCtrl.getHomeItems(home.ctrl).size() == 6);
            NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
            await("the goods", () -> goods(page) != null && goods(page).getData().size() >= 40);
            awaitRequests();
            goods(page).notifyDataSetChanged();
            // With seven adverts the first row still shows the first one, which opens module 8801.
            click(advert(page, R.id.layout_img));
            assertEquals("8801", awaitStart(home, "com.dorvitro.xf.activity.LoveActivity").getStringExtra("activityId"));
        } finally {
            backend.store.putSettings("home_page", seeded);
        }
    }

    @Test
    public void aTodayHotPageTheServerFailsOnShowsTheFailedFooter() {
        // A plain Activity serves only as the context for launch; its started Intent is read back
        // and used to open TodayHotActivity, so the page is built from exactly what launch puts in
        // it.
        Activity home = open(Activity.class, new Intent());
        TodayHotActivity.launch(home, "今日爆款", "8802");
        ActivityTodayHotBinding b = binding(open(TodayHotActivity.class, next(home)));
        // getFragmentList fills once the tabs' answer arrives; laying out the ViewPager then
        // creates the first fragment's views.
        await("the tabs", () -> !TodayHotPresenter.getFragmentList(b.getCtrl()).isEmpty());
        layout(b.viewPager);
        RecyclerView list = ((TodayHotFragment) TodayHotPresenter.getFragmentList(b.getCtrl()).get(0)).binding.lifeRec;
        // The first page must be shown before awaitFailedFooter is given the list and the endpoint
        // of its next page.
        await("the first page", () -> items(list).size() > 0);
        awaitFailedFooter(list, "mobile/home/getBandingClassList");
    }

    @Test
    public void aHomeGoodsPageTheServerFailsOnShowsTheFailedFooter() {
        NewHomeFragment home = home();
        await("the category tabs", () -> NewHomeFragmentCtrl.getHomeItems(home.ctrl).size() == 6);
        NewHomeF page = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        // Exactly 40 goods is the first page of the first category.
        await("the first page", () -> goods(page) != null && goods(page).getData().size() == 40);
        RecyclerView list = page.binding.lifeRec;
        awaitFailedFooter(list, "mobile/home/getClassifyGoodsList");
    }

    @Test
    public void categoryGoodsArePagedByCategoryAndSortAndBadInputIsRefused() {
        // Category 3 in pages of 5, sorted by price: itemNum reports 8 goods, and the first of the
        // page comes from the shop 桌面好物.
        JsonObject cheap = json(get("mobile/home/getClassifyGoodsList?type=1&pageSize=5&cid=3&pageNum=1&sort=price", null));
        assertEquals(200, cheap.get("status").getAsInt());
        assertEquals(8, cheap.getAsJsonObject("data").get("itemNum").getAsInt());
        assertEquals("桌面好物", cheap.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("shopName").getAsString());
        // The second page holds the remaining 3, since 8 = 5 + 3.
        assertEquals(3, json(get("mobile/home/getClassifyGoodsList?type=1&pageSize=5&cid=3&pageNum=2&sort=price", null))
                .getAsJsonObject("data").getAsJsonArray("data").size());
        // A third page lies past the 8 goods and is answered with status 201.
        assertEquals(201, status("mobile/home/getClassifyGoodsList?type=1&pageSize=5&cid=3&pageNum=3&sort=price"));
        // An unknown category, an unknown sort and a page number of 0 are each refused with 400.
        assertEquals(400, status("mobile/home/getClassifyGoodsList?type=1&pageSize=40&cid=9&pageNum=1&sort=0"));
        assertEquals(400, status("mobile/home/getClassifyGoodsList?type=1&pageSize=40&cid=1&pageNum=1&sort=random"));
        assertEquals(400, status("mobile/home/getClassifyGoodsList?type=1&pageSize=40&cid=1&pageNum=0&sort=0"));
    }

    @Test
    public void clipboardLookupTellsGoodsNothingAndPasswordsApart() {
        // A goods link and a goods word give a, unrelated text b, and a ￥ password c.
        assertEquals("a", popType("https://item.taobao.com/item.htm?id=6601017"));
        assertEquals("a", popType("螺蛳粉"));
        assertEquals("b", popType("一段与商品无关的文字"));
        assertEquals("c", popType("￥AbCdEfGh12￥"));
        // An empty str is refused with 400.
        assertEquals(400, status("mobile/home/getPopupSearchNew?pageNum=0&pageSize=20&str="));
    }

    @Test
    public void userCallsRefuseVisitorsAndStrangersAndTheVersionCheckItsInput() {
        Store.User user = signIn();
        // Without a token the poster switch answers 301.
        assertEquals(301, status("mobile/home/poster/onOff"));
        // An unknown token answers 505 in the body.
        assertEquals(505, json(get("mobile/home/poster/onOff", "no-such-token")).get("status").getAsInt());
        // The visitor red packet pops up for a call without a token and not for the signed-in
        // user.
        assertTrue(json(get("mobile/reward/getNotLoginRedMoney", null)).getAsJsonObject("data").get("popUp").getAsBoolean());
        assertFalse(json(get("mobile/reward/getNotLoginRedMoney", user.token)).getAsJsonObject("data").get("popUp").getAsBoolean());
        // Binding a push id for another user's id with this user's token is refused.
        assertEquals(400, json(get("mobile/login/updateRegistId?userId=100001&registId=r1&origin=0", user.token)).get("status").getAsInt());
        // the push service stand-in has no registration id: an empty one binds nothing
        assertEquals(400, json(get("mobile/login/updateRegistId?userId=" + user.userId + "&registId=&origin=0", user.token)).get("status").getAsInt());
        assertNull(user.registId);
        // A non-empty id for the user's own id is bound, as registId shows.
        assertEquals(200, json(get("mobile/login/updateRegistId?userId=" + user.userId + "&registId=r1&origin=0", user.token)).get("status").getAsInt());
        assertEquals("r1", user.registId);
        // the version check carries the push id too
        get("mobile/v/version?platform=1&version=1&registId=r2", user.token);
        assertEquals("r2", user.registId);
        // Platform 2 is refused with 400.
        assertEquals(400, status("mobile/v/version?platform=2&version=1"));
        // Version 2 answers without a data field.
        assertFalse(json(get("mobile/v/version?platform=1&version=2", null)).has("data"));
        // A kingKongTransition call with an empty itemId and activityId is refused with 400.
        assertEquals(400, status("mobile/home/kingKongTransition?tableId=302&jumpType=6&itemId=&activityId="));
    }

    /** AppTest.await, with the main looper's clock moved on 100 ms a round: the tab posts delayed work. */
    protected static void await(String what, BooleanSupplier condition) {
        // Each poll first advances the main looper 100 ms so delayed runnables run; without it a
        // condition that waits on delayed work would never turn true.
        AppTest.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Puts the seeded release back after a test that published another. */
    @After
    public void seededRelease() {
        // Runs after every test, including ones that published nothing, so each test starts from
        // the seeded release.
        backend.store.publishRelease(null);
    }

    /** The installed version is the newest released. */
    private static void noNewerRelease() {
        // The current release gets maxVersion 1 and is published again; seededRelease puts the
        // seeded one back afterwards.
        JsonObject current = backend.store.release();
        current.addProperty("maxVersion", 1);
        backend.store.publishRelease(current);
    }

    /** A plain page marked as the main page, as Main2Activity is: each resume of it looks up the copied text. */
    private static ActivityController<BaseActivity> mainPage() {
        // The main-page flag is set after create but before start and resume, since those later
        // steps are where the page looks up the copied text.
        ActivityController<BaseActivity> page = Robolectric.buildActivity(BaseActivity.class).create();
        page.get().setMainPage(true);
        // postCreate gets no saved state, as on a first launch.
        return page.start().postCreate(null).resume().visible();
    }

    /** The home tab, hosted in a main page. */
    private static NewHomeFragment home() {
        return home(mainPage());
    }

    private static NewHomeFragment home(ActivityController<BaseActivity> page) {
        NewHomeFragment home = new NewHomeFragment();
        // commitNow adds the tab at once, so its binding exists before the wait below reads it.
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // A click listener on topBar is taken as the sign that the tab has bound its views.
        await("the tab's bindings", () -> home.binding.topBar.hasOnClickListeners());
        clearClickGuard(); // Util.isFastClick drops a tap within 500 ms of the one before
        return home;
    }

    private static Intent next(NewHomeFragment home) {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next start
        // and null once none is left.
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    /** Waits for the host to start the named activity (other starts on the way are skipped). */
    private static Intent awaitStart(NewHomeFragment home, String activity) {
        // A one-slot array holds the match because the lambda cannot assign a local.
        Intent[] started = new Intent[1];
        await(activity, () -> {
            Intent intent = next(home);
            // Intents for other activities are removed from the queue and dropped, so a later call
            // will not see them.
            if (intent != null && intent.getComponent() != null && activity.equals(intent.getComponent().getClassName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static <T extends Dialog> T awaitDialog(Class<T> type) {
        // When several matching dialogs show, the last in the shown list is returned.
        Object[] shown = new Object[1];
        await(type.getSimpleName(), () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        return type.cast(shown[0]);
    }

    /** The update dialog (an AlertDialog holding update_dialog) shown after the given one. */
    private static Dialog awaitUpdateDialog(Dialog before) {
        Dialog[] shown = new Dialog[1];
        await("the update dialog", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The update dialog is recognised by its colock_content view rather than by its
                // class.
                if (dialog != before && dialog.isShowing() && dialog.findViewById(R.id.colock_content) != null) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The advert picture of this id shown in one of the first goods rows (scrolled to), or null. */
    private static View advert(NewHomeF page, int id) {
        // Positions 0 to 5 are tried in turn; each is scrolled to and waited for, because only
        // laid-out rows have holders.
        for (int p = 0; p < 6; p++) {
            int position = p;
            page.binding.lifeRec.scrollToPosition(position);
            await("row " + position, () -> page.binding.lifeRec.findViewHolderForAdapterPosition(position) != null);
            View view = page.binding.lifeRec.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) return view;
        }
        return null;
    }

    private static HomeAdapter goods(NewHomeF page) {
        // binding is null until the page's view is created, and goods then returns null, which the
        // tests' waits check for.
        return page.binding == null ? null : (HomeAdapter) page.binding.lifeRec.getAdapter();
    }

    /** Copied text, readable once the privacy terms are agreed to. */
    private static void copy(String text) {
        // SharedInfo.privateQuest is saved as false before the text is put on the clipboard.
        SharedInfo.getInstance().saveValue(SharedInfo.privateQuest, false);
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static String popType(String text) {
        // The text is URL-encoded in UTF-8 so Chinese characters and ￥ survive the query string.
        return json(get("mobile/home/getPopupSearchNew?pageNum=0&pageSize=20&str=" + java.net.URLEncoder.encode(text,
                java.nio.charset.StandardCharsets.UTF_8), null)).getAsJsonObject("data").get("popType").getAsString();
    }

    private static int status(String path) {
        // Calls without a token and returns the status field of the JSON body.
        return json(get(path, null)).get("status").getAsInt();
    }

    private static JsonObject json(String text) {
        // Throws if the text does not parse to a JSON object, which fails the calling test.
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
