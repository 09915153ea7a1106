// Stand-in for Alibaba Baichuan's AlibcTradeSDK (not served here): initialisation reports failure, the trade service is absent.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.alibaba.alibcprotocol.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    private static final int CODE_NOT_AVAILABLE = -1;

    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, "Baichuan trade service not available in this build");
        }
    }
}
