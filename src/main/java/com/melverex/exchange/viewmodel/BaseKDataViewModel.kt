/*
 * Base data-binding view model for a chart screen: it requests chart history, the user's buy/sell
 * points and futures positions, and turns one selected chart item's points into coloured text.
 * Subclasses supply the pair (base, quote, fp), the time scale, the price precision and the result
 * hooks. Each request joins base+quote+fp into one symbol, fills a string parameter map and runs
 * it through launch with a callback object whose success hands the body to a hook.
 * selectTradePoint, tradePointTxt, tradePointMore, tradePointIcon and tradeShow are shared state
 * that updateTradePoint rewrites together and that getTradePoint partly resets.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseCoroutinesSimpleCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.HistoryDataResp
import com.melverex.exchange.entity.PositionData
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.TradePoint
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.KlineDataUtils
import com.evleza.klinelib.model.HisData
import com.evleza.klinelib.util.DoubleUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

abstract class BaseKDataViewModel<T> : BaseViewModelPro<T>() {

    /**
     * Only ever set false in this class, when getPosition skips its request.
     */
    @JvmField val hasPosition = ObservableBoolean(false)
    @JvmField var positionInfo: PositionInfo? = null
    @JvmField val tradePointIcon = ObservableField<Drawable>()
    /**
     * Chart item whose points are currently shown; updateTradePoint compares the next item with it
     * using == to decide whether to toggle the display off.
     */
    @JvmField var selectTradePoint: HisData? = null
    /**
     * Buy/sell text with coloured labels; null whenever the point display is cleared.
     */
    @JvmField var tradePointTxt = ObservableField<SpannableStringBuilder>()
    /**
     * Sum of the fifth entries of the buy and sell arrays as a string, or "0" when neither array
     * has a fifth entry.
     */
    @JvmField val tradePointMore = ObservableField("")
    /**
     * Visibility flag for the point display; true only after updateTradePoint has built text.
     */
    val tradeShow = ObservableBoolean(false)

    abstract fun getCurBase(): String
    abstract fun getCurQuote(): String
    abstract fun getCurFp(): String
    abstract fun getDateScale(): Int
    abstract fun onReqPrepare(needShowLoading: Boolean)
    abstract fun successHistory(historyData: HistoryDataResp?)
    abstract fun reqHistoryError(errorCode: Int, msg: String?, e: Throwable?)

    open fun successPosition(data: PositionData?) {}
    open fun successTradePoint(data: TradePoint?) {}
    abstract fun getPriceDigit(): Int

    /**
     * Convenience overload that always asks for the loading indicator.
     */
    fun getKlineData(ctx: Context) {
        getKlineData(ctx, needShowLoading = true)
    }

    fun getKlineData(ctx: Context, needShowLoading: Boolean) {
        val base = getCurBase()
        val quote = getCurQuote()
        val fp = getCurFp()
        // With no base or quote the method returns before onReqPrepare, so nothing is prepared and
        // no request is sent; an empty fp is allowed and simply adds nothing to the symbol.
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(quote)) {
            return
        }
        onReqPrepare(needShowLoading)
        val dateScale = getDateScale()
        val params = HashMap<String, String>()
        // Example: base "btc", quote "usdt", fp "" gives "btcusdt".
        params["symbol"] = base + quote + fp
        val period = KlineDataUtils.getPeriod(dateScale)
        params["timeframe"] = period
        // Always asks for 500 bars ending at the current UTC timestamp from FormatUtil.
        params["count"] = "500"
        params["end"] = FormatUtil.getUtcTimeStamp().toString() + ""
        // Maps the "hc_base" domain name to hcBaseUrl in RetrofitUrlManager before the request
        // starts, so a history call tagged with that domain goes to that host.
        RetrofitUrlManager.getInstance().putDomain(
            "hc_base",
            BaseUrl.getInstance().getBaseUrl(App.getContext()).hcBaseUrl
        )
        launch(this, ctx, object : BaseCoroutinesSimpleCallBack<HistoryDataResp?>() {

            // Every failure goes to reqHistoryError with the code, message and throwable, so
            // subclasses handle it.
            override fun error(): (Int, String?, Throwable?) -> Unit {
                return { code, msg, e ->
                    reqHistoryError(code, msg, e)
                }
            }

            override fun success(): suspend (
                context: Context,
                scope: CoroutineScope,
                data: HistoryDataResp?
            ) -> Unit {
                // The response is passed on even when it is null.
                return { _: Context, _: CoroutineScope, data: HistoryDataResp? ->
                    successHistory(data)
                }
            }

            override suspend fun createRequest(): HistoryDataResp? {
                return APIKT.getService().getHistoryDataAsync(params).await()
            }

            // The callback's own progress display is off; needShowLoading reaches only
            // onReqPrepare.
            override fun showProgress(): Boolean? {
                return false
            }
        })

    }

    /**
     * 请求当前交易对在K线上的买卖点
     */
    fun getTradePoint(ctx: Context, count: Long, from: Long) {
        // Hidden before the login check, so a logged-out user ends with the display hidden and no
        // request sent.
        tradeShow.set(false)
        if (!AccountMk.getInstance().isLocalLogin) {
            return
        }
        val base = getCurBase()
        val quote = getCurQuote()
        val fp = getCurFp()
        // A non-empty fp marks futures; otherwise the pair is treated as spot. Unlike
        // getKlineData, empty base or quote is not checked here.
        val type = if (!TextUtils.isEmpty(fp)) "futures" else "spot"
        val dateScale = getDateScale()
        val params = HashMap<String, String>()
        params["type"] = type
        params["symbol"] = base + quote + fp
        val period = KlineDataUtils.getPeriod(dateScale)
        params["scale"] = period
        // count and from are sent as their decimal strings.
        params["count"] = count.toString() + ""
        params["from"] = from.toString() + ""
        launch(this, ctx, object : BaseCoroutinesCallBack<TradePoint>() {

            override fun success(): suspend (
                context: Context,
                scope: CoroutineScope,
                data: BaseResponse<TradePoint>
            ) -> Unit {
                return { _: Context, _: CoroutineScope, data: BaseResponse<TradePoint> ->
                    successTradePoint(data.data)
                }
            }

            // Success passes data.data to successTradePoint; no error override is given here.
            override suspend fun createRequest(): BaseResponse<TradePoint>? {
                return APIKT.getService().getTradePointsAsync(params).await()
            }

            override fun showProgress(): Boolean? {
                return false
            }

            // Failures show no toast.
            override fun showFailToast(): Boolean? {
                return false
            }
        })
    }

    fun getPosition(ctx: Context) {
        //查询期货持仓
        val base = getCurBase()
        val quote = getCurQuote()
        val fp = getCurFp()
        // Positions are requested only when logged in and base, quote and fp are all non-empty;
        // otherwise hasPosition is cleared and nothing is sent.
        if (!AccountMk.getInstance().isLocalLogin || TextUtils.isEmpty(base) || TextUtils.isEmpty(quote) || TextUtils.isEmpty(
                fp
            )
        ) {
            hasPosition.set(false)
            return
        }
        val params = HashMap<String, String>(2)
        // Only the first page is asked for.
        params["pageNo"] = "1"
        params["symbol"] = base + quote + fp
        launch(this, ctx, object : BaseCoroutinesCallBack<PositionData>() {

            override fun success(): suspend (
                context: Context,
                scope: CoroutineScope,
                data: BaseResponse<PositionData>
            ) -> Unit {
                return { _: Context, _: CoroutineScope, data: BaseResponse<PositionData> ->
                    successPosition(data.data)
                }
            }

            override suspend fun createRequest(): BaseResponse<PositionData>? {
                return APIKT.getService().getPositionAsync(params).await()
            }

            override fun showProgress(): Boolean? {
                return false
            }
        })

    }

    /**
     * Shows or hides the points of one chart item; with frSwitchOn true, passing the item already
     * shown hides it, while false always redraws it.
     */
    fun updateTradePoint(
        ctx: Context,
        coin: String,
        hisData: HisData?,
        frSwitchOn: Boolean? = true
    ) {
        if (!AccountMk.getInstance().isLocalLogin) {
            return
        }
        // A null item, or the same item again while toggling is on, clears the text, hides the
        // display and forgets the selection.
        if (hisData == null || (frSwitchOn == true && selectTradePoint == hisData)) {
            tradePointTxt.set(null)
            tradeShow.set(false)
            selectTradePoint = null
            return
        }
        selectTradePoint = hisData
        var buyPoint = ""
        var sellPoint = ""
        val ssb = SpannableStringBuilder()
        val buyTxt = ctx.getString(R.string.buy) + "  "
        val sellTxt = ctx.getString(R.string.sell) + "  "
        // A non-empty fp means futures: the amount is formatted by FutureBindingUtil; otherwise
        // the raw amount is followed by the coin name.
        val showFrZeroDecimal = !TextUtils.isEmpty(getCurFp())
        // Both arrays present: buy on the first line and sell on the second, with the combined
        // icon.
        if (hisData.buyPoint != null && hisData.sellPoint != null) {
            //买卖点
            tradePointIcon.set(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.icon_trade_point_t
                )
            )
            // Index 2 holds the price, formatted to getPriceDigit() decimals, and index 3 the
            // amount; an array shorter than 4 leaves the text empty so only the label shows.
            // Example spot: amount "0.5", coin "BTC" gives "0.5BTC@" plus the price.
            hisData.buyPoint?.takeIf { it.size >= 4 }
                ?.let {
                    val price = DoubleUtil.format2Decimal(it[2], getPriceDigit())
                    buyPoint =
                        if (showFrZeroDecimal) FutureBindingUtil.getFutureVolAndUnit(
                            it[3],
                            getCurBase(),
                            getCurQuote()
                        ) + "@" + price
                        else "${it[3]}$coin@$price"
                }
            hisData.sellPoint?.takeIf { it.size >= 4 }?.let {
                val price = DoubleUtil.format2Decimal(it[2], getPriceDigit())
                sellPoint =
                    if (showFrZeroDecimal) FutureBindingUtil.getFutureVolAndUnit(
                        it[3],
                        getCurBase(),
                        getCurQuote()
                    ) + "@" + price
                    else "${it[3]}$coin@$price"
            }
            ssb.append(buyTxt)
            // Colours only the buy label, from 0 to its length.
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BasicLibApp.context,
                        R.color.base_color_007dff
                    )
                ), 0, buyTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.append(buyPoint)
            ssb.append("\n")
            ssb.append(sellTxt)
            // Set after appending sellTxt, so the range covers exactly the last sellTxt.length
            // characters, the sell label on the second line.
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BasicLibApp.context,
                        R.color.base_color_ff2500
                    )
                ), ssb.length - sellTxt.length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.append(sellPoint)
            tradePointTxt.set(ssb)
            // The elvis binds tighter than >=, so this reads (size or 0) >= 5; the fifth entry
            // counts extra points. Example: buy "2" and sell "3" give "5".
            val buyMore = if (hisData.buyPoint?.size ?: 0 >= 5)
                DoubleUtil.parseInt(hisData.buyPoint?.get(4)) else 0
            val sellMore = if (hisData.sellPoint?.size ?: 0 >= 5)
                DoubleUtil.parseInt(hisData.sellPoint?.get(4)) else 0
            tradePointMore.set((buyMore + sellMore).toString() + "")
            tradeShow.set(true)
        } else if (hisData.buyPoint != null) {
            // 买点
            tradePointIcon.set(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.icon_trade_point_buy
                )
            )
            // Buy only: same formatting as above, with the buy icon and a single line.
            hisData.buyPoint?.takeIf { it.size >= 4 }
                ?.let {
                    val price = DoubleUtil.format2Decimal(it[2], getPriceDigit())
                    buyPoint =
                        if (showFrZeroDecimal) FutureBindingUtil.getFutureVolAndUnit(
                            it[3],
                            getCurBase(),
                            getCurQuote()
                        ) + "@" + price
                        else "${it[3]}$coin@$price"
                }
            ssb.append(buyTxt)
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BasicLibApp.context,
                        R.color.base_color_007dff
                    )
                ), 0, buyTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.append(buyPoint)
            tradePointTxt.set(ssb)
            // The count comes from the buy array alone.
            val buyMore = if (hisData.buyPoint?.size ?: 0 >= 5)
                DoubleUtil.parseInt(hisData.buyPoint?.get(4)) else 0
            tradePointMore.set(buyMore.toString() + "")
            tradeShow.set(true)
        } else if (hisData.sellPoint != null) {
            //卖点
            tradePointIcon.set(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.icon_trade_point_sell
                )
            )
            // Sell only: the label starts at 0, so the red span begins at offset 0.
            hisData.sellPoint?.takeIf { it.size >= 4 }?.let {
                val price = DoubleUtil.format2Decimal(it[2], getPriceDigit())
                sellPoint =
                    if (showFrZeroDecimal) FutureBindingUtil.getFutureVolAndUnit(
                        it[3],
                        getCurBase(),
                        getCurQuote()
                    ) + "@" + price
                    else "${it[3]}$coin@$price"
            }
            ssb.append(sellTxt)
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BasicLibApp.context,
                        R.color.base_color_ff2500
                    )
                ), 0, sellTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.append(sellPoint)
            tradePointTxt.set(ssb)
            // The count comes from the sell array alone.
            val sellMore = if (hisData.sellPoint?.size ?: 0 >= 5)
                DoubleUtil.parseInt(hisData.sellPoint?.get(4)) else 0
            tradePointMore.set(sellMore.toString() + "")
            tradeShow.set(true)
        } else {
            // Neither array present: the display is cleared as when deselecting.
            tradePointTxt.set(null)
            tradeShow.set(false)
            selectTradePoint = null
        }
    }
}
