/*
 * Fires okCallBack on the main thread at most once per 60 ms sampling window, however often
 * fetchTotal is called. Each fetchTotal pushes into a subject, and the sampler emits only the
 * latest push of each window. When built with a FragmentActivity, the subscription is disposed on
 * that activity's destruction.
 */
package com.melverex.exchange.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class BidAskPriceDelayUtils(private val ctx: Context? = null, private val okCallBack: (() -> Unit)? = null) {
    private val delayMillis = 60L
    /**
     * Events carry no data; only whether a push happened within the window matters to the sampler.
     */
    private val calTotalPublisher: PublishSubject<Boolean> = PublishSubject.create()
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        compositeDisposable.add(
            calTotalPublisher.sample(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ okCallBack?.invoke() }, {  })
        )
        // Any other context, or a null one, gets no automatic cleanup, so the owner must call
        // clear itself.
        if (ctx is FragmentActivity) {
            ctx.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        clear()
                        ctx.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
    fun fetchTotal() {
        calTotalPublisher.onNext(true)
    }
    /**
     * The subscription is created only in init, so after this call fetchTotal still accepts pushes
     * but okCallBack never fires again.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
