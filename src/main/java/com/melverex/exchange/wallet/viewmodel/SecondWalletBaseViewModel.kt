/*
 * Shared base for the wallet view models that show balance totals. Subclasses write raw amounts,
 * kept as strings, into the observable fields and then call updateValueString, which turns each
 * raw field into its paired display string. hideBalance masks every display string, and
 * isSATValuation switches the BTC-side amounts to satoshi formatting. Property initialisers and
 * init blocks run in the order they appear, which is why the label is first built only after
 * btcTotalString exists.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.fragment.SharePositionDialog
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.evleza.klinelib.util.DoubleUtil

/**
 * T is the hook type stored by BaseViewModelPro.
 */
abstract class SecondWalletBaseViewModel<T> : BaseViewModelPro<T>() {
    // ViewModel 共用
    val type = ObservableField<String>("")
    /**
     * Subclasses set both flags; HoldSavingsViewModel keeps at least one of them false.
     */
    val showEmpty = ObservableBoolean(false)
    val showEmptyList = ObservableBoolean(false)

    // 共用数据统计
    val hideBalance = ObservableBoolean(CommonMK.decodeBoolean("hideBalances"))
    /**
     * totalDigits sets the decimals for BTC-side amounts when not in SAT mode. currencyDigits sets
     * the decimals for legal amounts and can be replaced by a subclass.
     */
    var totalDigits = 8
    var currencyDigits = 2

    // 是否是聪单位
    val isSATValuation = ObservableBoolean(
        AppMk.getInstance().getBooleanValue
            ("is_satoshi_valuation", false)
    )

    open fun setHideBalances(isHide: Boolean) {
        hideBalance.set(isHide)
        updateValueString()
    }

    /**
     * Formatting reads the isSATValuation field, so that field must already hold the new unit when
     * this is called.
     */
    open fun setBtcTotalUnit(isSATValuation: Boolean) {
        updateValueString()
    }

    /**
     * The unit from totalUnit is placed through the brackets format resource after the
     * total-amount text.
     */
    fun updateBtcTotalString() {
        btcTotalString.set(
            App.getContext().getString(R.string.red_packet_total_amount) + String.format(
                App.getContext().getString(R.string.brackets), totalUnit
            )
        )
    }


    /**
     * Worked out on every read, so it always follows the current isSATValuation value.
     */
    val totalUnit: String
        get() = if (isSATValuation.get()) "SATS" else "BTC"


    /**
     * Stays "--" until a subclass sets it, and appears between "≈ " and the amount in every legal
     * string.
     */
    val moneySymbol = ObservableField("--")


    /**
     * The callback rebuilds only the unit label; the amount strings change only when
     * updateValueString is called.
     */
    init {
        isSATValuation.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateBtcTotalString()
            }
        })
    }


    // ************************** 以下是数据统计展示 *********************************
    val btcValue = ObservableField("--")
    /**
     * Each raw field has a matching ...String field, which is the one a view should show; raw
     * values start as "--".
     */
    val btcValueString = ObservableField("--")
    val legalValue = ObservableField("--")
    val legalValueString = ObservableField("--")

    val btcTotalString = ObservableField("")

    // 累计收益
    val accumulatedEarnings = ObservableField("--")
    val accumulatedEarningsString = ObservableField("--")

    // 累计收益法币
    val accumulatedEarningsLegal = ObservableField("--")
    val accumulatedEarningsLegalString = ObservableField("--")

    // value 是数额
    val liveValue = ObservableField("--")
    val liveValueString = ObservableField("--")
    val liveValueLegal = ObservableField("--")
    val liveValueSLegalString = ObservableField("--")
    val regularValue = ObservableField("--")
    val regularValueString = ObservableField("--")
    val regularValueLegal = ObservableField("--")
    val regularValueLegalString = ObservableField("--")

    /**
     * This must come after the btcTotalString declaration; calling it in the earlier init block
     * would reach a field that is not yet initialised.
     */
    init {
        updateBtcTotalString()
    }

    fun updateValueString() {
        // When hidden, all eight display strings become "*****" and the raw values are left as
        // they are.
        if (hideBalance.get()) {
            btcValueString.set("*****")
            legalValueString.set("*****")
            accumulatedEarningsString.set("*****")
            accumulatedEarningsLegalString.set("*****")
            liveValueString.set("*****")
            liveValueSLegalString.set("*****")
            regularValueString.set("*****")
            regularValueLegalString.set("*****")
        } else {
            if (isSATValuation.get()) {
                // SAT mode uses getSATValuation1 for the holdings and getSATValuation2 for
                // earnings, each with 0 as the second argument.
                btcValueString.set(XmlBindingUtils.getSATValuation1(btcValue.get(), 0))
                accumulatedEarningsString.set(XmlBindingUtils.getSATValuation2(accumulatedEarnings.get(), 0))
                liveValueString.set(XmlBindingUtils.getSATValuation1(liveValue.get(), 0))
                regularValueString.set(XmlBindingUtils.getSATValuation1(regularValue.get(), 0))
            } else {
                // Otherwise each BTC-side amount is cut to totalDigits decimals by format2Decimal
                // and then passed to formatCoinQuantity.
                btcValueString.set(StringUtil.formatCoinQuantity(DoubleUtil.format2Decimal(btcValue.get(), totalDigits)))
                // Only earnings also go through getSignNumber1, which is why showShareDialog
                // strips "+" from this string.
                accumulatedEarningsString.set(
                    XmlBindingUtils.getSignNumber1(
                        StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(
                                accumulatedEarnings.get(), totalDigits
                            )
                        )
                    )
                )
                liveValueString.set(
                    StringUtil.formatCoinQuantity(
                        DoubleUtil.format2Decimal(
                            liveValue.get(),
                            totalDigits
                        )
                    )
                )
                regularValueString.set(
                    StringUtil.formatCoinQuantity(
                        DoubleUtil.format2Decimal(
                            regularValue.get(), totalDigits
                        )
                    )
                )
            }
            // Legal strings are built the same way in both modes: "≈ " + symbol + " " + the amount
            // formatted to currencyDigits. With the default symbol, each one begins "≈ -- ".
            legalValueString.set(
                "≈ " + moneySymbol.get() + " " + StringUtil.formatMicrometer(
                    DoubleUtil.format2Decimal(
                        legalValue.get(),
                        currencyDigits
                    )
                )
            )
            accumulatedEarningsLegalString.set(
                "≈ " + moneySymbol.get() + " " + StringUtil.formatMicrometer(
                    DoubleUtil.format2Decimal(
                        accumulatedEarningsLegal.get(), currencyDigits
                    )
                )
            )
            liveValueSLegalString.set(
                "≈ " + moneySymbol.get() + " " + StringUtil.formatMicrometer(
                    DoubleUtil.format2Decimal(
                        liveValueLegal.get(),
                        currencyDigits
                    )
                )
            )
            regularValueLegalString.set(
                "≈ " + moneySymbol.get() + " " + StringUtil.formatMicrometer(
                    DoubleUtil.format2Decimal(
                        regularValueLegal.get(), currencyDigits
                    )
                )
            )
        }
    }

    /**
     * Only a FragmentActivity opens the dialog; any other context does nothing.
     */
    fun showShareDialog(context: Context) {
        when (context) {
            is FragmentActivity -> {
                SharePositionDialog.newInstanceSaving(
                    totalUnit,
                    accumulatedEarningsString.get()?.replace("+", "")
                )
                    .show(context.supportFragmentManager,
                        "shareSavings"
                    )
            }
        }
    }

    /**
     * Does nothing by default; HoldSavingsViewModel overrides it to open the savings record page.
     */
    open fun goEarningDetail(context: Context) {

    }


}
