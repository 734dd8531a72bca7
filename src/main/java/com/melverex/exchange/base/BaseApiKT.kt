/*
 * Builds Retrofit instances on an OkHttp client that adds shared request headers, records the
 * server clock from each response, and rewrites cache directives based on connectivity.
 * getRetrofit(baseUrl) calls getClient each time, so every Retrofit gets a freshly built client
 * and interceptor chain over a cache in the same directory. The cache-control interceptor is
 * registered both as an application interceptor, ahead of the header interceptor, and as a network
 * interceptor.
 */
package com.melverex.exchange.base

import android.os.Build
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.utils.DateUtil
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.LocaleUtil
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class BaseApiKT {

    /**
     * CACHE_STALE_SEC is 60*60*48 = 172800 seconds (48 hours), used as max-stale for offline
     * responses; both timeouts are 30 * 1000 = 30000 and are passed as milliseconds, so 30 seconds
     * each.
     */
    companion object {
        private const val TAG = "BaseApi"

        //CacheControl 缓存设置
        private const val CACHE_STALE_SEC = 60 * 60 * 48L

        //读超时设置
        private const val READ_TIME_OUT = 30 * 1000

        //连接超时设置
        private const val CONNECT_TIME_OUT = 30 * 1000
    }

    /**
     * 添加接口返回时间间隔拦截器和缓存
     */
    private fun getClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // 显示日志
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        //缓存
        val cacheFile = File(App.getContext().cacheDir, "cache")
        // 设置缓存容量为100MB
        val cache = Cache(cacheFile, 100 * 1024 * 1024)
        // Adds the common headers, sends the request, then parses the response "date" header as
        // GMT and stores it as the server time.
        val headerInterceptor = Interceptor { chain: Interceptor.Chain ->
            val builder: Request.Builder = chain.request().newBuilder()
            addHeaders(builder)
            val response = chain.proceed(builder.build())
            //获取接口返回得服务器时间
            val date = DateUtil.parseDate(
                response.header("date"),
                DateUtil.DateFormat.DateFormatType.GMT.typeValue,
                DateUtil.timeZoneIntFormatId(0)
            )
            // When the header is missing or parseDate returns null, the device's current time is
            // stored instead.
            val serverFormat = date ?: Date(System.currentTimeMillis())
            DateUtil.setServerTimeMillis(serverFormat.time)

            // The response passes through unchanged; only the stored clock is a side effect.
            response
        }

        //缓存策略
        return RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            //失败重连
            .retryOnConnectionFailure(true)
            //读超时
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            //连接超时
            .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            //设置缓存（请求数据缓存）
            .addInterceptor(mRewriteCacheControlInterceptor)
            .addNetworkInterceptor(mRewriteCacheControlInterceptor)
            .addInterceptor(headerInterceptor)
            //设置缓存（请求数据缓存）
            .cache(cache)
            .build()
    }

    /**
     * 公共请求头
     *
     * @param builder header Builder
     */
    private fun addHeaders(builder: Request.Builder) {
        // header() replaces any Authorization already on the request, while each addHeader
        // appends, so a header the caller already set is sent twice. Authorization carries "Bearer
        // <token>" only when AccountMk reports a login.
        builder
            .header("Authorization", if (AccountMk.getInstance().isLogin()) "Bearer ${AccountMk.getInstance().getToken()}" else "")
            .addHeader("Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()))
            .addHeader("App-Version", "3.3.7")
            .addHeader("App-Platform", "Android_AAX")
            .addHeader("Device-Name", Build.BRAND + "-" + Build.DEVICE)
            .addHeader("Device-Ver", Build.MODEL + "-Android-" + Build.VERSION.RELEASE)
            .addHeader("App-Build", "458")
            .addHeader("Device-ID", DeviceUtil.getUuidFromMmkv())
            .addHeader("App-Channel", "Store")
            .addHeader("Registration-Id", JPushInterface.getRegistrationID(App.getInstance().applicationContext))
            .addHeader("Content-Type", "application/json")
    }


    private val mRewriteCacheControlInterceptor = Interceptor {
        var request: Request = it.request()
        // The request's original directives are captured as a string before any rewrite; with no
        // directives the string is empty.
        val cacheControl = request.cacheControl().toString()
        // Offline, a request without directives is forced to the network, while one with
        // directives is forced to read from the cache.
        if (!NetWorkUtil.isNetConnected(App.getContext())) {
            request = request.newBuilder()
                .cacheControl(
                    if (TextUtils.isEmpty(cacheControl)) CacheControl.FORCE_NETWORK else CacheControl.FORCE_CACHE
                )
                .build()
        }
        val response: Response = it.proceed(request)
        if (NetWorkUtil.isNetConnected(App.getContext())) {
            response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl)
                .build()
        } else {
            // Offline, the response is marked only-if-cached with max-stale=172800, so cached
            // copies up to 48 hours stale may be reused.
            response.newBuilder().removeHeader("Pragma")
                .header(
                    "Cache-Control",
                    "public, only-if-cached, max-stale=$CACHE_STALE_SEC"
                )
                .build()
        }
    }


    /**
     * 获取json转换的retrofit
     */
    fun getRetrofit(baseUrl: String): Retrofit {
        // A new OkHttpClient is built on every call rather than shared.
        return getRetrofit(getClient(),baseUrl)
    }

    /**
     * 获取自定义转换的retrofit
     */
    private fun getRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        // Converter order matters: Retrofit uses the first factory that accepts a type, so Scalars
        // takes String and primitive bodies before Gson, which accepts any type, handles the rest.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            //Gson转换器类
            .addConverterFactory(GsonConverterFactory.create())
            //CoroutineCallAdapterFactory协程适配器,让Result返回的为Deferred
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * 添加错误Log的拦截器
     */
    private class ErrorInterceptor : Interceptor {
        /**
         * Logs each response's status code and, for non-200 responses, the URL and body, then
         * returns the response unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            try {
                LogUtil.v(TAG, "intercept: responseCode == " + response.code())
                // peekBody copies up to 1024*1024 = 1048576 bytes without consuming the body, so
                // downstream code can still read it.
                val rawResponse = response.peekBody((1024 * 1024).toLong())
                // Any code other than 200, including other 2xx codes such as 204, goes to the
                // error log.
                if (response.code() != 200) {
                    val url = response.request().url().toString()
                    val source = rawResponse.string()
                    LogUtil.e("ErrorInterceptor", "$url\nErrorInterceptor ::: $source")
                } else {
                    LogUtil.v("request-url", "REQUEST URL -->>  " + response.request().url())
                }
            } catch (e: Exception) {
                // Exceptions while logging are caught so the real response is still returned.
                LogUtil.e("request-url", "!!!Exception URL!!!   " + response.request().url(), e)
                e.printStackTrace()
            }
            return response
        }
    }

}
