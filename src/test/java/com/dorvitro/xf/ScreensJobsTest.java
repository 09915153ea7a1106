/*
 * Walks the app's first-run path by touch under Robolectric with native graphics. It goes from the
 * launcher splash through consent and its exit dialog, then the home, gold, news and mine tabs,
 * signed out and then signed in. At each step touch scrolls a control into view, taps it through
 * ScreenCheck, waits for its requests, and asserts which activity the tap started. show builds
 * that activity and has ScreenCheck find no faults in it. Every controller built is kept in opened
 * so that closeScreens can end it after the test.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.activity.AdvertisingActivity;
import com.dorvitro.xf.activity.GoldDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SettingActivity;
import com.dorvitro.xf.activity.UserAgreementActivity;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBinding;
import com.dorvitro.xf.fragment.GoldFragment;
import com.dorvitro.xf.fragment.MineFragment;
import com.dorvitro.xf.fragment.NewsFragment;
import com.dorvitro.xf.home.NewHomeF;
import com.dorvitro.xf.home.NewHomeFragment;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start, walked by touch on a phone of 360 by 740 dp: each screen on the way shows its controls
 * and texts whole, on the screen and uncovered, and the touch at a control's centre opens what it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreensJobsTest extends AppTest {
    /**
     * Filled by open and show in the order the screens are built; closeScreens reads it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would go on hearing the event bus in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // setup() leaves each activity resumed, so it is taken down in lifecycle order: pause,
            // then stop, then destroy.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void eachWayInFromTheStartShowsItsControlsWholeAndTakesTheirTouch() {
        // a first run: the launcher's splash hands over to the consent
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The splash is expected to hand over to the consent screen at once.
        Activity consent = open(AdvertisingActivity.class, launch, UserAgreementActivity.class);
        // The null expectation means disagreeing must start no screen and only show a dialog.
        touch(consent.findViewById(R.id.disagree), null);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertUsable("the exit dialog", exit.getWindow().getDecorView());
        // Agreeing in the exit dialog must close it without starting a screen.
        touch(exit.findViewById(R.id.agree), null);
        assertFalse(exit.isShowing());
        // Agreeing on the consent screen must start the main screen; touch names it without
        // building it.
        touch(consent.findViewById(R.id.agree), Main2Activity.class);

        // after consent the splash shows its start page and is skipped to the main screen
        Activity splash = show(Robolectric.buildActivity(AdvertisingActivity.class, launch).setup());
        touch(splash.findViewById(R.id.timer_text), Main2Activity.class);

        // the main screen's tabs, behind its signature check: signed out, a tap on a good of the list asks for a login
        NewHomeFragment home = host(AppCompatActivity.class, new NewHomeFragment());
        assertUsable("the home tab", settle(home.requireActivity()));
        touch((View) home.binding.searchKey2.getParent(), SearchActivity.class);
        // The first home item is taken to be the goods page whose list is tapped below.
        NewHomeF goods = (NewHomeF) NewHomeFragmentCtrl.getHomeItems(home.ctrl).get(0);
        await("a goods row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page asks for its goods 100 ms on
            layout(home.getView()); // frames do not run by themselves here
            // The wait ends once the list's second row (position 1) has a view holder, the row
            // tapped below.
            return goods.binding != null && goods.binding.lifeRec.findViewHolderForAdapterPosition(1) != null;
        });
        assertUsable("the home tab's goods", settle(home.requireActivity()));
        // Tapped while signed out, so the expected screen is the login.
        Activity login = touch(goods.binding.lifeRec.findViewHolderForAdapterPosition(1).itemView, LoginActivity.class);
        touch(login.findViewById(R.id.layout2), PhoneLoginActivity.class);

        // Everything from here on runs signed in.
        signIn();
        GoldFragment gold = host(AppCompatActivity.class, new GoldFragment());
        GoldFragmentLayoutBinding tasks = DataBindingUtil.getBinding(gold.getView());
        // The sign button holds no text until the sign state has arrived, so a non-empty text
        // shows it has.
        await("the sign state", () -> tasks.signButton.length() > 0);
        assertUsable("the gold tab", settle(gold.requireActivity()));
        // Signing in starts no screen; its reward comes as a dialog.
        touch(tasks.signButton, null);
        await("the reward", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertUsable("the reward dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Dismissed so that it does not lie over the gold tab's controls in the next touch.
        ShadowDialog.getLatestDialog().dismiss();
        touch(tasks.goldDetailView, GoldDetailActivity.class);
        assertUsable("the news tab", settle(host(AppCompatActivity.class, new NewsFragment()).requireActivity()));
        MineFragment mine = host(AppCompatActivity.class, new MineFragment());
        assertUsable("the signed-in mine tab", settle(mine.requireActivity()));
        touch(byListener(mine.requireActivity(), "SettingClickForwarder"), SettingActivity.class);
    }

    /** Opens the screen, and the one it hands over to at once if it names one. */
    private Activity open(Class<? extends Activity> type, Intent intent, Class<? extends Activity> handedTo) {
        // The first screen is built and closed later but never checked; only the screen it starts
        // is shown and checked.
        opened.add(Robolectric.buildActivity(type, intent).setup());
        // next() takes the intent the first screen started, so open assumes the first screen
        // starts another at once.
        return show(Robolectric.buildActivity(handedTo, next()).setup());
    }

    private Activity show(ActivityController<? extends Activity> screen) {
        opened.add(screen);
        // The screen is checked once its requests are answered and its pictures are drawn.
        assertUsable(screen.get().getClass().getSimpleName(), settle(screen.get()));
        return screen.get();
    }

    /**
     * Touches the control at its centre, after scrolling it into view as a finger would, and opens the screen it
     * starts, which must be the one expected (none expected: none started); the main screen is only named.
     */
    private Activity touch(View control, Class<? extends Activity> expected) {
        // requestRectangleOnScreen with immediate set to true scrolls each scrolling ancestor at
        // once, so the control's centre is on screen before the tap.
        clearClickGuard();
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        // Runs what the scroll posted to the main looper, so the tap sees the scrolled positions.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenCheck.tap(control);
        awaitRequests();
        Intent next = next();
        // The message names the control, so a failure shows which touch started the wrong screen;
        // screens are compared by class name.
        assertEquals(ScreenCheck.name(control), expected == null ? null : expected.getName(),
                next == null ? null : next.getComponent().getClassName());
        // A tap that should start nothing returns null, and so does one that starts the main
        // screen, which is never built here.
        return expected == null || expected == Main2Activity.class ? null
                : show(Robolectric.buildActivity(expected, next).setup());
    }

    private static Intent next() {
        // Robolectric removes the intent it returns, so a second call gives the next started
        // screen, or null once all are taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The window once its requests are answered, what they filled is laid out and the pictures they named are drawn. */
    private static View settle(Activity screen) {
        // The window is laid out only after the requests are answered, so views filled by their
        // answers have sizes.
        awaitRequests();
        View window = screen.getWindow().getDecorView();
        layout(window);
        // Waits until no visible clickable ImageView lacks both a drawable and a background; such
        // an image would count as showing nothing to tap.
        await("the pictures", () -> find(window, v -> v instanceof ImageView && v.isClickable() && v.isShown()
                && ((ImageView) v).getDrawable() == null && v.getBackground() == null) == null);
        return window;
    }

    private static void assertUsable(String screen, View window) {
        // Comparing with an empty list makes a failure print every fault of the screen, under its
        // name.
        assertEquals(screen, Collections.emptyList(), ScreenCheck.faults(window));
    }
}
