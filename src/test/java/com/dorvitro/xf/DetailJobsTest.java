/*
 * Drives the goods-detail screens end to end against the shared backend. Each test opens a screen
 * with an intent built by detail() or douyin(), waits on the main looper for the screen's
 * asynchronous answers, then taps and checks views, dialogs, started intents, the clipboard and
 * the backend's store. Taps that the screens delay are followed by idling the looper 150 ms, and
 * links handed to the trade SDK are read back from its log tag. The class-level config swaps in a
 * GIF shadow so transition dialogs can be built, and one test registers an empty calendar provider
 * for a booking. Tests that need a user sign in a fresh one, so the store's favourites and
 * bookings never carry over between tests.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.FindSimilarActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.viewctrl.FindSimilarCtrl;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.databinding.ActivityCommoDetailBinding;
import com.dorvitro.xf.databinding.ActivityCreatShareBinding;
import com.dorvitro.xf.databinding.ActivityFindSimilarBinding;
import com.dorvitro.xf.databinding.ActivityNewCommoDetailBinding;
import com.dorvitro.xf.dialog.DYShareDialog;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;

import java.time.Duration;
import java.util.List;

import app.dialog.CommDetailAnimationDialog;
import app.dialog.CommDetailDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The goods-detail jobs: detail of each platform, buying, sharing, favourites, reminders, similar goods, gift money. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetailJobsTest.ShadowGifInfoHandle.class)
public class DetailJobsTest extends AppTest {

    @Test
    public void taobaoDetailShowsPriceCouponSubsidyPicturesAndRecommendations() {
        ActivityCommoDetailBinding b = binding(open(CommoDetailActivity.class, detail("6501001", 609)));
        // The three waits match the order in which the screen fills in: first the controller, then
        // the recommendations, then exactly one detail picture.
        await("the detail", () -> b.getCtrl() != null);
        await("the recommendations", () -> b.recommendRecycler.getAdapter().getItemCount() > 0);
        await("the detail picture", () -> b.detailRecycler.getAdapter().getItemCount() == 1);
        assertEquals("淘宝纯棉加厚毛巾5条装", b.goodsTitleText.getText().toString());
        assertEquals("39.9", b.itemPriceText.getText().toString());
        assertEquals("29.9", b.finalPriceText.getText().toString());
        assertEquals("10元优惠券", b.couponAmountText.getText().toString());
        assertEquals("补贴1.2", b.tkMoneyText.getText().toString());
        assertEquals("已抢2.5万件", b.saleNumText.getText().toString());
        // the coupon's countdown shows the days left until its end time (detail_goods.json)
        long daysLeft = (1924991999000L - System.currentTimeMillis()) / 86_400_000L; // its couponEndTime
        String countdown = b.couponCountdownText.getText().toString();
        // The number before 天 may differ from daysLeft by one day, because the screen and this
        // test read the clock at different moments. In the 10.5-day example, 10 or 11 passes and
        // 12 fails.
        assertTrue(countdown, Math.abs(Long.parseLong(countdown.substring(0, countdown.indexOf("天"))) - daysLeft) <= 1);
    }

    @Test
    public void jdPddVipAndDouyinDetailsShowTheirPlatformAndShop() {
        signIn();
        // Each row holds the item id, the historyType extra that picks the platform, the expected
        // title prefix and the expected shop name.
        String[][] goods = {{"100012043978", "4", "京东", "京东自营家居"}, {"372861957730", "3", "拼多多", "清风纸品专营"},
                {"6918003412", "5", "唯品会", "唯品会特卖"}};
        for (String[] good : goods) {
            ActivityCommoDetailBinding b = binding(open(CommoDetailActivity.class,
                    detail(good[0], 554).putExtra("historyType", Integer.parseInt(good[1]))));
            await(good[2] + " detail", () -> b.getCtrl() != null);
            assertTrue(b.goodsTitleText.getText().toString().startsWith(good[2]));
            assertEquals(good[3], b.getCtrl().shopName.get());
        }
        // The intent from douyin() has no type extra; isDyDetail selects that detail path instead.
        ActivityCommoDetailBinding dy = binding(open(CommoDetailActivity.class, douyin()));
        await("the Douyin detail", () -> dy.getCtrl() != null);
        assertEquals("抖音网红纯棉毛巾3条装", dy.goodsTitleText.getText().toString());
    }

    @Test
    public void buyingATaobaoGoodShowsTheTransitionAndOpensTheCallersCouponLink() {
        // The user is signed in and authorised, so buying goes to the coupon link rather than to
        // authorisation.
        authoriseTaobao(signIn());
        ActivityCommoDetailBinding b = binding(open(CommoDetailActivity.class, detail("6501001", 609)));
        await("the detail", () -> b.getCtrl() != null);
        b.buyView.performClick();
        // later() lets the tap delay pass; the dialog it returns must be the animated transition.
        Dialog transition = later();
        assertTrue(transition instanceof CommDetailAnimationDialog);
        assertEquals("正在前往淘宝，领取", ((TextView) transition.findViewById(R.id.dialog_title)).getText().toString());
        transition.findViewById(R.id.sure_layout).performClick();
        // relationId=2788 matches because authoriseTaobao sets the relation id to "2788" followed
        // by the user id. The text is a prefix, so it holds whatever that id is.
        await("the Taobao link", () -> opened("itemId=6501001&pid=mm_10000001_2000001_3000001&relationId=2788"));
    }

    @Test
    public void buyingBeforeTaobaoAuthorisationStartsTheAuthorisationInstead() {
        signIn();
        ActivityCommoDetailBinding b = binding(open(CommoDetailActivity.class, detail("6501001", 609)));
        await("the detail", () -> b.getCtrl() != null);
        b.buyView.performClick();
        later().findViewById(R.id.sure_layout).performClick();
        // authTimes defaults to 0 and becomes 1 once the authorisation starts. That happens in
        // place of opening a link, which the next assertion checks.
        await("the authorisation", () -> (int) SharedInfo.getInstance().getValue("authTimes", 0) == 1);
        assertFalse(opened("uland.taobao.com"));
    }

    @Test
    public void buyingAPddGoodWithoutTheAppOpensItsWebLink() {
        signIn();
        CommoDetailActivity activity = open(CommoDetailActivity.class, detail("372861957730", 554).putExtra("historyType", 3));
        ActivityCommoDetailBinding b = binding(activity);
        await("the detail", () -> b.getCtrl() != null);
        b.buyView.performClick();
        later().findViewById(R.id.sure_layout).performClick();
        // The web screen starts only after the buy-link answer arrives, so the test polls for it
        // instead of reading next().
        Intent web = awaitStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=372861957730"));
    }

    @Test
    public void sharingOpensTheShareScreenAndDouyinGoodsCopyTheirPassword() {
        authoriseTaobao(signIn());
        CommoDetailActivity activity = open(CommoDetailActivity.class, detail("6501001", 609).putExtra("bizSceneId", "3"));
        ActivityCommoDetailBinding b = binding(activity);
        await("the detail", () -> b.getCtrl() != null);
        click(b.shareView);
        // click() has already run the looper once. This extra 150 ms covers the screen's 100 ms
        // tap delay before the share screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatShareActivity.class.getName(), share.getComponent().getClassName());
        // bizSceneId put on the detail intent must reach the share screen unchanged.
        assertEquals("3", share.getStringExtra("bizSceneId"));

        ActivityCommoDetailBinding dy = binding(open(CommoDetailActivity.class, douyin()));
        await("the Douyin detail", () -> dy.getCtrl() != null);
        click(dy.shareView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DYShareDialog);
        // Tapping the password view fills the clipboard asynchronously, hence the await below.
        dialog.findViewById(R.id.tv_dy_kouling).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        await("the Douyin password", () -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("网红纯棉毛巾3条装"));
    }

    @Test
    public void theSharePageMakesItsPosterAndPictureListFromTheGoodsPictures() {
        authoriseTaobao(signIn());
        CommoDetailActivity activity = open(CommoDetailActivity.class, detail("6501001", 609));
        ActivityCommoDetailBinding b = binding(activity);
        await("the detail", () -> b.getCtrl() != null);
        click(b.shareView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The intent the detail screen started is opened as the real share screen.
        ActivityCreatShareBinding share = binding(open(CreatShareActivity.class, next(activity)));
        await("the poster", () -> share.pic.getDrawable() != null);
        // The count reads 1 because the poster starts out selected.
        assertEquals("1", share.num.getText().toString()); // the poster, selected
        assertEquals(3, count(share.commonRec)); // the good's three pictures
    }

    @Test
    public void collectingAndUnCollectingKeepsTheFavouritesAndTellsTheList() {
        Store.User user = signIn();
        ActivityController<CommoDetailActivity> screen = Robolectric.buildActivity(CommoDetailActivity.class, detail("6501001", 609)).setup();
        ActivityCommoDetailBinding b = binding(screen.get());
        // Index 1 of the compound drawables is the top icon. It is set only once the collect state
        // has been answered.
        await("the collect state", () -> b.getCtrl() != null && b.collectText.getCompoundDrawables()[1] != null);
        // the page's own loading (detail, collect state) settles first: its answers set the state the click sends
        awaitRequests();
        shadowOf(Looper.getMainLooper()).idle();
        // click() clears the quick-tap guard, so this first tap is not dropped.
        click(b.collectView);
        await("stored", () -> !backend.store.favourites(user).isEmpty());
        await("collected", () -> b.getCtrl().collectState.get() == 1);
        // The stored name comes from the detail answer, not from the intent.
        assertEquals("纯棉加厚毛巾5条装", backend.store.favourites(user).get(0).goodsName);
        b.collectView.performClick();
        await("un-collected", () -> b.getCtrl().collectState.get() == 0 && !backend.store.isFavourite(user, "6501001"));
        assertFalse(backend.store.isFavourite(user, "6501001"));
        // The bus value is read only after the screen has gone through pause, stop and destroy.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).getValue());
    }

    @Test
    public void reminderGoodsPromptForNotificationsAndFlashSalesCanBeBooked() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // With notifications off, opening a reminder good (6501003) must show the dialog that
        // holds open_notifi.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityCommoDetailBinding reminder = binding(open(CommoDetailActivity.class, detail("6501003", 609)));
        await("the detail", () -> reminder.getCtrl() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.open_notifi));

        Store.User user = signIn();
        // Type 4008 opens the flash-sale layout, whose button offers a booking.
        CommoDetailActivity activity = open(CommoDetailActivity.class, detail("6501004", 4008));
        ActivityCommoDetailBinding b = binding(activity);
        await("the flash sale", () -> b.getCtrl() != null);
        assertEquals("预约抢购", b.seckillButtonText.getText().toString());
        click(b.appointmentView);
        // The booking first sends the user to the SDK's permission screen.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), ask.getComponent().getClassName());
        // Granting the permissions before that screen opens lets it go straight on to the
        // calendar, which NoCalendar answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(NoCalendar.class, "com.android.calendar");
        Activity permission = open(PermissionRequestActivity.class, ask);
        View sure = permission.findViewById(com.meiqia.meiqiasdk.R.id.tv_sure);
        // The confirm button is tapped only when it exists and is shown, so the test continues
        // either way the screen lays out.
        if (sure != null && sure.isShown()) sure.performClick();
        await("the booking", () -> "已预约".contentEquals(b.seckillButtonText.getText()));
        // The store keeps the booking under time period 7001 and this item.
        assertTrue(backend.store.hasAppointment(user, "7001", "6501004"));
    }

    @Test
    public void similarGoodsListsGoodsSharingTheNameAndOpensTheirDetail() {
        Activity activity = open(FindSimilarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindSimilarActivity.class).putExtra("GOODS_NAME", "纯棉毛巾"));
        ActivityFindSimilarBinding b = binding(activity);
        await("similar goods", () -> b.similarRec.getAdapter() != null && b.similarRec.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, b.emptyView.getVisibility());
        // getItems reads the controller's list, so these checks do not depend on which rows are
        // laid out.
        List<NewCommoDetailModel.DataBeanX.DataBean> found = FindSimilarCtrl.getItems(b.getViewCtrl());
        for (NewCommoDetailModel.DataBeanX.DataBean good : found) {
            // Each title must contain one of the search name's parts.
            assertTrue(good.getItemTitle(), good.getItemTitle().matches(".*(纯棉|棉毛|毛巾).*"));
        }
        // Nothing lays the list out by itself here. Measuring it at 1080x4000 creates child views,
        // so getChildAt(0) is the first row.
        b.similarRec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        b.similarRec.layout(0, 0, 1080, 4000);
        click(b.similarRec.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes its id under "itemid" and jumpType 22, and the detail screen reads both.
        assertEquals(found.get(0).getItemId(), detail.getStringExtra("itemid"));
        assertEquals(22, detail.getIntExtra("jumpType", 0));
    }

    @Test
    public void secondDetailExchangesGiftMoneyOnceAndExplainsARefusal() {
        authoriseTaobao(signIn());
        // The detail model is fetched straight from the backend with no token, then handed over as
        // startWithDetail expects.
        NewCommoDetailModel model = new Gson().fromJson(get("mobile/home/getHdkSearchItemIdDetail?itemId=6501002", null), NewCommoDetailModel.class);
        // A plain Activity serves as the launcher, so its next started intent is the detail
        // screen's.
        Activity home = open(Activity.class, new Intent());
        NewCommoDetailActivity.startWithDetail(home, model.getData().getData().get(0), "6501002", 10);
        ActivityNewCommoDetailBinding b = binding(open(NewCommoDetailActivity.class, shadowOf(home).getNextStartedActivity()));
        assertEquals("淘礼金红包5元", b.tljPrice.getText().toString());
        b.edt.setText("TLJ5M2Q8");
        // The delete view submits the typed code.
        click(b.delete);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // A first exchange of a valid code opens a link carrying both the item and the gift
        // amount.
        await("the gift-money link", () -> opened("itemId=6501002") && opened("tlj=5"));
        // A second valid code for the same good must be refused, and the refusal text is read from
        // CommDetailDialog's text2.
        b.edt.setText("TLJ5K7X3");
        click(b.delete);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        await("the refusal", () -> ShadowDialog.getLatestDialog() instanceof CommDetailDialog);
        assertEquals("您已兑换过该商品的淘礼金",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void anUnknownGoodClosesTheDetailAndJdDetailsNeedASignedInUser() {
        // Item 404 is unknown to the backend, so the screen finishes and shows a toast.
        CommoDetailActivity gone = open(CommoDetailActivity.class, detail("404", 609));
        await("the refusal", gone::isFinishing);
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());

        // Without a signed-in user, this platform's detail finishes before a controller is bound,
        // so getCtrl() stays null.
        CommoDetailActivity jd = open(CommoDetailActivity.class, detail("100012043978", 554).putExtra("historyType", 4));
        await("the refusal", jd::isFinishing);
        ActivityCommoDetailBinding b = binding(jd);
        assertNull(b.getCtrl());
    }

    @Test
    public void serverRulesOfFavouritesBookingsBuyLinksAndGiftMoney() {
        // Without a token, collecting answers status 301 in its JSON.
        assertTrue(get("app/user/collection/toDo?itemId=6501001&type=0", null).contains("\"status\":301"));
        Store.User user = signIn();
        // A signed-in user who has not authorised is refused a buy link.
        assertTrue(get("mobile/home/getPrivilegeItemId?itemId=6501001", user.token).contains("请先授权淘宝"));
        String booking = "{\"itemId\":\"6501005\",\"timePeriodId\":\"7000\"}";
        // Item 6501005 in period 7000 has already started, so booking it is refused.
        assertTrue(post("app/syTimePeriodAppointment/save", user.token, booking).contains("已开抢"));
        booking = "{\"itemId\":\"6501004\",\"timePeriodId\":\"7001\"}";
        assertTrue(post("app/syTimePeriodAppointment/save", user.token, booking).contains("预约成功"));
        // The same booking sent twice is refused the second time.
        assertTrue(post("app/syTimePeriodAppointment/save", user.token, booking).contains("您已预约过该商品"));
        authoriseTaobao(user);
        String exchange = "app/tljGoodsfree/goodsfree/exchange?jumpType=24&itemId=";
        // After authorisation, the exchange rules are checked in turn: a wrong code, a good whose
        // gift-money event has ended, and a good with no event.
        assertTrue(get(exchange + "6501002&code=WRONG", user.token).contains("兑换码无效"));
        assertTrue(get(exchange + "6501004&code=TLJ10OLD1", user.token).contains("淘礼金活动已结束"));
        assertTrue(get(exchange + "6501001&code=TLJ5M2Q8", user.token).contains("暂无淘礼金活动"));
    }

    // ---- helpers ----

    /** The host has no GIF decoder library: the transition dialog's GIFs decode as 1x1 blank frames. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifInfoHandle {
        /**
         * Robolectric runs this empty method in place of the class's static initializer.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        /**
         * The constructor does nothing, so no file is read or decoded.
         */
        @Implementation
        protected void __constructor__(AssetFileDescriptor source) {
        }

        @Implementation
        protected static int getWidth(long handle) {
            // Every handle reports a width of 1 and, below, a height of 1, which gives 1x1 frames.
            return 1;
        }

        @Implementation
        protected static int getHeight(long handle) {
            return 1;
        }
    }

    /** A device whose calendar keeps nothing: every query and insert answers null. */
    public static class NoCalendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    private static Intent detail(String itemId, int type) {
        // jumpType 1 and the given type set the detail's layout. For example, 609 is used for
        // ordinary goods and 4008 for the flash sale.
        return new Intent(RuntimeEnvironment.getApplication(), CommoDetailActivity.class)
                .putExtra("itemid", itemId).putExtra("type", type).putExtra("jumpType", 1);
    }

    private static Intent douyin() {
        return new Intent(RuntimeEnvironment.getApplication(), CommoDetailActivity.class).putExtra("itemid", "3589613409842")
                .putExtra("modelType", "good").putExtra("jumpType", 5).putExtra("searchType", 5).putExtra("isDyDetail", true);
    }

    /** The dialog shown after the screens' 100 ms tap delay. */
    private static Dialog later() {
        // Idling for 150 ms moves the looper's clock past the 100 ms delay, so the posted dialog
        // is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Whether the Taobao trade stand-in was asked to open a link containing the text. */
    private static boolean opened(String text) {
        // A match needs both the "openByUrl" start and the text, so several fragments can be
        // checked one call at a time, as the gift-money test does.
        return ShadowLog.getLogsForTag("AlibcTrade").stream().anyMatch(log -> log.msg.startsWith("openByUrl") && log.msg.contains(text));
    }
}
