/*
 * Takes a futures order from an Intent and splits its take-profit and stop-loss settings into a
 * second detail row and a third detail row for data binding. initData must run first: it replaces
 * the default empty order, records whether both prices are set, and then fills both rows. The
 * second row shows take-profit whenever its price is above zero and stop-loss otherwise. The third
 * row always mirrors stop-loss. confirm closes the screen when it is given an Activity.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.FutureOrder
import com.evleza.klinelib.util.DoubleUtil

class StopLimitDetailViewModel : BaseViewModelPro<Any>() {
    val futureOrder = ObservableField<FutureOrder>(FutureOrder())
    val hasTakeProfitAndStopLoss = ObservableBoolean(false) //是否同时设置了止盈和止损
    val typeIsTakeProfitSecond = ObservableBoolean(false) //第二个是否是止盈  true:止盈， false:止损
    val triggerTypeSecond = ObservableField("") //第二个止盈止损单的trigger_type
    val triggerPriceSecond = ObservableField("") //止盈或止损的触发价格(根据上面typeIsTakeProfitSecond判断)
    val triggerLeverSecond = ObservableField("") //止盈或止损的触发杠杆(根据上面typeIsTakeProfitSecond判断)

    val typeIsTakeProfitThird = ObservableBoolean(false) //第三个是否是止盈
    val triggerTypeThird = ObservableField("")
    val triggerPriceThird = ObservableField("")
    val triggerLeverThird = ObservableField("")
    fun initData(intent: Intent?) {
        // With a null intent, the default empty FutureOrder stays and both rows are filled from
        // its fields.
        if (intent != null) futureOrder.set(intent.getSerializableExtra("bundle_key_item_date") as FutureOrder)
        futureOrder.get()?.let { it ->
            hasTakeProfitAndStopLoss.set(DoubleUtil.parseDouble(it.takeProfitPrice) > 0 && DoubleUtil.parseDouble(it.stopLossPrice) > 0)
            // Both helpers read futureOrder again, so they must run after the set above.
            initSecondOrder()
            initThirdOrder()
        }
    }

    /**
     * For example, a take-profit price of "0" with a stop-loss price of "95" makes this row a
     * stop-loss row with the stop-loss source, price and lever.
     */
    private fun initSecondOrder() {
        futureOrder.get()?.let { it ->
            if (DoubleUtil.parseDouble(it.takeProfitPrice) > 0) {
                typeIsTakeProfitSecond.set(true)
                triggerTypeSecond.set(it.takeProfitSource)
                triggerPriceSecond.set(it.takeProfitPrice)
                triggerLeverSecond.set(it.takeProfitLever)
            } else {
                typeIsTakeProfitSecond.set(false)
                triggerTypeSecond.set(it.stopLossSource)
                triggerPriceSecond.set(it.stopLossPrice)
                triggerLeverSecond.set(it.stopLossLever)
            }
        }
    }

    /**
     * Filled whether or not both prices exist. The view can use hasTakeProfitAndStopLoss to decide
     * whether to show it.
     */
    private fun initThirdOrder() {
        futureOrder.get()?.let { it ->
            typeIsTakeProfitThird.set(false)
            triggerTypeThird.set(it.stopLossSource)
            triggerPriceThird.set(it.stopLossPrice)
            triggerLeverThird.set(it.stopLossLever)
        }
    }

    /**
     * A Context that is not an Activity is ignored.
     */
    fun confirm(context: Context) {
        if (context is Activity) {
            context.finish()
        }
    }
}
