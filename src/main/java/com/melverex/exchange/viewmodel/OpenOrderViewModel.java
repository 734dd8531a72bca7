/*
 * Loads the signed-in user's open or history orders for the pair held in the shared coin-detail
 * view model, shows them in two recycler lists and handles taps, cancels and navigation from those
 * rows. getOrderList sends the request. Its callback fills the full list, trims it to at most
 * three rows for display, refreshes the adapter and switches the empty view. Before the first
 * load, setmCoinDetailShareViewModel and initAdapter must both have run, because the request reads
 * base and quote from the shared model and the callback uses both adapters. isMargin switches
 * every call between margin and spot endpoints and targets.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.Order;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.fragment.OpenOrderFragment;
import com.melverex.exchange.interfaces.TradesItemPresenter;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ExceptionHandle;
import com.melverex.exchange.utils.SensorsDataManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evleza.klinelib.util.DoubleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenOrderViewModel extends BaseViewModel implements TradesItemPresenter {

    /**
     * openList and histotyList back the adapters and hold at most three items copied from
     * openAllList and historyAllList, which keep the whole response.
     */
    public final ObservableArrayList<OrderInfo> openList = new ObservableArrayList<>();
    public final ObservableArrayList<OrderInfo> openAllList = new ObservableArrayList<>();
    public final ObservableArrayList<OrderInfo> historyAllList = new ObservableArrayList<>();
    public final ObservableArrayList<OrderInfo> histotyList = new ObservableArrayList<>();

    OpenOrderFragment fragment;
    private CoinDetailShareViewModel mCoinDetailShareViewModel;

    public BaseBindingAdapter mAdapter;
    public BaseBindingAdapter mAdapterHistory;

    /**
     * When true, margin endpoints are used, pageSize is not sent, orderPriceLimit is left alone,
     * and navigation goes to margin screens.
     */
    public boolean isMargin = false;

    public OpenOrderViewModel(OpenOrderFragment fragment) {
        this.fragment = fragment;
    }

    public CoinDetailShareViewModel getmCoinDetailShareViewModel() {
        return mCoinDetailShareViewModel;
    }

    public void setmCoinDetailShareViewModel(CoinDetailShareViewModel mCoinDetailShareViewModel) {
        this.mCoinDetailShareViewModel = mCoinDetailShareViewModel;
    }

    /**
     * Returns without a request if the user is not logged in locally; a null shared view model
     * here would throw at the base/quote reads.
     */
    public void getOrderList(boolean isOpen) {
        if (!AccountMk.getInstance().isLocalLogin()) return;
        Map<String, Object> parames = new HashMap<>();
        parames.put("pageNo", "1");
        // pageSize 100 is sent only for spot open orders; other requests leave page size to the
        // server.
        if (!isMargin) {
            if (isOpen) {
                parames.put("pageSize", 100);
            }
        }
        // searchType "0" requests open orders and "1" requests history.
        parames.put("searchType", isOpen ? "0" : "1");
        parames.put("baseCurrency", mCoinDetailShareViewModel.base.get());
        parames.put("quoteCurrency", mCoinDetailShareViewModel.quote.get());
        subscribe(isMargin ? Api.getApiService().getMarginOrders(parames) : Api.getApiService().getOrderManager(parames),
                new BaseObserver<Order>(fragment.getActivity(), false, true) {
            @Override
            public void onSuccess(Order order) {
                List<OrderInfo> searchByType = order.getList();
                if (null != searchByType) {
                    for (OrderInfo orderInfo : searchByType) {
                        // Digits are looked up by base and quote joined with no separator, for
                        // example "BTC" + "USDT" gives "BTCUSDT".
                        orderInfo.setPriceDigits(DigitsUtils.getInstance().getPriceDigits(orderInfo.getBaseCurrency() + orderInfo.getQuoteCurrency()));
                        orderInfo.setQtyDigits(DigitsUtils.getInstance().getStepDigits(orderInfo.getBaseCurrency() + orderInfo.getQuoteCurrency()));
                    }
                }
                if (isOpen) {
                    openAllList.clear();
                    List<String> orderPriceLimitArray = new ArrayList<>();
                    // Null entries are skipped here, but the history branch copies the response as
                    // is.
                    if (null != searchByType && !searchByType.isEmpty()) {
                        for (OrderInfo orderInfo : searchByType) {
                            if (null == orderInfo) continue;
                            if (!isMargin) {
                                // Prices of type 2 or 4 orders are formatted to that order's price
                                // digits and collected for the shared orderPriceLimit field.
                                if (2 == orderInfo.getOrderType() || 4 == orderInfo.getOrderType()) {
                                    orderPriceLimitArray.add(DoubleUtil.format2Decimal(orderInfo.getPrice(), orderInfo.getPriceDigits()));
                                }
                            }
                            openAllList.add(orderInfo);
                        }
                    }
                    if (!isMargin) {
                        // This is set even when the list is empty, so a load with no matching
                        // orders replaces the earlier prices.
                        mCoinDetailShareViewModel.orderPriceLimit.set(orderPriceLimitArray);
                    }
                    setOpenOrder();
                } else {
                    historyAllList.clear();
                    if (null != searchByType) {
                        historyAllList.addAll(searchByType);
                    }
                    setHistoryOrder();
                }
            }
        }, fragment.bindToLifecycle());
    }

    private void setOpenOrder() {
        openList.clear();
        openList.addAll(getListSub(openAllList));
        // mAdapter is created in initAdapter, so that method must have run before any load
        // completes.
        mAdapter.notifyDataSetChanged();
        checkOpenEmpty();
    }

    private void setHistoryOrder() {
        histotyList.clear();
        histotyList.addAll(getListSub(historyAllList));
        mAdapterHistory.notifyDataSetChanged();
        checkHistoryEmpty();
    }

    /**
     * Returns the first three items as a subList view; for example, five orders give indices 0 to
     * 2. Null, empty or short lists come back unchanged.
     */
    private List<OrderInfo> getListSub(List<OrderInfo> list) {
        if (null == list || list.isEmpty()) return list;
        if (list.size() > 3)
            return list.subList(0, 3);
        else return list;
    }

    /**
     * Cancels by client order number. A response code of 1 counts as success. Every outcome shows
     * a toast and reports the result to SensorsDataManager, but the lists are not reloaded here.
     */
    public void cancelOrder(OrderInfo info) {
        subscribe(fragment.getActivity(),
                isMargin ? Api.getApiService().cancelMarginOrderAsync(info.getClientOrderNo())
                        : Api.getApiService().cancelOrder(info.getClientOrderNo()),
                new ObserverResponseListener<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                if (1 == objectBaseResponse.getCode()) {
                    fragment.showShortToast(fragment.getString(R.string.order_manager_cancleed));
                    SensorsDataManager.INSTANCE.spotClosingSubmission(true);
                } else {
                    fragment.showLongToast(objectBaseResponse.getMessage());
                    SensorsDataManager.INSTANCE.spotClosingSubmission(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Transport or parsing failures are turned into a readable message by
                // ExceptionHandle before being shown.
                String message = ExceptionHandle.handleException(throwable).message;
                fragment.showLongToast(message);
                SensorsDataManager.INSTANCE.spotClosingSubmission(false);
            }
        }, fragment.bindToLifecycle(), false, true);
    }

    /**
     * Both adapters use this object as item presenter, so row taps come back to onItemClick,
     * onClose and toTrade. Each call adds another divider decoration, so calling it more than once
     * stacks dividers.
     */
    public void initAdapter() {
        mAdapter = new BaseBindingAdapter<>(fragment.mAct, openList, R.layout.item_coin_order_open);
        mAdapter.setItemPresenter(this);
        fragment.getmBinding().recyclerView.getRecyclerView().setAdapter(mAdapter);
        fragment.getmBinding().recyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(fragment.getContext()).
                setHorizontalMarginPx(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.base_margin_normal)));
        mAdapterHistory = new BaseBindingAdapter<>(fragment.mAct, histotyList, R.layout.item_coin_order_history);
        mAdapterHistory.setItemPresenter(this);
        fragment.getmBinding().recyclerViewHistory.getRecyclerView().setAdapter(mAdapterHistory);
        fragment.getmBinding().recyclerViewHistory.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(fragment.getContext()).
                setHorizontalMarginPx(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.base_margin_normal)));
    }


    /**
     * Opens order detail with type 1, the margin flag and the tapped order passed as a
     * Serializable extra.
     */
    @Override
    public void onItemClick(OrderInfo object) {
        ARouter.getInstance().build("/activity/orderDetail")
                .withInt("type", 1)
                .withBoolean("isMargin", isMargin)
                .withSerializable("bundle_key_item_date", object)
                .navigation(fragment.mAct);
    }

    /**
     * Cancels at once, without asking for confirmation.
     */
    @Override
    public void onClose(OrderInfo object) {
        cancelOrder(object);
    }

    /**
     * Starts from AtomActivityManager's top activity rather than the fragment's activity.
     */
    @Override
    public void toTrade(String base, String quote) {
        if (isMargin) {
            ActivityUtilKt.toMarginTrade(AtomActivityManager.getInstance().getTopActivity(), base, quote);
        } else {
            ActivityUtilKt.toSpotTrade(AtomActivityManager.getInstance().getTopActivity(), base, quote);
        }
    }

    /**
     * Decides from the trimmed visible list, so the check matches what the adapter shows.
     */
    private void checkOpenEmpty() {
        if (openList.size() == 0) {
            fragment.getmBinding().recyclerView.showEmpty();
        } else {
            fragment.getmBinding().recyclerView.showData();
        }
    }

    private void checkHistoryEmpty() {
        if (histotyList.size() == 0) {
            fragment.getmBinding().recyclerViewHistory.showEmpty();
        } else {
            fragment.getmBinding().recyclerViewHistory.showData();
        }
    }


    /**
     * Does nothing unless isLogin passes. subPageIndex 0 selects open orders and 1 selects
     * history, inside the margin or spot page chosen by isMargin.
     */
    public void openOrderManager(boolean isShowHistory) {
        if (isLogin(fragment.mAct)) {
            ARouter.getInstance().build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", isMargin ? Constant.MARGIN_ORDER_INDEX : Constant.SPOT_ORDER_INDEX)
                    .withInt("subPageIndex", isShowHistory ? 1 : 0)
                    .navigation(fragment.mAct);
        }
    }
}
