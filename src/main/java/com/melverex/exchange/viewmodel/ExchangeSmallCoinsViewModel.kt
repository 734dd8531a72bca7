/*
 * View model for a screen that turns small coin balances into one chosen coin.
 * loadExchangeCoinSetting sends two requests: a settings request that fills the threshold and
 * limit tip, and a spot balance request that, together with the settings' blocked currencies,
 * yields blackCoinList. loadSmallCoins fetches the convertible coins for the current exchangeCoin
 * and keeps any earlier selection whose cur still appears. Selection methods change
 * selectSmallCoinList and then call updateSelectText, which recomputes totals, tips and button
 * states. Every rebuild of smallCoinAndFooterList ends in mHook.onReqSuccess. exchangeCoin should
 * be set before loadSmallCoins, because its value is sent as the code parameter.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.base.CoroutinesCallBack2
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.entity.ConvertCoins
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 小额币兑换
 */
class ExchangeSmallCoinsViewModel : BaseViewModelPro<ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook>() {

    //是否显示小额币列表的loading，默认显示
    val isShowLoading = ObservableBoolean(true)

    //小额币列表是否为空
    val isEmpty = ObservableBoolean(false)

    //是否全选
    val isSelectAll = ObservableBoolean(false)

    //兑换按钮是否可点击
    val isExchangeEnable = ObservableBoolean(false)

    //选中小额币的价值提示语
    val selectTextTip = ObservableField<CharSequence>("")

    //总共aab价值提示语
    val totalAABValueTip = ObservableField<CharSequence>("")

    //小额币兑换限制提示语
    val smallCoinLimitTip = ObservableField<String>("")

    //兑换币种
    val exchangeCoin = ObservableField<String>("")

    //非黑名单小额币列表
    val smallCoinList = mutableListOf<Coins?>()

    //黑名单小额币列表
    val blackCoinList = mutableListOf<Balances?>()

    //显示的小额币和footer
    val smallCoinAndFooterList = mutableListOf<Coins?>()

    //选中小额币列表
    val selectSmallCoinList = mutableListOf<Coins?>()

    //小额币兑换阀值，默认0
    var threshold: Int = 0

    //选中小额币总值，默认0
    var usdtCount: Double = 0.0

    //选中小额币兑换币种值，默认0
    var exchangeCoinCount: Double = 0.0

    //usdt展示精度
    var usdtDigit = DigitsUtils.getInstance().getCoinDisigts("USDT")

    //兑换币种展示精度
    var exchangeCoinDigit = 8

    init {
        // Whenever exchangeCoin is set to a new value, the display precision is looked up again.
        // The initial "" is assigned before this callback exists, so exchangeCoinDigit stays 8
        // until the first set.
        exchangeCoin.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                exchangeCoinDigit = DigitsUtils.getInstance().getCoinDisigts(exchangeCoin.get())
            }
        })
    }

    /**
     * 获取兑换币种
     */
    fun loadExchangeCoinSetting(context: Context) {
        // When not logged in, nothing is loaded, so threshold stays 0 and smallCoinLimitTip stays
        // empty.
        if (!AccountMk.getInstance().isLocalLogin) return

        launch(this, context, object : CoroutinesCallBack2<FiatSetting, BalanceData>() {

            // Both requests run silently, with no progress dialog and no failure toast.
            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return false
            }

            override fun createRequest1Async(): Deferred<BaseResponse<FiatSetting>> {
                val map = HashMap<String, String>()
                map["keys"] = "AABConvert"
                return APIKT.service.fetchSettingsAsync(map)
            }

            override fun createRequest2Async(): Deferred<BaseResponse<BalanceData>> {
                val map = HashMap<String, String>(2)
                // Only spot balances are requested. These are the only source of blacklisted
                // entries.
                map["purseType"] = "SPTP"
                return APIKT.service.getBalancesAsync(map)
            }

            override fun success1(): suspend (Context, CoroutineScope, BaseResponse<FiatSetting>) -> Unit = { _, _, r ->
                r.data?.AABConvert?.let {
                    // The limit tip takes expireHour and then threshold as its format arguments,
                    // in that order.
                    threshold = DoubleUtil.parseInt(it.threshold)
                    smallCoinLimitTip.set(
                            String.format(
                                    BasicLibApp.getContext().getString(R.string.small_balances_exchange_warn),
                                    it.expireHour,
                                    it.threshold
                            )
                    )
                }
            }

            override fun successAll(): suspend (Context, CoroutineScope, BaseResponse<FiatSetting>, BaseResponse<BalanceData>) -> Unit = { _, _, r1, r2 ->
                viewModelScope.launch {
                    // Clearing first keeps repeated loads from piling up duplicate blacklisted
                    // entries.
                    blackCoinList.clear()
                    blackCoinList.addAll(handleBalancesBlack(r2.data?.balances, r1.data?.AABConvert?.blCurs))
                    updateListAndBlack()
                }
            }
        })
    }

    /**
     * 筛选黑名单币种并设置展示精度
     */
    suspend fun handleBalancesBlack(
            blackCoinList: MutableList<Balances?>?,
            purseTypeBlackList: List<String?>?
    ): MutableList<Balances?> = withContext(Dispatchers.IO) {
        // The parameter blackCoinList shadows the property of the same name. Here it holds every
        // returned balance, and the property is not touched.
        val balancesBlackList = mutableListOf<Balances?>()
        blackCoinList?.forEach { balances ->
            if (purseTypeBlackList?.contains(balances?.cur) == true) {
                // Precision is written into the Balances object itself, using fiat digits for fiat
                // balances and coin digits otherwise.
                balances?.digits =
                        if (balances?.isFiat == true) DigitsUtils.getInstance()
                                .getFiatDisigts(balances.cur)
                        else DigitsUtils.getInstance().getCoinDisigts(balances?.cur)
                balancesBlackList.add(balances)
            }
        }
        return@withContext balancesBlackList
    }

    /**
     * 获取需要兑换的币种列表
     */
    fun loadSmallCoins(context: Context, showProgress: Boolean? = false) {
        // The spinner is hidden so a logged-out screen does not load forever. The existing lists
        // are left as they are.
        if (!AccountMk.getInstance().isLocalLogin) {
            isShowLoading.set(false)
            return
        }

        val params = HashMap<String, String>().also {
            // A null exchangeCoin is sent as an empty code.
            it["code"] = exchangeCoin.get() ?: ""
        }

        launch(this, context, object : BaseCoroutinesCallBack<ConvertCoins>() {

            override fun showProgress(): Boolean? {
                return showProgress
            }

            override suspend fun createRequest(): BaseResponse<ConvertCoins> {
                return APIKT.service.getConvertCoinsAsync(params).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<ConvertCoins>) -> Unit = { _, _, response ->
                isShowLoading.set(false)
                smallCoinList.clear()
                val newSelectList = mutableListOf<Coins?>()
                response.data?.coins?.forEach {
                    // Restores the previous selection by cur across reloads. For example, if BTC
                    // and ETH were selected and the new response holds ETH and XRP, the selection
                    // becomes just the new ETH object, and XRP stays unselected.
                    var isSelect: Coins? = null
                    selectSmallCoinList.forEach { select ->
                        if (TextUtils.equals(it?.cur, select?.cur)) {
                            isSelect = select
                            // return@forEach only skips to the next element and does not stop the
                            // loop. The result is still correct, since only whether a match exists
                            // is used.
                            return@forEach
                        }
                    }
                    it?.itemSelect = null != isSelect
                    // The fresh object from the response is stored rather than the old one, so the
                    // totals use the latest vUSDT and vCode.
                    if (null != isSelect) newSelectList.add(it)
                    smallCoinList.add(it)
                }
                selectSmallCoinList.clear()
                selectSmallCoinList.addAll(newSelectList)
                isEmpty.set(smallCoinList.isEmpty())
                updateSelectText()
                updateListAndBlack()
            }

            // On failure the previous list is kept, and isEmpty describes that old list.
            override fun error(): (e: Int, hint: String, t: Throwable) -> Unit = { _, _, _ ->
                isShowLoading.set(false)
                isEmpty.set(smallCoinList.isEmpty())
                mHook?.onReqFailure()
            }
        })
    }

    /**
     * 处理footer数据
     */
    fun updateListAndBlack() {
        smallCoinAndFooterList.clear()
        smallCoinAndFooterList.addAll(smallCoinList)
        // The footer is a placeholder Coins with localAdapterType 1 that carries the blacklist
        // count. It is added only when both lists are non-empty. Selection methods work on
        // smallCoinList, so the footer can never be selected.
        if (smallCoinList.isNotEmpty() && blackCoinList.isNotEmpty()) smallCoinAndFooterList.add(Coins().also {
            it.localAdapterType = 1
            it.blackCoinNum = blackCoinList.size
        })
        // Fires after each rebuild, whether triggered by loadSmallCoins or by the settings load.
        mHook?.onReqSuccess()
    }

    /**
     * 单个选中
     */
    fun addSelect(data: Coins?) {
        var isSelect: Coins? = null
        // Entries are de-duplicated by cur, so adding a coin that is already selected changes
        // nothing.
        selectSmallCoinList.forEach {
            if (TextUtils.equals(it?.cur, data?.cur)) {
                isSelect = it
                return@forEach
            }
        }
        // Unlike allSelect, this does not set itemSelect on the item.
        if (null == isSelect) {
            selectSmallCoinList.add(data)
            updateSelectText()
        }
    }

    /**
     * 单个不选中
     */
    fun removeSelect(data: Coins?) {
        var isSelect: Coins? = null
        selectSmallCoinList.forEach {
            // The null check makes the first entry with a matching cur the one that is removed.
            if (null == isSelect && TextUtils.equals(it?.cur, data?.cur)) {
                isSelect = it
                return@forEach
            }
        }
        isSelect?.let {
            selectSmallCoinList.remove(it)
            updateSelectText()
        }
    }

    /**
     * 全选
     */
    fun allSelect() {
        selectSmallCoinList.clear()
        // The selection takes the same Coins references as smallCoinList.
        selectSmallCoinList.addAll(smallCoinList)
        smallCoinList.forEach {
            it?.itemSelect = true
        }
        updateSelectText()
    }

    /**
     * 全不选
     */
    fun cancelAllSelect() {
        selectSmallCoinList.clear()
        smallCoinList.forEach {
            it?.itemSelect = false
        }
        updateSelectText()
    }

    /**
     * 更新选中后的展示数据
     */
    fun updateSelectText() {
        val selectCount: Int = selectSmallCoinList.size
        // Totals are rebuilt from zero on every call, so they never drift across repeated
        // selections.
        usdtCount = 0.0
        exchangeCoinCount = 0.0
        selectSmallCoinList.forEach {
            // The string values are summed. For example, vUSDT "1.2" and "3.45" give 4.65 before
            // rounding to usdtDigit.
            usdtCount += DoubleUtil.parseDouble(it?.vUSDT)
            exchangeCoinCount += DoubleUtil.parseDouble(it?.vCode)
        }
        // Rounding here is what decides the branch taken below. A tiny total can round to exactly
        // 0.0.
        usdtCount = DoubleUtil.format2Double(usdtCount, usdtDigit)
        exchangeCoinCount = DoubleUtil.format2Double(exchangeCoinCount, exchangeCoinDigit)
        //选中所有小额币兑换usdt展示文案
        val showTextTip: String = String.format(
                BasicLibApp.getContext().getString(R.string.you_have_selected_currencies),
                selectCount.toString(),
                StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(usdtCount, usdtDigit))
        )
        //选中所有小额币兑换usdt文案展示，兼容usdt为0的数据展示
        when {
            // The strings passed after the color are the parts to highlight. They are formatted
            // the same way as in showTextTip so they match its text.
            0 != selectCount && 0.0 != usdtCount -> selectTextTip.set(
                    StringUtil.getSpannableString(
                            showTextTip,
                            ContextCompat.getColor(BasicLibApp.getContext(), R.color.base_color_007dff),
                            selectCount.toString(),
                            StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(usdtCount, usdtDigit))
                    )
            )
            // When the total rounds to zero, only the count is passed for highlighting.
            0 != selectCount && 0.0 == usdtCount -> selectTextTip.set(
                    StringUtil.getSpannableString(
                            showTextTip,
                            ContextCompat.getColor(BasicLibApp.getContext(), R.color.base_color_007dff),
                            selectCount.toString()
                    )
            )
            0 == selectCount && 0.0 != usdtCount -> selectTextTip.set(
                    StringUtil.getSpannableString(
                            showTextTip,
                            ContextCompat.getColor(BasicLibApp.getContext(), R.color.base_color_007dff),
                            DoubleUtil.format2Decimal(usdtCount, usdtDigit)
                    )
            )
            else -> selectTextTip.set(showTextTip)
        }
        //选中所有小额币兑换币种数量展示文案
        totalAABValueTip.set(StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(exchangeCoinCount, exchangeCoinDigit)) + " " + exchangeCoin.get())

        // Select-all compares sizes, not identities, and is false for an empty selection.
        isSelectAll.set(selectSmallCoinList.isNotEmpty() && smallCoinList.size == selectSmallCoinList.size)
        // Exchange is enabled by any selection, even when its total rounds to zero.
        isExchangeEnable.set(selectSmallCoinList.isNotEmpty())
    }

    /**
     * Callbacks to the screen. onReqSuccess follows each display list rebuild and onReqFailure
     * follows a failed coin list request. allClick and exchangeClick are not called inside this
     * view model.
     */
    interface ExchangeSmallCoinsHook : IHook {

        /**
         * 获取数据异常
         */
        fun onReqFailure()

        /**
         * 获取数据成功
         */
        fun onReqSuccess()

        /**
         * 全选
         */
        fun allClick(view: View)

        /**
         * 兑换
         */
        fun exchangeClick()
    }
}
