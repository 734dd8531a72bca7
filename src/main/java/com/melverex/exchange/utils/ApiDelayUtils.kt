/*
 * Throttles repeated fetchTotal calls into at most one okCallBack run on the main thread per
 * delayMillis period. Each call pushes into a subject. A sample subscription made at construction
 * emits the latest push once per period, and a period with no push emits nothing. When the Context
 * is a FragmentActivity, the subscription is cleared on ON_DESTROY.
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

class ApiDelayUtils(
    private val ctx: Context? = null,
    private val okCallBack: (() -> Unit)? = null,
    var delayMillis: Long = 500
) {

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * This is declared before the init block so it already exists when init subscribes to it.
     */
    private val calTotalPublisher = PublishSubject.create<Boolean>()

    /**
     * Only a FragmentActivity Context gets the automatic clear. Any other owner must call clear
     * itself.
     */
    init {
        addDisposable()
        (ctx as? FragmentActivity)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        clear()
                        (ctx as? FragmentActivity)?.lifecycle?.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun addDisposable() {
        // This guard keeps a single subscription. The delayMillis value is read only here, so
        // changing it takes effect only after clear() followed by addDisposable().
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                calTotalPublisher.sample(
                    delayMillis, TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            okCallBack?.invoke()
                        },
                        {
                        })
            )
        }
    }

    /**
     * For example, five calls within one 500 ms period produce a single callback when that period
     * ends.
     */
    fun fetchTotal() {
        calTotalPublisher.onNext(true)
    }

    /**
     * This disposes and empties the container, so addDisposable can subscribe again afterwards.
     */
    fun clear() = compositeDisposable.clear()
}
