/*
 * Loads the closed futures positions page by page into dataList and reports each load to a UIHook.
 * startFilterListData and refreshList reset the page to 1, and getListData requests the current
 * page. When no user is logged in, no request is made and the hook is told that page 1 has
 * finished. A successful response is converted with TransferUtil; page 1 replaces the list, later
 * pages append to it, and the page counter moves forward only when items arrived.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.TransferUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FutureClosedPositionViewModel extends BaseViewModelPro {

    public ObservableArrayList<PositionItem> dataList = new ObservableArrayList<>();
    private UIHook callback;

    public FutureClosedPositionViewModel(UIHook callback
    ) {
        this.callback = callback;
    }

    /**
     * Next page to request; it starts at 1 and is advanced only by setFutureOrder.
     */
    private int page = 1;
    private String symbol = "";

    public void startFilterListData(Context context, String symbol) {
        page = 1;
        this.symbol = symbol;
        getListData(context);
    }

    public void getListData(Context context) {
        getClosedPosition(context, page, symbol);
    }

    private List<PositionItem> transferList(List<PositionInfo> listP) {
        if (listP == null || listP.isEmpty()) {
            return null;
        }
        List<PositionItem> list = new ArrayList<>();
        for (PositionInfo bean : listP) {
            bean.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(bean.getSymbol()));
            list.add(TransferUtil.transferBean(bean));
        }
        return list;
    }

    private void getClosedPosition(Context context, int page, String symbol) {
        // When logged out, onDataFetched(1) lets the UI stop loading even though dataList is left
        // unchanged.
        if (!AccountMk.getInstance().isLocalLogin()) {
            if (callback != null) {
                callback.onDataFetched(1);
            }
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        params.put("pageNo", String.valueOf(page));
        params.put("symbol", symbol);//交易币对
        subscribe(Api.getApiService().getClosedPosition(params), new BaseObserver<PositionData>(context, false, true) {

            @Override
            public void onSuccess(PositionData res) {
                List<PositionItem> positionItemList = TransferUtil.transferList(res.getList());

                // Uses the page value captured for this request, not the field, so the callback
                // reports the page that was asked for.
                setFutureOrder(page, positionItemList);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    // A failure keeps dataList and the page counter unchanged, so the next
                    // getListData asks for the same page again.
                    callback.onDataFetchedFailed(page);
                }
            }
        });
    }

    /**
     * Example: page 1 returns 10 items, so the list is cleared, the 10 items are added,
     * onDataFetched(1) runs and page becomes 2; an empty page 2 adds nothing and leaves page at 2.
     */
    private void setFutureOrder(int page, List<PositionItem> list) {
        if (page == 1) {
            dataList.clear();
        }
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        if (callback != null) {
            callback.onDataFetched(page);
        }
        if (list != null && !list.isEmpty()) {
            this.page++;
        }
    }


    public void refreshList(Context context) {
        page = 1;
        getListData(context);
    }

    public interface UIHook {

        void onDataFetched(int page);

        void onDataFetchedFailed(int page);

    }
}
