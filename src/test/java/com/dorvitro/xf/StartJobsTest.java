/*
 * Robolectric tests that take the app from its first start through consent, splash, login, phone
 * binding, the account page and push clicks, against the backend that AppTest provides. Screens
 * are opened through openScreen, which records each controller so that closeScreens can tear them
 * down after every test. Navigation is checked by taking the intents the application queued, one
 * at a time, through next() and assertNext. Main2Activity is only ever built without being
 * created, so its methods are called on a bare instance or its start is merely asserted. Tests
 * that change shared state (the start-page settings, the static currentFragment) put it back in a
 * finally block.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvitro.xf.activity.AccountManageActivity;
import com.dorvitro.xf.activity.AdvertisingActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.GetVcodeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.OpenClickActivity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.UserAgreementActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.fragment.MakeMoneyFragment;
import com.dorvitro.xf.fragment.MineFragment;
import com.dorvitro.xf.receiver.MyReceiver;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.wxapi.WXEntryActivity;
import com.fm.openinstall.model.AppData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PrivacyExitDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, consent, splash, login, phone binding, account and push. Main2Activity itself is never opened. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTest {

    /**
     * The Robolectric application, whose shadow records every activity start made by any screen in
     * the test.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Takes the next queued start intent off the application's shadow and removes it, so
     * successive calls walk through the starts in order; it gives null once the queue is empty.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Compares class names rather than intents, so an empty queue fails the assertion with null as
     * the actual value instead of throwing a NullPointerException.
     */
    private static void assertNext(Class<? extends Activity> expected) {
        Intent next = next();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * Storing false under SharedInfo.privateQuest is what lets the splash tests reach the
     * countdown: without it the splash hands over to UserAgreementActivity at once, as the
     * first-run test shows.
     */
    private static void agree() {
        SharedInfo.getInstance().saveValue(SharedInfo.privateQuest, false);
    }

    /**
     * Controllers of the screens opened in the current test; JUnit makes a new test instance for
     * each test method, so the list starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen and keeps its controller, so that the screen is closed after the test. */
    private <T extends Activity> T openScreen(Class<T> cls, Intent intent) {
        // setup() drives the screen through create, start and resume before it is returned, so
        // views and listeners are in place when the test clicks.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Screens left open would go on hearing the event bus (LOGIN_SUCCESS, FINISH_PAGE) in later tests. */
    @After
    public void closeScreens() {
        // Each controller is paused, stopped and destroyed in the order the lifecycle requires,
        // including screens that had already finished themselves.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // --- consent

    @Test
    public void firstRunShowsTheConsentAndAgreeingStoresItAndOpensMain() {
        // No consent is stored in a fresh test, so the splash is already finishing after setup and
        // has queued the consent screen instead of counting down.
        AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
        assertTrue(splash.isFinishing());
        assertNext(UserAgreementActivity.class);

        // The queued start is not followed by Robolectric, so the consent screen is opened by
        // hand.
        UserAgreementActivity consent = openScreen(UserAgreementActivity.class, null);
        consent.findViewById(R.id.agree).performClick();
        assertTrue(SharedInfo.getInstance().isAgreePrivate());
        assertNext(Main2Activity.class);
        assertTrue(consent.isFinishing());
        // the phone-login switch (on for this version) was stored at the start: the main screen's login gates
        // open the login screen
        awaitRequests();
        // LoginState is read with 1 as its default, so the 2 seen here can only come from the
        // value stored by the start-up requests that awaitRequests let finish.
        assertEquals(2, SharedInfo.getInstance().getValue("LoginState", 1));
    }

    @Test
    public void disagreeAsksBeforeLeavingAndTheLinksOpenThePolicyPages() {
        UserAgreementActivity consent = openScreen(UserAgreementActivity.class, null);
        TextView text = consent.findViewById(R.id.text);
        // The policy links are ClickableSpans inside the text; calling onClick on the first acts
        // as a tap on it and queues a start whose url extra names the privacy policy page.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertTrue(next().getStringExtra("url").contains("privacyPolicy/index.html"));

        // The screen's own disagree button does not leave at once: it shows a PrivacyExitDialog,
        // and the screen stays until the dialog is answered.
        consent.findViewById(R.id.disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyExitDialog && dialog.isShowing());
        // This findViewById searches the dialog's window, so R.id.disagree here is the dialog's
        // button rather than the screen's button with the same id; confirming it finishes the
        // screen and leaves the consent unstored.
        dialog.findViewById(R.id.disagree).performClick();
        assertFalse(SharedInfo.getInstance().isAgreePrivate());
        assertTrue(consent.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured
    public void theExitDialogShowsBothAnswersWholeOnOneLine() {
        UserAgreementActivity consent = openScreen(UserAgreementActivity.class, null);
        consent.findViewById(R.id.disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // its window wraps the content, at most the screen's size
        View window = dialog.getWindow().getDecorView();
        DisplayMetrics screen = consent.getResources().getDisplayMetrics();
        // Measuring with AT_MOST and the screen's pixel size lets the window wrap its content
        // without exceeding the screen; the measure and layout steps also give each TextView the
        // Layout that the line-count check reads.
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        // Both answers are checked the same way: a label that wrapped would give a line count
        // above 1.
        for (int id : new int[] {R.id.disagree, R.id.agree}) {
            TextView answer = dialog.findViewById(id);
            assertEquals(answer.getText() + " on one line", 1, answer.getLayout().getLineCount());
        }
    }

    // --- splash

    @Test
    public void splashCountsDownFromTwoSecondsThenOpensMain() {
        // With consent stored, the splash stays open and counts down instead of handing over.
        agree();
        AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
        TextView timer = splash.findViewById(R.id.timer_text);
        assertEquals("跳过 2s", timer.getText().toString());
        // The timer reads 2 s before the start page answers; splashTime becoming 3000 shows that
        // the page's own value has arrived.
        await("the start page", () -> splash.splashTime.get() == 3000);
        await("one second off", () -> "跳过 1s".equals(timer.getText().toString()));
        // One second into the countdown nothing has been started yet, so the start queue is still
        // empty.
        assertNull(next());
        // the jump keeps the 2 s it was posted with, not the page's 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNext(Main2Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensMainAtOnce() {
        agree();
        AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
        // Tapping the timer text skips the rest of the countdown.
        splash.findViewById(R.id.timer_text).performClick();
        assertNext(Main2Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStartPageThatIsOfflineGoesStraightOn() {
        // deepCopy leaves the stored page untouched, so the finally block can put the original
        // back for the later tests that expect an online start page.
        JsonObject page = backend.store.settings("start_page");
        JsonObject offline = page.deepCopy();
        // Every floating entry of the copy is marked offline; the splash is then expected to
        // finish without waiting out a countdown.
        for (JsonElement floating : offline.getAsJsonArray("floatings")) {
            floating.getAsJsonObject().addProperty("online", false);
        }
        backend.store.putSettings("start_page", offline);
        try {
            agree();
            AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
            await("the refusal", splash::isFinishing);
            assertNext(Main2Activity.class);
        } finally {
            backend.store.putSettings("start_page", page);
        }
    }

    @Test
    public void adTapRoutesByJumpTypeWhenLoggedInAndAuthorised() {
        agree();
        Store.User user = signIn();
        // The relationId is written while holding the store's monitor, the same lock that the
        // helpers in WalletJobsTest hold when they touch Store.User fields.
        synchronized (backend.store) {
            user.relationId = "relation-" + user.userId;
        }
        AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
        // Both must have arrived before the tap: the start page (splashTime 3000) and the
        // refreshed user whose Taobao authorisation reads 2 now that relationId is set.
        await("page and refreshed user", () -> splash.splashTime.get() == 3000
                && SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 2);
        // The tap queues Main2Activity first and the ad target only a second later, so the two
        // assertNext calls must come in this order.
        splash.findViewById(R.id.img).performClick();
        assertNext(Main2Activity.class);
        // a second later the ad's target: jump type 19 of the seeded start page, the free-order zone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNext(FreeActivity.class);
    }

    @Test
    public void adTapAsksForTaobaoAuthorisationOrLogin() {
        agree();
        signIn();
        AdvertisingActivity splash = openScreen(AdvertisingActivity.class, null);
        await("the start page", () -> splash.splashTime.get() == 3000);
        splash.findViewById(R.id.img).performClick();
        // This user has no relationId, so the same tap asks for authorisation instead and queues a
        // start whose Authorization extra is 1008.
        assertEquals(1008, next().getIntExtra("Authorization", 0));

        // Removing isLand and LoginState from SharedInfo makes the next splash treat the user as
        // logged out.
        SharedInfo.getInstance().remove("isLand");
        SharedInfo.getInstance().remove("LoginState");
        AdvertisingActivity loggedOut = openScreen(AdvertisingActivity.class, null);
        await("the start page", () -> loggedOut.splashTime.get() == 3000);
        // awaitRequests lets the start-up requests answer, including the one that stores the
        // phone-login switch, before the tap reads that switch.
        awaitRequests();
        // the phone-login switch is on for this version: the tap opens the login screen, not WeChat's
        loggedOut.findViewById(R.id.img).performClick();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("loginType"));
    }

    // --- main screen, behind its signature check: called on an instance that is not created (onCreate would exit)

    @Test
    public void signatureCheckRefusesThisBuild() throws Exception {
        // Built but not set up, so onCreate never runs; the process-ending signature check is
        // reached only through the reflective call below.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).get();
        // it hashes the SHA-1 fingerprint of the first signing certificate and compares it with the stored digest;
        // this build carries no certificate, so the check throws, which onCreate answers by ending the process
        assertNull(main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_SIGNATURES).signatures);
        // verifySignature is private; setAccessible lets the test invoke it, and whatever it
        // throws comes back wrapped in an InvocationTargetException.
        Method verify = Main2Activity.class.getDeclaredMethod("verifySignature");
        verify.setAccessible(true);
        assertThrows(InvocationTargetException.class, () -> verify.invoke(main));
    }

    @Test
    public void theMoneyTabShowsTheMoneyPage() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).get();
        MakeMoneyFragment money = new MakeMoneyFragment();
        // The private fragment field is filled by reflection, because the instance was never
        // created.
        Field field = Main2Activity.class.getDeclaredField("makeMoneyFragment");
        field.setAccessible(true);
        field.set(main, money);
        // currentFragment is static and so shared between tests; starting from a MineFragment
        // makes the switch visible, and the finally block clears the field again.
        Main2Activity.currentFragment = new MineFragment();
        try {
            // The radio group argument is null; only the checked id decides which fragment is
            // shown.
            main.onCheckedChanged(null, R.id.money_btn_id);
            assertSame(money, Main2Activity.currentFragment);
        } finally {
            Main2Activity.currentFragment = null;
        }
    }

    @Test
    public void wakeUpParametersAreKeptForTheLogin() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).get();
        // The listener is a field of the instance, so it can be called without onCreate; the
        // parameters travel as a query string inside the JSON str field.
        main.wakeUpListener.onWakeUp(new AppData("huawei",
                "{\"str\":\"dorvitro!!!invitedCode=ABC123&companyCode=C9&channelCode=ch7!!!dorvitro\"}"));
        assertEquals("ABC123", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("C9", SharedInfo.getInstance().getValue("COMPANYCODE", ""));
        // the wake-up's own channel wins over the link's channelCode
        assertEquals("huawei", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
    }

    // --- login

    @Test
    public void weChatLoginNeedsTheTickAndWeChatItself() {
        // With loginType 1 the main button tries a WeChat login; the phone_login entry is made
        // visible only after the switch request answers, which is why the test checks for it
        // before clicking.
        LoginActivity login = openScreen(LoginActivity.class, new Intent().putExtra("loginType", "1"));
        await("the phone-login switch", () -> login.findViewById(R.id.phone_login).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.btn).performClick();
        // Without the agreement tick the button stops at a toast; once ticked, the missing WeChat
        // client in the sandbox leads to a second toast, and the screen stays open.
        assertEquals("请阅读并勾选下方协议", toast());
        ((CheckBox) login.findViewById(R.id.cb_wechat)).setChecked(true);
        login.findViewById(R.id.btn).performClick();
        assertEquals("您还未安装微信客户端", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneLoginWithTheSmsCodeStoresTheSessionAndReportsTheChannel() {
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "VIVO");
        // The channel meta-data is written into the package info before the screen opens, so the
        // app reads UMENG_CHANNEL as VIVO when it reports the login.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData = meta;
        PhoneLoginActivity login = openScreen(PhoneLoginActivity.class, null);
        EditText phone = login.findViewById(R.id.phone_et);
        EditText code = login.findViewById(R.id.pwd_et);
        String number = newPhone();

        // A four-digit number fails the format check, and the toast says so.
        phone.setText("1234");
        login.findViewById(R.id.time_button).performClick();
        assertEquals("手机号格式不正确", toast());
        phone.setText(number);
        login.findViewById(R.id.time_button).performClick();
        // The backend records the code it sent for each number; codeFor stays null until that
        // request has arrived.
        await("the SMS code", () -> backend.store.codeFor(number) != null);

        // Whatever code was sent, the typed code differs from it: if 000000 was sent the test
        // types 111111, otherwise 000000.
        code.setText("000000".equals(backend.store.codeFor(number)) ? "111111" : "000000");
        login.findViewById(R.id.text7).performClick();
        await("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse((Boolean) SharedInfo.getInstance().getValue("isLand", false));

        // The report count before the successful login, so get(reports) below picks the first
        // report this login added, which must be a REGISTER.
        int reports = backend.store.reports().size();
        code.setText(backend.store.codeFor(number));
        login.findViewById(R.id.text7).performClick();
        await("the main screen", login::isFinishing);
        // The session token stored by the screen resolves on the backend to the user with the
        // typed number.
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        assertEquals(number, backend.store.userByToken(token).phone);
        assertTrue((Boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("REGISTER", backend.store.reports().get(reports).get("cvType"));
        assertNext(Main2Activity.class);
    }

    @Test
    public void weChatAnswersLogInOrJustFinish() {
        WXEntryActivity share = openScreen(WXEntryActivity.class, null);
        SendAuth.Resp shared = new SendAuth.Resp();
        // A response whose transaction is img is handled as a share result, and the screen only
        // finishes.
        shared.transaction = "img";
        share.onResp(shared);
        assertTrue(share.isFinishing());

        WXEntryActivity auth = openScreen(WXEntryActivity.class, null);
        SendAuth.Resp granted = new SendAuth.Resp();
        // welogin marks a login authorisation, and its code is stored under baseResp_code.
        granted.transaction = "welogin";
        granted.code = "wx-grant";
        auth.onResp(granted);
        assertEquals("wx-grant", SharedInfo.getInstance().getValue("baseResp_code", ""));
        // WeChat's own token and profile servers are not reachable here (a failed token request closes the screen
        // too); the app's login with the profile is:
        auth.loginWithWeChatInfo("union-" + newPhone(), "", "微信用户", "1", 1);
        // peekNextStartedActivity leaves the intent in the queue, so next() further down still
        // returns it for the extra check.
        await("the login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(auth.isFinishing());
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        assertEquals("微信用户", backend.store.userByToken(token).userName);
        // The login opens the main screen with its Main2Activity extra set to 2.
        assertEquals(2, next().getIntExtra("Main2Activity", 0));
    }

    // --- phone binding and account

    @Test
    public void changingThePhoneTakesTheSmsCodeSentToTheNewNumber() {
        Store.User user = signIn();
        String old = user.phone;
        String number = newPhone();
        BindingPhoneActivity bind = openScreen(BindingPhoneActivity.class,
                new Intent().putExtra("BindPhone", old).putExtra("phoneType", 1));
        bind.findViewById(R.id.get_code_button).performClick();
        assertEquals("该手机号已被绑定", toast());
        ((EditText) bind.findViewById(R.id.phone_edit)).setText(number);
        bind.findViewById(R.id.get_code_button).performClick();
        // The code screen is started only after the SMS request answers, hence the peek here and
        // the next() after it.
        await("the code screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent codeScreen = next();
        assertEquals(number, codeScreen.getStringExtra("BindPhone"));

        GetVcodeActivity vcode = openScreen(GetVcodeActivity.class, codeScreen);
        // The same approach as in the phone login: the typed code is always the one that was not
        // sent.
        type(vcode, "000000".equals(backend.store.codeFor(number)) ? "111111" : "000000");
        vcode.findViewById(R.id.btn_ok).performClick();
        await("the refusal", () -> "验证码错误".equals(toast()));
        // A wrong code leaves the stored phone at its old value.
        assertEquals(old, user.phone);

        type(vcode, backend.store.codeFor(number));
        vcode.findViewById(R.id.btn_ok).performClick();
        await("the binding", () -> number.equals(user.phone) && bind.isFinishing());
        // the first binding pays the task reward, shown in its popup
        assertTrue(user.phoneRewarded && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void type(GetVcodeActivity screen, String code) {
        ViewGroup boxes = screen.findViewById(R.id.icv);
        // The code input is a row of single-character EditTexts, one per digit, so a six-digit
        // code needs six boxes; the count check makes a length mismatch fail here instead of
        // leaving boxes empty.
        assertEquals(code.length(), boxes.getChildCount());
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void accountManagementOpensTheCancellationAgreement() {
        AccountManageActivity account = openScreen(AccountManageActivity.class, null);
        account.findViewById(R.id.more_rl).performClick();
        Intent page = next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("newH5/index.html#/cancelAgreement"));
    }

    // --- push

    @Test
    public void pushKeepsTheRegistrationIdAndAClickOpensThePageItNames() {
        // The receiver is called directly with the JPush registration action, and it keeps the id
        // in a static field.
        new MyReceiver().onReceive(app(), new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        assertEquals("reg-1", MyReceiver.registrationId);

        // jumpType 4003 opens the main screen with its Main2Activity extra at 3, 4005 opens
        // FreeActivity, and 1 opens the main screen with no extra.
        assertEquals(3, pushClick(4003).getIntExtra("Main2Activity", 0));
        assertEquals(FreeActivity.class.getName(), pushClick(4005).getComponent().getClassName());
        Intent other = pushClick(1);
        assertEquals(Main2Activity.class.getName(), other.getComponent().getClassName());
        assertFalse(other.hasExtra("Main2Activity"));
    }

    @Test
    public void aPushWithoutExtrasOpensTheMainPage() {
        // A title and content with no n_extras: the click screen still finishes and starts the
        // main screen.
        Intent notification = new Intent().putExtra("JMessageExtra", "{\"n_title\":\"补贴到账\",\"n_content\":\"您有一笔补贴已到账\"}");
        assertTrue(openScreen(OpenClickActivity.class, notification).isFinishing());
        assertNext(Main2Activity.class);
    }

    private Intent pushClick(int jumpType) {
        // Builds the JMessageExtra JSON that the click screen parses, for example
        // {"n_extras":{"jumpType":4005}}, and returns the single start the screen queued before
        // finishing.
        Intent notification = new Intent().putExtra("JMessageExtra", "{\"n_extras\":{\"jumpType\":" + jumpType + "}}");
        assertTrue(openScreen(OpenClickActivity.class, notification).isFinishing());
        return next();
    }
}
