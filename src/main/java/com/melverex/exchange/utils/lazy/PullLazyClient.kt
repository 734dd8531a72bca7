/*
 * Loads remote data for a fixed set of IPullLazy implementations and serves it from a memory
 * cache, a CommonMK-backed disk cache or a fresh request. getData picks the implementation whose
 * isType accepts the class and answers from the cache when it can; otherwise it starts fetchData.
 * Calls that arrive while that request is still open are queued in mWaitCallArray and answered
 * when it finishes. fetchData stores successful responses in both caches, and on a request error
 * it falls back to whatever tryGetCache returns. The memory cache and the wait queues are keyed by
 * the implementation's hashCode.
 */
package com.melverex.exchange.utils.lazy

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import androidx.activity.ComponentActivity
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.utils.lazy.impl.PullLazyCursImpl
import com.melverex.exchange.utils.lazy.impl.PullLazySettingsImpl
import com.melverex.exchange.utils.lazy.impl.PullLazyTradingPairImpl
import com.melverex.exchange.utils.lazy.interfaces.IPullLazy
import com.google.gson.Gson
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

/**
 * 拉远程数据
 */
class PullLazyClient {
    /**
     * Shared by tryGetCache and saveCache to turn responses to and from the JSON strings kept in
     * CommonMK.
     */
    internal val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Responses held in memory, keyed by an IPullLazy's hashCode; only a successful fetch fills
     * it, and tryGetCache reads it before the disk.
     */
    internal val mCacheData = SparseArray<Any>()
    /**
     * Order matters, because getData uses the first entry whose isType accepts the class.
     */
    private val mPullLazyList: MutableList<IPullLazy<*>> = mutableListOf()

    /**
     * 缓存在队列中的请求回调
     */
    private var mWaitCallArray = SparseArray<LinkedList<Pair<Any?, ((Throwable) -> Unit)?>>?>()

    /**
     * Registers the three fetchers; clear() empties this list and nothing adds them back, so after
     * clear every getData call fails with no match.
     */
    init {
        mPullLazyList.clear()
        //注册数据拉取实现
        mPullLazyList.add(PullLazyCursImpl())
        mPullLazyList.add(PullLazyTradingPairImpl())
        mPullLazyList.add(PullLazySettingsImpl())
    }

    fun initFetch() {
        // Warms every registered fetcher with no callbacks, and does nothing unless the top
        // activity is a ComponentActivity. No wait queue is created here, so a getData call during
        // this fetch starts its own request.
        val activity = AtomActivityManager.getInstance().topActivity
        if (activity !is ComponentActivity) return
        for (iPullLazy in mPullLazyList) {
            fetchData(activity, iPullLazy)
        }
    }

    fun <T> getData(
        clazz: Class<*>,
        success: ((data: BaseResponse<T>) -> Unit)? = null,
        failure: ((ex: Throwable) -> Unit)? = null,
        forceRefresh: Boolean? = false
    ) {
        // The cast is unchecked, so the caller's T must match the data type the matched
        // implementation produces.
        val iPullLazy = mPullLazyList.firstOrNull { it.isType(clazz) } as IPullLazy<T>?

        if (iPullLazy == null) {
            failure?.invoke(Throwable("no match iPullApi"))
            return
        }

        //查询是否含有本地缓存,如果有并且成功的回调缓存的数据
        var hasCache = false
        // A cached response counts only when its data is non-null and both
        // updateRelativeDataOnSuccess and success run without throwing; an exception there leaves
        // hasCache false and the code goes on to fetch.
        tryGetCache(iPullLazy)?.let { cacheData ->
            if (cacheData.data != null) {
                try {
                    /**
                     * 针对IPullLazy的实例的其他字段根据返回数据修改
                     */
                    iPullLazy.updateRelativeDataOnSuccess(cacheData)
                    success?.invoke(cacheData)
                    hasCache = true
                } catch (ex: Exception) {

                }

                //缓存回调失败时继续拉取远程数据
                if (hasCache && forceRefresh != true) {
                    // The cache satisfied the caller and no refresh was asked for; a null
                    // forceRefresh counts as false.
                    return
                }
            }
        }

        //拉取远程数据
        val activity = AtomActivityManager.getInstance().curActivity
        // Without a ComponentActivity as the current activity, nothing is fetched and the failure
        // callback runs unless cached data was already delivered.
        if (activity !is ComponentActivity) {
            if (!hasCache) {
                failure?.invoke(Throwable("no ComponentActivity"))
            }
            return
        }

        // When cached data was already delivered and a refresh is forced, the refresh runs
        // silently so the caller is not called back twice.
        val successCb =
            if (hasCache == true && forceRefresh == true) null else success
        val failCb = if (hasCache == true && forceRefresh == true) null else failure

        // A non-null queue means a request started by getData for this fetcher is still open, so
        // these callbacks wait in it instead of starting a second request. Example: calls A and B
        // arrive back to back; A creates the empty queue and fetches, B is appended and returns;
        // on success A's callback runs first, then B's is popped from the queue.
        mWaitCallArray[iPullLazy.hashCode()]?.apply {
            /**
             * 针对请求过程中多次调用的回调，由于调用后不会保存值，导致仍然网络请求多次
             * 解决：
             * 1、针对多次请求的回调缓存起来
             * 2、待请求结束的时候直接调用回调
             */
            add(Pair(successCb, failCb))
            return
        }

        // The empty queue marks the request as open; executeWaitSuccess or executeWaitFailure
        // resets the slot to null, so a later call reads the cache or fetches again.
        mWaitCallArray.put(iPullLazy.hashCode(), LinkedList())

        fetchData(activity, iPullLazy, successCb, failCb)
    }

    /**
     * Drops the fetchers too, so this client answers nothing afterwards.
     */
    fun clear() {
        mPullLazyList.clear()
        mCacheData.clear()
        mWaitCallArray.clear()
    }

    /**
     * 获取数据，无数据，需要去远程拉取
     */
    private fun <T> fetchData(
        ctx: Context,
        iPullLazy: IPullLazy<T>,
        success: ((data: BaseResponse<T>) -> Unit)? = null,
        failure: ((ex: Throwable) -> Unit)? = null
    ) {
        // BaseCoroutinesCallBack drives the request; this object supplies the request and both
        // result handlers, with the progress dialog and the fail toast turned off.
        object : BaseCoroutinesCallBack<T>() {
            override suspend fun createRequest(): BaseResponse<T>? {
                return iPullLazy.createRequest()
            }

            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean = false

            /**
             * On a request error the cached response, if it has data, is reported as a success to
             * the direct and queued callbacks; otherwise, or if handling throws, both get a
             * failure.
             */
            override fun error(): (code: Int, msg: String?, ex: Throwable?) -> Unit = { code, msg, ex ->
                val cacheData: BaseResponse<T>? = tryGetCache(iPullLazy)
                try {
                    if (cacheData != null && cacheData.data != null) {
                        iPullLazy.updateRelativeDataOnSuccess(cacheData)
                        success?.invoke(cacheData)
                        executeWaitSuccess(iPullLazy, cacheData)
                    } else {
                        val ex = Throwable("data is null")
                        failure?.invoke(ex)
                        executeWaitFailure(iPullLazy, ex)
                    }
                } catch (ex: Exception) {
                    failure?.invoke(ex)
                    executeWaitFailure(iPullLazy, ex)
                }
            }

            /**
             * A response with null data is treated as a failure and is not cached.
             */
            override fun success(): suspend (context: Context, scope: CoroutineScope, data: BaseResponse<T>) -> Unit = { _, _, data ->
                if (data.data == null) {
                    val ex = Throwable("data is null")
                    failure?.invoke(ex)
                    executeWaitFailure(iPullLazy, ex)
                } else {
                    iPullLazy.updateRelativeDataOnSuccess(data)
                    iPullLazy.onNetSuccess(data)
                    // Both caches are written before any callback runs, so a callback that calls
                    // getData again is answered from memory.
                    mCacheData.put(iPullLazy.hashCode(), data) //内存缓存
                    // saveCache suspends on the IO dispatcher, so the callbacks run only after the
                    // disk write has finished or failed.
                    saveCache(iPullLazy.cacheKey(), data) //磁盘缓存

                    success?.invoke(data)

                    executeWaitSuccess(iPullLazy, data)
                }
            }
        }.apply {
            // An activity launches the request in its own scope, while the application runs it in
            // GlobalScope and rejects a progress dialog; any other Context starts nothing.
            when (ctx) {
                is ComponentActivity -> {
                    ctx.launch(this)
                }
                is BasicLibApp -> {
                    if (showProgress() == true) {
                        throw IllegalArgumentException("Dialog 不支持 Application")
                    }
                    //在application 关闭Progress可以调用
                    onLaunchExecute(ctx, GlobalScope)
                }
            }
        }
    }

    /**
     * 成功执行等待回调
     */
    internal fun <T> executeWaitSuccess(iPullLazy: IPullLazy<T>, resp: BaseResponse<T>) {
        // Each queued success part is cast back to a function of BaseResponse<T>; entries whose
        // first is null are popped and skipped.
        mWaitCallArray[iPullLazy.hashCode()]?.apply {
            while (!this.isEmpty()) {
                pop()?.apply {
                    (this.first as? ((data: BaseResponse<T>) -> Unit))?.apply {
                        invoke(resp)
                    }
                }
            }
        }
        mWaitCallArray.put(iPullLazy.hashCode(), null)
    }

    /**
     * 失败执行等待回调
     */
    internal fun <T> executeWaitFailure(iPullLazy: IPullLazy<T>, t: Throwable) {
        // Pops every waiter and passes the same Throwable to each non-null failure callback.
        mWaitCallArray[iPullLazy.hashCode()]?.apply {
            while (!this.isEmpty()) {
                pop()?.apply {
                    second?.apply {
                        invoke(t)
                    }
                }
            }
        }
        mWaitCallArray.put(iPullLazy.hashCode(), null)
    }

    /**
     * 尝试查询缓存
     */
    internal fun <T> tryGetCache(iPullLazy: IPullLazy<T>): BaseResponse<T>? {
        // Reads memory first, then parses the disk string under cacheKey with typeOfT; an empty
        // string, a parse error or any other exception gives null. A disk hit is not copied into
        // mCacheData.
        return mCacheData.get(iPullLazy.hashCode()) as? BaseResponse<T>
            ?: try {
                CommonMK.decodeString(iPullLazy.cacheKey())?.run {
                    if (TextUtils.isEmpty(this)) null else {
                        mGson.fromJson<BaseResponse<T>>(this, iPullLazy.typeOfT())
                    }
                }
            } catch (ex: Exception) {
                null
            }
    }


    /**
     * 保存缓存数据
     */
    internal suspend fun <T> saveCache(key: String, value: T): T {
        // A failed write is ignored and value is still returned.
        return withContext(Dispatchers.IO) {
            try {
                CommonMK.encodeString(key, mGson.toJson(value))
            } catch (ex: Exception) {
                //缓存失败
            }
            value
        }
    }

}
