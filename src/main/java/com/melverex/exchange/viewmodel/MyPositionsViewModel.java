/*
 * Backs a futures positions screen: it pages position records from the API into dataList, keeps
 * per-symbol mark prices, last prices and per-currency available balances in maps, and recomputes
 * each item's PnL through calUnPnl whenever those prices change. A successful fetch goes through
 * handleData, which converts and deduplicates the page, seeds the price maps, asks the UIHook to
 * open mark and ticker sockets, and then refreshes the list. Socket callbacks (updateMarkPriceMap,
 * setTickers, updateUserBalance) write into the maps, and the price ones lead to
 * refreshDataWhenPriceUpdated. The remaining methods run the margin, leverage, auto-margin,
 * close-position and price-type requests.
 */
package com.melverex.exchange.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.FuturesCloseEntity;
import com.melverex.exchange.entity.InviteCodeResp;
import com.melverex.exchange.entity.MarkTicker;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.UserBalanceEvent;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.ui.AdjustLeverageDialog;
import com.melverex.exchange.ui.AdjustMarginDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.TransferUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.websocket.TickerManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class MyPositionsViewModel extends BaseViewModel {
    /**
     * Shared with the view; a page-1 response clears it and later pages append, and the
     * synchronized handleData and onPositionComeWithSocket are the methods that change item
     * contents.
     */
    public List<PositionItem> dataList = new ArrayList<>();
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * Next page number to request: reset to 1 by reFetchData and startFilterListData, and advanced
     * in handleData only when a page yields a non-null list, so after a first successful load it
     * reads 2.
     */
    public int page = 1;
    /**
     * Current symbol filter; when null or empty, no symbol parameter is sent and every position is
     * requested.
     */
    private String symbol;
    private Map<String, String> markPriceMap = new HashMap<>();
    /**
     * Available balance per settlement currency, filled both from the REST balance response and
     * from user-balance socket messages, read when a margin or leverage dialog opens.
     */
    private Map<String, Double> balanceMap = new HashMap<>();
    /**
     * 市场最新价格
     */
    public Map<String, String> marketPriceMap = new HashMap<>();
    /**
     * Kept as fields so the success callbacks can dismiss them; each adjust call replaces the
     * previous reference.
     */
    private AdjustMarginDialog adjustMarginDialog;
    private AdjustLeverageDialog adjustLeverageDialog;
    private final UIHook callback;

    public MyPositionsViewModel(UIHook callback) {
        this.callback = callback;
    }

    /**
     * Restarts from page 1 but keeps whatever symbol filter was set before.
     */
    public void reFetchData(BaseMvvmActivity context) {
        page = 1;
        fetchData(context, this.symbol, 1);
    }

    /**
     * Stores the new filter so later load-more calls through getPositionList reuse it.
     */
    public void startFilterListData(BaseMvvmActivity context, String symbol) {
        page = 1;
        this.symbol = symbol;
        fetchData(context, symbol, 1);
    }

    /**
     * Load-more path: requests the page number left by the last successful handleData.
     */
    public void getPositionList(BaseMvvmActivity context) {
        fetchData(context, symbol, page);
    }

    private void fetchData(BaseMvvmActivity context, String symbol, int pageNo) {
        // Sized for at most two entries, pageNo and the optional symbol.
        Map<String, String> map = new HashMap<>(2);
        map.put("pageNo", String.valueOf(pageNo));
        if (!TextUtils.isEmpty(symbol)) {
            map.put("symbol", symbol);
        }
        // The subscription is bound to the activity lifecycle, so the callbacks below run only
        // while that binding allows.
        subscribe(Api.getApiService().getPosition(map), new BaseObserver<PositionData>(context, false, true) {
            @Override
            public void onSuccess(PositionData data) {
                callback.finishRefresh();
                callback.finishLoadMore();
                handleData(data);
                // handleData has already advanced page, so a value above lastPage means the page
                // just loaded was the last one; for example with lastPage 1, loading page 1 moves
                // page to 2 and 2 > 1 reports that all data is fetched.
                if (page > data.getLastPage()) {
                    callback.onAllDataFetched();
                }
                callback.refreshDataList();
            }

            // On failure the refresh and load-more indicators are stopped and the hook's
            // onPositionDataFetchSuccess is called, while dataList and page stay as they were.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                callback.finishRefresh();
                callback.finishLoadMore();
                callback.onPositionDataFetchSuccess();
            }
        }, context.bindToLifecycle());
    }

    /**
     * Only the "FUTP" balances are read; each entry's available balance is parsed to a double and
     * overwrites any earlier value for that currency, and a null or empty response leaves the map
     * untouched.
     */
    public void handleBalanceFetched(BalanceData balanceData) {
        if (balanceData == null) {
            return;
        }
        List<Balances> balanceList = balanceData.getBalances("FUTP");
        if (balanceList == null || balanceList.isEmpty()) {
            return;
        }
        for (Balances balance : balanceList) {
            balanceMap.put(balance.getCur(), DoubleUtil.parseDouble(balance.getAvailableBalance()));
        }
    }

    /**
     * Skipped unless the account reports a local login.
     */
    public void fetchBalance() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        Log.d("balance-request", "my position");
        RequestManager.fetchBalance();
    }

    /**
     * Requests the invite code only for a logged-in account with none stored yet; any exception
     * while storing the returned code is printed and swallowed.
     */
    public void fetchReferredCode(BaseMvvmActivity activity) {
        if (!AccountMk.getInstance().isLogin()) {
            return;
        }
        if (!TextUtils.isEmpty(AccountMk.getInstance().getInviteCode())) {
            return;
        }
        subscribe(Api.getApiService().getInviteInfo(), new BaseObserver<InviteCodeResp>(activity, false, true) {
            @Override
            public void onSuccess(InviteCodeResp inviteCodeResp) {
                try {
                    AccountMk.getInstance().setInviteCode(inviteCodeResp.getInviteCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, activity.bindToLifecycle());
    }

    /**
     * The clear comes first so that a page-1 response with no list empties the screen and shows
     * the empty state instead of keeping stale rows.
     */
    private synchronized void handleData(PositionData data) {
        if (page == 1) {
            dataList.clear();
        }
        if (data == null || data.getList() == null) {
            if (page == 1) {
                showEmpty.set(true);
            }
            return;
        }
        // Zero-quantity positions and items already in dataList are dropped here.
        List<PositionItem> list = transferList(data.getList());
        setupPriceMap(list);
        // The list is null only when the response list is empty, in which case page is not
        // advanced and the same page is requested again on load-more.
        if (list != null) {
            dataList.addAll(list);
            page += 1;
        }
        callback.initMarkSockets();
        callback.initTickerSocket();
        showEmpty.set(dataList.isEmpty());
        // A null symbol makes the refresh recompute every item rather than filter on one symbol.
        refreshDataWhenPriceUpdated(null);
    }

    public void updateMarkPriceMap(MarkTicker markTicker) {
        if (markTicker == null) {
            return;
        }
        String symbol = markTicker.getE().replace("@mark", "");
        markPriceMap.put(symbol, markTicker.getP());
        refreshDataWhenPriceUpdated(symbol);
    }

    /**
     * Only symbols already present as keys, which setupPriceMap seeds from loaded positions, are
     * updated; tickers for any other symbol are ignored. Matching uses indexOf on a
     * CoinListWebSocket built from the key, so it depends on that class's equals.
     */
    private void updateMarketPriceMap(List<CoinListWebSocket> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : marketPriceMap.entrySet()) {
            int index = list.indexOf(new CoinListWebSocket(entry.getKey()));
            if (index >= 0) {
                CoinListWebSocket item = list.get(index);
                entry.setValue(item.getC());
                LogUtil.d(item);
            }
        }
        /**
         * 更新行情
         */
        refreshDataWhenPriceUpdated(null);
    }

    /**
     * 下载持仓列表后，根据持仓列表中的symbol创建market
     */
    private void setupPriceMap(List<PositionItem> list) {
        // Existing map entries are kept, so a price already received from a socket is not reset to
        // "0.0" when another page loads. For a symbol seen for the first time, the last price is
        // taken from the ticker cache formatted to 8 decimals when available, and only those items
        // get setClosePrice here; the others pick up prices in the later refresh.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (PositionItem item : list) {
            if (markPriceMap.containsKey(item.getSymbol())) {
                continue;
            }
            markPriceMap.put(item.getSymbol(), "0.0");
        }
        for (PositionItem item : list) {
            if (marketPriceMap.containsKey(item.getSymbol())) {
                continue;
            }
            marketPriceMap.put(item.getSymbol(), "0.0");
            /**
             * 先从缓存中取一遍最新价
             */
            if (TickerManager.getInstance().getCacheFP(item.getSymbol()) != null) {
                marketPriceMap.put(item.getSymbol(),
                        DoubleUtil.format2Decimal(TickerManager.getInstance().getCacheFP(item.getSymbol()).getC(), 8));
            }
            item.setClosePrice(marketPriceMap.get(item.getSymbol()));
        }

        LogUtil.v("", "setupPriceMap -> " + markPriceMap.toString());
    }

    /**
     * 价格更新时，无能改变排序；只能更新UnPnl等
     */
    public void refreshDataWhenPriceUpdated(String symbol) {
        // A non-empty symbol that no listed position uses ends the call early; otherwise every
        // item is recomputed, not only the one symbol, and the view is told to redraw.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(symbol)) {
            boolean contains = false;
            for (PositionItem item : dataList) {
                if (TextUtils.equals(symbol, item.getSymbol())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                return;
            }
        }
        for (PositionItem item : dataList) {
            refreshUnPnlNPnl(item);
        }
        callback.refreshDataList();
    }

    /**
     * Copies quantity, PnL, prices, margin and leverage from the socket JSON into the given item,
     * formatting liquidation and entry prices to the item's digits and margin to 8 places, then
     * recomputes it; it does not call refreshDataList itself.
     */
    public synchronized void onPositionComeWithSocket(JSONObject bean, PositionItem item) {
        item.setAmount(bean.getString("currentQty"));
        item.setRealisedPnl(bean.getString("realisedPnl"));
        item.setLiqPrice(DoubleUtil.format2Digits(bean.getString("liquidationPrice"), item.getDigits()));
        item.setEntryPrice(DoubleUtil.format2Digits(bean.getString("avgEntryPrice"), item.getDigits()));
        item.setMargin(DoubleUtil.format2Digits(bean.getString("posMargin"), 8));
        item.setLeverage(bean.getString("leverage"));
        /**
         * 从行情中取markPrice
         */
        item.setMarkPrice(getMarkPriceFromMap(item.getSymbol()));
        /**
         * 从行情中取最新价
         */
        item.setClosePrice(getMarketPriceFromMap(item.getSymbol()));
        refreshUnPnlNPnl(item);
    }

    /**
     * @param list 网络接口获取下来的持仓结构体
     * @return 更新UI视图的列表数据
     */
    private List<PositionItem> transferList(List<PositionInfo> list) {
        // Returns null for null or empty input but an empty list when every entry is filtered out,
        // a difference handleData relies on when deciding whether to advance page.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<PositionItem> temp = new ArrayList<>();
        for (PositionInfo item : list) {
            if (DoubleUtil.parseDouble(item.getCurrentQty()) == 0) {
                // 持仓数量为0不显示
                continue;
            }
            // Set on the PositionInfo before conversion so the resulting item carries the
            // settlement currency that balance lookups use.
            item.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(item.getSymbol()));
            PositionItem positionItem = TransferUtil.transferBean(item);
            // Deduplication relies on PositionItem equality against rows already shown, so an
            // overlapping page does not add duplicates.
            if (dataList.contains(positionItem)) {
                // 已有则不插入
                continue;
            }
            temp.add(positionItem);
        }
        return temp;
    }

    /**
     * Returns "0.0" for an empty or unknown symbol, so callers always get a string rather than a
     * missing-key null.
     */
    private String getMarkPriceFromMap(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return "0.0";
        }
        if (!markPriceMap.containsKey(symbol)) {
            return "0.0";
        }
        return markPriceMap.get(symbol);
    }

    /**
     * Same fallback as the mark-price lookup, applied to the last-price map.
     */
    public String getMarketPriceFromMap(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return "0.0";
        }
        if (!marketPriceMap.containsKey(symbol)) {
            return "0.0";
        }
        return marketPriceMap.get(symbol);
    }

    /**
     * 用最新价格重新计算未实现盈亏
     */
    private void refreshUnPnlNPnl(PositionItem item) {
        // The latest map values are copied in before calUnPnl so the result follows the newest
        // mark and last prices.
        if (item == null) {
            return;
        }
        /**
         * 每次取最新价
         */
        item.setMarkPrice(getMarkPriceFromMap(item.getSymbol()));
        item.setClosePrice(getMarketPriceFromMap(item.getSymbol()));
        item.calUnPnl();
    }

    /**
     * 调整保证金
     */
    public void adjustMargin(BaseMvvmActivity activity, PositionItem item) {
        // The listener ignores an empty status and otherwise sends status to the margin endpoint;
        // data is set after show, with a balance of 0 when the settlement currency has no entry in
        // balanceMap.
        adjustMarginDialog = new AdjustMarginDialog(activity, item.getSymbol());
        adjustMarginDialog.setQuote(item.getQuote());
        adjustMarginDialog.setSettlementCurrency(item.getSettlementCurrency());
        adjustMarginDialog.setListener((margin, status, addOrRemove) -> {
            if (TextUtils.isEmpty(status)) {
                return;
            }
            changeMargin(activity, status, item);
        });
        adjustMarginDialog.show();
        Double balance = balanceMap.get(item.getSettlementCurrency());
        if (balance != null) {
            adjustMarginDialog.setData(TransferUtil.transferBean(item), balance);
        } else {
            adjustMarginDialog.setData(TransferUtil.transferBean(item), 0d);
        }
    }

    /**
     * 自动追加保证金
     */
    public void adjustAutoMargin(BaseMvvmActivity activity, PositionItem item) {
        // The list is refetched on both success and failure so the auto-margin switch reflects
        // what the server holds.
        JSONObject json = new JSONObject();
        json.put("symbol", item.getSymbol());
        json.put("enable", Boolean.valueOf(item.getAutoMarginCall()));
        subscribe(Api.getApiService().autoMarginCall(json), new BaseObserver<Object>(activity, true, true) {
            @Override
            public void onSuccess(Object updateTP) {
                reFetchData(activity);
                SnackbarUtils.showSnackbar(R.string.automatic_margin_call_success);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                reFetchData(activity);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * 调整杠杆倍数
     */
    public void adjustLeverage(BaseMvvmActivity activity, PositionItem item) {
        // Negative leverage values from the dialog are ignored; as with margin, a missing balance
        // is passed as 0.
        adjustLeverageDialog = new AdjustLeverageDialog(activity, item.getSymbol());
        adjustLeverageDialog.setQuote(item.getQuote());
        adjustLeverageDialog.setSettlementCurrency(item.getSettlementCurrency());
        adjustLeverageDialog.setListener((leverage, selectTitle, addOrRemove) -> {
            if (leverage < 0) {
                return;
            }
            changeLeverage(activity, String.valueOf(leverage), item);
        });
        adjustLeverageDialog.show();
        Double balance = balanceMap.get(item.getSettlementCurrency());
        adjustLeverageDialog.setData(TransferUtil.transferBean(item), balance == null ? 0 : balance);
    }

    private void changeLeverage(BaseMvvmActivity activity, String leverage, PositionItem item) {
        // The leverage string is parsed and reformatted through DoubleUtil with a scale of 1
        // before it is sent.
        leverage = DoubleUtil.format2DecimalHalfUp(DoubleUtil.parseDouble(leverage), 1);
        subscribe(Api.getApiService().futureLeverage(item.getSymbol(), leverage), new BaseObserver<PositionInfo>(activity, true, true) {
            @Override
            public void onSuccess(PositionInfo positionInfo) {
                showSnackBar(R.string.adjust_leverage_succeed);
                refreshUnPnlNPnl(TransferUtil.transferBean(positionInfo));
                // The dialog is dismissed only on success, so after a failed request it stays open
                // for another attempt.
                if (adjustLeverageDialog != null && adjustLeverageDialog.isShowing()) {
                    SafeDialogHandle.safeDismissDialog(adjustLeverageDialog);
                }
                // Analytics record the outcome on both paths.
                SensorsDataManager.INSTANCE.adjustmentLeverageSubmission(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                SensorsDataManager.INSTANCE.adjustmentLeverageSubmission(false);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * 调整保证金
     */
    private void changeMargin(BaseMvvmActivity activity, String status, PositionItem item) {
        subscribe(Api.getApiService().futureMargin(item.getSymbol(), status), new BaseObserver<PositionInfo>(activity, true, true) {
            @Override
            public void onSuccess(PositionInfo positionInfo) {
                showSnackBar(R.string.adjust_margin_succeed);
                refreshUnPnlNPnl(TransferUtil.transferBean(positionInfo));
                // As with leverage, only a successful change closes the dialog.
                if (adjustMarginDialog != null && adjustMarginDialog.isShowing()) {
                    SafeDialogHandle.safeDismissDialog(adjustMarginDialog);
                }
                SensorsDataManager.INSTANCE.adjustmentMarginSubmission(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                SensorsDataManager.INSTANCE.adjustmentMarginSubmission(false);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * 平仓
     */
    public void closePosition(BaseMvvmActivity activity, FuturesCloseEntity entity) {
        // A price is sent only for limit closes and lever only when positive; the list is not
        // refetched here after success.
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", entity.getSymbol());
        if (entity.isLimit()) {
            params.put("price", entity.getLimitPrice());
        }
        if (entity.getLever() > 0) {
            params.put("lever", entity.getLever());
        }
        subscribe(Api.getApiService().closePosition(params), new BaseObserver<Object>(activity, true, true) {
            @Override
            public void onSuccess(Object aVoid) {
                activity.showSnackBar(R.string.close_postion_success);
                SensorsDataManager.INSTANCE.contractClosingSubmission(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                SensorsDataManager.INSTANCE.contractClosingSubmission(false);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Tickers pass through ListUtils.checkFpList before updating prices; any exception in parsing
     * or updating is printed and swallowed so a bad message does not stop the socket handler.
     */
    public void setTickers(Tickers cs) {
        try {
            if (cs == null || cs.isEmpty()) {
                return;
            }
            updateMarketPriceMap(ListUtils.checkFpList(cs.getTickers()));
            LogUtil.d(marketPriceMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the message's "data" object into a UserBalanceEvent and stores its available balance
     * under the currency code; malformed JSON or a missing "data" object throws inside the try and
     * is swallowed.
     */
    public void updateUserBalance(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            UserBalanceEvent data = JSON.parseObject(JSON.parseObject(str).getJSONObject("data").toJSONString(), UserBalanceEvent.class);
            if (data != null) {
                balanceMap.put(data.getCurrencyCode(), data.getAvailableBalance());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The price type is stored locally before the request, and the shown code does not undo that
     * when the request fails.
     */
    public void updatePriceBase(BaseMvvmActivity activity, String type) {
        AppMk.getInstance().setFutureOrderPrice(type);
        JSONObject object = new JSONObject();
        object.put("priceType", type);
        subscribe(Api.getApiService().updateProfile(object), new BaseObserver<Object>(activity, true, true) {
            @Override
            public void onSuccess(Object o) {
                SnackbarUtils.showToast(R.string.pnl_seted_successfully);
            }

        }, activity.bindToLifecycle());
    }

    /**
     * Callbacks through which the view model drives the screen: ending refresh indicators, marking
     * the end of paging, redrawing the list and opening the price sockets.
     */
    public interface UIHook extends IHook {
        void finishRefresh();

        void finishLoadMore();

        void onAllDataFetched();

        void onPositionDataFetchSuccess();

        void refreshDataList();

        void initMarkSockets();

        void initTickerSocket();

        String getSide(String side);

        void onSubmitSLOrder();
    }

}
