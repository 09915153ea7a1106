package com.dorvitro.xf.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the application context. Callers also toast from worker threads (share and
 * save tasks), so the toast is always shown from the main thread.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toast(final String text) {
        // Toast needs a thread with a Looper, so calls from other threads are posted to the main
        // one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Toasts a string resource.
     */
    public static void toast(int resId) {
        // The string is resolved on the calling thread. This throws if ContextHolder.init has not
        // run, because the context is then null.
        toast(ContextHolder.getContext().getString(resId));
    }
}
