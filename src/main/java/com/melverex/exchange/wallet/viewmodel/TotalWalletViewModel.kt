/*
 * Holds the state behind the total-wallet screen: asset totals, per-wallet values with their
 * display strings, a pie chart of wallet shares and a funds trend line chart. An asset response
 * enters through handleAssetsFetched. It fills the inherited totals, rebuilds mList from the
 * purses, derives the pie data from mList and then rebuilds every display string through
 * setHideBalances. The trend line is fetched separately by getFundsLine for the current trendType,
 * and setLineData turns the points into chart data. Results reach the view only through the UIHook
 * in mHook, so each notify call does nothing while no hook is set.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.entity.FundsLineBean
import com.melverex.exchange.entity.MyAssets
import com.melverex.exchange.entity.StatisticsEntity
import com.melverex.exchange.events.WalletTabEvent
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.RequestManager
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.wallet.WalletBindingUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.evleza.klinelib.util.DoubleUtil
import com.kochava.base.Tracker

/**
 * Besides its own fields it uses btcValue, legalCurrency, hideBalance, isSATValuation,
 * totalDigits, currencyDigits, subscribe and mHook, none of which are declared here.
 */
class TotalWalletViewModel : SubWalletBaseViewModel<TotalWalletViewModel.UIHook>() {
    /**
     * Rows for the wallet list and the source of the pie chart. It is cleared and refilled on
     * every asset response, then sorted by StatisticsEntity's own ordering.
     */
    var mList = ArrayList<StatisticsEntity>()

    /**
     * SubWallet
     */
    var spotValue = ObservableField("--")
    /**
     * Each wallet has four fields: a raw coin amount and a raw legal amount set by
     * updateSubWalletAssets, plus two display strings derived from them by updateSubWalletString.
     * All of them start as "--" until a response arrives.
     */
    var spotLegalValue = ObservableField("--")
    var marginValue = ObservableField("--")
    var marginLegalValue = ObservableField("--")
    var spotValueString = ObservableField("--")
    var spotLegalValueString = ObservableField("--")
    var marginValueString = ObservableField("--")
    var marginLegalValueString = ObservableField("--")

    var futuresValue = ObservableField("--")
    var futuresLegalValue = ObservableField("--")
    var futuresValueString = ObservableField("--")
    var futuresLegalValueString = ObservableField("--")

    var fiatValue = ObservableField("--")
    var fiatLegalValue = ObservableField("--")
    var fiatValueString = ObservableField("--")
    var fiatLegalValueString = ObservableField("--")

    var savingsValue = ObservableField("--")
    var savingsLegalValue = ObservableField("--")
    var savingsValueString = ObservableField("--")
    var savingsLegalValueString = ObservableField("--")

    /**
     *used for linedata
     */
    val trendType = ObservableField("W")
    /**
     * trendType is the value sent by getFundsLine, and trendTypeString is its label, starting with
     * the resource text paired with the default "W". Both are vals, so a new range is applied by
     * calling set on them before getFundsLine.
     */
    val trendTypeString = ObservableField(App.getContext().getString(R.string.nearly_a_week))
    /**
     * Equals fundsLineList.size after each non-empty setLineData. Both keep their previous
     * contents when setLineData receives null or an empty list.
     */
    var fundsLineListSize = 0
    var fundsLineList = ArrayList<FundsLineBean.FundsLine>()


    /**
     * Records the fast-purchase click with the analytics manager and sends a Tracker event
     * carrying the logged-in user's id and nickname. It then opens the buy-coins page with the
     * context cast to Activity, so callers pass an Activity.
     */
    fun toOtcIndex(context: Context) {
        SensorsDataManager.pageClick(R.string.button_page_name_wallet, 0, 0, R.string.button_name_fast_deposit_coin)
        val id = AccountMk.getInstance().getLoginInfo().getId().toString()
        val nickname = AccountMk.getInstance().getLoginInfo().getNickname()
        Tracker.sendEvent(Tracker.Event("Fast_Purchase").setUserId(id).setName(nickname))
        WebPageUtil.goBuyCoinsCollectionPage(context as Activity?, "", "")
    }

    /**
     * Returns without a request when there is no local login. The call returns no assets, so
     * nothing is updated by this method itself.
     */
    fun fetchUserAssets() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return
        }
        RequestManager.fetchUserAssets()
    }

    /**
     * The order of the steps matters. legalCurrency is set before updateStatistisc because every
     * row copies it. setPieData runs after updateStatistisc because it reads mList.
     * setHideBalances runs last so the display strings are rebuilt from the new raw values and the
     * new currencyDigits.
     */
    fun handleAssetsFetched(resp: MyAssets?) {
        // A null response only ends the refresh with 500 and leaves every field as it was.
        if (resp == null) {
            mHook?.finishRefresh(500)
            return
        }
        mHook?.finishRefresh()
        btcValue.set(resp.total.getBTC())
        btcAValue.set(resp.total.getaBTC())
        btcUValue.set(resp.total.getuBTC())
        legalCurrency.set(resp.ltUnit)
        legalValue.set(resp.total.getLT())
        isCleanField.set(resp.isClean)
        updateStatistisc(resp)
        currencyDigits = resp.ltPrecision
        setPieData()
        // Reads the stored hide-balances flag so the rebuilt strings follow the user's saved
        // choice.
        setHideBalances(CommonMK.decodeBoolean("hideBalances"))

    }

    /**
     * Copies one purse's coin and legal amounts into the matching pair: "SPTP" fills spot, "SPMP"
     * margin, "FUTP" futures, "F2CP" fiat and "VLTP" savings, and any other type changes nothing.
     * Only raw fields change here; the strings follow once updateSubWalletString runs.
     */
    private fun updateSubWalletAssets(purses: MyAssets.Purses) {
        //子钱包
        when (purses.typ) {
            "SPTP" -> {
                spotValue.set(purses.getVBTC())
                spotLegalValue.set(purses.getVLT())
            }
            "SPMP" -> {
                marginValue.set(purses.getVBTC())
                marginLegalValue.set(purses.getVLT())
            }
            "FUTP" -> {
                futuresValue.set(purses.getVBTC())
                futuresLegalValue.set(purses.getVLT())
            }
            "F2CP" -> {
                fiatValue.set(purses.getVBTC())
                fiatLegalValue.set(purses.getVLT())
            }
            "VLTP" -> {
                savingsValue.set(purses.getVBTC())
                savingsLegalValue.set(purses.getVLT())
            }
        }
    }

    /**
     * super runs first, and updateSubWalletString then reads hideBalance to choose between masked
     * and formatted text.
     */
    override fun setHideBalances(isHideBalances: Boolean) {
        super.setHideBalances(isHideBalances)
        updateSubWalletString()
    }

    /**
     * Rebuilds all ten display strings from the raw fields. When hideBalance is set, each one
     * shows "*****". Otherwise a coin amount uses the SAT form when isSATValuation is set, or else
     * is cut to totalDigits and passed to formatCoinQuantity. A legal amount is cut to
     * currencyDigits, passed to formatMicrometer, and prefixed with "≈ ", the symbol for
     * legalCurrency and a space, giving the shape "≈ <symbol> <amount>".
     */
    private fun updateSubWalletString() {
        if (hideBalance.get()) {
            spotValueString.set("*****")
            spotLegalValueString.set("*****")
            marginValueString.set("*****")
            marginLegalValueString.set("*****")
            futuresValueString.set("*****")
            futuresLegalValueString.set("*****")
            fiatValueString.set("*****")
            fiatLegalValueString.set("*****")
            savingsValueString.set("*****")
            savingsLegalValueString.set("*****")
        } else {
            spotValueString.set(
                    if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(spotValue.get(),
                            0)
                    else StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(spotValue.get(), totalDigits)))
            spotLegalValueString.set(
                    "≈ " + AppMk.getInstance().getMoneySymbol(legalCurrency.get()) + " " + StringUtil
                            .formatMicrometer(
                                    DoubleUtil.format2Digits(spotLegalValue.get(), currencyDigits)))

            marginValueString.set(
                    if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(marginValue.get(),
                            0)
                    else StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(marginValue.get(), totalDigits)))
            marginLegalValueString.set(
                    "≈ " + AppMk.getInstance().getMoneySymbol(legalCurrency.get()) + " " + StringUtil
                            .formatMicrometer(
                                    DoubleUtil.format2Digits(marginLegalValue.get(),
                                            currencyDigits)))

            futuresValueString.set(
                    if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(futuresValue.get(),
                            0)
                    else StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(futuresValue.get(), totalDigits)))
            futuresLegalValueString.set(
                    "≈ " + AppMk.getInstance().getMoneySymbol(legalCurrency.get()) + " " + StringUtil
                            .formatMicrometer(
                                    DoubleUtil.format2Digits(futuresLegalValue.get(),
                                            currencyDigits)))

            fiatValueString.set(
                    if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(fiatValue.get(),
                            0)
                    else StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(fiatValue.get(), totalDigits)))
            fiatLegalValueString.set(
                    "≈ " + AppMk.getInstance().getMoneySymbol(legalCurrency.get()) + " " + StringUtil
                            .formatMicrometer(
                                    DoubleUtil.format2Digits(fiatLegalValue.get(), currencyDigits)))

            savingsValueString.set(
                    if (isSATValuation.get()) XmlBindingUtils.getSATValuation1(savingsValue.get(),
                            0)
                    else StringUtil.formatCoinQuantity(
                            DoubleUtil.format2Decimal(savingsValue.get(), totalDigits)))
            savingsLegalValueString.set(
                    "≈ " + AppMk.getInstance().getMoneySymbol(legalCurrency.get()) + " " + StringUtil
                            .formatMicrometer(
                                    DoubleUtil.format2Digits(savingsLegalValue.get(), currencyDigits)))
        }
    }

    /**
     * Rebuilds mList from the response. Only purses of type "SPTP", "FUTP" or "SPMP" become rows
     * and update their wallet fields. Each row takes its color and title from WalletBindingUtil,
     * its amounts and ratio from the purse, and its symbol from data.ltSymbol.
     */
    private fun updateStatistisc(data: MyAssets) {
        mList.clear()
        for (purses in data.purses) {
            if (TextUtils.equals("SPTP", purses.typ)
                    || TextUtils.equals("FUTP", purses.typ)
                    || TextUtils.equals("SPMP", purses.typ)) {
                if (TextUtils.equals("SPMP", purses.typ)) {
                }

                updateSubWalletAssets(purses)

                val statisticsEntity = StatisticsEntity()
                statisticsEntity.color = WalletBindingUtil.getCoinColor(purses.typ)
                statisticsEntity.type = purses.typ
                statisticsEntity.accountTitle = WalletBindingUtil.getAccountTitle(purses.typ)
                statisticsEntity.legalTender = legalCurrency.get()
                statisticsEntity.ltAmount = purses.getVLT()
                statisticsEntity.btcAmount = purses.getVBTC()
                // The purse ratio becomes the row value that setPieData uses as the slice size.
                statisticsEntity.value = purses.ratio
                statisticsEntity.symbol = data.ltSymbol
                mList.add(statisticsEntity)
            }
        }
        // Sorting happens before the view is told to refresh, so the list never shows an unsorted
        // state.
        mList.sort()
        mHook?.notifyDataSetChanged()
    }

    /**
     * Builds the pie from mList, with one slice per row whose value is non-zero, sized by that
     * value and drawn in the row's color. For example, rows with values 0.7, 0.3 and 0.0 give two
     * slices, and the third row is left out. When no row has a non-zero value, a single slice of
     * size 1 in the theme divider color is drawn, so the chart is never empty.
     */
    private fun setPieData() {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        for (item in mList) {
            if (item.value != 0.0) {
                entries.add(
                        PieEntry((item.value).toFloat(), item.type))
                colors.add(item.color)
            }
        }
        if (entries.size == 0) {
            entries.add(PieEntry(1f, ""))
            colors.add(AAXTheme.getColor(BasicLibApp.context, R.attr.base_divider_color))
        }
        val dataSet = PieDataSet(entries, "Election Results")
        // A selection shift of 0 keeps a tapped slice in place instead of pushing it outward.
        dataSet.selectionShift = 0f
        dataSet.colors = colors
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setDrawValues(false)
        mHook?.notifyPieData(data)

    }

    /**
     * Requests the funds line for the current trendType and binds the subscription to the activity
     * lifecycle. A success with points sorts them by FundsLine's own ordering and passes them to
     * setLineData. A null or empty result leaves the chart and fundsLineList unchanged. showDialog
     * and showFailToast are handed to BaseObserverK as given.
     */
    fun getFundsLine(activity: BaseMvvmActivity<*, *>, showDialog: Boolean, showFailToast: Boolean) {

        val observer: BaseObserverK<FundsLineBean> =
                object : BaseObserverK<FundsLineBean>(activity, showDialog, true, showFailToast) {
                    override fun onBizSuccess(data: FundsLineBean?) {
                        if (data != null && data.fundsLine != null && data.fundsLine.size != 0) {
                            data.fundsLine.sort()
                            setLineData(data.fundsLine)
                        }
                    }
                }

        subscribe(Api.getApiService().getFundsLine(trendType.get()), observer,
                activity.bindToLifecycle())
    }

    /**
     * Turns the points into one smoothed line. Point i goes to x = i, with y equal to its ltTotal
     * parsed as a double, and the point itself is stored as the Entry's data. For example, ltTotal
     * values "10", "12.5" and "11" give (0,10), (1,12.5) and (2,11). Null or empty input sends
     * nothing to the view.
     */
    fun setLineData(fundsLine: List<FundsLineBean.FundsLine>?) {
        var data: LineData? = null
        if (fundsLine != null && fundsLine.isNotEmpty()) {
            var values = ArrayList<Entry>()
            // Reset before the loop so that fundsLineList and its size hold only this call's
            // points.
            fundsLineListSize = 0
            fundsLineList.clear()
            val cnt = fundsLine.size

            for (i in 0 until cnt) {
                values.add(Entry((0 + i).toFloat(),
                        DoubleUtil.parseDouble(fundsLine[i].ltTotal),
                        fundsLine[i]))
                fundsLineList.add(fundsLine[i])
            }
            fundsLineListSize = fundsLineList.size

            val set1: LineDataSet

            // create a dataset and give it a type
            set1 = LineDataSet(values, "funds line")
            // A horizontal bezier with intensity 0.2 smooths the curve, the area under it is
            // filled with the fade_blue20 drawable, and no circle is drawn at each point.
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.color = ContextCompat.getColor(App.getContext(), R.color.base_color_007dff)
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawVerticalHighlightIndicator(true)
            set1.highLightColor =
                    ContextCompat.getColor(BasicLibApp.context, R.color.base_color_007dff)
            // The highlight is a dashed vertical line only, with 2 dp dashes and 1 dp gaps
            // converted to pixels.
            set1.enableDashedHighlightLine(DensityUtil.dip2px(2).toFloat(),
                    DensityUtil.dip2px(1).toFloat(), 0f)
            set1.highlightLineWidth = 1f
            set1.fillDrawable = ContextCompat.getDrawable(App.getContext(), R.drawable.fade_blue20)
            set1.highlightPointCircleColor =
                    ContextCompat.getColor(BasicLibApp.context, R.color.base_color_007dff)
            set1.highlightPointCircleRadius = DensityUtil.dip2px(5).toFloat()
            set1.highlightPointCircleHoleColor =
                    ContextCompat.getColor(BasicLibApp.context, R.color.base_color_c4e3ff)
            set1.highlightPointCircleHoleRadius = DensityUtil.dip2px(3).toFloat()
            // create a data object with the data sets

            data = LineData(set1)
            data.setDrawValues(false)
            mHook?.notifyLineData(data)
        }

    }

    fun showTrendDialog() {
        mHook?.showTrendDialog()
    }

    /**
     * Posts a sticky WalletTabEvent carrying the given index through RxBus, so switching tabs
     * needs no reference to the receiver. The index is passed on as given.
     */
    fun toSubWalletTab(index: Int) {
        val event = WalletTabEvent(index)
        RxBus.getInstance().postSticky(event)
    }

    /**
     * Implemented by the screen. The view model calls these methods through mHook to push list,
     * pie and line updates, to open the trend dialog and to end refreshing.
     */
    interface UIHook : IHookPro {
        /**
         * notify the content of the data set has changed
         */
        fun notifyDataSetChanged()

        fun notifyLineData(data: LineData)

        fun notifyPieData(data: PieData)

        fun showTrendDialog()

        /**
         * Receives 500 when handleAssetsFetched gets a null response; a non-null response calls
         * finishRefresh without an argument.
         */
        fun finishRefresh(time: Int)
    }
}
