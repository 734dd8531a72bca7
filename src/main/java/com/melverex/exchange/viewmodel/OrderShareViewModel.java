/*
 * Holds one trading pair and a position-asset flag as observable fields, so bound views and other
 * components can share them. setSymbol updates all three.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class OrderShareViewModel extends ViewModel {

    public final ObservableField<String> base = new ObservableField<>("");
    public final ObservableField<String> quote = new ObservableField<>("");
    public final ObservableField<Boolean> isCheck = new ObservableField<>();


    public void setSymbol(String base, String quote, boolean isPositionAsset) {
        this.base.set(base);
        this.quote.set(quote);
        this.isCheck.set(isPositionAsset);
    }
}
