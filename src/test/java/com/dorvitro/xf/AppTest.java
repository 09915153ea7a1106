package com.dorvitro.xf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.backend.Backend;
import com.dorvitro.xf.backend.Store;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.dorvitro.xf.remote.RetrofitUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

/**
 * Base of the app's Robolectric tests: the backend replacement runs before the Application is created (so that
 * RetrofitUtils is built against it), calls answered on OkHttp's threads are awaited on the main looper, and a
 * user can be signed in the way the login screens store a session. It also holds the helpers the test classes
 * share: calls to the backend, and opening screens, tapping and reading their lists.
 */
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    private static int orders;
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
    private static void androidPlatform() {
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
        awaitRequests();
    }

    /** Waits until the requests sent through the app's client are answered. */
    protected static void awaitRequests() {
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) RetrofitUtils.getRetrofit().callFactory()).dispatcher();
        await("this test's requests answered", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // the last answer is posted to the main looper before its call counts as finished: deliver it
        shadowOf(Looper.getMainLooper()).idle();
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

    // ---- users and the backend ------------------------------------------------------------------------------

    /** Runs a step while the backend answers the call at path with an HTTP 500, as a server that falls over does. */
    protected static void whileFailing(String path, Runnable step) {
        whileFailing(path, request -> true, step);
    }

    /** As above, for the requests of that call that fail; the others get the call's own answer. */
    protected static void whileFailing(String path, Predicate<Backend.Request> fails, Runnable step) {
        Backend.Route[] own = new Backend.Route[1];
        own[0] = backend.swap(path, request -> {
            if (fails.test(request)) throw new IllegalStateException("server error");
            return own[0].answer(request);
        });
        try {
            step.run();
        } finally {
            backend.swap(path, own[0]);
        }
    }

    /** Scrolls the list to its end while the backend fails the call at path, and waits for its footer to show the failure. */
    protected static void awaitFailedFooter(RecyclerView list, String path) {
        whileFailing(path, () -> {
            scrollToEnd(list);
            await("the failed footer of " + path, () -> failedFooterShows(list));
        });
    }

    /** The list's last row, scrolled to, is the load-more footer showing that a page failed. */
    protected static boolean failedFooterShows(RecyclerView list) {
        View fail = scrollToRow(list, count(list) - 1).findViewById(R.id.load_more_load_fail_view);
        return fail != null && fail.getVisibility() == View.VISIBLE;
    }

    /** A phone number no other test uses, so that tests do not share a user on the shared backend. */
    protected static String newPhone() {
        return String.format("1390000%04d", PHONES.incrementAndGet() + (int) (ProcessHandle.current().pid() % 5000));
    }

    /** A platform order number no other test uses. */
    protected static String orderNumber() {
        return String.format("28%07d%09d", ProcessHandle.current().pid() % 10_000_000, ++orders);
    }

    /** Signs a new user in: the backend issues and checks the SMS code, and the session is stored. */
    protected static Store.User signIn() {
        String phone = newPhone();
        Store.User user = backend.store.login(phone, backend.store.issueCode(phone));
        storeSession(user);
        return user;
    }

    /**
     * Stores the user's session as PhoneLoginViewModel stores it (the UserInfo answer, "isLand", the token under
     * "Authorization").
     */
    protected static void storeSession(Store.User user) {
        refreshUserInfo(user);
        SharedInfo.getInstance().saveValue("isLand", true);
        SharedInfo.getInstance().saveValue("Authorization", user.token);
    }

    /** The app stores the user info the backend answers now. */
    protected static void refreshUserInfo(Store.User user) {
        SharedInfo.getInstance().saveEntity(new Gson().fromJson(get("mobile/login/RefreshUserInfo", user.token), UserInfo.class));
    }

    /** The user authorises Taobao (gets a relation id: "2788" and the user id); the app stores the refreshed user info. */
    protected static void authoriseTaobao(Store.User user) {
        synchronized (backend.store) {
            user.relationId = "2788" + user.userId;
        }
        refreshUserInfo(user);
    }

    /** A user who joined with the user's invite code. */
    protected static Store.User fan(Store.User user, String name) {
        return backend.store.loginByUnionId("wx-" + newPhone(), name, null, 1, user.inviteCode, null, null, null);
    }

    /** One request to the backend replacement, as the app's client sends it (token in "Authorization"). */
    protected static String get(String path, String token) {
        return send(new Request.Builder().url(backend.url() + path), token);
    }

    /** A POST of a JSON body to the backend replacement. */
    protected static String post(String path, String token, String json) {
        return post(path, token, RequestBody.create(json, MediaType.get("application/json")));
    }

    protected static String post(String path, String token, RequestBody body) {
        return send(new Request.Builder().url(backend.url() + path).post(body), token);
    }

    private static String send(Request.Builder request, String token) {
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- screens ----------------------------------------------------------------------------------------------

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A tab of the main screen (which sits behind the signature check), hosted directly: added to a plain page of
     * the given type.
     */
    protected static <T extends Fragment> T host(Class<? extends FragmentActivity> page, T tab) {
        FragmentActivity host = Robolectric.buildActivity(page).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each) && each.isVisible()) return each;
        }
        throw new AssertionError("no visible " + type.getSimpleName());
    }

    /**
     * A tap after the screens' quick-tap guard: Util.isFastClick drops a tap within 500 ms (of the real clock) of
     * the one before, and keeps that one in a static field that outlives a test, so it is cleared first. The main
     * looper then runs what the tap posted.
     */
    protected static void click(View view) {
        clearClickGuard();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears the last tap Util.isFastClick keeps, so that the next tap is not dropped as a quick second one. */
    protected static void clearClickGuard() {
        try {
            Field last = Util.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent;
    }

    protected static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        await("an activity started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The view whose click listener is the generated binding listener of this name. */
    protected static View byListener(Activity activity, String listener) {
        View view = find(activity.getWindow().getDecorView(),
                v -> shadowOf(v).getOnClickListener() != null && shadowOf(v).getOnClickListener().getClass().getSimpleName().equals(listener));
        if (view == null) throw new AssertionError("no view clicks through " + listener);
        return view;
    }

    protected static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // ---- lists --------------------------------------------------------------------------------------------------

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The rows of goods/records: a BaseQuickAdapter also counts its load-more row. */
    protected static int dataCount(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static List<?> items(RecyclerView list) {
        return list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    protected static NewCommoDetailModel.DataBeanX.DataBean good(RecyclerView list, int position) {
        return (NewCommoDetailModel.DataBeanX.DataBean) items(list).get(position);
    }

    /** The row view at a position, the screen laid out at 1080x1920 first (frames do not run by themselves here). */
    protected static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lays the screen out at its window's size (frames do not run by themselves here); a list then binds its rows. */
    protected static void layout(View view) {
        View root = view.getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position, the list scrolled to it and the screen laid out at its window's size. */
    protected static View scrollToRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the list's last row, where the list asks for its next page. */
    protected static void scrollToEnd(RecyclerView list) {
        scrollToRow(list, list.getAdapter().getItemCount() - 1);
    }
}
