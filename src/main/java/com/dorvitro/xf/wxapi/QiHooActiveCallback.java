/*
 * RxJava consumer that resumes a pending login when the QiHooApiAdUtils report calls back, by
 * passing the listener's saved activity, response and type to WXEntryActivity.completeLogin.
 */
package com.dorvitro.xf.wxapi;

import io.reactivex.functions.Consumer;

public class QiHooActiveCallback implements Consumer<Boolean> {
    public final QiHooOaidListener listener;

    public QiHooActiveCallback(QiHooOaidListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The Boolean value is ignored, so the login goes on whatever value is delivered.
        WXEntryActivity.completeLogin(listener.activity, listener.response, listener.type);
    }
}
