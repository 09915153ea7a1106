package com.dorvitro.xf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import com.dorvitro.xf.activity.AdvertisingActivity;
import com.dorvitro.xf.activity.Main2Activity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (the host) the way a launcher would: the backend replacement starts, the
 * Application named in the manifest is created, the MAIN/LAUNCHER activity is resolved from the manifest and
 * driven to RESUMED; its view tree is printed and a PNG screenshot saved (native graphics). On a first run the splash
 * hands over to the privacy consent, which is shown and agreed to; the splash then runs (start page, 2 s countdown)
 * and the screen it starts next is named (the main screen is not opened: its signature check ends the process).
 * Not picked up by Surefire (name does not match *Test); run it with RunApp (exec:exec@run-app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @BeforeClass
    public static void startBackend() {
        // before the Application is created, so that RetrofitUtils is built against this machine
        AppTest.startBackend();
        System.out.println("Backend: " + AppTest.backend.url());
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("Launcher activity: " + launch.getComponent().flattenToShortString());
        // Throws if the manifest's launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        String png = System.getProperty("screenshot", "target/screenshot.png");

        // First run: no consent is stored yet, so the splash hands over to the privacy consent at once.
        Activity splash = show(cls, launch, null);
        Intent next = started(splash);
        // Null means the splash started nothing; the main screen means consent was already stored,
        // so there is nothing to agree to.
        if (next != null && !isMain(next)) {
            Activity consent = show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next, png);
            View agree = consent.findViewById(R.id.agree);
            if (agree != null) {
                System.out.println("Tapping \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
                started(consent);

                // After consent: the splash shows the ad and counts down from 2 s, then starts the next screen.
                splash = show(cls, launch, null);
                long end = System.currentTimeMillis() + 10_000;
                ImageView ad = splash.findViewById(R.id.img);
                // Waits until the start page has answered (splashTime no longer its initial 2000)
                // and the ad image has a drawable, giving up after 10 s so a silent backend cannot
                // hang the run.
                while ((((AdvertisingActivity) splash).splashTime.get() == 2000 || ad.getDrawable() == null)
                        && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    // idle() only runs main-looper work already queued; the sleep gives background
                    // threads real time to deliver the backend's answer.
                    Thread.sleep(10);
                }
                System.out.println("Start page answered: splash time " + ((AdvertisingActivity) splash).splashTime.get() + " ms");
                // For example, target/screenshot.png becomes target/screenshot-splash.png.
                save(splash, png.replace(".png", "-splash.png"));
                // Advances the main looper's clock by 2 s, so the countdown's delayed tasks run
                // without waiting real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("After 2 s:");
                started(splash);
            }
        }
    }

    /** Opens the activity (created, started, resumed), prints its view tree and, given a path, saves a PNG of it. */
    private static Activity show(Class<? extends Activity> cls, Intent intent, String png) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // A splash that hands over at once shows as finishing.
        System.out.println("Activity " + cls.getName() + (activity.isFinishing() ? " (finishing)" : "")
                + ", view tree (" + root.getWidth() + "x" + root.getHeight() + " px):");
        dump(root, "  ");
        if (png != null) save(activity, png);
        return activity;
    }

    /** Saves a PNG of the activity's window as it is drawn now. */
    private static void save(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(png).getAbsoluteFile();
        // Failure here is ignored; it surfaces when the stream is opened.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // Quality is ignored for lossless PNG; false means encoding failed and the file may be
            // partial.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new AssertionError("PNG encoding failed");
        }
        System.out.println("Screenshot: " + out + " (" + out.length() + " bytes)");
    }

    /** Prints the screen the activity started next; the main screen is named, not opened. */
    private static Intent started(Activity from) {
        // Each started intent is handed out once, so a second call for the same activity returns
        // the next start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            System.out.println("Next screen: none yet");
        } else {
            System.out.println("Next screen: " + next.getComponent().getClassName() + (isMain(next)
                    ? " (not opened here: its signature check ends the process for this unsigned build)" : ""));
        }
        return next;
    }

    private static boolean isMain(Intent intent) {
        return intent.getComponent().getClassName().equals(Main2Activity.class.getName());
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids not in the resource table, such as generated ones, throw here and are printed as
            // numbers.
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Resources.NotFoundException e) { id = " #" + v.getId(); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (not visible)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
