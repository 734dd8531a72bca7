/*
 * Keeps the most recent trades for one trading pair and shows them through a data-binding
 * RecyclerView. setSymbol stores the pair and its precisions and gets the activity-scoped
 * CoinDetailShareViewModel, and initRecyclerView creates the adapter; both must run before setData
 * or resetData. setData stamps each trade with its precisions, inserts it, sorts by "t", trims the
 * list and passes the top trade's price to the shared model.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.databinding.ItemMarketTradesBinding;
import com.melverex.exchange.entity.TradesOrder;
import com.melverex.exchange.fragment.MarketTradesFragment;
import com.melverex.exchange.ui.WrapContentLinearLayoutManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ListUtils;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;

public class MarketTradesViewModel extends BaseViewModel {

    public final ObservableField<String> base = new ObservableField<>();
    public final ObservableField<String> quote = new ObservableField<>();

    public final ObservableInt qtyDigits = new ObservableInt();//数量精度

    public final ObservableArrayList<TradesOrder> list = new ObservableArrayList<>();

    private CoinDetailShareViewModel mShare;

    private MarketTradesFragment fragment;

    public MarketTradesViewModel(MarketTradesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void setSymbol(String base, String quote) {
        this.base.set(base);
        this.quote.set(quote);
        // Price precision goes to mDigits and quantity precision to qtyDigits, both keyed by base
        // plus quote; setData copies them onto every incoming trade.
        mDigits = DigitsUtils.getInstance().getPriceDigits(base + quote);
        qtyDigits.set(DigitsUtils.getInstance().getStepDigits(base + quote));

        // Scoped to the host activity, so other fragments of the same activity get the same shared
        // instance.
        mShare = ViewModelProviders.of((FragmentActivity) fragment.mAct)
                .get(CoinDetailShareViewModel.class);
    }

    private BaseBindingAdapter<TradesOrder, ItemMarketTradesBinding> mAdapter;

    public void setData(TradesOrder o) {
        if (o == null) {
            return;
        }
        try {
            o.setDigits(this.mDigits);
            o.setQtyDigits(qtyDigits.get());
            // Inserted at the head and then sorted by "t". Since one trade is added per call,
            // removing a single item is enough: 21 entries become 20.
            list.add(0, o);
            ListUtils.sort(list, false, new String[]{"t"});
            if (list.size() > 20) {
                list.remove(list.size() - 1);
            }
            mAdapter.notifyDataSetChanged();
            if (!list.isEmpty()) {
                // The price of the first row after sorting, made positive with abs, is passed on
                // as the current price.
                mShare.setCurrentPrice(Math.abs(list.get(0).getP().doubleValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetData() {
        list.clear();
        // Uses mAdapter, so initRecyclerView must have run before this is called.
        mAdapter.notifyDataSetChanged();
    }

    public void initRecyclerView() {
        mAdapter = new BaseBindingAdapter<>(this.fragment.mAct, list, R.layout.item_market_trades);
        fragment.getmBinding().recyclerView
                .setLayoutManager(new WrapContentLinearLayoutManager(this.fragment.mAct, LinearLayoutManager.VERTICAL, false));
        fragment.getmBinding().recyclerView.setAdapter(mAdapter);
    }
}
