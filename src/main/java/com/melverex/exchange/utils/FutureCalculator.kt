/*
 * Computes contract trading figures for display: order cost and value, commission, unrealized
 * profit and loss, return percentages, margin, leverage, liquidation price, maximum order size and
 * unit labels. There are two formula families. The unsuffixed one values a position as quantity
 * divided by price. The "2" family values it as quantity times price times multiplier. isBtcBase
 * picks the family in calculateOrderCost and calUnPnl. Most arithmetic goes through div and mul,
 * which build BigDecimal from each double's decimal string. Results are mostly formatted by
 * DoubleUtil with downward rounding. All members are stateless and sit in a companion object
 * marked @JvmStatic, so Java callers reach them as static methods.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.melverex.exchange.R
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.PositionItem
import com.evleza.klinelib.util.Arith
import com.evleza.klinelib.util.DoubleUtil
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToLong

class FutureCalculator {

  companion object Companion_2 {

    /**
     * Cost in the quantity/price family is the order value times the margin fraction 1/leverage
     * plus the taker fee counted twice. Example: qty 1000, price 50000, leverage 10, fee 0.0005
     * gives 0.02 * 0.101 = 0.00202.
     */
    @JvmStatic
    private fun calculateOrderCost(
      orderQuantity: Long,
      price: Double,
      orderLeverage: Double,
      takerFee: Double,
      digit: Int
    ): String {
      // Zero quantity, or a non-positive price or leverage, yields a formatted zero instead of
      // dividing by zero.
      return if (orderQuantity == 0L || price <= 0 || orderLeverage <= 0) {
        DoubleUtil.format2DecimalDown(0.0, digit)
      } else DoubleUtil.format2DecimalDown(
        abs(orderQuantity) / price * (1 / orderLeverage + takerFee * 2),
        digit
      )
    }

    /**
     * 算合约手续费
     *
     * @param orderQuantity 合约数量
     */
    @JvmStatic
    fun calculateCommission(
      orderQuantity: Double,
      marketPrice: Double,
      takerFee: Double
    ): Double {
      // A zero price would make the quotient infinite, so it returns 0. Otherwise fee = |qty| *
      // fee / price; 100 * 0.0005 / 20000 = 0.0000025.
      if (marketPrice == 0.0) {
        return 0.0
      }
      return abs(orderQuantity) * takerFee / marketPrice
    }

    @JvmStatic
    fun calculateCommission2(
      orderQuantity: Double,
      marketPrice: Double,
      multiplier: Double,
      takerFee: Double
    ): Double {
      // Fee in the multiplier family is |qty| * price * multiplier * fee, with each product
      // rounded to DECIMAL64. Example: 10 * 2000 * 0.01 * 0.0005 = 0.1.
      return mul(abs(orderQuantity), mul(marketPrice, multiplier, takerFee))
    }

    @JvmStatic
    fun calculateOrderValue(orderQuantity: Int, price: Double, digit: Int): String {
      // The zero case uses format2Decimal, while the computed value |qty| / price is truncated by
      // format2DecimalDown.
      return if (orderQuantity == 0 || price <= 0) {
        DoubleUtil.format2Decimal(0.0, digit)
      } else {
        DoubleUtil.format2DecimalDown(div(abs(orderQuantity).toDouble(), price), digit)
      }
    }

    /**
     * 计算持仓盈亏
     *
     * @param position 持仓
     * @param avgEnterPrice 开仓均价
     * @param markPrice 标记价格
     */
    @JvmStatic
    fun calculateUnrealizedPnl(
      position: Int,
      avgEnterPrice: Double,
      markPrice: Double,
      digit: Int
    ): String {
      // Only a positive result gets an explicit "+". The zero and negative branches format the
      // same way, and a negative value keeps the minus sign from formatting.
      return if (position == 0 || avgEnterPrice == 0.0 || markPrice == 0.0) {
        DoubleUtil.format2Decimal(0.0, digit)
      } else {
        val raw = calculateUnrealizedPnlRaw(position, avgEnterPrice, markPrice)
        when {
          raw > 0.0 -> {
            "+" + DoubleUtil.format2DecimalDown(raw, digit)
          }
          raw == 0.0 -> {
            DoubleUtil.format2DecimalDown(raw, digit)
          }
          else -> {
            DoubleUtil.format2DecimalDown(raw, digit)
          }
        }
      }
    }

    @JvmStatic
    fun calculateUnrealizedPnl2(
      position: Int,
      avgEnterPrice: Double,
      markPrice: Double,
      multiplier: Double,
      digit: Int
    ): String {
      // Same guard and sign handling as calculateUnrealizedPnl, over the multiplier formula.
      return if (position == 0 || avgEnterPrice == 0.0 || markPrice == 0.0) {
        DoubleUtil.format2Decimal(0.0, digit)
      } else {
        val raw = calculateUnrealizedPnl2Raw(position, avgEnterPrice, markPrice, multiplier)
        when {
          raw > 0.0 -> {
            "+" + DoubleUtil.format2DecimalDown(raw, digit)
          }
          raw == 0.0 -> {
            DoubleUtil.format2DecimalDown(raw, digit)
          }
          else -> {
            DoubleUtil.format2DecimalDown(raw, digit)
          }
        }
      }
    }

    /**
     * PnL = position * (1/entry - 1/close), so a negative position flips the sign. Example: long
     * 100, entry 50, close 100 gives 100 * (0.02 - 0.01) = 1. A zero entry or close price returns
     * 0.
     */
    @JvmStatic
    fun calculateUnrealizedPnlRaw(position: Int, avgEnterPrice: Double, closePrice: Double): Double {
      return if (avgEnterPrice == 0.0 || closePrice == 0.0) {
        0.0
      } else {
        mul(position.toDouble(), Arith.sub(div(1.0, avgEnterPrice), div(1.0, closePrice)))
      }
    }

    @JvmStatic
    fun calculatePnlPercent(pnl: Double, margin: Double): String {
      // Zero PnL or zero margin returns "0.00%" before dividing. Otherwise the percent is pnl *
      // 100 / margin, truncated to two decimals; pnl 0.5 and margin 2 give "+25.00%".
      if (0.0 == pnl || margin == 0.0) {
        return "0.00%"
      }
      val percent = pnl * 100 / margin
      return when {
        percent > 0.0 -> {
          "+" + DoubleUtil.format2DecimalDown(percent, 2) + "%"
        }
        percent == 0.0 -> {
          DoubleUtil.format2DecimalDown(percent, 2) + "%"
        }
        else -> {
          DoubleUtil.format2DecimalDown(percent, 2) + "%"
        }
      }
    }

    /**
     * Margin = |amount| / price * (1/leverage + takerFee), with the fee counted once here. Because
     * div returns 0 on a zero divisor, a zero price or leverage zeroes that factor.
     */
    @JvmStatic
    fun calculatePositionMargin(
      amount: Int,
      price: Double,
      leverage: Double,
      takerFee: Double
    ): Double {
      return mul(div(abs(amount).toDouble(), price), div(1.0, leverage) + takerFee)
    }

    /**
     * Both operands pass through toString, so BigDecimal sees the short decimal form rather than
     * the exact binary expansion. The quotient is truncated at 20 decimal places, and a zero
     * divisor yields 0.0 instead of an ArithmeticException.
     */
    fun div(value1: Double, value2: Double): Double {
      return if (value2 != 0.0) {
        BigDecimal(value1.toString()).divide(
          BigDecimal(value2.toString()),
          20,
          RoundingMode.DOWN
        ).toDouble()
      } else {
        0.0
      }
    }

    @JvmStatic
    fun calculateLiquidationPriceForOrder(
      positionAvgPrice: Double, position: Int,
      leverage: Double, takerFee: Double, holdFee: Double
    ): String {
      // Margin is rebuilt from the average price and |position|, then passed to the adjust
      // variant, which works out the side from the sign of position.
      val margin =
        calculatePositionMargin(abs(position), positionAvgPrice, leverage, takerFee)
      return calculateLiquidationPriceForAdjust(positionAvgPrice, margin, position, takerFee, holdFee)
    }

    @JvmStatic
    fun calculateLiquidationPriceForAdjust(
      positionAvgPrice: Double,
      margin: Double,
      position: Int,
      takerFee: Double,
      holdFee: Double
    ): String {

      // A non-positive average price or a flat position has no liquidation price, so the literal
      // "0" is returned.
      if (positionAvgPrice <= 0 || position == 0) {
        return "0"
      }

      var c: Double
      var d: Double
      // Long: c = 1 + takerFee and d = (1 - holdFee)/avg + margin/|position|. Short: c = 1 -
      // takerFee and d = (1 + holdFee)/avg - margin/|position|, so margin raises the result for a
      // short and lowers it for a long.
      if (position > 0) {
        c = 1 + takerFee
        d = (1 - holdFee) / positionAvgPrice + margin / abs(position)
      } else {
        c = 1 - takerFee
        d = (1 + holdFee) / positionAvgPrice - margin / abs(position)
      }

      // The raw price is c/d. Its fraction then snaps to a half-unit grid. A long rounds a
      // fraction above .50 up to the next whole unit and one up to .50 to .5. A short keeps .5
      // for a fraction of .50 or above and otherwise drops it. Example: long, avg 100, position
      // 100, margin 0.5, no fees: d = 0.015, 1/0.015 = 66.67, result "67.0".
      d = c / d
      // toInt truncates toward zero, and the fraction is then cut to two digits. So 66.504 reads
      // as 0.50 and a long gets tail 0.5, not 1.0.
      val i = d.toInt()
      val decimal = d - i
      val format2Digits = DoubleUtil.format2DigitsDown(decimal, 2)
      val num = format2Digits.toDouble()
      // the fractional part is replaced by a step of 0.5 depending on the side
      var tail = 0.0
      // A long with a fraction of exactly 0.00 keeps the whole number. A short at 66.67 has num
      // 0.67 ≥ 0.50 and becomes "66.5".
      if (position > 0 && num > 0.50) {
        tail = 1.0
      } else if (position > 0 && num > 0.0 && num <= 0.50) {
        tail = 0.5
      } else if (position < 0 && num >= 0.50) {
        tail = 0.5
      }
      return DoubleUtil.format2DecimalDown(i + tail, 1)
    }

    @JvmStatic
    fun calculateMargin(
      orderValue: Double,
      leverage: Double,
      takerFee: Double,
      unrealizedPnl: Double
    ): Double {
      // A loss (negative PnL) adds to the required margin; a profit is ignored. Example: value 1,
      // leverage 10, fee 0.001, PnL -0.05 gives 0.101 + 0.05 = 0.151.
      return orderValue * (1 / leverage + takerFee) - Math.min(0.0, unrealizedPnl)
    }

    @JvmStatic
    fun calculateLeverage(
      orderValue: Double,
      newMargin: Double,
      takerFee: Double,
      unrealizedPnl: Double
    ): Double {
      // This solves calculateMargin for leverage: value / (margin - fee*value + min(0, pnl)). With
      // the numbers above, 1 / (0.151 - 0.001 - 0.05) = 10. The abs hides the sign when the
      // denominator is negative.
      return abs(
        orderValue / (newMargin - takerFee * orderValue + Math.min(
          0.0,
          unrealizedPnl
        ))
      )
    }

    @JvmStatic
    fun calculateRiskLevel(
      orderValue: Double,
      newMargin: Double,
      takerFee: Double,
      unrealizedPnl: Double
    ): Double {
      // Uses exactly the same formula as calculateLeverage.
      return abs(
        orderValue / (newMargin - takerFee * orderValue + Math.min(
          0.0,
          unrealizedPnl
        ))
      )
    }

    @JvmStatic
    fun calculateMax(
      orderType: Int,
      ask1In: Double,
      bid1: Double,
      price: Double,
      triggerPrice: Double,
      isLong: Boolean,
      balance: Double,
      leverage: Double,
      takerFee: Double,
      isLongPosition: Boolean,
      position: Int
    ): Double {
      // Chooses the reference price, which is stored in ask1 for both sides. A stop-market order
      // uses the trigger price. A buy takes the lower of the limit price and best ask, or
      // whichever is nonzero. A sell takes the higher of the limit price and best bid, or the
      // limit price when there is no bid.
      var ask1 = ask1In
      ask1 = if (isStopMarket(orderType)) {
        triggerPrice
      } else if (isLong && ask1 == 0.0) {
        price
      } else if (isLong && price == 0.0) {
        ask1
      } else if (isLong) {
        Math.min(price, ask1)
      } else if (bid1 != 0.0) {
        if (price == 0.0) bid1 else Math.max(price, bid1)
      } else price
      var max = 0.0
      if (ask1 != 0.0) {
        // Maximum = price * balance / (1/leverage + 2*fee). Example: price 50000, balance 0.1,
        // leverage 10, fee 0.0005 gives 5000 / 0.101 ≈ 49504.95. A zero reference price leaves 0.
        max = ask1 * balance / (1 / leverage + 2 * takerFee)
      }
      // When the order side differs from the position side, |position| is added on top of the
      // balance-funded maximum.
      return if (isLongPosition != isLong) max + abs(position) else max
    }

    @JvmStatic
    fun calculateQuantity(
      marketPrice: Double,
      inputPrice: Double,
      per: Double,
      leverage: Double,
      balance: Double
    ): Long {
      // Market price wins when positive, otherwise the input price is used. Example: balance 0.01,
      // price 50000, leverage 5, per 0.5 gives 1250. roundToLong throws on NaN.
      return (balance * (if (marketPrice > 0) marketPrice else inputPrice) * leverage * per).roundToLong()
    }

    @JvmStatic
    fun getMaxUnit(context: Context, base: String, quote: String): String {
      // BTC/USD gets " (USD)" and base ETH gets no suffix. Every other base is shown in
      // parentheses.
      var maxUnit = context.getString(R.string.contracts)
      if (TextUtils.equals(base + quote, "BTCUSD")) {
        maxUnit += " (USD)"
      } else if (!TextUtils.equals(base, "ETH")) {
        maxUnit += " ($base)"
      }

      return maxUnit
    }

    @JvmStatic
    fun getAmountUnit(context: Context, base: String, quote: String): String {
      // ETH/USD uses the plain contracts string. Any other USD quote fills the template with the
      // quote, and every other pair fills it with the base.
      return if (TextUtils.equals(base, "ETH") && TextUtils.equals(quote, "USD")) {
        context.getString(R.string.contracts_)
      } else if (TextUtils.equals(quote, "USD")) {
        String.format(context.getString(R.string.contracts_order), quote)
      } else {
        String.format(context.getString(R.string.contracts_order), base)
      }
    }


    @JvmStatic
    fun getPriceUnit(quote: String): String {
      // The comparison ignores case. Any quote other than usd, USDT included, returns "BTC".
      return if (quote.lowercase(Locale.US) == "usd") "USD" else "BTC"
    }

    @JvmStatic
    fun getContractUnit(base: String, quote: String): String {
      // BTC/USD maps to "USD" and base ETH to "Qty". Any other pair uses its base as the unit
      // name.
      var contractName = base
      if (TextUtils.equals(base + quote, "BTCUSD")) {
        contractName = "USD"
      } else if (TextUtils.equals(base, "ETH")) {
        contractName = "Qty"
      }

      return contractName
    }

    @JvmStatic
    fun isBtcBase(symbol: String?): Boolean {
      // The settlement type decides first. Only an unrecognised type falls back to a
      // case-insensitive match on the symbol, and a null symbol then yields false.
      return when (DigitsUtils.getInstance().getSettlementType(symbol)) {
        "Inverse" -> true
        "Vanilla" -> false
        "Quanto" -> false
        else -> {
          symbol?.uppercase(Locale.US) == "BTCUSDFP"
        }
      }
    }

    @JvmStatic
    fun getPriceUnitInOrderBook(quote: String?): String {
      // Null or empty gives "USD". Only USDT, in any case, is returned as itself.
      return if (TextUtils.isEmpty(quote)) "USD" else if (quote?.uppercase(Locale.US) == "USDT") "USDT" else "USD"
    }

    @JvmStatic
    private fun calculateOrderCost2(
      orderQuantity: Long,
      orderPrice: Double,
      orderLeverage: Double,
      takerFee: Double,
      multiplier: Double,
      digit: Int
    ): String {
      // Cost in the multiplier family is |qty| * price * multiplier * (1/leverage + 2*fee).
      // Example: 10 * 2000 * 0.01 * (0.05 + 0.001) = 10.2.
      return if (orderQuantity == 0L || orderPrice <= 0 || orderLeverage <= 0) {
        DoubleUtil.format2DecimalDown(0.0, digit)
      } else DoubleUtil.format2DecimalDown(
        abs(orderQuantity) * orderPrice * multiplier * (1 / orderLeverage + 2 * takerFee),
        digit
      )
    }

    @JvmStatic
    fun calculateOrderValue2(
      orderQuantity: Int,
      orderPrice: Double,
      multiplier: Double,
      digit: Int
    ): String {
      // Value = |qty| * multiplier * price, truncated to digit places; the zero case uses the
      // non-truncating formatter.
      return if (orderQuantity == 0 || orderPrice <= 0) {
        DoubleUtil.format2Decimal(0.0, digit)
      } else {
        DoubleUtil.format2DecimalDown(
          mul(abs(orderQuantity).toDouble(), multiplier, orderPrice),
          digit
        )
      }
    }

    /**
     * DECIMAL64 keeps 16 significant digits with half-even rounding. The three-argument overload
     * rounds after each multiplication.
     */
    fun mul(value1: Double, value2: Double): Double {
      return BigDecimal(value1.toString()).multiply(
        BigDecimal(value2.toString()),
        MathContext.DECIMAL64
      ).toDouble()
    }

    fun mul(value1: Double, value2: Double, value3: Double): Double {
      return BigDecimal(value1.toString()).multiply(
        BigDecimal(value2.toString()),
        MathContext.DECIMAL64
      ).multiply(BigDecimal(value3.toString()), MathContext.DECIMAL64).toDouble()
    }

    @JvmStatic
    fun calculateUnrealizedPnl2Raw(
      position: Int,
      avgEnterPrice: Double,
      closePrice: Double,
      multiplier: Double
    ): Double {
      return if (avgEnterPrice == 0.0 || closePrice == 0.0) {
        0.0
      } else {
        // PnL = position * multiplier * (close - entry); a short's negative position turns a price
        // drop into profit.
        mul(
          position.toDouble(),
          multiplier,
          Arith.sub(closePrice, avgEnterPrice)
        )
      }
    }

    @JvmStatic
    fun calculatePositionMargin2(
      amount: Int,
      price: Double,
      leverage: Double,
      takerFee: Double,
      multiplier: Double
    ): Double {
      // price * |amount| is an ordinary double product before mul applies BigDecimal to the
      // remaining factors.
      return mul(price * abs(amount), multiplier, takerFee + div(1.0, leverage))
    }

    @JvmStatic
    fun calculateLiquidationPriceForOrder2(
      positionQuantity: Int, positionAvgPrice: Double, orderLeverage: Double,
      takerFee: Double, mmRate: Double, multiplier: Double, digit: Int, priceScale: Double
    ): String {
      val margin: Double = calculatePositionMargin2(
        abs(positionQuantity), positionAvgPrice, orderLeverage, takerFee, multiplier
      )
      return calculateLiquidationPriceForAdjust2(
        positionQuantity,
        positionAvgPrice,
        margin,
        orderLeverage,
        takerFee,
        mmRate,
        multiplier,
        digit,
        priceScale
      )
    }

    @JvmStatic
    fun calculateLiquidationPriceForAdjust2(
      positionQuantity: Int,
      positionAvgPrice: Double,
      margin: Double,
      orderLeverage: Double,
      takerFee: Double,
      mmRate: Double,
      multiplier: Double,
      digit: Int,
      priceScale: Double
    ): String {
      // A zero quantity, or a non-positive price or leverage, returns the literal "0".
      if (positionQuantity == 0 || positionAvgPrice <= 0 || orderLeverage <= 0) {
        return "0"
      }
      var closePrice: Double
      // Snapping to the price grid happens only when the scale's text ends in "5": 0.5 or 0.05
      // qualifies, but 5.0 prints as "5.0" and does not. Long formula: ((1+mm)*avg -
      // margin/(|q|*mult)) / (1-fee). For example, q 10, mult 0.01, avg 2000, margin 20, mm 0.005,
      // no fee gives 2010 - 200 = 1810.
      closePrice = if (priceScale.toString().endsWith("5")) {
        if (positionQuantity > 0) {
          roundDown(
            ((1 + mmRate) * positionAvgPrice - margin / (abs(positionQuantity) * multiplier)) / (1 - takerFee),
            priceScale
          )
        } else {
          roundDown(
            ((1 - mmRate) * positionAvgPrice + margin / (abs(
              positionQuantity
            ) * multiplier)) / (1 + takerFee), priceScale
          )
        }
      } else {
        if (positionQuantity > 0) {
          (((1 + mmRate) * positionAvgPrice - margin / (abs(positionQuantity) * multiplier)) / (1 - takerFee))
        } else {
          (((1 - mmRate) * positionAvgPrice + margin / (abs(positionQuantity) * multiplier)) / (1 + takerFee))
        }
      }
      // Snapped or not, the price is finally truncated to digit decimals.
      return DoubleUtil.format2DecimalDown(closePrice, digit)
    }

    @JvmStatic
    fun calculateMax2(
      orderType: Int,
      ask1In: Double,
      bid1: Double,
      price: Double,
      triggerPrice: Double,
      isLong: Boolean,
      balance: Double,
      leverage: Double,
      takerFee: Double,
      isLongPosition: Boolean,
      position: Int,
      multiplier: Double
    ): Double {
      var ask1 = ask1In
      ask1 = if (isStopMarket(orderType)) {
        triggerPrice
      } else if (isLong && ask1 == 0.0) {
        price
      } else if (isLong && price == 0.0) {
        ask1
      } else if (isLong) {
        Math.min(price, ask1)
      } else if (bid1 != 0.0) {
        if (price == 0.0) bid1 else Math.max(price, bid1)
      } else price
      var max = 0.0
      if (ask1 != 0.0) {
        // Maximum = balance / (price * multiplier * (1/leverage + 2*fee)). Example: 100 / (2000 *
        // 0.01 * 0.051) ≈ 98.04.
        max = balance / (ask1 * multiplier * (1 / leverage + 2 * takerFee))
      }
      return if (isLongPosition != isLong) max + abs(position) else max
    }

    @JvmStatic
    fun calculateQuantity2(
      marketPrice: Double,
      inputPrice: Double,
      per: Double,
      leverage: Double,
      balance: Double
    ): Long {
      // Same formula as calculateQuantity, but Math.round returns 0 for NaN instead of throwing.
      return Math.round(balance * (if (marketPrice > 0) marketPrice else inputPrice) * leverage * per)
    }

    @JvmStatic
    fun calculateOrderCost(
      symbol: String,
      isPlaceLong: Boolean,
      orderType: Int,
      inputQty: Long,
      nettingPosition: Int,
      closePrice: Double,
      inputPrice: Double,
      triggerPricePrice: Double,
      priceBid1: Double,
      priceAsk1: Double,
      leverage: Double,
      takerFee: Double,
      multiplier: Double,
      digit: Int
    ): String {
      // Netting against an opposite position. Example: buy 100 against a short of -30 leaves 70,
      // and buy 20 against -30 leaves 0. A sell of 100 against a long of 30 becomes -70, capped at
      // 0. Only the magnitude matters downstream, because the cost helpers take abs.
      var inputQty = inputQty
      if (abs(inputQty) > 0) {
        if (isPlaceLong && nettingPosition < 0) {
          inputQty = Math.max(0L, (inputQty + nettingPosition))
        } else if (!isPlaceLong && nettingPosition > 0) {
          inputQty = Math.min(0L, (-inputQty + nettingPosition))
        }
      } else {
        inputQty = 0
      }
      var price = 0.0
      // A limit order uses the better of the book and input price, or the input price on an empty
      // book. A market order uses the book price, or the last close on an empty book. A
      // stop-market order uses the trigger. Type 4 matches no branch, so price stays 0 and the
      // cost formats as zero.
      if (isPlaceLong) {
        if (!isStopMarket(orderType)) {
          if (isLimit(orderType) && priceAsk1 == 0.0) {
            price = inputPrice
          } else if (isLimit(orderType)) {
            price = Math.min(priceAsk1, inputPrice)
          } else if (isMarket(orderType) && priceAsk1 == 0.0) {
            price = closePrice
          } else if (isMarket(orderType)) {
            price = priceAsk1
          }
        } else {
          price = triggerPricePrice
        }
      } else {
        if (!isStopMarket(orderType)) {
          if (isLimit(orderType) && priceBid1 == 0.0) {
            price = inputPrice
          } else if (isLimit(orderType)) {
            price = Math.max(priceBid1, inputPrice)
          } else if (isMarket(orderType) && priceBid1 == 0.0) {
            price = closePrice
          } else if (isMarket(orderType)) {
            price = priceBid1
          }
        } else {
          price = triggerPricePrice
        }
      }
      // The symbol's family selects the formula; the multiplier is only used by the "2" variant.
      return if (isBtcBase(symbol)) {
        calculateOrderCost(inputQty, price, leverage , takerFee, digit)
      } else {
        calculateOrderCost2(inputQty, price, leverage, takerFee,multiplier,digit)
      }
    }

    fun calculatePnl1(
      position: Int,
      enterPrice: Double,
      closePrice: Double
    ): Double {
      return calculateUnrealizedPnlRaw(position, enterPrice, closePrice)
    }

    fun calculatePnl2(
      position: Int,
      enterPrice: Double,
      closePrice: Double,
      multiplier: Double
    ): Double {
      return calculateUnrealizedPnl2Raw(position, enterPrice, closePrice, multiplier)
    }

    fun calculateRoe1(
      position: Int, enterPrice: Double, closePrice: Double,
      leverage: Double
    ): Double {
      // ROE is a fraction, not a percent: PnL over zero-fee margin. Example: position 100, entry
      // 50, close 100, leverage 10 gives 1 / (2 * 0.1) = 5.0.
      return calculatePercent(
        calculatePnl1(position, enterPrice, closePrice),
        calculatePositionMargin(position, enterPrice, leverage, 0.0)
      )
    }

    fun calculateRoe2(
      position: Int, enterPrice: Double, closePrice: Double,
      leverage: Double, multiplier: Double
    ): Double {
      return calculatePercent(
        calculatePnl2(position, enterPrice, closePrice, multiplier),
        calculatePositionMargin2(position, enterPrice, leverage, 0.0, multiplier)
      )
    }

    /**
     * A zero margin yields 0 through div rather than an exception.
     */
    private fun calculatePercent(pnl: Double, margin: Double): Double {
      return div(pnl, margin)
    }

    fun calculateClosePrice(
      isLong: Boolean,
      enterPrice: Double,
      roe: Double,
      leverage: Double
    ): Double {
      // Inverts calculateRoe1: the long close price is enter / (1 - roe/leverage). Example: 50 /
      // (1 - 5/10) = 100, matching the ROE example. When roe equals leverage, the divisor is 0 and
      // div returns 0.
      val d = div(roe, leverage)
      return if (isLong) {
        Log.i(
          "calculator",
          "close price -> $enterPrice / (1 - $roe / $leverage)"
        )
        div(enterPrice, 1 - d)
      } else {
        Log.i(
          "calculator",
          "close price -> $enterPrice / (1 + $roe / $leverage)"
        )
        div(enterPrice, 1 + d)
      }
    }

    fun calculateClosePrice2(
      isLong: Boolean,
      enterPrice: Double,
      roe: Double,
      leverage: Double
    ): Double {
      // Inverts calculateRoe2: the long close price is enter * (1 + roe/leverage). Example: 2000 *
      // (1 + 0.5/10) = 2100.
      val d = div(roe, leverage)
      return if (isLong) {
        Log.i(
          "calculator",
          "close price -> $enterPrice * (1 + $roe / $leverage)"
        )
        mul(enterPrice, 1 + d)
      } else {
        Log.i(
          "calculator",
          "close price -> $enterPrice * (1 - $roe / $leverage)"
        )
        mul(enterPrice, 1 - d)
      }
    }

    /**
     * Steps to the next grid multiple strictly above the value. Example: 1.23 with scale 0.5 gives
     * 1.73, minus 0.23, which is 1.5; an on-grid 1.5 gives 2.0.
     */
    fun increaseUp(value: Double, scale: Double): Double {
      var roundUp = value + scale
      val mod = roundUp % scale
      if (mod != 0.0) {
        roundUp -= mod
      }
      return roundUp
    }

    /**
     * Steps to the next grid multiple strictly below the value. Example: 1.23 with scale 0.5 gives
     * 0.73 - 0.23 + 0.5 = 1.0; an on-grid 1.5 gives 1.0.
     */
    fun decreaseDown(value: Double, scale: Double): Double {
      var roundDown = value - scale
      val mod = roundDown % scale
      if (mod != 0.0) {
        roundDown = roundDown - mod + scale
      }
      return roundDown
    }


    /**
     * Floors to the grid: 1.23 with scale 0.5 gives 1.0, and an on-grid 1.5 is returned unchanged.
     * Any value below one step, negatives included, returns 0.
     */
    fun roundDown(value: Double, scale: Double): Double {
      return when {
        value < scale -> 0.0
        else -> {
          val d = value - scale
          val m = d % scale
          if (m != 0.0) d - m + scale else value
        }
      }
    }

    @JvmStatic
    fun isStop(orderType: Int): Boolean {
      // Order type codes: 0 and 2 count as limit and 1 as market. 3 is stop market, and 4 is a
      // stop that none of the other predicates match.
      return orderType == 3 || orderType == 4
    }

    @JvmStatic
    fun isStopMarket(orderType: Int): Boolean {
      return orderType == 3
    }

    @JvmStatic
    fun isMarket(orderType: Int): Boolean {
      return orderType == 1
    }

    @JvmStatic
    fun isLimit(orderType: Int): Boolean {
      return orderType == 0 || orderType == 2
    }

    @JvmStatic
    fun isMarketAny(orderType: Int): Boolean {
      return orderType == 1 || orderType == 3
    }

    @JvmStatic
    fun haveTriggerPrice(orderType: Int): Boolean {
      // Codes 2 and 3 carry a trigger price.
      return orderType == 2 || orderType == 3
    }

    @JvmStatic
    fun calUnPnl(data: PositionItem?, price: Double): Array<String?> {
      // A null position yields two empty strings, so callers always get a two-element array.
      if (data == null) return arrayOf("", "")
      // The amount is parsed as a double and truncated to Int, which drops any fractional
      // contracts.
      val amount = DoubleUtil.parseDouble(data.amount).toInt()
      val entryPrice = DoubleUtil.parseDouble(data.entryPrice)
      val multiplier = Factors.getMultiplier(data.symbol)
      val takerFee = Factors.getTakerFee(data.symbol)
      val initMargin = DoubleUtil.parseDouble(data.margin)

      var commission = 0.0
      var unPnl = if (isBtcBase(data.symbol)) {
        commission = calculateCommission(amount.toDouble(), price, takerFee)
        calculateUnrealizedPnlRaw(
          amount,
          entryPrice,
          price
        )
      } else {
        commission = calculateCommission2(amount.toDouble(), price, multiplier, takerFee)
        calculateUnrealizedPnl2Raw(
          amount,
          entryPrice,
          price,
          multiplier
        )
      }
      // The commission at the given price is subtracted only from a nonzero PnL, so a break-even
      // position still shows zero. The percent is taken against the stored margin.
      if (unPnl != 0.0) unPnl -= commission
      val pnlPercent = calculatePnlPercent(unPnl, initMargin)
      val unPnlFormat: String = DoubleUtil.format2Decimal(unPnl)
      return arrayOf<String?>(unPnlFormat, pnlPercent)
    }
  }

}
