/*
 * Loads futures order history in pages of 10 into dataList and applies optional filters for
 * symbol, side, status, order type and date range. startFilterListData stores the filters and
 * resets to page 1, and refreshList reloads from page 1 with the same filters. On success, page 1
 * replaces the list, each order gets its settlement currency for its symbol, the UIHook is told,
 * and the page advances only when items came back. dealWithSocket reloads the list whenever a
 * "FUTURES" socket message carries an order.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.FutureOrderData;
import com.melverex.exchange.utils.DigitsUtils;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class FutureHistoryOrderViewModel extends BaseViewModelPro {

    public ObservableArrayList<FutureOrder> dataList = new ObservableArrayList<>();
    private UIHook callback;

    public FutureHistoryOrderViewModel(UIHook callback
    ) {
        this.callback = callback;
    }

    private int page = 1;
    /**
     * Filters stored by startFilterListData; they stay null until it runs, so any request made
     * before that sends no filters.
     */
    private String symbol, side, orderType;
    public String startDate, endDate;
    private int status;

    public void startFilterListData(Context context, String symbol, String side, int status, String orderType, String startDate, String endDate) {
        page = 1;
        this.symbol = symbol;
        this.side = side;
        this.status = status;
        this.orderType = orderType;
        this.startDate = startDate;
        this.endDate = endDate;
        getListData(context);
    }

    public void getListData(Context context) {
        getFutureOrder(context, page, symbol, side, status, startDate, endDate);
    }

    /**
     * True until the first successful response; it is passed as the observer's fourth argument for
     * each request made before then.
     */
    private boolean isInit = true;

    /**
     * orderType is read from the field, while the other filters arrive as arguments.
     */
    private void getFutureOrder(Context context, int page, String symbol, String side, int status, String startDate, String endDate) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page + "");
        params.put("pageSize", 10);
        // A filter is sent only when it has a value, so empty strings and a status of 0 or less
        // leave it out.
        params.put("searchType", "1");

        if (!TextUtils.isEmpty(symbol)) {
            params.put("symbol", symbol);
        }
        if (!TextUtils.isEmpty(side)) {
            params.put("side", side);
        }
        if (status > 0) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(orderType)) {
            params.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(startDate)) {
            params.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("endDate", endDate);
        }

        subscribe(Api.getApiService().getFutureOrders(params), new BaseObserver<FutureOrderData>(context, false, true, isInit) {

            @Override
            public void onSuccess(FutureOrderData res) {
                isInit = false;

                // Uses this request's page value, which setFutureOrder then compares against 1.
                setFutureOrder(page, res.getList());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onDataFetchedFailed(page);
                }
            }
        });
    }

    private void setFutureOrder(int page, List<FutureOrder> list) {
        if (page == 1) {
            dataList.clear();
        }
        //添加的时候再去查询
        if (list != null && !list.isEmpty()) {
            for (FutureOrder item : list) {
                // The settlement currency is looked up per symbol as each item is added.
                item.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(item.getSymbol()));
                dataList.add(item);
            }
        }
        if (callback != null) {
            callback.onDataFetched(page);
        }
        // An empty or null page leaves the counter in place, so loading more asks for the same
        // page again.
        if (list != null && !list.isEmpty()) {
            this.page++;
        }
    }

    public void dealWithSocket(Context context, String message) {
        try {
            // The data field is a JSON string that is parsed a second time; any exception,
            // including one from a missing field, is caught and only printed.
            JSONObject json = JSONObject.parseObject(message);
            String event = json.getString("event");
            if ("FUTURES".equals(event)) {
                String data = json.getString("data");
                JSONObject jsonData = JSONObject.parseObject(data);
                String order = jsonData.getString("order");
                // Any non-empty order value reloads from page 1 with the current filters; the
                // message content itself is not applied.
                if (!TextUtils.isEmpty(order)) {
                    refreshList(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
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
