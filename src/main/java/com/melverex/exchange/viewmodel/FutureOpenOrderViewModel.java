/*
 * Holds a futures account's open orders for a data-bound screen. It fetches them page by page with
 * the current filter, drops canceled entries, and keeps the close-all button and the total-count
 * label in step. Filtering, first-page refresh and load-more all go through getFutureOrder, which
 * shares pageLimit and limitCondition among them. Each successful fetch reports its page to the
 * UIHook. A websocket push carrying an order, a single cancel or a cancel-all either reloads the
 * list or removes the order locally.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.entity.FilterCondition;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.FutureOrderData;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * @desc:合约当前委托vm
 */
public class FutureOpenOrderViewModel extends BaseViewModelPro {
    private UIHook callback;
    /**
     * Bound list shown on screen; a page 1 result replaces it and later pages append to it.
     */
    public ObservableArrayList<FutureOrder> limitList = new ObservableArrayList<>();
    public final ObservableInt closeBtnVisible = new ObservableInt(View.INVISIBLE);
    public final ObservableField<String> limitCount = new ObservableField<>("");
    /**
     * Next page to request; starts at 1 and only grows after a non-empty page arrives, so a
     * load-more after an empty page asks for that same page again.
     */
    private int pageLimit = 1;
    private FilterCondition limitCondition = new FilterCondition();
    /**
     * Stays true until the first successful fetch and is passed to every BaseObserver created
     * before then.
     */
    private boolean isInit = true;
    public int currentOrderType = 0; //0当前委托

    public FutureOpenOrderViewModel(UIHook callback) {
        this.callback = callback;

    }

    /**
     * Stores the new filter and restarts from page 1, so the next result replaces the list instead
     * of appending to it.
     */
    public void startFilterListData(Context context, String symbol, String side, String orderType, String startTime, String endTime) {
        pageLimit = 1;

        limitCondition.setSymbol(symbol);
        limitCondition.setSide(side);
        limitCondition.setOrderType(orderType);
        limitCondition.setStartDate(startTime);
        limitCondition.setEndDate(endTime);
        getListData(context);
    }

    private void initFetchData(Context context) {
        initFetchLimit(context);
    }


    /**
     * Requests pageLimit, which the last non-empty page already advanced: after a first page of 20
     * orders it is 2, so this asks for page 2.
     */
    public void loadMoreLimit(Context context) {
        getFutureOrder(context, pageLimit, limitCondition);
    }

    public void initFetchLimit(Context context) {
        pageLimit = 1;
        getFutureOrder(context, 1, limitCondition);
    }

    private void getListData(Context context) {
        getFutureOrder(context, pageLimit, limitCondition);
    }

    /**
     * Empty filter values are left out of the query rather than sent blank; searchType is fixed to
     * "0" and the page number is sent as a string.
     */
    private void getFutureOrder(Context context, int page, FilterCondition condition) {
        HashMap params = new HashMap<>();
        params.put("pageNo", page + "");
        params.put("searchType", "0");

        if (!TextUtils.isEmpty(condition.getSymbol()))
            params.put("symbol", condition.getSymbol());
        if (!TextUtils.isEmpty(condition.getSide()))
            params.put("side", condition.getSide());
        if (!TextUtils.isEmpty(condition.getOrderType()))
            params.put("orderType", condition.getOrderType());
        if (!TextUtils.isEmpty(condition.getStartDate()))
            params.put("startDate", condition.getStartDate());
        if (!TextUtils.isEmpty(condition.getEndDate()))
            params.put("endDate", condition.getEndDate());

        subscribe(Api.getApiService().getFutureOrders(params), new BaseObserver<FutureOrderData>(context, false, true, isInit) {
            @Override
            public void onSuccess(FutureOrderData futureOrderData) {
                isInit = false;
                setFutureOrder(page, futureOrderData.getList());
                if (callback != null) {
                    callback.onDataFetched(page);
                }
                // A total of 0 clears the label; a total of 12 shows "(12)".
                limitCount.set(futureOrderData.getTotal() == 0 ? "" : String.format("(%s)", futureOrderData.getTotal()));
            }

            @Override
            public void onFailure(int code, String errMsg) {
                super.onFailure(code, errMsg);
                if (callback != null) {
                    callback.onDataFetchedFailed(page);
                }
            }
        });
    }


    private void setFutureOrder(int page, List<FutureOrder> list) {
        if (page == 1) {
            limitList.clear();
        }
        if (null != list && !list.isEmpty()) {
            for (FutureOrder info : list) {
                info.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(info.getSymbol()));
                // Orders that FutureBindingUtil reports as canceled are skipped, so the list can
                // grow by fewer items than the page the server sent.
                if (FutureBindingUtil.isNotCanceled(info))
                    limitList.add(info);
            }
        }

        // Decided after filtering, so a first page holding only canceled orders hides the button.
        closeBtnVisible.set(limitList.isEmpty() ? View.GONE : View.VISIBLE);
        if (null != list && !list.isEmpty()) {
            pageLimit++;
        }
    }

    public void cancelFutureOpenOrder(Context context, FutureOrder data) {
        subscribe(Api.getApiService().closeFutureOpenOrder(data.getOrderNo()), new BaseObserver(context, true, false) {
            @Override
            public void onSuccess(Object o) {
                // Removes the order locally without refetching and reports pageLimit, the next
                // page to load, rather than a fetched page.
                limitList.remove(data);
                if (callback != null) {
                    callback.onDataFetched(pageLimit);
                }
            }
        });
    }

    //websocket推送
    public void dealWithSocket(Context context, String update) {
        try {
            // Only a FUTURES event whose data has a non-empty order field triggers a refresh; any
            // parse failure is caught and printed, and the list stays as it was.
            JSONObject jsonObject = JSONObject.parseObject(update);
            String event = jsonObject.getString("event");
            if ("FUTURES".equals(event)) {
                JSONObject data = JSONObject.parseObject(jsonObject.getString("data"));
                String order = data.getString("order");
                if (!TextUtils.isEmpty(order)) {
                    refreshList(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshList(Context context) {
        initFetchData(context);
    }


    /**
     * On success shows a confirmation and reloads from page 1.
     */
    public void cancelAllOpenOrder(Context context) {
        subscribe(Api.getApiService().cancelAllOpenFutureOrder(), new BaseObserver(context, true, false) {
            @Override
            public void onSuccess(Object o) {
                showSnackBar(R.string.order_manager_cancleed);
                refreshList(context);
            }
        });
    }

    /**
     * Lets the screen react to each fetch result, for example to end a refresh or a load-more,
     * given the page involved.
     */
    public interface UIHook {
        void onDataFetched(int page);

        void onDataFetchedFailed(int page);
    }

}
