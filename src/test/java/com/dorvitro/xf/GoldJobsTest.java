/*
 * Robolectric tests for the coin and red-packet features, each run against the shared test
 * backend. A test usually signs in a fresh user, seeds that user's state in backend.store under a
 * lock on the store, opens a screen, and waits for rows, text or dialogs. It then checks both the
 * UI and the stored balances (user.gold, user.cash and the GoldState returned by gold(user)).
 * Direct get calls to the endpoints check rules the screens cannot show, such as a repeated action
 * being refused or a request without a token getting status 301. KeptCalendar is registered as the
 * device calendar provider so that reminders the app writes can be read back. The other helpers
 * measure a window, find added fragments and read dialog text.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorvitro.xf.activity.ConfirmPhoneActivity;
import com.dorvitro.xf.activity.DayTaskActivity;
import com.dorvitro.xf.activity.ExchangeActivity;
import com.dorvitro.xf.activity.ForRecordActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.GoldDetailActivity;
import com.dorvitro.xf.activity.GoldWebActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.activity.MyRedPackageActivity;
import com.dorvitro.xf.activity.RedTaskActivity;
import com.dorvitro.xf.activity.NewSignActivity;
import com.dorvitro.xf.activity.SignDayTaskActivity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.viewctrl.EarningCtrl2;
import com.dorvitro.xf.activity.viewctrl.GoldWebCtrl;
import com.dorvitro.xf.activity.viewctrl.RedTaskCtrl;
import com.dorvitro.xf.backend.GoldState;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.databinding.ActivityConfirmPhoneBinding;
import com.dorvitro.xf.databinding.ActivityDayTaskBinding;
import com.dorvitro.xf.databinding.ActivityEarningsBinding;
import com.dorvitro.xf.databinding.ActivityExchangeBinding;
import com.dorvitro.xf.databinding.ActivityForRecordBinding;
import com.dorvitro.xf.databinding.ActivityGoldDetailBinding;
import com.dorvitro.xf.databinding.ActivityMyPacketBinding;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBinding;
import com.dorvitro.xf.databinding.ActivityNewSignBinding;
import com.dorvitro.xf.databinding.ActivityRedTaskBinding;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBinding;
import com.dorvitro.xf.databinding.ActivitySignPerDayBinding;
import com.dorvitro.xf.databinding.EarningFragment2Binding;
import com.dorvitro.xf.databinding.EarningFragmentBinding;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBinding;
import com.dorvitro.xf.fragment.EarningFragment;
import com.dorvitro.xf.fragment.EarningFragment2;
import com.dorvitro.xf.fragment.GoldFragment;
import com.dorvitro.xf.mvvm.ui.PointsExchangeActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.IncomeDetailsModel;
import com.dorvitro.xf.viewModel.MyPacketModel;
import com.dorvitro.xf.viewModel.SignBean;
import com.dorvitro.xf.viewModel.SignTodayBean;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gold jobs: the gold tab (hosted directly, behind the signature check), daily sign-in, tasks, the check-in
 * calendar, earnings, coin exchanges, coin records, the coin-task page, phone credit, CD-keys and packets.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldJobsTest extends AppTest {

    @Test
    public void goldCentreShowsBalanceSignStateTasksAndBannersAndOpensItsScreens() {
        Store.User user = signIn();
        // The balance is set before the fragment is hosted, so its first load shows 120.
        setGold(user, 120);
        GoldFragment tab = host(AppCompatActivity.class, new GoldFragment());
        Activity host = tab.requireActivity();
        // The fragment's binding is recovered from its root view with DataBindingUtil, since the
        // fragment is not asked for it.
        GoldFragmentLayoutBinding b = DataBindingUtil.getBinding(tab.getView());
        await("the balance", () -> "120".equals(b.goldNumText.getText().toString()));
        await("the sign state", () -> "立即签到".equals(b.signButton.getText().toString()));
        await("the tasks", () -> count(b.taskRecyclerView) == 6);
        await("the banners", () -> b.bannerContainer.getVisibility() == View.VISIBLE);
        // The sign grid holds 7 cells, one for each day of the week, and a new user's streak is 0.
        assertEquals(7, count(b.signRecyclerView));
        assertEquals("已连续签到0天", b.signDaysText.getText().toString());
        click(b.goldDetailView);
        assertEquals(GoldDetailActivity.class.getName(), next(host).getComponent().getClassName());
        click(b.dayTaskImage);
        assertEquals(DayTaskActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void signingInAddsTheDaysCoinsOnceAndShowsTheReward() {
        Store.User user = signIn();
        GoldFragmentLayoutBinding b = DataBindingUtil.getBinding(host(AppCompatActivity.class, new GoldFragment()).getView());
        await("the sign state", () -> "立即签到".equals(b.signButton.getText().toString()));
        // The button is clicked with performClick, and the server answers through the reward
        // dialog.
        b.signButton.performClick();
        // The day's reward of 10 coins appears in the dialog's title2.
        await("the reward", () -> "10".equals(dialogText(R.id.title2)));
        assertEquals("已连续签到1天", dialogText(R.id.content));
        await("the signed state", () -> "已签到1天".equals(b.signButton.getText().toString()));
        assertEquals(10, user.gold);
        // a second sign-in the same day is refused and pays nothing
        assertTrue(get("app/user/sign/toSign", user.token).contains("\"status\":201"));
        assertEquals(10, user.gold);
        assertTrue(get("app/user/sign/toSign", null).contains("\"status\":301"));

        // the grid shows the streak's week: day 8 is day 1 of the second week
        Store.User week = signIn();
        // A streak of 7 with the last sign-in yesterday makes today's sign-in day 8 of an unbroken
        // streak.
        synchronized (backend.store) {
            backend.store.gold(week).signDays = 7;
            backend.store.gold(week).lastSign = LocalDate.now().minusDays(1);
        }
        GoldFragmentLayoutBinding w = DataBindingUtil.getBinding(host(AppCompatActivity.class, new GoldFragment()).getView());
        await("the sign state", () -> "立即签到".equals(w.signButton.getText().toString()));
        w.signButton.performClick();
        await("day 1 signed", () -> "已签到1天".equals(w.signButton.getText().toString()));
        // After day 8 the first cell is signed (status 1) and the second is not (status 0), and
        // the button shows day 1 rather than 8.
        assertEquals(1, ((SignBean) items(w.signRecyclerView).get(0)).getStatu());
        assertEquals(0, ((SignBean) items(w.signRecyclerView).get(1)).getStatu());
    }

    @Test
    public void aTaskPaysItsRewardOnceAndTheSignPageShowsTasksAndSigns() {
        Store.User user = signIn();
        // the WeChat share (task 7) came back: the daily-task page claims its reward when it shows
        SharedInfo.getInstance().saveValue("taskwebpage", "0");
        Activity tasks = open(SignDayTaskActivity.class, null);
        ActivitySignDayTaskBinding t = binding(tasks);
        // The claimed WeChat-share reward is 30 coins, shown in the dialog's money text.
        await("the reward", () -> "30".equals(dialogText(R.id.money)));
        assertEquals(30, user.gold);
        await("the tasks", () -> count(t.recyclerView) == 6);
        // Claiming the share reward again gets 201, and the balance stays at 30.
        assertTrue(get("app/task/share/toWxMoney", user.token).contains("\"status\":201"));
        assertEquals(30, user.gold);

        // NewSignActivity is opened with type 12, and it shows the same six tasks and the balance
        // left by the share reward.
        ActivityNewSignBinding s = binding(open(NewSignActivity.class,
                new Intent().putExtra("type", 12)));
        await("the tasks", () -> count(s.taskRec) == 6);
        await("the balance", () -> "30".equals(s.goldNum.getText().toString()));
        s.submit.performClick();
        await("the signed state", () -> "已签到1天".equals(s.submit.getText().toString()));
        // 40 is the 30 from the share plus the 10 for today's sign-in.
        assertEquals(40, user.gold);

        // signing in from the daily-task row (task 8, the first) pays the day's coins and shows them
        Store.User other = signIn();
        ActivitySignDayTaskBinding o = binding(open(SignDayTaskActivity.class, null));
        await("the tasks", () -> count(o.recyclerView) == 6);
        // The dialog shown before the tap is kept, so the wait below accepts only a new dialog and
        // not the one already on screen.
        Dialog shown = ShadowDialog.getLatestDialog();
        click(scrollToRow(o.recyclerView, 0));
        await("the sign reward", () -> ShadowDialog.getLatestDialog() != shown && "10".equals(dialogText(R.id.title2)));
        assertEquals(10, other.gold);
    }

    @Test
    public void checkInCalendarSignsTogglesTheReminderAndPaysTheWeekReward() {
        Store.User user = signIn();
        Activity calendar = open(SignPerDayActivity.class, null);
        ActivitySignPerDayBinding b = binding(calendar);
        // Opening the calendar signs the day at once: its red packet of 0.10 shows before the page
        // is touched.
        await("the day's red packet", () -> "0.10".equals(dialogText(R.id.money)));
        await("the calendar", () -> b.signNote.getText().toString().startsWith("已连续签到1天"));
        assertEquals("0.10", b.withdrawMoney.getText().toString());
        assertEquals("金币10", b.coinNum.getText().toString());
        assertEquals(4, count(b.taskRecycleView));
        // the reminder switch is kept by the server (the page's own loads set it too: let them answer first)
        awaitRequests();
        b.checkBox.performClick();
        // The reminder is checked in the server's GoldState, not only in the checkbox.
        await("the reminder on", () -> backend.store.gold(user).signPush == 1);
        assertEquals("开启提醒", b.checkBox.getText().toString());
        click(b.withdraw);
        assertEquals(WEChatWirthdrawActivity.class.getName(), next(calendar).getComponent().getClassName());
        click(b.moneyLayout);
        assertEquals(EarningsActivity.class.getName(), next(calendar).getComponent().getClassName());
        // the tutorial task (14) opens the tutorial page
        for (int i = 0; i < items(b.taskRecycleView).size(); i++) {
            if (((SignTodayBean.DataBean.TaskListBean) items(b.taskRecycleView).get(i)).getTableId() == 14) click(scrollToRow(b.taskRecycleView, i));
        }
        // The tutorial opens at HTML_URL1 plus the saveMoneyTutorial route.
        assertTrue(next(calendar).getStringExtra("url").startsWith(ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial"));
        // The back control is found by its content description "返回".
        click(find(calendar.getWindow().getDecorView(), v -> "返回".equals(v.getContentDescription())));
        assertTrue(calendar.isFinishing());

        // the seventh day in a row opens the week's red packet
        Store.User other = signIn();
        synchronized (backend.store) {
            GoldState state = backend.store.gold(other);
            // Six days with the last sign-in yesterday make opening the page today the seventh
            // day, which pays 1.88 and shows 7 days.
            state.calendarDays = 6;
            state.lastCalendarSign = LocalDate.now().minusDays(1);
        }
        ActivitySignPerDayBinding w = binding(open(SignPerDayActivity.class, null));
        await("the week reward", () -> "1.88".equals(dialogText(R.id.money)));
        assertEquals("7", dialogText(R.id.days));

        // the eighth day starts the second week
        Store.User eighth = signIn();
        synchronized (backend.store) {
            // Seven days in a row make today the eighth: the first cell is signed (1) again, and
            // cell 6 reports status 2.
            backend.store.gold(eighth).calendarDays = 7;
            backend.store.gold(eighth).lastCalendarSign = LocalDate.now().minusDays(1);
        }
        ActivitySignPerDayBinding e = binding(open(SignPerDayActivity.class, null));
        await("day 1 signed", () -> e.signNote.getText().toString().startsWith("已连续签到1天")
                && ((SignBean) items(e.recycleView).get(0)).getStatu() == 1);
        assertEquals(2, ((SignBean) items(e.recycleView).get(6)).getStatu());
    }

    @Test
    public void earningsShowCashAndCoinIncomeInTheirTabs() {
        Store.User user = signIn();
        get("app/user/sign/toSign", user.token);
        get("app/task/sign/toSignTask", user.token);
        // The type extra of 1 makes the pager open on tab 1, as the assertion below checks.
        Activity earnings = open(EarningsActivity.class, new Intent().putExtra("type", 1));
        ActivityEarningsBinding b = binding(earnings);
        assertEquals(1, b.viewPager.getCurrentItem());
        // The window is laid out so the pager adds its fragments; addedFragment finds them whether
        // or not they are shown.
        layout(earnings);
        EarningFragment2Binding coins = DataBindingUtil.getBinding(addedFragment(earnings, EarningFragment2.class).getView());
        EarningFragmentBinding cash = DataBindingUtil.getBinding(addedFragment(earnings, EarningFragment.class).getView());
        await("the coin income", () -> count(coins.lifeRec) == 2);
        await("the cash income", () -> count(cash.lifeRec) == 1);
        // layout3 stays hidden on the cash tab.
        assertEquals(View.GONE, cash.layout3.getVisibility());
    }

    @Test
    public void aCoinIncomeRowWithoutACashAmountDropsTheAmountItShowedBefore() {
        Store.User user = signIn();
        get("app/user/sign/toSign", user.token);
        Activity earnings = open(EarningsActivity.class, new Intent().putExtra("type", 1));
        layout(earnings);
        EarningFragment2Binding coins = DataBindingUtil.getBinding(addedFragment(earnings, EarningFragment2.class).getView());
        await("the coin income", () -> count(coins.lifeRec) == 1);
        // The adapter's items list is edited directly, so the rows can be bound by hand without a
        // network load.
        EarningCtrl2.BindAdapter adapter = (EarningCtrl2.BindAdapter) coins.lifeRec.getAdapter();
        // an exchange row with its cash amount goes first; the sign-in's coins after it have none
        adapter.items.add(0, new Gson().fromJson("{\"taskName\":\"兑换红包\",\"exchangeCashAmount\":\"0.30\"}",
                IncomeDetailsModel.DataBean.class));
        // A single view holder is bound twice, first to row 0 and then to row 1, as recycling
        // would. Row 1 has no exchangeCashAmount, so the 0.30元 from row 0 must be cleared to "".
        EarningCtrl2.BindAdapter.EarningRecViewHolder row = adapter.createViewHolder(coins.lifeRec, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("0.30元", text(row.binding.recText1));
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.binding.recText1));
    }

    @Test
    public void exchangingCoinsForARedPacketSpendsThemAndTooFewCoinsChangesNothing() {
        Store.User user = signIn();
        // With 600 coins, row 1 is the packet costing 500, which leaves the 100 awaited below.
        setGold(user, 600);
        Activity screen = open(DayTaskActivity.class, null);
        ActivityDayTaskBinding b = binding(screen);
        await("the red packets", () -> count(b.goldRec) == 3);
        await("the balance", () -> "600".equals(b.goldNum.getText().toString()));
        click(row(b.goldRec, 1));
        Dialog exchange = ShadowDialog.getLatestDialog();
        click(exchange.findViewById(R.id.exchange));
        await("the exchange", () -> user.gold == 100);
        // After the exchange, row 1's button changes to "去使用".
        await("the packet to use", () -> "去使用".equals(text(row(b.goldRec, 1).findViewById(R.id.use))));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        // 300 coins for the 3-yuan packet, with 100 left: the error dialog, and nothing changes
        await("the new balance", () -> "100".equals(b.goldNum.getText().toString()));
        click(row(b.goldRec, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.exchange));
        // A dialog with a btn view is the error dialog; the exchange dialog has no such button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn));
        assertEquals(100, user.gold);
        // The failed attempt adds no packet, so only the one from the first exchange is kept.
        assertEquals(1, backend.store.gold(user).packets.size());
        // The r3 endpoint itself refuses with "鸭币不足" when the user has only 100 coins.
        assertTrue(get("app/goldchange/reward/exchange?redTypeId=r3", user.token).contains("鸭币不足"));
    }

    @Test
    public void exchangingCoinsForPhoneCreditOpensTheRecordsAndTheTopUpRefusesABadNumber() {
        Store.User user = signIn();
        // The records page is opened before any exchange so that its empty state is checked first.
        ActivityForRecordBinding none = binding(open(ForRecordActivity.class, null));
        await("no records", () -> none.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("暂无兑换记录", text(none.emptyView.getChildAt(0)));
        // 1000 coins are exactly the price of row 0's phone credit, so the balance drops to 0.
        setGold(user, 1000);
        Activity screen = open(DayTaskActivity.class, null);
        ActivityDayTaskBinding b = binding(screen);
        await("the phone credit", () -> count(b.footRec) == 2);
        click(row(b.footRec, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.exchange));
        // The records screen may start after an asynchronous answer, so the start is awaited.
        assertEquals(ForRecordActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertEquals(0, user.gold);

        Activity records = open(ForRecordActivity.class, null);
        ActivityForRecordBinding r = binding(records);
        await("the coupon", () -> count(r.recyclerView) == 1);
        // The wait for the icon's drawable makes sure the row has finished binding before it is
        // tapped.
        await("the coupon's icon", () -> ((ImageView) row(r.recyclerView, 0).findViewById(R.id.icon)).getDrawable() != null);
        click(row(r.recyclerView, 0));
        Intent topUp = next(records);
        assertEquals(ConfirmPhoneActivity.class.getName(), topUp.getComponent().getClassName());
        ActivityConfirmPhoneBinding c = binding(open(ConfirmPhoneActivity.class, topUp));
        assertEquals("10", c.tvMoney.getText().toString());
        // A five-digit number is refused on the device, and the coupon stays at status 0 (unused)
        // on the server.
        c.etPhone.setText("12345");
        c.getRoot().findViewById(R.id.submit).performClick();
        await("the refusal", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.store.gold(user).phoneCoupons.get(0).status);
        c.etPhone.setText("13912345678");
        c.getRoot().findViewById(R.id.submit).performClick();
        await("the top-up", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("充值成功"));
        // The top-up stores the phone number on the user's first phone coupon.
        assertEquals("13912345678", backend.store.gold(user).phoneCoupons.get(0).phone);
    }

    @Test
    public void coinRecordsListWhatEarnedAndSpentCoinsAndShowTheEmptyState() {
        Store.User user = signIn();
        ActivityGoldDetailBinding empty = binding(open(GoldDetailActivity.class, null));
        await("the empty state", () -> empty.emptyLayout.getVisibility() == View.VISIBLE);

        get("app/user/sign/toSign", user.token);
        get("app/goldchange/reward/exchange?redTypeId=r3", user.token);
        setGold(user, 400);
        get("app/goldchange/reward/exchange?redTypeId=r3", user.token);
        ActivityGoldDetailBinding b = binding(open(GoldDetailActivity.class, null));
        await("the records", () -> count(b.recyclerView) == 2);
        await("the balance", () -> "100".equals(b.goldNum.getText().toString()));
        assertEquals("-300", text(row(b.recyclerView, 0).findViewById(R.id.money)));
        assertEquals("+10", text(row(b.recyclerView, 1).findViewById(R.id.money)));

        // a page holds 20 records: the list, scrolled to its end in the refresh layout, loads the next page
        synchronized (backend.store) {
            // Twenty share records are added, making 22 in all, so a second page of two is needed.
            for (int i = 0; i < 20; i++) {
                GoldState.GoldRecord record = new GoldState.GoldRecord();
                record.time = System.currentTimeMillis();
                record.remark = "分享奖励";
                record.goldNum = 30;
                record.goldStatus = 1;
                backend.store.gold(user).goldRecords.add(record);
            }
        }
        ActivityGoldDetailBinding paged = binding(open(GoldDetailActivity.class, null));
        await("the first page", () -> dataCount(paged.recyclerView) == 20);
        layout(paged.recyclerView);
        // The large scroll reaches the end of the list, which triggers the refresh layout's load
        // of the next page.
        paged.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> dataCount(paged.recyclerView) == 22);
        // Row 21 holds the sign-in's +10, so the page-two rows are appended after the first 20.
        assertEquals("+10", text(scrollToRow(paged.recyclerView, 21).findViewById(R.id.money)));
    }

    @Test
    public void coinTaskPageLoadsItsUrlAndItsBridgeOpensTheAppsScreens() {
        signIn();
        String url = backend.url() + "newH5/#/serviceRegulations";
        Activity page = open(GoldWebActivity.class, new Intent().putExtra("url", url).putExtra("title", ""));
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // The page must load exactly the url it was given.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The bridge is read from the WebView under the name "android", the name the page's script
        // would use.
        GoldWebCtrl.JsAndroidBridge bridge = (GoldWebCtrl.JsAndroidBridge) shadowOf(web).getJavascriptInterface("android");
        // money takes either a plain route name or a JSON object with a jumpType. For example,
        // jumpType 3 opens FreeActivity and jumpType 6 opens the check-in calendar.
        bridge.money("WeChatWithdraw");
        assertEquals(WEChatWirthdrawActivity.class.getName(), next(page).getComponent().getClassName());
        // The click guard is cleared between bridge calls, since each call must start its own
        // screen.
        clearClickGuard();
        bridge.money("pointsExchange");
        assertEquals(PointsExchangeActivity.class.getName(), next(page).getComponent().getClassName());
        clearClickGuard();
        bridge.money("{\"jumpType\":3}");
        assertEquals(FreeActivity.class.getName(), next(page).getComponent().getClassName());
        clearClickGuard();
        bridge.money("{\"jumpType\":6}");
        assertEquals(SignPerDayActivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void theCoinTaskPagesRemindersAtOneHourOnTwoDaysAreBothAdded() {
        signIn();
        String url = backend.url() + "newH5/#/serviceRegulations";
        Activity page = open(GoldWebActivity.class, new Intent().putExtra("url", url).putExtra("title", ""));
        GoldWebCtrl.JsAndroidBridge bridge = (GoldWebCtrl.JsAndroidBridge) shadowOf((android.webkit.WebView) page.findViewById(R.id.webView))
                .getJavascriptInterface("android");
        // The calendar permissions are granted first, so any permission screen the bridge opens
        // below can be dismissed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The provider is registered under the com.android.calendar authority, where the app
        // writes its reminders.
        KeptCalendar calendar = Robolectric.setupContentProvider(KeptCalendar.class, "com.android.calendar");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The reminders start tomorrow at 10:00, so they fall in the future whenever the test
        // runs.
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 0);
        long start = tomorrow.getTimeInMillis();
        for (int day = 0; day < 2; day++) {
            // 24 * 3600_000L is one day in milliseconds (86,400,000). The L keeps the product in
            // long arithmetic, so day 1 starts exactly one day after start.
            long at = start + day * 24 * 3600_000L;
            // Each event lasts one hour (endTime = startTime + 3,600,000) and carries a minute
            // value of 5.
            bridge.calendar("{\"title\":\"签到提醒\",\"titleContent\":\"第" + (day + 1) + "天\",\"startTime\":\"" + at
                    + "\",\"endTime\":\"" + (at + 3600_000L) + "\",\"minute\":\"5\"}");
            // Each call opens the permission request screen, and its confirm button is tapped only
            // when it is shown.
            View sure = open(PermissionRequestActivity.class, next(page)).findViewById(com.meiqia.meiqiasdk.R.id.tv_sure);
            if (sure != null && sure.isShown()) click(sure);
        }
        // Both reminders must be kept, one for each call, in order and with their own
        // descriptions.
        assertEquals(2, calendar.events.size());
        assertEquals("第1天", calendar.events.get(0).getAsString("description"));
        assertEquals("第2天", calendar.events.get(1).getAsString("description"));
        // The second event starts exactly one day after the first.
        assertEquals(start + 24 * 3600_000L, (long) calendar.events.get(1).getAsLong("dtstart"));
    }

    @Test
    public void aCdKeyIsRedeemedOnceAndAWrongOneIsRefused() {
        Store.User user = signIn();
        Activity screen = open(ExchangeActivity.class, null);
        ActivityExchangeBinding b = binding(screen);
        b.cdkeyEdit.setText("NOTAKEY1");
        b.getRoot().findViewById(R.id.submit).performClick();
        await("the refusal", () -> "兑换码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong key keeps the screen open, and only a successful exchange finishes it.
        assertFalse(screen.isFinishing());
        b.cdkeyEdit.setText("HXG8K2M4");
        b.getRoot().findViewById(R.id.submit).performClick();
        await("the packet", () -> screen.isFinishing());
        // The redeemed key adds a packet worth 5 to the user's GoldState.
        assertEquals("5", backend.store.gold(user).packets.get(0).redMoney);
        // A second user redeeming the same key is refused with "兑换码已被使用".
        assertTrue(get("app/goldchange/reward/exchangeByCdkey?cdkey=HXG8K2M4", signIn().token).contains("兑换码已被使用"));
    }

    @Test
    public void myPacketsListTheExchangedOnesAndOpenTheKeyExchange() {
        Store.User user = signIn();
        ActivityMyPacketBinding empty = binding(open(MyPacketActivity.class, null));
        await("the empty state", () -> empty.noDataLayout.getVisibility() == View.VISIBLE);

        setGold(user, 500);
        get("app/goldchange/reward/exchange?redTypeId=r5", user.token);
        Activity screen = open(MyPacketActivity.class, null);
        ActivityMyPacketBinding b = binding(screen);
        await("the packet", () -> count(b.packetRec) == 1);
        assertEquals("5", text(row(b.packetRec, 0).findViewById(R.id.red_pack_amount_tv)));
        // The text on the right of the top bar opens the CD-key exchange.
        click(b.topBar.rightBtn.rightText);
        assertEquals(ExchangeActivity.class.getName(), next(screen).getComponent().getClassName());

        // 23 packets, the newest two used, come in two pages: the usable ones first, then the used ones, each once
        synchronized (backend.store) {
            List<GoldState.Packet> packets = backend.store.gold(user).packets;
            // Twenty-two copies of the first packet are added, and only the last two (i = 20 and
            // 21) are used. That gives 23 packets, of which 21 are usable.
            for (int i = 0; i < 22; i++) {
                GoldState.Packet more = new GoldState.Packet();
                more.redMoney = packets.get(0).redMoney;
                more.usedMsg = packets.get(0).usedMsg;
                more.created = packets.get(0).created;
                more.invalid = packets.get(0).invalid;
                more.used = i >= 20;
                packets.add(more);
            }
        }
        ActivityMyPacketBinding all = binding(open(MyPacketActivity.class, null));
        await("the first page", () -> items(all.packetRec).size() == 20);
        layout(all.packetRec);
        // The large scroll reaches the end of the list and triggers the second page.
        all.packetRec.scrollBy(0, 100_000);
        await("the second page", () -> items(all.packetRec).size() > 20);
        assertEquals(23, items(all.packetRec).size());
        for (int i = 0; i < 23; i++) {
            // The usable packets must come first with status "0", followed by the two used ones
            // with "1", and none may be repeated across pages.
            assertEquals(i < 21 ? "0" : "1", ((MyPacketModel.DataBean.ListBean) items(all.packetRec).get(i)).getEmployStatus());
        }
    }

    @Test
    public void aReadyRedPacketIsClaimedIntoTheBalanceOnlyOnce() {
        Store.User user = signIn();
        ActivityMyRedPackageBinding b = binding(open(MyRedPackageActivity.class, null));
        await("the red packets", () -> count(b.recycler) == 3);
        click(row(b.recycler, 0));
        // Tapping the first ready packet claims it into the cash balance, which becomes 1.5.
        await("the claim", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("领取成功"));
        assertEquals(0, user.cash.compareTo(new java.math.BigDecimal("1.5")));
        String claimed = backend.store.gold(user).redPackages.get(0).tableId;
        // The claimed packet is refused (400) on a second claim.
        assertTrue(get("mobile/reward/getRedMoney?hbType=1&tableId=" + claimed, user.token).contains("\"status\":400"));
        String toDo = backend.store.gold(user).redPackages.get(1).tableId;
        // The packet in the second row is also refused (400), and the cash balance stays at 1.5.
        assertTrue(get("mobile/reward/getRedMoney?hbType=1&tableId=" + toDo, user.token).contains("\"status\":400"));
        assertEquals(0, user.cash.compareTo(new java.math.BigDecimal("1.5")));
    }

    @Test
    public void aRefusedReloadLeavesNoRedPacketRowToTap() {
        Store.User user = signIn();
        // The screen is built with a controller so that it can be paused and resumed to force a
        // reload.
        ActivityController<MyRedPackageActivity> screen = Robolectric.buildActivity(MyRedPackageActivity.class).setup();
        ActivityMyRedPackageBinding b = binding(screen.get());
        await("the red packets", () -> count(b.recycler) == 3);
        layout(b.recycler);
        // the user signs in on another phone; back on this screen the reload is refused and empties the list
        backend.store.login(user.phone, backend.store.issueCode(user.phone));
        // Pausing and resuming makes the screen reload its list with the token the new login has
        // replaced.
        screen.pause().resume();
        awaitRequests();
        layout(b.recycler);
        // With the refused reload the list must have no child rows left to tap.
        assertEquals(0, b.recycler.getChildCount());
    }

    @Test
    public void closingTheRedTaskScreenStopsItsCountdown() {
        signIn();
        ActivityController<RedTaskActivity> screen = Robolectric.buildActivity(RedTaskActivity.class).setup();
        ActivityRedTaskBinding b = binding(screen.get());
        // awaitRequests lets the screen's loads answer first, so they do not overwrite the timer
        // set below.
        awaitRequests();
        // an hour left, as the task list's loseTime starts it; the screen is closed before the first tick
        RedTaskCtrl.getHandlerTime(b.getViewCtrl()).setTime(3_600_000L);
        String seconds = b.textDao3.getText().toString();
        screen.pause().stop().destroy();
        // Three seconds of main-looper time would tick the countdown three times if it were still
        // running, so unchanged text shows it stopped when the screen closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(seconds, b.textDao3.getText().toString());
    }

    // ---- helpers

    /** A device calendar that keeps what the app adds: its calendars and events (with their account), by id. */
    public static class KeptCalendar extends ContentProvider {
        /**
         * Rows are kept in insertion order, and each row's _id is its position plus one.
         */
        final List<ContentValues> calendars = new ArrayList<>();
        final List<ContentValues> events = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The first path segment picks the table: "calendars" lists the calendars, and any
            // other segment lists the events.
            boolean ofCalendars = "calendars".equals(uri.getPathSegments().get(0));
            MatrixCursor cursor = new MatrixCursor(ofCalendars ? new String[]{"_id", "name"}
                    : new String[]{"_id", "account_name", "title", "description", "dtstart"});
            for (ContentValues row : ofCalendars ? calendars : events) {
                cursor.addRow(ofCalendars ? new Object[]{row.get("_id"), row.get("name")}
                        : new Object[]{row.get("_id"), row.get("account_name"), row.get("title"), row.get("description"), row.get("dtstart")});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied so that the added id and account do not change the caller's
            // ContentValues.
            ContentValues row = new ContentValues(values);
            String table = uri.getPathSegments().get(0);
            // An insert into an unknown table goes into a throwaway list, so it still gets an id
            // but is never kept.
            List<ContentValues> rows = "calendars".equals(table) ? calendars : "events".equals(table) ? events : new ArrayList<>();
            row.put("_id", rows.size() + 1);
            if ("events".equals(table)) {
                // An event takes the account name of the calendar with its calendar_id, found at
                // index id minus one, so that calendar must have been inserted first.
                row.put("account_name", calendars.get(values.getAsInteger("calendar_id") - 1).getAsString("account_name"));
            }
            rows.add(row);
            // The returned uri ends in the same id just stored in _id, which is what update later
            // parses.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            // The event is found by the uri's id minus one, its values are merged in, and one
            // updated row is always reported.
            events.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }
    }

    private static void setGold(Store.User user, int gold) {
        // The write is locked on backend.store, like the other state changes the backend may read
        // at the same time.
        synchronized (backend.store) {
            user.gold = gold;
        }
    }

    /** The fragment of this type the activity has added, shown or not. */
    private static Fragment addedFragment(Activity activity, Class<? extends Fragment> type) {
        // Fragments are searched among all that are added, shown or not, and the first of the type
        // wins.
        for (Fragment each : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each)) return each;
        }
        // A missing fragment fails the test with the type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The window is measured exactly at 1080 by 1920 and then laid out, so pagers and lists
        // get a real size and create their pages and rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(View view) {
        // The view must be a TextView, otherwise the cast throws.
        return ((TextView) view).getText().toString();
    }

    /** A text of the dialog shown last, or null while none shows it. */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is null or dismissed gives null, so waits on dialog text keep going
        // instead of reading a closed dialog.
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? null : text(view);
    }
}
