/*
 * Shows the user's total wallet as an asset list, a pie chart and a funds trend line chart, all
 * fed by TotalWalletViewModel. inject creates the view model and gives it a UIHook, which the view
 * model calls to push list changes, chart data and refresh completion back into the bound views.
 * Data loads on the first initBase, on pull-to-refresh, on the empty/error reload actions and on
 * pollRefresh. Asset results arrive through an RxBus subscription made in initBase and disposed in
 * onDestroy. The trend dialog changes the view model's period and refetches the line.
 */
package com.melverex.exchange.wallet.fragment

import android.app.Activity
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.FragmentTotalWalletBinding
import com.melverex.exchange.databinding.ItemStatisticsBinding
import com.melverex.exchange.databinding.LayoutWalletHeaderBinding
import com.melverex.exchange.entity.MyAssets
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.MyLineChart
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WalletLineMarkerView
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.MyValueFormatter
import com.melverex.exchange.wallet.ui.DepositWithdrawDialog
import com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.material.tabs.TabLayout
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import io.reactivex.disposables.Disposable
import java.util.ArrayList

@Suppress("unused")
class TotalWalletFragment : SubWalletBaseFragment<FragmentTotalWalletBinding,TotalWalletViewModel>() {

    /**
     * Built over the view model's mList, so it shows changes made to that same list object once
     * notifyDataSetChanged is called through the hook.
     */
    private var mAdapter: BaseBindingAdapter<Int, ItemStatisticsBinding>? = null // 资产表
    private var mDialog:SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    /**
     * Held so onDestroy can dispose the asset-event subscription.
     */
    private var rxUserAssets: Disposable? = null

    /**
     * Handed to the view model in inject; each callback writes straight into mBinding views.
     */
    var mHook: TotalWalletViewModel.UIHook = object : TotalWalletViewModel.UIHook {
        override fun notifyDataSetChanged() {
            mAdapter?.notifyDataSetChanged()
        }

        override fun finishRefresh(time: Int) {
            mBinding.refreshLayout.finishRefresh(time)
        }

        override fun finishRefresh() {
            mBinding.refreshLayout.finishRefresh()
        }

        // Assigning chart data does not redraw an MPAndroidChart by itself; invalidate forces the
        // new pie to render.
        override fun notifyPieData(data: PieData) {
            val circle = mBinding.vCircle
            circle.data = data
            circle.invalidate()
        }

        // Same as the pie: invalidate is needed for the new line data to appear.
        override fun notifyLineData(data: LineData) {
            val chart = mBinding.lineChart
            chart.data = data
            chart.invalidate()
        }

        override fun showTrendDialog() {
            showDialog()
        }

        override fun goBack() {
        }

        override fun finishLoadMore() {
            mBinding.refreshLayout.finishLoadMore()
        }

    }

    /**
     * Assets and the funds line always reload; announcements and the banner need the activity cast
     * to BaseMvvmActivity, so they are skipped while detached.
     */
    override fun refresh(isManual: Boolean) {
        getAssets(isManual)
        if (activity != null) {
            refreshAnnounce()
            mViewModel?.getBanner(activity as BaseMvvmActivity<*, *>)
        }
    }

    /**
     * Casts without a null check, so callers must make sure the fragment is attached.
     */
    override fun refreshAnnounce() {
        mViewModel?.getAnnounces(activity as BaseMvvmActivity<*,*>)
    }

    /**
     * Polling reloads only assets and the funds line with isManual false, leaving announcements
     * and the banner untouched.
     */
    override fun pollRefresh() {
        getAssets(false)
    }

    /**
     * The fetch's result is not used here; asset data is handled by the EVENT_USER_ASSETS
     * subscription set up in initSubscriber.
     */
    private fun getAssets(isManual: Boolean) {

        mViewModel?.fetchUserAssets()

        if (activity != null) {
            mViewModel?.getFundsLine(activity as BaseMvvmActivity<*, *>, false,isManual)
        }
    }

    /**
     * mViewModel must exist before anything dereferences it with !!, such as initRecyclerView
     * reading mList; the hook is attached before super.inject runs.
     */
    override fun inject() {

        mViewModel = TotalWalletViewModel()
        mBinding.viewModel = mViewModel
        mViewModel!!.setmHook(mHook)
        super.inject()
    }

    /**
     * Views and the RxBus subscriber are set up before the first refresh(false), so the charts and
     * list exist and an asset event from that fetch has a listener.
     */
    override fun initBase() {
        initView()
        initSubscriber()
        super.initBase()
        refresh(false)

        // Height is status bar height plus tab height, both in pixels, truncated by toInt; for
        // example 63 + 147.0 gives 210.
        mBinding.viewTopBg.layoutParams?.height = (StatusBarUtil.getStatusBarHeight(activity as Activity) + requireActivity().resources.getDimension(R.dimen.base_tab_height)).toInt()
        // The header's bottom part is hidden in the night theme.
        mBinding.headerBottom.visibility = if (AAXTheme.curIsNight) View.GONE else View.VISIBLE
    }

    fun initView() {

        mBinding.refreshLayout.setOnRefreshListener {
            refresh(true)
        }


        initRecyclerView()

        initPieChart()

        initLineChart()

        // The button opens the deposit dialog, reload retries as a manual refresh, and network
        // reload retries as a non-manual one.
        mBinding?.eelView?.setEmptyErrorListener(object : EmptyErrorLayout.EmptyErrorListener {
            override fun onBtnClick() {
                super.onBtnClick()
                DepositWithdrawDialog(activity as Activity,true).show(
                    childFragmentManager,
                    ""
                )
            }

            override fun onReloadClick() {
                refresh(true)
            }

            override fun onNetReload() {
                refresh(false)
            }

        })
    }

    override fun getHeader(): LayoutWalletHeaderBinding {
        return mBinding.header
    }

    fun initRecyclerView() {
        // activity!! throws if the fragment is detached when this runs.
        mAdapter = BaseBindingAdapter(
                activity!! as Context,
                mViewModel!!.mList, R.layout.item_total_statistics
        )

        mBinding.rlStatistics.adapter = mAdapter
        mBinding.rlStatistics.layoutManager = LinearLayoutManager(activity as Context)

        val mSimpleDividerDecoration = SimpleDividerDecoration(activity as Context)
        // A 13dp gap converted to pixels; with a transparent paint and no divider before the first
        // or after the last item, it acts only as spacing between rows.
        mSimpleDividerDecoration.setDividerHeight(DensityUtil.dip2px(mBinding.rlStatistics.context, 13f))
        mSimpleDividerDecoration.setShowBegin(false)
        mSimpleDividerDecoration.setShowAtLast(false)
        mSimpleDividerDecoration.setDividerPaintColor(activity!! as Context, R.color.base_color_transparent) //分割线颜色
        mBinding.rlStatistics.addItemDecoration(mSimpleDividerDecoration)
    }

    override fun updateNvScroll(v: NestedScrollView, scrollY: Int, progress: Float) {
        super.updateNvScroll(v, scrollY, progress)
        // progress is used directly as alpha, so the second top background is invisible at 0 and
        // opaque at 1.
        mBinding.viewTopBg2.alpha = progress
    }

    /**
     * 初始化饼状图
     */
    private fun initPieChart() {
        val circle = mBinding.vCircle

        circle.dragDecelerationFrictionCoef = 0.95f

        circle.holeColor = ContextCompat.getColor(circle.context,R.color.base_color_ff2500)
        circle.transparentCircleColor = AAXTheme.getColor(circle.context,R.attr.base_wallet_total_circle_bg_color)

        circle.isDrawHoleEnabled = true
        circle.isRotationEnabled = false

        circle.setTouchEnabled(false)
        circle.description.isEnabled = false

        // Both radii are zero, so the pie draws solid with no visible centre hole or ring.
        circle.holeRadius = 0f
        circle.transparentCircleRadius = 0f
        circle.setDrawEntryLabels(false)

        val l = circle.legend
        l.isEnabled = false
        l.setDrawInside(false)

    }


    /**
     * 初始化折线图
     */
    private fun initLineChart() {
        val chart = mBinding.lineChart

        chart.legend.isEnabled = false
        chart.isScaleEnabled = false
        chart.description.isEnabled = false
        // Adds 46 units of top and 16 of bottom padding, while minOffset 0 drops the chart's
        // default extra padding.
        chart.setExtraOffsets(0f, 46f, 0f, 16f)
        chart.minOffset = 0f

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.typeface = Typeface.createFromAsset(chart.context.assets, "fonts/NotoSans-Regular.ttf")
        xAxis.textSize = 11f
        xAxis.textColor = AAXTheme.getColor(chart.context,R.attr.base_title_level_2)
        // A quarter unit of x range on each side keeps the first and last points off the chart
        // edges.
        xAxis.spaceMax = 0.25f
        xAxis.spaceMin = 0.25f
        xAxis.yOffset = 10f
        // Labels show the point's date, skipping the first and last points
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->

            if(mViewModel!!.fundsLineListSize != 0 && (value >= 1)){
                // With 7 points, values 1 to 5 get a label; 0 fails value >= 1, 6 is the last
                // index and 7 is out of range. A fractional value such as 2.5 truncates to index
                // 2, and the date is reformatted from yyyy-MM-dd to MM-dd.
                val index = value.toInt()
                if(index != mViewModel!!.fundsLineListSize-1 && value < mViewModel!!.fundsLineListSize){
                    return@IAxisValueFormatter MaDateUtil.getStringByFormat(mViewModel!!.fundsLineList[index].timeDate,"yyyy-MM-dd","MM-dd")
                }
            }

            ""
        }


        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.typeface = Typeface.createFromAsset(chart.context.assets, "fonts/NotoSans-Regular.ttf")
        leftAxis.setDrawZeroLine(false)
        leftAxis.textSize = 11f
        leftAxis.textColor = AAXTheme.getColor(chart.context,R.attr.base_title_level_2)
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        // Grid lines are dashed 4 pixels on, 4 off, starting 20 pixels into the pattern.
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(4f, 4f), 20f))
        leftAxis.gridColor = AAXTheme.getColor(chart.context,R.attr.base_divider_color)
        leftAxis.valueFormatter = MyValueFormatter()
        // Forces exactly five evenly spaced labels from the axis minimum to its maximum.
        leftAxis.setLabelCount(5, true)

        leftAxis.xOffset = 14f

        val marker = WalletLineMarkerView(activity as Context)
        // The marker needs its chart reference to place itself relative to the chart.
        marker.chartView = chart
        chart.marker = marker
        chart.invalidate()
    }

    private fun initSubscriber() {

        // Destructures the event's first component; any payload that is not MyAssets, null
        // included, reaches the view model as null.
        rxUserAssets = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_USER_ASSETS, RequestEvent::class.java)
                .subscribe { (first) ->
                    if (first is MyAssets) {
                        mViewModel!!.handleAssetsFetched(first)
                    } else {
                        mViewModel!!.handleAssetsFetched(null)
                    }
                }

    }

    /**
     * Builds a fresh dialog each call; codes W, M and Y go to trendType, the display text goes to
     * trendTypeString, and the current display text preselects an item.
     */
    fun showDialog() {
        val list = ArrayList<SingleChoiceEntity>()
        list.add(SingleChoiceEntity(getString(R.string.nearly_a_week), "W"))
        list.add(SingleChoiceEntity(getString(R.string.nearly_a_month), "M"))
        list.add(SingleChoiceEntity(getString(R.string.nearly_a_year), "Y"))

        mDialog =
            SingleChoiceWhiteDialog3(
                requireContext(),
                list, mViewModel!!.trendTypeString.get()
            )

        mDialog!!.setOnMenuItemSelectedListener { entity ->

            if (entity is SingleChoiceEntity) {
                // Both fields are set before getFundsLine so the fetch uses the newly chosen
                // period.
                mViewModel!!.trendType.set(entity.value)
                mViewModel!!.trendTypeString.set(entity.contentDisp)
                if (mViewModel != null) {
                    mViewModel!!.getFundsLine(activity as BaseMvvmActivity<*, *>, true,true)
                }
            }
        }
        mDialog?.setOnDismissListener {
            // Restores the down arrow once the dialog closes.
            mBinding.tvTrendType.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_expand_more_black_24dp,0)
        }

        // Avoids showing a dialog over a finishing or detached activity; the arrow flips up only
        // when the dialog actually opens.
        if (activity != null && !activity!!.isFinishing) {
            mBinding.tvTrendType.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_expand_less_black_24dp,0)
            mDialog?.show()
        }
    }

    override fun onDestroy() {
        // Dismissing the dialog and disposing the subscription stops their callbacks from touching
        // the fragment after destruction.
        mDialog?.dismiss()
        mDialog = null
        rxUserAssets?.dispose()
        rxUserAssets = null
        super.onDestroy()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_total_wallet
    }

    override fun getTabLayout(): TabLayout? {
        // This screen has no tab layout, so the base class gets null.
        return null
    }

    override fun getScrollView(): NestedScrollView? {
        return mBinding?.nestedScrollView
    }

    override fun getBannerView(): TextView? {
        return mBinding?.tvBanner
    }

    /**
     * The total BTC value is ignored on this screen.
     */
    override fun setTotalBtcValue(totalBtc: Double) {
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String): TotalWalletFragment {

            val args = Bundle()
            // The type is stored under "wallet_type"; this file never reads it back.
            args.putString("wallet_type", type)
            val fragment = TotalWalletFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
