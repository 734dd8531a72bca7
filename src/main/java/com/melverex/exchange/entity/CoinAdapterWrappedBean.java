/*
 * Wraps a CoinListWebSocket ticker for list adapters and adds display state: currency value,
 * digits, selection, and a marker that picks the row layout. Static helpers turn CoinLimit lists
 * into wrappers, building a fresh ticker for each limit and passing it through DigitsUtils. They
 * also unwrap wrappers back into tickers. Equality and hashing use only the wrapped data.
 */
package com.melverex.exchange.entity;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.IBaseSimpleFavInterface;
import com.melverex.exchange.utils.DigitsUtils;
import com.mcxtzhang.commonadapter.databinding.rv.mul.IBaseMulInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoinAdapterWrappedBean implements IBaseMulInterface, IBaseSimpleFavInterface {

    public CoinListWebSocket data;

    public String currencyValue ="";

    public int currencyDigits =2;

    /**
     * flag starts at -1 and currencyValue at an empty string; nothing in this class reads either.
     */
    public long flag =-1;

    /**
     * 0 表示正常item，1 表示footer
     */
    public int localAdapterType =0;

    /**
     * 是否通知更新
     */
    public boolean isNotify =false;

    public boolean isSelected;

    public CoinAdapterWrappedBean(){}

    public CoinAdapterWrappedBean(CoinListWebSocket data) {
        this.data = data;
    }

    /**
     * A null input gives an empty list; otherwise there is one wrapper per element, in the same
     * order.
     */
    public static List<CoinAdapterWrappedBean> toWrappedList(List<CoinLimit> coreList) {
        if (coreList == null) {
            return new ArrayList<>();
        }
        List<CoinAdapterWrappedBean> wrappedBeanList = new ArrayList<>();

        for (CoinLimit coreBean : coreList) {

            wrappedBeanList.add(toWrappedBean(coreBean));
        }
        return wrappedBeanList;
    }

    /**
     * The limit's quote currency fills both the quote and Q fields. The wrapper returned by
     * handleCurrencyLimits replaces the one built here.
     */
    public static CoinAdapterWrappedBean toWrappedBean(CoinLimit coreBean) {
        CoinListWebSocket temp = new CoinListWebSocket();
        temp.setS(coreBean.getSymbol());
        temp.setBase(coreBean.getBaseCurrency());
        temp.setQuote(coreBean.getQuoteCurrency());
        temp.setQ(coreBean.getQuoteCurrency());
        temp.setDigits(coreBean.getPriceDigits());
        temp.setSettlementCurrency(coreBean.getSettlementCurrency());
        temp.setBadge(coreBean.getBadge());
        temp.setScore(coreBean.getScore());
        temp.setEnableCrossMargin(coreBean.getEnableCrossMargin());
        CoinAdapterWrappedBean wrappedBean = new CoinAdapterWrappedBean(temp);
        wrappedBean = DigitsUtils.getInstance().handleCurrencyLimits(wrappedBean);
        return wrappedBean;
    }

    /**
     * Null gives an empty list; otherwise each wrapper's data is copied out in order, null data
     * included.
     */
    public static List<CoinListWebSocket> toCoreList(List<CoinAdapterWrappedBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        List<CoinListWebSocket> tickers = new ArrayList<>();
        for (CoinAdapterWrappedBean wrappedBean : list) {
            tickers.add(wrappedBean.data);
        }
        return tickers;
    }

    /**
     * Type 1 picks the footer row; any other value, including the default 0, picks the full
     * favorite row.
     */
    @Override
    public int getItemLayoutId() {
        if (localAdapterType==1){
            return R.layout.item_market_list_fav_footer;
        }
        return R.layout.item_market_list_favorite;
    }

    /**
     * Uses the same footer rule, but other rows use the simple favorite layout.
     */
    @Override
    public int getSimpleFavLayoutId() {
        if (localAdapterType==1){
            return R.layout.item_market_list_fav_footer;
        }
        return R.layout.item_market_list_favorite_simple;
    }

    /**
     * Compares data alone, so wrappers that differ only in isSelected, flag or layout type are
     * equal. hashCode uses the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoinAdapterWrappedBean that = (CoinAdapterWrappedBean) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public String toString() {
        return "CoinAdapterWrappedBean{" +
                "data=" + data +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }
}
