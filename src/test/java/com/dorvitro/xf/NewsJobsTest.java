/*
 * Robolectric tests that drive the news-tab fragment, the one-list message screen, the favourites
 * screen and the free-order zone and records screens against the in-process backend. Each test
 * seeds `backend.store` first, then builds the screen or hosts the fragment so its first load sees
 * that data. It then waits on list data counts or laid-out rows and asserts on the store's state,
 * the started intents, dialogs or toasts. The main looper does not advance by itself here, so
 * `later` and `awaitRow` push it forward to let delayed work and pending frames run. Some tests
 * change shared state (stored settings, the saved Authorization value, connectivity) in the middle
 * and restore it before checking the result.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.FreeListActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.NewsActionActivity;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.fragment.NewsFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.time.Duration;

import app.dialog.WebRedirectDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The news tab (message centre), messages of one list, favourites and the free-order zone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetailJobsTest.ShadowGifInfoHandle.class)
public class NewsJobsTest extends AppTest {

    // ---- message centre -------------------------------------------------------------------------------------

    @Test
    public void messageCentreShowsThreeOfEachListAndMarksTheShownOnesRead() {
        // Messages are added only after sign-in and before the fragment is hosted, so the centre's
        // first load returns them.
        Store.User user = signIn();
        // Four type-1 messages, one more than the centre shows, so exactly one is expected to stay
        // unread; the last one added is expected at the top of the list.
        for (int i = 1; i <= 4; i++) backend.store.addMessage(user, 1, 201, "鸭币到账" + i, "签到获得鸭币");
        // A single type-2 message, which goes to the second list (`life_rec`) rather than the
        // income list.
        backend.store.addMessage(user, 2, 2, "新粉丝加入", "好友通过您的邀请码加入了团队");
        Activity host = host(AppCompatActivity.class, new NewsFragment()).requireActivity();

        RecyclerView income = host.findViewById(R.id.life_rec2);
        RecyclerView activity = host.findViewById(R.id.life_rec);
        // Three rows, not four, in the income list: the centre caps each list at three.
        await("both lists", () -> dataCount(income) == 3 && dataCount(activity) == 1);
        assertEquals("鸭币到账4", text(awaitRow(income, 0), R.id.news_title));
        // the three shown income messages and the activity one are marked read; the fourth stays unread
        await("read marks", () -> backend.store.unreadCount(user, "") == 1);

        // the clear button marks everything read
        host.findViewById(R.id.layout_clear).performClick();
        // The count reaches zero even though the fourth income message was never shown, so the
        // clear action reaches messages beyond the shown ones.
        await("all read", () -> backend.store.unreadCount(user, "") == 0);
    }

    /**
     * A type-4005 message opens the free zone, a type-4002 message opens its link with the token
     * appended, and the more entry opens the full list for type 1.
     */
    @Test
    public void aMessageOpensItsScreenAndTheMoreEntryOpensItsList() {
        Store.User user = signIn();
        Store.Message page = backend.store.addMessage(user, 1, 10001, "活动奖励", "点击查看活动");
        Store.Message free = backend.store.addMessage(user, 1, 10004, "免单到账", "好友助力成功，获得1次免单");
        // The message objects are already in the store, so their jump fields are changed in place,
        // under the store's monitor.
        synchronized (backend.store) {
            page.jumpType = "4002";
            page.jumpLink = ApiConfig.HTML_URL1 + "newH5/#/activity?id=7";
            free.jumpType = "4005";
        }
        Activity host = host(AppCompatActivity.class, new NewsFragment()).requireActivity();
        RecyclerView income = host.findViewById(R.id.life_rec2);
        // Row 0 is expected to be the free-order message because it was added last, as in the
        // centre test.
        await("income list", () -> dataCount(income) == 2);
        assertEquals("查看免单", text(awaitRow(income, 0), R.id.new_inform));

        click(awaitRow(income, 0));
        assertEquals(FreeActivity.class.getName(), next(host).getComponent().getClassName());
        // a link to one of the app's own pages gets the token as tCode
        click(awaitRow(income, 1));
        // The link already has a query (`?id=7`), so the token is expected after an `&`, e.g.
        // "…activity?id=7&tCode=" followed by the user's token.
        assertEquals(page.jumpLink + "&tCode=" + user.token, next(host).getStringExtra("url"));

        // `layout6` is the more entry of the income list; the started screen must get type 1, the
        // income list's type.
        click(host.findViewById(R.id.layout6));
        Intent list = next(host);
        assertEquals(NewsActionActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("type", 0));
    }

    @Test
    public void contactServiceOpensTheMeiqiaChat() {
        signIn();
        Activity host = host(AppCompatActivity.class, new NewsFragment()).requireActivity();
        // the binding sets the entry's listener on the next frame (over the one the view controller set)
        later(50);
        click(host.findViewById(R.id.connect_service));
        assertEquals(MQConversationActivity.class.getName(), awaitStarted(host).getComponent().getClassName());
    }

    /**
     * Same as the signed-in case but without `signIn()`: the chat still opens with no stored user.
     */
    @Test
    public void contactServiceOpensTheMeiqiaChatForASignedOutUser() {
        Activity host = host(AppCompatActivity.class, new NewsFragment()).requireActivity();
        later(50);
        click(host.findViewById(R.id.connect_service));
        assertEquals(MQConversationActivity.class.getName(), awaitStarted(host).getComponent().getClassName());
    }

    @Test
    public void messagesOfOneListArePagedByTwentyAndAllMarkedRead() {
        Store.User user = signIn();
        // 22 messages of one list, two more than a page, so the screen only loads twenty at first.
        for (int i = 1; i <= 22; i++) backend.store.addMessage(user, 2, 2, "活动" + i, "活动消息");
        // A message of the other list, which this screen (type 2) never shows.
        backend.store.addMessage(user, 1, 201, "鸭币到账", "签到获得鸭币");
        Intent intent = new Intent().putExtra("type", 2);
        Activity screen = Robolectric.buildActivity(NewsActionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.life_rec);
        await("first page", () -> dataCount(list) == 20);

        // 600 ms of main-looper time, so work the screen has posted with a delay runs before the
        // read marks are checked.
        later(600);
        // Zero is expected even though only 20 of the 22 rows were loaded.
        await("marked read", () -> backend.store.unreadCount(user, "") == 0);
    }

    @Test
    public void loadingMoreMessagesAfterTheSessionWasLostKeepsTheList() {
        Store.User user = signIn();
        for (int i = 1; i <= 22; i++) backend.store.addMessage(user, 2, 2, "活动" + i, "活动消息");
        Activity screen = Robolectric.buildActivity(NewsActionActivity.class, new Intent().putExtra("type", 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.life_rec);
        await("first page", () -> dataCount(list) == 20);
        later(600);
        awaitRequests();
        // the user signs in on another phone: this session's token is no longer valid
        backend.store.login(user.phone, backend.store.issueCode(user.phone));
        // The list needs a layout pass before `scrollBy` can move it to the end and trigger
        // loading more.
        layout(list);
        list.scrollBy(0, 100_000);
        awaitRequests();
        // the refused page removed the stored user; scrolling to the end again loads more once more
        later(400);
        // Scrolling back a little and then to the end again reaches the end a second time, so the
        // screen asks for the next page once more.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100_000);
        awaitRequests();
        // Exactly the first page is still shown: neither the refused page nor the second attempt
        // cleared the list or added rows.
        assertEquals(20, dataCount(list));
    }

    @Test
    public void messageCallsAreRefusedWithoutLogin() {
        // Without a token the message list is answered with status 301.
        assertTrue(get("app/message/user/list?pageNum=0&pageSize=3&msgType=1", null).contains("\"status\":301"));
        Store.User user = signIn();
        // With a valid token, `msgType=7` is still answered with status 400.
        assertTrue(get("app/message/user/list?pageNum=0&pageSize=3&msgType=7", user.token).contains("\"status\":400"));
        // another user's message ids are not marked
        Store.User other = signIn();
        Store.Message message = backend.store.addMessage(other, 1, 201, "鸭币到账", "签到获得鸭币");
        // The ids list ends in a comma; a message of another user gives `"data":false`.
        assertTrue(get("app/message/user/MessageToRead?ids=" + message.tableId + ",", user.token).contains("\"data\":false"));
        // The other user's message must still count as unread.
        assertEquals(1, backend.store.unreadCount(other, ""));
    }

    // ---- favourites -----------------------------------------------------------------------------------------

    @Test
    public void favouritesOpenTheDetailDeleteTheCheckedOnesAndClearAll() {
        Store.User user = signIn();
        // Authorised with Taobao first, so that opening a favourite goes to the goods detail here.
        authoriseTaobao(user);
        // Three favourites with ids 8801, 8802 and 8803, built by `favourite` with the same prices
        // and shop.
        for (int i = 1; i <= 3; i++) backend.store.addFavourite(user, favourite("880" + i, "收藏商品" + i));
        Activity screen = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_collections);
        await("favourites", () -> dataCount(list) == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_manage).getVisibility());

        // a JD good opens the goods detail (the Taobao client is only for Taobao goods)
        click(awaitRow(list, 0).findViewById(R.id.center));
        Intent detail = awaitStarted(screen);
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 holds 8803, the last one added, so the favourites list is expected newest first.
        assertEquals("8803", detail.getStringExtra("itemid"));

        // manage mode, check the newest one, delete it
        click(screen.findViewById(R.id.tv_manage));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_bottom_collect).getVisibility());
        // In manage mode each row's check box selects it; row 0 is still 8803.
        click(awaitRow(list, 0).findViewById(R.id.check_collection));
        click(screen.findViewById(R.id.layout_bottom_collect).findViewById(R.id.tv_delete));
        await("deleted", () -> backend.store.favourites(user).size() == 2 && dataCount(list) == 2);
        // With 8803 gone, 8802 is first in the store's list.
        assertEquals("8802", backend.store.favourites(user).get(0).goodsId);

        // The clear action empties the store for this user, and the screen then shows its empty
        // view.
        click(screen.findViewById(R.id.tv_clear));
        await("cleared", () -> backend.store.favourites(user).isEmpty()
                && screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouritesAskedForOfflineAreLoadedOnceOnline() {
        Store.User user = signIn();
        // Thirty favourites (ids 8901 to 8930), so the second page holds the last ten.
        for (int i = 1; i <= 30; i++) backend.store.addFavourite(user, favourite(String.valueOf(8900 + i), "收藏商品" + i));
        Activity screen = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_collections);
        await("the first page", () -> dataCount(list) == 20);
        // Rows are laid out before scrolling; an unlaid list would not scroll to its end.
        awaitRow(list, 0);
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection while it asks for the next page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.scrollBy(0, 100_000);
        // The offline attempt gets 50 ms of looper time to run and be turned down.
        later(50);
        // Connectivity is put back to the network captured before going offline.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Leaving the end and reaching it again makes the screen ask for the second page a second
        // time, now online.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100_000);
        await("the second page", () -> dataCount(list) == 30);
    }

    @Test
    public void emptyFavouritesShowTheEmptyViewAndRefuseDeleting() {
        Store.User user = signIn();
        Activity screen = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        await("empty view", () -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The clear call on an empty list is answered with status 400.
        assertTrue(get("app/user/collection/empty", user.token).contains("\"status\":400"));
    }

    // ---- free-order zone ------------------------------------------------------------------------------------

    @Test
    public void freeZoneShowsTheCountAndSwitchesPlatformTabs() {
        Store.User user = signIn();
        // One invited friend gives the user one free order, which the count line shows as one
        // owned and one left.
        invite(user);
        authoriseTaobao(user);
        Activity zone = Robolectric.buildActivity(FreeActivity.class).setup().get();
        await("count", () -> "您有1个免单 剩余：1个".equals(((TextView) zone.findViewById(R.id.free_count)).getText().toString()));
        // The zone opens on the Taobao tab, with a first page of twenty goods.
        await("taobao goods", () -> dataCount(zone.findViewById(R.id.free_rec)) == 20);

        // `tab_layout3` is the JD tab.
        click(zone.findViewById(R.id.tab_layout3));
        await("jd goods", () -> dataCount(zone.findViewById(R.id.free_rec)) == 4);
        // a JD free good claims the free order too, and opens the good's JD page
        click(awaitRow(zone.findViewById(R.id.free_rec), 0));
        await("claimed", () -> backend.store.freeOrdersClaimed(user) == 1);
        // The JD page address is expected URL-encoded inside the started screen's url (`/` as
        // `%2F`).
        assertTrue(awaitStarted(zone).getStringExtra("url").contains("item.jd.com%2F7201001.html"));
    }

    @Test
    public void aTaobaoFreeGoodClaimsAFreeOrderOnceAuthorised() {
        Store.User user = signIn();
        invite(user);
        authoriseTaobao(user);
        Activity zone = Robolectric.buildActivity(FreeActivity.class).setup().get();
        RecyclerView goods = zone.findViewById(R.id.free_rec);
        await("taobao goods", () -> dataCount(goods) == 20);

        // One click on a free good uses the user's only free order.
        click(awaitRow(goods, 0));
        await("claimed", () -> backend.store.freeOrdersClaimed(user) == 1);
        // the chance is used up: a second good is refused, the same good is not counted again
        assertTrue(get("mobile/home/getPrivilegeGoodsFreeItemId?itemId=7101002&jumpType=16&activityId=free7101002",
                user.token).contains("免单次数已用完"));
        // Asking again for the good already claimed is not refused and returns a
        // `uland.taobao.com` link, so it is not counted a second time.
        assertTrue(get("mobile/home/getPrivilegeGoodsFreeItemId?itemId=7101001&jumpType=16&activityId=free7101001",
                user.token).contains("uland.taobao.com"));
    }

    @Test
    public void noFreeOrderLeftShowsTheRedirectDialog() {
        // No friend was invited, so the user has no free order to claim.
        signIn();
        Activity zone = Robolectric.buildActivity(FreeActivity.class).setup().get();
        RecyclerView goods = zone.findViewById(R.id.free_rec);
        await("taobao goods", () -> dataCount(goods) == 20);

        click(awaitRow(goods, 0));
        await("dialog", () -> ShadowDialog.getLatestDialog() instanceof WebRedirectDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel button (`calcel_btn`) dismisses the redirect dialog.
        dialog.findViewById(R.id.calcel_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPddFreeGoodOpensTheMiniProgramBranchWithoutWeChat() {
        Store.User user = signIn();
        invite(user);
        authoriseTaobao(user);
        Activity zone = Robolectric.buildActivity(FreeActivity.class).setup().get();
        await("taobao goods", () -> dataCount(zone.findViewById(R.id.free_rec)) == 20);
        // `tab_layout2` is the PDD tab.
        click(zone.findViewById(R.id.tab_layout2));
        await("pdd goods", () -> dataCount(zone.findViewById(R.id.free_rec)) == 4);

        click(awaitRow(zone.findViewById(R.id.free_rec), 0));
        await("claimed", () -> backend.store.freeOrdersClaimed(user) == 1);
        // The claim still happens; only opening the mini program stops, with a toast asking to
        // install WeChat.
        await("not installed", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void freeRecordsListTheInvitedFriendsOrShowTheEmptyView() {
        Store.User user = signIn();
        Activity empty = Robolectric.buildActivity(FreeListActivity.class).setup().get();
        // With no invited friends, the records screen shows its empty view (`layout3`).
        await("empty view", () -> empty.findViewById(R.id.layout3).getVisibility() == View.VISIBLE);

        invite(user);
        invite(user);
        Activity records = Robolectric.buildActivity(FreeListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.life_rec);
        await("records", () -> dataCount(list) == 2);
        // Each invited friend is listed with a gain of "+1".
        assertEquals("+1", text(awaitRow(list, 0), R.id.text2));
    }

    @Test
    public void aFreeRecordPageThatFailedLoadsWhenTriedAgain() {
        Store.User user = signIn();
        // Twenty-one friends: a full first page of twenty and a second page of one.
        for (int i = 0; i < 21; i++) invite(user);
        Activity records = Robolectric.buildActivity(FreeListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.life_rec);
        await("the first page", () -> dataCount(list) == 20);
        // the session runs out as the second page is asked for; signed in again, the failed page is tried again
        SharedInfo.getInstance().saveValue("Authorization", "expired");
        scrollToEnd(list);
        awaitRequests();
        // The real session is stored again before the retry.
        storeSession(user);
        // Position 20 is one past the twenty loaded rows, so it is the footer row; clicking it
        // tries the failed page again.
        click(scrollToRow(list, 20));
        scrollToEnd(list);
        await("the second page", () -> dataCount(list) == 21);
    }

    @Test
    public void aFreePageTheServerFailsOnShowsTheFailedFooter() {
        Store.User user = signIn();
        for (int i = 0; i < 21; i++) invite(user);
        // the JD and PDD tabs get a second page, as the Taobao tab has
        JsonObject goods = backend.store.settings("news_free_goods"), more = goods.deepCopy();
        for (JsonElement each : goods.getAsJsonArray("goods")) {
            // Goods with `orderType` 1 are skipped; every other good gets five more copies, enough
            // for a second page on its tab.
            for (int i = 0; i < 5 && each.getAsJsonObject().get("orderType").getAsInt() != 1; i++) {
                JsonObject good = each.getAsJsonObject().deepCopy();
                // Each copy's id gets the loop index appended, so a good with id "A" gives copies
                // "A0" to "A4" and the ids stay distinct.
                good.addProperty("goodsId", good.get("goodsId").getAsString() + i);
                more.getAsJsonArray("goods").add(good);
            }
        }
        // Replaced for this test only: the `finally` block below puts the original settings back
        // even when an assertion fails.
        backend.store.putSettings("news_free_goods", more);
        try {
            Activity zone = Robolectric.buildActivity(FreeActivity.class).setup().get();
            // Taobao, JD and PDD tabs in turn; each one must first show a page of twenty, then the
            // failed footer.
            for (int tab : new int[] {R.id.tab_layout1, R.id.tab_layout3, R.id.tab_layout2}) {
                click(zone.findViewById(tab));
                awaitFailedFooter(zone, R.id.free_rec, "mobile/goodsFree/findAllGoodsFree");
            }
            // The records screen is checked the same way, against its own path.
            awaitFailedFooter(Robolectric.buildActivity(FreeListActivity.class).setup().get(), R.id.life_rec,
                    "mobile/goodsFree/getFreeRecord");
        } finally {
            backend.store.putSettings("news_free_goods", goods);
        }
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    private static Store.Favourite favourite(String goodsId, String name) {
        // Every favourite gets the same shop type, prices, coupon, shop and sales; only the id and
        // the name vary.
        Store.Favourite favourite = new Store.Favourite();
        favourite.goodsId = goodsId;
        favourite.goodsName = name;
        favourite.goodsShopType = 4;
        favourite.goodsPrice = 39.9;
        favourite.goodsTkPrice = 29.9;
        favourite.goodsCoupon = 10;
        favourite.shopName = "旗舰店";
        favourite.itemSale = "2530";
        return favourite;
    }

    /** Waits for the list's first page, then the server fails on the next one: the footer shows the failure. */
    private static void awaitFailedFooter(Activity screen, int id, String path) {
        // The first page must be in before the next page can be made to fail.
        await("the first page", () -> dataCount(screen.findViewById(id)) == 20);
        awaitFailedFooter((RecyclerView) screen.findViewById(id), path);
    }

    /** A friend joins with the user's invite code (one free order for the user). */
    private static void invite(Store.User user) {
        // The friend's name takes the new phone number from index 7 on, so each invite gets its
        // own name.
        fan(user, "好友" + newPhone().substring(7));
    }

    /**
     * The row view at a position, laid out first (frames do not run by themselves here; the pending frame
     * runs first, as data binding shows a list that has just got its rows on the next frame).
     */
    private static View awaitRow(View list, int position) {
        // The whole window is measured and laid out, not just the list, so the list gets a real
        // size from its parents.
        View root = list.getRootView();
        await("row " + position + " laid out", () -> {
            // Each poll first gives the looper 50 ms, so a pending frame can run before the layout
            // pass.
            later(50);
            // A fixed 1080 × 1920 screen: only rows that fit into this height after the current
            // scroll get a view holder, so later positions need scrolling first.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return ((RecyclerView) list).findViewHolderForAdapterPosition(position) != null;
        });
        // `await` has returned, so the holder for `position` is known to be non-null here.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void later(long ms) {
        // Moves the paused main looper's clock forward by `ms` and runs every task that falls due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
