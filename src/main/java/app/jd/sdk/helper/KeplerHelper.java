package app.jd.sdk.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorvitro.xf.utils.Util;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Opens a JD link in the JD app. When the JD app is not installed (or takes no such link) the
 * action is told {@link OpenAppAction#OpenAppAction_result_NoJDAPP}, and the caller opens the
 * link in its own web page.
 */
public class KeplerHelper {

    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final KeplerHelper INSTANCE = new KeplerHelper();

    private KeplerHelper() {
    }

    public static KeplerHelper getInstance() {
        return INSTANCE;
    }

    public void openApp(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        // The install check comes first, so a missing JD app never reaches startActivity and the
        // action hears NoJDAPP.
        if (!Util.checkHasInstalledApp(context, JD_PACKAGE)) {
            action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, "JD app not installed");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The package pins the link to the JD app, so no browser or chooser picks it up.
        intent.setPackage(JD_PACKAGE);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            action.onStatus(OpenAppAction.OpenAppAction_result_APP, "opened in JD app");
        } catch (ActivityNotFoundException e) {
            // The app is installed but nothing in it takes this link, so the caller falls back as
            // if it were absent.
            action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, "JD app cannot open this link");
        }
    }
}
