package app.channel.reader.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel the package was built for, from the manifest's UMENG_CHANNEL meta-data
 * ("" when the package names none).
 */
public class ChannelHelper {
    public static String getChannelName(Context context) {
        try {
            // GET_META_DATA is required here; without it metaData comes back null and the channel
            // is always "".
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    // toString is used because a numeric manifest value is stored in the Bundle as
                    // a number, not a String.
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
