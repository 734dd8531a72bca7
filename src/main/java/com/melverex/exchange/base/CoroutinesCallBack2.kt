package com.melverex.exchange.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Two requests run as one call: both are started at once and awaited together. success1 and
 * success2 each get their own successful response; successAll runs only when both succeeded.
 * When either fails (see checkResponse), error() gets the first failure once.
 */
abstract class CoroutinesCallBack2<A, B> : BaseResultCallBack() {

    abstract fun createRequest1Async(): Deferred<BaseResponse<A>>

    abstract fun createRequest2Async(): Deferred<BaseResponse<B>>

    open fun success1(): (suspend (Context, CoroutineScope, BaseResponse<A>) -> Unit)? = null

    open fun success2(): (suspend (Context, CoroutineScope, BaseResponse<B>) -> Unit)? = null

    open fun successAll(): (suspend (Context, CoroutineScope, BaseResponse<A>, BaseResponse<B>) -> Unit)? = null

    override suspend fun startRequest(context: Context, scope: CoroutineScope) {
        super.startRequest(context, scope)
        val request1 = createRequest1Async()
        val request2 = createRequest2Async()
        val response1 = request1.await()
        val response2 = request2.await()
        val check1 = checkResponse(context, response1)
        val check2 = checkResponse(context, response2)
        if (check1 == null) success1()?.invoke(context, scope, response1)
        if (check2 == null) success2()?.invoke(context, scope, response2)
        if (check1 == null && check2 == null) {
            successAll()?.invoke(context, scope, response1, response2)
        } else {
            val failure = check1 ?: check2!!
            error()?.invoke(
                failure.errCode,
                failure.message ?: "",
                failure.error ?: Exception(failure.message)
            )
        }
    }
}
