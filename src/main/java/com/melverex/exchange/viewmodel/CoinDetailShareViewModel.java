/*
 * Holds state shared by coin detail views: the current price, the base and quote symbol pair,
 * order price limits, and the selected kline index. The index is LiveData so observers react to
 * changes, while the other fields are data-binding observables.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class CoinDetailShareViewModel extends ViewModel {

    ObservableField<Double> currentPrice = new ObservableField<>();
    public final ObservableField<String> base = new ObservableField<>("");//BTC
    public final ObservableField<String> quote = new ObservableField<>("");//USD
    public final ObservableField<List<String>> orderPriceLimit = new ObservableField<>();
    /**
     * setmKlineIndex uses setValue, which LiveData only allows on the main thread.
     */
    private MutableLiveData<Integer> mKlineIndex = new MutableLiveData<>();

    ObservableField<Double> getCurrentPrice() {
        return currentPrice;
    }

    void setCurrentPrice(Double o) {
        this.currentPrice.set(o);
    }

    public void setSymbol(String base, String quote) {
        this.base.set(base);
        this.quote.set(quote);
    }

    public MutableLiveData<Integer> getmKlineIndex() {
        return mKlineIndex;
    }

    public void setmKlineIndex(Integer index) {
        mKlineIndex.setValue(index);
    }
}
