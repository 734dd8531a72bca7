/*
 * Backs the home screen fragment with data-binding state and network loading for login and
 * maintenance flags, balances and their 24h change, spot and futures hot-pair pages, the main and
 * latest market boards, gainer/loser/volume rankings, news, announcements and the shortcut menu.
 * fetchBasicData starts the content requests and resolves trading pairs, from the DigitsUtils
 * cache or by syncing. handleTradingPairResult then fills the wrapped pair lists, requests hot
 * pairs and the market board, and starts the fragment's websocket. Ticker pushes enter through
 * handleTickers, which updates the shared pair lists and rebuilds rankings before a message on
 * MyHandler tells the UI hook. Most results go back to the fragment through the UIHook callback.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.basiclib.utils.LanguageUtil;
import com.melverex.exchange.databinding.ItemHomeMenuBinding;
import com.melverex.exchange.entity.AcademyResp;
import com.melverex.exchange.entity.ArticleResult;
import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.entity.BannersResp;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.HotPair;
import com.melverex.exchange.entity.LanguageStringEntity;
import com.melverex.exchange.entity.MarketBoardResp;
import com.melverex.exchange.entity.MyAssets;
import com.melverex.exchange.entity.MyFundChangeResp;
import com.melverex.exchange.entity.NavResponse;
import com.melverex.exchange.entity.QrLoginInfo;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.entity.ShortcutEntity;
import com.melverex.exchange.entity.ShortcutGroupEntity;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.ui.HomeNewsView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evleza.klinelib.util.DoubleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFgViewModel extends BaseViewModel {

    public static final int RC_MESSAGE_CENTER = 2009;

    /**
     * The fragment supplies the activity, the binding, lifecycle transformers and
     * websocket/hot-pair view hooks. callBack receives fetched content. handler carries the
     * ranking-done signal and unread-count updates onto its looper thread.
     */
    protected HomeNativeFragment fragment;
    private HomeNativeFragment.UIHook callBack;
    private MyHandler handler;

    /**
     * isLogin and isInMaintain are not shown directly. The callbacks registered in the constructor
     * derive showFunds from both.
     */
    public final ObservableBoolean isLogin = new ObservableBoolean(false);
    public final ObservableBoolean showFunds = new ObservableBoolean(false);
    public final ObservableBoolean isInMaintain = new ObservableBoolean(false);
    public final ObservableBoolean showBubble = new ObservableBoolean(false);
    public final ObservableBoolean isShowAnnounces = new ObservableBoolean(false);
    public final ObservableInt unReadNum = new ObservableInt(0);
    /**
     * Each value/"Text" pair keeps the raw value apart from the displayed text. setHideBalances
     * rebuilds the displayed text from the raw value, so raw fields must be set before it runs.
     */
    public final ObservableField<String> balance = new ObservableField<>();
    public final ObservableField<String> balanceText = new ObservableField<>("--");
    public final ObservableField<String> balanceCurrency = new ObservableField<>();
    public final ObservableField<String> balanceCurrencyText = new ObservableField<>("--");
    public final ObservableField<String> PNLValue = new ObservableField<>("0");
    public final ObservableField<String> balance24Change = new ObservableField<>("--");
    public final ObservableField<String> balance24ChangeText = new ObservableField<>("--");
    public final ObservableField<String> balance24ChangePercent = new ObservableField<>("--");
    public final ObservableField<String> balance24ChangePercentText = new ObservableField<>("--");
    /**
     * Caps every ranking list and each market-board list at seven entries.
     */
    private final int rankingSize = 7;

    /**
     * The board and ranking lists hold references to the same CoinAdapterWrappedBean objects as
     * allPairList. Ticker updates to a bean's data show in every list that holds it.
     */
    public final ObservableArrayList<CoinAdapterWrappedBean> mains = new ObservableArrayList<>();
    public final ObservableArrayList<CoinAdapterWrappedBean> latestList = new ObservableArrayList<>();
    public final ObservableArrayList<CoinAdapterWrappedBean> gainers = new ObservableArrayList<>();
    public final ObservableArrayList<CoinAdapterWrappedBean> volumes = new ObservableArrayList<>();
    public final ObservableArrayList<CoinAdapterWrappedBean> losers = new ObservableArrayList<>();
    public final ObservableArrayList<AcademyResp.NewsEntity> newsList = new ObservableArrayList<>();
    public final ObservableArrayList<ShortcutEntity> menuList = new ObservableArrayList<>();
    public final ObservableArrayList<ShortcutEntity> moreMenuList = new ObservableArrayList<>();
    /**
     * Read again in the constructor. updateList and updateMoneyUnit use its current value as the
     * target unit for volume conversion.
     */
    public final ObservableField<String> moneyUnit = new ObservableField<>(AppMk.getInstance().getMoneyUnit());
    public BaseBindingAdapter<ShortcutEntity, ItemHomeMenuBinding> mMenuAdapter;
    private HomeNewsView newsView;

    /**
     * Single background thread whose only job here is to send the ranking-done message to handler
     * after a ticker batch.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * allPairList holds every spot pair and is the source for the board lookups and the rankings.
     * updateList sorts it in place, so its order changes with each ticker batch. allFutureList is
     * replaced on each trading-pair result.
     */
    private final ObservableArrayList<CoinAdapterWrappedBean> allPairList = new ObservableArrayList<>();
    private final ObservableArrayList<CoinAdapterWrappedBean> allFutureList = new ObservableArrayList<>();

    /**
     * Page index that selects the futures hot-pair pages in updateHotPageData. Any other index
     * selects the spot pages.
     */
    public static final int INDEX_HOT_FUTURE = 1;

    /**
     * Starts from the stored "is_satoshi_valuation" preference. Each change rebuilds btcTotalTitle
     * through the callback registered in the constructor.
     */
    public final ObservableBoolean isSATValuation = new ObservableBoolean(AppMk.getInstance().getBooleanValue("is_satoshi_valuation", false));
    public final ObservableField<String> btcTotalTitle = new ObservableField<>("");
    public final ObservableField<String> satValueString = new ObservableField<>("-");

    /**
     * pairPageList is null until updateHotPageData runs. After that it aliases one of the two
     * final page lists, which are cleared and refilled in place, so the alias stays valid across
     * refreshes.
     */
    public List<List<HotPair>> pairPageList = null;
    public final List<List<HotPair>> pairSpotPageList = new ArrayList<>();
    public final List<List<HotPair>> pairFuturePageList = new ArrayList<>();

    /**
     * Retry counter for getUserFundsChange. It is reset only by a successful response with an
     * empty mark.
     */
    int requestCount = 0 ;
    Gson gson = new Gson();

    /**
     * Callbacks are registered before isLogin is set from local login state. If the user is logged
     * in, the set changes false to true and fires the callback, so showFunds is computed at once.
     * If not, the value stays false and showFunds keeps its matching false default.
     */
    public HomeFgViewModel(HomeNativeFragment fragment, HomeNativeFragment.UIHook callBack) {
        this.fragment = fragment;
        this.callBack = callBack;
        handler = new MyHandler(callBack);
        isLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Funds show only when logged in and not in maintenance. For example, login=true
                // and maintain=true gives false.
                showFunds.set(!isInMaintain.get() && isLogin.get());
                if (!isLogin.get()) {
                    // Logging out clears the unread badge count.
                    unReadNum.set(0);
                }
            }
        });

        isInMaintain.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showFunds.set(!isInMaintain.get() && isLogin.get());
            }
        });

        isSATValuation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBtcTotalTitle();
            }
        });

        showBubble.set(false);
        isLogin.set(AccountMk.getInstance().isLocalLogin());
        moneyUnit.set(AppMk.getInstance().getMoneyUnit());
        updateBtcTotalTitle();
    }

    public void updateBtcTotalTitle() {
        // Builds the title from the total-balance label, a space, and the BTC total unit wrapped
        // by the brackets format string. It is rerun when satoshi valuation toggles.
        btcTotalTitle.set(App.getContext().getString(R.string.total_balance) + " " + String.format(App.getContext().getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit()));
    }

    public void getNotificationUnread() {
    }

    /**
     * Content requests and trading-pair resolution are independent. Each result arrives on its
     * own.
     */
    public void fetchBasicData() {
        fetchBasicDataWithoutNoPair();
        fetchTradingPairData();
    }

    public void fetchTradingPairData() {
        // The cache is used only when both the spot list and the futures list are non-null and
        // non-empty. If either is missing, a full sync is done.
        List<CoinLimit> spotPairList = DigitsUtils.getInstance().getSpotList();
        List<CoinLimit> futurePairList = DigitsUtils.getInstance().getFuturesList();

        // 如果本地有缓存，直接使用本地缓存数据
        if (spotPairList != null && !spotPairList.isEmpty() && futurePairList != null && !futurePairList.isEmpty()) {
            handleTradingPairResult(spotPairList, futurePairList);
        } else {
            // 如果本地没有缓存，则重试拉取交易对数据
            syncTradingPair();
        }
    }

    /**
     * Fires five independent requests. Each observer reports to the callback or its own sink, so
     * their completion order is not fixed.
     */
    public void fetchBasicDataWithoutNoPair() {
        fetchShortcuts();       // Kingkong 区域
        fetchBanners();         // 获取首页的banner
        fetchNews();            // 获取最新新闻
        getAnnounces();         // 获取公告
        RequestManager.fetchMaintains();    // 查询维护公告
    }

    public void fetchUserData() {
        getUserAssets();
        getNotificationUnread();
    }

    public void goSignInUp() {
        // Login routing is delegated to SecureUtil with the fragment's activity.
        SecureUtil.handleLoginStatus(fragment.mAct);
    }

    public void goAccount() {
        KochavaManager.event("hm_acc");
        // CLEAR_TOP together with SINGLE_TOP reuses an account activity already in the task
        // instead of stacking a new one.
        ARouter.getInstance().build("/activity/accountActivity").withTransition(R.anim.slide_left_in, 0).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(fragment.mAct);
    }

    public void dismissBubble() {
        showBubble.set(false);
        // Hides the bubble now and persists the shown flag through AppMk.
        AppMk.getInstance().setShownHelpBubble();
    }

    public void enterMoreAboutAax() {
        KochavaManager.event("hm_abtaax_more");
        WebPageUtil.viewAboutUs(fragment.mAct);
    }

    public void enterIntro() {
        KochavaManager.event("hm_abtaax_lseg");
        // The page URL is the resource base URL with the fixed "m/lseg/app" path appended.
        WebPageUtil.openWebSite(fragment.mAct,
                BaseUrl.getInstance().getBaseUrl(fragment.mAct).getResourceBaseUrl() + "m/lseg/app");
    }

    public void enterFollowUs() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home,0,0,R.string.button_name_join_aax);
        KochavaManager.event("hm_fo_more");
        ARouter.getInstance().build("/activity/ContactUsActivity").navigation(fragment.mAct);
    }

    public void enterMarket() {
        //跳市场
        RxBus.getInstance().send(
                RxCodeConstants.RN_EVENT_SELECT_TAB,
                new SelectTabEvent(1, 1));
    }

    /**
     * On success, the lists are read back from DigitsUtils rather than from the tradingPair
     * argument. Failure shows the fragment's no-internet state. The callback interface expects a
     * return value, so both lambdas return null.
     */
    private void syncTradingPair() {
        PullLazyManager.INSTANCE.getJavaService().getTradingPair(false,
                (tradingPair) -> {
                    handleTradingPairResult(DigitsUtils.getInstance().getSpotList(),
                                DigitsUtils.getInstance().getFuturesList());
                    return null;
                },
                (exception) -> {
                    fragment.showNoInternet(true);
                    return null;
                });
    }

    /**
     * The futures list is always cleared, even when the new list is empty. The spot list is
     * replaced only when the new one is non-empty. With an empty spot list, the old spot pairs
     * stay, the websocket is not started and the no-internet view is not removed.
     */
    private void handleTradingPairResult(List<CoinLimit> spotList, List<CoinLimit> futuresList) {
        allFutureList.clear();
        if (futuresList != null && !futuresList.isEmpty()) {
            allFutureList.addAll(CoinAdapterWrappedBean.toWrappedList(futuresList));
        }

        // Both requests are only issued here. Their responses are handled later, and market-board
        // matching uses whatever allPairList holds when that response arrives.
        getHotPairs();
        getMarketBoard();

        if (spotList != null && !spotList.isEmpty()) {
            allPairList.clear();
            allPairList.addAll(CoinAdapterWrappedBean.toWrappedList(spotList));
            fragment.initWebSocket();
            fragment.removeNoInternet();
        }
    }

    /**
     * Returns views of the input list, not copies. The loser branch reverses the tail in place,
     * which reorders the input list itself. With 10 items it takes indices 3 to 9 and reverses
     * them. With fewer than seven items, max(0, …) selects and reverses the whole list.
     */
    private List<CoinAdapterWrappedBean> getSubListRankList(List<CoinAdapterWrappedBean> currencyList, boolean isLoser) {
        if (currencyList == null) {
            return new ArrayList<>();
        } else {
            if (isLoser) {
                List<CoinAdapterWrappedBean> loserChangeList = currencyList.subList(Math.max(0, currencyList.size() - rankingSize), currencyList.size());
                Collections.reverse(loserChangeList);
                return loserChangeList;
            } else {
                // The non-loser branch returns the first seven entries, or the whole list when it
                // has seven or fewer.
                return currencyList.size() > rankingSize ? currencyList.subList(0, rankingSize) : currencyList;
            }
        }
    }

    /**
     * Only issues the requests for a logged-in user. The asset result is not handled here.
     * handleAssetsFetched receives a MyAssets from its caller.
     */
    public void getUserAssets() {
        if (!AccountMk.getInstance().isLocalLogin()){
            return;
        }

        RequestManager.fetchUserAssets();
        getUserFundsChange();
    }

    /**
     * A null MyAssets is ignored. getTotal() itself is dereferenced without a check.
     */
    public void handleAssetsFetched(MyAssets assets) {
        if (assets == null) {
            return;
        }

        String total = assets.getTotal().getBTC();
        // A missing BTC total shows as "0.00" instead of null.
        this.balance.set(total == null ? "0.00" : total);
        String ltTotal = assets.getTotal().getLT();

        // A zero fiat total gets a fixed "0.00" amount. Other values are formatted to two digits
        // after the money symbol for the asset's fiat unit.
        if (DoubleUtil.parseDouble(ltTotal) == 0) {
            this.balanceCurrency.set(String.format("≈ %s 0.00 ", AppMk.getInstance().getMoneySymbol(assets.getLtUnit())));
        } else {
            this.balanceCurrency.set(String.format("≈ %s %s", AppMk.getInstance().getMoneySymbol(assets.getLtUnit()), DoubleUtil.format2Digits(ltTotal, 2)));
        }

        // Re-applies the stored hide flag so the masked display fields pick up the new raw values.
        setHideBalances(CommonMK.decodeBoolean("hideBalances"));
    }

    private void getUserFundsChange() {
        if (!AccountMk.getInstance().isLocalLogin()){
            return;
        }

        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, and with
        // it any callback into the fragment.
        subscribe(Api.getApiService().getUserFundsChange(), new BaseObserver<MyFundChangeResp>(fragment.mAct, false, true) {
            @Override
            public void onSuccess(@NonNull MyFundChangeResp result) {
                // An empty mark means real figures are present. A non-empty mark is shown in place
                // of both the change and the percent, with PNL set to "0".
                if (TextUtils.isEmpty(result.getMark())) {
                    requestCount = 0 ;
                    PNLValue.set(result.getLtTotalChange());
                    balance24Change.set(result.getLtTotalChange()) ;
                    // The rate is a fraction. For example, 0.01234 becomes 1.234, is rounded down
                    // to 2 decimals as 1.23, gets its sign from getSignNumber1, and is followed by
                    // " %".
                    balance24ChangePercent.set(String.format("%s %%", XmlBindingUtils.getSignNumber1(DoubleUtil.format2DecimalDown(result.getLtTotalChangeRate() * 100, 2)))) ;
                } else {
                    PNLValue.set("0");
                    balance24Change.set(result.getMark());
                    balance24ChangePercent.set(result.getMark());
                }

                setHideBalances(CommonMK.decodeBoolean("hideBalances"));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 40032 shows placeholders and stops without retrying or calling the base
                // failure handling.
                if (code == 40032) {
                    PNLValue.set("0");
                    balance24Change.set("--");
                    setHideBalances(CommonMK.decodeBoolean("hideBalances"));
                    balance24ChangePercent.set("-- %");
                } else {
                    super.onFailure(code, msg);
                    // Other failures are retried up to three times in a row, so four attempts at
                    // most. The counter is only reset by a clean success, so after a run of
                    // failures, later calls get fewer or no retries.
                    if(requestCount <3) {
                        requestCount ++ ;
                        getUserFundsChange();
                    }
                }
            }
        }, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    private void fetchShortcuts() {
        // "hids" sends the stored menu-click identifiers, if any, along with the platform.
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "app");
        String menuClicks = AppMk.getInstance().getHomeMenuClick();
        if (!TextUtils.isEmpty(menuClicks)) {
            params.put("hids", menuClicks);
        }

        subscribe(Api.getApiService().getNav(params), new BaseObserver<NavResponse>(fragment.mAct, false, false, true) {
            @Override
            public void onSuccess(@NonNull NavResponse result) {
                ArrayList<ShortcutGroupEntity> shortLists = result.getAppKingKongMenus();

                // Data counts as usable only when the first group has items. getItems() on that
                // group is assumed to be non-null.
                if (shortLists != null && !shortLists.isEmpty() && !shortLists.get(0).getItems().isEmpty()) {
                    String jsonData = gson.toJson(result);  // 将数据类转换为JSON字符串
                    // The whole response is serialized with Gson and compared with the saved copy.
                    // An identical response triggers no callback, so the menu is rebuilt only when
                    // the content changes.
                    if(!BizMk.getInstance().isShortcutsSame(jsonData)) {
                        BizMk.getInstance().saveShortcuts(jsonData);
                        // 如果存在，则处理短cuts数据列表
                        callBack.onShortcutsFetched(shortLists);
                    }

                } else {
                    // 如果不存在，则返回null
                    callBack.onShortcutsFetched(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the callback is told with null, the same signal as an empty response.
                callBack.onShortcutsFetched(null);
            }
        }, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    private void fetchBanners() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "app");
        params.put("position", "homepage");
        subscribe(Api.getApiService().getBanners(params), new BaseObserver<BannersResp>(fragment.mAct, false, false, true) {
            @Override
            public void onSuccess(@NonNull BannersResp result) {
                List<BannerEntity> bannerList = result.getList();
                // The list is passed on as returned, which may be null. Failure also passes null.
                callBack.onBannerFetched(bannerList);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callBack.onBannerFetched(null);
            }
        }, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    private void fetchNews() {
        subscribe(Api.getApiService().getAcademyArticle("combine"),
                new BaseObserver<AcademyResp>(fragment.mAct, false, false, false) {
                    @Override
                    public void onSuccess(@NonNull AcademyResp result) {
                        // The old news is cleared even when the new posts are null. In that case
                        // newsView is not refreshed and onNewsFetched is not called.
                        newsList.clear();
                        if (result.getPosts() != null) {
                            newsList.addAll(getSubList(result.getPosts()));
                            // newsView exists only after createNewsView has run. Before that, only
                            // the bound list is updated.
                            if (newsView != null) newsView.notifyDataList(newsList);
                            callBack.onNewsFetched();
                        }
                    }
                }, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * Keeps at most the first three posts as a view of the response list. A null input gives an
     * empty list.
     */
    private List<AcademyResp.NewsEntity> getSubList(List<AcademyResp.NewsEntity> inputList) {
        if (inputList == null) {
            return new ArrayList<>();
        } else {
            return inputList.size() > 3 ? inputList.subList(0, 3) : inputList;
        }
    }

    private void getAnnounces() {
        // The announcement request is localized by the language tag of the fragment's context.
        subscribe(Api.getApiService().getArticel(LocaleUtil.getLangTag(fragment.getContext()))
                , new BaseObserverK<ArticleResult>(fragment.mAct, false, true, false) {
                    @Override
                    public void onBizSuccess(ArticleResult result) {
                        // A null article list leaves isShowAnnounces and the shown announcements
                        // as they were.
                        if (result.getArticles() == null) return;
                        setAnnounces(result.getArticles());
                    }
                }, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    private void getMarketBoard() {
        Map<String, String> params = new HashMap<>(1);
        // One request fetches both the "main" and "latest" boards. Each comes back as a list of
        // symbols.
        params.put("names", "main,latest");
        subscribe(Api.getApiService().getMarketBoard(params)
                , new BaseObserverK<MarketBoardResp>(fragment.mAct, false, true, false) {
                    @Override
                    public void onBizSuccess(MarketBoardResp result) {
                        initMarketBoardData(result);
                    }
                });
    }

    private void initMarketBoardData(MarketBoardResp data) {
        if (allPairList == null) return;
        // A null response keeps the previous board lists. Otherwise both are rebuilt from
        // allPairList.
        if (data != null) {
            mains.clear();
            latestList.clear();
            mains.addAll(getMarketBoardList(allPairList, data.getMain()));
            latestList.addAll(getMarketBoardList(allPairList, data.getLatest()));
        }
    }

    /**
     * Only the first seven requested symbols are considered. Each is located in all through
     * indexOf on a probe bean built from just the symbol, so matching depends on
     * CoinAdapterWrappedBean.equals. Symbols not found are skipped. For example, nine symbols with
     * the second unknown yield six entries.
     */
    private List<CoinAdapterWrappedBean> getMarketBoardList(List<CoinAdapterWrappedBean> all, List<String> reqData) {
        List<CoinAdapterWrappedBean> newArray = new ArrayList<>();
        if (all == null) return newArray;
        if (reqData == null || reqData.isEmpty()) return newArray;
        int min = Math.min(reqData.size(), rankingSize);
        for (int i = 0; i < min; i++) {
            int j = all.indexOf(new CoinAdapterWrappedBean(new CoinListWebSocket(reqData.get(i), "")));
            if (j >= 0) {
                newArray.add(all.get(j));
            }
        }
        return newArray;
    }

    private void getHotPairs() {
        Map<String, String> params = new HashMap<>(1);
        // Both hot-pair setting keys are fetched in one request.
        params.put("keys", "homeSpotTradingPairs,homeFuturesTradingPairs");
        subscribe(Api.getApiService().fetchSettings(params),
                new BaseObserverK<SettingsResp>(fragment.mAct, false, true, false) {
                    @Override
                    public void onBizSuccess(SettingsResp result) {
                        List<String> spotHotList = result.getHomeSpotTradingPairs();
                        List<String> futureHotList = result.getHomeFuturesTradingPairs();

                        // A missing list, or one with fewer than three symbols, is replaced by a
                        // fixed three-symbol default.
                        if (result == null || result.getHomeSpotTradingPairs() == null
                                || result.getHomeSpotTradingPairs().size() < 3) {
                            spotHotList = new ArrayList<String>(){{add("BTCUSDT"); add("AABUSDT"); add("ETHUSDT");}};
                        }
                        if (result == null || result.getHomeFuturesTradingPairs() == null
                                || result.getHomeFuturesTradingPairs().size() < 3) {
                            futureHotList = new ArrayList<String>(){{add("BTCUSDTFP"); add("ETHUSDTFP"); add("BCHUSDTFP");}};
                        }

                        List<String> goodSpotHotList = new ArrayList<>();
                        List<String> goodFutureHotList = new ArrayList<>();
                        // Only symbols that DigitsUtils accepts for the market are kept, so a page
                        // list can end up shorter than its source or empty.
                        if (spotHotList != null) {
                            for (String symbol : spotHotList) {
                                if (DigitsUtils.getInstance().isGoodSpot(symbol)) {
                                    goodSpotHotList.add(symbol);
                                }
                            }
                        }
                        if (futureHotList != null) {
                            for (String symbol : futureHotList) {
                                if (DigitsUtils.getInstance().isGoodFuture(symbol)) {
                                    goodFutureHotList.add(symbol);
                                }
                            }
                        }

                        // Both page lists are cleared and refilled in place so that pairPageList,
                        // which aliases one of them, stays valid. The fragment then redraws the
                        // hot-pair view.
                        pairSpotPageList.clear();
                        pairFuturePageList.clear();
                        splitHotPage(goodSpotHotList, pairSpotPageList);
                        splitHotPage(goodFutureHotList, pairFuturePageList);
                        fragment.initHotPairView();
                    }
                });
    }

    /**
     * Splits the symbols into pages of up to three, in order. For example, seven symbols give
     * [0,1,2], [3,4,5] and [6]. An empty input adds no pages.
     */
    private void splitHotPage(List<String> inputList, List<List<HotPair>> hotPairPageList) {
        int total = inputList.size();
        for (int i = 0; i < total; i += 3) {
            List<HotPair> pageList = new ArrayList<>(3);
            pageList.add(new HotPair(inputList.get(i)));
            int curIndex = i + 1;
            if (curIndex < total) {
                pageList.add(new HotPair(inputList.get(curIndex)));
            }
            curIndex = i + 2;
            if (curIndex < total) {
                pageList.add(new HotPair(inputList.get(curIndex)));
            }
            hotPairPageList.add(pageList);
        }
    }

    public void updateHotPageData(int index) {
        if (index == INDEX_HOT_FUTURE) {
            pairPageList = pairFuturePageList;
        } else {
            pairPageList = pairSpotPageList;
        }
    }

    /**
     * Sends the scanned login id. On success the callback receives the result together with the
     * same uuid. Failures only show the message as a toast, without the base failure handling.
     */
    public void fetchLoginInformation(String uuid) {
        JSONObject reqData = new JSONObject();
        reqData.put("loginId", uuid);
        subscribe(Api.getApiService().scanLoginCode(reqData),
                new BaseObserverK<QrLoginInfo>(fragment.mAct, true, false) {
                    @Override
                    public void onBizSuccess(QrLoginInfo result) {
                        callBack.onQrCodeScan(result, uuid);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        SnackbarUtils.showToast(msg);
                    }
                }, fragment.bindToLifecycle());
    }

    private void setAnnounces(List<ArticleResult.Article> list) {
        // The announcement bar shows only when the list has entries. The callback gets the list
        // even when it is empty.
        isShowAnnounces.set(!list.isEmpty());
        callBack.onAnnouncementFetched(list);
    }

    public void handleTickers(Tickers tickers) {
        if (tickers == null) {
            return;
        }

        // The ticker batch is copied twice so that ListUtils can pick out the spot subset and the
        // futures subset from separate lists.
        List<CoinListWebSocket> list = ListUtils.checkList(new ArrayList<>(tickers.getTickers()));
        List<CoinListWebSocket> fpList = ListUtils.checkFpList(new ArrayList<>(tickers.getTickers()));
        // List updates run on the calling thread. The executor then sends the done message, so
        // onRankingListFetched runs on the handler's looper after the rankings are rebuilt.
        updateList(list, fpList);

        executorService.submit(() -> {
            handler.sendEmptyMessage(MyHandler.CODE_DONE);
        });
    }

    /**
     * Futures tickers only refresh hot-pair pages. Spot tickers also refresh the pair lists and
     * the rankings. If the spot subset is null or empty, the method returns before the rankings
     * are rebuilt, so they keep their previous contents.
     */
    private void updateList(List<CoinListWebSocket> list, List<CoinListWebSocket> fpList) {
        if (fpList != null && !fpList.isEmpty()) {
            for (int i = 0; i < fpList.size(); i++) {
                CoinListWebSocket coinListWebSocket = fpList.get(i);
                double close = DoubleUtil.parseDouble(coinListWebSocket.getC());
                double open = DoubleUtil.parseDouble(coinListWebSocket.getO());
                // The change is (close − open) / open × 100, with a zero open giving 0. For
                // example, open 100 and close 105 give 5, which is then formatted with a sign.
                updateFuturePairs(coinListWebSocket, close, StringUtil.getSignDigitString(open == 0 ? 0 : (close - open) / open * 100));
                fragment.notifyFutureCurHot(coinListWebSocket.getS());
            }
        }

        if (list == null || list.isEmpty()) return;

        for (int i = 0; i < list.size(); i++) {
            CoinListWebSocket coinListWebSocket = list.get(i);
            double close = DoubleUtil.parseDouble(coinListWebSocket.getC());
            double open = DoubleUtil.parseDouble(coinListWebSocket.getO());
            updateSpotPairs(coinListWebSocket, close, StringUtil.getSignDigitString(open == 0 ? 0 : (close - open) / open * 100));
            fragment.notifySpotCurHot(coinListWebSocket.getS());

            // Each ticker is matched by symbol against allPairList, mains and latestList. The
            // volume is converted from the ticker's V into the current money unit using the pair's
            // quote, then the socket data is copied onto the bean.
            for (int j = 0; j < allPairList.size(); j++) {
                CoinAdapterWrappedBean coinAdapterBean = allPairList.get(j);
                if (TextUtils.equals(coinAdapterBean.data.getS(), coinListWebSocket.getS())) {
                    coinAdapterBean.data.setVolumeByCurrency(PriceMk.getInstance().getCalculateResult(coinListWebSocket.getV(), coinAdapterBean.data.getQuote(), moneyUnit.get()));
                    coinAdapterBean.data.copySocketData(coinListWebSocket);
                }
            }

            for (int j = 0; j < mains.size(); j++) {
                CoinAdapterWrappedBean coinAdapterBean = mains.get(j);
                if (TextUtils.equals(coinAdapterBean.data.getS(), coinListWebSocket.getS())) {
                    coinAdapterBean.data.setVolumeByCurrency(PriceMk.getInstance().getCalculateResult(coinListWebSocket.getV(), coinAdapterBean.data.getQuote(), moneyUnit.get()));
                    coinAdapterBean.data.copySocketData(coinListWebSocket);
                }
            }

            for (int j = 0; j < latestList.size(); j++) {
                CoinAdapterWrappedBean coinAdapterBean = latestList.get(j);
                if (TextUtils.equals(coinAdapterBean.data.getS(), coinListWebSocket.getS())) {
                    coinAdapterBean.data.setVolumeByCurrency(PriceMk.getInstance().getCalculateResult(coinListWebSocket.getV(), coinAdapterBean.data.getQuote(), moneyUnit.get()));
                    coinAdapterBean.data.copySocketData(coinListWebSocket);
                }
            }
        }

        // Rankings are rebuilt from scratch. allPairList is sorted by change for gainers and
        // losers, then re-sorted by converted volume for the volume list. The loser reversal is
        // overwritten by that second sort.
        gainers.clear();
        losers.clear();
        volumes.clear();

        ListUtils.sort(allPairList, "data", false, new String[]{"change"});
        gainers.addAll(getSubListRankList(allPairList, false));
        losers.addAll(getSubListRankList(allPairList, true));

        ListUtils.sort(allPairList, "data", false, new String[]{"volumeByCurrency"});
        volumes.addAll(getSubListRankList(allPairList, false));
    }

    /**
     * Ignores tickers without a symbol. Every hot pair with the same symbol across all futures
     * pages gets the raw ticker, the numeric close, the close formatted to that symbol's price
     * digits, and the rate.
     */
    public void updateFuturePairs(CoinListWebSocket coinListWebSocket, double close, String rate) {
        if (coinListWebSocket == null || TextUtils.isEmpty(coinListWebSocket.getS())) {
            return;
        }

        String symbol = coinListWebSocket.getS();
        for (int i=0; i<pairFuturePageList.size(); i++) {
            for (HotPair pair : pairFuturePageList.get(i)) {
                if (TextUtils.equals(symbol, pair.getSymbol())) {
                    pair.setTickerData(coinListWebSocket);
                    pair.setPriceValue(close);
                    pair.setPrice(DoubleUtil.format2Decimal(close, DigitsUtils.getInstance().getPriceDigits(symbol)));
                    pair.setChange(rate);
                    // Max leverage is the reciprocal of the symbol's initial-margin rate with no
                    // decimals. For example, an IM rate of 0.01 gives 100.
                    pair.setMaxLev(DoubleUtil.format2Digits(1.0 / DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(symbol)), 0));
                }
            }
        }
    }

    /**
     * Same symbol matching as the futures version, but over the spot pages and without leverage.
     */
    public void updateSpotPairs(CoinListWebSocket coinListWebSocket, double close, String rate) {
        if (coinListWebSocket == null || TextUtils.isEmpty(coinListWebSocket.getS())) {
            return;
        }

        String symbol = coinListWebSocket.getS();
        for (int i=0; i<pairSpotPageList.size(); i++) {
            for (HotPair pair : pairSpotPageList.get(i)) {
                if (TextUtils.equals(symbol, pair.getSymbol())) {
                    pair.setTickerData(coinListWebSocket);
                    pair.setPriceValue(close);
                    pair.setPrice(DoubleUtil.format2Decimal(close, DigitsUtils.getInstance().getPriceDigits(symbol)));
                    pair.setChange(rate);
                }
            }
        }
    }

    /**
     * Recomputes max leverage for every futures hot pair from the current IM rates in DigitsUtils,
     * without waiting for a ticker.
     */
    public void updateFutureMaxLevPairs() {
        for (int i=0; i<pairFuturePageList.size(); i++) {
            for (HotPair pair : pairFuturePageList.get(i)) {
                pair.setMaxLev(DoubleUtil.format2Digits(1.0 / DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(pair.getSymbol())), 0));
            }
        }
    }

    /**
     * Only the beans in volumes are reconverted, from their stored V into the current moneyUnit.
     * moneyUnit must already hold the new unit. Because the beans are shared, the same objects in
     * allPairList change too.
     */
    public void updateMoneyUnit() {
        for (int i = 0; i < volumes.size(); i++) {
            CoinAdapterWrappedBean coinAdapterBean = volumes.get(i);
            coinAdapterBean.data.setVolumeByCurrency(PriceMk.getInstance().getCalculateResult(coinAdapterBean.data.getV(), coinAdapterBean.data.getQuote(), moneyUnit.get()));
        }
    }

    /**
     * Ignores tickers without a symbol. splitBaseAndQuote must return at least two elements: index
     * 0 is stored as the base and index 1 as the quote.
     */
    public void setBaseAndQuote(CoinListWebSocket coinListWebSocket) {
        if (coinListWebSocket == null || TextUtils.isEmpty(coinListWebSocket.getS())) {
            return;
        }

        String symbol = coinListWebSocket.getS();
        String[] baseAndQuote = DigitsUtils.getInstance().splitBaseAndQuote(symbol);
        coinListWebSocket.setBase(baseAndQuote[0]);
        coinListWebSocket.setQuote(baseAndQuote[1]);
    }

    @Override
    public void onTokenInvalid() {
        super.onTokenInvalid();
        // Clearing isLogin triggers the constructor's callback, which hides the funds and zeroes
        // the unread count.
        isLogin.set(false);
    }

    /**
     * Messages are ignored when empty or when logged out. Any JSON object with a "data" key counts
     * as one unread item.
     */
    public void onReceiveMessage(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return;

        if (!isLogin.get()) {
            return;
        }

        JSONObject data = JSON.parseObject(jsonString);
        if (data.containsKey("data")) {
             if (handler != null) {
                 // The increment is posted so that it runs on the handler's looper and not on the
                 // thread that delivered the message.
                 handler.post(() -> {
                     unReadNum.set(unReadNum.get() + 1);
                 });
             }
        }
    }

    /**
     * When isHide is true, every balance display field, including the satoshi valuation, is set to
     * "*****". Otherwise each is rebuilt from its raw value.
     */
    public void setHideBalances(boolean isHide) {
        this.balanceText.set(isHide ? "*****" : StringUtil.formatMicrometer(this.balance.get()));
        this.satValueString.set(isHide ? "*****" : XmlBindingUtils.getSATValuation(this.balance.get(), 0));
        this.balanceCurrencyText.set(isHide ? "*****" : this.balanceCurrency.get());

        if(isHide){
            // The 24h change text is written straight into the fragment's binding instead of
            // through an observable field.
            fragment.getmBinding().tv24hChange.setText("*****");
        }else {
            // The "--" placeholder passes through unformatted. Real values go through
            // formatMicrometer and then getSignNumber1.
            if(TextUtils.equals(balance24Change.get(),"--")) {
                fragment.getmBinding().tv24hChange.setText("--");
            }else {
                fragment.getmBinding().tv24hChange.setText(XmlBindingUtils.getSignNumber1(StringUtil.formatMicrometer(balance24Change.get())));
            }
        }

        this.balance24ChangePercentText.set(isHide ? "*****" : this.balance24ChangePercent.get());
    }

    public void toRedPacket() {
        KochavaManager.event("hm_redpocket");
        // Returns early when the base class isLogin check with code 7 does not pass.
        if (!isLogin(fragment.getActivity(), 7)) return;
        ARouter.getInstance().build("/activity/RedPacketSendActivity").navigation(fragment.mAct);

    }

    public void toFiat() {
        // Fiat is reached through an app deep link that carries tab indices. LinkUtil performs the
        // navigation.
        LinkUtil.handleLinkClick(fragment.getActivity(), "aax://mainTab/BTC:USDT?index=4&subIndex=2&thirdIndex=0", "", null);
    }

    public void showDepositGuide() {
        LinkUtil.handleLinkClick(fragment.mAct, "aax://depositGuide", "", "");
    }

    public void toAAXVault() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home,0,0,R.string.button_name_aax_vault);
        WebPageUtil.goAAXVault(fragment.mAct);
    }

    public void toLiveChat() {
        // Taps that Check.isFastClick flags are dropped, so rapid repeats open live chat only
        // once.
        if (!Check.isFastClick()) {
            WebPageUtil.goLiveChat(fragment.mAct);
        }
    }

    /**
     * Only the first group's items are used. Entries without a key are always kept. Keyed entries
     * are kept only on the first occurrence of their key. The hids of kept entries are saved in
     * order for the next shortcut request. If none are collected, the stored value stays
     * unchanged.
     */
    public void handlerMenuList(ArrayList<ShortcutGroupEntity> response) {
        menuList.clear();
        moreMenuList.clear();
        List<String> saveHid = new ArrayList<>();
        if (response != null && !response.isEmpty()) {
            List<String> keyList = new ArrayList<>();
            for (ShortcutEntity bean : response.get(0).getItems()) {
                if (bean == null) continue;
                if (TextUtils.isEmpty(bean.getKey())) {
                    if (!TextUtils.isEmpty(bean.getHid())) {
                        saveHid.add(bean.getHid());
                    }
                    menuList.add(bean);
                    continue;
                }
                if (!keyList.contains(bean.getKey())) {
                    if (!TextUtils.isEmpty(bean.getHid())) {
                        saveHid.add(bean.getHid());
                    }
                    menuList.add(bean);
                    keyList.add(bean.getKey());
                }
            }
        }
        if (!saveHid.isEmpty()) {
            AppMk.getInstance().saveHomeMenuClick(saveHid);
        }
        // More than ten entries are collapsed to the first nine plus a "more" entry, and
        // moreMenuList holds the full list. For example, twelve entries give ten shown items and
        // twelve in moreMenuList. Exactly ten are shown as they are.
        if (menuList.size() > 10) {
            moreMenuList.addAll(menuList);
            menuList.clear();
            menuList.addAll(moreMenuList.subList(0, 9));
            String more = App.getContext().getString(R.string.peroid_more);
            // The "more" label uses the current locale's text for every language slot except the
            // second, which takes the string LanguageUtil.getStringByCN returns for the same
            // resource.
            ShortcutEntity moreKey = new ShortcutEntity("", new LanguageStringEntity(more, LanguageUtil.Companion.getStringByCN(App.getContext(), R.string.peroid_more), more, more, more, more,
                    more, more, more, more, more, more), "aax://moreShortcut", "moreShortcut", "", "");
            // The icon is resolved from a theme attribute, so it follows the active theme.
            moreKey.setIconResId(AAXTheme.INSTANCE.getResourceId(fragment.mAct, R.attr.base_icon_tab_more));
            menuList.add(moreKey);
        }
    }

    /**
     * Keeps a reference to the created view so fetchNews can push new posts into it. Calling this
     * again replaces that reference.
     */
    public List<View> createNewsView(Context context) {
        List<View> viewList = new ArrayList<>();
        newsView = new HomeNewsView(context);
        newsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewList.add(newsView);
        return viewList;
    }

    public void updateAvatar(ImageView headUserIcon) {
    }

    /**
     * Relays the ranking-done signal on the looper of the thread that created the view model. The
     * hook is held weakly so queued messages do not keep it reachable, and a collected hook makes
     * the message a no-op.
     */
    static class MyHandler extends Handler {
        static final int CODE_DONE = 1;
        WeakReference<HomeNativeFragment.UIHook> hook;

        MyHandler(HomeNativeFragment.UIHook hook) {
            this.hook = new WeakReference<>(hook);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_DONE:
                    if (hook.get() != null) hook.get().onRankingListFetched();
                    break;
            }
        }
    }
}
