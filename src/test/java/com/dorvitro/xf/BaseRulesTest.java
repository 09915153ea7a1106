package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.UserInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import org.junit.Test;
import org.junit.runner.RunWith;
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
         * Outcomes in the order the callbacks ran.
         */
        final List<String> outcomes = new ArrayList<>();

        @Override
        public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
            outcomes.add("success");
        }

        @Override
        public void onFailed(Call<UserInfo> call, Response<UserInfo> response) {
            // The base class still handles the outcome before it is recorded.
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
        // Called directly with built responses: a parsed body, a null body, an HTTP 500, then a
        // network error.
        recorder.onResponse(call, Response.success(new Gson().fromJson("{\"status\":200}", UserInfo.class)));
        // A 200 without a body counts as failed, not as success.
        recorder.onResponse(call, Response.success(null));
        recorder.onResponse(call, Response.error(500, ResponseBody.create("{}", MediaType.get("application/json"))));
        recorder.onFailure(call, new IOException("offline"));
        assertEquals(List.of("success", "failed", "failed", "failure"), recorder.outcomes);
    }

    @Test
    public void sessionIsStoredAndClearedLikeTheLogoutPathsDo() {
        // Shaped like the UserInfo answer the backend sends.
        UserInfo user = new Gson().fromJson("{\"status\":200,\"data\":{\"userId\":\"100001\"}}", UserInfo.class);
        SharedInfo.getInstance().saveEntity(user);
        SharedInfo.getInstance().saveValue("Authorization", "token-1");
        // a new instance reads what an earlier one stored
        assertEquals("100001", SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserId());
        assertEquals("token-1", SharedInfo.getInstance().getValue("Authorization", ""));

        // The entity is removed by its class and the token by its key; both are needed for a full
        // sign-out.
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
        // Before consent the clipboard reads as "" even though it holds text.
        assertFalse(SharedInfo.getInstance().isAgreePrivate());
        assertEquals("", AppUtils.getCliAppContent());

        // Storing false under privateQuest is what isAgreePrivate reads as consent.
        SharedInfo.getInstance().saveValue(SharedInfo.privateQuest, false);
        assertTrue(SharedInfo.getInstance().isAgreePrivate());
        assertEquals("【淘宝】好物 https://m.tb.cn/x", AppUtils.getCliAppContent());
    }

    @Test
    public void busObserverGetsOnlyValuesPostedAfterItRegistered() {
        // A resumed owner makes the observer active at once, so values reach it synchronously.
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
        // Set before anyone observes; the observer must not see it replayed.
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).setValue(true);
        List<Boolean> seen = new ArrayList<>();
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(owner, seen::add);
        assertTrue(seen.isEmpty());
        // Set on the main thread, so it arrives before the next line.
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).setValue(false);
        assertEquals(List.of(false), seen);
    }

    @Test
    public void phoneNumbersAreMainlandMobileNumbers() {
        assertTrue(RegularUtil.isPhone("13800138000"));
        // A second digit of 2, ten digits, and spaces are all refused.
        assertFalse(RegularUtil.isPhone("12800138000"));
        assertFalse(RegularUtil.isPhone("1380013800"));
        assertFalse(RegularUtil.isPhone("138 0013 800"));
    }

    /** A call that never goes out: RequestCallBack only reads it for its log line. */
    private static class FixedCall implements Call<UserInfo> {
        @Override public Response<UserInfo> execute() { throw new UnsupportedOperationException(); }
        @Override public void enqueue(Callback<UserInfo> callback) { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        /**
         * Returns itself, since this call is never sent.
         */
        @Override public Call<UserInfo> clone() { return this; }
        /**
         * Only the URL is read; nothing is sent to this address.
         */
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/mobile/login/RefreshUserInfo").build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
