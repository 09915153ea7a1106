/*
 * Builds the Retrofit instance that creates ApiService proxies, on an OkHttp client whose
 * interceptors run in the order they are added. Those interceptors are a logger set to output
 * nothing, a header adder, and a host switcher for requests tagged with urlAnsName. getService
 * first touches the holder class, whose one RetrofitUtils construction calls getRetrofit, so the
 * static retrofit field is set before create runs.
 */
package com.dorvitro.xf.remote;

import com.huawei.secure.android.common.util.LogsUtil;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Set only by getRetrofit and kept for the life of the process. The client and base URL chosen
     * at the first build are never replaced.
     */
    private static Retrofit retrofit;
    private static OkHttpClient.Builder builder;
    private static RetrofitUtils retrofitUtils;


    /**
     * Reading the holder's field triggers its class initialization, which constructs RetrofitUtils
     * once. getService ignores the returned value.
     */
    private static RetrofitUtils getInstance(){
        return RDClientInstance.instance;
    }

    public static class RDClientInstance{
        public static RetrofitUtils instance = new RetrofitUtils();

        private RDClientInstance() {
        }
    }

    /**
     * Synchronized on the class so that two first callers cannot both build an instance. Each call
     * still builds a new client, but that client is used only while retrofit is null.
     */
    public synchronized static Retrofit getRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // logging output is discarded
            }
        });

        //添加拦截器，在OkHttpClient中拦截请求
        Interceptor addFiledInterceptor = new Interceptor() {//头部
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                String token = (String) SharedInfo.getInstance().getValue("Authorization","");
                String channel = (String) SharedInfo.getInstance().getValue("CHANNELCODE", Util.getChannel(MyApplication.getAppContext()));
                String version = Util.getVersion();
                Request request = chain.request();
                // Tagged requests go on unchanged, so they carry no Authorization, channel,
                // platform, version or flag header.
                List<String> values = request.headers("urlAnsName");
                if (null == values || values.size() <= 0) {
                } else {
                    Request ansRequest = chain.request();
                    return chain.proceed(ansRequest);
                }
                // Authorization is added only when StringUtil.isNotNull accepts the stored token.
                // The other four headers are added either way, with flag left empty.
                if(StringUtil.isNotNull(token)) {
                    request = request.newBuilder()
                            .addHeader("Authorization",token)
                            .addHeader("channel", channel)
                            .addHeader("platform", "android")
                            .addHeader("version", version)
                            .addHeader("flag", "")
                            .build();
                } else {
                    request = request.newBuilder()
                            .addHeader("channel", channel)
                            .addHeader("platform", "android")
                            .addHeader("version", version)
                            .addHeader("flag", "")
                            .build();
                }
                return chain.proceed(request);
            }
        };

        //动态切换域名接口
        Interceptor addBaseUrlInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl oldBaseUrl = request.url();
                Request.Builder builder = request.newBuilder();
                List<String> values = request.headers("urlAnsName");
                // This interceptor runs after the header interceptor, which is why that one can
                // still see urlAnsName. Here the tag is removed before the request is sent.
                if (values.size() > 0) {
                    builder.removeHeader("urlAnsName");
                    HttpUrl newBaseUrl = null;
                    // Only the value ansAdUrl switches host. Any other value keeps the old host
                    // and port but still forces https. Example: a request to path ads/list tagged
                    // ansAdUrl keeps ads/list and its query, and takes the host and port of
                    // ANS_BASE_URL.
                    if ("ansAdUrl".equals(values.get(0))) {
                        newBaseUrl = HttpUrl.parse(ApiConfig.ANS_BASE_URL);
                    } else {
                        newBaseUrl = oldBaseUrl;
                    }
                    // HttpUrl.parse returns null for an unparsable address. In that case the
                    // original request, still carrying urlAnsName, is sent.
                    if (null != newBaseUrl) {
                        HttpUrl newFullUrl = oldBaseUrl
                                .newBuilder()
                                .scheme("https")//区分http与https
                                .host(newBaseUrl.host())
                                .port(newBaseUrl.port())
                                .build();
                        LogsUtil.e("ansAdUrl", "intercept: "+newFullUrl.toString() );
                        return chain.proceed(builder.url(newFullUrl).build());
                    } else {
                        return chain.proceed(request);
                    }
                } else {
                    return chain.proceed(request);
                }
            }
        };

        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Connect, read and write each time out after 10 seconds, and failed connections are
        // retried.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(addFiledInterceptor)
                .addInterceptor(addBaseUrlInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000,TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000,TimeUnit.MILLISECONDS)
                .build();

        if (retrofit == null){
            retrofit = new  Retrofit.Builder()
                    .baseUrl(ApiConfig.BASE_URL)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


    public static ApiService getService(){
        getInstance();
        return retrofit.create(ApiService.class);
    }

    private RetrofitUtils() {
        getRetrofit();
    }
}
