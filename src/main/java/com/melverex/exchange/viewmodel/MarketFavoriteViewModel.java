/*
 * Backs the screen for editing the user's favorite trading pairs: it turns stored pair strings
 * into list rows, lets the user reorder, pin, select and delete them, and saves the result. initVM
 * sets up the RecyclerView, drag handling and checkboxes, then initData matches stored pairs
 * against spot and futures CoinLimit lists to fill `list`. Ticker pushes reach handleTickers and
 * are patched into the matching rows in place. Every redraw goes through notifyListDataSetChanged,
 * which holds the newest list in tempList while a drag is in progress and applies it once the
 * touch helper goes idle. delete and done both call save, which submits the pairs in reverse order
 * to the server when logged in, or rewrites the local favorites database otherwise, and then
 * rebuilds `list` from the result.
 */
package com.melverex.exchange.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.EditMarketFavoriteActivity;
import com.melverex.exchange.adapter.CoinAdapterFav;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.HandleItemTouchHelperCallback;
import com.melverex.exchange.interfaces.MarketFavoriteItemListener;
import com.melverex.exchange.ui.CustomItemTouchHelper;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.WrapContentLinearLayoutManager;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.websocket.TickerManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 编辑自选市场 视图层
 */
public class MarketFavoriteViewModel extends BaseViewModelPro {

    /**
     * Set only in initVM, and initView reads it at once, so initVM must run before any other
     * method here.
     */
    private EditMarketFavoriteActivity activity;
    private CoinAdapterFav adapter;
    private ARecyclerView recyclerView;
    /**
     * The single list of rows that the adapter, save, delete and updateList all work on; its order
     * is the display order, and save submits that order reversed.
     */
    private LinkedList<CoinAdapterWrappedBean> list = new LinkedList<>();

    /**
     * Instrument lists taken from DigitsUtils in initData and used to turn pair strings back into
     * rows; either may be null.
     */
    private List<CoinLimit> spotList;
    private List<CoinLimit> futureList;

    /**
     * 标题栏: 左侧添加, 右侧完成
     */
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void leftClick() {
            MarketFavoriteViewModel.this.add();
        }

        @Override
        public void rightClick() {
            MarketFavoriteViewModel.this.done();
        }
    };

    /**
     * 全选事件
     */
    private CompoundButton.OnCheckedChangeListener onAllSelectChangedListener = (buttonView, isChecked) -> {
        changeSelectAll(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    };

    /**
     * initView must come before initData, because prepareData ends in notifyListDataSetChanged,
     * which uses adapter and recyclerView.
     */
    public void initVM(EditMarketFavoriteActivity activity) {
        this.activity = activity;
        initView();
        initData();
    }

    private void initView() {
        recyclerView = activity.getMBindingPro().recyclerView;
        adapter = new CoinAdapterFav(activity, list, R.layout.item_market_favorite_list);
        // After a drag the adapter passes back the reordered rows; they are copied into the
        // existing field rather than replacing it, so other code that holds `list` sees the new
        // order.
        adapter.setFavTouch((fromPosition, toPosition, list) -> {
            this.list.clear();
            this.list.addAll(list);
            notifyListDataSetChanged(this.list);
        });
        adapter.setItemPresenter(new MarketFavoriteItemListener() {
            @Override
            public void toTop(CoinAdapterWrappedBean item) {
                // Moves the row to index 0 by removing its first equal element and inserting it at
                // the head; e.g. [A, B, C] with C pinned gives [C, A, B].
                list.remove(item);
                list.addFirst(item);
                // 手动更新,不等 ticker 更新
                notifyListDataSetChanged(list);
            }

            @Override
            public void onCheckedChange(boolean isChecked, CoinAdapterWrappedBean item) {
                // The row's flag is stored first so that checkSelectionStatus sees it when
                // deciding whether the select-all box should be checked.
                item.isSelected = isChecked;
                checkSelectionStatus();
            }
        });

        HandleItemTouchHelperCallback callback = new HandleItemTouchHelperCallback(adapter);
        CustomItemTouchHelper itemTouchHelper = new CustomItemTouchHelper(callback);
        itemTouchHelper.setOnStateChangedListener(new CustomItemTouchHelper.OnStateChangedListener() {
            @Override
            public void onMoving() {
                // While this is true, notifyListDataSetChanged only stores lists and does not
                // redraw the rows being dragged.
                isOnEdit = true;
            }

            @Override
            public void onIdle() {
                // Cleared before the replay; otherwise the replayed call would just store tempList
                // again.
                isOnEdit = false;
                // 完成拖拽后刷新拖拽期间暂存的数据
                if (tempList != null) {
                    // 更新数据集
                    notifyListDataSetChanged(tempList);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView.getRecyclerView());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(activity, 20);
        recyclerView.getRecyclerView().addItemDecoration(decoration);
        // The empty view fills the list area.
        recyclerView.setEmptyView(getEmptyView(recyclerView), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(adapter);

        // The select-all box is wired last, after the adapter and list exist, because its handler
        // walks `list` and redraws.
        activity.getMBindingPro().cbAll.setOnCheckedChangeListener(onAllSelectChangedListener);//全选
    }

    /**
     * Returns early only when both instrument lists are null or empty; if either has entries,
     * prepareData runs.
     */
    public void initData() {
        spotList = DigitsUtils.getInstance().getSpotList();
        futureList = DigitsUtils.getInstance().getFuturesList();
        if (spotList == null || spotList.isEmpty()) {
            if (futureList == null || futureList.isEmpty()) {
                return;
            }
        }
        prepareData();
    }

    /**
     * 开始准备数据
     */
    public void prepareData() {
        // The list is cleared first so that calling this again rebuilds it and does not add rows
        // twice.
        List<String> pairs = FavoritesDBManager.getInstance().getFavoritesListData();
        list.clear();

        for (String pair : pairs) {
            // A probe CoinLimit built from the pair string, matched through indexOf; a pair found
            // in both lists produces two rows, spot first.
            CoinLimit bean = new CoinLimit(pair);
            // 判断是否是现货
            if (spotList != null) {
                int spotIndex = spotList.indexOf(bean);
                if (spotIndex >= 0) {
                    CoinLimit spot = spotList.get(spotIndex);
                    CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(spot);
                    item.data.setFuture(false);
                    list.add(item);
                }
            }

            // 判断是否是期货
            if (futureList != null) {
                int futureIndex = futureList.indexOf(bean);
                if (futureIndex >= 0) {
                    CoinLimit future = futureList.get(futureIndex);
                    CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(future);
                    item.data.setFuture(true);

                    //杠杆倍数
                    double rate = DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(item.data.getS()));
                    if (rate != 0)
                        item.data.setLeverage(DoubleUtil.format2Digits(1 / rate, 0) + "x");
                    list.add(item);
                }
            }
        }
        // A cached ticker snapshot is applied at once if one exists; the two separate copies let
        // ListUtils.checkList and checkFpList each work on their own list. Without a snapshot the
        // instrument lists are used instead, and either way updateList ends in a redraw that shows
        // rows or the empty view.
        Tickers firstCacheTickers = TickerManager.getInstance().getFirstCacheTickers();
        if (firstCacheTickers != null) {
            List<CoinListWebSocket> spotTickers = new ArrayList<>(firstCacheTickers.getTickers());
            List<CoinListWebSocket> futureTickers = new ArrayList<>(firstCacheTickers.getTickers());
            updateList(ListUtils.checkList(spotTickers), ListUtils.checkFpList(futureTickers));
        } else {
            updateList(CoinAdapterWrappedBean.toCoreList(CoinAdapterWrappedBean.toWrappedList(spotList)),
                    CoinAdapterWrappedBean.toCoreList(CoinAdapterWrappedBean.toWrappedList(futureList)));
        }
    }

    /**
     * Calls made during a drag overwrite tempList, so only the newest list is applied when the
     * drag ends; outside a drag the adapter gets the list and the empty view is shown when it has
     * no items.
     */
    private void notifyListDataSetChanged(LinkedList<CoinAdapterWrappedBean> list) {
        if (isOnEdit) {
            tempList = list;
            return;
        }
        adapter.setNewDatas(list);
        if(adapter.getItemCount()==0){
            recyclerView.showEmpty();
        }else {
            recyclerView.showData();
        }

        // Reset so that a later onIdle does not apply a list that is already shown.
        tempList = null;
    }

    private boolean isOnEdit = false;
    private LinkedList<CoinAdapterWrappedBean> tempList;


    /**
     * Inflated with attachToRoot false so ARecyclerView can add it with its own layout params; its
     * action text opens pair search just like the header's add button.
     */
    private View getEmptyView(ARecyclerView recyclerView) {//自定义的emptyview

        LinearLayout llEmpty = (LinearLayout)
                (LayoutInflater.from(activity).inflate(R.layout.layout_empty_favorite, recyclerView, false));
        TextView tv_message = llEmpty.findViewById(R.id.tv_message);
        TextView tv_do_action = llEmpty.findViewById(R.id.tv_do_action);
        tv_message.setText(activity.getString(R.string.you_have_no_favorites_pairs_yet));
        tv_message.setCompoundDrawablesRelativeWithIntrinsicBounds(0, AAXTheme.INSTANCE.getResourceId(activity, R.attr.base_icon_empty_data), 0, 0);
        tv_do_action.setText(activity.getString(R.string.click_to_add));
        tv_do_action.setOnClickListener(v -> {
            goSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return llEmpty;
    }

    /**
     * 跳转搜索
     */
    private void goSearch() {
        // Navigation goes by ARouter route path, so the path must match the search activity's
        // registered route.
        ARouter.getInstance().build("/activity/TradePairSearchAct")
                .navigation(activity);
    }

    /**
     * 全选与全不选
     *
     * @param isChecked
     */
    private void changeSelectAll(boolean isChecked) {
        LogUtil.v("", "isChecked = "+isChecked);
        // Sets every row's flag directly, without calling checkSelectionStatus, because the box's
        // own state already matches.
        for (CoinAdapterWrappedBean item : list) {
            item.isSelected = isChecked;
        }
        activity.getMBindingPro().cbAll.setOnCheckedChangeListener(null);
        // The redraw is posted so it runs after the current checked-change callback has returned.
        recyclerView.post(()->{notifyListDataSetChanged(list);});

        activity.getMBindingPro().cbAll.setOnCheckedChangeListener(onAllSelectChangedListener);
    }

    /**
     * 检测是否全选
     */
    private void checkSelectionStatus() {
        // Starts as true, so an empty list leaves the select-all box checked.
        boolean isAllSelected = true;
        for (CoinAdapterWrappedBean item : list) {
            if (!item.isSelected) {
                isAllSelected = false;
                break;
            }
        }
        // The listener is removed around setChecked so that changing the box here does not call
        // changeSelectAll and overwrite every row's selection.
        activity.getMBindingPro().cbAll.setOnCheckedChangeListener(null);
        activity.getMBindingPro().cbAll.setChecked(isAllSelected);
        activity.getMBindingPro().cbAll.setOnCheckedChangeListener(onAllSelectChangedListener);
    }


    /*--------------------------------------------------------------------------------
    Java Business Process
    --------------------------------------------------------------------------------*/

    /**
     * 添加
     */
    public void add() {
        goSearch();
    }

    /**
     * 删除
     */
    public void delete() {
        // Collects the rows to keep; e.g. [A*, B, C*] with A and C selected saves [B]. When
        // nothing is selected it returns without saving.
        List<CoinAdapterWrappedBean> add = new ArrayList<>();
        boolean isNothing = true;
        for (CoinAdapterWrappedBean item : list) {
            if (item.isSelected) {
                isNothing = false;
                continue;
            }
            add.add(item);
        }
        if (isNothing) {
            return;
        }
        // With a null listener, save redraws the list afterwards and the screen stays open.
        save(add, R.string.delet_favorites, null);
    }

    /**
     * 完成
     */
    public void done() {
        // Saves the whole list in its current order; the listener closes the activity, and it runs
        // only after a successful save.
        save(list, R.string.save_success, () -> activity.finish());
    }

    /**
     * 保存收藏列表, 交易对按逆序提交
     *
     * @param toastStringId 提示语
     * @param listener      保存成功后的下一步操作
     */
    private void save(List<CoinAdapterWrappedBean> list, @StringRes int toastStringId, Runnable listener) {
        // Futures are identified by their symbol from getS and other pairs by base plus quote; the
        // result is then reversed, so display order [A, B, C] is submitted as [C, B, A].
        List<String> add = new ArrayList<>();
        for (CoinAdapterWrappedBean item : list) {
            if (DigitsUtils.getInstance().isGoodFuture(item.data.getS())) {
                add.add(item.data.getS());
            } else {
                add.add(item.data.getBase() + item.data.getQuote());
            }
        }
        Collections.reverse(add);
        if (AccountMk.getInstance().isLocalLogin()) {
            JSONObject postInfo = new JSONObject();
            postInfo.put("pairs", add);
            // The request is bound to the activity lifecycle, and onSuccess is the only place
            // where the logged-in list is rebuilt.
            subscribe(Api.getApiService().saveFavorites(postInfo.toJSONString()),
                    new BaseObserver<Favorites>(activity, true, true) {
                        @Override
                        public void onSuccess(Favorites favorites) {
                            try {
                                MarketFavoriteViewModel.this.list.clear();
                                // The rows are rebuilt from the pairs the server returns, in the
                                // server's order, and not from what was sent.
                                List<String> pairs = favorites.getPairs();
                                if (pairs == null || pairs.isEmpty()) {//收藏夹为空
                                } else {
                                    for (String pair : pairs) {
                                        CoinLimit bean = new CoinLimit(pair);
                                        int spotIndex = spotList == null ? -1 : spotList.indexOf(bean);
                                        if (spotIndex >= 0) {
                                            CoinLimit spot = spotList.get(spotIndex);
                                            CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(spot);
                                            MarketFavoriteViewModel.this.list.add(item);
                                        }
                                        if (futureList != null) {
                                            int futureIndex = futureList.indexOf(bean);
                                            if (futureIndex >= 0) {//期货
                                                CoinLimit future = futureList.get(futureIndex);
                                                CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(future);
                                                MarketFavoriteViewModel.this.list.add(item);
                                            }
                                        }
                                    }
                                }
                                MarketFavoriteViewModel.this.showSnackBar(toastStringId);
                                // 成功之后更新缓存
                                FavoritesHelper.INSTANCE.resetLoginFavorites(MarketFavoriteViewModel.this.activity, pairs, true);

                                // When a next step such as finishing is given, it is posted and
                                // the list is not redrawn; otherwise the rebuilt list is shown.
                                if (listener != null) {
                                    recyclerView.post(listener);
                                } else {
                                    notifyListDataSetChanged(MarketFavoriteViewModel.this.list);
                                }
                            } catch (Exception e) {
                                // An exception thrown partway skips the remaining snackbar, cache
                                // update and next step, and leaves the list as it was rebuilt up
                                // to that point.
                                e.printStackTrace();
                            }
                            LogUtil.d(MarketFavoriteViewModel.this.list);
                        }
                    },
                    activity.bindToLifecycle());
        } else {
            try {
                // Logged out, the local table is wiped and refilled from `add` in its reversed
                // order, and the rows are rebuilt in that same order.
                FavoritesDBManager.getInstance().deleteFavoritesData();
                this.list.clear();
                if (add.isEmpty()) {//一个都没留下
                } else {
                    for (String pair : add) {
                        LogUtil.d("",pair+" -> "+FavoritesDBManager.getInstance().addFavoritesData(pair));
                        CoinLimit bean = new CoinLimit(pair);
                        int spotIndex = spotList == null ? -1 : spotList.indexOf(bean);
                        if (spotIndex >= 0) {
                            CoinLimit spot = spotList.get(spotIndex);
                            CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(spot);
                            this.list.add(item);
                        }
                        if (futureList != null) {
                            int futureIndex = futureList.indexOf(bean);
                            if (futureIndex >= 0) {//期货
                                CoinLimit future = futureList.get(futureIndex);
                                CoinAdapterWrappedBean item = CoinAdapterWrappedBean.toWrappedBean(future);
                                this.list.add(item);
                            }
                        }
                    }
                }
                showSnackBar(toastStringId);
                // Sends the favorites refresh event with an empty payload once the database has
                // been rewritten.
                RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI,"");
                LogUtil.d(this.list);
                if (listener != null) {
                    recyclerView.post(listener);
                } else {
                    notifyListDataSetChanged(this.list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*----------------------------------------------------------------------------------------
    WebSocket Tickers Process
    ----------------------------------------------------------------------------------------*/

    public void handleTickers(Tickers tickers) {
        // A null push is ignored; the two copies keep the spot and futures filters from sharing
        // one list.
        if (tickers == null) {
            return;
        }
        List<CoinListWebSocket> spotTickers = new ArrayList<>(tickers.getTickers());
        List<CoinListWebSocket> futureTickers = new ArrayList<>(tickers.getTickers());
        updateList(ListUtils.checkList(spotTickers), ListUtils.checkFpList(futureTickers));
    }

    private void updateList(List<CoinListWebSocket> spotList, List<CoinListWebSocket> futureList) {
        // With no usable ticker on either side it still redraws, so prepareData always ends by
        // showing data or the empty view.
        if ((spotList == null || spotList.isEmpty()) && (futureList == null || futureList.isEmpty())) {
            notifyListDataSetChanged(list);
            return;
        }
        // 更新列表价格
        if (spotList != null)
            for (int i = 0; i < spotList.size(); i++) {
                CoinListWebSocket spot = spotList.get(i);
                // Rows are found by wrapping the ticker in a bean and using indexOf, which relies
                // on bean equality; tickers for pairs that are not favorites are skipped.
                int index = list.indexOf(new CoinAdapterWrappedBean(spot));
                if (index >= 0) {
                    CoinListWebSocket bean = list.get(index).data;
                    bean.setV(spot.getV());
                    bean.setA(spot.getA());
                    bean.setFuture(false);
                }
            }
        if (futureList != null)
            for (int i = 0; i < futureList.size(); i++) {
                CoinListWebSocket future = futureList.get(i);
                int index = list.indexOf(new CoinAdapterWrappedBean(future));
                if (index >= 0) {
                    CoinListWebSocket bean = list.get(index).data;
                    // Base and quote are split from the stored symbol, and both elements [0] and
                    // [1] are read, so the split is expected to return two parts.
                    String[] strings = DigitsUtils.getInstance().splitFutureBaseAndQuote(bean.getS());
                    bean.setBase(strings[0]);
                    bean.setQuote(strings[1]);
                    bean.setV(future.getV());
                    bean.setA(future.getA());
                    bean.setFuture(true);
                    //杠杆倍数
                    double rate = DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(bean.getS()));
                    if (rate != 0)
                        bean.setLeverage(DoubleUtil.format2Digits(1 / rate, 0) + "x");
                }
            }
        // One redraw after all tickers are applied, not one per changed row.
        notifyListDataSetChanged(list);
    }
}
