// Stand-in for OpenInstall's OpenInstall (not served here): no server lookup; a wake-up is reported only from the query of a VIEW intent's URI.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public class OpenInstall {

    /** Query parameter that carries the channel; every other parameter goes into the data JSON. */
    private static final String CHANNEL_KEY = "channelCode";

    /**
     * Does nothing here, unlike OpenInstall's init, which sets up the SDK before any wake-up
     * lookup.
     */
    public static void init(Context context) {
    }

    /** Calls the adapter only when the intent is a VIEW of a URI with query parameters. */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        Set<String> names = uri.getQueryParameterNames();
        if (names.isEmpty()) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : names) {
                if (!CHANNEL_KEY.equals(name)) {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            return;
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter(CHANNEL_KEY), data.toString()));
    }
}
