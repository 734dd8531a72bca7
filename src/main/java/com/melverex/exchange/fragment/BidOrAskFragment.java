/*
 * Shows a live order book and a buy/sell form for one base/quote pair. onCreate reads the pair and
 * the online flag from the arguments, and inject builds the view model with the maintenance and
 * margin flags. A delta order book websocket listener is created on first use. Each of its
 * messages is parsed into the order book view, and the best ask/bid and available balance are then
 * pushed into the view model. Balance events from RxBus also feed the view model. The socket
 * listener and the balance subscription are released in onDestroyView.
 */
package com.melverex.exchange.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.common.Hobby;
import com.melverex.exchange.databinding.FragmentMarketOrderBinding;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.ui.OrderBookViewK;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.viewmodel.BidOrAskViewModel;
import com.melverex.exchange.websocket.OrderBookDataManager;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsOrderBookListener;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

public class BidOrAskFragment extends BaseMvvmFragment<FragmentMarketOrderBinding, BidOrAskViewModel> implements FragmentVisibleStateListener {

    /**
     * Balance event subscription created in initBase and disposed in onDestroyView.
     */
    private Disposable rxSubBalance = null;
    private String quote;
    String base;
    private boolean isOnline = true; //当前是否联网
    /**
     * Created once by initWebSocket and kept across stop/start, so leaving maintenance restarts
     * the same listener object.
     */
    private WsListener orderBookListener;
    /**
     * Held until initBase hands it to the order book view. newInstance stores it in a field rather
     * than in the Bundle.
     */
    private OrderBookViewK.DataListener mDataListener = null;
    /**
     * Cached so a value passed to setEnableMargin before inject still reaches the view model when
     * inject creates it.
     */
    private boolean enableMargin = false;

    public BidOrAskFragment() {    }

    public static BidOrAskFragment newInstance(
            String base,
            String quote,
            boolean isOnline,
            boolean isInMaintain,
            boolean isFromMargin,
            OrderBookViewK.DataListener dataListener) {
        Bundle args = new Bundle();
        BidOrAskFragment fragment = new BidOrAskFragment();
        args.putString("base", base);
        args.putString("quote", quote);
        args.putBoolean("isOnline", isOnline);
        args.putBoolean("isInMaintain", isInMaintain);
        args.putBoolean("isFromMargin", isFromMargin);
        fragment.setArguments(args);
        fragment.setDataListener(dataListener);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_market_order;
    }

    @Override
    protected void inject() {
        mViewModel = new BidOrAskViewModel(this, Hobby.NOT_SET);
        mBinding.setBidOrAskViewModel(mViewModel);
        // Without arguments both flags default to false.
        mViewModel.isInMaintain = (getArguments() != null && getArguments().getBoolean("isInMaintain", false));
        mViewModel.isFromMargin = (getArguments() != null && getArguments().getBoolean("isFromMargin", false));
        mViewModel.enableMargin = (enableMargin);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, base and quote stay null and isOnline keeps its default of true.
        if (getArguments() == null) return;
        base = getArguments().getString("base");
        quote = getArguments().getString("quote");
        isOnline = getArguments().getBoolean("isOnline", true);
    }

    /**
     * 设置最新市价
     */
    public void setMarketPrice(double marketPrice) {
        // Ignored until inject has created the view model. Available is recomputed for the current
        // side, the same call made after each order book message.
        if(mViewModel == null) return;
        mViewModel.updateMarketPrice(marketPrice);
        mViewModel.setAvailable(mViewModel.isBuy.get());
    }

    public void setIsMaintain(boolean isInMaintain) {
        // The flag is set first because startOrderBookListener returns early while isInMaintain is
        // true.
        if(mViewModel != null) {
            mViewModel.isInMaintain = isInMaintain;
        }
        if(isInMaintain) {
            if(mBinding != null) {
                mBinding.orderbook.resetData();
            }
            stopOrderBookListener();
        } else {
            startOrderBookListener();
        }
    }

    /**
     * 每个子界面均执行这个方法，用于初始化基础数据
     */
    protected void initBase() {
        // The lookup key is base and quote joined, e.g. "BTC" + "USDT" gives "BTCUSDT". The same
        // key is passed to parseData.
        CoinLimit entity = DigitsUtils.getInstance().getCoinRateInfo(base + quote);

        mViewModel.setSymbol(base, quote, entity);
        mBinding.orderbook.setDigits(entity.getPriceDigits(), entity.getQytDigits(), base, quote);

        // When offline at start, streaming begins only through a later setIsMaintain(false) or
        // startOrderBookListener call.
        if(isOnline) {
            startOrderBookListener();
        }

        // When the view reports bad book data, the view and the shared OrderBookDataManager are
        // cleared and the socket is force-reconnected, so later deltas are not applied to the
        // broken book.
        mBinding.orderbook.setInvalidateListener(() -> {
            LogUtil.e("", "=== == === == ORDER BOOK 数据出错了 开始重连Socket === === === ==");
            mBinding.orderbook.resetData();
            OrderBookDataManager.getInstance().reset();
            SocketManagerPro.getInstance().reconnectForce();
        });

        mBinding.orderbook.setMDataListener(mDataListener);
        //收到余额事件后，刷新余额情况
        rxSubBalance = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent.class).subscribe(resultEvent -> {
            // Any other payload, including null data, is passed on as null.
            if (resultEvent.getData() != null && resultEvent.getData() instanceof BalanceData) {
                mViewModel.handleBalanceFetched((BalanceData) resultEvent.getData());
                Log.w("balance-response", "bid ask");
            } else {
                mViewModel.handleBalanceFetched(null);
                Log.w("balance-response", "bid ask");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same view flag is also driven by onVisible for parent-controlled visibility.
        mBinding.orderbook.setVisibleToUser(true);
    }

    @Override
    public void onPause() {
        mBinding.orderbook.setVisibleToUser(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initWebSocket() {
        if (TextUtils.isEmpty(base + quote)) return;
        if(orderBookListener == null) {
            //订阅行情，这里使用增量订阅
            orderBookListener = new WsOrderBookListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@delta_book.50", base + quote)) {
                @Override
                public void onMessage(String envelope) {
                    try {
                        mAct.runOnUiThread(() -> {
                            // Parsing comes first so that getFirstAskPrice and getFirstBidPrice
                            // read the book as updated by this message. All of it runs on the UI
                            // thread because it touches views.
                            mBinding.orderbook.parseData(base + quote, envelope);
                            mViewModel.setFirstBidAsk(mBinding.orderbook.getFirstAskPrice(), mBinding.orderbook.getFirstBidPrice());
                            mViewModel.setAvailable(mViewModel.isBuy.get());
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSocketReconnected() {
                    mAct.runOnUiThread(() -> {
                        Log.e("WsOrderBookListener", "===== onSocketReconnected ===== spot - detail - resetData");
                        // The book is cleared on reconnect so that it is rebuilt only from
                        // messages that arrive afterwards.
                        mBinding.orderbook.resetData();
                    });
                }
            };
        }
    }


    @Override
    public void onDestroyView() {
        // Removed before the view goes away because the callbacks use mBinding.
        SocketManagerPro.getInstance().stopListener(orderBookListener);
        RxBusUtil.destroyDisposable(rxSubBalance);
        super.onDestroyView();
    }

    /**
     * 在这里设置可见或者不可见
     */
    @Override
    public void onVisible(boolean visible) {
        if(mBinding == null) return;
        mBinding.orderbook.setVisibleToUser(visible);
    }

    /**
     * 启动订单深度获取
     */
    public void startOrderBookListener() {
        // No-op before inject or while in maintenance. initWebSocket creates the listener only if
        // it is still missing.
        if(mViewModel == null || mViewModel.isInMaintain) return;
        initWebSocket();
        if(orderBookListener != null) {
            SocketManagerPro.getInstance().startListener(orderBookListener);
        }
    }

    public void stopOrderBookListener() {
        // The listener object is kept, so a later start reuses it.
        if(orderBookListener != null) {
            SocketManagerPro.getInstance().stopListener(orderBookListener);
        }
    }

    public void setDataListener(OrderBookViewK.DataListener listener) {
        mDataListener = listener;
    }

    public void setEnableMargin(boolean enable) {
        enableMargin = enable;
        // Before inject, the cached field carries the value into the view model.
        if(mViewModel != null) {
            mViewModel.enableMargin = (enable);
        }
    }
}
