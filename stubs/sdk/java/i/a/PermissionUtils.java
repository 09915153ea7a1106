// Stand-in for PermissionsDispatcher's PermissionUtils under its obfuscated name i.a.PermissionUtils: hands on to permissions.dispatcher.PermissionUtils.
package i.a;

import android.app.Activity;
import android.content.Context;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasSelfPermissions(Context context, String... perms) {
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(context, perms);
    }

    public static boolean verifyPermissions(int... grantResults) {
        return permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... perms) {
        return permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, perms);
    }
}
