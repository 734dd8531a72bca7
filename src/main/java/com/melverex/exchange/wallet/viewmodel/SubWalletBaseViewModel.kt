/*
 * Backs a wallet sub-account screen with data-binding observables: BTC, satoshi and legal-currency
 * amounts are held as raw strings and rendered into matching display strings, which are masked
 * with asterisks while balances are hidden. Setting `type` drives most of the state: its callback
 * recomputes the title, the WALLET/VLTP flags, the detail toggle and the menu list, and the same
 * type picks the "positions" value sent with the banner and announcement requests. Network results
 * go through handleBanner and handleAnnounce, which set visibility flags; the first banner goes to
 * an optional BaseHook, and announcement state is folded into announceType by updateAnnounceType.
 * Raw values need to be set before setHideBalances or updateBtcValueString runs, because within
 * this class the display strings are refreshed only by those calls or by a change of
 * isSATValuation.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.entity.AnnounceResult
import com.melverex.exchange.entity.Announces
import com.melverex.exchange.entity.BannerEntity
import com.melverex.exchange.entity.BannersResp
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.entity.WalletMenuEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil

/**
 * Base for sub-wallet view models; subclasses fill the raw value fields and may override the
 * rendering methods, which are open.
 */
abstract class SubWalletBaseViewModel<T> : BaseViewModelPro<T>() {
    @JvmField
    val type: ObservableField<String> = ObservableField("")
    @JvmField
    val btcTotalString: ObservableField<String> = ObservableField("")
    @JvmField
    val btcTotalUnit: ObservableField<String> = ObservableField(XmlBindingUtils.getBtcTotalUnit())
    /**
     * Starts from the persisted "is_satoshi_valuation" preference, which switchSatOrCurrency
     * writes back before flipping this flag.
     */
    @JvmField
    val isSATValuation = ObservableBoolean(AppMk.getInstance().getBooleanValue("is_satoshi_valuation", false))
    val hideBalance = ObservableBoolean(false)
    /**
     * Placeholder shown in value fields until real amounts are set.
     */
    val defaultValue: String = "--"
    @JvmField
    val btcValue: ObservableField<String> = ObservableField(defaultValue)
    val btcValueString: ObservableField<String> = ObservableField(defaultValue)

    val btcAValue: ObservableField<String> = ObservableField(defaultValue)
    val btcAValueString: ObservableField<String> = ObservableField(defaultValue)

    val btcUValue: ObservableField<String> = ObservableField(defaultValue)
    val btcUValueString: ObservableField<String> = ObservableField(defaultValue)

    /**
     * Raw and display pairs: the BTC totals are rendered by updateBtcValueString, and the legal
     * (LT) totals by setHideBalances with the currency symbol.
     */
    val totallBTC: ObservableField<String> = ObservableField("")
    val totallBTCStr: ObservableField<String> = ObservableField("--")
    val totallLT: ObservableField<String> = ObservableField("")
    val totallLTStr: ObservableField<String> = ObservableField("--")
    val totalmvBTC: ObservableField<String> = ObservableField("")
    val totalmvBTCStr: ObservableField<String> = ObservableField("--")
    val totalmvLT: ObservableField<String> = ObservableField("")
    val totalmvLTStr: ObservableField<String> = ObservableField("--")

    @JvmField
    val legalValue: ObservableField<String> = ObservableField(defaultValue)
    @JvmField
    val legalCurrency: ObservableField<String> = ObservableField("--")
    val legalValueString: ObservableField<String> = ObservableField(defaultValue)
    private val defaultHideValue = "*****"
    @JvmField
    val showEmpty: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds one of the codes documented on updateAnnounceType; it stays -1 only until the init
     * block calls it.
     */
    val announceType: ObservableInt = ObservableInt(-1)
    val typeIsTotal = ObservableBoolean(false)   // 判断是否是总账户
    val typeIsFinance = ObservableBoolean(false)   // 判断是否是理财账户
    val showDetail = ObservableBoolean(false)   // 显示计价详情
    val isNoAssets = ObservableBoolean(false)     // 总资产为空
    val isCleanField = ObservableBoolean(false)   //清仓
    val isInMaintainField = ObservableBoolean(false)  //维护中
    /**
     * Private and read only by updateAnnounceType, so announcement visibility is exposed through
     * announceType rather than this flag.
     */
    private val hsaAnnounceField = ObservableBoolean(false)   //有公告
    val announceTitleField = ObservableField<String>("")   //公告
    val announceLinkField = ObservableField<String>("")   //公告链接
    val showBannerField = ObservableBoolean(false)   //有banner

    /**
     * Coin amounts are cut to totalDigits decimals, and legal amounts to currencyDigits;
     * currencyDigits is read each time setHideBalances runs.
     */
    val totalDigits: Int = 8  // 算额总位数
    var currencyDigits: Int = 2  // 算额法币位数


    /**
     * Replaced with a new list, not modified in place, whenever type changes.
     */
    var menuList: ArrayList<WalletMenuEntity> = arrayListOf()

    /**
     * The callbacks are registered before any value is set, and ObservableField only notifies when
     * the value actually changes, so the initial empty type fires nothing and the menu stays empty
     * until a real type is set.
     */
    init {
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                btcTotalString.set(WalletBindingUtil.getSubWalletTitle(App.getContext(), type.get()!!))
                typeIsTotal.set(TextUtils.equals(type.get(), "WALLET"))
                typeIsFinance.set(TextUtils.equals(type.get(), "VLTP"))
                // WALLET follows the "show_profit_and_loss_analysis" preference (default false),
                // VLTP never shows details, and any other type always does.
                showDetail.set(
                    when (type.get()) {
                        "WALLET" -> AppMk.getInstance().getBooleanValue("show_profit_and_loss_analysis", false)
                        "VLTP" -> false
                        else -> {true}
                    })
                initMenuList()
            }
        })
        // Both the title and the unit depend on the valuation mode, so they are rebuilt here;
        // calling setHideBalances with the current state then re-renders the legal strings and,
        // through it, the BTC strings.
        isSATValuation.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                btcTotalString.set(WalletBindingUtil.getSubWalletTitle(App.getContext(), type.get()!!))
                btcTotalUnit.set(XmlBindingUtils.getBtcTotalUnit())
                updateBtcValueString()
                setHideBalances(hideBalance.get())
            }
        })
        btcValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Drives the empty-assets view, so a value such as "0.00000000" parses to 0.0 and
                // sets isNoAssets to true.
                isNoAssets.set(DoubleUtil.parseDouble(btcValue.get()) == 0.0)
            }
        })
        // Runs once at construction, and because both flags start false, the result is 3 when
        // offline and -1 otherwise.
        updateAnnounceType()
    }

    private fun initMenuList() {
        // A null type becomes an empty key instead of failing.
        menuList = WalletBindingUtil.getMenuList(type.get() ?: "")
    }

    /**
     * 隐藏余额显示
     */
    open fun setHideBalances(isHide: Boolean) {
        // The prefix is "≈ ", then the money symbol for legalCurrency, then a space; the value is
        // cut to currencyDigits decimals by format2Digits before formatMicrometer.
        hideBalance.set(isHide)
        val symbol = "\u2248 ${AppMk.getInstance().getMoneySymbol(legalCurrency.get())} "
        legalValueString.set(if (isHide) "*****"
        else symbol + StringUtil.formatMicrometer(DoubleUtil.format2Digits(legalValue.get(), currencyDigits))
        )
        if (isHide) {
            totallLTStr.set(defaultHideValue)
            totalmvLTStr.set(defaultHideValue)
        } else {
            totallLTStr.set(symbol + StringUtil.formatMicrometer(DoubleUtil.format2Digits(totallLT.get(), currencyDigits)))
            totalmvLTStr.set(symbol + StringUtil.formatMicrometer(DoubleUtil.format2Digits(totalmvLT.get(), currencyDigits)))
        }
        // Called last so that the BTC strings follow the hide state that was just stored.
        updateBtcValueString()
    }

    /**
     * For each of the five BTC pairs, satoshi mode uses getSATValuation1 with 0, and the other
     * mode cuts to 8 decimals and passes the result through formatCoinQuantity.
     */
    open fun updateBtcValueString() {
        if (hideBalance.get()) {
            btcValueString.set("*****")
            btcAValueString.set("*****")
            btcUValueString.set("*****")
            totallBTCStr.set(defaultHideValue)
            totalmvBTCStr.set(defaultHideValue)
        } else {
            btcValueString.set(
                if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(btcValue.get(), 0)
                else StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(btcValue.get(), totalDigits))
            )
            btcAValueString.set(
                if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(btcAValue.get(), 0)
                else StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(btcAValue.get(), totalDigits))
            )
            btcUValueString.set(
                if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(btcUValue.get(), 0)
                else StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(btcUValue.get(), totalDigits))
            )
            totallBTCStr.set(
                if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(totallBTC.get(), 0)
                else StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(totallBTC.get(), totalDigits))
            )
            totalmvBTCStr.set(
                if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(totalmvBTC.get(), 0)
                else StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(totalmvBTC.get(), totalDigits))
            )
        }
    }

    /**
     * -1 无公告
     * 1 有公告
     * 2 维护状态
     * 3 无网络状态
     */
    fun updateAnnounceType() {
        // The checks have a fixed priority: being offline outranks maintenance, which outranks an
        // announcement, so an offline screen that has an announcement still gets 3.
        if (!NetWorkUtil.isNetConnected(App.getContext())) {
            announceType.set(3)
            return
        }
        if (isInMaintainField.get()) {
            announceType.set(2)
            return
        }
        if (hsaAnnounceField.get()) {
            announceType.set(1)
            return
        }
        announceType.set(-1)
    }

    /**
     * The preference is saved first, and flipping the field then fires the isSATValuation callback
     * at once, re-rendering everything; the snackbar and the RxBus event both read the new value,
     * naming "Satoshi" or "BTC".
     */
    open fun switchSatOrCurrency() {
        AppMk.getInstance().setBooleanValue("is_satoshi_valuation", !isSATValuation.get())
        isSATValuation.set(!isSATValuation.get())
        var tips = App.getContext().getString(R.string.switch_btc_sats_tip)
        tips = String.format(tips, if (isSATValuation.get()) "Satoshi" else "BTC")
        SnackbarUtils.showSnackbar(tips)
        // 通知计价单位切换
        RxBus.getInstance().send(RxCodeConstants.EVENT_BTC_TOTAL_UNIT, isSATValuation.get())
    }

    /**
     * The total account opens the profit and loss page, and every other type opens the finance
     * record screen with its type passed as the "type" extra.
     */
    fun toWalletDetail(context: Context) {
        if (TextUtils.equals(type.get(), "WALLET")) {
            WebPageUtil.goProfitAndLossAnalysis(context)
        } else {
            ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
                .withString("type", type.get())
                .navigation(context)
        }
    }

    fun getBanner(activity: BaseMvvmActivity<*, *>) {
        // For WALLET, positions is "wallet"; for any other type it is "wallet_" plus the type, so
        // VLTP gives "wallet_VLTP".
        val arrayMap = HashMap<String, String>(2)
        arrayMap["platform"] = "app"
        if (TextUtils.equals("WALLET", type.get())) {
            arrayMap["positions"] = "wallet"
        } else {
            arrayMap["positions"] = "wallet_${type.get()}"
        }
        // The subscription is bound to the activity lifecycle, and only a successful response
        // reaches handleBanner.
        subscribeKt(Api.getApiService().getBannersNocache(arrayMap),
            object : BaseObserver<BannersResp>(activity, false, true, false) {
                override fun onSuccess(result: BannersResp) {
                    handleBanner(result)
                }
            }, activity.bindToLifecycle()
        )
    }

    fun getAnnounces(activity: BaseMvvmActivity<*, *>) {
        // When not logged in locally it returns early, leaving the announcement fields and
        // announceType as they were.
        if (!AccountMk.getInstance().isLocalLogin()) return
        val arrayMap: MutableMap<String, String> = HashMap(3)
        arrayMap["type"] = "special"
        arrayMap["target"] = "app"
        if (TextUtils.equals(type.get(), "WALLET")) {
            arrayMap["positions"] = "wallet"
        } else {
            arrayMap["positions"] = "wallet_${type.get()}"
        }
        // Uses the same positions rule as getBanner, and a success is passed on to handleAnnounce.
        subscribeKt(Api.getApiService().getAnnounces(arrayMap),
            object : BaseObserver<AnnounceResult>(activity, false, true, false) {
                override fun onSuccess(result: AnnounceResult) {
                    handleAnnounce(result)
                }
            }, activity.bindToLifecycle()
        )
    }

    /**
     * 有公告：显示第一条公告的标题和链接
     * 无公告：不展示
     * @param announceResult
     */
    internal fun handleAnnounce(announceResult: AnnounceResult?) {
        // Only the first announcement is shown; with a null or empty list the flag is cleared, but
        // the old title and link stay in their fields.
        if (announceResult?.announces != null && (announceResult.announces?.size ?:0)> 0) {
            hsaAnnounceField.set(true)
            val announce: Announces = announceResult.announces!![0]
            announceTitleField.set(announce.title.getDefaultString(App.getContext()))
            announceLinkField.set(announce.link.getDefaultString(App.getContext()))
        } else {
            hsaAnnounceField.set(false)
        }
        // Called in both branches so that announceType always follows the new flag.
        updateAnnounceType()
    }

    /**
     * 有banner：显示并更新第一个banner
     * 无banner：不展示
     * @param bannersResp
     */
    internal fun handleBanner(bannersResp: BannersResp?) {
        // Unlike handleAnnounce, this does not touch announceType; a null response or empty list
        // hides the banner.
        if (bannersResp?.list == null || bannersResp.list.isEmpty()) {
            showBannerField.set(false)
        } else {
            showBannerField.set(true)
            // With no hook set, the banner is marked visible but its content is not updated.
            baseHook?.updateBanner(bannersResp.list[0])
        }
    }

    /**
     * Set by the owner of this view model to receive the first banner from handleBanner.
     */
    var baseHook: BaseHook? = null

    interface BaseHook {
        fun updateBanner(bannerEntity: BannerEntity)
    }
}
