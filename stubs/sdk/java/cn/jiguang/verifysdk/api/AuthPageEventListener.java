// Stand-in for JVerification's AuthPageEventListener (not served here).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
