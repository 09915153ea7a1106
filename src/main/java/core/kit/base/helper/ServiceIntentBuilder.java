package core.kit.base.helper;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Intent that opens the customer-service chat screen (Meiqia's MQConversationActivity).
 * The visitor's client info (id, name, order count, avatar) and an optional text to send on
 * opening travel as extras.
 */
public class ServiceIntentBuilder {
    public static final String EXTRA_CLIENT_INFO = "clientInfo";
    public static final String EXTRA_PRE_SEND_TEXT = "preSendText";

    private final Context context;
    private HashMap<String, String> clientInfo;
    private String preSendText;

    public ServiceIntentBuilder(Context context) {
        this.context = context;
    }

    public ServiceIntentBuilder setClientInfo(Map<String, String> clientInfo) {
        this.clientInfo = clientInfo == null ? null : new HashMap<>(clientInfo);
        return this;
    }

    /** Same as setClientInfo, under the name Util uses. */
    public ServiceIntentBuilder putParams(Map<String, String> params) {
        return setClientInfo(params);
    }

    public ServiceIntentBuilder setPreSendText(String text) {
        this.preSendText = text;
        return this;
    }

    /** Same as setPreSendText, under the name Util uses. */
    public ServiceIntentBuilder setContent(String text) {
        return setPreSendText(text);
    }

    public Intent build() {
        Intent intent = new Intent(context, MQConversationActivity.class);
        if (clientInfo != null) {
            intent.putExtra(EXTRA_CLIENT_INFO, clientInfo);
        }
        if (preSendText != null) {
            intent.putExtra(EXTRA_PRE_SEND_TEXT, preSendText);
        }
        return intent;
    }
}
