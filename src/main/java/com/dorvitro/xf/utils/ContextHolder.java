package com.dorvitro.xf.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (SharedInfo, resource
 * strings, content queries). MyApplication sets it first thing in onCreate.
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        // Only the application context is kept, so the static field holds no screen alive.
        // getContext returns null until this runs.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
