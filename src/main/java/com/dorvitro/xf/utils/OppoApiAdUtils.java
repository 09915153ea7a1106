package com.dorvitro.xf.utils;

import android.content.Context;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import retrofit2.Call;
import retrofit2.Response;

/**
 * OPPO store promotion report, the same flow as XiaomiApiAdUtils and QiHooApiAdUtils: the device
 * data goes to the app's own server (submitOppoData), which forwards it to the store. The
 * callback always receives true, on success and on failure alike, so the caller goes on either
 * way. Called from Java as OppoApiAdUtils.INSTANCE.
 */
public final class OppoApiAdUtils {
    public static final OppoApiAdUtils INSTANCE = new OppoApiAdUtils();

    private OppoApiAdUtils() {
    }

    /**
     * @param dataType "1" for activation, "2" for registration
     * @param oaid     the device OAID, "" when there is none
     */
    public void submitOppoActiveData(String dataType, String oaid, final Consumer<Boolean> result) {
        // The application instance is used instead of a caller context, so this can run anywhere
        // after the application is created.
        Context context = MyApplication.getInstance();
        // The device fields are read once per call, before the request is queued; the time is
        // epoch milliseconds.
        Map<String, Object> data = new LinkedHashMap<>();
        // LinkedHashMap keeps this insertion order in the JSON text. Each value is read now, once
        // per call.
        data.put("imei", Util.getAppIMEI(context));
        data.put("ouId", oaid);
        data.put("clientIp", Util.getClientIp(context));
        data.put("ua", Util.getAndroidUa());
        data.put("dataType", dataType);
        data.put("pkg", "com.dorvitro.xf");
        data.put("timestamp", System.currentTimeMillis());
        // The JSON goes as one string argument, together with the fixed "oppo" and "android"
        // values and an empty string.
        RetrofitUtils.getService()
                .submitOppoData(new Gson().toJson(data), "oppo", "android", "")
                .enqueue(new RequestCallBack<Object>() {
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // The base class handles the failure first, and then the caller is
                        // released just as on success.
                        super.onFailure(call, t);
                        accept(result);
                    }

                    @Override
                    public void onSuccess(Call<Object> call, Response<Object> response) {
                        accept(result);
                    }
                });
    }

    /**
     * Consumer.accept declares Exception, so a checked failure in the caller's code is rethrown
     * unchecked on the callback thread.
     */
    private static void accept(Consumer<Boolean> result) {
        try {
            result.accept(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
