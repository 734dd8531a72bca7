/*
 * Gives user assets, balances and maintenance info one PublishSubject each. Every subject is
 * debounced and its surviving request goes to one shared observer per kind, which posts the result
 * on RxBus. Callers only use the fetch methods: a burst of calls inside the debounce window leaves
 * just the last Single to be subscribed. sendUserBalance debounces the same way but sends its last
 * message over the WebSocket. All wiring happens in the companion's init block, which runs on
 * first access to the companion.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.entity.MyAssets
import com.melverex.exchange.websocket.WebSocketManager

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class RequestManager {
    companion object{

        private val userAssetsPublisher: PublishSubject<Single<BaseResponse<MyAssets>>> by lazy { PublishSubject.create<Single<BaseResponse<MyAssets>>>() }
        private val balancePublisher: PublishSubject<Single<BaseResponse<BalanceData>>> by lazy { PublishSubject.create<Single<BaseResponse<BalanceData>>>() }
        private val maintainPublisher: PublishSubject<Single<BaseResponse<MaintainEntity>>> by lazy { PublishSubject.create<Single<BaseResponse<MaintainEntity>>>() }

        //防抖后通过 WebSocket 发送 USER_BALANCE 事件
        private val userBalancePublisher: PublishSubject<String> by lazy{ PublishSubject.create<String>() }

        /**
         * One observer per request kind serves every request of that kind, because BindObserver
         * subscribes the same instance for each Single.
         */
        private val userAssetsObserver = UserAssetsObserver(App.getContext())
        private val balanceObserver = BalanceObserver(App.getContext())
        private val maintainObserver = MaintainObserver(App.getContext())

        /**
         * Depends on the observer properties above already being set. Companion properties and
         * init blocks run in declaration order, so this block must stay below them.
         */
        init {
            bind(userAssetsPublisher, userAssetsObserver, 200)
            // Balance uses a longer window. Example: fetchBalance at 0, 300 and 600 ms restarts
            // the 500 ms timer each time, so only the 600 ms Single is subscribed, at about 1100
            // ms.
            bind(balancePublisher, balanceObserver, 500)
            bind(maintainPublisher, maintainObserver, 200)

            // Example: messages at 0 and 150 ms followed by silence send only the 150 ms message,
            // about 350 ms in.
            userBalancePublisher.debounce(  200,TimeUnit.MILLISECONDS)
                .doOnError { e -> logInitError(e) }
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: String) {
                        // The latest string is sent unchanged as the payload of the USER_BALANCE
                        // event.
                        WebSocketManager.getInstance().sendEvent("USER_BALANCE",t)
                    }
                    override fun onError(e: Throwable) {
                    }
                })
        }

        private fun logInitError(e: Throwable) {
            e.printStackTrace()
        }

        /**
         * 将 Publisher 绑定到 Observer 上
         *
         * @param publishSubject 需要绑定的 Publisher
         * @param observer       需要绑定的 Observer
         * @param timeout        防抖时间（毫秒）
         * @param P              响应数据的类型
         */
        fun <P> bind(publishSubject: PublishSubject<Single<BaseResponse<P>>>, observer: BaseObserverK<P>, timeout: Long) {
            // Debouncing acts on the Singles themselves, before any subscription, so a Single
            // replaced within the window is never subscribed.
            publishSubject
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .doOnError { bindError(it) }
                .subscribe(BindObserver<P>(observer))
        }

        private fun bindError(e: Throwable) {
            e.printStackTrace()
        }

        /**
         * 触发请求获取用户资产
         */
        @JvmStatic
        fun fetchUserAssets() {
            // Each call creates a new Single. The pipeline decides whether that Single is ever
            // subscribed.
            userAssetsPublisher.onNext(Api.getApiService().userAssets)
        }

        /**
         * 触发请求获取用户余额
         */
        @JvmStatic
        fun fetchBalance() {
            val params = HashMap<String, String>()
            balancePublisher.onNext(Api.getApiService().getBalances(params))
        }

        /**
         * 触发请求获取维护信息
         */
        @JvmStatic
        fun fetchMaintains() {
            maintainPublisher.onNext(Api.getApiService().maintains)
        }

        @JvmStatic
        fun sendUserBalance(msg: String) {
            userBalancePublisher.onNext(msg)
        }

    }
}
