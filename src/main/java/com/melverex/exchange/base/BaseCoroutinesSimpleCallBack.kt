/*
 * Runs one request per launch in the given scope: it can show a progress dialog by sending message
 * 1 to a handler, runs createRequest on the IO dispatcher, passes a non-null result to success(),
 * and then hides the dialog with message 2. Exceptions thrown inside the launched coroutine reach
 * the CoroutineExceptionHandler. It turns each exception into a user message, reports it through
 * onFailure, calls the optional error() callback and hides the dialog. Subclasses supply
 * createRequest and success, and may override error, showProgress and cancelable.
 * mProgressDialogHandler is created on the first launch that shows progress and is reused by later
 * launches of the same instance.
 */
package com.melverex.exchange.base

import android.content.Context
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.interfaces.CoroutinesCallBack
import com.melverex.exchange.basiclib.utils.ExceptionUtil
import com.melverex.exchange.pragress.ProgressCancelListener
import com.melverex.exchange.pragress.ProgressDialogHandler
import com.melverex.exchange.utils.AccountMk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description:     协程的封装
 */
abstract class BaseCoroutinesSimpleCallBack<T> : CoroutinesCallBack , ProgressCancelListener {
    /**
     * Null until a launch needs the dialog, and kept for every later launch of this instance.
     */
    var mProgressDialogHandler: ProgressDialogHandler? = null
    /**
     * Shared by all launches of this instance, so each failure overwrites the previous message.
     */
    var errorMsg: String? = ""

    override fun onLaunchExecute(context: Context, scope: CoroutineScope): Job {
        return scope.launch(CoroutineExceptionHandler { _, exception ->
            if (exception is HttpException) {
                errorMsg = exception.message
            } else if (exception is SocketTimeoutException) {
                ExceptionUtil.fix()
                errorMsg = context.getString(R.string.request_timeout)
            } else if (exception is UnknownHostException) {
                errorMsg = context.getString(R.string.check_network)
            } else {
                exception.printStackTrace()
                errorMsg = exception.message
            }
            // errorMsg is reassigned for every failure. Any other exception passes its own message.
            onFailure(errorMsg, exception)
            // The code is always 404 here, whatever the exception was, and nothing happens when
            // error() returns null.
            error()?.invoke(404, errorMsg, exception)
            // showProgress() is Boolean?, so a null return counts as false and leaves the dialog
            // alone.
            if (showProgress() == true) {
                // 2: 关闭菊花
                mProgressDialogHandler?.obtainMessage(2)?.sendToTarget()
            }
        }) {
            if (showProgress() == true) {
                if (mProgressDialogHandler == null) {
                    // Passes this object as the cancel listener, so cancelling the dialog calls
                    // onCancelProgress. The cancelable() value is read only at creation.
                    mProgressDialogHandler = ProgressDialogHandler(
                        context,
                        this@BaseCoroutinesSimpleCallBack,
                        cancelable()
                    )
                    }
                // 1: 显示菊花
                mProgressDialogHandler?.obtainMessage(1)?.sendToTarget()
                    }
                    // Only the request runs on IO; the code after it resumes on the scope's own
                    // dispatcher.
                    val response = withContext(Dispatchers.IO) { 
                        createRequest() 
                    }
            // This case needs T to be nullable; it is reported with an empty message rather than
            // thrown.
            if (response == null) {
                onFailure("", Exception("response is null"))
                error()?.invoke(404,"",Exception("response is null"))
                if (showProgress() == true) {
                        mProgressDialogHandler?.obtainMessage(2)?.sendToTarget()
                    }
                    return@launch
                }
                // Inside launch, this is the launched coroutine's scope, not the callback object.
                success().invoke(context, this, response)
            if (showProgress() == true) {
                    mProgressDialogHandler?.obtainMessage(2)?.sendToTarget()
                }
            }
        }

    /**
     * 网络失败的回调
     */
    open fun error(): ((code: Int, message: String?, throwable: Throwable) -> Unit)? {
        return null
    }

    abstract fun success(): suspend (Context, CoroutineScope, T) -> Unit
    abstract suspend fun createRequest(): T

    /**
     * 是否显示菊花
     *
     * @return true 显示
     */
    open fun showProgress(): Boolean? {
        return true
    }

    /**
     * 菊花是否允许取消
     */
    open fun cancelable(): Boolean {
        return true
    }

    /**
     * 异常上报
     */
    fun onFailure(message: String?, throwable: Throwable?) {
        // Any exception from Crashlytics or AccountMk is swallowed, so reporting never breaks the
        // failure path.
        try {
            throwable?.let {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
            message?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("message",  message)
            }
        FirebaseCrashlytics.getInstance().setUserId(AccountMk.getInstance().getUserId())
        } catch (ignored: Exception) {
    }
}

/**
     * 取消菊花完成的回调
     */
    override fun onCancelProgress() {

    }
}
