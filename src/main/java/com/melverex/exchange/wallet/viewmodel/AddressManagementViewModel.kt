/*
 * Drives a paged address list screen: fetchAddress requests pages of withdraw addresses, and its
 * success callback reports whether a refresh or a load-more finished, then hands each page to the
 * UIHook the view implements. initListener should run before fetching. It keeps showEdit opposite
 * to isEmpty and subscribes to address edit events on the RxBus, forwarding removals and updates
 * to the hook. That subscription is held until onViewModelDestroy disposes it. Screen parameters
 * arrive through either initData overload.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.entity.CoinAddressListEntity
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.wallet.entity.CoinAddressEvent
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

open class AddressManagementViewModel : BaseViewModelPro<AddressManagementViewModel.UIHook>() {

    /**
     * coin, chain and groupName are passed on to other screens as route extras; they stay empty
     * strings until an initData overload replaces them, possibly with null.
     */
    var coin: String? = ""
    var chain: String? = ""
    var groupName: String? = ""
    /**
     * AddressSelectViewModel reads this to decide on filtering; the Intent overload of initData
     * leaves it unchanged.
     */
    var isFio: Boolean? = false
    val isEmpty = ObservableBoolean(false)
    val showEdit = ObservableBoolean(false)
    val isEdit = ObservableBoolean(false)

    /**
     * Zero-based index of the next page to request; zero also marks the request as a refresh
     * rather than a load-more.
     */
    var page = 0
    var limit = "20"
    private var editAddressDisposable: Disposable? = null


    fun initListener() {
        // ObservableBoolean notifies only when its value actually changes, so this mirror runs
        // only on transitions of isEmpty.
        isEmpty.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showEdit.set(!isEmpty.get())
            }
        })
        // Only the latest subscription is held here, so onViewModelDestroy disposes only that one.
        editAddressDisposable =
            RxBus.getInstance().tObservable(RxCodeConstants.EVENT_ADDRESS_EDIT, CoinAddressEvent::class.java).subscribe {
                it?.let {
                    if (it.isRemove) {
                        mHook?.removeItem(it.coinAddress)
                    } else {
                        mHook?.notifyItem(it.coinAddress)
                    }
                }
            }
    }

    /**
     * Reads the same extra keys that AddressSelectViewModel.goAddressManagement writes; a null
     * intent leaves every field as it was.
     */
    fun initData(intent: Intent?) {
        intent?.let {
            coin = it.getStringExtra("coin")
            chain = it.getStringExtra("chain")
            groupName = it.getStringExtra("groupName")
        }
    }

    fun initData(coin: String?, chain: String?, groupName: String?, isFio: Boolean?) {
        this.coin = coin
        this.chain = chain
        this.groupName = groupName
        this.isFio = isFio
    }

    fun goAddAddress(context: Context) {
        // Only chain and groupName are forwarded to the edit screen, not coin.
        ARouter.getInstance().build("/app/activity/AddressEditActivity")
            .withString("chain", chain).withString("groupName", groupName)
            .navigation(context)
    }

    fun edit() {
        // Toggles the flag, then passes the new state so the hook's list matches isEdit.
        isEdit.set(!isEdit.get())
        mHook?.setEditMode(isEdit.get())
    }

    fun fetchAddress(context: Context, showProgress: Boolean) {
        val map = HashMap<String, String>()
        // The method never resets page, so a refresh needs page set to 0 before calling.
        map["page"] = page.toString() + ""
        map["limit"] = limit
        launch(
            this, context = context,
            callback = object : BaseCoroutinesCallBack<CoinAddressListEntity>() {
                override suspend fun createRequest(): BaseResponse<CoinAddressListEntity> {
                    return APIKT.service.getWithdrawAddressAsync(map).await()
                }

                override fun success(): suspend (ctx: Context,
                                                 scope: CoroutineScope,
                                                 it: BaseResponse<CoinAddressListEntity>) -> Unit =
                    { ctx, scope, it ->
                        it.data?.run {
                            if (page == 0) {
                                mHook?.finishRefresh()
                                isEmpty.set(this.addresses.isEmpty())
                                // Set directly as well, because the callback from initListener
                                // does not fire when isEmpty keeps its previous value.
                                showEdit.set(!isEmpty.get())
                            } else {
                                mHook?.finishLoadMore()
                            }
                            // The hook receives the page number before it is advanced, so the
                            // first page arrives as 0.
                            mHook?.updateList(page, this.addresses)
                            // Example: page 0 returns 20 addresses, so page becomes 1; if page 1
                            // then returns none, page stays 1 and load-more is switched off.
                            if (this.addresses.isNotEmpty()) {
                                page++
                            } else {
                                mHook?.setEnableLoadMore(false)
                            }
                        }
                    }

                override fun showProgress(): Boolean {
                    return showProgress
                }
            })
    }

    /**
     * Callbacks the view implements; mHook may be null, so every call uses a safe call and is
     * skipped when it is null.
     */
    interface UIHook : IHookPro {
        fun removeItem(coinAddress: CoinAddress?)
        fun notifyItem(coinAddress: CoinAddress?)
        fun setEditMode(isEdit: Boolean)
        fun updateList(page: Int, addresses: List<CoinAddress>)
        fun setEnableLoadMore(enable: Boolean)
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        // Ends the RxBus subscription started in initListener.
        RxBusUtil.destroyDisposable(editAddressDisposable)
    }
}
