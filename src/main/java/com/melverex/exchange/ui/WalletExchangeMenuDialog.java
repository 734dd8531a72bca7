/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists wallet trading pairs
 * in a two-column grid, each with a price and a percentage change. If any item has a close of
 * exactly zero, the constructor registers a ticker listener on the socket manager. Its first
 * non-empty message unregisters it, recomputes close and change for each ticker in the cached
 * snapshot, copies the formatted values into the matching items and refreshes the adapter on the
 * UI thread. Picking an item hands it to the optional selection listener and dismisses the dialog,
 * while the close icon cancels it.
 */
package com.melverex.exchange.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.MenuItemWalletExchange;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsTickerListener;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WalletExchangeMenuDialog extends Dialog implements View.OnClickListener {

    /**
     * The same list object is given to the adapter, so updateItemList changes the items in place
     * and the adapter shows the new prices without being handed a new list.
     */
    private List<MenuItemWalletExchange> options;
    private OnMenuItemSelectedListener onMenuItemSelectedListener;
    /**
     * Created lazily and then reused, so stopListener receives the same instance that
     * startListener registered.
     */
    private WsListener tickerListener;
    /**
     * Assigned in init, which the constructor runs before starting the listener, so the socket
     * callback always finds it set.
     */
    MenuAdapter adapter;
    private Activity mActivity;

    public WalletExchangeMenuDialog(@NonNull Activity mActivity, @NonNull List<MenuItemWalletExchange> options) {
        super(mActivity, R.style.update_dialog);
        this.options = options;
        this.mActivity = mActivity;
        init();
        // With no item missing a close price, no socket subscription is made and the items keep
        // the values they arrived with.
        if (needPrice()) {
            SocketManagerPro.getInstance().startListener(getTickerListener());
        }
    }

    /**
     * Returns true at the first item whose close equals 0; an empty list returns false.
     */
    private boolean needPrice() {
        for (MenuItemWalletExchange item : options) {
            if (item.close == 0) return true;
        }
        return false;
    }


    /**
     * For each ticker, fetches the symbol's cached info, derives the percent change from open and
     * close and writes close, change and price digits back to the cache. For example, open 200 and
     * close 210 give (210 - 200) / 200 * 100 = 5.0. Any exception is printed and ends processing
     * of the remaining tickers.
     */
    private void updateList(Tickers tickers) {
        try {
            List<CoinListWebSocket> coinListInfos = ListUtils.checkList(tickers.getTickers());
            if (coinListInfos == null || coinListInfos.isEmpty()) return;
            for (int i = 0; i < coinListInfos.size(); i++) {
                CoinListWebSocket coinListWebSocket = DigitsUtils.getInstance().getSymbolInfo(coinListInfos.get(i).getS());
                double close = DoubleUtil.parseDouble(coinListInfos.get(i).getC());
                double open = DoubleUtil.parseDouble(coinListInfos.get(i).getO());
                double change;
                // An open of zero is reported as no change instead of dividing by zero.
                if (open == 0) {
                    change = 0;
                } else {
                    change = ((close - open) / open) * 100d;
                }
                coinListWebSocket.setChange(change);
                coinListWebSocket.setClose(close);
                coinListWebSocket.setDigits(DigitsUtils.getInstance().getPriceDigits(coinListInfos.get(i).getS()));
                DigitsUtils.getInstance().updateSymbolInfo(coinListWebSocket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks each item up by base and quote joined with no separator, so base "BTC" and quote
     * "USDT" look up "BTCUSDT". Items with no cached info keep their previous price and change.
     */
    private void updateItemList() {
        for (MenuItemWalletExchange item : options
        ) {
            CoinListWebSocket coinListInfo = DigitsUtils.getInstance().getSymbolInfo(item.base + item.quote);
            if (coinListInfo != null) {
                // The price uses the symbol's own digit count, while the change is always rounded
                // to two decimals.
                item.price = DoubleUtil.format2Decimal(Double.valueOf(coinListInfo.getClose()), coinListInfo.getDigits());
                item.changePercentage = DoubleUtil.format2Decimal(coinListInfo.getChange(), 2);
            }
        }
    }

    public WsListener getTickerListener() {
        if (tickerListener == null) {
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
                @Override
                public void onMessage(Tickers data) {
                    // The message is used only as a trigger. It stops the listener so later
                    // messages no longer reach it, then reads values from TickerManager's first
                    // cached snapshot rather than from the message itself.
                    if (data == null || data.isEmpty()) return;
                    SocketManagerPro.getInstance().stopListener(tickerListener);
                    Tickers tickers = TickerManager.getInstance().getFirstCacheTickers();
                    updateList(tickers);
                    updateItemList();
                    // notifyDataSetChanged must run on the main thread, so it is posted through
                    // the activity.
                    mActivity.runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }
            };
        }
        return tickerListener;
    }

    /**
     * Builds the content view once, from the constructor. The item callback tolerates a missing
     * selection listener and always dismisses the dialog afterwards.
     */
    private void init() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exchange_menu, null);
        setContentView(dialogView);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView rvMenu = dialogView.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MenuAdapter(options);
        adapter.setListener(item -> {
            if (onMenuItemSelectedListener != null) {
                onMenuItemSelectedListener.onOptionSelected(item);
            }
            dismiss();
        });
        rvMenu.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // cancel, unlike the dismiss used after a selection, also triggers any cancel listener
            // before dismissing.
            cancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    /**
     * Takes the width from the system display metrics before showing, so the dialog spans the
     * whole device width and sits at the bottom.
     */
    @Override
    public void show() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            int width = displayMetrics.widthPixels; // dialog width set to full width of device
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
        super.show();
        refreshView();
    }

    private void refreshView() {
    }

    public interface OnMenuItemSelectedListener {
        void onOptionSelected(MenuItemWalletExchange option);
    }


    /**
     * A null list becomes an empty list; any other list is used as-is and shared with the dialog.
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {

        public List<MenuItemWalletExchange> mDatas;
        private onItemPicked listener;

        public void setListener(onItemPicked listener) {
            this.listener = listener;
        }

        MenuAdapter(List<MenuItemWalletExchange> datas) {
            mDatas = datas == null ? new ArrayList<>() : datas;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_exchange, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.bind(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class VH extends RecyclerView.ViewHolder {
            TextView tvPair, tvPrice, tvChangePercent;

            VH(@NonNull View view) {
                super(view);
                tvPair = view.findViewById(R.id.tv_pair);
                tvPrice = view.findViewById(R.id.tv_price);
                tvChangePercent = view.findViewById(R.id.tv_price_change_percentage);
            }

            /**
             * The text colour follows the parsed change: zero, null or non-numeric text gives
             * grey, a negative value such as "-1.25" gives the decrease colour, and anything
             * positive gives the increase colour. The click listener is set again on each bind, so
             * a recycled holder reports its current item.
             */
            void bind(MenuItemWalletExchange item) {
                tvPair.setText(String.format("%s/%s", item.base, item.quote));
                tvPrice.setText(item.price);
                tvChangePercent.setText(String.format("%s%%", item.changePercentage));
                double changePercentage;
                try {
                    changePercentage = Double.parseDouble(item.changePercentage);
                } catch (Exception e) {
                    e.printStackTrace();
                    changePercentage = 0;
                }
                if (changePercentage == 0) {
                    tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_666666));
                    tvChangePercent.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_666666));
                } else if (changePercentage < 0) {
                    tvPrice.setTextColor(ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
                    tvChangePercent.setTextColor(ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
                } else {
                    tvPrice.setTextColor(ThemePref.getInstance().getIncreaseColor("order_book_list_text"));
                    tvChangePercent.setTextColor(ThemePref.getInstance().getIncreaseColor("order_book_list_text"));
                }

                itemView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onPicked(item);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                );
            }
        }
    }

    public interface onItemPicked {
        void onPicked(MenuItemWalletExchange item);
    }
}
