// Stand-in for Alibaba Baichuan's AlibcTradeInitCallback (not served here).
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
