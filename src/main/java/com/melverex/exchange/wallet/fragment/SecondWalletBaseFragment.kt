/*
 * Shared base for second-level wallet tabs: subclasses supply refresh, polling and their
 * TabLayout. This class handles tab selection, copies the "wallet_type" argument into the view
 * model, and listens on RxBus for balance-hiding and BTC-unit changes. Every view model call goes
 * through getBaseViewModel, so a view model of any other type ignores these events.
 */
package com.melverex.exchange.wallet.fragment

import android.os.Handler
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class SecondWalletBaseFragment<T : ViewDataBinding?, VM : ViewModel?> : BaseMvvmFragment<T, VM>() {
    private var rxSubscribeHideShowBalance: Disposable? = null
    private var rxSubscribeBtcTotalUnit: Disposable? = null

    abstract fun refresh(isManual: Boolean)
    abstract fun pollRefresh()
    abstract fun getTabLayout(): TabLayout?


    open fun selectTab(position: Int) {
        if (mBinding == null) {
            // A detached or destroyed fragment ends the retry loop instead of waiting for a
            // binding.
            if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // Until the binding exists, the selection is retried every 250 ms on the calling
            // thread's looper while the fragment is alive.
            Handler().postDelayed({ this.selectTab(position) }, 250)
        } else {
            val layout = getTabLayout()
            if (layout != null) {
                val tab = layout.getTabAt(position)
                layout.selectTab(tab)
            }
        }
    }

    override fun inject() {
        val bundle = getArguments()
        if (bundle != null) {
            // With no arguments the type is left unchanged; a bundle without the key sets it to
            // null.
            getBaseViewModel()?.type?.set(bundle.getString("wallet_type"))
        }
    }

    protected override fun initBase() {
        rxSubscribeHideShowBalance = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_SHOW_HIDE_BALANCE, Boolean::class.javaObjectType)
            .subscribe(Consumer { isHideBalance: Boolean -> getBaseViewModel()?.setHideBalances(isHideBalance) })

        rxSubscribeBtcTotalUnit = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_BTC_TOTAL_UNIT, Boolean::class.javaObjectType)
            .subscribe(Consumer { it: Boolean ->
                getBaseViewModel()?.isSATValuation?.set(it)
                getBaseViewModel()?.setBtcTotalUnit(it)
            })
    }

    override fun onDestroy() {
        // Both subscriptions are disposed before the superclass teardown; subclasses with their
        // own subscriptions call this override, as HoldSavingsFragment does.
        rxSubscribeHideShowBalance?.dispose()
        rxSubscribeBtcTotalUnit?.dispose()
        super.onDestroy()
    }

    private fun getBaseViewModel(): SecondWalletBaseViewModel<*>? {
        // Returns null when the view model is missing or of another type, which turns every caller
        // above into a no-op.
        if (mViewModel is SecondWalletBaseViewModel<*>) {
            return mViewModel as SecondWalletBaseViewModel<*>
        } else {
            return null
        }
    }
}
