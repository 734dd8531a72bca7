/*
 * Backs a settings screen. Data-bound observable fields feed the layout. Each choice opens a
 * list-picker screen with a request code and a bundle ("list", "title", optional "selectedId").
 * onActivityResult maps the returned "index" back into the same list and saves the choice. Choices
 * go to the server profile first when logged in and are kept only locally when logged out. init
 * must run before the other methods, since nearly all of them dereference the stored activity, and
 * the push-language tag is shared through the "push_language_last" cache key.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.SettingsActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseObserverRaw;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.AppSPUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.ColorEntity;
import com.melverex.exchange.entity.Domain;
import com.melverex.exchange.entity.DomainEntity;
import com.melverex.exchange.entity.DomainResp;
import com.melverex.exchange.entity.LanguageEntity;
import com.melverex.exchange.entity.OnlineTimeEntity;
import com.melverex.exchange.entity.SyncProfileResponse;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.PidExit;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.im.IMApiService;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.ui.CommonDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.CacheUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.ReactNativeApi;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchangern.RNBridge;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsViewModel extends BaseViewModelPro implements View.OnClickListener {
    private SettingsActivity activity;
    /**
     * Snapshot of the login state taken when the view model is built; in this class it is only
     * changed afterwards by logout, which sets it to false.
     */
    public final ObservableField<Boolean> isLogin = new ObservableField<>(AccountMk.getInstance().isLocalLogin());
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>();
    /**
     * Red-dot flag defaults to true until the day/night screen has been opened once or the view
     * model is cleared, both of which persist false.
     */
    public final ObservableBoolean showDayModeSwitcherNew = new ObservableBoolean(AppMk.getInstance().getBooleanValue("show_setting_day_mode_switcher_red_dot", true));
    public final ObservableField<String> pushLanguage = new ObservableField<>();
    public final ObservableField<Boolean> showPushLanguage = new ObservableField<>();
    public final ObservableField<String> tvDarkLightDes = new ObservableField<>();
    private Loading loading;
    private int time = 0;
    /**
     * Built lazily on the first color pick and reused, so the RC_COLOR result handler indexes into
     * the same list that was sent to the picker.
     */
    private ArrayList<ColorEntity> colorList;
    private ArrayList<OnlineTimeEntity> onlineTimeList;
    /**
     * Each picker launch uses one of these request codes, and onActivityResult switches on them to
     * know which list the returned index refers to.
     */
    private static final int RC_COLOR = 203;
    /**
     * Array order is the item order in the environment dialog, so a dialog position maps directly
     * to an entry here.
     */
    private static final String[] envs = {"DEV", "QA", "DEMO", "UAT", "PROD"};
    private static final int MAX = 5;
    private static final int RC_ONLINE_TIME = 204;
    private static final int RC_DOMAIN_SELECT = 205;
    private static final int RC_PUSH_LANGUAGE = 206;
    private static final int RC_SWITCH_MODE = 207;

    private ArrayList<LanguageEntity> list = new ArrayList<>();

    /**
     * Cleared and rebuilt on every push-language pick so its positions match
     * LocaleUtil.LOCALE_LIST at the moment the picker opened.
     */
    private ArrayList<LanguageEntity> pushLanguageList = new ArrayList<>();

    /**
     * Stores the screen. The push-language row is visible only when logged in, and its label comes
     * from the cached tag, which languageDesForTag turns into display text.
     */
    public void init(SettingsActivity activity) {
        this.activity = activity;

        showPushLanguage.set(AccountMk.getInstance().isLocalLogin());
        String pushLanguageCache = CommonMK.decodeString("push_language_last");
        pushLanguage.set(languageDesForTag(pushLanguageCache));
    }

    /**
     * Falls back to "en-US" for a null or empty tag and again if parsing leaves no locale; for
     * example, "zh-CN" yields a zh_CN locale whose display text comes from LanguageEntity.
     */
    private String languageDesForTag(String tag) {
        if (tag != null && !TextUtils.isEmpty(tag)) {
        } else {
            tag = "en-US";
        }
        Locale locale = null;
        try {
            locale = Locale.forLanguageTag(tag);
        } catch (Exception e) {

        }
        if (locale == null) {
            locale = Locale.forLanguageTag("en-US");
        }
        LanguageEntity lang = new LanguageEntity(locale);
        return lang.getContentDisp();
    }

    /**
     * No request is made when logged out. On success the server's notifyLanguage overwrites the
     * cache even when absent, in which case null is stored and the label falls back to the en-US
     * display.
     */
    public void syncProfile() {
        if (!AccountMk.getInstance().isLocalLogin()) return;
        subscribe(Api.getApiService().getProfile(), new BaseObserver<SyncProfileResponse>(activity, false, true) {
            @Override
            public void onSuccess(SyncProfileResponse response) {
                // isContain returns null when the profile has no such property, which is why the
                // value is read conditionally.
                User.Prop prop = response.getUserInfo().isContain("notifyLanguage");
                String lang = prop == null ? null : prop.getValue();
                CommonMK.encodeString("push_language_last", lang);

                SettingsViewModel.this.pushLanguage.set(languageDesForTag(lang));
            }
        }, activity.bindToLifecycle());
    }

    @Override
    public void onClick(View view) {
        // Only two view ids are handled; the tracking call below still runs for every click,
        // matched or not.
        switch (view.getId()) {
            case R.id.block_debug:
                handleDebugClick();
                break;
            case R.id.btn_login_logout:
                // The field holds a boxed Boolean, so it is null-checked before unboxing to avoid
                // a NullPointerException.
                if (isLogin.get() != null && isLogin.get()) {
                    logout();
                } else {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing login activity in the task
                    // instead of stacking a new one.
                    ARouter.getInstance().build("/activity/longin").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void handleDebugClick() {
    }

    private void resetTime() {
        time = 0;
    }

    /**
     * The stored environment is matched case-insensitively to preselect a row; for example, "uat"
     * selects index 3. With no match, id stays -1 and no row is checked.
     */
    private void showConfigDialog() {
        String env = AppMk.getInstance().getBaseUrl();
        if (TextUtils.isEmpty(env)) env = "UAT";
        int id = -1;
        for (int i = 0; i < envs.length; i++) {
            if (envs[i].equalsIgnoreCase(env)) {
                id = i;
                break;
            }
        }
        String currentEnv = env;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("当前环境: [ " + env.toUpperCase() + " ]")
                .setSingleChoiceItems(envs, id, (d, which) -> {
                    AppSPUtil.getInstance(activity).setBaseUrl(envs[which]);
                    BaseUrl.setEnv(envs[which]);
                    AccountMk.getInstance().logout();
                    d.dismiss();
                    if (!envs[which].equals(currentEnv)) {
                        RxBus.getInstance().send(RxCodeConstants.ENVENT_PID_EXIT, new PidExit());
                    }
                    SensorsDataAutoTrackHelper.trackDialog(d, which);
                }).setNegativeButton("Cancel", (d, which) -> {
                    d.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(d, which);
                }).setCancelable(false).create();
        dialog.show();
    }

    /**
     * Position 0 is always the "auto" entry and the server domains follow shifted by one, which
     * the selected-index math in selectDomain relies on.
     */
    private ArrayList<DomainEntity> domainList = new ArrayList<>();

    /**
     * Saves the raw JSON and reopens selectDomain only for a non-empty body; an empty response
     * stops here, so the two methods cannot loop.
     */
    public void getDomains() {
        DomainResp.getDomain(new BaseObserverRaw<String>(activity, false, true, false) {
            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {
                    AppMk.getInstance().saveDomains(json);
                    selectDomain();
                }
            }
        });
    }

    public void selectCurrency() {
        SettingHelpViewModel.Companion.getInstance().selectCurrency(activity);
    }

    /**
     * The selected row is found by comparing each entry's boolean with the current mode; if
     * several matched, the last one would win.
     */
    public void selectColorPref() {
        boolean colorPref = ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getValue();
        LogUtil.d("getColorPref", String.valueOf(colorPref));
        Bundle bundle = new Bundle();
        if (colorList == null) {
            colorList = new ArrayList<>();
            colorList.add(new ColorEntity(ThemePref.Mode.MODE_INCREASE_GREEN_DECREASE_RED.getValue(), ThemePref.Mode.MODE_INCREASE_GREEN_DECREASE_RED.getDescString(activity)));
            colorList.add(new ColorEntity(ThemePref.Mode.MODE_INCREASE_RED_DECREASE_GREEN.getValue(), ThemePref.Mode.MODE_INCREASE_RED_DECREASE_GREEN.getDescString(activity)));
        }
        int selectedId = -1;
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).isValue() == colorPref) selectedId = i;
        }
        bundle.putParcelableArrayList("list", colorList);
        bundle.putString("title", activity.getResources().getString(R.string.color_preference_cap));

        if (selectedId >= 0) bundle.putInt("selectedId", selectedId);
        // The list picker returns the chosen position as "index", which onActivityResult reads
        // under RC_COLOR.
        ARouter.getInstance().build("/activity/list").with(bundle).navigation(activity, RC_COLOR);
    }

    /**
     * Stored value is compared as a string with "1", "3" and "5"; any other stored value leaves
     * nothing preselected.
     */
    public void selectOnlineTime() {
        String time = AppMk.getInstance().getOnlineTime();
        if (onlineTimeList == null) {
            onlineTimeList = new ArrayList<>();
            onlineTimeList.add(new OnlineTimeEntity("1", activity.getString(R.string.one_day)));
            onlineTimeList.add(new OnlineTimeEntity("3", activity.getString(R.string.three_days)));
            onlineTimeList.add(new OnlineTimeEntity("5", activity.getString(R.string.five_days)));
        }
        int selectedId = -1;
        for (int i = 0; i < onlineTimeList.size(); i++) {
            if (TextUtils.equals(onlineTimeList.get(i).getValue(), time)) selectedId = i;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", onlineTimeList);
        bundle.putString("title", activity.getResources().getString(R.string.online_time));

        if (selectedId >= 0) bundle.putInt("selectedId", selectedId);
        ARouter.getInstance().build("/activity/list").with(bundle).navigation(activity, RC_ONLINE_TIME);
    }

    public void selectLanguage() {
        SettingHelpViewModel.Companion.getInstance().selectLanguage(activity);
    }

    public void selectPushLanguage() {
        pushLanguageList.clear();
        String lang = CommonMK.decodeString("push_language_last");
        int cur = -1;
        // The cached tag is compared with toLanguageTag, so a cached "en-US" preselects the en_US
        // locale entry.
        for (int i = 0; i < LocaleUtil.LOCALE_LIST.size(); ++i) {
            Locale locale = LocaleUtil.LOCALE_LIST.get(i);
            LanguageEntity entity = new LanguageEntity(locale);
            if (TextUtils.equals(lang, locale.toLanguageTag())) {
                cur = i;
            }
            pushLanguageList.add(entity);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getResources().getString(R.string.push_language));
        bundle.putParcelableArrayList("list", pushLanguageList);
        if (cur >= 0) {
            bundle.putInt("selectedId", cur);
        }
        ARouter.getInstance().build("/activity/list").with(bundle).navigation(activity, RC_PUSH_LANGUAGE);
    }

    /**
     * The red dot is cleared in the UI and in storage before navigating, so it stays hidden on
     * later visits.
     */
    public void goDarkNight() {
        showDayModeSwitcherNew.set(false);
        AppMk.getInstance().setBooleanValue("show_setting_day_mode_switcher_red_dot", false);
        ARouter.getInstance().build("/app/activity/DarkLightActivity").navigation(activity, RC_SWITCH_MODE);
    }

    /**
     * With no cached domains it fetches them first; getDomains calls back into this method once
     * the JSON is saved.
     */
    public void selectDomain() {
        if (AppMk.getInstance().getDomains() == null) {
            getDomains();
            return;
        }
        domainList.clear();
        List<Domain> domains = AppMk.getInstance().getDomains();
        if (domains == null) return;
        domainList.add(new DomainEntity("", activity.getString(R.string.domain_auto), activity.getString(R.string.domain_auto)));
        int id = -1;
        // Auto mode preselects row 0 and keeps id from being overwritten by the domain loop below.
        if (AppMk.getInstance().isDomainAuto(BaseUrl.getInstance().getEnv(activity))) id = 0;
        for (int i = 0, size = domains.size(); i < size; i++) {
            Domain domain = domains.get(i);
            domainList.add(new DomainEntity(domain.getDomain(), domain.getName(), activity.getString(R.string.domain_name) + domain.getName()));
            // Only the first matching domain is taken, offset by one for the auto entry; for
            // example, auto off and a saved domain equal to domains[1] gives id 2.
            if (id == -1 && TextUtils.equals(domains.get(i).getDomain(), AppMk.getInstance().getDomain(BaseUrl.getInstance().getEnv(activity)))) {
                id = i + 1;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", domainList);

        if (id >= 0) bundle.putInt("selectedId", id);
        // The picker returns "index" under RC_DOMAIN_SELECT; onActivityResult only bounds-checks
        // it and asks the screen to refresh.
        ARouter.getInstance().build("/activity/DomainAutoActivity").with(bundle).navigation(activity, RC_DOMAIN_SELECT);
    }

    /**
     * Local state is cleared only after the server logout succeeds.
     */
    private void logout() {
        subscribe(Api.getApiService().logout(), new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object o) {
                AccountMk.getInstance().logout();
                // Tab switch, refresh event and navigation to the main screen run 150 ms later,
                // while the login flag and push cleanup happen right away.
                new Handler().postDelayed(() -> {
                    RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(0)); //选择首页tab
                    RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, new FavoritesRefreshEvent().setStatus(0));
                    ActivityUtilKt.toMainActivity(activity);
                    activity.finish();
                }, 150L);
                isLogin.set(false);
                // Called before stopPush, so the registration ID is read before push is stopped.
                logoutJPush();
                JPushInterface.stopPush(activity.getApplicationContext());
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Does nothing without a registration ID; the IM logout outcome is only logged and never
     * affects the UI.
     */
    private void logoutJPush() {
        String rid = JPushInterface.getRegistrationID(activity.getApplicationContext());
        if (TextUtils.isEmpty(rid)) return;
        JSONObject json = new JSONObject();
        json.put("registrationId", rid);
        subscribe(IMApiService.getApi().logout(json), new BaseObserverK<Object>(activity, false) {
            @Override
            public void onBizSuccess(Object data) {
                LogUtil.d("", "Logout in IM ..");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.e("", code + " " + msg);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the shared helper first, then handled here if its request
        // code is one of this class's.
        SettingHelpViewModel.Companion.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        Bundle bd = null;
        if (data != null) bd = data.getExtras();
        switch (requestCode) {
            case RC_COLOR:
                if (resultCode != Activity.RESULT_OK || bd == null) return;
                // Bundle.getInt returns 0 when the key is missing, so a result without "index"
                // selects the first entry; the bounds check rejects anything outside the current
                // list.
                int index = bd.getInt("index");
                if (index < 0 || index >= colorList.size()) return;
                saveColor(ThemePref.Mode.getModeByValue(colorList.get(index).isValue()));
                break;
            case RC_ONLINE_TIME:
                if (resultCode != Activity.RESULT_OK || bd == null) return;
                index = bd.getInt("index");
                if (index < 0 || index >= onlineTimeList.size()) return;
                saveOnlineTime(onlineTimeList.get(index).getValue());
                break;
            case RC_DOMAIN_SELECT:
                if (resultCode == Activity.RESULT_OK && bd != null) {
                    index = bd.getInt("index");
                    if (index < 0 || index >= domainList.size()) return;
                    // The domain choice is not saved here; the screen is only told to refresh its
                    // domain row.
                    activity.initDomainSelect();
                }
                break;
            case RC_PUSH_LANGUAGE:
                if (resultCode == Activity.RESULT_OK && bd != null) {
                    index = bd.getInt("index");
                    if (index < 0 || index >= pushLanguageList.size()) return;
                    // The tag is normalised to hyphens before being sent, matching the form that
                    // languageDesForTag and the cache comparison expect.
                    savePushLanguage(pushLanguageList.get(index).getLocale().toLanguageTag().replace("_", "-"));
                }
                break;
            case RC_SWITCH_MODE:
                // The screen refreshes its day/night state whatever the result code, even when the
                // user backed out.
                activity.updateDarkLightMode();
                break;
        }
    }

    /**
     * Skipped when logged out. The cache and the label change only after the server accepts, so a
     * failed request leaves the old language shown.
     */
    private void savePushLanguage(final String lang) {
        if (!AccountMk.getInstance().isLocalLogin()) return;
        JSONObject param = new JSONObject();
        param.put("notifyLanguage", lang);
        subscribe(Api.getApiService().updateProfile(param), new BaseObserver(activity, false, true) {
            @Override
            public void onSuccess(Object o) {
                CommonMK.encodeString("push_language_last", lang);
                SettingsViewModel.this.pushLanguage.set(languageDesForTag(lang));
            }
        }, activity.bindToLifecycle());
    }

    private void saveColor(ThemePref.Mode colorPref) {
        JSONObject param = new JSONObject();
        // rfColor is true exactly when the mode is increase-green/decrease-red.
        param.put("rfColor", colorPref == ThemePref.Mode.MODE_INCREASE_GREEN_DECREASE_RED);
        // When logged in, the server is updated first and the local theme, stored user and screen
        // change only on success. When logged out, the same local steps run at once.
        if (isLogin.get()) {
            subscribe(Api.getApiService().updateProfile(param), new BaseObserver(activity, true, true) {
                @Override
                public void onSuccess(Object o) {
                    ThemePref.getInstance().setIncreaseAndDecreaseColorMode(colorPref);
                    User user = AccountMk.getInstance().getLoginInfo();
                    user.setRfColor(colorPref == ThemePref.Mode.MODE_INCREASE_GREEN_DECREASE_RED);
                    AccountMk.getInstance().setLoginInfo(user);
                    activity.initColor();
                    // Tickers are resubscribed and both the app event bus and the React Native
                    // side are notified, so other screens redraw with the new colors.
                    SocketManagerPro.getInstance().resubscribe("tickers");
                    RxBus.getInstance().send(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, new ChangeUpDownColorEvent());
                    RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());
                }
            }, activity.bindToLifecycle());
        } else {
            ThemePref.getInstance().setIncreaseAndDecreaseColorMode(colorPref);
            activity.initColor();
            SocketManagerPro.getInstance().resubscribe("tickers");
            RxBus.getInstance().send(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, new ChangeUpDownColorEvent());
            RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());
        }
    }

    /**
     * Same pattern as saveColor: update the server profile first when logged in, otherwise store
     * the session lifetime locally and refresh the row right away.
     */
    private void saveOnlineTime(String time) {
        JSONObject param = new JSONObject();
        param.put("sessionLifetime", time);
        if (isLogin.get()) {
            subscribe(Api.getApiService().updateProfile(param), new BaseObserver(activity, true, true) {
                @Override
                public void onSuccess(Object o) {
                    AppMk.getInstance().setOnlineTime(time);
                    activity.initOnlineTime();
                }
            }, activity.bindToLifecycle());
        } else {
            AppMk.getInstance().setOnlineTime(time);
            activity.initOnlineTime();
        }
    }

    /**
     * Creates one non-cancelable loading dialog lazily and shows it only while the activity is not
     * finishing.
     */
    private void initLoading() {
        if (loading == null && activity != null) {
            loading = new Loading(activity);
            loading.setCancelable(false);
        }
        if (loading != null && !activity.isFinishing()) {
            loading.show();
        }
    }

    /**
     * Posted with zero delay, so it runs after the current message. A restart happens before the
     * dialog is dismissed, and the dismissal is skipped once the activity is finishing.
     */
    public void closeLoading(final boolean needRestart) {
        new Handler().postDelayed(() -> {
            if (needRestart) {
                restart();
            }
            if (activity != null && !activity.isFinishing()) {
                if (loading != null && loading.isShowing()) {
                    loading.cancel();
                    loading = null;
                }
            }
        }, 0);
    }

    /**
     * Drops the loading reference and persists the red-dot flag as false when the screen's view
     * model is destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (loading != null) loading = null;
        AppMk.getInstance().setBooleanValue("show_setting_day_mode_switcher_red_dot", false);
    }

    public void showClearCacheDialog() {
        new CommonDialog(activity).setmTitle(R.string.clear_cache).setContent(R.string.clear_cache_tip)
                .setPositiveButton(R.string.confirm, v -> {
                    // The cache size row is recomputed right after clearing so it shows the new
                    // size.
                    CacheUtil.clearAllCache(activity);
                    activity.initCacheSize();
                    SnackbarUtils.showSnackbar(R.string.success);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show();
    }

    /**
     * Applies the app language, then recreates the activity so its resources reload in that
     * language.
     */
    private void restart() {
        LocaleUtil.changeAppLanguage(activity);
        activity.recreate();
    }
}
