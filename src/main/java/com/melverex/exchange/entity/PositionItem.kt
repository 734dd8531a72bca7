/*
 * Holds one futures position as mostly string fields and recomputes its unrealized PnL, total PnL,
 * PnL percentage, risk level and value. The no-argument calUnPnl is the entry point: it calls
 * calUnPnl(close, mark) with the stored close and mark prices, writes the three results into
 * unPnl, pnl and unPnlPercent, then runs calRiskLevel on the raw unPnl and finally refreshes
 * value. Each calculation branches on FutureCalculator.isBtcBase(symbol); the other branch also
 * passes the symbol's multiplier from Factors. Equality, hashing and toString use only id.
 */
package com.melverex.exchange.entity

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.utils.NumberUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.PriceUtil
import com.evleza.klinelib.util.DoubleUtil
import java.io.Serializable

data class PositionItem(

        val id: String?

) : Serializable, Cloneable {

    /**
     * Symbol is assigned after the primary constructor, so it plays no part in the generated copy
     * or component functions, which cover only id.
     */
    constructor(id: String?, symbol: String) : this(id) {
        this.symbol = symbol
    }

    var showTakeProfitStopLoss = false
        get() {
            // The getter never reads the backing field, so an assigned value is ignored; with the
            // "0.0" defaults for both prices this yields false.
            return DoubleUtil.parseDouble(stopLossPrice) > 0 || DoubleUtil.parseDouble(takeProfitPrice) > 0
        }

    /**
     * long short
     * */
    var side: String = ""


    /**
     * 合约名称
     * */
    var symbol: String = ""

    /**
     * USDT（BTT）
     * */
    var quote: String? = ""


    /**
     * BTC（BTT）
     * */
    var base: String? = ""


    /**
     * 合约标的现货币种
     * */
    var settlementCurrency: String? = ""


    /**
     * 持仓风险等级
     * */
    var riskLevel: String? = "0"


    /**
     * 未实现盈亏率
     * */
    var unPnlPercent: String = "0.00%"


    /**
     * 未实现盈亏
     * */
    var unPnl: String? = "0"


    /**
     * 已实现盈亏
     * */

    var realisedPnl: String? = "0"


    /**
     * 总盈亏
     * */
    var pnl: String? = "0"


    /**
     * 持仓数量contracts
     * */
    var amount: String = "0"


    /**
     * 已平仓数量
     * */
    var closedQty: String = "0"


    /**
     * 持仓价值
     * */
    var value: String = "0"


    /**
     * 开仓均价
     * */
    var entryPrice: String? = "0"

    var entryPriceString: String = "0"


    /**
     * 标记价格
     * */
    var markPrice: String? = "--"



    /**
     * 开仓价格
     * */
    var openPrice: String? = "0"


    var closePrice: String? = "--"



    /**
     * 平仓均价
     * */
    var avgClosedPrice: String? = "0"


    /**
     * 预估强平价格
     * */
    var liqPrice: String? = "0"


    /**
     * 保证金
     * */
    var margin: String? = "0"


    /**
     * 最大保证金
     * */
    var maxMargin: String? = "0"


    /**
     * 累计费用
     * */
    var funding: String? = "0"


    /**
     * 用户设置杠杆倍数
     * */
    var leverage: String? = "10"


    /**
     * 持仓杠杆倍数
     * */
    var posLeverage: String? = "10"


    /**
     * 合约基准货币精度
     * */
    var digits: Int = 8


    /**
     * 平仓时间
     * */
    var closeTimestamp: String? = ""


    /**
     * 止损触发价格
     * */
    var stopLossLever: String? = ""


    /**
     * 止损执行价格
     * */
    var stopLossPrice: String? = "0.0"


    /**
     * 止损触发价格类型
     * */
    var stopLossSource: String? = ""


    /**
     * 止盈触发价格
     * */
    var takeProfitLever: String? = ""


    /**
     * 止盈执行价格
     * */
    var takeProfitPrice: String? = "0.0"


    /**
     * 止盈触发价格类型
     * */
    var takeProfitSource: String? = ""


    /**
     * 持仓费用
     * */
    var commission: String? = "0.0"


    /**
     * 风险限额
     * */
    var riskLimit: String? = ""


    /**
     * 是否自动追加保证金
     * */
    var autoMarginCall: Boolean = false


    /**
     * 体验金存在时将其ID返回
     * */
    var bonusID: String? = ""


    /**
     * 是否体验金订单
     */
    fun isBonusOrder(): Boolean {
        // Any non-empty bonusID marks a bonus position; both null and "" mean it is not one.
        return !TextUtils.isEmpty(bonusID)
    }

    /**
     * 处理展示
     */
    fun getSettlementCurrencyShow(): String {
        // Bonus positions show the localized bonus label in place of the settlement currency; a
        // null currency shows as an empty string.
        return if (isBonusOrder()) {
            App.getContext().getString(R.string.bonus)
        } else {
            settlementCurrency ?: ""
        }
    }

    public override fun clone(): Any {
        // Object.clone makes a field-by-field shallow copy, which is permitted because the class
        // implements Cloneable.
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PositionItem

        // Only id is compared, so two items with the same id are equal even when every price
        // differs, and two null ids are equal.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing id alone; a null id hashes to 0.
        return id?.hashCode() ?: 0
    }

    fun calRiskLevel(unPnl: String) {
        // The amount is parsed as a double and truncated, so "12.7" contracts count as 12.
        val amount = DoubleUtil.parseDouble(amount).toInt()
        val entry = DoubleUtil.parseDouble(entryPrice)
        // This local shadows the leverage field, which is why the positive-PnL branch reads
        // this.leverage to get the original string.
        val leverage = DoubleUtil.parseDouble(leverage)
        val multiplier = Factors.getMultiplier(symbol)
        // Margin is recomputed from amount, entry price and leverage rather than read from the
        // margin field.
        val margin = if (FutureCalculator.isBtcBase(symbol)) {
            FutureCalculator.calculatePositionMargin(amount, entry, leverage, 0.0)
        } else {
            FutureCalculator.calculatePositionMargin2(amount, entry, leverage, 0.0, multiplier)
        }
        // With a positive unrealized PnL the risk level is just the leverage string formatted to
        // one decimal; otherwise it comes from the position value, the recomputed margin, the
        // taker fee and the PnL.
        riskLevel = if (DoubleUtil.parseDouble(unPnl) > 0) {
            DoubleUtil.format2DigitsDown(this.leverage, 1)
        } else {
            DoubleUtil.format2DigitsDown(
                    FutureCalculator.calculateRiskLevel(
                            DoubleUtil.parseDouble(FutureBindingUtil.getPositionValue(this)),
                            margin, Factors.getTakerFee(symbol), DoubleUtil.parseDouble(unPnl)
                    ),
                    1
            )
        }

    }


    /**
     * Returns three strings: the raw unrealized PnL, the total PnL formatted to the symbol's PnL
     * digits, and the percentage from calculatePnlPercent.
     */
    fun calUnPnl(close: String?, mark: String?): Array<String> {
        val amount = NumberUtil.parseInt(amount)
        val entry = DoubleUtil.parseDouble(entryPrice)
        // PriceUtil chooses which of close or mark drives the PnL, but commission below always
        // uses the parsed close argument.
        val price = DoubleUtil.parseDouble(PriceUtil.getPrice(close, mark))
        val margin = DoubleUtil.parseDouble(margin)
        val mul = Factors.getMultiplier(symbol)
        val fee = Factors.getTakerFee(symbol)
        val unPnl: Double
        val commission: Double
        if (FutureCalculator.isBtcBase(symbol)) {
            unPnl = FutureCalculator.calculateUnrealizedPnlRaw(
                    amount,
                    entry,
                    price
            )
            commission = FutureCalculator.calculateCommission(
                    amount.toDouble(),
                    DoubleUtil.parseDouble(close),
                    fee
            )
        } else {
            unPnl = FutureCalculator.calculateUnrealizedPnl2Raw(
                    amount,
                    entry,
                    price,
                    mul
            )
            commission = FutureCalculator.calculateCommission2(
                    amount.toDouble(),
                    DoubleUtil.parseDouble(close),
                    mul,
                    fee
            )
        }
        // Total PnL adds realised PnL and subtracts commission; for example, unPnl 5, realised 2
        // and commission 0.5 give 6.5.
        val pnl = unPnl + DoubleUtil.parseDouble(realisedPnl) - commission


        // The percentage is measured against the stored margin field, not the margin recomputed in
        // calRiskLevel.
        val percent = FutureCalculator.calculatePnlPercent(
                unPnl,
                margin
        )


        val digits = DigitsUtils.getInstance().getPnlDigits(symbol)
        // The first entry is plain Double-to-string output, so it is unrounded and can be in
        // exponent form such as "1.0E-5".
        return arrayOf("$unPnl", DoubleUtil.format2DecimalDown(pnl, digits), percent)
    }


    fun calUnPnl() {

        val res = calUnPnl(closePrice, markPrice)


        unPnlPercent = res[2]
        // Non-negative totals get a leading "+", so "6.50" becomes "+6.50" and "0.00" becomes
        // "+0.00", while "-3.10" stays as is.
        pnl = (if (res[1].startsWith("-")) "" else "+") + res[1]
        unPnl = res[0]

        // The risk level receives the unformatted PnL string, before value is refreshed on the
        // next line.
        calRiskLevel(res[0])

        value = FutureBindingUtil.getPositionValue(this)


    }


    override fun toString(): String {
        // Only id is printed, so the log output hides every price and amount.
        return "PositionItem(id=$id)"
    }


}
