/*
 * Wraps RxBus subscriptions. createDisposable subscribes a consumer to events matching an event
 * code and class, and prints any stream error instead of throwing. destroyDisposable later
 * disposes the returned Disposable, skips null or already disposed ones, and prints any exception.
 */
package com.melverex.exchange.basiclib.utils

import com.melverex.exchange.basiclib.events.RxBus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object RxBusUtil {
    @JvmStatic
    fun destroyDisposable(disposable: Disposable?) {
        if (disposable == null) {
            return
        }
        if (disposable.isDisposed) {
            return
        }
        try {
            disposable.dispose()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @JvmStatic
    fun <T> createDisposable(eventCode: Int, tClass: Class<T>, consumer: Consumer<in T>): Disposable {
        val disposable = RxBus.getInstance()
                .tObservable(eventCode, tClass)
                .subscribe(consumer) {
                    it.printStackTrace()
                }
        return disposable
    }
}
