/*
 * Keeps the API domain for the current environment reachable. checkDomain pings the stored domain:
 * on success updateDomains only refreshes the saved domain list, and on failure setAutoDomain
 * saves a fresh list and pings every entry at once. The first ping to succeed claims the shared
 * autoDomain and passes its domain to setDomain. setDomain stores the name and auto flag, and only
 * on an actual change does it save the domain and reset the API clients and sockets. autoDomain is
 * cleared whenever a fetched list is saved, so each fallback round starts a new race.
 */
package com.melverex.exchange.entity

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseObserverRaw
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.im.IMApiService
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.ReactNativeApi
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.WebSocketManager
import com.melverex.exchangern.RNBridge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.util.concurrent.TimeUnit

/**
 * Carries a Lines payload and a sign, while the companion holds the static calls that check and
 * switch domains.
 */
class DomainResp(
    var data: Lines?,
    var sign: String
) {

    companion object {
        // First domain that answered the ping during automatic selection
        var autoDomain = ""

        /**
         * Both callbacks use App.getContext() rather than the passed context, which only reaches
         * the observer itself.
         */
        @JvmStatic
        fun checkDomain(context: Context?) {
            val observer = object : BaseObserver<Any>(
                context,
                false,
                true,
                 false
            ) {
                override fun onSuccess(o: Any) {
                    updateDomains(App.getContext())
                }

                override fun onFailure(code: Int, message: String) {
                    super.onFailure(code, message)
                    setAutoDomain(App.getContext())
                }
            }
            val domain = AppMk.getInstance()
                .getDomain(BaseUrl.getInstance().getEnv(context))
            pingDomain(observer, domain)
        }

        /**
         * An empty response leaves both the saved list and autoDomain untouched, and no ping is
         * made here.
         */
        @JvmStatic
        fun updateDomains(context: Context?) {
            getDomain(object : BaseObserverRaw<String>(
                context,
                false,
                true,
                 false
            ) {
                override fun onSuccess(data: String) {
                    if (!TextUtils.isEmpty(data)) {
                        autoDomain = ""
                        AppMk.getInstance().saveDomains(data)
                    }
                }
            })
        }
        /*
        * 检查主域名
        * */
        @JvmStatic
        fun setAutoDomain(context: Context?) {
            // Domains are read back from AppMk after saving, so the pings use the stored list. An
            // empty response keeps the current domain.
            getDomain(object : BaseObserverRaw<String>(context,false,true,false){
                override fun onSuccess(data: String) {
                    if(!TextUtils.isEmpty(data)){
                        autoDomain = ""
                        AppMk.getInstance().saveDomains(data)
                        val domains = AppMk.getInstance()
                            .domains
                        if (domains != null) {
                            // All pings are started together and may answer in any order, so
                            // autoPingDomain decides which result wins.
                            for (domain in domains!!) {
                                autoPingDomain(
                                    context,
                                    domain.domain,
                                    domain.name
                                )
                            }
                        }
                    }
                }
            })
        }
        /**
         * Only the first request within one second is let through. Each request runs on the io
         * scheduler and reports back on the main thread.
         */
        @JvmStatic
        fun getDomain(observerRaw: BaseObserverRaw<String>){
            RetrofitUrlManager.getInstance().putDomain("resource","https://cdn.exchange.example/")
            Api.getApiService().getDomain(BaseUrl.getInstance().getEnv(App.getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observerRaw)
        }

        /**
         * The current auto flag is read and passed through unchanged, so a domain picked here
         * keeps the stored flag.
         */
        @JvmStatic
        fun autoPingDomain(
            context: Context?,
            domain: String,
            domainName: String
        ) {
            val observer = object : BaseObserver<Any>(
                context,
                false,
                true, false
            ) {
                override fun onSuccess(data: Any) {
                    // Callbacks run on the main thread, so this check and the set happen one at a
                    // time: if A and then B succeed, A is set and B is ignored.
                    if (TextUtils.isEmpty(autoDomain)) {
                        autoDomain = domain
                        setDomain(
                            domain,
                            domainName,
                            AppMk.getInstance()
                                .isDomainAuto(BaseUrl.getInstance().getEnv(App.getContext()))
                        )
                    }
                }
            }
            pingDomain(observer, domain)
        }
        @JvmStatic
        fun pingDomain(
            observer1: BaseObserver<Any>,
            domain: String
        ) {
            // The ping URL adds the api. prefix and the common/v2/ping path to the bare domain. No
            // reply within ten seconds becomes an error, which sends checkDomain to its fallback.
            Api.getApiService().pingDomain(String.format("https://api.%s/",domain)+"common/v2/ping")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).timeout(10, TimeUnit.SECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer1)
        }
        /**
         * The name and auto flag are always stored, but the domain is switched only when it is
         * non-empty and differs from the stored one.
         */
        @JvmStatic
        fun setDomain(
            domain: String,
            domainName: String,
            isAuto: Boolean
        ) {
            val env = BaseUrl.getInstance().getEnv(App.getContext())
            AppMk.getInstance().setDomainAuto(env, isAuto)
            AppMk.getInstance().setDomainName(env, domainName)
            if (!TextUtils.isEmpty(domain) && !TextUtils.equals(
                    domain,
                    AppMk.getInstance().getDomain(env)
                )
            ) {
                LogUtil.logI(
                    "setDomain", "new domain===" + domain
                            + "  old domain===" + AppMk.getInstance().getDomain(env)
                )
                // The domain is saved before the resets, so any client rebuilt from the stored
                // value picks up the new one. The events that follow notify listeners and the
                // React Native side.
                AppMk.getInstance().setDomain(env, domain)
                Api.resetApi()
                APIKT.resetApi()
                IMApiService.resetApi()
                WebSocketManager.getInstance().resetUrl()
                SocketManagerPro.getInstance().reconnectForce1()
                RxBus.getInstance().send(RxCodeConstants.ENVENT_NET_RECONET, Any())
                RNBridge.sendEvent("settingsChanged", ReactNativeApi.defaultParam())
            }
        }
    }
}
