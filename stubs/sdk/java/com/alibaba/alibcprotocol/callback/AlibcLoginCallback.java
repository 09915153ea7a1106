// Stand-in for Alibaba Baichuan's AlibcLoginCallback (not served here).
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
