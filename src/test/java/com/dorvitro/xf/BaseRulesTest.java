/*
 * Runs under Robolectric, and each test checks one rule of the app's base on its own, without the
 * backend replacement. The rules covered are how RequestCallBack routes responses, how SharedInfo
 * stores and clears a session, that clipboard reads wait for privacy consent, and that LiveDataBus
 * does not replay earlier values. It also checks the phone-number pattern, that a countdown lets
 * its views be collected, that a touch stops an app bar fling, and that a banner with one picture
 * holds its first line. Callbacks are driven directly with hand-built Retrofit responses and the
 * FixedCall stub, and time-based cases advance the main looper with idleFor instead of waiting on
 * the real clock.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NewCountDownTimers2;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.FlingBehavior;
import com.dorvitro.xf.widgets.ScrollTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The rules of the base that every job rests on: callbacks, stored session, the privacy gate, the event bus. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /** Records which of RequestCallBack's three outcomes a response took. */
    private static class Recorder extends RequestCallBack<UserInfo> {
        /**
         * Outcomes in the order the callbacks ran; the overrides call super so the base class's
         * own handling still runs.
         */
        final List<String> outcomes = new ArrayList<>();

        @Override
        public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
            outcomes.add("success");
        }

        @Override
        public void onFailed(Call<UserInfo> call, Response<UserInfo> response) {
            super.onFailed(call, response);
            outcomes.add("failed");
        }

        @Override
        public void onFailure(Call<UserInfo> call, Throwable t) {
            super.onFailure(call, t);
            outcomes.add("failure");
        }
    }

    @Test
    public void requestCallBackSendsOnlyAParsedSuccessToOnSuccess() {
        Recorder recorder = new Recorder();
        Call<UserInfo> call = new FixedCall();
        // A 200 status in a successful body is the only response expected to reach onSuccess.
        recorder.onResponse(call, Response.success(new Gson().fromJson("{\"status\":200}", UserInfo.class)));
        // A 2xx answer with a null body is expected to go to onFailed, not onSuccess.
        recorder.onResponse(call, Response.success(null));
        // An HTTP error also goes to onFailed, while the thrown IOException below goes to
        // onFailure: four calls, four outcomes in order.
        recorder.onResponse(call, Response.error(500, ResponseBody.create("{}", MediaType.get("application/json"))));
        recorder.onFailure(call, new IOException("offline"));
        assertEquals(List.of("success", "failed", "failed", "failure"), recorder.outcomes);
    }

    @Test
    public void sessionIsStoredAndClearedLikeTheLogoutPathsDo() {
        // The user id sits under "data", matching the getData().getUserId() read below.
        UserInfo user = new Gson().fromJson("{\"status\":200,\"data\":{\"userId\":\"100001\"}}", UserInfo.class);
        SharedInfo.getInstance().saveEntity(user);
        SharedInfo.getInstance().saveValue("Authorization", "token-1");
        // a new instance reads what an earlier one stored
        assertEquals("100001", SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserId());
        assertEquals("token-1", SharedInfo.getInstance().getValue("Authorization", ""));

        // The entity is removed by its class and the token by its key; afterwards getEntity gives
        // null and getValue falls back to the default "".
        SharedInfo.getInstance().remove(UserInfo.class);
        SharedInfo.getInstance().remove("Authorization");
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
    }

    @Test
    public void clipboardIsReadOnlyAfterPrivacyConsent() {
        Context context = RuntimeEnvironment.getApplication();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "【淘宝】好物 https://m.tb.cn/x"));
        // A fresh app starts without consent, so reading the clipboard yields "" even though a
        // clip is set.
        assertFalse(SharedInfo.getInstance().isAgreePrivate());
        assertEquals("", AppUtils.getCliAppContent());

        // Saving false under privateQuest is what turns isAgreePrivate true, so the key stores
        // whether to still ask, not the consent itself.
        SharedInfo.getInstance().saveValue(SharedInfo.privateQuest, false);
        assertTrue(SharedInfo.getInstance().isAgreePrivate());
        assertEquals("【淘宝】好物 https://m.tb.cn/x", AppUtils.getCliAppContent());
    }

    @Test
    public void busObserverGetsOnlyValuesPostedAfterItRegistered() {
        // The owner is already RESUMED, so the observer is active as soon as it registers and
        // setValue on this thread delivers at once, with no idling needed.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // This value is set before anyone observes; the empty list at the next check shows it is
        // not replayed to the new observer.
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).setValue(true);
        List<Boolean> seen = new ArrayList<>();
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(owner, seen::add);
        assertTrue(seen.isEmpty());
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).setValue(false);
        assertEquals(List.of(false), seen);
    }

    @Test
    public void phoneNumbersAreMainlandMobileNumbers() {
        assertTrue(RegularUtil.isPhone("13800138000"));
        // Rejected cases: a 128 prefix, ten digits, and digits broken up by spaces.
        assertFalse(RegularUtil.isPhone("12800138000"));
        assertFalse(RegularUtil.isPhone("1380013800"));
        assertFalse(RegularUtil.isPhone("138 0013 800"));
    }

    @Test
    public void aCountdownWhoseScreenIsGoneStopsQuietly() {
        Context context = RuntimeEnvironment.getApplication();
        TextView[] views = new TextView[8];
        for (int i = 0; i < views.length; i++) views[i] = new TextView(context);
        // A 60-second countdown ticking each second, writing into eight views; after one tick, the
        // seventh view reads "9".
        NewCountDownTimers2 timer = new NewCountDownTimers2(60_000, 1000, views[0], views[1], views[2], views[3],
                views[4], views[5], views[6], views[7]);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("9", views[6].getText().toString());
        // the screen is left: nothing holds its views any more, and they are collected
        views = null;
        // One gc call does not guarantee collection, so it is repeated up to 50 times until
        // timer.tv no longer returns the views.
        for (int i = 0; i < 50 && timer.tv.get() != null; i++) System.gc();
        assertNull(timer.tv.get());
        // Later ticks find no views, and the test passes only if running two more seconds of ticks
        // throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aDownOnTheContentStopsTheAppBarFling() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        page.setTheme(R.style.AppTheme);
        CoordinatorLayout coordinator = new CoordinatorLayout(page);
        AppBarLayout bar = new AppBarLayout(page);
        // A 1200 px header with the scroll flag, so the bar can scroll up inside the 1920 px
        // screen.
        AppBarLayout.LayoutParams head = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
        head.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(new View(page), head);
        CoordinatorLayout.LayoutParams barParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FlingBehavior behavior = new FlingBehavior();
        barParams.setBehavior(behavior);
        coordinator.addView(bar, barParams);
        page.setContentView(coordinator);
        // Laid out by hand because Robolectric runs no frames on its own.
        layoutAt(coordinator);

        // a quick upward drag on the bar, let go: the bar flings up
        long t = SystemClock.uptimeMillis();
        // Four events 10 ms apart move up 50 px each, from y 1000 to 850, all within the 1200 px
        // bar, fast enough to leave a fling running.
        touch(coordinator, t, t, MotionEvent.ACTION_DOWN, 1000);
        touch(coordinator, t, t + 10, MotionEvent.ACTION_MOVE, 950);
        touch(coordinator, t, t + 20, MotionEvent.ACTION_MOVE, 900);
        touch(coordinator, t, t + 30, MotionEvent.ACTION_UP, 850);
        // The offset the instant the finger lifts, before the fling has moved the bar further.
        int let = behavior.getTopAndBottomOffset();
        // a finger down below the bar stops it where it is
        touch(coordinator, t + 30, t + 30, MotionEvent.ACTION_DOWN, 1500);
        // Two seconds would let a running fling move the bar; an unchanged offset shows the down
        // stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(let, behavior.getTopAndBottomOffset());
    }

    @Test
    public void aBannerOfSeveralLinesAndOnePictureStaysOnItsFirstLine() {
        Context context = RuntimeEnvironment.getApplication();
        // ImageLoader's singleton is initialised with default settings before the banner is built.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        ScrollTextView banner = new ScrollTextView(context);
        banner.setList(new ArrayList<>(List.of("小王领了 5 元", "小李领了 8 元")));
        // Two lines but only one picture entry.
        banner.setImageList(new ArrayList<>(List.of("")));
        banner.startScroll();
        // Started a second time; the first line must still hold after that as well.
        banner.startScroll();
        // Seven seconds of looper time pass, yet the first line is expected to still show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("小王领了 5 元", ((TextView) banner.findViewById(R.id.tv_banner1)).getText().toString());
    }

    private static void layoutAt(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void touch(View view, long down, long time, int action, float y) {
        // x 540 is the middle of the 1080 px width; every event of one gesture shares its down
        // time, and each event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(down, time, action, 540, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A call that never goes out: RequestCallBack only reads it for its log line. */
    private static class FixedCall implements Call<UserInfo> {
        @Override public Response<UserInfo> execute() { throw new UnsupportedOperationException(); }
        @Override public void enqueue(Callback<UserInfo> callback) { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<UserInfo> clone() { return this; }
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/mobile/login/RefreshUserInfo").build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
