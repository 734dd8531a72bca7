/*
 * Handles a Single of BaseResponse. It shows a progress dialog on subscribe when asked, hides it
 * on success or error, and routes the response by its code. Code 99999 opens the maintenance page
 * and stops there; any other code exits maintenance. Code 1 sends the data to onBizSuccess, and
 * other codes go to onFailure; a listed set of codes first logs out and posts an invalid-token
 * event. Transport errors are mapped to a code and message. Both paths meet in onFailure(code,
 * message, throwable), which reports to Crashlytics and then shows a toast or snackbar unless
 * showFailToast is false.
 */
package com.melverex.exchange.base

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.events.RxBus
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
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseObserverK<T> : SingleObserver<BaseResponse<T>>, ProgressCancelListener {

    /**
     * Exists only when isDialog was true. dismissProgressDialog sets it to null, so after the
     * first dismissal later show or dismiss calls send nothing.
     */
    private var mProgressDialogHandler: ProgressDialogHandler? = null
    private var errorCode: Int = 0
    private var errorMsg: String = ""
    private var mContext: Context? = null
    private var showProgress = false
    private var showFailToast = true

    /**
     * @param mContext
     * @param showProgress 是否显示进度条
     */
    constructor(mContext: Context, showProgress: Boolean) : this(mContext, showProgress, true)

    /**
     * @param context
     * @param isDialog     是否显示进度条
     * @param cancelable   是否可以取消
     */
    @JvmOverloads
    constructor(context: Context, isDialog: Boolean, cancelable: Boolean, showFailToast: Boolean = true) {
        mContext = context
        this.showProgress = isDialog
        this.showFailToast = showFailToast
        // The observer is its own cancel listener, so cancelling the dialog calls
        // onCancelProgress.
        if (isDialog) mProgressDialogHandler = ProgressDialogHandler(context, this, cancelable)
    }

    private fun showProgressDialog() {
        // 1: 显示进度条
        mProgressDialogHandler?.obtainMessage(1)?.sendToTarget()
    }

    private fun dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 2: 关闭进度条
            mProgressDialogHandler?.obtainMessage(2)?.sendToTarget()
            mProgressDialogHandler = null
        }
    }

    override fun onSubscribe(d: Disposable) {
        if (showProgress) showProgressDialog()
    }

    override fun onSuccess(response: BaseResponse<T>) {
        // The dialog is hidden before any code is checked, so it closes even when the handling
        // below throws.
        dismissProgressDialog()
        try {
            if (response.getCode() == RESPONSE_CODE_MAINTAIN) {
                WebPageUtil.goMaintain(mContext)
                return
            } else {
                WebPageUtil.exitMaintain()
            }
            if (response.getCode() == RESPONSE_CODE_OK) {
                onBizSuccess(response.getData())
            } else {
                // 401 未授权 token失效
                if (RESPONSE_CODE_UNAUTHORIZED == response.getCode() ||
                    403 == response.getCode() ||
                    40101 == response.getCode() ||
                    40105 == response.getCode() ||
                    40301 == response.getCode() ||
                    RESPONSE_CODE_UNAUTHORIZED_JML_ == response.getCode() ||
                    10006 == response.getCode() ||
                    11001 == response.getCode()
                ) {
                    // Codes such as 401, 403 or 10007 log out and post EVENT_INVALID_TOKEN, then
                    // still fall through to onFailure below.
                    AccountMk.getInstance().logout()
                    RxBus.getInstance().send(RxCodeConstants.EVENT_INVALID_TOKEN, InvalidTokenEvent(0))
                }
                // 错误回调
                onFailure(
                    response.getCode(),
                    response.getMessage(),
                    Exception(JSON.toJSONString(response))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from onBizSuccess land here with the response's own code. A code-1
            // response whose handler throws reaches onFailure with code 1, where the toast branch
            // is skipped.
            onFailure(
                response.getCode(),
                response.getMessage(),
                e
            )
        }
    }

    abstract fun onBizSuccess(data: T?)


    override fun onError(t: Throwable) {
        dismissProgressDialog()
        // errorCode changes only for HttpException. Other errors pass the last stored code,
        // initially 0; any other error clears the message, as on first use.
        if (t is HttpException) {
            // getErrorMsg is called with the shared gson, and its pair is read as (code, message).
            getErrorMsg(t, gson).apply {
                errorCode = this.first
                errorMsg = this.second
            }
        } else if (t is SocketTimeoutException) {
            ExceptionUtil.fix()
            // mContext is always set by the constructor, so the !! holds here.
            errorMsg = mContext!!.getString(R.string.request_timeout)
        } else if (t is UnknownHostException) {
            errorMsg = mContext!!.getString(R.string.check_network)
        } else {
            t.printStackTrace()
            errorMsg = ""
        }

        // 错误回调
        onFailure(
            errorCode,
            errorMsg,
            t
        )
    }

    /**
     * Suppressed entirely when showFailToast is false. Otherwise a message is shown only for a
     * non-1 code and a non-null context.
     */
    open fun onFailure(code: Int, message: String) {
        if (!showFailToast) return
        // 1、mContext 为空可能用的不是topline进行展示的
        // 2、code ！=1说明topLine的结果展示失败，
        if (code != RESPONSE_CODE_OK && mContext != null) {
            // For example, an UnknownHostException sets the message to check_network, so it shows
            // as a warning snackbar. Every other message becomes a 2000 ms toast.
            if (TextUtils.equals(
                    mContext!!.getString(R.string.check_network),
                    message
                )
            ) {
                SnackbarUtils.showWarningSnackbar(message)
            } else {
                ToastUtils.showToast(message, true, 2000)
            }

        } else {
            disposeEorCode(message, code)
        }
    }

    private fun disposeEorCode(message: String, code: Int) {
    }

    /**
     * Reporting runs before the user message, so Crashlytics records the failure even when no
     * toast is shown.
     */
    open fun onFailure(code: Int, message: String?, throwable: Throwable?) {
        // A null message is passed on as an empty string.
        report(code, message ?: "", throwable)
        onFailure(code, message ?: "")
    }


    /**
     * 异常上报
     */
    private fun report(code: Int, message: String, throwable: Throwable?) {
        try {
            // A null throwable throws at !! and the catch swallows it, so the custom keys and user
            // id are not set either.
            FirebaseCrashlytics.getInstance().recordException(throwable!!)
            FirebaseCrashlytics.getInstance().setCustomKey("code", code.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("message",  message)
            FirebaseCrashlytics.getInstance().setUserId(AccountMk.getInstance().getUserId())
        } catch (ignored: Exception) {
        }
    }

    override fun onCancelProgress() {

    }

    companion object {
        /**
         * Response code 1 means business success; 99999 routes to the maintenance page.
         */
        private const val RESPONSE_CODE_OK = 1
        private const val RESPONSE_CODE_MAINTAIN = 99999
        private const val RESPONSE_CODE_UNAUTHORIZED = 401
        private const val RESPONSE_CODE_UNAUTHORIZED_JML_ = 10007
        /**
         * One Gson instance is shared by every observer for parsing HTTP error bodies.
         */
        private val gson: Gson = Gson()
    }
}
