/*
 * Base class for coroutine network callbacks. onLaunchExecute launches the request in the given
 * scope: it shows a progress dialog through a handler message, runs the subclass's startRequest,
 * then hides the dialog. Anything startRequest throws goes to a CoroutineExceptionHandler. That
 * handler turns it into a code and message, reports it to Crashlytics, shows a toast or snackbar
 * through onFailure, and then calls the exception and error hooks. checkResponse and
 * checkSimpleResponse return null for a good reply, or an ErrorInfo after reporting a bad one.
 * checkResponse also handles maintenance and login-expiry codes. errorCode and errorMsg live on
 * the instance, so a callback reused across launches shares them.
 */
package com.melverex.exchange.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.interfaces.CoroutinesCallBack
import com.melverex.exchange.basiclib.utils.ExceptionUtil
import com.melverex.exchange.events.InvalidTokenEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.pragress.ProgressCancelListener
import com.melverex.exchange.pragress.ProgressDialogHandler
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.utils.toast.ToastUtils
import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseResultCallBack : CoroutinesCallBack, ProgressCancelListener {

    /**
     * Codes compared with BaseResponse.code. A code of RESPONSE_CODE_OK counts as success and is
     * never toasted.
     */
    companion object {
        const val RESPONSE_CODE_OK = 1
        const val RESPONSE_CODE_UNAUTHORIZED = 401
        const val RESPONSE_CODE_API_SUSPENDED = 40032
        const val RESPONSE_CODE_UNAUTHORIZED_JML_ = 10007
        const val RESPONSE_CODE_MAINTAIN = 99999
    }

    // Last error reported by the exception handler; kept across requests
    private var errorCode = 0

    /**
     * Created on the first launch that shows progress, then reused. It gets this object as its
     * cancel listener.
     */
    private var mProgressDialogHandler: ProgressDialogHandler? = null

    private val mGson by lazy { Gson() }

    private var errorMsg = ""

    /**
     * Empty, so a cancel reported through this listener does not cancel the Job returned by
     * onLaunchExecute.
     */
    override fun onCancelProgress() {//取消
    }

    /**
     * Callers test this with == true, so a null return acts like false.
     */
    open fun showProgress(): Boolean? {
        return true
    }

    open fun showFailToast(): Boolean? {
        return true
    }

    /**
     * Lets a subclass toast chosen codes even when showFailToast is not true.
     */
    open fun showFailToastOnError(errorCode: Int): Boolean? {
        return false
    }

    open fun toastView(): View? {
        return null
    }

    open fun cancelable():Boolean{
        return true
    }

    /**
     * Returns the launched Job. The dialog is hidden by dismissProgressDialog after startRequest,
     * or by the exception handler if startRequest throws.
     */
    override fun onLaunchExecute(context: Context, scope: CoroutineScope): Job {
        // Only HttpException updates errorCode, so timeouts and unknown hosts report whatever code
        // the previous failure left. Any other exception clears the message, as on first use.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

            when (throwable) {

                is HttpException -> {
                    val httpErrorMsg = getErrorMsg(throwable, mGson)
                    errorCode = httpErrorMsg.first
                    errorMsg = httpErrorMsg.second
                }

                is SocketTimeoutException -> {
                    ExceptionUtil.fix()
                    errorMsg = context.getString(R.string.request_timeout)
                }

                is UnknownHostException -> {
                    errorMsg = context.getString(R.string.check_network)
                }

                else -> {
                    throwable.printStackTrace()
                    errorMsg = ""
                }

            }
            // Failures are handled in this order: Crashlytics and the toast, then the exception
            // override, then the error() lambda, and last the dialog dismissal.
            onFailure(context,errorCode, errorMsg, throwable)
            exception(errorCode, errorMsg, throwable)
            error()?.invoke(errorCode, errorMsg, throwable)
            if (showProgress() == true) {
                // 2: dismiss the progress dialog
                mProgressDialogHandler?.obtainMessage(
                    2
                )
                    ?.sendToTarget()
            }
        }
        return scope.launch(exceptionHandler) {
            if (showProgress() == true) {
                if (mProgressDialogHandler == null) mProgressDialogHandler =
                    ProgressDialogHandler(context, this@BaseResultCallBack, cancelable())
                // 1: show the progress dialog
                mProgressDialogHandler?.obtainMessage(
                    1
                )
                    ?.sendToTarget()
            }
            startRequest(context, scope)
            // Not reached when startRequest throws; the exception handler sends the dismiss
            // message instead.
            dismissProgressDialog()
        }
    }

    /**
     * Reports to Crashlytics on every call, but shows UI only when allowed. For example,
     * showFailToast false with showFailToastOnError(401) true still toasts a 401. Any exception in
     * here is caught and ignored.
     */
    protected fun onFailure(context: Context?, code: Int, message: String?, throwable: Throwable?) {
        try {
            if (null!= throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
            FirebaseCrashlytics.getInstance().setCustomKey("code", "" + code)
            if (null!= message) {
                FirebaseCrashlytics.getInstance().setCustomKey("message", message)
            }
            FirebaseCrashlytics.getInstance().setUserId(AccountMk.getInstance().userId)
            if ((showFailToast() != true && showFailToastOnError(code) != true) || code == RESPONSE_CODE_OK || null == context)
                return
            // The UnknownHostException case sets exactly this string, so it gets a warning
            // snackbar; every other message gets a toast.
            if (TextUtils.equals(context.getString(R.string.check_network), message))
                SnackbarUtils.showWarningSnackbar(
                    message,
                    toastView()
                )
            else ToastUtils.showToast(
                message,
                true,
                2000,
                toastView()
            )
        } catch (ed: Exception) {
        }
    }

    open fun exception(errCode: Int, errMsg: String, throwable: Throwable) {
    }

    /**
     * Only checks for null: a null response is reported and returned as code 404 with an empty
     * message, and any other response returns null.
     */
    open fun <T> checkSimpleResponse(context: Context, response: T?): ErrorInfo? {
        if (null == response) {
            val throw0 = Exception("response is null")
            onFailure(context, 404, "", throw0)
            return ErrorInfo(404, "", throw0)
        } else {
            return null
        }
    }

    open fun <T> checkResponse(context: Context, response: BaseResponse<T>?): ErrorInfo? {
        if (null == response) {
            val throw0 = Exception("response is null")
            onFailure(context, 404, "", throw0)
            return ErrorInfo(404, "", throw0)
        } else {
            // This path returns without calling onFailure, so nothing is toasted or recorded.
            if (response.code == RESPONSE_CODE_MAINTAIN) {
                WebPageUtil.goMaintain(context)
                return ErrorInfo(404, "", Exception("cancel"))
            } else {
                // Runs for every reply that is not maintenance, including successful ones.
                WebPageUtil.exitMaintain()
                if (response.code == RESPONSE_CODE_OK) {
                    return null;
                }
                when (response.code) {
                    // These codes log out and post InvalidTokenEvent, then still fall through to
                    // the normal failure report. For example, 40101 with message "m" logs out,
                    // toasts "m" and returns ErrorInfo(40101, "m", …).
                    401, 403, TokenExpireCode.RESPONSE_CODE_40101, TokenExpireCode.RESPONSE_CODE_40105, TokenExpireCode.RESPONSE_CODE_40301, RESPONSE_CODE_UNAUTHORIZED_JML_, TokenExpireCode.RESPONSE_CODE_JML_10006, TokenExpireCode.RESPONSE_CODE_JML_11001 -> {
                        AccountMk.getInstance().logout();
                        RxBus.getInstance().send(RxCodeConstants.EVENT_INVALID_TOKEN, InvalidTokenEvent(0));
                    }
                }
                val errCode = response.code
                val errMsg = response.message
                // The whole response, serialized with fastjson, becomes the message of the
                // exception recorded in Crashlytics.
                val throw0 = Exception(JSON.toJSONString(response))
                onFailure(context, errCode, errMsg, throw0)
                return ErrorInfo(errCode, errMsg, throw0)

            }
        }
    }

    /**
     * Sends the dismiss message only if showProgress is true and a handler was already created.
     */
    open fun dismissProgressDialog() {
        if (showProgress() == true) {
            mProgressDialogHandler?.obtainMessage(
                2
            )
                ?.sendToTarget()
        }
    }

    /**
     * Invoked by the exception handler right after exception(); null adds no callback.
     */
    open fun error(): ((errCode: Int, errMsg: String, throwable: Throwable) -> Unit)? {
        return null
    }

    /**
     * Subclasses perform the request here. It runs inside the launched coroutine, between showing
     * and hiding the dialog.
     */
    open suspend fun startRequest(context: Context, scope: CoroutineScope) {
    }

    /**
     * Returned by the check methods; a null ErrorInfo means the response passed.
     */
    data class ErrorInfo(var errCode: Int, var message: String?, var error: Throwable?)
}
