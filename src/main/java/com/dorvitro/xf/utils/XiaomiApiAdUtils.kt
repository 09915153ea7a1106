/*
 * Sends an app activation event to the backend, using the same device identifier, user agent,
 * client IP and timestamp fields as the other activation helper but a different service method and
 * channel label. The request is queued with enqueue and returns at once. Completion reaches the
 * caller only through the Consumer.
 */
package com.dorvitro.xf.utils

import android.annotation.SuppressLint
import com.dorvitro.xf.MyApplication
import com.dorvitro.xf.remote.RequestCallBack
import com.dorvitro.xf.remote.RetrofitUtils
import io.reactivex.functions.Consumer
import retrofit2.Call
import retrofit2.Response

object XiaomiApiAdUtils {

    /**
     * 提交小米推广激活信息
     */
    @SuppressLint("CheckResult")
    fun submitXiaomiActiveData(action: String, oaid: String?, result: Consumer<Boolean?>) {
        val androidIMEI: String = Util.getAppIMEI(MyApplication.getInstance())
        val androidUa = Util.getAndroidUa()
        val androidIp = Util.getClientIp(MyApplication.getInstance())
        // Taken just before the request is built and sent as a decimal string.
        val androidTime = System.currentTimeMillis()
        RetrofitUtils.getService().submitXmData(
            androidIMEI, oaid, androidTime.toString(), androidIp,
            action, androidUa,
            "com.dorvitro.xf",
            "2.9.2", "xiaomi"
        ).enqueue(object : RequestCallBack<Any>() {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                    // Success and failure both pass true, so the consumer cannot tell a failed
                    // submission from a successful one.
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
