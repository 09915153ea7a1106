package com.dorvitro.xf.remote;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every ApiService callback. A successful HTTP answer with a parsed body goes to onSuccess,
 * so subclasses may read response.body() without a null check; any other answer goes to onFailed,
 * and a network or conversion error to onFailure. The two failure paths only log here; subclasses
 * add their own handling and call super first.
 */
public abstract class RequestCallBack<T> implements Callback<T> {
    private static final String TAG = "RequestCallBack";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The body check is what lets onSuccess use response.body() without testing it for null.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailed(call, response);
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * An answer that is not 2xx, or a 2xx answer without a body.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        // Also reached for a 2xx answer with no body, so the logged code can be 200.
        Log.w(TAG, "request failed: " + call.request().url() + " -> " + response.code() + " " + response.message());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Covers network errors, body conversion errors and cancelled calls.
        Log.w(TAG, "request error: " + call.request().url(), t);
    }
}
