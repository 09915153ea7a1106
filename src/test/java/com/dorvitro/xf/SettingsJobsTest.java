/*
 * Exercises settings, notices, the about screen, permissions, feedback and the web pages under
 * Robolectric, against the in-process backend that the inherited backend field and get helper
 * reach. Most tests build one screen with Robolectric.buildActivity(...).setup(), act on its
 * views, and check the intents started, toasts, dialogs, SharedInfo values or the backend store.
 * Robolectric starts no activity by itself, so every PermissionRequestActivity is built by hand
 * from the intent its caller started. A grant made beforehand lets a confirmation pass straight
 * through. One test serves the update package from a loopback HttpServer, and it clears
 * FileProvider's static root cache before and after its run.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.activity.AboutUsActivity;
import com.dorvitro.xf.activity.AccountManageActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MoreSettingActivity;
import com.dorvitro.xf.activity.MyFeedBackActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.PermissionActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.SettingActivity;
import com.dorvitro.xf.activity.SettingNoticeActivity;
import com.dorvitro.xf.activity.ShowBigPictureActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.viewctrl.WebCtrl;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.widgets.WebBrowserActivity;
import com.dorvitro.xf.widgets.selectorpicture.PictureSelActivity;
import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.sun.net.httpserver.HttpServer;

import core.kit.base.helper.PermissionStateStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, notices, about, permissions, feedback and the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppTest {
    /**
     * Page addresses are matched with startsWith, so anything the app appends after these paths
     * does not affect the checks.
     */
    private static final String AGREEMENT = ApiConfig.HTML_URL1 + "protocol/syxy.html";
    private static final String PRIVACY = ApiConfig.HTML_URL1 + "privacyPolicy/index.html";

    // ---- settings ----------------------------------------------------------------------------------------------

    @Test
    public void settingsShowVersionAccountAndOfferTheUpdateDownload() {
        // signIn returns the store's user record, whose phone number the account line must show
        // once it is formatted.
        Store.User user = signIn();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The installed version name is shown in parentheses.
        assertEquals("(1.0.0)", screen.binding.tvVersionName.getText().toString());
        // The version line fills in from the backend, which offers the 1.1.0 release by default.
        await("version line", () -> "发现新版本V1.1.0".equals(screen.binding.versionStatus.getText().toString()));
        await("account", () -> Util.formatPhoneNum(user.phone).equals(screen.binding.alipayText.getText().toString()));
        assertEquals("去授权", screen.binding.tbText.getText().toString());
        assertEquals("淘宝账号未授权", screen.binding.tbText1.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.layout0.getVisibility());

        // the download asks for storage first, through the explain-and-request screen (type 0)
        click(screen.binding.checkRl);
        // The update download first starts the request screen with permissionType 0, which is the
        // storage type.
        Intent request = next(screen);
        assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(0, request.getIntExtra("permissionType", -1));
        // granted, the package downloads to the end and is handed to the installer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request screen is built from the captured intent, and its confirm button is tapped
        // with storage already granted.
        click(Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get().findViewById(R.id.tv_sure));
        // The installer intent only appears once the download has finished, so awaitStarted polls
        // for it.
        Intent install = awaitStarted(screen);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anUpdateServedWithoutItsLengthIsStillHandedToTheInstaller() throws Exception {
        // a file server that streams the package without a Content-Length (chunked)
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            // A response length of 0 makes HttpServer use chunked encoding, so the download sees
            // no Content-Length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // The body is 5000 zero bytes. Only the MIME type of the install intent is
                // checked, never the content.
                out.write(new byte[5000]);
            }
        });
        files.start();
        // Clearing the cache first keeps this test from reusing roots read by an earlier test.
        forgetFileProviderRoots();
        JsonObject release = backend.store.release();
        // The published release is rewritten to point its download at the local server's port.
        release.addProperty("downUrl", "http://127.0.0.1:" + files.getAddress().getPort() + "/dorvitro-1.1.0.apk");
        backend.store.publishRelease(release);
        // The finally block publishes a null release, stops the server and clears the cache again,
        // so later tests start from the default release.
        try {
            signIn();
            SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
            await("version line", () -> "发现新版本V1.1.0".equals(screen.binding.versionStatus.getText().toString()));
            click(screen.binding.checkRl);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(Robolectric.buildActivity(PermissionRequestActivity.class, next(screen)).setup().get().findViewById(R.id.tv_sure));
            assertEquals("application/vnd.android.package-archive", awaitStarted(screen).getType());
        } finally {
            backend.store.publishRelease(null);
            files.stop(0);
            forgetFileProviderRoots();
        }
    }

    @Test
    public void settingsRowsOpenTheirScreensAndPages() {
        signIn();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clearing the cache empties the model's cacheSize and confirms with a toast.
        click(screen.binding.layout7);
        assertEquals("", SettingActivity.getSettingModel(screen).cacheSize.get());
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
        // Each following row is tapped in turn, and next() reads the one screen that row started.
        click(screen.binding.xieyiRl);
        Intent agreement = next(screen);
        assertTrue(agreement.getStringExtra("url").startsWith(AGREEMENT));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        click(screen.binding.yinsiRl);
        assertTrue(next(screen).getStringExtra("url").startsWith(PRIVACY));
        click(screen.binding.layout5);
        assertEquals(AboutUsActivity.class.getName(), next(screen).getComponent().getClassName());
        click(screen.binding.moreRl);
        assertEquals(MoreSettingActivity.class.getName(), next(screen).getComponent().getClassName());
        click(screen.binding.permissionRl);
        assertEquals(PermissionActivity.class.getName(), next(screen).getComponent().getClassName());
        click(screen.binding.llPush);
        assertEquals(SettingNoticeActivity.class.getName(), next(screen).getComponent().getClassName());
        click(screen.binding.layout);
        assertEquals(BindingPhoneActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void authorisedTaobaoOffersCustomerServiceInsteadOfAuthorisingAgain() {
        Store.User user = signIn();
        // The user's relation fields are set while holding the store's monitor, the same lock any
        // other code synchronising on backend.store uses.
        synchronized (backend.store) {
            user.relationId = "2882001";
            user.relationName = "淘宝用户abc";
        }
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With a relation set, the line shows the authorised text and the relation name replaces
        // the "authorise" prompt.
        await("authorised", () -> "淘宝账号已授权".equals(screen.binding.tbText1.getText().toString()));
        assertEquals("淘宝用户abc", screen.binding.tbText.getText().toString());
        // The settings model's switch flag is set only after the user data arrives, so the test
        // waits for it.
        await("switch", () -> SettingActivity.getSettingModel(screen).taobaoAuthOn);
        // Once authorised, layout6 opens a dialog instead of authorising again, and its contact
        // button goes through the permission request screen.
        click(screen.binding.layout6);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.contact));
        assertEquals(PermissionRequestActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void cancellingTheAccountRemovesItOnTheServerAndSignsOut() {
        Store.User user = signIn();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Confirming the cancellation dialog deletes the user on the backend, and the token then
        // resolves to no user.
        click(screen.binding.rlUserOut);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认注销？", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        click(dialog.findViewById(R.id.sure));
        // The app returns to Main2Activity, clears isLand and finishes the settings screen.
        assertEquals(Main2Activity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertNull(backend.store.userByToken(user.token));
        assertFalse((boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noticeSwitchIsStoredOffAndOnAgain() {
        SettingNoticeActivity screen = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        // An unset switch reads as on, and each tap on ivOpen flips the stored value.
        assertTrue((boolean) SharedInfo.getInstance().getValue("sy_NoticeSwitch", true));
        click(screen.binding.ivOpen);
        assertFalse((boolean) SharedInfo.getInstance().getValue("sy_NoticeSwitch", true));
        click(screen.binding.ivOpen);
        assertTrue((boolean) SharedInfo.getInstance().getValue("sy_NoticeSwitch", true));
    }

    // ---- about, more settings -----------------------------------------------------------------------------------

    @Test
    public void aboutShowsTheVersionChecksForTheUpdateAndOpensTheAgreements() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // texts() gathers every shown text, so the version check does not depend on which view
        // holds it.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("当前V1.0.0"));
        // the release the settings line offers (V1.1.0)
        click(screen.findViewById(R.id.layout5));
        await("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The update dialog must show the release notes of the release the backend publishes.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.1.0 新增首页分类"));
        click(screen.findViewById(R.id.yinsi));
        assertTrue(next(screen).getStringExtra("url").startsWith(PRIVACY));
    }

    @Test
    public void moreSettingsLeadToAccountManagement() {
        MoreSettingActivity screen = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        // more_rl is the only row checked here, and it leads to account management.
        click(screen.findViewById(R.id.more_rl));
        assertEquals(AccountManageActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    // ---- permissions --------------------------------------------------------------------------------------------

    @Test
    public void permissionsShowTheirStateAndAreAskedThroughTheExplainScreen() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        TextView camera = screen.findViewById(R.id.camera_status);
        // Before any grant, the camera row shows its initial label.
        assertEquals("权限设置", camera.getText().toString());

        // The camera row starts the request screen with permissionType 3.
        click(screen.findViewById(R.id.rl_camera));
        Intent request = next(screen);
        assertEquals(3, request.getIntExtra("permissionType", -1));
        // the explain panel shows first; confirming asks the system, and a grant reaches the permission screen
        PermissionRequestActivity explain = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        // clLayout2 is the explanation panel, and it shows while the explanation has not yet been
        // confirmed.
        assertEquals(View.VISIBLE, explain.findViewById(R.id.clLayout2).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(explain.findViewById(R.id.tv_sure));
        // The camera label updates on the permission screen without reopening it, as soon as the
        // request screen reports the grant.
        assertEquals("已允许", camera.getText().toString());
        assertTrue(explain.isFinishing());
    }

    @Test
    public void aConfirmedRequestStaysUntilTheSystemAnswersAndReportsTheGrant() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        TextView camera = screen.findViewById(R.id.camera_status);
        click(screen.findViewById(R.id.rl_camera));
        PermissionRequestActivity explain = Robolectric.buildActivity(PermissionRequestActivity.class, next(screen)).setup().get();
        // confirmed before the camera is granted: the system prompt is up, and the screen waits for its answer
        click(explain.findViewById(R.id.tv_sure));
        // Without a grant the screen stays open, because it is waiting for the system's answer.
        assertFalse(explain.isFinishing());
        ShadowActivity.PermissionsRequest ask = shadowOf(explain).getLastRequestedPermission();
        // Only the camera permission was asked for.
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric never answers the system prompt, so the test delivers the result itself with
        // the recorded request code.
        explain.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已允许", camera.getText().toString());
        assertTrue(explain.isFinishing());
    }

    @Test
    public void aConfirmedExplanationIsNotShownAgainAndARefusalIsReported() {
        // The listener records each outcome in order, so the final list shows exactly which
        // callbacks fired and how many times.
        List<String> outcomes = new ArrayList<>();
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onFail() {
                outcomes.add("fail");
            }
        };
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 2 is the microphone request, as the RECORD_AUDIO grant below shows.
        PermissionRequestActivity.startAct(host, 2, listener);
        PermissionRequestActivity first = Robolectric.buildActivity(PermissionRequestActivity.class, next(host)).setup().get();
        // Cancelling the explanation reports a failure at once.
        click(first.findViewById(R.id.tv_cancel));
        assertEquals(List.of("fail"), outcomes);

        PermissionRequestActivity.startAct(host, 2, listener);
        PermissionRequestActivity second = Robolectric.buildActivity(PermissionRequestActivity.class, next(host)).setup().get();
        // Confirming without a grant only raises the system prompt, which is never answered here,
        // so nothing is recorded.
        click(second.findViewById(R.id.tv_sure));
        // confirmed once: the next request for the same permission goes straight to the system
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionRequestActivity.startAct(host, 2, listener);
        // The explanation was confirmed earlier and the permission is now granted, so the panel
        // stays hidden and success is reported. That leaves exactly "fail" and then "success".
        PermissionRequestActivity third = Robolectric.buildActivity(PermissionRequestActivity.class, next(host)).setup().get();
        assertEquals(View.GONE, third.findViewById(R.id.clLayout2).getVisibility());
        assertEquals(List.of("fail", "success"), outcomes);
    }

    // ---- feedback -----------------------------------------------------------------------------------------------

    @Test
    public void feedbackIsSentAndShowsInMyFeedback() {
        Store.User user = signIn();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView input = screen.findViewById(R.id.message_edt);
        input.setText("返利到账太慢了");
        // The limit is 300 characters, and the seven typed characters leave 293.
        assertEquals("您还能输入293个字", ((TextView) screen.findViewById(R.id.tipsss_tv)).getText().toString());
        click(screen.findViewById(R.id.submit_button));
        await("sent", screen::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The backend keeps the opinion text exactly as typed.
        assertEquals("返利到账太慢了", backend.store.feedback(user).get(0).contentFeedback);

        MyFeedBackActivity mine = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.feed_rec);
        // dataCount counts the data rows only, so the footer is not counted.
        await("my feedback", () -> dataCount(list) == 1);
        assertTrue(texts(list).contains("返利到账太慢了"));
    }

    @Test
    public void aRefreshOfMyFeedbackTheServerFailsOnShowsTheFailedFooter() {
        Store.User user = signIn();
        // One opinion is seeded so that the first load succeeds before the failing refresh.
        backend.store.addFeedback(user, "返利到账太慢了", "");
        MyFeedBackActivity mine = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.feed_rec);
        await("my feedback", () -> dataCount(list) == 1);
        // While the list call fails, the forced refresh must end on the failed footer rather than
        // clearing the loaded row.
        whileFailing("feedback/getopinionList", () -> {
            ((ActivityMyFeedBackBinding) binding(mine)).refreshLayout.autoRefresh();
            await("the failed footer", () -> failedFooterShows(list));
        });
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsStored() {
        Store.User user = signIn();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with nothing typed shows the toast, keeps the screen open and sends nothing
        // to the backend.
        click(screen.findViewById(R.id.submit_button));
        await("refused", () -> "请输入您的意见".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(backend.store.feedback(user).isEmpty());
    }

    @Test
    public void picturesArePickedRemovedPreviewedAndSentWhenTheUploadTokenIsRefused() throws Exception {
        Store.User user = signIn();
        String picture = picture("shot.png");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.image_grid);
        // the add cell opens the picker behind the storage permission (granted, its explanation confirmed)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted and its explanation marked as confirmed, so the tapped cell passes
        // the request screen without stopping.
        PermissionStateStore.setState(screen, 0, "1");
        tapCell(screen, grid, 0);
        Intent pick = next(screen);
        assertEquals(PictureSelActivity.class.getName(), pick.getComponent().getClassName());
        Intent picked = new Intent().putStringArrayListExtra("selectorList", new ArrayList<>(List.of(picture)));
        // The picked picture plus the add cell make two cells.
        shadowOf(screen).receiveResult(pick, PictureSelActivity.RESULT_PICKED, picked);
        assertEquals(2, grid.getAdapter().getCount());

        // removed, picked again, then opened full size
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_iv).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        shadowOf(screen).receiveResult(pick, PictureSelActivity.RESULT_PICKED, picked);
        // Once the picture is back, tapping its cell opens the preview with the same file path.
        tapCell(screen, grid, 0);
        Intent preview = next(screen);
        assertEquals(ShowBigPictureActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture, preview.getStringExtra("path"));

        // the backend refuses the upload token: the upload fails at once (nothing reaches Qiniu), and the
        // code sends the opinion all the same, without the failed picture's address
        ((TextView) screen.findViewById(R.id.message_edt)).setText("截图里的订单没有返利");
        click(screen.findViewById(R.id.submit_button));
        await("sent", () -> !backend.store.feedback(user).isEmpty());
        // The sent opinion carries an empty image address, because the only picture failed to
        // upload.
        assertEquals("", backend.store.feedback(user).get(0).feedbackImg);
    }

    @Test
    public void nineFeedbackPicturesAreShownWhenThePickerReturns() throws Exception {
        ArrayList<String> nine = new ArrayList<>();
        // Nine pictures fill the grid, leaving no room for the add cell.
        for (int i = 0; i < 9; i++) nine.add(picture("shot" + i + ".png"));
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity screen = controller.get();
        GridView grid = screen.findViewById(R.id.image_grid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionStateStore.setState(screen, 0, "1");
        tapCell(screen, grid, 0);
        Intent pick = next(screen);
        // Pausing first delivers the result while the screen is in the background, so the resume
        // path runs after it.
        controller.pause();
        shadowOf(screen).receiveResult(pick, PictureSelActivity.RESULT_PICKED, new Intent().putStringArrayListExtra("selectorList", nine));
        // back on the screen the add cell is put back behind the nine pictures; the grid drops it as it draws
        controller.resume();
        // the grid drawn tall enough for all its cells
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Only a measured and laid-out GridView creates child views, so the child count can be
        // compared with the adapter count.
        grid.layout(0, 0, 1080, 1920);
        assertEquals(9, grid.getAdapter().getCount());
        // Nine children means the add cell was not drawn.
        assertEquals(9, grid.getChildCount());
    }

    @Test
    public void aRefusedFeedbackWithAPictureIsSentOnTheNextTry() throws Exception {
        Store.User user = signIn();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Intent picked = new Intent().putStringArrayListExtra("selectorList", new ArrayList<>(List.of(picture("bill.png"))));
        // The result is delivered by calling onActivityResult directly, which skips the picker and
        // its permission flow.
        screen.onActivityResult(2, PictureSelActivity.RESULT_PICKED, picked);
        TextView input = screen.findViewById(R.id.message_edt);
        // Text made only of spaces is refused the same way as empty text.
        input.setText("   ");
        click(screen.findViewById(R.id.submit_button));
        await("refused", () -> "请输入您的意见".equals(ShadowToast.getTextOfLatestToast()));
        // The picture stays picked after the refusal, and the second submit sends the new text.
        input.setText("返利一直没到账");
        click(screen.findViewById(R.id.submit_button));
        await("sent", () -> !backend.store.feedback(user).isEmpty());
        assertEquals("返利一直没到账", backend.store.feedback(user).get(0).contentFeedback);
    }

    @Test
    public void versionAndFeedbackCallsFollowTheirRules() {
        // These backend calls are checked directly: an up-to-date code, an unknown platform and an
        // opinion sent without a token.
        assertTrue(get("mobile/v/version/renewal?platform=1&code=2", null).contains("\"renewal\":false"));
        assertTrue(get("mobile/v/version?platform=9&version=1", null).contains("\"status\":400"));
        assertTrue(get("feedback/getopinion?content_feedback=x", null).contains("\"status\":301"));
        Store.User user = signIn();
        // 301 characters is one over the 300 limit, so the call is refused with status 400.
        assertTrue(get("feedback/getopinion?content_feedback=" + "很".repeat(301), user.token).contains("\"status\":400"));
        // A user with no opinions gets an empty data array, not an error.
        assertTrue(get("feedback/getopinionList?pageNum=1&pageSize=20", user.token).contains("\"data\":[]"));
    }

    // ---- H5 pages -----------------------------------------------------------------------------------------------

    @Test
    public void webPageLoadsItsUrlUnderItsTitleAndItsBridgesActInTheApp() {
        String url = ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", "攒钱教学");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page loads the given URL unchanged and shows the given title.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("攒钱教学", ((TextView) page.findViewById(R.id.text)).getText().toString());

        ((WebCtrl.JsSearchBridge) shadowOf(web).getJavascriptInterface("android3")).goSearch("连衣裙");
        Intent search = next(page);
        assertEquals(SearhList21Activity.class.getName(), search.getComponent().getClassName());
        ((WebCtrl.JsOrderBridge) shadowOf(web).getJavascriptInterface("android4")).goMyOrder("京东商城");
        assertEquals(MyOrderActivity.class.getName(), next(page).getComponent().getClassName());
        // Opening the orders from the page stores orderType 2 for the name passed in.
        assertEquals(2, (int) SharedInfo.getInstance().getValue("orderType", 0));
        ((WebCtrl.JsActionBridge) shadowOf(web).getJavascriptInterface("android")).money("goBack");
        // The "goBack" action finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSignedOutShareFromAPageOpensTheShareWindowAndATargetOnlyClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial").putExtra("title", "攒钱教学");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        ((WebCtrl.JsActionBridge) shadowOf(web).getJavascriptInterface("android")).money("shareFriends");
        // The "shareFriends" action opens the share PopupWindow.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // a signed-out user has no invite link to share
        click(share.getContentView().findViewById(R.id.share_friends));
        // A signed-out user has nothing to share, so tapping a target only closes the window.
        assertFalse(share.isShowing());
    }

    @Test
    public void pagesStartedForAResultAnswerVisitedAndTypeTwoHidesTheTitleBar() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.startForResult(host, ApiConfig.HTML_URL1 + "newH5/#/uploadPictures", "省钱小任务", 13);
        WebActivity task = Robolectric.buildActivity(WebActivity.class, next(host)).setup().get();
        task.finish();
        // A page started for a result answers with result code 200 when it finishes.
        assertEquals(200, shadowOf(task).getResultCode());

        WebActivity.startWithType(host, "http://act.example/page", "", "2");
        WebActivity bare = Robolectric.buildActivity(WebActivity.class, next(host)).setup().get();
        // Type "2" hides the include title bar and shows include2 in its place.
        assertEquals(View.GONE, bare.findViewById(R.id.include).getVisibility());
        assertEquals(View.VISIBLE, bare.findViewById(R.id.include2).getVisibility());

        Web2Activity.startForResult(host, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup", "加入用户反馈群", 12);
        Web2Activity group = Robolectric.buildActivity(Web2Activity.class, next(host)).setup().get();
        assertEquals(ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup", shadowOf((WebView) group.findViewById(R.id.webView)).getLastLoadedUrl());
        group.finish();
        assertEquals(200, shadowOf(group).getResultCode());

        // WebBrowserActivity reads its extras as "Url" and "Title", capitalised, unlike
        // WebActivity's "url" and "title".
        Intent plain = new Intent().putExtra("Url", "http://wx.example/guide.html").putExtra("Title", "补贴须知");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, plain).setup().get();
        assertEquals("http://wx.example/guide.html", shadowOf((WebView) browser.findViewById(R.id.browser_web)).getLastLoadedUrl());
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /**
     * FileProvider keeps the folders it read first (one test's own files folder) for the whole run: a second test
     * that hands a file to the installer clears them before and after.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static map in FileProvider, so it is read through reflection with a
        // null receiver and cleared in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void tapCell(FeedbackActivity screen, GridView grid, int position) {
        // The cell's view is built fresh from the adapter, and its position also serves as the
        // item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // the cell asks for storage through the explain-and-request screen, which grants at once here
        Robolectric.buildActivity(PermissionRequestActivity.class, next(screen)).setup();
        // Idling lets the posted work after the grant run, so the picker or preview intent is
        // ready for next().
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A small 40 by 30 bitmap is enough for the picker and preview paths. PNG is lossless, so
        // the quality value of 100 does not matter.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Every text shown under the view. */
    private static String texts(View view) {
        // A TextView ends its text with a newline, which keeps texts from neighbouring views from
        // running together in contains checks.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are visited in order, and views that are neither TextView nor ViewGroup add
            // nothing.
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }
}
