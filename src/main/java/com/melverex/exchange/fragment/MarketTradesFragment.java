/*
 * Shows the live trade stream for one base/quote pair. initBase sets the symbol on the view model
 * and prepares its list, then subscribes to the pair's trade topic when online. Each received
 * TradesOrder is handed to the view model on the UI thread, and a socket reconnect clears the
 * list. onDestroyView stops the listener and nulls it, so startListenerTrade can subscribe again
 * later.
 */
package com.melverex.exchange.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.databinding.FragmentMarketTradesBinding;
import com.melverex.exchange.entity.TradesOrder;
import com.melverex.exchange.viewmodel.MarketTradesViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsTradeListener;

import java.util.UUID;

/**
 *
 *  呈现交易成交
 */
public class MarketTradesFragment extends BaseMvvmFragment<FragmentMarketTradesBinding, MarketTradesViewModel> {


    private boolean isOnline = true;
    private WsListener tradeListener;
    private String quote;
    String  base;


    public static MarketTradesFragment newInstance(String base, String quote, boolean isOnline) {
        Bundle args = new Bundle();
        MarketTradesFragment fragment = new MarketTradesFragment();
        args.putString("base", base);
        args.putString("quote", quote);
        args.putBoolean("isOnline", isOnline);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set, as newInstance does.
        base = getArguments().getString("base");
        quote = getArguments().getString("quote");
        isOnline = getArguments().getBoolean("isOnline", true);
    }



    protected void initBase(){
        mViewModel.setSymbol(base,quote);

        mViewModel.initRecyclerView();
        // When offline, startListenerTrade can subscribe later.
        if(isOnline) {
            initWebSocket();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_market_trades;
    }

    @Override
    protected void inject() {
        mViewModel = new MarketTradesViewModel(this);
        mBinding.setViewModel(mViewModel);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        SocketManagerPro.getInstance().stopListener(tradeListener);
        tradeListener = null;
        super.onDestroyView();
    }


    public void initWebSocket() {
        if(TextUtils.isEmpty(base + quote)) return;
        // Each call builds and starts a new listener and replaces the field. Callers should go
        // through startListenerTrade to avoid a second subscription.
        tradeListener = new WsTradeListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@trade", base + quote)) {
            @Override
            public void onMessage(TradesOrder envelope) {
                mAct.runOnUiThread(() -> {
                    // The posted runnable may run after the view model is gone, hence the check.
                    if(mViewModel != null) {
                        mViewModel.setData(envelope);
                    }
                });
            }

            @Override
            public void onSocketReconnected() {
                //重连数据清空
                mAct.runOnUiThread(() -> {
                    // Trades from before the reconnect are dropped from the list.
                    mViewModel.resetData();
                });
                super.onSocketReconnected();
            }
        };
        SocketManagerPro.getInstance().startListener(tradeListener);
    }

    public void startListenerTrade() {
        // Returns if a listener is already active, so at most one trade subscription exists.
        if(tradeListener != null) return;
        initWebSocket();
    }

}
