/*
 * Hosts the app's five bottom tabs as fragments that are added lazily and switched by hide and
 * show, and wires global events, sockets and startup dialogs around them. The first onResume runs
 * initSettings once: it builds the tabs, fires the initial sync requests, and registers the
 * connectivity receiver and socket listeners. Later resumes only refresh profile, token and
 * fragment visibility. Gaining window focus starts a version check whose outcomes lead to an IP
 * check and then to dialog fetching. The view model's mDialogList is drained one head entry at a
 * time by executeDialog, which chains through newHandGift and onAdsFetched; RxBus subscriptions
 * made during init are disposed in onDestroy.
 */
package com.melverex.exchange.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.SimpleDialog;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.AppCommonKt;
import com.melverex.exchange.databinding.ActivityMainBinding;
import com.melverex.exchange.databinding.DialogNewUserGiftBinding;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.ActivityAdEntity;
import com.melverex.exchange.entity.ActivityAdsResp;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.NewHandGift;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.events.AppStatusEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.PidExit;
import com.melverex.exchange.events.RestartAppEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.events.SyncProfileEvent;
import com.melverex.exchange.events.WebToNativeEvent;
import com.melverex.exchange.fragment.FutureTradeFragment;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.fragment.MarketFragment;
import com.melverex.exchange.fragment.TradeFragment;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.service.NetWorkChangReceiver;
import com.melverex.exchange.trade.fragment.SpotTradeBaseFragment;
import com.melverex.exchange.activity.SpotTradeFragment;
import com.melverex.exchange.ui.AdDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityAdsMk;
import com.melverex.exchange.utils.AndroidBug5497Workaround;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BonusUtil;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.IntercomEventManager;
import com.melverex.exchange.utils.KochavaHelper;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.LiveChatManager;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.LocationUtil;
import com.melverex.exchange.utils.PullConfigManager;
import com.melverex.exchange.utils.ReactNativeApi;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.RxScreenshotDetector;
import com.melverex.exchange.utils.ScreenshotFeedbackUtil;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.UpdateUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.hybrid.PreloadManager;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.viewmodel.DialogOnBoardingViewModel;
import com.melverex.exchange.viewmodel.MainViewModel;
import com.melverex.exchange.viewmodel.NewUserGiftViewModel;
import com.melverex.exchange.wallet.fragment.WalletFragment;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchangern.RNActivity;
import com.melverex.exchangern.RNBridge;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lordavik.base.SensorsDataSDKKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * The activity passes itself to mViewModel as the hook in inject, so view-model work can call back
 * into executeDialog and onAdsFetched on this instance.
 */
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel>
        implements MainViewModel.MainHook {
    private static final long THRESHOLD = 1000;
    /**
     * Each subscription is kept in its own field so destroyResources can dispose it by name;
     * subscriptions passed to bindDisposable are not held here.
     */
    private Disposable rxSubscribeChangeTab, rxSubLogin, rxSubscribeRestart;
    private Disposable rxSubscribeWeb, rxSubscribePidExit, rxSubscribeSyncProfile;
    private Disposable rxSubscribeKycInfo;
    private UpdateUtil updateUtil;
    /**
     * A MAINTENANCE socket message only triggers a refetch of maintenance data; the message body
     * is ignored. The listener gets a random id when it is built, and the same instance is given
     * to startListener and stopListener.
     */
    private final OnMsgListener maintainListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String s) {
            RequestManager.fetchMaintains();
        }
    };
    /**
     * A USER_PROFILE socket push resyncs the profile with the flag false, whatever the message
     * text is.
     */
    private final OnMsgListener profileListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String s) {
            mViewModel.syncProfile(false);
        }
    };
    private Runnable requestLocationPermission;
    /**
     * Order must match the fragments array built in init and the tab title string array: home,
     * market, trade, future, wallet. initTab reads titles by the same index, so that array needs
     * at least as many entries as this one.
     */
    private int[] tabIcon = new int[]{
            R.drawable.selector_tab_home,
            R.drawable.selector_tab_market,
            R.drawable.selector_tab_trade,
            R.drawable.selector_tab_future,
            R.drawable.selector_tab_wallet
    };
    /**
     * Index of the visible tab, in the range 0 to 4. It is saved in onSaveInstanceState and read
     * back in onCreate, so the tab selected in init survives recreation.
     */
    public int currentIndex = 0;
    /**
     * Stays null until init runs from the first onResume, so lifecycle methods that loop over it
     * rely on initSettings having run.
     */
    private Fragment[] fragments;
    private NetWorkChangReceiver netWorkChangReceiver;
    private DialogOnBoardingViewModel mDialogOnBoardingViewModel;
    private NewUserGiftViewModel mNewUserGiftViewModel;
    private ActivityManager activityManager;
    private long mExitTime;
    private static final int RC_SET_LOCK_PATTERN = 711;
    private static final int RC_SET_TOUCH_ID = 713;

    /**
     * Request code for the login flow started when the wallet tab is tapped while signed out.
     * onActivityResult selects tab 4 again when that flow returns RESULT_OK.
     */
    private static final int RC_TAB_4 = 4356;
    /**
     * Created lazily by getHandler and used only for delayed posts.
     */
    private MyHandler cHandler;
    /**
     * Ensures initSettings builds tabs, requests and sockets only once per activity instance, even
     * though onResume runs many times.
     */
    private boolean isInit = false;
    /**
     * True until the first focus gain, which alone triggers the version check and the config
     * fetches.
     */
    private boolean isFocusInit = true;
    private int tabHeight;
    /**
     * True between onResume and onPause. setCurrentPage passes it to a newly shown fragment, so a
     * tab switch while paused does not report that fragment as visible.
     */
    boolean isVisible = false;

    @Override
    protected void inject() {
        // MainViewModel is built directly with this activity rather than through
        // ViewModelProvider. Unlike the two models below, it is not retained across configuration
        // changes and is tied to this instance.
        mViewModel = new MainViewModel(this);
        mViewModel.setMainHook(this);
        mBinding.setActivity(this);
        mBinding.setMainViewModel(mViewModel);
        mDialogOnBoardingViewModel = new ViewModelProvider(this).get(DialogOnBoardingViewModel.class);
        mNewUserGiftViewModel = new ViewModelProvider(this).get(NewUserGiftViewModel.class);
    }

    /**
     * init socket.
     */
    private void initSocket() {
        // With no network at registration time, the receiver gets setFirst(false) before the
        // connectivity broadcast reaches it.
        netWorkChangReceiver = new NetWorkChangReceiver();
        boolean isConnected = NetWorkUtil.isNetConnected(this);
        if (!isConnected) {
            netWorkChangReceiver.setFirst(false);
        }
        // Registered dynamically for connectivity changes and unregistered in destroyResources.
        registerReceiver(netWorkChangReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        WebSocketManager.getInstance().startListener("MAINTENANCE", maintainListener);
        WebSocketManager.getInstance().startListener("USER_PROFILE", profileListener);
    }

    /**
     * Fires five independent syncs on the first resume only. syncProfile also runs again on every
     * onResume and on each USER_PROFILE push.
     */
    private void initRequest() {
        mViewModel.syncFiatCurrency();
        mViewModel.syncPrices();
        mViewModel.syncProfile(false);
        mViewModel.fetchReferredCode();
        mViewModel.getTradingPairVersion();
    }

    /**
     * The order matters: initResources registers the RxBus subscriptions before the tabs exist.
     * The tab-change subscriber checks the activityManager set there and the tab count before
     * acting.
     */
    public void init() {
        initPreloadH5();
        initResources();
        updateLiveChatUser();
        LocationUtil.getInstance().requestLocationPermission(this, false);

        Fragment homeFragment = (HomeNativeFragment) (getFragment(HomeNativeFragment.class, 0));
        Fragment marketFragment = (MarketFragment) getFragment(MarketFragment.class, 1);
        TradeFragment tradeFragment = (TradeFragment) getFragment(TradeFragment.class, 2);
        FutureTradeFragment futureTradeFragment = (FutureTradeFragment) getFragment(FutureTradeFragment.class, 3);
        Fragment walletFragment = (WalletFragment) getFragment(WalletFragment.class, 4);
        fragments = new Fragment[]{homeFragment, marketFragment, tradeFragment, futureTradeFragment, walletFragment};
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the home fragment is added up front; setCurrentPage adds the others on first
        // selection. The isAdded check keeps the same instance from being added twice.
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.container, homeFragment, makeFragmentName(R.id.container, 0));
        }
        // commitAllowingStateLoss avoids an IllegalStateException when state was already saved, at
        // the cost of the transaction possibly not being restored.
        transaction.commitAllowingStateLoss();
        String[] titles = getResources().getStringArray(R.array.mainactivity_tab_name);

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentPage can refuse a switch by reselecting the previous tab. That
                // reselection re-enters this listener with currentIndex and returns early there,
                // but the vibration and page-view analytics below still run for it.
                setCurrentPage(tab.getPosition());
                vibrate();
                // The page name is the class name plus the tab position, for example MainActivity2
                // for the trade tab.
                SensorsDataManager.INSTANCE.pageView("MainActivity" + tab.getPosition());
                SensorsDataManager.INSTANCE.updateLastPageNameForKey("MainActivity" + tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are added unselected, so building them fires no selection. The explicit select that
        // follows then triggers onTabSelected; with currentIndex 0, setCurrentPage(0) returns at
        // once because the index is unchanged.
        initTab(titles);
        mBinding.tab.selectTab(mBinding.tab.getTabAt(currentIndex));
        // The trade fragment hands its spot-pair picker to an overlay view in this activity's
        // layout. Each click toggles that overlay between shown and hidden, and the margin and
        // future listeners below follow the same pattern with their own overlays.
        tradeFragment.setMSpotPairListSelectListener(new SpotTradeFragment.SpotPairListSelectListener() {
            @Override
            public void initSpotPairList(ListItemClickListener<CoinAdapterWrappedBean> selectPairBtnListener) {
                mBinding.viewSpotSelect.initSpotPairList(getSupportFragmentManager(), selectPairBtnListener);
            }

            @Override
            public void spotSelectClick() {
                if (!mBinding.viewSpotSelect.isShow()) {
                    mBinding.viewSpotSelect.show();
                } else {
                    mBinding.viewSpotSelect.hide(null);
                }
            }
        });
        tradeFragment.setMMarginPairListSelectListener(new SpotTradeBaseFragment.PairListSelectListener() {
            @Override
            public void initSpotPairList(ListItemClickListener<CoinAdapterWrappedBean> selectPairBtnListener) {
                mBinding.viewMarginSelect.initMarginPairList(getSupportFragmentManager(), selectPairBtnListener);
            }

            @Override
            public void spotSelectClick() {
                if (!mBinding.viewMarginSelect.isShow()) {
                    mBinding.viewMarginSelect.show();
                } else {
                    mBinding.viewMarginSelect.hide(null);
                }
            }
        });
        futureTradeFragment.setFuturePairListSelectListener(new FutureTradeFragment.FuturePairListSelectListener() {
            @Override
            public void initFuturePairList(ListItemClickListener<CoinAdapterWrappedBean> selectPairBtnListener) {
                mBinding.viewFutureSelect.initFuturePairList(getSupportFragmentManager(), selectPairBtnListener);
            }

            @Override
            public void futureSelectClick() {
                if (!mBinding.viewFutureSelect.isShow()) {
                    mBinding.viewFutureSelect.show();
                } else {
                    mBinding.viewFutureSelect.hide(null);
                }
            }
        });
    }

    /**
     * Each tab gets the custom item layout with the icon and title at index i and a ripple
     * background. addTab with false keeps the TabLayout from selecting the tab as it is added.
     */
    private void initTab(String[] titles) {
        for (int i = 0; i < tabIcon.length; i++) {
            TabLayout.Tab tab = mBinding.tab.newTab().setCustomView(R.layout.item_mainactivity_tab);
            View customView = tab.getCustomView();
            if (null != customView) {
                ImageView icon = customView.findViewById(R.id.tab_icon);
                icon.setImageResource(tabIcon[i]);
                TextView text = customView.findViewById(R.id.tab_name);
                customView.setBackgroundResource(R.drawable.ripple_black_trans_40);
                text.setText(titles[i]);
            }
            mBinding.tab.addTab(tab, false);
        }
    }

    /**
     * Returns true only when the switch must be blocked. That happens for position 4 while not
     * locally signed in, after handleLoginStatus has started the login flow with RC_TAB_4.
     * Positions 0 to 3 and any other value fall to the default and return false.
     */
    private boolean handleSignInState(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return false;
            case 4:
                if (AccountMk.getInstance().isLocalLogin()) {
                    return false;
                }
                SecureUtil.handleLoginStatus(this, RC_TAB_4);
        }
        return true;
    }

    /**
     * set current page.
     */
    public void setCurrentPage(int index) {
        // Besides skipping a reselect of the same tab, this return stops the recursion caused when
        // a blocked switch reselects currentIndex.
        if (index == currentIndex) {
            return;
        }
        if (handleSignInState(index)) {
            mBinding.tab.selectTab(mBinding.tab.getTabAt(currentIndex));
            return;
        }
        Fragment curFragment = fragments[index];
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding the old fragment, adding the new one lazily under its indexed tag, and showing it
        // happen in one transaction, so both changes apply together.
        fragmentTransaction.hide(fragments[currentIndex]);
        if (!curFragment.isAdded()) {
            fragmentTransaction.add(R.id.container, curFragment, makeFragmentName(R.id.container, index));
        }
        fragmentTransaction.show(curFragment).commitAllowingStateLoss();
        // The outgoing fragment is told it is hidden before currentIndex moves, which is why
        // fragments[currentIndex] still refers to the old tab here.
        if (fragments[currentIndex] instanceof FragmentVisibleStateListener) {
            ((FragmentVisibleStateListener) (fragments[currentIndex])).onVisible(false);
        }
        if (curFragment instanceof FragmentVisibleStateListener) {
            ((FragmentVisibleStateListener) (curFragment)).onVisible(isVisible);
        }
        currentIndex = index;
        KochavaManager.event(KochavaHelper.getHomeActivityTabEvent(index));//切换
        // Entering home shows the bonus dialog and tries to show the next queued dialog.
        if (index == 0) {
            mViewModel.showReceiveBonusDialog();
            executeDialogSafety();
        }
        // Time on the trade and future tabs is measured from entry. Leaving either tab with a
        // positive start time reports the difference of the two transformSeconds values and resets
        // the start to 0. For example, values of 100 and 160 report "60". onPause reports the same
        // way and onResume restarts the timer.
        if (index == 2) {
            mViewModel.spotStartTime = System.currentTimeMillis();
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_order_submit, 0, R.string.button_name_coin_future);
        } else if (mViewModel.spotStartTime > 0) {
            IntercomEventManager.INSTANCE.pageEvent("visited_spot_page",
                    String.valueOf(DateUtil.INSTANCE.transformSeconds(System.currentTimeMillis()) - DateUtil.INSTANCE.transformSeconds(mViewModel.spotStartTime)));
            mViewModel.spotStartTime = 0;
        }

        if (index == 3) {
            mViewModel.futureStartTime = System.currentTimeMillis();
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_tab_contract);
        } else if (mViewModel.futureStartTime > 0) {
            IntercomEventManager.INSTANCE.pageEvent("visited_futures_page",
                    String.valueOf(DateUtil.INSTANCE.transformSeconds(System.currentTimeMillis()) - DateUtil.INSTANCE.transformSeconds(mViewModel.futureStartTime)));
            mViewModel.futureStartTime = 0;
        }

        // Opening the wallet tab refreshes KYC information.
        if (index == 4) {
            mViewModel.getKycInformation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            // Restoring the index here, before the first onResume runs init, makes init select the
            // restored tab.
            currentIndex = savedInstanceState.getInt("currentIndex", 0);
        }
        updateUtil = new UpdateUtil(this);
        // Concise-version users get an update check at creation. checkVersion, triggered by the
        // first focus gain and by network reconnects, runs for every version.
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            updateUtil.checkUpdate();
        }
    }

    /**
     * Every outcome except hasUpdate and onCheckStart continues into handleDialog. The IP check
     * and startup dialogs are therefore held back only while an update is being offered.
     */
    public void checkVersion() {
        updateUtil.checkUpdate(new CheckCallback() {
            @Override
            public void onCheckStart() {

            }

            @Override
            public void hasUpdate(Update update) {

            }

            @Override
            public void noUpdate() {
                handleDialog();
            }

            @Override
            public void onCheckError(Throwable t) {
                handleDialog();
            }

            @Override
            public void onUserCancel() {
                handleDialog();

            }

            @Override
            public void onCheckIgnore(Update update) {
                handleDialog();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. The page extra defaults to -1,
        // meaning no tab switch is requested.
        setIntent(intent);
        int page = intent.getIntExtra("page", -1);
        if (-1 != page) {
            mBinding.tab.selectTab(mBinding.tab.getTabAt(page));
        }
        toWebInvite(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

        // In the concise version, any intent carrying a data URI is sent to the concise web page.
        // Every other case goes through LinkUtil.
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION &&
                intent.getData() != null) {
            WebPageUtil.goConciseVersion(this, intent);
        } else {
            LinkUtil.handleIntent(intent, this);
        }
    }

    public void toWebInvite(Intent intent) {
        // The subscription is to a sticky event, so a WebToNativeEvent posted before this call is
        // still seen. The page opens only for a non-empty URL and a non-empty user id.
        RxBusUtil.destroyDisposable(rxSubscribeWeb = RxBus.getInstance()
                .toObservableSticky(WebToNativeEvent.class)
                .subscribe(webToNativeEvent -> {
                    if (webToNativeEvent != null && !TextUtils.isEmpty(webToNativeEvent.getUrl())
                            && !TextUtils.isEmpty(AccountMk.getInstance().getUserId())) {
                        runOnUiThread(() -> {
                            ARouter.getInstance()
                                    .build("/activity/fusionWebActivity")
                                    .withString("url", webToNativeEvent.getUrl())
                                    .withString("localSecure", intent.getStringExtra("action"))
                                    .navigation(MainActivity.this);
                            // The action extra is passed along as localSecure, then cleared, and
                            // the sticky event is removed so neither is reused by a later
                            // delivery.
                            intent.putExtra("action", "");
                            RxBus.getInstance().removeStickyEvent(WebToNativeEvent.class);
                        });
                    }
                }));
    }

    private void initResources() {
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        registerRxBusEvent();
        // Converts the 54 dp tab height to pixels for the current screen density.
        tabHeight = DensityUtil.dip2px(this, 54f);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open trade or future timing session so time spent in the background is not
        // counted.
        if (currentIndex == 2 && mViewModel.spotStartTime > 0) {
            IntercomEventManager.INSTANCE.pageEvent("visited_spot_page",
                    String.valueOf(DateUtil.INSTANCE.transformSeconds(System.currentTimeMillis()) - DateUtil.INSTANCE.transformSeconds(mViewModel.spotStartTime)));
            mViewModel.spotStartTime = 0;
        }
        if (currentIndex == 3 && mViewModel.futureStartTime > 0) {
            IntercomEventManager.INSTANCE.pageEvent("visited_futures_page",
                    String.valueOf(DateUtil.INSTANCE.transformSeconds(System.currentTimeMillis()) - DateUtil.INSTANCE.transformSeconds(mViewModel.futureStartTime)));
            mViewModel.futureStartTime = 0;
        }
        isVisible = false;
        // fragments is non-null here because onResume, which runs before any pause, builds it
        // through initSettings.
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment instanceof FragmentVisibleStateListener) {
                ((FragmentVisibleStateListener) fragment).onVisible(false);
            }
        }
        cancelFetchAd();
        // When a signed-in user's activity is finishing, favorites are synced back to the visitor
        // state, as on logout.
        if (AccountMk.getInstance().isLocalLogin() && isFinishing()) {
            AppCommonKt.setVisitSyncLogin(false);
            FavoritesHelper.INSTANCE.syncUserToVisit();
        }
    }

    /**
     * The IP lookup decides between a blocking notice and the normal dialog queue. The
     * debugIPStatus flag suppresses the notice entirely.
     */
    private void handleDialog() {
        GeoResp.Companion.fetchIp(this, (isBlocked -> {
            if (isBlocked) {
                if (CommonMK.decodeBoolean("debugIPStatus", false)) {
                    return null;
                }
                // The notice is 89% of screen width and cannot be dismissed by touching outside;
                // its back-key handling is set in the bind listener.
                SimpleDialog.Companion.newBuilder(getSupportFragmentManager())
                        .setLayoutId(R.layout.dialog_ip_limit)
                        .setDialogWidth((int) (DensityUtil.getScreenWidthPx() * 0.89f))
                        .setDimAmount(0.8f).setIsCancelable(true)
                        .setIsCancelableOutside(false)
                        .setBindViewListener((dialog, binding, vm) ->
                        {
                            if (dialog.getDialog() != null) {
                                // On key-up, back goes through exit(), which needs two presses
                                // within 2000 ms. The key is always consumed, so the dialog stays
                                // shown.
                                dialog.getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        if (event.getAction() == KeyEvent.ACTION_UP) {
                                            exit();
                                        }
                                        return true;
                                    }
                                    return false;
                                });
                            }
                        }).build().show();
            } else {
                // Dialogs are fetched only when this activity is on top of the stack, so a
                // callback arriving while another screen is open does nothing.
                if (AtomActivityManager.getInstance().getTopActivity() instanceof MainActivity) {
                    mViewModel.fetchDialog();
                }
            }
            return null;
        }));
    }

    /**
     * A single handler per activity is created on first use; it holds the activity only through a
     * weak reference.
     */
    private MyHandler getHandler() {
        if (cHandler == null) {
            cHandler = new MyHandler(this);
        }
        return cHandler;
    }

    /**
     * Removes any pending post of the stored runnable from the handler and drops the reference; if
     * no handler was ever created there is nothing to remove.
     */
    private void cancelFetchAd() {
        if (cHandler != null) {
            cHandler.removeCallbacks(requestLocationPermission);
        }
        requestLocationPermission = null;
    }

    private void initSettings() {
        if (isInit) {
            return;
        }
        // init must run before initRequest and initSocket, since those assume the tabs and
        // subscriptions exist. The launch intent is handled last, once the tabs can be selected;
        // later intents arrive through onNewIntent.
        init();
        initRequest();
        initSocket();
        isInit = true;
        handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusTransparent(this, !AAXTheme.INSTANCE.getCurIsNight());
        Log.w("lifecycle-info", "main-on resume start");
        // initSettings comes before the fragment loop below, because fragments is null until it
        // has run once.
        initSettings();
        mViewModel.syncProfile(false);
        if (AccountMk.getInstance().isLogin()) {
            // Only signed-in users get the token-based socket reconnect on each resume.
            WebSocketManager.getInstance().reconnectWithToken();
            // 用户处于登录状态，重新启用Socket断连重联机制
        }
        mViewModel.showReceiveBonusDialog();
        isVisible = true;
        // Exactly the fragment at currentIndex is told it is visible; all others get false.
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment instanceof FragmentVisibleStateListener) {
                ((FragmentVisibleStateListener) fragment).onVisible(currentIndex == i);
            }
        }
        mViewModel.renewToken();
        Log.w("lifecycle-info", "main-on resume end");
        if (currentIndex == 2)
            mViewModel.spotStartTime = System.currentTimeMillis();
        if (currentIndex == 3)
            mViewModel.futureStartTime = System.currentTimeMillis();
    }

    private boolean mHasFocus = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mHasFocus = hasFocus;
        if (hasFocus) {
            // The version check and config fetches run only on the first focus gain; isFocusInit
            // is cleared below.
            if (isFocusInit) {
                checkVersion();
                PullConfigManager.INSTANCE.initFetch();
                PullLazyManager.INSTANCE.initFetch();
            }
            // For a locally signed-in user the dialog attempt waits 200 ms and re-checks focus
            // when it runs, so losing focus within that delay drops the attempt. Signed-out users
            // get the attempt immediately.
            if (AccountMk.getInstance().isLocalLogin()) {
                getHandler().postDelayed(() -> {
                    if (mHasFocus) {
                        executeDialogSafety();
                    }
                }, 200);
            } else {
                executeDialogSafety();
            }
            isFocusInit = false;
            // The navigation bar height is measured and stored on every focus gain.
            AppMk.getInstance().setNavigationBarHeight(AndroidBug5497Workaround.getNavigationBarHeight(MainActivity.this));
        }
    }

    /**
     * update livechat user info.
     */
    public void updateLiveChatUser() {
        LiveChatManager.Companion.getInstance().initUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Resources are released before the base onDestroy runs.
        destroyResources();
        super.onDestroy();
    }

    private void destroyResources() {
        RxBusUtil.destroyDisposable(rxSubscribeChangeTab);
        RxBusUtil.destroyDisposable(rxSubLogin);
        RxBusUtil.destroyDisposable(rxSubscribeRestart);
        RxBusUtil.destroyDisposable(rxSubscribePidExit);
        RxBusUtil.destroyDisposable(rxSubscribeSyncProfile);
        RxBusUtil.destroyDisposable(rxSubscribeWeb);
        RxBusUtil.destroyDisposable(rxSubscribeKycInfo);
        WebSocketManager.getInstance().stopListener("MAINTENANCE", maintainListener);
        WebSocketManager.getInstance().stopListener("USER_PROFILE", profileListener);
        // These teardown calls share one try block, so the first one that throws skips all those
        // after it; the exception is only printed.
        try {
            WebSocketManager.getInstance().unSubscribe();
            WebSocketManager.getInstance().destroy();
            SocketManagerPro.getInstance().destroy();
            LocationUtil.getInstance().stopLocation();
            unregisterReceiver(netWorkChangReceiver);
            FavoritesDBManager.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUtil = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every fragment receives the result, whether or not it was ever added, and fragments is
        // checked because results can arrive before init.
        if (null != fragments && fragments.length > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // After a successful login from the wallet tab, selecting tab 4 again now passes
        // handleSignInState.
        if (RC_TAB_4 == requestCode && RESULT_OK == resultCode) {
            try {
                mBinding.tab.selectTab(mBinding.tab.getTabAt(4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void doAfterLoginStateChanged() {
        AccountMk.getInstance().resumeAndSetAlias();//在登录与登出时需要处理
        updateLiveChatUser();
        if (AccountMk.getInstance().isLocalLogin()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On sign-in the wallet fragment is added hidden in advance, so a later switch only
            // has to show it.
            if (!fragments[4].isAdded()) {
                transaction.add(R.id.container, fragments[4], makeFragmentName(R.id.container, 4)).hide(fragments[4]);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * register rxbus event.
     */
    private void registerRxBusEvent() {
        // Status 0 clears cached coupon data and status 2 runs the post-login action. Signed-in
        // users refresh KYC, dialogs and remote favorites and are identified to analytics;
        // signed-out users have favorites synced back to visitor state. Both branches notify the
        // React Native side that settings changed.
        rxSubLogin = RxBusUtil.createDisposable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class, event -> {
            if (null == event) {
                return;
            }
            doAfterLoginStateChanged();
            if (0 == event.getStatus()) {
                BonusUtil.Companion.setCouponGroupResp(null);
            }
            if (event.isRefreshProfile()) {
                mViewModel.syncProfile(false);
            }
            if (AccountMk.getInstance().isLocalLogin()) {
                mViewModel.getKycInformation();
                mViewModel.fetchDialog();
                mViewModel.fetchRemoteFavorites();
                SensorsDataSDKKt.login(AccountMk.getInstance().getUserId());
            } else {
                AppCommonKt.setVisitSyncLogin(false);
                FavoritesHelper.INSTANCE.syncUserToVisit();
            }
            RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());
            if (2 == event.getStatus()) {
                LinkLoginUtil.INSTANCE.doLoginSuccessAction();
            }
        });

        // A restart event applies the app language and recreates this activity. The socket warning
        // is turned off first, and the shared React Native activity gets the new language too.
        rxSubscribeRestart = RxBus.getInstance().tObservable(RxCodeConstants.RN_EVENT_RESTART_APP, RestartAppEvent.class)
                .subscribe(restartAppEvent -> {
                    WebSocketManager.getInstance().setShowWarning(false);
                    refreshLanguage();
                    RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());
                    if (null != RNActivity.shared) {
                        LocaleUtil.changeAppLanguage(RNActivity.shared);
                    }
                });

        rxSubscribeChangeTab = RxBus.getInstance().tObservable(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent.class)
                .subscribe(changePwdEvent -> {
                    if (null == changePwdEvent || null == activityManager) {
                        return;
                    }
                    // Indexes outside 0 to tabCount - 1 are ignored. The selection runs on the UI
                    // thread because it touches views.
                    if (changePwdEvent.index < 0
                            || changePwdEvent.index >= mBinding.tab.getTabCount()) {
                        return;
                    }
                    runOnUiThread(() -> {
                        if (null == mBinding) {
                            return;
                        }
                        mBinding.tab.selectTab(mBinding.tab.getTabAt(changePwdEvent.index));
                        // A childIndex other than -1 also switches the market tab's inner page.
                        // For example, index 1 with childIndex 2 selects market and calls
                        // switchPage(2).
                        if (1 == changePwdEvent.index && -1 != changePwdEvent.childIndex && null != fragments
                                && fragments.length > 1 && fragments[1] instanceof MarketFragment) {
                            ((MarketFragment) fragments[1]).switchPage(changePwdEvent.childIndex);
                        }
                    });
                });

        // The event's flag is passed through to syncProfile, marking a sync that follows a Flutter
        // login.
        rxSubscribeSyncProfile = RxBusUtil.createDisposable(RxCodeConstants.RN_EVENT_SYNC_PROFILE, SyncProfileEvent.class, event ->
                mViewModel.syncProfile(event.isFromFlutterLogin()));

        rxSubscribePidExit = RxBusUtil.createDisposable(RxCodeConstants.ENVENT_PID_EXIT, PidExit.class, pidExit -> settingExitPid());
        // Every reconnect event re-runs reconnect. When the network is up, it also repeats the
        // version check, which leads to handleDialog again; the lazy fetch waits until init has
        // run.
        bindDisposable(RxBusUtil.createDisposable(RxCodeConstants.ENVENT_NET_RECONET, Object.class, o -> {
            reconnect();
            if (NetWorkUtil.isNetConnected(this)) {
                checkVersion();
                if (isInit) {
                    PullLazyManager.INSTANCE.initFetch();
                }
            }
        }));
        rxSubscribeKycInfo = RxBusUtil.createDisposable(RxCodeConstants.EVENT_REFRESH_KYC_INFO, Object.class, o -> mViewModel.getKycInformation());

        // Screenshot detection runs on the io scheduler and the feedback toast on the main thread;
        // errors are printed and end the stream.
        bindDisposable(RxScreenshotDetector.start(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    ScreenshotFeedbackUtil.showFeedbackToast(path);
                }, Throwable::printStackTrace));

        bindDisposable(RxBusUtil.createDisposable(RxCodeConstants.EVENT_REFRESH_COLLECT, Boolean.class,
                b -> {
                    if (mViewModel != null) {
                        mViewModel.fetchRemoteFavorites();
                    }
                }));

        // Any app status change refetches the trading pair version.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_APP_STATUS_CHANGE, AppStatusEvent.class)
                .subscribe(honor -> mViewModel.getTradingPairVersion()));
    }

    @Override
    protected void reconnect() {
        super.reconnect();
        // After the base reconnect, remote config is fetched again when the view model exists.
        if (null != mViewModel) {
            mViewModel.fetchFirebaseRemoteConfig();
        }
    }

    private void refreshLanguage() {
        // The locale is applied to the application context before recreate, so the new instance
        // starts in the new language with currentIndex kept by onSaveInstanceState.
        LocaleUtil.changeAppLanguage(App.getContext());
        recreate();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * user exit.
     */
    public void exit() {
        // Two back presses within 2000 ms exit; the first only shows the prompt and stores its
        // time. Because mExitTime starts at 0, the first press always prompts. A second press 1500
        // ms later exits, while one 2500 ms later prompts again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showSnackBar(getResources().getString(R.string.exit_promt));
            mExitTime = System.currentTimeMillis();
        } else {
            try {
                // Failures while clearing the activity stack are ignored so the exit still
                // proceeds.
                AtomActivityManager.getInstance().clearStack();
            } catch (Exception e) {
            }
            PullLazyManager.INSTANCE.clear();
            finish();
            // System.exit ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }

    private void settingExitPid() {
        // After a 200 ms delay, the task is removed from recents and the process is ended.
        new android.os.Handler().postDelayed(() -> {
            finishAndRemoveTask();
            System.exit(0);
        }, 200);
    }

    @Override
    protected void logout() {
        // The view model's logout runs before the base class's.
        mViewModel.logout();
        super.logout();
    }

    private void initPreloadH5() {
        // The savings page URL is built from the invest base URL and the current language. The
        // academy page choice between a locale-specific link and the English one is left to
        // getLocaleLinkUrl; both are queued for preloading.
        String fusionUrl = BaseUrl.getInstance().getBaseUrl(App.getContext()).getInvestBaseUrl()
                + String.format("%s/savings/app/", WebPageUtil.getLangString(this));
        PreloadManager.addUrlToPreloadPool(fusionUrl);
        String locale = String.format("https://academy.%s/index.html?page_id=674",
                BaseUrl.getInstance().getProdDomain());
        String en = String.format("https://academy.%s/en/home/", BaseUrl.getInstance().getProdDomain());
        PreloadManager.addUrlToPreloadPool(WebPageUtil.getLocaleLinkUrl(this, locale, en));
    }

    /**
     * 用于处理重启以及APP息屏后的情况。
     *
     * @param outState outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that both onCreate and onRestoreInstanceState read back.
        outState.putInt("currentIndex", currentIndex);
        Log.v("main-activity", this + " on save -> currentIndex = " + currentIndex);
    }

    /**
     * 用于处理重启以及APP息屏后的情况。
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentIndex = savedInstanceState.getInt("currentIndex");
        // fragments is built by init on the first onResume, so the hide step runs only when it
        // already exists.
        if (fragments != null && fragments[currentIndex] != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragments[currentIndex])
                    .commit();
        }
        Log.v("main-activity", this + " on restore -> currentIndex = " + currentIndex);
    }

    @Override
    public String getSensorsPageSuffixTag() {
        // Analytics page names get the current tab index as a suffix, for example "2" on the trade
        // tab.
        return String.valueOf(currentIndex);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    private boolean isShowGift = false;

    /**
     * Every Throwable from dialog handling is swallowed, so callers such as focus changes, tab
     * switches and dialog callbacks never crash on it.
     */
    public void executeDialogSafety() {
        try {
            executeDialog();
        } catch (Throwable t) {
        }
    }

    @Override
    public void executeDialog() {
        // A dialog is shown only when the window has focus, the view model exists, the queue is
        // non-empty and no gift dialog is open.
        if (!(mHasFocus
                && mViewModel != null
                && !mViewModel.mDialogList.isEmpty())) {
            return;
        }
        if (isShowGift) {
            return;
        }
        Object object = mViewModel.mDialogList.get(0);
        // A gift entry is removed before it is handled, so each one is processed once.
        if (object instanceof NewHandGift) {
            mViewModel.mDialogList.remove(0);
            newHandGift((NewHandGift) object);
            return;
        }

        // An ads entry is removed only when the view model's tabIndex is 0; otherwise it stays at
        // the head and is processed again on later calls. An entry of any other type stays at the
        // head and nothing is shown.
        if (object instanceof ActivityAdsResp) {
            if (mViewModel.tabIndex == 0) {
                mViewModel.mDialogList.remove(0);
            }
            ActivityAdsResp ads = (ActivityAdsResp) object;
            mViewModel.processAd(ads.getList());
        }
    }

    @Override
    public void onAdsFetched(final ActivityAdEntity ad) {
        if (ad == null) {
            return;
        }
        try {
            Activity activity = AtomActivityManager.getInstance().getTopActivity();
            // The ad is shown only when this activity is on top and not finishing and the ad has a
            // photo URL.
            if (!(activity instanceof MainActivity) || AtomActivityManager.getInstance().getTopActivity().isFinishing()) {
                return;
            }
            if (TextUtils.isEmpty(ad.getPhotoUrl(this))) {
                return;
            }
            AdDialog adDialog = new AdDialog(this);
            // A click logs the analytics event, opens the ad link and dismisses the dialog.
            adDialog.setData(ad, view -> {
                SensorsDataManager.INSTANCE.pageClick(getString(R.string.button_page_name_home_2), getString(R.string.button_area_ad_dialog),
                        "", String.format(getString(R.string.button_name_ad_dialog), ad.getName()));
                WebPageUtil.openWebSite(this, ad.getLinkUrl(this));
                adDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            adDialog.setOnShowListener((d) -> {
                // The ad is saved only once the dialog has actually been shown.
                ActivityAdsMk.getInstance().saveAd(ad);
            });
            adDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void newHandGift(NewHandGift resp) {
        // The flag is cleared on entry so a gift that is skipped cannot leave the queue paused.
        isShowGift = false;
        if (resp != null && AccountMk.getInstance().isLocalLogin()) {
            // A value of "true" skips the gift dialog and moves straight to the next queued
            // dialog.
            if (TextUtils.equals(resp.getValue(), "true")) {
                executeDialogSafety();
                return;
            }
            mNewUserGiftViewModel.dialogReward.set(TextUtils.isEmpty(resp.getDialogReward()) ? "" : resp.getDialogReward());
            // While the gift dialog is open, the flag makes executeDialog return early. The
            // lifecycle listener clears it and resumes the queue when the dialog closes.
            isShowGift = true;
            SimpleDialog.Companion.newBuilder(getSupportFragmentManager()).setLayoutId(R.layout.dialog_new_user_gift)
                    .setViewModel(mNewUserGiftViewModel)
                    .setDialogWidth((int) (DensityUtil.getScreenWidthPx() * 0.86f))
                    .setLifeCycleListener(() -> {
                        isShowGift = false;
                        executeDialogSafety();
                    })
                    .setIsCancelable(false)
                    .setIsCancelableOutside(false)
                    .setDimAmount(0.6f)
                    .setBindViewListener((dialog, binding, vm) -> {
                        DialogNewUserGiftBinding bind = (DialogNewUserGiftBinding) binding;
                        NewUserGiftViewModel.NewUserGiftHook uiHook = new NewUserGiftViewModel.NewUserGiftHook() {
                            @Override
                            public void confirmClick() {
                                // The confirm button follows the dialog link only when it is
                                // non-empty; both buttons close the dialog, which resumes the
                                // queue.
                                if (!TextUtils.isEmpty(resp.getDialogLink())) {
                                    LinkUtil.handleLinkClick(MainActivity.this, resp.getDialogLink(),
                                            resp.getDialogLink(), null);
                                }
                                dialog.close();
                            }

                            @Override
                            public void goBack() {
                                dialog.close();
                            }
                        };
                        bind.setUiHook(uiHook);
                        mNewUserGiftViewModel.setmHook(uiHook);
                    }).build().show();
            // Posted right after the dialog is requested.
            mViewModel.postNewUserGift();
        } else {
            // A null gift or a signed-out user moves straight to the next queued dialog.
            executeDialogSafety();
        }
    }
    /**
     * Holds the activity only through a weak reference, so pending delayed posts do not keep a
     * destroyed activity in memory.
     */
    private static class MyHandler extends Handler {

        private WeakReference<MainActivity> activityWeakReference;

        MyHandler(MainActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);

        }

        void sendEmptyMessageDelayed(int what) {
            // Uses a default delay of 2000 ms.
            sendEmptyMessageDelayed(what, 2000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }



    @Override
    public void goBack() {

    }

    public interface OnBackPressHook {
        boolean interceptBackEvent();
    }
}
