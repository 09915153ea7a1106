/*
 * Robolectric tests that drive the mine tab and the screens it opens against the in-process
 * `backend`, checking what the user sees and what each click starts. Most tests follow the same
 * order: sign in or clear the stored login, seed users, orders or favourites through
 * `backend.store`, build the screen, then wait on `await` for the asynchronous loads before
 * clicking. Results are read from rendered views, the intent a screen starts next
 * (`awaitStarted`), the latest toast or popup, and the backend's raw JSON from `get`. The private
 * helpers at the end find the order list, scroll a page so load-more fires, build a good to share,
 * and register an app that has no launchable screen.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.InviteActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.activity.MyRedPackageActivity;
import com.dorvitro.xf.activity.MyTeamActivity;
import com.dorvitro.xf.activity.NewInviteActivity;
import com.dorvitro.xf.activity.SettingActivity;
import com.dorvitro.xf.activity.SubsidyDetailActivity;
import com.dorvitro.xf.activity.TeamOrderActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.backend.WalletBook;
import com.dorvitro.xf.databinding.ActivityMyOrderBinding;
import com.dorvitro.xf.databinding.ActivityNewInviteBinding;
import com.dorvitro.xf.databinding.MineNewFragmentBinding;
import com.dorvitro.xf.fragment.MineFragment;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.widgets.WebBrowserActivity;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The mine tab and what it opens: orders, team, team orders, invite, and sharing one good. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppTest {

    // ---- mine page --------------------------------------------------------------------------------------------

    @Test
    public void minePageShowsTheUserAndBalancesAndEveryEntryOpensItsScreen() {
        // `signIn` yields the user whose `token` authorises the direct `get` calls below and whose
        // name and invite code later appear on screen.
        Store.User user = signIn();
        // The 20 credited here is what the balance field must show, formatted as "¥20.0".
        backend.store.walletBook().credit(user, new BigDecimal("20"), "订单补贴");
        get("mobile/reward/list", user.token);
        // The fragment is attached to a bare `AppCompatActivity`, so every screen it starts is
        // recorded on that one host.
        MineFragment mine = host(AppCompatActivity.class, new MineFragment());
        Activity host = mine.requireActivity();
        // The data-binding object is taken from the fragment's root view, so the checks below read
        // its named fields directly instead of searching by id.
        MineNewFragmentBinding binding = DataBindingUtil.getBinding(mine.getView());
        // The page fills in after asynchronous loads, so each check waits for its text rather than
        // asserting straight after creation.
        await("balances", () -> "¥20.0".equals(binding.withdrawable3.getText().toString()));
        // The user name has no binding field to read, so the whole view tree is searched for a
        // `TextView` holding it.
        assertTrue(find(binding.getRoot(), v -> v instanceof TextView && user.userName.equals(((TextView) v).getText().toString())) != null);
        await("service account", () -> "客服微信：xfkefu888".equals(binding.wxServiceText.getText().toString()));
        await("red packets", () -> "您有1.5元红包待领取".equals(binding.redNumIv.getText().toString()));
        await("banner", () -> binding.bannerLayout.getVisibility() == View.VISIBLE);
        await("marquee", () -> binding.mine.getChildCount() > 0);

        // `LinkedHashMap` keeps insertion order, so the entries are clicked in a fixed order. Each
        // key is the name passed to `byListener` to pick the view to click.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("WithdrawClickForwarder", WithdrawDetailActivity.class);
        entries.put("SubsidyClickForwarder", SubsidyDetailActivity.class);
        entries.put("OrderClickForwarder", MyOrderActivity.class);
        // Two different entries open the same order screen; distinct keys let both be checked.
        entries.put("AllOrdersClickForwarder", MyOrderActivity.class);
        entries.put("TeamClickForwarder", MyTeamActivity.class);
        entries.put("TeamOrderClickForwarder", TeamOrderActivity.class);
        entries.put("PacketClickForwarder", MyPacketActivity.class);
        entries.put("RedPackageClickForwarder", MyRedPackageActivity.class);
        entries.put("HistoryClickForwarder", MyHistoryActivity.class);
        entries.put("SettingClickForwarder", SettingActivity.class);
        entries.put("FeedbackClickForwarder", FeedbackActivity.class);
        entries.put("HelpCenterClickForwarder", WebActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            click(byListener(host, entry.getKey()));
            // The key doubles as the assertion message, so a failure names the entry whose click
            // started the wrong screen.
            assertEquals(entry.getKey(), entry.getValue().getName(), awaitStarted(host).getComponent().getClassName());
        }
        // The invite entry is a binding field and is clicked directly rather than looked up by
        // listener.
        click(binding.mineInvite);
        assertEquals(InviteActivity.class.getName(), awaitStarted(host).getComponent().getClassName());
        // The banner's first child is a `ViewPager`. Instantiating page 0 from its adapter yields
        // the page view that can be clicked.
        ViewPager banner = (ViewPager) binding.bannerMine.getChildAt(0);
        click((View) banner.getAdapter().instantiateItem(banner, 0)); // 邀请好友赚补贴 opens the invite page
        // The trailing "&" requires more parameters to follow the token, so the check fails if
        // `tCode` carries any value other than exactly the token.
        assertTrue(awaitStarted(host).getStringExtra("url").startsWith(ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + user.token + "&"));
    }

    @Test
    public void minePageAsksForLoginWhenLoggedOut() {
        // Storing 2 under "LoginState" with no sign-in gives the logged-out page the assertions
        // below expect.
        SharedInfo.getInstance().saveValue("LoginState", 2);
        MineFragment mine = host(AppCompatActivity.class, new MineFragment());
        Activity host = mine.requireActivity();
        MineNewFragmentBinding binding = DataBindingUtil.getBinding(mine.getView());
        // The logged-out balance uses two decimals ("¥0.00"), unlike the signed-in "¥20.0" above.
        await("logged-out balances", () -> "¥0.00".equals(binding.withdrawable3.getText().toString()));
        assertEquals(View.VISIBLE, binding.mineLogin.getVisibility());
        // One entry is enough to show that a logged-out click is sent to the login screen instead
        // of its own page.
        click(byListener(host, "WithdrawClickForwarder"));
        Intent login = awaitStarted(host);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // With no token, the order endpoint itself answers with status 301.
        assertTrue(get("mobile/home/getMeOrderDetailNew?tkStatus=0000&pageNum=0&pageSize=20&orderType=0", null).contains("\"status\":301"));
    }

    // ---- orders -----------------------------------------------------------------------------------------------

    @Test
    public void ordersAreListedByStatusAndPlatformInPagesOfTwenty() {
        Store.User user = signIn();
        // This loop gives 22 Taobao-labelled orders. Even i (0, 2 … 20) are pending and odd i are
        // settled, so each status holds 11 orders.
        for (int i = 0; i < 22; i++) {
            backend.store.walletBook().report(orderNumber(), "C", i % 2 == 0 ? WalletBook.PENDING : WalletBook.SETTLED,
                    "好物" + i, new BigDecimal("1.00"), user);
        }
        // The single JD order is invalid and belongs to a different platform, so it must stay out
        // of the first tab.
        backend.store.walletBook().report(orderNumber(), "J", WalletBook.INVALID, "京东好物", new BigDecimal("2.00"), user);
        // `setup()` runs the activity through create, start and resume, which starts the first
        // load.
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // A page holds 20 rows, so 22 orders first show 20.
        await("first page", () -> count(list(screen)) == 20);
        // Row 0 is "好物21", the last order reported, so the list runs newest first.
        assertEquals("好物21", text(row(list(screen), 0), R.id.text));
        assertEquals("淘宝", text(row(list(screen), 0), R.id.name));
        // `pageNum` is an item offset, not a page index. Offset 20 of 22 newest-first orders holds
        // "好物1" and "好物0". The closing quote makes the title match exactly.
        assertTrue(get("mobile/home/getMeOrderDetailNew?tkStatus=0000&pageNum=20&pageSize=20&orderType=1", user.token)
                .contains("好物0\""));

        ActivityMyOrderBinding binding = binding(screen);
        // Either status tab holds 11 of the 22 orders, so the expected count is 11.
        binding.tabBar.getTabAt(1).select();
        await("soon subsidised", () -> count(list(screen)) == 11);

        // JD keeps its own status tab (all), with its one invalid order
        click(screen.findViewById(R.id.tab_layout2));
        // The JD tab lists only its one invalid order.
        await("JD", () -> count(list(screen)) == 1);
        // Querying status 13 returns the order reported as `WalletBook.INVALID`, with its status
        // echoed back as "13".
        assertEquals("13", new Gson().fromJson(get("mobile/home/getMeOrderDetailNew?tkStatus=13&pageNum=0&pageSize=20&orderType=2",
                user.token), com.dorvitro.xf.viewModel.MyOrderModel.class).getData().get(0).getOrderStatus());
    }

    @Test
    public void aLoadMoreWhileOfflineSkipsNoOrders() {
        Store.User user = signIn();
        for (int i = 0; i < 22; i++) {
            // All 22 orders share one status, so only paging limits what is shown.
            backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "好物" + i, new BigDecimal("1.00"), user);
        }
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        await("first page", () -> count(list(screen)) == 20);
        ScrollView page = screen.findViewById(R.id.swipe_target);
        // A layout pass gives the page's child a real height, which the scrolls below use as the
        // bottom offset.
        layout(page);
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline attempt.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the load-more fired by the next scroll happens offline.
        shadowOf(network).setActiveNetworkInfo(null);
        scroll(page, page.getChildAt(0).getHeight());
        shadowOf(network).setActiveNetworkInfo(online);
        // Scrolling back to the top and then to the bottom again reaches the end anew, which fires
        // a second load-more now that the network is back.
        scroll(page, 0);
        scroll(page, page.getChildAt(0).getHeight());
        // 22 rows means the retry fetched offset 20. Had the failed attempt advanced the offset,
        // the retry would have asked from 40 and the list would have stayed at 20.
        await("second page", () -> count(list(screen)) == 22);
    }

    @Test
    public void theDouyinOrdersOpenAgainAfterAnotherPlatform() {
        Store.User user = signIn();
        // One Douyin order and one JD order, so each platform tab has exactly one distinct row to
        // identify.
        backend.store.walletBook().report(orderNumber(), "D", WalletBook.PENDING, "抖音好物", new BigDecimal("1.50"), user);
        backend.store.walletBook().report(orderNumber(), "J", WalletBook.PENDING, "京东好物", new BigDecimal("2.00"), user);
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(screen.findViewById(R.id.tab_layout6));
        await("Douyin", () -> count(list(screen)) == 1 && "抖音好物".equals(text(row(list(screen), 0), R.id.text)));
        click(screen.findViewById(R.id.tab_layout2));
        await("JD", () -> count(list(screen)) == 1 && "京东好物".equals(text(row(list(screen), 0), R.id.text)));
        // While the JD tab is selected, the Douyin tab's underline is hidden.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.img_line6).getVisibility());
        click(screen.findViewById(R.id.tab_layout6));
        // Returning to Douyin must reload its own order rather than keep showing JD's row.
        await("Douyin again", () -> count(list(screen)) == 1 && "抖音好物".equals(text(row(list(screen), 0), R.id.text)));
    }

    @Test
    public void ordersScreenOpensTheOrderSearchAndTheSubsidyNotes() {
        signIn();
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // This entry opens the order search screen.
        click(screen.findViewById(R.id.layout2));
        assertEquals(SearchOrderActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        // This icon opens the subsidy notes in the in-app browser, titled through the "Title"
        // extra.
        click(screen.findViewById(R.id.wenhao_iv));
        Intent notes = awaitStarted(screen);
        assertEquals(WebBrowserActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("补贴须知", notes.getStringExtra("Title"));
        // No orders were seeded, so the empty-state layout becomes visible.
        await("empty list", () -> screen.findViewById(R.id.layout3).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDouyinOrderWhoseAppCannotBeOpenedSaysSo() {
        Store.User user = signIn();
        backend.store.walletBook().report(orderNumber(), "D", WalletBook.PENDING, "抖音好物", new BigDecimal("1.00"), user);
        // The Douyin package is known to the package manager but has no launch intent.
        installWithoutLauncher("com.ss.android.ugc.aweme");
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(screen.findViewById(R.id.tab_layout6));
        await("the Douyin order", () -> count(list(screen)) == 1);
        // The row's button tries to open the order in its platform's app. Without a launchable
        // screen, the Douyin case only shows a toast.
        click(row(list(screen), 0).findViewById(R.id.sure));
        assertEquals("找不到相关应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTaobaoOrderWhoseAppCannotBeOpenedOpensTheWebSite() {
        Store.User user = signIn();
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.PENDING, "淘宝好物", new BigDecimal("1.00"), user);
        // The Taobao package is registered the same way, without a launchable screen.
        installWithoutLauncher("com.taobao.taobao");
        Activity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        await("the Taobao order", () -> count(list(screen)) == 1);
        // Unlike Douyin, a Taobao order whose app cannot be launched falls back to the web screen.
        click(row(list(screen), 0).findViewById(R.id.sure));
        Intent web = awaitStarted(screen);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    /** The app is known to the system (removed with its data kept) but has no screen to launch. */
    private static void installWithoutLauncher(String packageName) {
        // Only the package names are filled in and no activities are declared, so no launch intent
        // can be resolved for the package.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        // Registration goes through the shadow package manager, so lookups during the test find
        // the package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    // ---- team -------------------------------------------------------------------------------------------------

    @Test
    public void teamListsTheFansWithTheirContributionAndSearchesByName() {
        // Both fans are tied to `user`. Only "晴天" places an order.
        Store.User user = signIn();
        Store.User fan = fan(user, "晴天");
        fan(user, "阿木");
        // The settled 5.00 order shows as a contribution of 1.0 in the summary and "1.00元" on the
        // fan's row: one fifth of the order.
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "雨伞", new BigDecimal("5.00"), fan);
        Activity screen = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.life_rec);
        // Both fans are listed, including the one without orders.
        await("fans", () -> count(list) == 2);
        await("summary", () -> find(screen.getWindow().getDecorView(), v -> v instanceof TextView
                && "我的团队2人共贡献1.0元".equals(((TextView) v).getText().toString())) != null);
        assertEquals("晴天", text(row(list, 0), R.id.name));
        assertEquals("1.00元", text(row(list, 0), R.id.money));

        ((TextView) screen.findViewById(R.id.used_id)).setText("阿木");
        click(byListener(screen, "SearchListener"));
        await("found", () -> count(list) == 1 && "阿木".equals(text(row(list, 0), R.id.name)));
        // The count endpoint reports the same two fans the screen shows.
        assertTrue(get("app/teamComm/count", user.token).contains("\"fansNum\":2"));
    }

    @Test
    public void teamOrdersShowTheFansOrdersWithTheShare() {
        Store.User user = signIn();
        Store.User fan = fan(user, "小溪");
        // Only the fan's pending order is a team order. The user's own settled order below must
        // not be listed.
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.PENDING, "背包", new BigDecimal("10.00"), fan);
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "帽子", new BigDecimal("5.00"), user);
        Activity screen = Robolectric.buildActivity(TeamOrderActivity.class).setup().get();
        // The first fragment of the pager holds the "all" tab, whose list is checked.
        Fragment all = ((AppCompatActivity) screen).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.life_rec);
        await("team orders", () -> count(list) == 1);
        // A share of "2" from the 10.00 order is one fifth, matching the team contribution above.
        assertEquals("2", text(row(list, 0), R.id.price));
        // Team orders are split across four pager tabs.
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.vp)).getAdapter().getCount());
    }

    // ---- favourites -------------------------------------------------------------------------------------------

    @Test
    public void aFavouriteOfAPlatformWithoutALabelShowsItsPlainName() {
        Store.User user = signIn();
        Store.Favourite favourite = new Store.Favourite();
        favourite.goodsId = "8811";
        favourite.goodsName = "收藏商品";
        favourite.goodsShopType = 7; // a platform the list has no label for
        favourite.goodsPrice = 39.9;
        favourite.goodsTkPrice = 29.9;
        favourite.shopName = "旗舰店";
        favourite.itemSale = "2530";
        // The favourite is stored straight into the backend for this user; the history screen
        // loads it from there.
        backend.store.addFavourite(user, favourite);
        Activity screen = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_collections);
        // `dataCount` checks the adapter's items, which arrive before any row is laid out.
        await("favourites", () -> dataCount(list) == 1);
        await("the row", () -> {
            // Each poll lets 50 ms of main-looper work run, then lays out the list until position
            // 0 has a bound view holder.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("收藏商品", text(row, R.id.title));
        // The old-price field shows `goodsPrice` (39.9), not `goodsTkPrice`.
        assertEquals("¥39.9", text(row, R.id.rec_old_price));
    }

    // ---- invite -----------------------------------------------------------------------------------------------

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a recycled bitmap is refused as on a device
    public void inviteShowsThePosterAndSharesItsBillOnlyOnceMade() {
        Store.User user = signIn();
        Activity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ViewPager posters = screen.findViewById(R.id.vp);
        // Sharing the bill needs a poster, so the test waits until the pager holds one.
        await("poster", () -> posters.getAdapter().getCount() == 1);
        // The backend's poster response carries the user's invite code.
        assertTrue(get("mobile/img/getInvitationPoster", user.token).contains(user.inviteCode));

        // the poster goes to WeChat friends twice in a row (WeChat is not installed here, so its SDK logs each
        // request it is handed and refuses it), and the page stays open
        for (int share = 1; share <= 2; share++) {
            click(screen.findViewById(R.id.share_bill_btn));
            // The share sheet is the latest popup the application has shown.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The panel of buttons is the parent of the cancel button.
            View panel = (View) popup.findViewById(R.id.share_cancel).getParent();
            // the dimmed poster shows above the white panel of buttons at the bottom
            assertTrue(popup.getBackground() == null && panel.getTop() > 0 && panel.getBottom() == popup.getHeight());
            popup.findViewById(R.id.share_friends).performClick();
            // `share` changes each pass, so it is copied into an effectively final local for the
            // lambda.
            int sent = share;
            // The number of "sendReq" log lines must equal the number of shares made, so each
            // click sends exactly one request.
            await("poster shared " + share, () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                    .filter(log -> log.msg.startsWith("sendReq")).count() == sent);
        }
        // Sharing twice must leave the invite page open.
        assertFalse(screen.isFinishing());

        // logged out, the server makes no poster and sharing the bill says so
        SharedInfo.getInstance().remove("Authorization");
        Activity loggedOut = Robolectric.buildActivity(InviteActivity.class).setup().get();
        await("refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The share button works even with no poster; the sheet still opens.
        loggedOut.findViewById(R.id.share_bill_btn).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.share_friends).performClick();
        // Without a poster, sharing to friends only says the poster is still being made.
        assertEquals("海报正在生成中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNewInviteShareSheetOnlyClosesWhileTheServerGaveNoPosterLink() {
        signIn();
        // Signing in first and then dropping the authorisation leaves the app logged out without a
        // poster link.
        SharedInfo.getInstance().remove("Authorization"); // logged out, the server makes no poster link
        Activity screen = Robolectric.buildActivity(NewInviteActivity.class).setup().get();
        await("refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The `go` button, read through the binding, opens the share sheet.
        click(((ActivityNewInviteBinding) binding(screen)).go);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.share_friends).performClick();
        // With no poster link, tapping friends only closes the sheet.
        assertFalse(popup.isShowing());
    }

    // ---- share one good -----------------------------------------------------------------------------------------

    @Test
    public void shareOfOneGoodMakesThePosterAndTextAndSavesThePicture() throws Exception {
        Store.User user = signIn();
        // The picture is served by the backend, so the screen can fetch it and build a poster.
        NewCommoDetailModel.DataBeanX.DataBean good = good(backend.url() + "img/goods_652099001.png");
        // The good and a scene id travel as extras, as the screen receives them when started.
        Activity screen = Robolectric.buildActivity(CreatShareActivity.class,
                new Intent().putExtra("CreatShareModel", good).putExtra("bizSceneId", "1")).setup().get();
        TextView title = screen.findViewById(R.id.title);
        await("share text", () -> title.getText().toString().startsWith("保温杯 500ml"));
        // The share text embeds the user's invite code.
        assertTrue(((TextView) screen.findViewById(R.id.content)).getText().toString().contains("inviteCode=" + user.inviteCode));
        // "1" in the count field marks the poster as built.
        await("poster", () -> "1".equals(((TextView) screen.findViewById(R.id.num)).getText().toString()));

        // Copying puts the share text, which begins with the good's title, on the clipboard.
        click(screen.findViewById(R.id.copy_text_bg));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("保温杯 500ml"));

        // share: the permission screen grants, the share choices pop up; saving writes the poster
        click(screen.findViewById(R.id.share_copy));
        // The permission screen's listener is called directly, as if the grant had happened, which
        // lets the share choices pop up.
        PermissionRequestActivity.Companion.getListener().onSuccess();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // This choice saves the poster and confirms with a toast.
        popup.findViewById(R.id.share_tao).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File pictures = com.dorvitro.xf.utils.FileAppUtils.getOrCreateExternalPictureFileDir(screen);
        // The file is written asynchronously, so the test waits until the pictures folder holds at
        // least one file.
        await("saved", () -> pictures.listFiles() != null && pictures.listFiles().length > 0);
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private static RecyclerView list(Activity screen) {
        // Every order and team screen in these tests shows its rows in a `RecyclerView` with this
        // id.
        return screen.findViewById(R.id.life_rec);
    }

    /**
     * Scrolls the page (at its end its refresh layout asks for the next page) and lets a load-more finish. A
     * device reports the scroll to the view tree on its next frame, which the host does not draw.
     */
    private static void scroll(ScrollView page, int y) {
        // `scrollTo` moves the page but by itself tells no tree listener.
        page.scrollTo(0, y);
        // The observer's dispatch method is not public, so it is reached by reflection; scroll
        // listeners on the tree then see the new offset.
        ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Idling 200 ms lets the load-more started by the scroll finish and post its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static NewCommoDetailModel.DataBeanX.DataBean good(String picture) {
        // `itemTitle` is the "保温杯 500ml" prefix the share-text checks look for, and `itemId`
        // matches the number in the picture's file name.
        return new Gson().fromJson("{\"itemId\":\"652099001\",\"itemTitle\":\"保温杯 500ml\",\"itempictUrl\":\"" + picture
                + "\",\"itemType\":\"C\",\"couponMoney\":\"5\",\"itemPrice\":39.9,\"theirPriceMoney\":34.9,\"fanliMoney\":1.2,"
                + "\"itemTop\":1}", NewCommoDetailModel.DataBeanX.DataBean.class);
    }
}
