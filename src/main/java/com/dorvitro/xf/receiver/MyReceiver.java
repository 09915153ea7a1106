/*
 * Receives push-service broadcasts and branches on the intent action. Only the registration action
 * stores anything: it saves the delivered registration id in a static field that other code can
 * read. Any exception thrown while handling, such as from a missing extras bundle, is caught and
 * printed instead of propagating out of onReceive.
 */
package com.dorvitro.xf.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG11111111";

    /**
     * Null until a registration broadcast arrives in this process, and replaced by each later one.
     * It lives only in memory and is not persisted.
     */
    public static String registrationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Actions are compared as exact strings, so an action that matches none of them falls
            // through to the final branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(extra)){
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // opening a notification needs no handling here
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                String extra = bundle.getString("cn.jpush.android.EXTRA");
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",true);
            } else {
                // other actions are ignored
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

}
