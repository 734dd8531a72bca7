/*
 * Keeps the state of a fiat-to-digital currency exchange screen as bindable fields and converts
 * amounts between the two sides using the current rate and `side`. The usual flow is
 * `getFiatCurrencyLimits` to settle `currency`/`digitCurrency`, then `getPairPrice` to set `rate`;
 * the init callbacks then recompute `rateValue` and `targetUnitValue`. Balance data arrives
 * through `handleBalanceFetched`, which updates the balance label and `isShowBalanceOption`.
 * `digitSource` and `digitTarget` set the decimal places for source-side and target-side amounts,
 * and `callback` must be assigned before the pair or price methods run.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.ExchangePricesResp
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.entity.FiatExchangeCheckLimit
import com.melverex.exchange.entity.FiatExchangeRateResp
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import com.trello.rxlifecycle3.LifecycleTransformer
import java.math.BigDecimal
import java.math.RoundingMode

class ExchangeViewModel : BaseViewModelPro<Any?>() {
	val quoteField = ObservableField("")
	val baseField = ObservableField("")
	val isFiat = ObservableField(true)

	/**
	 * Holds whichever field the user tapped last; it has no effect in the code below.
	 */
	val baseOnField = ObservableField("")   //当前点击字段
	val tradeRealQuantity = ObservableField<String>("0") //计价币种（实际交易币种）数量 = currencyQuantity
	val currency = ObservableField("HKD")    //计价币种（实际交易币种）
	val digitCurrency = ObservableField("AHKD")  //数字币种（非实际交易币种）
	val currencyQuantity = ObservableField("0") //计价币种（实际交易币种）数量 = tradeRealQuantity
	val digitQuantity = ObservableField("0")   //数字币种（非实际交易币种）数量

	val sourceCurrency = ObservableField("HKD") //源货币
	val targetCurrency = ObservableField("AHKD") //目标货币
	val rate = ObservableField("0") //汇率 AGHSD/USD  USD/AGHSD
	/**
	 * Numeric copy of `rate`, kept in sync by the init callback; `onQuoteInput` checks it against
	 * zero before dividing.
	 */
	val rateValue = ObservableDouble(0.0)
	val targetUnitValue = ObservableField("") //目标汇率 1源单位 转换成目标单位

	val maxChangeQuantity: ObservableField<String?> = ObservableField("0") //最大可转数量
	val minChangeQuantity: ObservableField<String?> = ObservableField("0") //最小可转数量
	val maxDigitChangeQuantity: ObservableField<String?> = ObservableField("0") //数字最大可转数量
	val minDigitChangeQuantity: ObservableField<String?> = ObservableField("0") //数字最小可转数量

	val rateData = ObservableField<FiatExchangeRateResp>() //下单汇率

	val balance = ObservableField("0.00") //用户账户余额
	val balanceString = ObservableField("0") //用户账户余额String
	val exchangeBalanceTxt = ObservableField<SpannableStringBuilder>() //换汇用户账户余额提示文字
	val side = ObservableField("buy") //买---sell 卖---buy

	/**
	 * Decimal places for source-side amounts (balance, sell quantities); `digitTarget` does the
	 * same for target-side amounts.
	 */
	var digitSource = 0
	var digitTarget = 0
	val exchangeKey = ObservableField("10KMAAXBuy")

	val hasBalance = ObservableBoolean(false) //是否有余额
	val isShowBalanceOption = ObservableBoolean(false)

	val surplusLimit = ObservableField("") //剩余额度
	val changeDigitLimit = ObservableField("") //转换后数字币可用额度
	/**
	 * The last balance snapshot, kept so `setAvailable` reads the wallet for the current
	 * `sourceCurrency`.
	 */
	private var balanceData: BalanceData? = null

	/**
	 * Events for the hosting screen: the order-time rate result (null on failure), the chosen
	 * currency pair, and the end of a price refresh.
	 */
	interface Hook {
		fun onExchangeRateFetchedWhenPlaceOrder(rateResp: FiatExchangeRateResp?, showConfirmDialog: Boolean)
		fun onCurrencyPairsFetched(currency: String?, digitCurrency: String?)
		fun onRefreshFinish()
	}

	/**
	 * Used by `getFiatCurrencyLimits` and `getPairPrice`; reading it before assignment throws
	 * `UninitializedPropertyAccessException`.
	 */
	lateinit var callback: Hook

	init {
		rate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				// `rateValue` must be set first, because `onQuoteInput` guards on it and would
				// otherwise read the previous rate.
				rateValue.set(DoubleUtil.parseDouble(rate.get()))
				targetUnitValue.set(
					if (TextUtils.equals(side.get(), "buy")) {
						// Both branches multiply 1 by the rate. For example, with rate "7.8", buy
						// gives 7.8 at `digitSource` places and sell gives 7.8 at `digitTarget`
						// places.
						onQuoteInput("1", RoundingMode.FLOOR)
					} else {
						onBaseInput("1")
					}
				)
			}
		})
		val string: String = App.getInstance().resources.getString(R.string.fiat_exchange_applicable_amount)
		// Fills both placeholders with empty text, so the label shows no amount until a balance
		// arrives.
		val format: String = String.format(string, "", "")
		exchangeBalanceTxt.set(SpannableStringBuilder.valueOf(format))

		balanceString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				// `hasBalance` is derived only from this string, so any change to `balanceString`
				// updates it synchronously.
				hasBalance.set(DoubleUtil.parseDouble(balanceString.get()) > 0.0)
			}
		})

		currencyQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				// Re-evaluates whether the entered amount exceeds the balance whenever either
				// quantity changes.
				visibleDispose()
			}
		})
		digitQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				visibleDispose()
			}
		})
	}

	private fun setAvailable() {
		balanceData?.also {
			//目前暂时只考虑如果是币币现货的钱包
			it.getBalances(sourceCurrency.get(), "SPTP")?.also { suit ->
				suit.digits = DigitsUtils.getInstance().getCoinDisigts(suit.cur)
				balance.set(suit.avb)
				// A balance that formats to zero at `digitSource` places becomes "0". For example,
				// "0.001" with 2 digits formats to "0.00", so the result is "0".
				balanceString.set(DoubleUtil.format2Digits(balance.get(), digitSource)
					.takeIf {
						DoubleUtil.parseDouble(DoubleUtil.format2Digits(balance.get(), digitSource)) != 0.0
					} ?: "0"
				)
			}
		}
		// Runs after `balanceString` is set, so the `hasBalance` value it reads has already been
		// updated by the init callback.
		visibleDispose()
		// Uses the template's length minus 6 as the start of the highlight. That offset comes from
		// the unformatted template, not from the filled string.
		if (hasBalance.get()) {
			val string: String = App.getInstance().resources.getString(R.string.fiat_exchange_applicable_amount)
			val format: String = String.format(
				string,
				if (TextUtils.equals("buy", side.get())) {
					StringUtil.formatMicrometer(balanceString.get())
				} else {
					balanceString.get()
				}, sourceCurrency.get()
			)
			exchangeBalanceTxt.set(
				StringUtil.getSpannableStringBuilder(format, App.getInstance()
					.resources.getString(R.string.fiat_exchange_applicable_amount).length - 6, App.getInstance().resources.getColor(R.color.colorAccent))
			)
		} else {
			val string: String = App.getInstance().resources.getString(R.string.fiat_exchange_applicable_amount)
			val format: String = String.format(string, balanceString.get(), sourceCurrency.get())
			exchangeBalanceTxt.set(SpannableStringBuilder.valueOf(format))
		}
	}

	/**
	 * Shows the balance option when there is no balance or when the side's spending quantity is
	 * above the balance: `currencyQuantity` for buy, `digitQuantity` for sell. Any other side
	 * leaves the flag unchanged.
	 */
	private fun visibleDispose() {
		if (TextUtils.equals(side.get(), "buy")) {
			isShowBalanceOption.set(!hasBalance.get() || DoubleUtil.parseDouble(currencyQuantity.get()) > DoubleUtil.parseDouble(balance.get()))
		}
		if (TextUtils.equals(side.get(), "sell")) {
			isShowBalanceOption.set(!hasBalance.get() || DoubleUtil.parseDouble(digitQuantity.get()) > DoubleUtil.parseDouble(balance.get()))
		}
	}

	fun handleBalanceFetched(data: BalanceData?) {
		balanceData = data
		setAvailable()
	}

	//根据基数字段，动态更新计价字段
	fun onBaseInput(value: String): String {
		// Empty input and input starting with "." return "" before `BigDecimal` parses it. Other
		// non-numeric text still throws `NumberFormatException`.
		return if (!TextUtils.isEmpty(value) && !value.startsWith(".")) {
			when (side.get()) {
				"sell" -> {
					val toLong = BigDecimal(value)
					val toLong1 = BigDecimal(rate.get())
					// Sell multiplies by the rate. For example, 10 at rate 7.8 gives 78.0,
					// formatted to `digitTarget` places.
					DoubleUtil.format2Decimal(toLong.multiply(toLong1), digitTarget)
				}

				"buy" -> {
					if (DoubleUtil.parseDouble(rate.get()) != 0.0) {
						val toLong = BigDecimal(value)
						val toLong1 = BigDecimal(rate.get())
						// Buy divides, truncating at 10 places. For example, 78 at rate 7.8 gives
						// 10.0000000000. The zero-rate check above avoids the
						// `ArithmeticException` from dividing by zero.
						DoubleUtil.format2Decimal(toLong.divide(toLong1, 10, RoundingMode.DOWN), digitTarget)
					} else {
						""
					}
				}

				else -> {
					DoubleUtil.format2Decimal(BigDecimal(0), digitTarget)
				}
			}
		} else {
			""
		}
	}

	//根据计价字段，动态更新基数字段
	fun onQuoteInput(value: String, roundingMode: RoundingMode): String {
		// The guard uses `rateValue`, not `rate`, so a rate of "0.0" returns "" and skips the
		// division in the sell branch.
		return if (!TextUtils.isEmpty(value) && rateValue.get() != 0.0) {
			when (side.get()) {
				"sell" -> {
					val toLong = BigDecimal(value)
					val toLong1 = BigDecimal(rate.get())
					// Sell is the inverse of `onBaseInput`'s sell: it divides by the rate,
					// truncates at 10 places, then formats with the caller's rounding mode.
					DoubleUtil.format2Decimal(toLong.divide(toLong1, 10, RoundingMode.DOWN), digitSource, false, roundingMode)
				}

				"buy" -> {
					val toLong = BigDecimal(value)
					val toLong1 = BigDecimal(rate.get())
					DoubleUtil.format2Decimal(toLong.multiply(toLong1), digitSource, false, roundingMode)
				}

				else -> {
					DoubleUtil.format2Decimal(BigDecimal(0), digitSource, false, roundingMode)
				}
			}
		} else {
			""
		}
	}

	/**
	 * Uses the `callback` parameter, not the field, so a null hook means the result is only stored
	 * in `rateData`.
	 */
	fun fetchExchangeRateSnapshot(activity: Activity, lifecycle: LifecycleTransformer<BaseResponse<FiatExchangeRateResp?>>, callback: Hook?, isOrderNow: Boolean, showLoading: Boolean) {
		val jsonObject = JSONObject()
		jsonObject["base"] = digitCurrency.get()  //数字货币
		jsonObject["quote"] = currency.get() //fiat
		if ("buy" == side.get()) {
			// The quantity is formatted to `digitTarget` places for buy and to `digitSource`
			// places for sell, the same split the limit check uses.
			jsonObject["qty"] = DoubleUtil.format2Decimal(digitQuantity.get(), digitTarget)  //买：根据数字数字货币的精度，格式泛化
		} else {
			jsonObject["qty"] = DoubleUtil.format2Decimal(digitQuantity.get(), digitSource)  //卖：根据数字数字货币的精度，格式泛化
		}
		jsonObject["side"] = side.get()
		subscribe(
			Api.getApiService().fiatExchangeRate(jsonObject),
			object : BaseObserverK<FiatExchangeRateResp?>(activity, showLoading, false) {
				override fun onBizSuccess(data: FiatExchangeRateResp?) {
					rateData.set(data)
					callback?.onExchangeRateFetchedWhenPlaceOrder(data, isOrderNow)
				}

				override fun onFailure(code: Int, message: String) {
					super.onFailure(code, message)
					// Clears the old rate and still notifies with null, so the caller receives
					// exactly one callback per request.
					rateData.set(null)
					callback?.onExchangeRateFetchedWhenPlaceOrder(null, isOrderNow)
				}
			},
			lifecycle
		)
	}

	//获取固定的兑换货币对
	fun getFiatCurrencyLimits(activity: Activity, lifecycleProvider: LifecycleTransformer<BaseResponse<FiatCurrencyLimits?>>) {
		//有传入需要兑换的货币对
		if (!TextUtils.isEmpty(quoteField.get()) && !TextUtils.isEmpty(baseField.get())) {
			currency.set(quoteField.get())
			digitCurrency.set(baseField.get())
			callback.onCurrencyPairsFetched(currency.get(), digitCurrency.get())
			return
		}
		subscribe(
			Api.getApiService().getFiatCurrencyLimits(),
			object : BaseObserverK<FiatCurrencyLimits?>(activity, true, false) {
				override fun onBizSuccess(data: FiatCurrencyLimits?) {
					//数字货币转法币/反之 列表
					DigitsUtils.getInstance().saveFiatCurrencyList(data)
					data?.run {
						// A null or empty list returns without calling the hook, so the screen
						// gets no pair in that case.
						if (fiats.isNullOrEmpty()) return
						if (!TextUtils.isEmpty(quoteField.get())) {
							for (fiatCurrency in this@run.fiats!!) {
								// A null `isFiat` counts as fiat. The fiat branch matches
								// `quoteField` to a fiat code and takes its first convertible
								// currency.
								if (isFiat.get() != false) { //判断从哪个数字换汇进来的
									//组合ETH/BTC ---USD/AAAUSD
									if (!fiatCurrency.changeCurs.isNullOrEmpty() && TextUtils.equals(quoteField.get(), fiatCurrency.code)) {
										currency.set(fiatCurrency.code)
										digitCurrency.set(fiatCurrency.changeCurs?.firstOrNull())
										callback.onCurrencyPairsFetched(currency.get(), digitCurrency.get())
										return
									}
								} else { //AAUSD --- USD /
									// The non-fiat branch treats `quoteField` as a digital code
									// and pairs it with the fiat whose `changeCurs` contains it.
									// If nothing matches, no hook is called.
									val index = fiatCurrency.changeCurs?.indexOf(quoteField.get()) ?: -1
									if (index >= 0) {
										currency.set(fiatCurrency.code)
										digitCurrency.set(fiatCurrency.changeCurs!![index])
										callback.onCurrencyPairsFetched(currency.get(), digitCurrency.get())
										return
									}
								}
							}
						} else {
							// With no preset quote, this falls back to the first fiat and its
							// first convertible currency.
							currency.set(fiats?.firstOrNull()?.code)
							digitCurrency.set(fiats?.firstOrNull()?.changeCurs?.firstOrNull())
							callback.onCurrencyPairsFetched(currency.get(), digitCurrency.get())
						}
					}
				}
			},
			lifecycleProvider
		)
	}

	//换汇额度检测
	fun fiatExchangeCheckLimit(activity: Activity,lifecycle: LifecycleTransformer<BaseResponse<FiatExchangeCheckLimit>>){
		subscribe(
			Api.getApiService().getFiatExchangeCheckLimit(HashMap<String, String>().apply {
				// Null currencies or side are sent as empty strings instead of being left out.
				put("base", digitCurrency.get() ?: "")
				put("quote", currency.get() ?: "")
				put("side", side.get() ?: "")
			}),
			object :BaseObserverK<FiatExchangeCheckLimit>(activity,false,false){
				override fun onBizSuccess(data: FiatExchangeCheckLimit?) {
					// Both limits come from `base`, formatted to `digitTarget` places for buy and
					// to `digitSource` places for sell.
					if ("buy" == side.get()) { //买入 转出
						changeDigitLimit.set(DoubleUtil.format2Decimal(data?.base?.changeLimit, digitTarget))
						surplusLimit.set(DoubleUtil.format2Decimal(data?.base?.surplusLimit, digitTarget))
					} else { //卖出 转出
						changeDigitLimit.set(DoubleUtil.format2Decimal(data?.base?.changeLimit, digitSource))
						surplusLimit.set(DoubleUtil.format2Decimal(data?.base?.surplusLimit, digitSource))
					}
				}

				override fun onFailure(code: Int, message: String) {
					super.onFailure(code, message)
					// Clears both limits on failure so stale values are not shown.
					surplusLimit.set("")
					changeDigitLimit.set("")
				}
			},lifecycle)
	}

	//获取rfq价格
	fun getPairPrice(activity: Activity, lifecycleProvider: LifecycleTransformer<BaseResponse<ExchangePricesResp?>>) {
		subscribe(
			Api.getApiService().getRfqPrice(digitCurrency.get(), currency.get(), side.get()),
			object : BaseObserverK<ExchangePricesResp?>(activity, false, false) {
				override fun onBizSuccess(data: ExchangePricesResp?) {
					// Only the first price entry is used. The `?: run` fallback fires only when
					// data, prices, or the first entry is missing; a pair mismatch leaves `rate`
					// unchanged.
					data?.prices?.takeIf { it.isNotEmpty() }?.first()?.run {
						if (TextUtils.equals(currency.get(), this.quote) && TextUtils.equals(digitCurrency.get(), base)) { //交易对相同
							when (side.get()) {
								"sell" -> rate.set(this.sell) //(sell) 用卖价
								"buy" -> rate.set(this.buy) //(buy) 用买价
								else -> {}
							}
						}
					} ?: run {
						// Sets `rateValue` to 0, which makes `onQuoteInput` return "" until a real
						// rate arrives.
						rate.set("0.0")
					}
					callback.onRefreshFinish()
					// Min and max amounts come from cached lookups, not from this response, and
					// are refreshed on every successful price fetch.
					currency.get()?.also { //如 HKD
						BizMk.getInstance().fiatCurrencyLimit?.findFiatCurrency(it)?.run {
							maxChangeQuantity.set(changeMax)
							minChangeQuantity.set(changeMin)
						}
					}
					digitCurrency.get()?.also { //如 AHKD
						BizMk.getInstance().cursLimit?.findGroupNameCurs(it)?.run {
							maxDigitChangeQuantity.set(changeMax)
							minDigitChangeQuantity.set(changeMin)
						}
					}
				}

				override fun onFailure(code: Int, message: String) {
					// On failure, `rate` and the limits keep their previous values; only the
					// refresh is ended.
					showSnackBar(message)
					callback.onRefreshFinish()
				}
			},
			lifecycleProvider
		)
	}
}
