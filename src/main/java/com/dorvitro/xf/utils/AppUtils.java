package com.dorvitro.xf.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * App-level helpers: the copied text the goods search starts from, and the notification
 * permission.
 */
public class AppUtils {

    /**
     * The text currently on the system clipboard (first item), or "" when there is none. Before
     * the privacy agreement is accepted the clipboard is not read and "" is returned.
     */
    public static String getCliAppContent() {
        // The clipboard is read through the holder's application context, so this can run before
        // any screen exists.
        return Util.getclipboard(ContextHolder.getContext());
    }

    /**
     * True when notifications are enabled for this app as a whole.
     */
    public static boolean isNotificationPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page for this app's notifications (the app's details page before Android
     * 8). Callers also pass the application context, so the page starts in a new task.
     */
    public static void openPermissionSetting(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from Android 8 (API 26), so older systems
        // get the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Without this flag, startActivity from the application context throws
        // AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
