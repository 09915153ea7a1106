// Stand-in for Meiqia's MQIntentBuilder under its obfuscated name d.g.b.h.g_2 (not served here): builds the Intent of the plain chat stand-in screen.
package d.g.b.h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class g_2 {

    private final Context context;
    private final Intent intent;

    public g_2(Context context) {
        this.context = context;
        this.intent = new Intent(context, MQConversationActivity.class);
    }

    /** Sets the client info shown to the agent. */
    public g_2 e(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    /** Builds the Intent. */
    public Intent a() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
