// Stand-in for Alibaba Baichuan's AlibcTrade (not served here): the Taobao app and the trade service are absent, so every open reports failure.
package com.baichuan.nb_trade;

import android.content.Context;
import android.util.Log;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    private static final String TAG = "AlibcTrade";
    /** Failure code reported by the stand-in: nothing could be opened. */
    private static final int CODE_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "Taobao app not installed and trade service not available in this build";

    public static void openByCode(Context context, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail("openByCode " + code, callback);
    }

    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail("openByUrl " + url, callback);
    }

    private static void fail(String what, AlibcTradeCallback callback) {
        Log.w(TAG, what + ": " + MSG_NOT_AVAILABLE);
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }
}
