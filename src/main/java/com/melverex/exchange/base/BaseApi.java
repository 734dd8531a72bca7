/*
 * Builds Retrofit instances for a given base URL on top of an OkHttp client that adds auth,
 * locale, device and push headers to each request, keeps a disk cache and rewrites cache headers
 * according to connectivity. getRetrofit(url) calls getClient, which assembles the interceptor
 * chain, then passes the client to the private getRetrofit, which adds the converters and the
 * RxJava2 adapter. On the way back, the header interceptor reads each response's date header and
 * stores it through DateUtil as the server clock. Each getRetrofit call builds a fresh client and
 * cache object, so reusing the returned Retrofit avoids building another.
 */
package com.melverex.exchange.base;

import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.LocaleUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApi {
    private static final String TAG = "BaseApi";
    /**
     * Both timeouts are in milliseconds (30 000 ms = 30 s) and are passed with
     * TimeUnit.MILLISECONDS below.
     */
    private static final int READ_TIME_OUT = 30 * 1000;
    private static final int CONNECT_TIME_OUT = 30 * 1000;

    //缓存有效期两天
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    /**
     * Public entry point. Every call goes through getClient, so the interceptors, cache and
     * timeouts are rebuilt each time rather than shared between Retrofit instances.
     */
    public Retrofit getRetrofit(String url) {
        return getRetrofit(getClient(), url);
    }

    private OkHttpClient getClient() {
        //add log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 1024 * 1024 * 100 bytes = 104 857 600, a 100 MB limit for the HTTP cache, which is kept
        // in a "cache" folder under the app's cache directory.
        Cache cache = new Cache(new File(App.getContext().getCacheDir(), "cache"),
                1024 * 1024 * 100);

        // 添加请求头，并用响应的 date 头同步服务器时间
        Interceptor timeInter = chain -> {
            // OkHttp requests are immutable, so the headers are applied to a copy from newBuilder,
            // and the rebuilt request is the one sent downstream.
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            addHeaders(requestBuilder);
            request = requestBuilder.build();
            Response response = chain.proceed(request);
            // The date header is an HTTP-date in GMT, so it is parsed with the GMT format at a
            // zero-hour zone offset.
            String rspTime = response.header("date");

            Date serverTime = DateUtil.INSTANCE.parseDate(rspTime, DateUtil.DateFormat.DateFormatType.GMT.getTypeValue(),
                    DateUtil.INSTANCE.timeZoneIntFormatId(0));
            // When parsing yields null, the device clock is stored instead, so the stored server
            // time is still refreshed on every response.
            if (null == serverTime) {
                serverTime = new Date(System.currentTimeMillis());
            }
            DateUtil.INSTANCE.setServerTimeMillis(serverTime.getTime());
            return response;
        };
        // RetrofitUrlManager wraps the builder so the base URL can be swapped at runtime. Order
        // matters here. As application interceptors, the cache rewriter runs first and timeInter
        // second, both above the cache. The rewriter's network registration runs again below the
        // cache, but only for requests that actually reach the network. timeInter therefore also
        // sees responses served from the cache.
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .retryOnConnectionFailure(true)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(timeInter)
                .cache(cache);

        if (TextUtils.equals("Store", "Beta")) {
            builder.addNetworkInterceptor(logging);
        }

        //https证书
        if (TextUtils.equals("Store", "Beta")) {
            builder.sslSocketFactory(createSSLSocketFactory());
            builder.hostnameVerifier((s, sslSession) -> true);
        }
        return builder.build();
    }

    /**
     * 添加头部请求头
     */
    private void addHeaders(Request.Builder requestBuilder) {
        // 在此处添加头部
        requestBuilder.header("Authorization", AccountMk.getInstance().isLogin() ? "Bearer " + AccountMk.getInstance().getToken() : "")
                .addHeader("Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()))
                .addHeader("App-Version", "3.3.7")
                .addHeader("App-Platform", "Android_AAX")
                .addHeader("Device-Name", Build.BRAND + "-" + Build.DEVICE)
                .addHeader("Device-Ver", Build.MODEL + "-Android-" + Build.VERSION.RELEASE)
                .addHeader("App-Build", String.valueOf(458))
                .addHeader("Device-ID", DeviceUtil.getUuidFromMmkv())
                .addHeader("App-Channel", "Store")
                //添加极光registration id
                .addHeader("Registration-Id", JPushInterface.getRegistrationID(App.getInstance().getApplicationContext()))
                .addHeader("Content-Type", "application/json");
    }

    /**
     * create retrofit
     *
     * @return Retrofit
     */
    private Retrofit getRetrofit(OkHttpClient client, String url) {
        // ScalarsConverterFactory is registered before Gson, and Retrofit uses the first factory
        // that accepts a type. String and primitive bodies are therefore handled as plain text,
        // and everything else goes through Gson. The RxJava2 adapter lets service methods return
        // Observable and similar types.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * 为了避免在网络不好的情况下无法提供浏览功能，所以添加此拦截器
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        // This interceptor is registered both as an application and as a network interceptor, so a
        // request that reaches the network passes through it twice.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The request's Cache-Control is captured as text before any rewrite and is reused
            // below as the response header when online; an empty string means the caller set no
            // cache directives.
            String cacheControl = request.cacheControl().toString();
            // Offline, a request without directives is sent with FORCE_NETWORK. One with
            // directives is sent with FORCE_CACHE, which makes OkHttp answer only from the cache.
            if (!NetWorkUtil.isNetConnected(App.getContext())) {

                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl)?CacheControl.FORCE_NETWORK:CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);

            if (NetWorkUtil.isNetConnected(App.getContext())) {
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();
            }
            return response;
        }
    };

    /**
     * 信任所有证书
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new BaseApi.MyTrustManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    public static class MyTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static class ErrorInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            okhttp3.Response response = chain.proceed(request);
            try {
                LogUtil.v(TAG, "intercept: responseCode == " + response.code());
                ResponseBody responseBody = response.peekBody(1024 * 1024);
                if (response.code() != 200) {
                    LogUtil.e("ErrorInterceptor", response.request().url() + "\n" + "ErrorInterceptor ::: " + responseBody.string());
                } else {
                    LogUtil.v("request-url", "REQUEST URL -->>  " + response.request().url());
                }

            } catch (Exception e) {
                LogUtil.e("request-url", "!!!Exception URL!!!   " + response.request().url(), e);
                e.printStackTrace();
            }
            return response;
        }
    }
}
