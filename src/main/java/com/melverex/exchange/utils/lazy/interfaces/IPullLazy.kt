/*
 * Contract for one pullable resource: build its request, match a class, react to a successful
 * result, and expose a cache key and response type.
 */
package com.melverex.exchange.utils.lazy.interfaces

import com.melverex.exchange.base.BaseResponse
import java.lang.reflect.Type

interface IPullLazy<T> {
    suspend fun createRequest(): BaseResponse<T>?
    fun isType(clazz: Class<*>?): Boolean
    fun onNetSuccess(result: BaseResponse<T>)
    fun updateRelativeDataOnSuccess(result: BaseResponse<T>)
    fun cacheKey(): String
    fun typeOfT(): Type
}
