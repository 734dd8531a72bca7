/*
 * Shows a web page with a collapsible list of coins, driven by TheTieDetailViewModel. The symbols
 * come from the intent, and the trade pairs are fetched at start and again on each trading-pair
 * event. While the screen is resumed, a tickers socket listener and a PRICE websocket listener
 * pass their data onto the UI thread into the view model. The view model calls back through mHook
 * to refresh the adapter. The list is 56dp tall when collapsed and wraps its content when
 * expanded. It is toggled by the extend button and collapsed by a touch outside the extend area.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.adapter.TheTieListAdapter
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityTheTieDetailBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.LollipopFixedWebView
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.TheTieDetailViewModel
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.WebSocketManager
import com.melverex.exchange.websocket.WsListener
import com.melverex.exchange.websocket.WsTickerListener
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList
import java.util.UUID

class TheTieDetailActivity :
    BaseWebActivity<ActivityTheTieDetailBinding, TheTieDetailViewModel>() {
    /**
     * Null until initRecyclerView runs, which is why the mHook callbacks check it first.
     */
    var mAdapter: TheTieListAdapter? = null
    /**
     * Every view getter returns null while mBindingPro is null.
     */
    override val webView: LollipopFixedWebView?
        get() {
            return mBindingPro?.webView
        }

    override val titleView: TextView?
        get() {
            return mBindingPro?.tvTitle
        }

    override val subTitleView: TextView?
        get() {
            return mBindingPro?.tvSubTitle
        }

    override val closeView: View?
        get() {
            return mBindingPro?.ivClose
        }

    override fun getLayoutRes(): Int {
        return R.layout.activity_the_tie_detail
    }

    override fun needShowLoading(): Boolean {
        return false
    }

    protected override fun viewModelPro(): Class<TheTieDetailViewModel> {
        return TheTieDetailViewModel::class.java
    }

    protected override fun initBase() {
        super.initBase()
        // mHook is a property initialised during construction, so it is already non-null here even
        // though it is declared further down.
        mViewModelPro?.setmHook(mHook)
        mBindingPro?.ivShare?.setOnClickListener { v ->
            shareText(url)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBindingPro?.tvBuyCoin?.setOnClickListener { v: View? ->
            WebPageUtil.goBuyCoinsCollectionPage(this, "", "")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBindingPro?.ivExtend?.setOnClickListener { v: View? ->
            extendView(!(mViewModelPro?.isExtend ?: false))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        initRecyclerView()
        // The symbols are only replaced when the extra is present; otherwise the view model keeps
        // its own list.
        if (intent.getStringArrayListExtra("symbols") != null) {
            if (mViewModelPro != null) {
                val symbols = intent.getStringArrayListExtra("symbols") as ArrayList<String>
                mViewModelPro?.symbols = symbols
            }
        }
        // The trade pairs are requested once now, then again on every EVENT_TRADING_PAIR event for
        // as long as the subscription bound below lives.
        mViewModelPro?.tryGetTradePair(this)
        val disposable =
            RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String::class.java)
                .subscribe { mViewModelPro?.tryGetTradePair(this) }
        bindDisposable(disposable)
    }

    private fun extendView(expand: Boolean) {
        // Returns early when the requested state already matches, which avoids a redundant layout
        // pass. With no view model, the height is still changed.
        if (mViewModelPro != null && expand == mViewModelPro!!.isExtend) return
        val binding = mBindingPro
        if (binding != null) {
            val layoutParams: ViewGroup.LayoutParams = binding.rvCoin.getLayoutParams()
            if (expand) {
                mViewModelPro?.isExtend = true
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                mViewModelPro?.isExtend = false
                layoutParams.height = DensityUtil.dp2px(56)
            }
            binding.rvCoin.setLayoutParams(layoutParams)
        }
    }

    /**
     * The animator is removed entirely, so frequent change notifications from ticker pushes redraw
     * rows without animation.
     */
    fun initRecyclerView() {
        if (mBindingPro != null) {
            val rvCoin = mBindingPro!!.rvCoin
            if (rvCoin != null) {
                val itemAnimator = rvCoin.itemAnimator
                if (itemAnimator != null) {
                    itemAnimator.changeDuration = 0
                    itemAnimator.addDuration = 0
                    itemAnimator.moveDuration = 0
                    itemAnimator.removeDuration = 0
                }
                rvCoin.itemAnimator = null
            }
        }
        val linearLayoutManager: RecyclerView.LayoutManager =
            WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBindingPro?.rvCoin?.setLayoutManager(linearLayoutManager)
        val divider = SimpleDividerDecoration(this)
        if (mBindingPro != null) {
            val rvCoin = mBindingPro!!.rvCoin
            if (rvCoin != null) {
                rvCoin.addItemDecoration(divider)
            }
        }
        // Starts empty and is filled when the view model triggers notifyDiff.
        mAdapter = TheTieListAdapter(this, ArrayList<CoinAdapterWrappedBean>())
        mAdapter!!.setVisible(true)
        // Only CoinAdapterWrappedBean items lead to the trade page; clicks on any other item type
        // are ignored.
        mAdapter!!.setItemPresenter(OnItemClickListener { data ->
            if (data is CoinAdapterWrappedBean) {
                mViewModelPro?.goTrade(this@TheTieDetailActivity, data)
            }
        })
        if (mBindingPro != null) {
            mBindingPro!!.rvCoin.setAdapter(mAdapter)
        }
    }

    override val backView: View?
        get() {
            return mBindingPro?.ivBack
        }

    override fun getProgressBar(): ProgressBar? {
        return mBindingPro?.webProgressBar
    }

    /**
     * Sends the text through a system chooser, posted to the UI thread.
     */
    private fun shareText(content: String?) {
        runOnUiThread {
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
            val chooser = Intent.createChooser(
                shareIntent,
                getString(R.string.share_invite_title)
            )
            startActivity(chooser)
        }
    }

    protected override fun onResume() {
        super.onResume()
        // The delta-update flag is set again on every resume, before the listener is registered.
        tickerListener.isDeltaUpdate = true
        SocketManagerPro.getInstance().startListener(tickerListener)
        WebSocketManager.getInstance().startListener("PRICE", priceListener)
    }

    protected override fun onPause() {
        super.onPause()
        SocketManagerPro.getInstance().stopListener(tickerListener)
        WebSocketManager.getInstance().stopListener("PRICE", priceListener)
        // Sent on every pause, not only when leaving the screen.
        RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT, true)
    }

    /**
     * A random UUID gives each activity instance its own listener id, so starting and stopping it
     * affects only this registration. A copy of the tickers is handed to the view model on the UI
     * thread.
     */
    private val tickerListener: WsListener<*> =
        object : WsTickerListener(UUID.randomUUID().toString(), "tickers") {
            override fun onMessage(tickers: Tickers?) {
                try {
                    runOnUiThread { mViewModelPro?.handleTickers(tickers?.copy()) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * The message is parsed on the calling thread. A parse failure becomes null, which is still
     * passed to updatePrice.
     */
    private val priceListener: OnMsgListener =
        object : OnMsgListener(UUID.randomUUID().toString()) {
            override fun onMessage(message: String) {
                var data: ArrayMap<String, Price?>?
                try {
                    data = Price.getPriceListFromSc(JSON.parseObject(message))
                } catch (e: Exception) {
                    e.printStackTrace()
                    data = null
                }
                runOnUiThread { mViewModelPro?.updatePrice(data) }
            }
        }

    /**
     * goBack does nothing. notifyDiff replaces the adapter data on the calling thread, while
     * notifyDataAll posts a full refresh to the UI thread.
     */
    var mHook: TheTieDetailViewModel.UIHook = object : TheTieDetailViewModel.UIHook {
        override fun goBack() {
        }

        override fun notifyDiff() {
            if (mAdapter != null) {
                mAdapter!!.setNewDatas(mViewModelPro?.mDataList)
            }
        }

        override fun notifyDataAll() {
            runOnUiThread {
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var clExtend: ConstraintLayout? = null
            if (mBindingPro != null) {
                clExtend = mBindingPro!!.clExtend
            }
            // 按下位置在展开区域之外时收起币种列表
            if (clExtend != null) {
                // Example: with the area's top at 200 and its height 300, a press at y 550 or y
                // 150 collapses the list, but one at y 350 does not.
                val location: IntArray = DensityUtil.getLocationOnScreen(clExtend)
                if (ev.y > location[1] + clExtend.height || ev.y < location[1]) {
                    extendView(false)
                }
            }
        }
        // The event is always passed on, so a press that collapses the list still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev)
    }
}
