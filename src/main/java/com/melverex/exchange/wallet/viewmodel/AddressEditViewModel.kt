/*
 * Runs the form for adding or editing a withdrawal address. It reads an existing address from the
 * launching intent and loads the coin list from the BizMk cache or the network. It keeps only the
 * chains of the chosen coin, then sends the form as a JSON body to either the save or the edit
 * endpoint. Callbacks registered in init recompute enableSave when the protocol, address, remark,
 * memo or FIO focus change. An optional FIO lookup resolves a FIO name into the address field
 * through a cancellable job, tracked by fioStatus and fioKey. initData has to run before the coin
 * list arrives, or the stored chain cannot be preselected.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.AddressEntity
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.entity.FioAddressResp
import com.melverex.exchange.entity.WalletCoinItem
import com.melverex.exchange.entity.WalletCoins
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.wallet.entity.CoinAddressEvent
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AddressEditViewModel : BaseViewModelPro<AddressEditViewModel.UIHook>() {
    /**
     * Address being edited, or null when adding. Its protocolName and fioAddress are read by the
     * first initChain and then blanked in successCurrency.
     */
    private var coinAddress: CoinAddress? = null
    /**
     * Protocol name passed by the intent, used to preselect a chain. successCurrency clears it
     * after the first build.
     */
    var chain: String? = ""

    val isEditAddress = ObservableBoolean(false)
    val groupNameField = ObservableField("")

    var mCurrSelectProtocolName = ObservableField("") //当前Chain
    var mCurrSelectCoin = ObservableField("")//当前Coin

    val fullName = ObservableField("")
    /**
     * Holds only chains whose cur equals groupNameField and that are not lightning, in the
     * server's order.
     */
    val mRvChainList = mutableListOf<WalletCoinItem>() //显示的chain列表
    val showMemo = ObservableBoolean(false) //mCurrentSelectChain.addrWithMemo
    var codeField = ObservableField("")
    var addressField = ObservableField("")
    var memoField = ObservableField("")
    var remarkField = ObservableField("")

    //region 激活fio
    var fioField = ObservableField("")
    var fioErrorField = ObservableField("")
    val showFio =
        ObservableBoolean(false) //mCurrentSelectChain.addrSupportFIO  true没有value的储存和初始化 false则重置
    val enableFio = ObservableBoolean(false)

    //endregion 激活fio
    val fioFocusField = ObservableBoolean(false)
    var fioStatus = ObservableInt(0) //查询状态 0：normal 1：success 2：fetch -1：error

    /**
     * Kept so updateCoin can rebuild the chain list without another request.
     */
    private var mCacheWalletCoins: WalletCoins? = null
    val enableSave = ObservableBoolean(false)
    /**
     * In-flight FIO lookup, cancelled when FIO is switched off.
     */
    var lunchJob: Job? = null
    /**
     * Last FIO name sent. A query for the same name is skipped, and emptying it allows the name to
     * be queried again.
     */
    var fioKey: String? = ""

    init {
        mCurrSelectProtocolName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
        addressField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
        remarkField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
        memoField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
        // Hiding FIO also switches the FIO toggle off, which runs the enableFio callback below and
        // clears the FIO state.
        showFio.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!showFio.get()) {
                    enableFio.set(false)
                }
            }
        })
        // Any change of the toggle, on or off, clears the address, because the address then comes
        // from a different source. Turning it off also cancels a pending lookup and resets the
        // name, key and status to 0.
        enableFio.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                hideInputKeyboard()
                addressField.set("")
                if (!enableFio.get()) {
                    lunchJob?.cancel()
                    lunchJob = null
                    fioField.set("")
                    fioKey = ""
                    fioStatus.set(0)
                }
            }

        })
        fioFocusField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
    }


    /**
     * Save is allowed only with a selected chain, a non-empty address and remark, no lookup marked
     * in flight (status 2) and the FIO input unfocused. Memo is not part of the condition. For
     * example, chain "ERC20", an address set and remark "" gives false.
     */
    fun updateButtonEnable() {
        enableSave.set(
            !TextUtils.isEmpty(mCurrSelectProtocolName.get()) &&
                    !TextUtils.isEmpty(addressField.get()) &&
                    !TextUtils.isEmpty(remarkField.get()) && fioStatus.get() != 2 && !fioFocusField.get()
        )
    }

    /**
     * Rebuilds the chain list for the new coin from the cache, which clears the selection, and
     * wipes the address, memo and remark. With no cache, initChain returns early and only the text
     * fields are cleared.
     */
    fun updateCoin(code: String) {
        groupNameField.set(code)
        initChain(mCacheWalletCoins)
        addressField.set("")
        memoField.set("")
        remarkField.set("")
    }

    /**
     * Edit mode starts only when the extra really is a CoinAddress. The memo row is forced visible
     * only for a stored non-empty memo; otherwise the chosen chain decides it later.
     */
    fun initData(intent: Intent?) {
        if (intent != null) {
            groupNameField.set(intent.getStringExtra("groupName"))
            chain = intent.getStringExtra("chain")
            if (intent.getSerializableExtra("bundle_key_item_date") is CoinAddress) {
                coinAddress = intent.getSerializableExtra("bundle_key_item_date")
                        as CoinAddress?
            }
            coinAddress?.let {
                isEditAddress.set(true)
                addressField.set(it.address)
                remarkField.set(it.description)
                if (it.optional != null && !TextUtils.isEmpty(it.optional.memo)) {
                    showMemo.set(true)
                    memoField.set(it.optional.memo)
                }
            }
        }
    }

    /**
     * Uses the cached coin list when present, otherwise fetches it.
     */
    fun initCurrency(context: Context) {
        BizMk.getInstance().walletCoins?.run {
            successCurrency(this)
        } ?: run { getWalletCoins(context) }

    }

    /**
     * Returns at once when the name is empty or equals fioKey. After "a@b" succeeds, asking for
     * "a@b" again sends nothing. Status 2 marks the lookup in flight, a state updateButtonEnable
     * treats as not savable.
     */
    fun getFioAddress(ctx: Context) {
        if(TextUtils.isEmpty(fioField.get())){
            return
        }
        if(TextUtils.equals(fioField.get(),fioKey)){
            return
        }
        addressField.set("")
        fioKey = fioField.get()
        fioStatus.set(2)
        val param = HashMap<String, String>()
        param["coin"] = mCurrSelectCoin.get() ?: ""
        param["address"] = fioField.get() ?: ""
        lunchJob = launch(this, ctx, object : BaseCoroutinesCallBack<FioAddressResp>() {

            // Returns false only for code 404, the one code error() reports through fioErrorField
            // and status -1.
            override fun showFailToastOnError(errorCode: Int): Boolean {
                return errorCode != 404
            }

            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return false
            }

            override suspend fun createRequest(): BaseResponse<FioAddressResp> {
                return APIKT.service.getWithdrawAddressFioAsync(param).await()
            }

            override fun error(): ((code: Int, msg: String?, body: Throwable?)->Unit) {
                // Every error clears the address. Only 404 sets status -1 and a message. Other
                // errors reset the status to 0 and allow the same name to be queried again.
                return { code, msg, _ ->
                        addressField.set("")
                        if (code == 404) {
                            fioErrorField.set(msg)
                            fioStatus.set(-1)
                        } else {
                            fioKey = ""
                            fioStatus.set(0)
                        }
                }
            }

            override fun success(): (suspend (context: Context?, scope: CoroutineScope, response: BaseResponse<FioAddressResp>) -> Unit) {
                return { _, _, response ->
                    response.data?.let {
                        // A response with null data changes nothing here, so the status stays at
                        // 2.
                        fioStatus.set(1)
                        addressField.set(it.public_address)

                    }
                }
            }
        })
    }


    fun selectCoin() {
        hideInputKeyboard()
        mHook?.selectCoin()
    }

    fun selectChain() {
        hideInputKeyboard()
        mHook?.selectChain()
    }

    /**
     * Fetches the full coin list and stores it in BizMk, so later initCurrency calls take the
     * cache path. Null data leaves the form without chains.
     */
    private fun getWalletCoins(ctx: Context) {
        launch(
            this, ctx,
            object : BaseCoroutinesCallBack<WalletCoins>() {
                override fun showProgress(): Boolean {
                    return false
                }

                override fun success(): (suspend (context: Context?, scope: CoroutineScope, response: BaseResponse<WalletCoins>) -> Unit) {
                    return { _, _, response: BaseResponse<WalletCoins> ->
                        response.data?.run {
                            BizMk.getInstance().saveWalletCoins(response.data)
                            successCurrency(this)
                        }
                    }
                }


                override suspend fun createRequest(): BaseResponse<WalletCoins> {
                    return APIKT.service.getCoinsAsync(HashMap()).await()
                }
            })
    }

    /**
     * Builds the chain list and then blanks the stored protocol, the FIO address and chain. They
     * preselect only on this first build, and later rebuilds through updateCoin start with nothing
     * selected.
     */
    private fun successCurrency(data: WalletCoins) {
        mCacheWalletCoins = data
        initChain(data)
        coinAddress?.protocolName = ""
        coinAddress?.fioAddress = ""
        chain = ""
    }


    /**
     * If showFio was on, setting it false switches enableFio off through the init callbacks. When
     * FIO was enabled, that clears the FIO name, status and address.
     */
    fun resetFio() {
        showFio.set(false)
        fioKey = ""
    }

    /**
     * Resets the current selection, memo and FIO visibility before filtering, so a coin with no
     * matching chains leaves everything empty.
     */
    private fun initChain(data: WalletCoins?) {
        if (data == null || data.coins == null) {
            return
        }
        val coins = data.coins
        mRvChainList.clear()
        mCurrSelectCoin.set("")
        mCurrSelectProtocolName.set("")
        fullName.set("")
        showMemo.set(false)
        resetFio()

        var mCurrentSelectChain: WalletCoinItem? = null
        // The first kept chain that matches either the stored protocol or the intent chain is
        // selected. With chains [TRC20, ERC20], stored protocol ERC20 and intent chain TRC20,
        // TRC20 wins because it comes first.
        coins!!.forEach {
            //只保留当前币种且非lighting的chain
            if (it == null|| !TextUtils.equals(
                    groupNameField.get(),
                    it.cur
                ) || it.isLighting!!) {
                return@forEach
            }
            mRvChainList.add(it)

            if (!TextUtils.isEmpty(coinAddress?.protocolName)
                && TextUtils.equals(
                    it.protocolName,
                    coinAddress?.protocolName
                )
                && mCurrentSelectChain == null
            ) {
                mCurrentSelectChain = it
            }

            //默认选择intent传入的chain
            if (!TextUtils.isEmpty(chain) && TextUtils.equals(
                    it.protocolName,
                    chain
                ) && mCurrentSelectChain == null
            ) {
                mCurrentSelectChain = it
            }
        }
        // Shows the first kept chain's full name even when no chain is selected.
        fullName.set(mRvChainList.firstOrNull()?.fullName)
        mCurrentSelectChain?.apply {
            mCurrSelectCoin.set(coin)
            mCurrSelectProtocolName.set(protocolName)
            showMemo.set(addrWithMemo)
            showFio.set(addrSupportFIO)
            // The toggle is set first because its callback clears addressField. The stored address
            // is written afterwards so that it survives.
            if(!TextUtils.isEmpty(coinAddress?.fioAddress)){
                enableFio.set(true)
                fioField.set(coinAddress?.fioAddress)
                addressField.set(coinAddress?.address)
            }
        }
    }

    /**
     * One entry per chain, using the protocol name as both values. The third value is true unless
     * enableWithdraw is true; null counts as false, so it gives true.
     */
    fun convertChoiceList(): List<SingleChoiceEntity> {
        return mRvChainList.map { SingleChoiceEntity(it?.protocolName,it?.protocolName,!(it?.enableWithdraw?: false)) }
    }

    /**
     * An unknown name returns after resetFio, which leaves FIO hidden while the previous selection
     * stays.
     */
    fun selectChainClick(protocolName: String?) {
        resetFio()
        val chain = mRvChainList.firstOrNull { TextUtils.equals(it?.protocolName, protocolName) }
            ?: return
        fullName.set(chain.fullName)
        showMemo.set(chain.addrWithMemo)
        showFio.set(chain.addrSupportFIO)
        mCurrSelectCoin.set(chain.coin)
        mCurrSelectProtocolName.set(chain.protocolName)
    }

    fun save(context: Context) {
        val address = addressField.get()!!
        // Any space in the address stops the save with a snackbar, before any request is sent.
        if (address.contains(" ")) {
            SnackbarUtils.showSnackbar(R.string.dont_input_space)
            return
        }
        val params = JSONObject()
        params["address"] = addressField.get()
        params["coin"] = mCurrSelectCoin.get()
        params["description"] = remarkField.get()
        // Memo is sent only when the memo row is shown and filled in. fioAddress is always sent,
        // even when empty.
        if (showMemo.get() && !TextUtils.isEmpty(memoField.get())) {
            val optional = JSONObject()
            optional["memo"] = memoField.get()
            params["optional"] = optional
        }
        params["fioAddress"] = fioField.get()
        // An existing address goes to the edit endpoint, a new one to the save endpoint.
        if (isEditAddress.get())
            editAddress(context, params) else saveAddress(context, params)
    }

    private fun saveAddress(context: Context, jsonObject: JSONObject) {
        launch(
            this,
            context,
            object : BaseCoroutinesCallBack<AddressEntity>() {


                override fun success(): (suspend (context: Context?, scope: CoroutineScope, response: BaseResponse<AddressEntity>) -> Unit) {
                    return { _, _,
                             response: BaseResponse<AddressEntity> ->

                        enableSave.set(false)
                        val data = response.data
                        if (data != null) {
                            SnackbarUtils.showSnackbarWithDismissAction(
                                context.getString(R.string.save_success),
                                {
                                    // The add event carries false and no address. Dismissing the
                                    // snackbar also closes an Activity context.
                                    RxBus.getInstance().send(RxCodeConstants.EVENT_ADDRESS_EDIT, CoinAddressEvent(false))
                                    if (context is Activity) {
                                        context.finish()
                                    }
                                })
                        }
                    }
                }

                override suspend fun createRequest(): BaseResponse<AddressEntity> {
                    return APIKT.service.saveAddressAsync(jsonObject).await()
                }
            })
    }


    private fun editAddress(context: Context, jsonObject: JSONObject) {
        launch(
            this,
            context,
            object : BaseCoroutinesCallBack<AddressEntity>() {


                override fun success(): (suspend (context: Context?, scope: CoroutineScope, response: BaseResponse<AddressEntity>) -> Unit) {
                    return { _, _, response ->
                        enableSave.set(false)
                        response.data?.apply {
                            SnackbarUtils.showSnackbarWithDismissAction(
                                context.getString(
                                    R.string.edit_commit_success
                                )
                            ) {
                                val coinAddressEvent = CoinAddressEvent(false)
                                // The edit event carries the withdrawAddress returned by the
                                // server, so listeners receive the updated record.
                                coinAddressEvent.coinAddress = withdrawAddress
                                RxBus.getInstance()
                                    .send(RxCodeConstants.EVENT_ADDRESS_EDIT, coinAddressEvent)
                                if (context is Activity) {
                                    context.finish()
                                }
                            }
                        }
                    }
                }

                override suspend fun createRequest(): BaseResponse<AddressEntity> {
                    return APIKT.service.editAddressAsync(coinAddress?.id ?: 0, jsonObject).await()
                }
            })
    }

    fun scanQrCode() {
        mHook?.scanQrCode()
    }

    fun showUseFioTipDialog(){
        mHook?.showUseFioTipDialog()
    }

    fun hideInputKeyboard(){
        mHook?.hideInputKeyboard()
    }

    /**
     * Screen-side actions. Each call goes through mHook?, so it does nothing when no hook is
     * attached.
     */
    interface UIHook : IHook {
        fun scanQrCode()

        fun selectCoin()

        fun selectChain()

        fun showUseFioTipDialog()

        fun hideInputKeyboard()
    }
}
