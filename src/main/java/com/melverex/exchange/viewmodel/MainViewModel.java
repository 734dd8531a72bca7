/*
 * Keeps the main screen's account, market and configuration data in sync by firing background
 * requests and writing each result into shared stores or RxBus events rather than returning it.
 * Every request goes through the inherited subscribe with the activity's lifecycle binding, except
 * the IM logout, so late responses are dropped once the activity is gone. Ad and dialog results
 * reach the screen only through a MainHook registered with setMainHook; with no hook they are
 * stored or discarded silently. The trading-pair version check reschedules itself on a main-looper
 * handler until onViewModelDestroy clears it.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.jpush.android.api.JPushInterface;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.common.AppCommonKt;
import com.melverex.exchange.common.FireBaseRemoteConfigCommonKt;
import com.melverex.exchange.entity.ActivityAdEntity;
import com.melverex.exchange.entity.ActivityAdsResp;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.IdentityEntity;
import com.melverex.exchange.entity.InviteCodeResp;
import com.melverex.exchange.entity.LoginResponse;
import com.melverex.exchange.entity.NewHandGift;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.SyncProfileResponse;
import com.melverex.exchange.entity.TradingPairVersion;
import com.melverex.exchange.entity.UpdateProfileDisplayEvent;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.entity.UserTutorial;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.im.IMApiService;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityAdsMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BonusUtil;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.KycDataHelperKt;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RxScreenshotDetector;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.UuidUtil;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.utils.login.VerifyMk;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MainViewModel负责处理 MainActivity 的数据请求及UI操作
 */
public class MainViewModel extends BaseViewModel {


    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000. This fits in int arithmetic before
     * it is widened to long.
     */
    private static final long _24H = 24 * 3600 * 1000;
    /**
     * Serves as the context, the lifecycle binder for requests and the scope for the Firebase
     * listeners, so this view model must not outlive the activity.
     */
    private MainActivity activity;
    /**
     * fetchAds and processAd do nothing unless this is 0, so ads are only picked while the first
     * tab is selected.
     */
    public int tabIndex = 0;

    private FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


    /**
     * Optional. Every call on it is null-checked, so ad and dialog results are dropped until the
     * activity sets it.
     */
    private MainHook mMainHook = null;

    public long spotStartTime = 0L;
    public long futureStartTime = 0L;

    /**
     * Refilled as a whole by fetchDialog with at most two entries, in this order: a NewHandGift,
     * then an ActivityAdsResp. The hook's executeDialog reads it right after the refill.
     */
    public final ArrayList<Object> mDialogList = new ArrayList<>();

    /**
     * Bound to the main looper, so the polling callbacks run on the UI thread.
     * removeCallbacksAndMessages(null) on it cancels every pending poll at once.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public void setMainHook(MainHook mMainHook) {
        this.mMainHook = mMainHook;
    }

    /**
     * Registers the screenshot-detector permission listener as soon as the view model is built.
     * The grant or denial is forwarded to UuidUtil, and the granted path passes the activity
     * along.
     */
    public MainViewModel(MainActivity activity) {
        this.activity = activity;

        RxScreenshotDetector.setListener(new RxScreenshotDetector.OnPermissionResultListener() {
            @Override
            public void onGranted() {
                UuidUtil.Companion.handleHasPermissionUuid(activity);
            }

            @Override
            public void onRejected() {
                UuidUtil.Companion.handleNoPermissionUuid();
            }
        });

    }


    /**
     * Runs only for a local login. It copies the server profile into the account, currency, theme
     * and preference stores, then broadcasts a profile-display update. Any exception is caught for
     * the whole block, so fields set before a failing line stay updated and the later ones do not.
     */
    public void syncProfile(boolean isFromFlutterLogin) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        subscribe(Api.getApiService().getProfile(), new BaseObserver<SyncProfileResponse>(activity, false, true) {
            @Override
            public void onSuccess(SyncProfileResponse syncProfileResponse) {
                try {
                    AccountMk.getInstance().setLoginInfo(syncProfileResponse.getUserInfo());
                    AccountMk.getInstance().setKycStatus(syncProfileResponse.getIdentityStatus());
                    AccountMk.getInstance().setKycLevel(syncProfileResponse.getUserInfo().getLevel());
                    AccountMk.getInstance().setKycFinishSubmit(syncProfileResponse.isFinishSubmit());

                    //初始化法币单位
                    AppMk.getInstance().setMoneyUnit(syncProfileResponse.getUserInfo().getLegalTender(), true);
                    // isContain returns a property or null. A missing notifyLanguage stores null
                    // under push_language_last instead of keeping the old value.
                    User.Prop pushLanguage = syncProfileResponse.getUserInfo().isContain("notifyLanguage");
                    CommonMK.encodeString("push_language_last", pushLanguage == null ? null : pushLanguage.getValue());
                    // Extra steps after a login from the Flutter side: persist the user id, apply
                    // the no-verify default when local security is off, then lock locally and tell
                    // listeners a login refresh happened.
                    if (isFromFlutterLogin) {
                        String userId = String.valueOf(syncProfileResponse.getUserInfo().getId());
                        CommonMK.encodeString("last_user_id", userId);
                        // setUserId must come before the next call because setNotVerifyEnable
                        // reads the id back through getUserId.
                        AccountMk.getInstance().setUserId(userId);
                        // 本地安全没有开启的情况下，设置免验证
                        if (!SecureUtil.isLocalSecureOpen()) {
                            VerifyMk.INSTANCE.setNotVerifyEnable(AccountMk.getInstance().getUserId(), true);
                        }
                        AccountMk.getInstance().setLocalLock();
                        FavoritesRefreshEvent event = new FavoritesRefreshEvent();
                        event.setRefreshProfile(false);
                        RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, event);
                    }
                    //获取合约下单价格类型
                    User.Prop futTradingLockPrice = syncProfileResponse.getUserInfo().isContain("priceType");
                    if (futTradingLockPrice != null) {
                        AppMk.getInstance().setFutureOrderPrice(futTradingLockPrice.getValue());
                    }
                    //获取sessionLifetime 在线时长
                    User.Prop sessionLifetime = syncProfileResponse.getUserInfo().isContain("sessionLifetime");
                    if (sessionLifetime != null) {
                        AppMk.getInstance().setOnlineTime(sessionLifetime.getValue());
                    }
                    // rfColor 涨跌颜色
                    boolean rfColor = syncProfileResponse.getUserInfo().isRfColor();
                    // The theme is changed and ENVENT_CHANGE_UP_DOWN_COLOR is broadcast only when
                    // the server's up/down colour differs from the stored mode. This avoids
                    // redundant recolouring.
                    if (ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getValue() != rfColor) {
                        ThemePref.getInstance().setIncreaseAndDecreaseColorMode(ThemePref.Mode.getModeByValue(rfColor));
                        RxBus.getInstance().send(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, new ChangeUpDownColorEvent());
                    }

                    RxBus.getInstance().send(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, new UpdateProfileDisplayEvent());

                    User user = syncProfileResponse.getUserInfo();
                    if (null != user) {
                        AccountMk.getInstance().setAutoLogin(user.isAutoLogin());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, activity.bindToLifecycle());

    }

    /**
     * Requires isLogin rather than isLocalLogin. Once an invite code is cached the method returns
     * early, so the request repeats only until the first successful save.
     */
    public void fetchReferredCode() {
        if (!AccountMk.getInstance().isLogin()) {
            return;
        }
        if (!TextUtils.isEmpty(AccountMk.getInstance().getInviteCode())) {
            return;
        }
        subscribe(Api.getApiService().getInviteInfo(), new BaseObserver<InviteCodeResp>(activity, false, true) {
            @Override
            public void onSuccess(InviteCodeResp resp) {
                try {
                    AccountMk.getInstance().setInviteCode(resp.getInviteCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Runs only for a local login. It stores the new expiration before the new token; a failed
     * renewal leaves both unchanged.
     */
    public void renewToken() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        subscribe(Api.getApiService().renewToken(), new BaseObserver<LoginResponse>(activity, false, true) {
            @Override
            public void onSuccess(LoginResponse loginResponse) {

                AccountMk.getInstance().setTokenExpiredTime(loginResponse.getExpiration());
                AccountMk.getInstance().setToken(loginResponse.getToken());
            }
        }, activity.bindToLifecycle());

    }

    /**
     * Price parsing and saving run off the main thread. Parse errors are swallowed by the empty
     * error consumer, so a bad payload leaves the previous multipliers in PriceMk.
     */
    public void syncPrices() {
        subscribe(Api.getApiService().getPrices(), new BaseObserver<JSONObject>(activity, false, false, false) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject == null) {
                    return;
                }
                // just emits at subscribe time, and observeOn moves the parsing consumer to an io
                // thread.
                Disposable disposable = Observable.just(jsonObject).observeOn(Schedulers.io()).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject data) throws Exception {
                        ArrayMap<String, Price> priceList = Price.getPriceList(data);
                        PriceMk.getInstance().saveAllMultiplies(priceList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
                // The inner subscription is handed to the activity so it can be disposed with the
                // rest of its work.
                MainViewModel.this.activity.bindDisposable(disposable);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * fetch(0) sets a minimum fetch interval of zero, so every call asks the server instead of
     * using cached values. The activity-scoped listeners are removed when the activity stops.
     */
    public void fetchFirebaseRemoteConfig() {
        Task<Void> voidTask = firebaseRemoteConfig.fetch(0);
        voidTask.addOnCompleteListener(activity, task -> {
            // activate runs whether or not the fetch succeeded, so on a failed fetch the white
            // list read below comes from previously fetched or default values.
            firebaseRemoteConfig.activate().addOnCompleteListener(activity, activateTask -> {
                //取firebase的字段:白名单
                String uidWhiteList = firebaseRemoteConfig.getString("vconsole_uid_white_list");
                FireBaseRemoteConfigCommonKt.setV_CONSOLE_UID_WHITE_LIST(uidWhiteList);
            });
        });

    }


    /**
     * Counts consecutive failures of syncFiatCurrency and is reset to 0 on success.
     */
    int syncFiatCount;

    public void syncFiatCurrency() {
        Single<BaseResponse<FiatCurrencyLimits>> fiatCurrencyLimits = Api.getApiService().getFiatCurrencyLimits();
        subscribe(fiatCurrencyLimits, new BaseObserverK<FiatCurrencyLimits>(activity, false, false) {
            @Override
            public void onBizSuccess(FiatCurrencyLimits data) {
                syncFiatCount = 0;
                DigitsUtils.getInstance().saveFiatCurrencyList(data);
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // A run makes at most three requests: the counter goes 1, then 2, then 3, and
                // retrying stops at 3. The counter is not reset after giving up, so a later call
                // makes one attempt only until a success resets it.
                syncFiatCount++;
                if (syncFiatCount < 3) {
                    syncFiatCurrency();
                }
            }
        }, activity.bindToLifecycle());
    }

    /**
     * checkNewSplashResource runs before the tab check, so it is called even when the ads request
     * is skipped.
     */
    public void fetchAds() {
        checkNewSplashResource();
        if (tabIndex != 0) {
            return;
        }
        Observable<BaseResponse<ActivityAdsResp>> ads = Api.getApiService().getAds();
        subscribe(ads, new BaseObserver<ActivityAdsResp>(activity, false, false, false) {
            @Override
            public void onSuccess(ActivityAdsResp entities) {
                // The list is handed to processAd, which checks tabIndex again because the
                // response may arrive after a tab switch.
                processAd(entities.getList());
            }
        }, activity.bindToLifecycle());
    }

    public void getKycInformation() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        // On success the whole identity entity is passed to updateKycAllData.
        subscribe(Api.getApiService().getKycInformation(),
                new BaseObserver<IdentityEntity>(activity, false, true, false) {
                    @Override
                    public void onSuccess(IdentityEntity identityEntity) {
                        KycDataHelperKt.updateKycAllData(identityEntity);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                    }
                }, activity.bindToLifecycle());
    }


    /**
     * Runs only for a local login. It writes the user meta disableNewUserDialogs with the string
     * value "true". Both outcomes are ignored beyond the base observer.
     */
    public void postNewUserGift() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("path", "disableNewUserDialogs");
            jsonObject.put("value", "true");
        } catch (Exception ignored) {

        }
        subscribe(Api.getApiService().postUserMeta(jsonObject), new BaseObserver<Object>(activity, false, false, false) {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }

            @Override
            public void onSuccess(Object newHandGift) {
            }
        }, activity.bindToLifecycle());

    }

    /**
     * When not locally logged in, this falls back to fetchAds, so only the ad path runs. When
     * logged in, it fetches the tutorial and the ads together, and the ads go into mDialogList
     * instead of through processAd, with no tabIndex check.
     */
    public void fetchDialog() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            this.fetchAds();
            return;
        }
        // onErrorReturnItem replaces a failed request with an empty BaseResponse, so zip still
        // emits. A null getData then simply leaves that entry out of the list.
        Observable<BaseResponse<UserTutorial>> tutorial = Api.getApiService().getUserTutorial().onErrorReturnItem(new BaseResponse<>());
        Observable<BaseResponse<ActivityAdsResp>> advertisement = Api.getApiService().getAds().onErrorReturnItem(new BaseResponse<>());
        //zip组合对应的条目如果onError，需要填充一个空数据
        Observable.zip(tutorial, advertisement, (first, second) -> {
            List<Object> list = new ArrayList<>();
            UserTutorial newUser = first.getData();
            if (null != newUser) {
                // The newUser flag is persisted under gift_new_user before the gift entry is built
                // from the tutorial fields.
                CommonMK.encodeString("gift_new_user", newUser.getNewUser());
                list.add(new NewHandGift(newUser.getDisableNewUserDialogs(), newUser.getDialogReward(), newUser.getDialogLink()));
            }
            ActivityAdsResp adsResp = second.getData();
            if (null != adsResp) {
                list.add(adsResp);
            }
            return list;
        }).compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> dataList) throws Exception {
                        // Clear-then-add replaces the previous dialogs, so an empty result leaves
                        // the list empty before executeDialog runs.
                        mDialogList.clear();
                        mDialogList.addAll(dataList);

                        if (mMainHook != null) {
                            mMainHook.executeDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    /**
     * 检查广告是否展示过
     *
     * @param list
     */
    public void processAd(List<ActivityAdEntity> list) {

        // On any tab but the first, the method returns before the hook is called at all. On the
        // first tab the hook is always called, with null when nothing qualifies.
        if (tabIndex != 0) {
            return;
        }
        ActivityAdEntity adEntity = null;
        // The first ad in list order that is due wins. Unknown frequency values are never picked
        // once they have been shown.
        for (ActivityAdEntity activityAd : list) {
            long lastShowTime = ActivityAdsMk.getInstance().getAdLastShowTime(activityAd);
            // A negative last-show time is treated as never shown, and that ad is chosen at once
            // whatever its frequency.
            if (lastShowTime < 0) {
                adEntity = activityAd;
                break;
            }

            // Ads marked "once" that have a show time are skipped for good.
            if (TextUtils.equals(activityAd.getFrequency(), "once")) {
                continue;
            }

            if (TextUtils.equals(activityAd.getFrequency(), "1d")) {
                // For example, an ad last shown 30 hours ago passes, because 108,000,000 ms is at
                // least 86,400,000 ms. The same ad under "3d" would wait until 72 hours had
                // passed.
                if (System.currentTimeMillis() - lastShowTime >= _24H) {
                    adEntity = activityAd;
                    break;
                }
            }

            if (TextUtils.equals(activityAd.getFrequency(), "3d")) {
                if (System.currentTimeMillis() - lastShowTime >= _24H * 3) {
                    adEntity = activityAd;
                    break;
                }
            }
        }

        //回调Ad
        if (mMainHook != null) {
            mMainHook.onAdsFetched(adEntity);
        }
    }


    private boolean isAnnounceExpired() {
        long last = CommonMK.decodeLong("app_announce_time", 0);
        return System.currentTimeMillis() - last > _24H;
    }

    public void checkNewSplashResource() {

    }

    /**
     * Unregisters this device from the IM service using its JPush registration id and returns
     * early when no id exists. This subscription is made without the activity lifecycle binding,
     * and both outcomes are only logged.
     */
    public void logout() {

        String id = JPushInterface.getRegistrationID(activity.getApplicationContext());
        if (TextUtils.isEmpty(id)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("registrationId", id);
        subscribe(IMApiService.getApi().logout(jsonObject), new BaseObserverK<Object>(activity, false) {
            @Override
            public void onBizSuccess(Object data) {
                LogUtil.d("", "Logout in IM ..");
            }

            @Override
            public void onFailure(int code, String error) {
                LogUtil.e("", code + " " + error);
            }
        });
    }

    /**
     * Shows the bonus dialog only when a MainActivity is on top and not finishing, and this
     * activity's current tab is the first one.
     */
    public void showReceiveBonusDialog() {
        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (!(topActivity instanceof MainActivity) || AtomActivityManager.getInstance().getTopActivity().isFinishing()) {
            return;
        }
        if (activity.currentIndex != 0) return; //非首个tab不触发
        BonusUtil.Companion.showReceiveBonusDialog(activity);
    }

    /**
     * When not locally logged in, this only broadcasts a collect-UI refresh with an empty payload.
     * When logged in, it fetches the server favorites, reconciles them once with visitor
     * favorites, and applies them on the main thread.
     */
    public void fetchRemoteFavorites() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "");
            return;
        }

        Api.getApiService().getFavorites().compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .map(response -> {
                    if (response.data == null) {
                        return response;
                    }
                    Favorites favorites = response.data;
                    List<String> pairs = favorites.getPairs();
                    // Runs until visitor favorites have been reconciled. An empty server list
                    // means the visitor's local favorites are pushed up. A non-empty server list
                    // marks the sync done so the server list is kept.
                    if (!AppCommonKt.isVisitSyncLogin()) {
                        if (pairs == null || pairs.isEmpty()) {
                            // 同步自选到服务器
                            FavoritesHelper.INSTANCE.syncVisitToUser(activity);
                        } else {
                            AppCommonKt.setVisitSyncLogin(true);
                        }
                    }
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Favorites>(activity, false, false, false) {
                    @Override
                    public void onSuccess(Favorites favorites) {
                        if (favorites != null) {
                            // The server pairs replace the login favorites. A null data field
                            // passes through the map untouched and skips this step.
                            FavoritesHelper.INSTANCE.resetLoginFavorites(MainViewModel.this.activity, favorites.getPairs(), true);
                        }
                    }
                });
    }

    /**
     * Polling interval in seconds, taken from the last successful version response. A value of 0
     * is turned into 300 by loopTradingPair.
     */
    private Long mLastInterval = 0L;

    /**
     * Cancels any pending poll first, so outside calls do not start a second loop. Success and
     * failure both schedule the next check.
     */
    public void getTradingPairVersion() {
        mUIHandler.removeCallbacksAndMessages(null);
        subscribe(Api.getApiService().getTradingPairVersion(), new BaseObserver<TradingPairVersion>(activity, false, false, false) {
            @Override
            public void onSuccess(TradingPairVersion tradingPairVersion) {
                String lastVersion = CommonMK.decodeString("trading_pair_version");
                // Trading pairs are re-pulled only when a stored version exists and differs. The
                // first run just stores the version without a refresh.
                if (!TextUtils.isEmpty(lastVersion) && !TextUtils.equals(lastVersion, tradingPairVersion.getTradingPair())) {
                    PullLazyManager.INSTANCE.getJavaService().getTradingPair(true, null, null);
                }
                CommonMK.encodeString("trading_pair_version", tradingPairVersion.getTradingPair());
                mLastInterval = tradingPairVersion.getInterval();

                loopTradingPair();
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                loopTradingPair();
            }
        }, activity.bindToLifecycle());
    }


    private void loopTradingPair() {
        if (mLastInterval == 0L) {
            mLastInterval = 300L;
        }
        // Seconds become milliseconds with a floor of one second. For example, 60 gives 60,000 ms,
        // 0 gives the 300,000 ms default, and a negative value gives 1,000 ms.
        mUIHandler.postDelayed(this::getTradingPairVersion, Math.max(1L, mLastInterval) * 1000);
    }

    @Override
    public void onViewModelDestroy() {
        super.onViewModelDestroy();
        // Drops the pending poll so the handler no longer calls back into this view model after
        // destruction.
        mUIHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Implemented by the screen. onAdsFetched receives processAd's pick, possibly null, and
     * executeDialog is called after fetchDialog refills mDialogList.
     */
    public interface MainHook extends IHook {

        void onAdsFetched(ActivityAdEntity adEntity);

        void executeDialog();
    }
}
