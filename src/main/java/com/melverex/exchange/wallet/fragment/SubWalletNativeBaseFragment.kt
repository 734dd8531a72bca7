/*
 * Base for natively built sub-wallet screens: subclasses supply refresh, announcement refresh,
 * polling, their TabLayout and a total BTC value setter. initBase reads the "wallet_type" argument
 * into the view model and subscribes to the network reconnect and disconnect events. Both events
 * ask the view model to update its announcement type. All view model access goes through
 * getSubWalletBaseViewModel, so any other view model type is ignored.
 */
package com.melverex.exchange.wallet.fragment

import android.os.Handler
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class SubWalletNativeBaseFragment<T : ViewDataBinding?, VM : ViewModel?> : BaseMvvmFragment<T, VM>() {
    private var rxSubscribeNetwork: Disposable? = null
    private var rxSubscribeDisconnected: Disposable? = null

    abstract fun refresh()
    abstract fun refreshAnnounce()
    abstract fun pollRefresh()

    abstract fun getTabLayout(): TabLayout?
    abstract fun setTotalBtcValue(value: Double)

    fun selectTab(position: Int) {
        if (mBinding == null) {
            // Reposted every 250 ms on the calling thread's looper until mBinding is set; there is
            // no lifecycle check here.
            Handler().postDelayed({ this.selectTab(position) }, 250)
        } else {
            val layout = getTabLayout()
            if (layout != null) {
                val tab = layout.getTabAt(position)
                layout.selectTab(tab)
            }
        }
    }

    protected override fun initBase() {
        // The wallet type is read in initBase rather than in inject as in
        // SecondWalletBaseFragment; if mViewModel is not yet set when this runs, the type is
        // dropped.
        val bundle = getArguments()
        if (bundle != null) {
            getSubWalletBaseViewModel()?.type?.set(bundle.getString("wallet_type"))
        }
        initSubscribeBase()
    }

    val subWalletType: String
        get() = getSubWalletBaseViewModel()?.type?.get() ?: ""

    private fun getSubWalletBaseViewModel(): SubWalletBaseViewModel<*>? {
        if (mViewModel is SubWalletBaseViewModel<*>) {
            return mViewModel as SubWalletBaseViewModel<*>
        } else {
            return null
        }
    }

    fun initSubscribeBase() {
        rxSubscribeNetwork = RxBus.getInstance()
            .tObservable(RxCodeConstants.ENVENT_NET_RECONET, Any::class.java)
            .subscribe(Consumer {
                // The event payload is ignored; only the fact that the network reconnected
                // matters.
                getSubWalletBaseViewModel()?.updateAnnounceType()
            })

        rxSubscribeDisconnected = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_NET_DISCONNECTED, Any::class.java)
            .subscribe(Consumer {
                // Disconnection triggers the same update as reconnection.
                getSubWalletBaseViewModel()?.updateAnnounceType()
            })
    }

    override fun onDestroy() {
        // Both subscriptions are released through RxBusUtil before the superclass teardown.
        RxBusUtil.destroyDisposable(rxSubscribeNetwork)
        RxBusUtil.destroyDisposable(rxSubscribeDisconnected)
        super.onDestroy()
    }
}
