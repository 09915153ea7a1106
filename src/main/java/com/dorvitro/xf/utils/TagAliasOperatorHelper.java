package com.dorvitro.xf.utils;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the JPush alias after login so the server can push to the user by id. Login passes
 * action ACTION_SET with isAliasAction, which sets the alias; the tags it also fills are not sent
 * on that path.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperator";

    public static final int ACTION_SET = 2;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The operation to run: action, and whether it applies to the alias or to the tags.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    /**
     * @param sequence request number JPush hands back with the result
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) {
            return;
        }
        // Only setting the alias is sent. Tags and every other action are just logged.
        if (bean.isAliasAction && bean.action == ACTION_SET) {
            // The result comes back later with the same sequence, and this method does not wait
            // for it.
            JPushInterface.setAlias(context.getApplicationContext(), sequence, bean.alias);
        } else {
            Log.w(TAG, "unsupported action " + bean.action + ", alias action " + bean.isAliasAction);
        }
    }
}
