/*
 * Connects a stream of request Singles to a BaseObserverK. Each Single that arrives runs on the io
 * scheduler, and the wrapped observer receives its result on the Android main thread.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 绑定 Publisher 和 Observer 的中间桥梁。
 * 其执行路线为： BindObserver(onNext) -> Observer(onSubscribe)
 */
class BindObserver<P>(private val observer: BaseObserverK<P>) : Observer<Single<BaseResponse<P>>> {

    override fun onSubscribe(d: Disposable) {}

    /**
     * Each Single is subscribed on its own and nothing is disposed. The same observer is therefore
     * subscribed once for every Single that gets through.
     */
    override fun onNext(t: Single<BaseResponse<P>>) {
        t
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
