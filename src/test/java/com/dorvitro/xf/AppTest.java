package com.dorvitro.xf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvitro.xf.backend.Backend;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.UserInfo;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.dorvitro.xf.remote.RetrofitUtils;
import org.junit.After;
import org.junit.BeforeClass;

/**
 * Base of the app's Robolectric tests: the backend replacement runs before the Application is created (so that
 * RetrofitUtils is built against it), calls answered on OkHttp's threads are awaited on the main looper, and a
 * user can be signed in the way the login screens store a session.
 */
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        androidPlatform();
        backend = Backend.start();
    }

    /**
     * Retrofit answers on the main thread only when it sees Android's VM ("Dalvik"), which Robolectric's JVM is
     * not: its platform is chosen once, here, as on a device. The name is put back at once, so that OkHttp, which
     * reads the same property, keeps its JVM platform.
     */
    static void androidPlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A test ends when the requests it sent are answered, so that no late answer (a session saved or cleared, a
     * user info stored) lands in the next test's state.
     */
    @After
    public void settleRequests() {
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) RetrofitUtils.getRetrofit().callFactory()).dispatcher();
        await("this test's requests answered", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
    }

    /** Runs the main looper until the condition holds (requests are answered on other threads); fails after 10 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A phone number no other test uses, so that tests do not share a user on the shared backend. */
    protected static String newPhone() {
        return String.format("1390000%04d", PHONES.incrementAndGet() + (int) (ProcessHandle.current().pid() % 5000));
    }

    /**
     * Signs a new user in: the backend issues and checks the SMS code, and the session is stored as
     * PhoneLoginViewModel stores it (the UserInfo answer, "isLand", the token under "Authorization").
     */
    protected static Store.User signIn() {
        String phone = newPhone();
        Store.User user = backend.store.login(phone, backend.store.issueCode(phone));
        UserInfo info = new Gson().fromJson(get("mobile/login/RefreshUserInfo", user.token), UserInfo.class);
        SharedInfo.getInstance().saveEntity(info);
        SharedInfo.getInstance().saveValue("isLand", true);
        SharedInfo.getInstance().saveValue("Authorization", user.token);
        return user;
    }

    /** One request to the backend replacement, as the app's client sends it (token in "Authorization"). */
    protected static String get(String path, String token) {
        Request.Builder request = new Request.Builder().url(backend.url() + path);
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
