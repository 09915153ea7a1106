/*
 * Sends an app activation event to the backend through the Retrofit service and reports completion
 * to a Consumer. It collects the device identifier, user agent, client IP and a millisecond
 * timestamp, then adds a fixed package name, version string and channel label. The call is queued
 * with enqueue, so this method returns at once and the caller hears back only through the
 * callback.
 */
package com.dorvitro.xf.utils

import android.annotation.SuppressLint
import com.dorvitro.xf.MyApplication
import com.dorvitro.xf.remote.RequestCallBack
import com.dorvitro.xf.remote.RetrofitUtils
import io.reactivex.functions.Consumer
import retrofit2.Call
import retrofit2.Response

/**
 * 360推广相关
 */
object QiHooApiAdUtils {

    @SuppressLint("CheckResult")
    fun submitQiHooActiveData(action: String, oaid: String?, result: Consumer<Boolean?>) {
        val androidIMEI: String = Util.getAppIMEI(MyApplication.getInstance())
        val androidUa = Util.getAndroidUa()
        val androidIp = Util.getClientIp(MyApplication.getInstance())
        // Epoch milliseconds; the request sends this value as a decimal string.
        val androidTime = System.currentTimeMillis()
        RetrofitUtils.getService().submitQiHooData(
            androidIMEI, oaid, androidTime.toString(), androidIp,
            action, androidUa,
            "com.dorvitro.xf",
            "2.9.2", "360"
        ).enqueue(
            object : RequestCallBack<Any>() {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                    // Failure also passes true, so the consumer learns only that the request
                    // finished, not whether it succeeded.
                    result.accept(true)
                    t.toString()
                }

                override fun onSuccess(call: Call<Any>, response: Response<Any>) {
                    result.accept(true)
                }
            }
        )
    }

}
