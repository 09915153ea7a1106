/*
 * Robolectric tests of the wallet screens, each run against AppTest's backend. A test signs in a
 * fresh user, seeds cash, accounts, orders or points through backend.store and its walletBook,
 * opens a screen with buildActivity().setup() and clicks through it. It then checks both the
 * screen's text and the user's fields in the store, using await conditions where the result
 * depends on a backend answer. Several tests also call the server endpoints directly with get or
 * post, to show that the server holds the same limits as the screen. The helpers that touch
 * Store.User fields (bindAlipay, cash) do so inside synchronized(backend.store).
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.activity.AccumulatedActivity;
import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.activity.AttentionActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.NewWirthdDetailrwActivity;
import com.dorvitro.xf.activity.SubsidyDetailActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WeChatDetailActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.backend.WalletBook;
import com.dorvitro.xf.databinding.ActivityAccumulatedBinding;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBinding;
import com.dorvitro.xf.mvvm.ui.ExchangeDetailActivity;
import com.dorvitro.xf.mvvm.ui.PointsExchangeActivity;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;
import com.dorvitro.xf.utils.FileAppUtils;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;

import java.io.File;
import java.math.BigDecimal;

import app.dialog.WithdrawDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet (balance, Alipay and WeChat withdrawal, records, income) and points exchange. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AppTest {

    // ---- withdraw to Alipay ---------------------------------------------------------------------------------

    @Test
    public void alipayWithdrawalTakesTheBalanceAndShowsInTheRecords() {
        Store.User user = signIn();
        // A fresh user with an Alipay account bound and 20 credited; once its data arrives, the
        // screen fills the amount field with the whole balance.
        bindAlipay(user, 20);
        Activity screen = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        EditText amount = screen.findViewById(R.id.used_id);
        await("balance filled in", () -> "20".equals(amount.getText().toString()));
        assertEquals("可提现金额：20", ((TextView) screen.findViewById(R.id.text2)).getText().toString());

        // the amount keeps two decimals, and "全部提现" puts the whole balance back
        amount.setText("1.234");
        assertEquals("1.23", amount.getText().toString());
        click(screen.findViewById(R.id.text1));
        assertEquals("20", amount.getText().toString());

        amount.setText("5");
        click(screen.findViewById(R.id.btn));
        // Withdrawing 5 of 20 leaves 15 in the store; compareTo is used because BigDecimal.equals
        // also compares scale, so 15 and 15.00 would differ.
        await("withdrawn", () -> cash(user).compareTo(new BigDecimal("15")) == 0);
        // The confirmation popup is recognised by its type alone.
        await("confirmation", () -> ShadowDialog.getLatestDialog() instanceof WithdrawDialog);

        // The records screen is a separate activity that reads the same backend; the new
        // withdrawal is its only row, still marked as in progress, with amount 5.
        Activity records = Robolectric.buildActivity(NewWirthdDetailrwActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.life_rec);
        await("record", () -> count(list) == 1);
        assertEquals("提现中", text(row(list, 0), R.id.status_text));
        assertEquals("5", text(row(list, 0), R.id.money_text));

        // the back arrows close the records and the withdraw screen
        click(records.findViewById(R.id.left_tv));
        assertTrue(records.isFinishing());
        click(screen.findViewById(R.id.left_tv));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alipayWithdrawalRefusesTooLittleTooMuchAndAnUnboundAccount() {
        Store.User user = signIn();
        bindAlipay(user, 3);
        Activity screen = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        EditText amount = screen.findViewById(R.id.used_id);
        await("balance filled in", () -> "3".equals(amount.getText().toString()));
        // With a balance of 3, 0.05 falls under the per-withdrawal minimum and 3.5 exceeds the
        // balance; both are stopped by toasts, and the cash stays at 3.
        amount.setText("0.05");
        click(screen.findViewById(R.id.btn));
        assertEquals("单笔最低提现金额为0.1元", ShadowToast.getTextOfLatestToast());
        amount.setText("3.5");
        click(screen.findViewById(R.id.btn));
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cash(user).compareTo(new BigDecimal("3")));

        // the server keeps the same rules, and wants a bound account
        assertTrue(get("use/zfb/toAliPay?money=0.05", user.token).contains("\"status\":400"));
        assertTrue(get("use/zfb/toAliPay?money=4", user.token).contains("可提现余额不足"));
        // A second user who has cash but no Alipay account is refused for the missing binding, and
        // a call with no token gets status 301.
        Store.User unbound = signIn();
        backend.store.walletBook().credit(unbound, new BigDecimal("9"), "订单补贴");
        assertTrue(get("use/zfb/toAliPay?money=1", unbound.token).contains("请先绑定支付宝"));
        assertTrue(get("use/zfb/toAliPay?money=1", null).contains("\"status\":301"));
    }

    @Test
    public void autoWithdrawSwitchIsKeptOnTheServer() {
        Store.User user = signIn();
        bindAlipay(user, 1);
        Activity screen = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        // the switch follows the server once the user info is back (the account is shown then)
        await("user info", () -> user.phone.equals(((TextView) screen.findViewById(R.id.alipay_phone)).getText().toString()));
        // Each tap flips the server's autoWithdrawal flag, to 1 after the first tap and to 0 after
        // the second; the mark image appears while the flag is on.
        click(screen.findViewById(R.id.my_switch));
        await("on", () -> user.autoWithdrawal == 1);
        await("mark shown", () -> screen.findViewById(R.id.image_autowithdraw).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.my_switch));
        await("off", () -> user.autoWithdrawal == 0);
    }

    @Test
    public void autoWithdrawSwitchIsKeptForAUserWithoutABoundPhone() {
        Store.User user = signInByWeChat();
        // A WeChat user has no phone, so the Alipay details are set directly in the store and
        // pushed to the app before the screen opens.
        synchronized (backend.store) {
            user.alipayAccount = "wangwu@example.com";
            user.userRealName = "王五";
        }
        refreshUserInfo(user);
        Activity screen = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        // awaitRequests lets the user info arrive first, so the tap on the switch starts from the
        // server's state.
        awaitRequests();
        click(screen.findViewById(R.id.my_switch));
        await("on", () -> user.autoWithdrawal == 1);
    }

    // ---- bind Alipay ----------------------------------------------------------------------------------------

    @Test
    public void alipayIsBoundWithTheSmsCodeSentToThePhone() {
        Store.User user = signInByWeChat();
        String phone = newPhone();
        Activity screen = Robolectric.buildActivity(AliPayActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // With type 1, layout5 is visible for a WeChat user; the phone-user test below passes type
        // 3 and finds it gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout5).getVisibility());
        ((EditText) screen.findViewById(R.id.name)).setText("王小明");
        ((EditText) screen.findViewById(R.id.account)).setText(phone);
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        // The send and submit buttons are found through the class names of their click listeners.
        click(byListener(screen, "SendCodeListener"));
        await("code sent", () -> backend.store.codeFor(phone) != null);

        ((EditText) screen.findViewById(R.id.code)).setText("000000".equals(backend.store.codeFor(phone)) ? "111111" : "000000");
        // The typed code is always the one not sent (111111 if 000000 was sent), so this submit
        // must fail.
        click(byListener(screen, "SubmitListener"));
        await("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.code)).setText(backend.store.codeFor(phone));
        click(byListener(screen, "SubmitListener"));
        // Binding with the right code sets both the Alipay account and the user's phone to the
        // typed number, and it closes the screen.
        await("bound", () -> phone.equals(user.alipayAccount) && phone.equals(user.phone) && screen.isFinishing());
        assertEquals("王小明", user.userRealName);
    }

    @Test
    public void aPhoneUserBindsAlipayWithoutACode() {
        Store.User user = signIn();
        Activity screen = Robolectric.buildActivity(AliPayActivity.class, new Intent().putExtra("type", 3)).setup().get();
        // With type 3, layout5 is hidden, so no SMS code is asked for before the binding.
        assertEquals(View.GONE, screen.findViewById(R.id.layout5).getVisibility());
        ((EditText) screen.findViewById(R.id.name)).setText("赵六");
        ((EditText) screen.findViewById(R.id.account)).setText("zhaoliu@example.com");
        ((ActivityAliPayBinding) binding(screen)).getCtrl().submitBinding();
        // The submit is called on the screen's data-binding controller through getCtrl(), rather
        // than through a click.
        await("bound", () -> "zhaoliu@example.com".equals(user.alipayAccount) && screen.isFinishing());
        assertEquals("赵六", user.userRealName);
    }

    @Test
    public void anAlipayAccountOfAnotherUserIsRefusedWithANotice() {
        Store.User other = signIn();
        // A cash of 0 credits nothing, so this only binds the other user's phone as that user's
        // Alipay account, which the new user then tries to take.
        bindAlipay(other, 0);
        Store.User user = signIn();
        Activity screen = Robolectric.buildActivity(AliPayActivity.class, new Intent().putExtra("type", 3)).setup().get();
        ((EditText) screen.findViewById(R.id.name)).setText("李四");
        ((EditText) screen.findViewById(R.id.account)).setText(other.alipayAccount);
        click(byListener(screen, "SubmitListener"));
        // The refusal is a dialog with a content view whose text starts with the server's notice;
        // the user's Alipay account stays null.
        await("notice", () -> dialogShowing(R.id.content) && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content))
                .getText().toString().startsWith("该支付宝账号已被其他用户绑定"));
        assertEquals(null, user.alipayAccount);
        // The server also refuses abc as an account, with its own message.
        assertTrue(get("use/zfb/updateZfbAccount?zname=a&znumber=abc", user.token).contains("请输入正确的支付宝账号"));
    }

    // ---- withdraw to WeChat, follow the official account ----------------------------------------------------

    @Test
    public void wechatWithdrawalAsksToFollowTheAccountThenPaysAQuickAmount() {
        Store.User user = signIn();
        backend.store.walletBook().credit(user, new BigDecimal("6"), "订单补贴");
        Activity screen = Robolectric.buildActivity(WEChatWirthdrawActivity.class).setup().get();
        ViewGroup amounts = screen.findViewById(R.id.id_flowlayout);
        // The quick amounts are filled in from the backend; four options are expected before
        // anything is chosen, and the balance shows the 6 credited.
        await("quick amounts", () -> amounts.getChildCount() == 4);
        assertEquals("6", ((TextView) screen.findViewById(R.id.money)).getText().toString());

        // nothing chosen yet
        click(screen.findViewById(R.id.btn));
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        // Option index 1 turns out to be an amount of 1: after the payout the cash goes from 6 to
        // 5.
        amounts.getChildAt(1).performClick();
        click(screen.findViewById(R.id.btn));
        // A user who has not followed the official account is sent to AttentionActivity instead of
        // being paid.
        Intent next = awaitStarted(screen);
        assertEquals(AttentionActivity.class.getName(), next.getComponent().getClassName());

        // the official account tells the server the user follows it
        backend.store.walletBook().follow(user);
        click(screen.findViewById(R.id.btn));
        // With the follow recorded, the same button pays out, and the screen's balance follows the
        // store.
        await("paid", () -> cash(user).compareTo(new BigDecimal("5")) == 0);
        await("balance shown", () -> "5".equals(((TextView) screen.findViewById(R.id.money)).getText().toString()));

        // once a day
        assertTrue(post("app/cash/withdrawal/toGet", user.token, "{\"amount\":\"1\"}").contains("今日提现次数已用完"));
        Activity records = Robolectric.buildActivity(WeChatDetailActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.life_rec);
        // The WeChat record screen lists this payout as its only row.
        await("record", () -> count(list) == 1);
    }

    @Test
    public void wechatWithdrawalRefusesMoreThanTheBalanceAndOtherAmounts() {
        Store.User user = signIn();
        backend.store.walletBook().follow(user);
        // The user already follows the account and holds 0.5 in cash, so only the balance check
        // can stop option index 2.
        backend.store.walletBook().credit(user, new BigDecimal("0.5"), "订单补贴");
        Activity screen = Robolectric.buildActivity(WEChatWirthdrawActivity.class).setup().get();
        ViewGroup amounts = screen.findViewById(R.id.id_flowlayout);
        await("quick amounts", () -> amounts.getChildCount() == 4);
        amounts.getChildAt(2).performClick();
        click(screen.findViewById(R.id.btn));
        assertEquals("可提现金额不足，快去邀请好友赚钱吧", ShadowToast.getTextOfLatestToast());
        // The server answers 0.4 with the same message the screen shows when no amount is chosen,
        // so it takes only its listed amounts; 1 is refused for exceeding the 0.5.
        assertTrue(post("app/cash/withdrawal/toGet", user.token, "{\"amount\":\"0.4\"}").contains("请选择提现金额"));
        assertTrue(post("app/cash/withdrawal/toGet", user.token, "{\"amount\":\"1\"}").contains("可提现余额不足"));
    }

    @Test
    public void attentionScreenSavesTheQrCodeAndSaysWeChatIsNotInstalled() {
        signIn();
        Activity screen = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        // No WeChat client is present in the sandbox, so the jump to WeChat ends in a toast.
        click(byListener(screen, "WechatListener"));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // saving the QR code: the permission screen grants, the picture goes to the gallery folder
        click(byListener(screen, "SaveQrListener"));
        // The save waits on PermissionRequestActivity's listener; calling onSuccess here plays the
        // granted answer.
        PermissionRequestActivity.Companion.getListener().onSuccess();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File camera = new File(FileAppUtils.getOrCreateExternalPictureFileDir(screen), "DCIM/Camera");
        // The picture lands under DCIM/Camera in the app's external picture folder, and exactly
        // one file is expected there.
        assertTrue(camera.listFiles() != null && camera.listFiles().length == 1);
    }

    // ---- records and income ---------------------------------------------------------------------------------

    @Test
    public void subsidyRecordsShowTheMovementsAndTheWithdrawableBalance() {
        Store.User user = signIn();
        // Two settled orders of 4.20 and 2.80 credit 7.00, which the screen shows as 7.
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "保温杯", new BigDecimal("4.20"), user);
        backend.store.walletBook().report(orderNumber(), "J", WalletBook.SETTLED, "台灯", new BigDecimal("2.80"), user);
        Activity screen = Robolectric.buildActivity(SubsidyDetailActivity.class).setup().get();
        ActivitySubsidyDetailBinding binding = binding(screen);
        await("records", () -> count(binding.taskRec) == 2);
        await("balance", () -> "7".equals(binding.money.getText().toString()));
        // The first row shows +2.80, the later of the two reports.
        assertEquals("+2.80", text(row(binding.taskRec, 0), R.id.money));

        // the button goes to the withdrawal screen
        click(binding.btn);
        assertEquals(WithdrawDetailActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
    }

    @Test
    public void accumulatedIncomeCountsOwnAndFansOrders() {
        Store.User user = signIn();
        Store.User fan = fan(user, "粉丝甲");
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "毛巾", new BigDecimal("3.00"), user);
        // The pending 1.00 order counts towards neither the income nor the cash.
        backend.store.walletBook().report(orderNumber(), "P", WalletBook.PENDING, "水杯", new BigDecimal("1.00"), user);
        backend.store.walletBook().report(orderNumber(), "C", WalletBook.SETTLED, "炒锅", new BigDecimal("10.00"), fan);
        Activity screen = Robolectric.buildActivity(AccumulatedActivity.class).setup().get();
        ActivityAccumulatedBinding binding = binding(screen);
        // The total of 5 is the 3 from the user's own settled order plus 2 from the fan's 10.00
        // order; money holds the user's own part and money1 the fan's part.
        await("income", () -> "5".equals(binding.moneyTotal.getText().toString()));
        assertEquals("3", binding.money.getText().toString());
        assertEquals("2", binding.money1.getText().toString());
        assertEquals("2", binding.numOrder.getText().toString());
        assertEquals("1", binding.numFans.getText().toString());
        // the fan's share reached the inviter's cash
        assertEquals(0, cash(user).compareTo(new BigDecimal("5")));

        // The listener named FirstClickListener leads to the order list.
        click(byListener(screen, "FirstClickListener"));
        assertEquals(MyOrderActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
    }

    // ---- points ---------------------------------------------------------------------------------------------

    @Test
    public void aPointsCodeIsRedeemedOnceAndShowsInTheHistory() {
        Store.User user = signIn();
        Activity screen = Robolectric.buildActivity(PointsExchangeActivity.class).setup().get();
        TextView points = screen.findViewById(R.id.my_points);
        // A fresh user starts at 0 points.
        await("points", () -> "我的积分：0".equals(points.getText().toString()));

        ((EditText) screen.findViewById(R.id.etCode)).setText("XFSUMMER500");
        // Callback source id 4 on this screen is the button clicked to redeem the typed code.
        click(byCallback(screen, 4));
        // Success shows a dialog with an ok view and puts 500 points in the purse; the failure
        // further down shows a dialog with a content view, which is how dialogShowing tells the
        // two apart.
        await("success", () -> dialogShowing(R.id.ok) && backend.store.walletBook().purse(user).points == 500);
        await("points", () -> "我的积分：500".equals(points.getText().toString()));

        // the same code again fails, with the server's reason
        ShadowDialog.getLatestDialog().dismiss();
        click(byCallback(screen, 4));
        await("failure", () -> dialogShowing(R.id.content)
                && "该兑换码已被使用".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString()));

        Activity history = Robolectric.buildActivity(ExchangeDetailActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The exchange history lists the one redemption, as +500 points.
        await("history", () -> count(list) == 1);
        assertEquals("+500积分", text(row(list, 0), R.id.item_points));
    }

    @Test
    public void goodsAreExchangedForPointsAfterConfirmingAndRefusedWithoutEnough() {
        Store.User user = signIn();
        authoriseTaobao(user);
        get("app/user/integral/exchange?orderId=XFAUTUMN100", user.token);
        get("app/user/integral/exchange?orderId=XFSPRING888", user.token);
        // The two codes redeemed through the server bring the fresh user to the 988 points spent
        // below.
        Activity screen = Robolectric.buildActivity(PointsExchangeActivity.class).setup().get();
        RecyclerView goods = screen.findViewById(R.id.recycleView);
        // Four goods are expected: row 1 is the 800-point cup and row 2 the 2000-point earphones.
        await("goods", () -> count(goods) == 4);

        // 800 of 988 points for the cup
        click(row(goods, 1));
        await("confirm", () -> dialogShowing(R.id.points));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // 988 - 800 leaves 188 points, and the cup's stock reads 19 afterwards.
        await("exchanged", () -> backend.store.walletBook().purse(user).points == 188);
        assertEquals(19, backend.store.walletBook().stock("652011478456"));

        // the earphones need 2000
        click(row(goods, 2));
        await("confirm", () -> dialogShowing(R.id.points));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await("refused", () -> dialogShowing(R.id.content) && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content))
                .getText().toString().startsWith("积分不足"));
        // The refusal leaves the 188 points untouched; the server also reports a further product
        // as sold out.
        assertEquals(188, backend.store.walletBook().purse(user).points);
        assertTrue(get("app/user/integral/goods?goodsId=652011479012", user.token).contains("该商品已兑完"));
    }

    // ---- claim an order by its number -----------------------------------------------------------------------

    @Test
    public void anOrderIsClaimedByItsNumberAndAnUnknownNumberIsRefused() {
        Store.User user = signIn();
        String number = orderNumber();
        // The order is reported without a user, so it is free to be claimed.
        backend.store.walletBook().report(number, "C", WalletBook.SETTLED, "收纳箱", new BigDecimal("1.50"), null);
        Activity screen = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.etOrder);

        // An order number the backend never received is refused with a toast.
        input.setText("238001123459999999");
        click(screen.findViewById(R.id.tv_search));
        await("refused", () -> "未查询到该订单，请核对订单号".equals(ShadowToast.getTextOfLatestToast()));
        // the refusal reloads the list: that answer comes first, so that the list next shown is the claim's
        awaitRequests();

        input.setText(number);
        click(screen.findViewById(R.id.tv_search));
        RecyclerView list = screen.findViewById(R.id.search_rec);
        await("claimed", () -> count(list) == 1);
        assertEquals("订单绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("绑定成功", text(row(list, 0), R.id.item_points));
        // The claim credits the order's 1.50 to the user.
        assertEquals(0, cash(user).compareTo(new BigDecimal("1.50")));

        // nobody claims it twice
        Store.User other = signIn();
        // A second user who tries to claim the same number is refused.
        assertTrue(get("app/unboundedOrder/addUnboundedOrder?orderId=" + number, other.token).contains("已被其他用户绑定"));
    }

    @Test
    public void claimedOrdersAreListedOnceAfterTheScreenTurns() {
        signIn();
        String number = orderNumber();
        backend.store.walletBook().report(number, "C", WalletBook.SETTLED, "收纳箱", new BigDecimal("1.50"), null);
        ActivityController<SearchOrderActivity> controller = Robolectric.buildActivity(SearchOrderActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.etOrder)).setText(number);
        click(controller.get().findViewById(R.id.tv_search));
        await("claimed", () -> count(controller.get().findViewById(R.id.search_rec)) == 1);

        // recreate() rebuilds the activity as a configuration change would; after its requests
        // answer, the list must still hold the claimed order once, not twice.
        controller.recreate();
        awaitRequests();
        assertEquals(1, count(controller.get().findViewById(R.id.search_rec)));
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    /** The user has bound an Alipay account and holds this much cash; the app holds the refreshed user info. */
    private static void bindAlipay(Store.User user, int cash) {
        // The user's phone serves as the Alipay account; the writes hold the store's monitor, as
        // cash() does when it reads.
        synchronized (backend.store) {
            user.alipayAccount = user.phone;
            user.userRealName = "张三";
        }
        // A cash of 0 credits nothing and leaves only the binding.
        if (cash > 0) backend.store.walletBook().credit(user, new BigDecimal(cash), "订单补贴");
        // Refreshed afterwards, so that the app holds the account and balance before any screen
        // opens.
        refreshUserInfo(user);
    }

    /** A WeChat login (no phone bound), stored as the login screens store a session. */
    private static Store.User signInByWeChat() {
        // newPhone gives a fresh value on each call, so every call makes a distinct union id and
        // so a distinct user.
        Store.User user = backend.store.loginByUnionId("wx-" + newPhone(), "微信用户", null, 1, null, null, null, null);
        storeSession(user);
        return user;
    }

    private static BigDecimal cash(Store.User user) {
        // Read under the same monitor that the writes in this class hold.
        synchronized (backend.store) {
            return user.cash;
        }
    }

    private static boolean dialogShowing(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before any dialog is shown, getLatestDialog gives null and this returns false; the view
        // id tells dialogs of different kinds apart.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
    }

    /** The view wired to the generated callback with this source id. */
    private static View byCallback(Activity activity, int sourceId) {
        // Searches the decor view's tree with find for a view whose click listener is the
        // data-binding generated OnClickListener carrying this mSourceId.
        View view = find(activity.getWindow().getDecorView(), v -> shadowOf(v).getOnClickListener()
                instanceof com.dorvitro.xf.generated.callback.OnClickListener
                && ((com.dorvitro.xf.generated.callback.OnClickListener) shadowOf(v).getOnClickListener()).mSourceId == sourceId);
        // Fails with the source id in the message, rather than with a NullPointerException at the
        // click.
        if (view == null) throw new AssertionError("no view clicks through callback " + sourceId);
        return view;
    }
}
