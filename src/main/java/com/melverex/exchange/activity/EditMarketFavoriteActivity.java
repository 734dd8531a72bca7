/*
 * Hosts the screen for editing favorite markets and hands its work to a MarketFavoriteViewModel.
 * During setup it gives the view model the activity and subscribes to two RxBus events, each of
 * which makes the view model reload. It also registers a ticker WebSocket listener with
 * SocketManagerPro. onDestroy unregisters that same listener instance before the base teardown
 * runs.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.databinding.ActivityMarketFavoriteEditBinding;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.viewmodel.MarketFavoriteViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsTickerListener;

import java.util.UUID;

public class EditMarketFavoriteActivity extends BaseMVVMProActivity<ActivityMarketFavoriteEditBinding, MarketFavoriteViewModel> {

    /**
     * Held in a field so that startListener and stopListener get the same object. Each activity
     * instance gets a fresh random UUID string along with the "tickers" name.
     */
    private WsListener tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
        @Override
        public void onMessage(Tickers tickerResult) {
        }
    };


    @Override
    protected Class<MarketFavoriteViewModel> viewModelPro() {
        return MarketFavoriteViewModel.class;
    }

    @Override
    protected void initBase() {

        // The view model gets the activity before any subscription exists, so it is ready when an
        // event first reaches it.
        getMViewModelPro().initVM(this);

        // Reload the data when the RxBus events arrive
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String.class).subscribe(s -> {
            if (getMViewModelPro() != null) {
                getMViewModelPro().prepareData();
            }
        }));

        // A trading-pair event calls initData rather than prepareData. The error consumer takes
        // stream errors, so RxJava does not route them to its default error handler.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR,String.class).subscribe(s -> {
            if(getMViewModelPro() != null){
                getMViewModelPro().initData();
            }
        },error -> {
        }));

        initWebSocket();
    }

    // 初始化 webSocket  监听
    private void initWebSocket() {
        SocketManagerPro.getInstance().startListener(tickerListener);
    }

    private void updateTickers(Tickers tickerResult) {
        try {
            // A null or empty ticker batch returns early. Any exception the view model throws is
            // printed here and not passed on.
            if (tickerResult == null || tickerResult.isEmpty()) return;
            getMViewModelPro().handleTickers(tickerResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so the listener is removed while the activity
        // still exists.
        SocketManagerPro.getInstance().stopListener(tickerListener);
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_market_favorite_edit;
    }
}
