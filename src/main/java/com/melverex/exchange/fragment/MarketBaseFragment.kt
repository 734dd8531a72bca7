/*
 * Base class for market screens that get ticker and price pushes from two socket managers and pass
 * them to hooks that subclasses can override. Each instance builds its own pair of listeners with
 * random UUID ids. The listeners are registered in onResume and removed in onPause, so pushes are
 * handled only while the fragment is resumed. initBase subscribes to RxBus events for color,
 * currency and network reconnect. initLazy and the reconnect event both go through
 * initOrReConnect, which checks the network before asking SocketManagerPro to reconnect.
 */
package com.melverex.exchange.fragment

import android.util.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseLazyFragment
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.ChangeCurrencyEvent
import com.melverex.exchange.events.ChangeUpDownColorEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.WebSocketManager
import com.melverex.exchange.websocket.WsListener
import com.melverex.exchange.websocket.WsTickerListener
import com.alibaba.fastjson.JSON
import java.util.UUID

/**
 * 描述 ：行情基础
 */
abstract class MarketBaseFragment<T : ViewDataBinding, VM : ViewModel> : BaseLazyFragment<T, VM>() {

    //tickers回调
    private val tickerListener: WsListener<*>
    //price回调
    private val priceListener: OnMsgListener

    init {
        // The random UUID gives this instance its own listener id, separate from the listeners of
        // other fragment instances.
        tickerListener = object : WsTickerListener(UUID.randomUUID().toString(), "tickers") {
            override fun onMessage(tickers: Tickers?) {
                try {
                    // Socket callbacks are moved to the activity's UI thread. The tickers are
                    // copied before the hook receives them.
                    mAct.runOnUiThread { updateTickers(tickers?.copy()) }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        priceListener = object : OnMsgListener(UUID.randomUUID().toString()) {
            override fun onMessage(data: String) {
                var temp: ArrayMap<String, Price>? = null
                try {
                    // If parsing throws, temp stays null, and updatePrices(null) is still posted
                    // below.
                    temp = Price.getPriceListFromSc(JSON.parseObject(data))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                var finalTemp: ArrayMap<String, Price>? = temp
                mAct.runOnUiThread { updatePrices(finalTemp) }
            }
        }
    }

    /**
     * Overrides must accept null, because failed price parsing and currency-change events both
     * call this with null. All three hooks do nothing by default.
     */
    open fun updatePrices(map: ArrayMap<String, Price>?) {}

    open fun updateTickers(tickers: Tickers?) {}

    open fun updateColorTheme() {}

    override fun initBase() {
        registerRxBus()
    }

    private fun registerRxBus() {
        val rxSubscribeChangeColorRef = RxBus.getInstance()
            .tObservable(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, ChangeUpDownColorEvent::class.java)
            .subscribe({ updateColorTheme() })
        bindDisposable(rxSubscribeChangeColorRef)

        //切换法币类型
        val rxSubCurrency = RxBus.getInstance()
            .tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent::class.java)
            .subscribe({ updatePrices(null) })
        bindDisposable(rxSubCurrency)

        val rxSubscribeReConnect = RxBus.getInstance()
            .tObservable(RxCodeConstants.ENVENT_NET_RECONET, Any::class.java)
            .subscribe({ initOrReConnect() })
        bindDisposable(rxSubscribeReConnect)
    }

    override fun initLazy() {
        super.initLazy()
        //开启socket
        initOrReConnect()
    }

    override fun onResume() {
        super.onResume()
        // isDeltaUpdate is set to true before the ticker listener is registered, and this happens
        // on every resume.
        tickerListener.isDeltaUpdate = true
        SocketManagerPro.getInstance().startListener(tickerListener)
        WebSocketManager.getInstance().startListener("PRICE", priceListener)
    }

    override fun onPause() {
        super.onPause()
        // Removes the same listener instances registered in onResume, which pairs each start with
        // a stop.
        SocketManagerPro.getInstance().stopListener(tickerListener)
        WebSocketManager.getInstance().stopListener("PRICE", priceListener)
    }

    open fun initOrReConnect() {
        // When offline, only a warning snackbar is shown and no reconnect is attempted, including
        // for RxBus reconnect events.
        if (!NetWorkUtil.isNetConnected(mAct)) {
            SnackbarUtils.showWarningSnackbar(BasicLibApp.getContext().getString(R.string.check_network))
            return
        }
        SocketManagerPro.getInstance().reconnect()
    }
}
