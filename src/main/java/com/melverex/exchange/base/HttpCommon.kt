/*
 * Turns a Retrofit HttpException into an error code and a message that can be shown to the user.
 */
package com.melverex.exchange.base

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.LogUtil
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.io.IOException

/**
 * Parses the error body as a BaseResponse and takes its code, plus its message, or error.message
 * when that is empty. For example, code 40101 with an empty message and error.message "x" gives
 * (40101, "x").
 */
fun getErrorMsg(httpException: HttpException, gson: Gson): Pair<Int, String> {
    var code = 0
    var msg = ""
    when (httpException.code()) {
        // A 429 skips the body and pairs the HTTP code with a local message.
        429 -> {
            code = httpException.code()
            msg = BasicLibApp.getContext().getString(R.string.too_many_requests)
        }
        else -> {

            var errorBodyStr = ""
            try {
                val errorBody = httpException.response().errorBody()
                // A read failure is only logged and leaves the body string empty; parsing in
                // finally still runs.
                errorBodyStr = errorBody?.string() ?: ""
            } catch (ioe: IOException) {
                LogUtil.e("errorBodyStr ioe:", ioe.toString())
            } finally {
                try {
                    val errBean: BaseResponse<*>? =
                        gson.fromJson(errorBodyStr, BaseResponse::class.java)
                    if (null != errBean) {
                        code = errBean.code
                        if (TextUtils.isEmpty(errBean.message)) {
                            msg = errBean.error.message
                        } else {
                            msg = errBean.message
                        }
                    } else {
                        // A null parse result keeps code 0 with the server-error message.
                        msg = BasicLibApp.getContext().getString(R.string.request_server_error)
                    }
                } catch (e: Exception) {
                    // If something throws after code was set, for example while reading the
                    // message fields, that code is kept and only the message is replaced.
                    msg = BasicLibApp.getContext().getString(R.string.request_server_error)
                    try {
                        LogUtil.e("", errorBodyStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    return Pair(code, msg)
}
