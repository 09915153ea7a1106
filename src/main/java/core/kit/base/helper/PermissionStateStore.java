package core.kit.base.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per permission type, whether the user has confirmed the explanation screen ("1")
 * or not ("0"), and keeps other permission notes by key, in one SharedPreferences file.
 * The callers reach it under several method names: getState/setState (PermissionRequestActivity),
 * get/save (DemoRequestPermissionEvent).
 */
public class PermissionStateStore {
    private static final String PREFS_NAME = "permission_state";
    private static final String TYPE_KEY_PREFIX = "permission_type_";

    /**
     * Whatever context is passed in, the application's context opens the one "permission_state"
     * file in private mode.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void save(Context context, String key, String value) {
        // apply() changes the in-memory values at once and writes the file later, so a read
        // straight after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** Stored state of a permission type, "" when none is stored yet. */
    public static String getState(Context context, int type) {
        // Type 3 is kept under the key "permission_type_3".
        return get(context, TYPE_KEY_PREFIX + type, "");
    }

    public static void setState(Context context, int type, String state) {
        save(context, TYPE_KEY_PREFIX + type, state);
    }
}
