/*
 * Runs a subclass-built request on the IO dispatcher, checks it with the inherited checkResponse,
 * and then invokes at most one of the error or success callbacks, each of which may be null.
 * Subclasses supply createRequest and success, while error comes from the base class.
 */
package com.melverex.exchange.base

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseCoroutinesCallBack<T> : BaseResultCallBack() {
    /**
     * May return null; the result is handed to checkResponse either way.
     */
    abstract suspend fun createRequest(): BaseResponse<T>?


    abstract fun success(): (suspend (context: Context, lifecycle: CoroutineScope, data: BaseResponse<T>) -> Any?)?


    override suspend fun startRequest(context: Context, lifecycle: CoroutineScope) {
        // The base class's startRequest runs before the request is created.
        super.startRequest(context, lifecycle)
        // withContext suspends until createRequest finishes on IO, then resumes on the caller's
        // dispatcher for the callbacks.
        val response = withContext(Dispatchers.IO) {
            createRequest()
        }
        val checkRequest = checkResponse(context, response)
        // A non-null check result means failure: error receives its code, its message or "", and
        // its error or a new Exception built from the message, and success is skipped.
        if (null != checkRequest) {
            val error = error()
            error?.invoke(
                checkRequest.errCode,
                checkRequest.message ?: "",
                checkRequest.error ?: Exception(checkRequest.message)
            )
            return
        }
        val success = success()
        // Reached only when checkResponse returned null; the !! throws NullPointerException if the
        // response itself is null.
        success?.invoke(context, lifecycle, response!!)
    }
}
