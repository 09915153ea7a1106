// Stand-in for Meiqia's MQIntentBuilder (com.meiqia.meiqiasdk.util.MQIntentBuilder, not served here): builds the Intent of the plain chat stand-in screen.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {

    private final Context context;
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, MQConversationActivity.class);
    }

    /** Sets the client info shown to the agent. */
    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    /** Sets a text that the chat sends as the visitor's first message. */
    public MQIntentBuilder setPreSendTextMessage(String text) {
        // The chat screen here never reads this extra, so nothing is sent, unlike Meiqia's chat.
        intent.putExtra("preSendText", text);
        return this;
    }

        /** Builds the Intent. */
    public Intent build() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
