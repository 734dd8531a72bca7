/*
 * Holds the state behind a chart settings dialog: the chart height step, window, main indicator,
 * sub-indicator flags and switches for overlay lines and trade markers. Each value is loaded from
 * CommonMK storage under a fixed key, and the overlay switches also save their own changes. The
 * init block registers one change listener per overlay switch. That listener writes the new value
 * back under the same key that updateStatus reads, then forwards it to the attached
 * DialogKSettingHook. Because of this, calling updateStatus both loads the dialog state and
 * replays any switch that differs from its current value to the hook.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook

class DialogKSettingViewModel : BaseViewModelPro<DialogKSettingViewModel.DialogKSettingHook>() {

    @JvmField val isSpot = ObservableBoolean(false)
    /**
     * Step for the chart height, read from "MK_CHART_HEIGHT" with a fallback of 1 both at
     * construction and in updateStatus.
     */
    @JvmField val heightStep = ObservableInt(1)
    /**
     * mainIndicator and windowSelect stay 0 until updateStatus loads them; this class never writes
     * them back to storage.
     */
    @JvmField val mainIndicator = ObservableField<Int>(0)
    @JvmField val windowSelect = ObservableField<Int>(0)

    /**
     * The four sub-indicator flags are only loaded in updateStatus. They have no listener here, so
     * changing them neither persists nor reaches the hook from this class.
     */
    val macdSelect = ObservableBoolean(false)

    val volSelect = ObservableBoolean(false)

    val kdjSelect = ObservableBoolean(false)

    val rsiSelect = ObservableBoolean(false)

    /**
     * Overlay switches start false, except tradePointOpen, which starts true. These starting
     * values decide which switches fire their listeners on the first updateStatus call.
     */
    val priceLineOpen = ObservableBoolean(false)
    val forcedCloseLineOpen = ObservableBoolean(false)
    val positionLineOpen = ObservableBoolean(false)
    val takeProfitLineOpen = ObservableBoolean(false)
    val stopLossLineOpen = ObservableBoolean(false)
    val orderLineOpen = ObservableBoolean(false)
    val gridLineOpen = ObservableBoolean(false)
    val tradePointOpen = ObservableBoolean(true)

    /**
     * Starts true and is not changed anywhere in this class.
     */
    @JvmField val isShowHeightSetting = ObservableBoolean(true)

    init {
        // The height is loaded at construction so a binding can show it before updateStatus runs.
        heightStep.set(CommonMK.decodeInt("MK_CHART_HEIGHT", 1))
        // ObservableBoolean notifies only when set changes the value, so setting the same value
        // writes nothing and skips the hook. If getmHook() returns null, the value is still
        // persisted and only the hook call is skipped.
        priceLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("MK_LAST_PRICE_OPEN", priceLineOpen.get())
                getmHook()?.updateLastPriceLimit(priceLineOpen.get())
            }
        })
        forcedCloseLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("MK_LIQ_OPEN", forcedCloseLineOpen.get())
                getmHook()?.updateLiqLimit(forcedCloseLineOpen.get())
            }
        })
        positionLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("AVG_ENTER_OPEN", positionLineOpen.get())
                getmHook()?.updateAvgEnterLimit(positionLineOpen.get())
            }
        })
        takeProfitLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("TAKE_PROFIT_OPEN", takeProfitLineOpen.get())
                getmHook()?.updateTakeProfitLimit(takeProfitLineOpen.get())
            }
        })
        stopLossLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("STOP_LOSS_OPEN", stopLossLineOpen.get())
                getmHook()?.updateStopLossLimit(stopLossLineOpen.get())
            }
        })
        orderLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("ORDER_LINE_OPEN", orderLineOpen.get())
                getmHook()?.updateOrderLimit(orderLineOpen.get())
            }
        })
        gridLineOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("GRID_LINE_OPEN", gridLineOpen.get())
                getmHook()?.updateGridLine(gridLineOpen.get())
            }
        })
        tradePointOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                CommonMK.encodeBoolean("TRADE_POINT_OPEN", tradePointOpen.get())
                getmHook()?.updateBuySellMark(tradePointOpen.get())
            }
        })


    }

    /**
     * Reloads every setting from storage; call this before showing the dialog. Example:
     * priceLineOpen starts false and "MK_LAST_PRICE_OPEN" is unset, so the default true is set.
     * The value changes, which re-saves true and calls updateLastPriceLimit(true).
     * takeProfitLineOpen defaults to false, the same as its starting value, so nothing fires.
     */
    fun updateStatus() {
        heightStep.set(CommonMK.decodeInt("MK_CHART_HEIGHT", 1))
        windowSelect.set(CommonMK.decodeInt("K_SETTING_WINDOW", 0))
        mainIndicator.set(CommonMK.decodeInt("MK_MAIN_INDICATOR", 0))

        // MACD falls back to true. The other three use the single-argument decodeBoolean, whose
        // fallback is defined in CommonMK.
        volSelect.set(CommonMK.decodeBoolean("MK_SUB_MAVOL"))
        macdSelect.set(CommonMK.decodeBoolean("MK_SUB_MACD", true))
        kdjSelect.set(CommonMK.decodeBoolean("MK_SUB_KDJ"))
        rsiSelect.set(CommonMK.decodeBoolean("MK_SUB_RSI"))

        priceLineOpen.set(CommonMK.decodeBoolean("MK_LAST_PRICE_OPEN", true))
        forcedCloseLineOpen.set(CommonMK.decodeBoolean("MK_LIQ_OPEN", true))
        positionLineOpen.set(CommonMK.decodeBoolean("AVG_ENTER_OPEN", true))
        takeProfitLineOpen.set(CommonMK.decodeBoolean("TAKE_PROFIT_OPEN", false))
        stopLossLineOpen.set(CommonMK.decodeBoolean("STOP_LOSS_OPEN", false))
        orderLineOpen.set(CommonMK.decodeBoolean("ORDER_LINE_OPEN", true))
        gridLineOpen.set(CommonMK.decodeBoolean("GRID_LINE_OPEN", true))
        tradePointOpen.set(CommonMK.decodeBoolean("TRADE_POINT_OPEN", true))
    }

    /**
     * Implemented by whoever shows the dialog. This class calls only the overlay and mark methods,
     * from the listeners above; it makes no calls to the window, height or indicator methods.
     */
    interface DialogKSettingHook : IHook {
        fun updateKWindowSetting(windowSelect: Int)

        fun updateChartHeight(step: Int)

        fun updateChartMainIndicator(mainIndicator: Int)

        fun updateChartSubIndicator(subIndicator: Int, select: Boolean)

        fun updateLastPriceLimit(isOpen: Boolean)

        fun updateLiqLimit(isOpen: Boolean)

        fun updateAvgEnterLimit(isOpen: Boolean)

        fun updateTakeProfitLimit(isOpen: Boolean)

        fun updateStopLossLimit(isOpen: Boolean)

        fun updateOrderLimit(isOpen: Boolean)

        fun updateGridLine(isOpen: Boolean)

        fun updateBuySellMark(isOpen: Boolean)
    }
}
