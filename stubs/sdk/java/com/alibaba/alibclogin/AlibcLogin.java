// Stand-in for Alibaba Baichuan's AlibcLogin (not served here): no Taobao login can happen, so every request reports failure.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    /** Failure code reported by the stand-in. */
    private static final int CODE_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "Taobao login not available in this build";
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }

    /** There is never a session to end. */
    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, "not logged in to Taobao");
        }
    }
}
