package com.dorvitro.xf.utils;

import android.app.Activity;

import com.meiqia.meiqiasdk.util.ContextKTXKt;

/**
 * Device settings shortcuts.
 */
public class DeviceUtils {

    /**
     * Opens this app's details page in the system settings, where its permissions are granted.
     */
    public static void goPermissionSet(Activity activity) {
        // This delegates entirely to the imported SDK helper and adds no version checks.
        ContextKTXKt.startApplicationDetailSettings(activity);
    }
}
