// Stand-in for JVerification's JVerificationInterface (not served here): one-key phone verification is unavailable, every request reports failure.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** Failure codes reported by the stand-in: pre-login failed, token not obtained. */
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String MSG_UNAVAILABLE = "phone verification is not available in this build";

    /**
     * Always false; JVerification checks if the network allows one-key login.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_FAILED, MSG_UNAVAILABLE, null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** No auth page opens; the listener gets a failure code (never 6000). */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, MSG_UNAVAILABLE, null, null);
        }
    }
}
