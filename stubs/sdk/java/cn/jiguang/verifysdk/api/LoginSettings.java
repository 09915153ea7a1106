// Stand-in for JVerification's LoginSettings (not served here): the auth page is never shown here, so it keeps none of the settings the app sets.
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
    }
}
