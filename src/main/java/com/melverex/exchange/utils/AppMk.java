/*
 * Keeps app-wide and per-user preferences in one named MMKV store: onboarding and tip flags, last
 * trading pairs, chart period, region, currency, locale and per-environment domain settings. Every
 * accessor reaches the store through the getInstance singleton and its private get(). Some keys
 * have the current user id from AccountMk in front (per-account flags) or the environment from
 * BaseUrl (domain and socket data), so the same key name holds separate values per account or per
 * environment. Currency changes are broadcast on RxBus. The symbol lookup prefers the server's
 * fiat list from BizMk before falling back to a fixed table. Signed domain lists are stored only
 * after their signature check passes.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.AppSPUtil;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.basiclib.utils.SettingSpUtil;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.Domain;
import com.melverex.exchange.entity.DomainResp;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.SignInAccount;
import com.melverex.exchange.events.ChangeCurrencyEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.aax_message_center.AaxSendMethodChannelKt;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Final singleton; every value lives in the MMKV instance opened in the constructor, apart from
 * the cached fiat currency held in currentMoneyCurrency.
 */
public final class AppMk {

    /**
     * Identifier of the MMKV instance; clear() wipes everything stored under it, including
     * per-user and per-environment keys.
     */
    private static final String ID = "block_app";
    private static AppMk instance;
    private static final String LAST_REGION = "last_chosen_region";
    private static final String NNED_TO_SHOW_GUIDE = "need_to_show_guide";
    private static final String NNED_TO_SHOW_USER_GUIDE = "need_to_show_user_guide";
    private static final String APP_OPEN_TIME = "app_open_time";
    private static final String NNED_TO_SHOW_TRANSFER_GUIDE = "need_show_transfer_guide";
    private static final String NNED_TO_SHOW_BUYING_GUIDE = "need_to_show_buying_guide";
    private static final String NNED_TO_SHOW_HELP_BUBBLE = "need_to_show_help_bubble";
    private static final String NNED_TO_SHOW_CALCULATOR = "need_to_show_calculator";
    private static final String NNED_TO_SHOW_NEW_BONUS = "need_to_show_new_bonus";
    private static final String NNED_TO_SHOW_ORDER_FILTER_TIP = "need_to_show_order_filter_tip";
    private static final String LAST_LOGIN_USER_ID = "login_info_id";
    private static final String LAST_LOGIN_USER_TYPE = "login_info_type";
    private static final String NNED_TO_SHOW_DEPOSIT_GUIDE = "need_show_deposit_guide";
    private static final String NNED_TO_SHOW_ADD_PAYMENT = "need_to_show_add_payment";
    private static final String LAST_SPOT_PAIR = "last_trade_spot_pair";
    private static final String LAST_MARGIN_SPOT_PAIR = "last_trade_margin_spot_pair";
    private static final String LAST_FUTURE_PAIR = "last_trade_future_pair";
    private static final String ONLINE_TIME = "online_time";
    private static final String DOMAIN_LIST = "domain_LIST";
    private static final String DOMAIN = "domain";
    private static final String MAIN_DOMAIN = "main_domain";
    private static final String IS_DOMAIN_AUTO = "is_domain_auto";
    private static final String DOMAIN_NAME = "domain_name";
    private static final String IS_BONUS_OPEN = "is_bonus_open";
    private static final String FUTURE_ORDERING_PRICE = "future_ordering_price";
    private static final String NNED_TO_SHOW_ETH_NOTE = "need_show_eth_note";
    private static final String NNED_TO_SHOW_BONUS_ORDER_NOTICE = "need_show_bonus_order_notice";
    private static final String HAS_SHOW_PAIR_FAV = "has_show_pair_fav";
    private static final String BRAND_NEW = "brand_new";
    /**
     * Seven days in milliseconds: 7 * 24 * 3600 * 1000 = 604,800,000, the quiet period used by
     * needToShowUpdateDialog.
     */
    private static final long NOTIFY_PERIOD = 7 * 24 * 3600 * 1000L;
    /**
     * One day in milliseconds, 86,400,000, used by needShowIn24H.
     */
    private static final long _24H = 24 * 3600 * 1000L;
    private static final String LAST_CHART_PERIOD = "last_chart_period";
    private static final String BASE_URL = "base_url";
    private static final String NNED_TO_SHOW_IDENTIFY_GUIDE = "identify_guide_show";
    private static final String READ_MESSAGE_IDS = "read_message_ids";
    private static final String SOCKET_SESSION_ID = "socket_session_id";
    private static final String USER_VERSION = "user_version_new";
    private static final String NNED_TO_SHOW_AVAX_NOTE = "need_show_avax_note";

    /**
     * Used only by getDomains to parse the stored domain response; CountryCode values go through
     * fastjson instead.
     */
    Gson gson = new Gson();

    private MMKV mmkv;

    /**
     * Opening a named MMKV instance requires MMKV to have been initialised first, so the first
     * getInstance call must come after that.
     */
    private AppMk() {
        mmkv = MMKV.mmkvWithID(ID);
    }


    /**
     * Lazily creates the single instance while holding the class lock, so concurrent first calls
     * cannot build two stores; the lock is taken on every call, not only the first.
     */
    public static AppMk getInstance() {
        synchronized (AppMk.class) {
            if (instance == null) {
                instance = new AppMk();
            }
        }
        return instance;
    }

    private MMKV get() {
        return mmkv;
    }


    /**
     * 设置最后一次登录的用户
     */
    public void setLastLoginUser(SignInAccount account, CountryCode code) {
        // A null account leaves the stored user and the stored region unchanged, because
        // setLastRegion is never reached.
        if (account == null) {
            return;
        }
        get().encode(LAST_LOGIN_USER_ID, account.signInId);
        get().encode(LAST_LOGIN_USER_TYPE, account.type);
        // A null code here clears the saved region to an empty string instead of keeping the
        // previous one.
        setLastRegion(code);
    }

    /**
     * Maps null to an empty string so the emptiness check below works for both null and "".
     */
    private String handleEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 返回最后一次登录的用户,需要null处理
     */
    public SignInAccount getLastLoginUser() {
        // Type falls back to 0 when nothing was saved; the id alone decides whether a user exists.
        String id = get().decodeString(LAST_LOGIN_USER_ID, "");
        int type = get().decodeInt(LAST_LOGIN_USER_TYPE, 0);
        if (handleEmpty(id).isEmpty()) {
            return null;
        }
        return new SignInAccount(type, id);
    }


    /**
     * 最新定位经纬度
     */
    public String getLatestLocation() {
        // Returns the "longitude,latitude" pair written by setLatestLocation, or "" if none was
        // saved; callers must split it themselves.
        return get().decodeString("longitude_latitude", "");
    }

    public void setLatestLocation(String longitude, String latitude) {
        get().encode("longitude_latitude", longitude + "," + latitude);
    }


    public String getLatestLocationCountry() {
        return get().decodeString("latest_country", "");
    }

    /**
     * Stored as "country,countryCode" in one string under a single key.
     */
    public void setLatestLocationCountry(String country, String countryCode) {
        get().encode("latest_country", country + "," + countryCode);
    }

    /**
     * 保存上一次选择的K线周期
     */
    public void setLastChartPeriod(int period) {
        Log.w("chart-period", "set " + period);
        get().encode(LAST_CHART_PERIOD, period);
    }


    public int getLastChartPeriod() {
        // Defaults to 15 when no period was saved; both setter and getter log the value at warning
        // level under the chart-period tag.
        int result = get().decodeInt(LAST_CHART_PERIOD, 15);
        Log.w("chart-period", "get " + result);
        return result;
    }

    /**
     * 保存上一次选择的用户地区
     */
    public void setLastRegion(CountryCode countryCode) {
        // Null writes an empty string, which getLastCountryCode treats as "no region".
        if (countryCode == null) {
            get().encode(LAST_REGION, "");
        } else {
            // Serialised with fastjson, and getLastCountryCode parses it back with the same
            // library, so the field names must stay compatible between the two.
            String data = JSON.toJSONString(countryCode);
            get().encode(LAST_REGION, data);
        }
    }

    public CountryCode getLastCountryCode() {
        String data = get().decodeString(LAST_REGION, null);
        // An absent key (null default) and a cleared region ("") both return null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JSON.parseObject(data, CountryCode.class);
    }

    public void setBrandNew() {
        get().encode(BRAND_NEW, 1);
    }

    /**
     * Three states: -1 means never written here, 1 means setBrandNew was called, anything else
     * counts as brand new.
     */
    public boolean isBrandNew() {
        int ret = get().decodeInt(BRAND_NEW, -1);
        // With no value in MMKV, the answer comes from the older AppSPUtil preferences, so the
        // flag written there still applies.
        if (ret == -1) {
            return AppSPUtil.getInstance(App.getContext()).isNeverSetShield_d();
        }
        // Example: after setBrandNew() stores 1, this returns false.
        return ret != 1;
    }


    public void setHasShowPairFav() {
        get().encode(HAS_SHOW_PAIR_FAV, 1);
    }

    /**
     * Only the value 1 written by setHasShowPairFav counts; the default -1 and any other number
     * read as not shown.
     */
    public boolean hasShowPairFav() {
        int ret = get().decodeInt(HAS_SHOW_PAIR_FAV, -1);
        return ret == 1;
    }

    /**
     * The key is the user id followed by the suffix, so each account sees the identity guide once.
     */
    public void setShownIdentifyGuide() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_IDENTIFY_GUIDE, "was_shown");
    }

    /**
     * Any non-empty stored string hides the guide; an absent key decodes to "" and means it should
     * be shown.
     */
    public boolean isNeedToShowIdentifyGuide() {
        return TextUtils.isEmpty(get().decodeString(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_IDENTIFY_GUIDE, ""));
    }


    public void setBaseUrl(String url) {
        get().encode(BASE_URL, url);
    }

    /**
     * An empty stored URL falls back to the one kept in AppSPUtil, so a blank setBaseUrl call
     * brings back that value.
     */
    public String getBaseUrl() {
        String ret = get().decodeString(BASE_URL, "");
        if (TextUtils.isEmpty(ret)) {
            ret = AppSPUtil.getInstance(App.getContext()).getBaseUrl_d();
        }
        return ret;
    }

    public void setMoneyUnit(String unit, boolean isFromSDK) {
        // Setting the unit already stored returns early, so no event is sent and nothing is
        // forwarded.
        if (TextUtils.equals(unit, get().decodeString("MoneyUnit", "")))
            return;
        get().encode("MoneyUnit", unit);
        // Listeners on RxBus learn of the change only after the new unit is written, so a lookup
        // made from the event sees it.
        RxBus.getInstance().send(RxCodeConstants.ENVENT_CHANGE_CURRENCY, new ChangeCurrencyEvent());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("legalTender", unit);
        // The {"legalTender": unit} payload goes out through the method channel only when the
        // change came from the SDK side.
        if (!isFromSDK) return;
        AaxSendMethodChannelKt.sendLegalTenderInfo(jsonObject.toString());
    }

    public String getMoneyUnit() {
        return getMoneyUnit(App.getContext());
    }

    /**
     * Reading the unit may also write it: an empty value or "CNY" is replaced with the currency of
     * the default locale, and that replacement is persisted.
     */
    public String getMoneyUnit(Context context) {
        String unit = get().decodeString("MoneyUnit", "");
        // Example: a stored "CNY" is never returned; if the locale currency is "USD", "USD" is
        // saved and returned.
        if (TextUtils.isEmpty(unit) || TextUtils.equals(unit, "CNY")) {
            unit = LocaleUtil.getCurrencyByDefaultLocale(context);
            get().encode("MoneyUnit", unit);
        }
        return unit;
    }

    /**
     * Fiat entry matched during the last getMoneySymbol() call; it is valid only while its code
     * equals the current money unit.
     */
    private FiatCurrencyLimits.FiatCurrency currentMoneyCurrency;

    /**
     * Drops the cached entry so the next getMoneySymbol() looks it up again in the fiat list.
     */
    public void resetCurrentMoneyCurrency() {
        currentMoneyCurrency = null;
    }

    /**
     * 获得法币的法币符号
     */
    public String getMoneySymbol() {
        // getMoneyUnit() can itself replace and persist the unit, so the cache is checked against
        // that current value.
        String moneyUnit = getMoneyUnit();
        // A cached entry for another code (say "EUR" while the unit is now "USD") is skipped, and
        // the lookup below refreshes the cache.
        if (currentMoneyCurrency != null && TextUtils.equals(moneyUnit, currentMoneyCurrency.getCode())) {
            return currentMoneyCurrency.getSymbol();
        }
        return getMoneySymbol(moneyUnit, true);
    }

    /**
     * 获取换币的法币符号
     *
     * @return 符号字符串 如：$ ￥
     */
    public String getMoneySymbol(String currency) {
        return getMoneySymbol(currency, false);
    }

    /**
     * Looks up the symbol in the fiat list provided by BizMk first; only a match there can update
     * currentMoneyCurrency, and only when assignToCurrentMoneyCurrency is true.
     */
    public String getMoneySymbol(String currency, boolean assignToCurrentMoneyCurrency) {
        FiatCurrencyLimits fiatCurrencyLimit = BizMk.getInstance().getFiatCurrencyLimit();

        // A missing limit object or list is not an error; the lookup moves straight to the fixed
        // table.
        if (fiatCurrencyLimit != null) {
            List<FiatCurrencyLimits.FiatCurrency> list = fiatCurrencyLimit.getVisibleCurrencies();
            if (list != null) {
                for (FiatCurrencyLimits.FiatCurrency coin : list) {
                    if (TextUtils.equals(currency, coin.getCode())) {
                        if (assignToCurrentMoneyCurrency) {
                            currentMoneyCurrency = coin;
                        }
                        return coin.getSymbol();
                    }
                }
            }
        }

        // Null or empty currency yields ""; the switch below would otherwise throw on null.
        if (TextUtils.isEmpty(currency)) {
            return "";
        } else {
            // Fixed fallback table for when the server list has no match, e.g. "HKD" gives "HK$";
            // codes not listed fall through to "".
            switch (currency) {
                case "JPY":
                case "CNH":
                case "CNY":
                    return "¥";
                case "USD":
                    return "$";
                case "HKD":
                    return "HK$";
                case "TWD":
                    return "NT$";
                case "RUB":
                    return "₽";
                case "SGD":
                    return "S$";
                case "KRW":
                    return "₩";
                case "EUR":
                    return "€";
                case "TRY":
                    return "₤";
            }
        }

        return "";
    }

    /**
     * Per-user flag that defaults to true until setShownBuyingGuide writes false for the current
     * user id; the other per-user need/setShown pairs below work the same way.
     */
    public boolean needToShowBuyingGuide() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_BUYING_GUIDE, true);
    }

    public void setShownBuyingGuide() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_BUYING_GUIDE, false);
    }

    public boolean needToShowAddPayment() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_ADD_PAYMENT, true);
    }

    public void setShownAddPayment() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_ADD_PAYMENT, false);
    }


    public boolean needToShowCalculator() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_CALCULATOR, true);
    }

    public void setShownCalculator() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_CALCULATOR, false);
    }

    public boolean needToShowNewBonus() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_NEW_BONUS, true);
    }

    public void setShownNewBonus() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_NEW_BONUS, false);
    }

    public boolean needToShowOrderFilterTip() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_ORDER_FILTER_TIP, true);
    }

    public void setShownOrderFilterTip() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_ORDER_FILTER_TIP, false);
    }


    /**
     * Writes a flag that needToShowUserGuide does not read; that method returns false without
     * touching storage.
     */
    public void setShownGuideUserPage() {
        get().encode(NNED_TO_SHOW_USER_GUIDE, false);
    }

    public boolean needToShowUserGuide() {
        return false;
    }

    /**
     * Returns DEFAULT_VERSION (-1) when no user version has been stored.
     */
    public int getUserVersion(){
        return get().decodeInt(USER_VERSION,DEFAULT_VERSION);
    }

    public void setUserVersion(int version){
        get().encode(USER_VERSION,version);
    }

    /**
     * The literal suffix is part of the key, so changing it resets the flag to true for every
     * device; the help-bubble key uses the same suffix.
     */
    public boolean needToShowGuidePage() {
        return get().decodeBool(NNED_TO_SHOW_GUIDE + "_3.3.7", true);
    }

    public void setShownGuidePage() {
        get().encode(NNED_TO_SHOW_GUIDE + "_3.3.7", false);
    }

    public boolean needToShowHelpBubble() {
        return get().decodeBool(NNED_TO_SHOW_HELP_BUBBLE + "_3.3.7", true);
    }

    public boolean needShowDepositGuide() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_DEPOSIT_GUIDE, true);
    }

    public void setShowDepositGuide() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_DEPOSIT_GUIDE, false);
    }

    public void setShownHelpBubble() {
        get().encode(NNED_TO_SHOW_HELP_BUBBLE + "_3.3.7", false);
    }

    /**
     * Read-then-write of the launch counter: starts at 0, so the first call stores 1.
     */
    public void increaseOpenTime() {
        int cur = getOpenTime();
        get().encode(APP_OPEN_TIME, cur + 1);
    }

    public int getOpenTime() {
        return get().decodeInt(APP_OPEN_TIME, 0);
    }


    /**
     * 保存语言
     */
    public void saveLocale(String localize, boolean isFromSDK) {
        get().encode("locale", localize);
    }


    /**
     * Returns "-" when no locale has been saved, which callers can tell apart from a saved value.
     */
    public String getSelectLocale() {
        return get().decodeString("locale", "-");
    }

    /**
     * Takes locale and currency from the device default locale (null is passed as the locale),
     * writes the locale both here and in SettingSpUtil, and forwards fromMy as the SDK flag to
     * both saves.
     */
    public void setDefault(Context context, boolean fromMy) {
        saveLocale(LocaleUtil.getLocaleTagByLocale(null), fromMy);
        SettingSpUtil.getInstance(context).saveLocale(LocaleUtil.getLocaleTagByLocale(null));
        setMoneyUnit(LocaleUtil.getCurrencyByDefaultLocale(context), fromMy);
    }

    /**
     * The version string itself is the key, holding the time in milliseconds when "later" was
     * chosen for that version.
     */
    public void setUpdateLater(String version) {
        get().encode(version, System.currentTimeMillis());
    }

    /**
     * 保存导航栏高度
     * setNavigationBarHeight
     *
     * @param height height
     */
    public void setNavigationBarHeight(int height) {
        Log.v("setNavigationBarHeight", "height = " + height);
        get().encode("navigationBarHeight", height);
    }

    public int getNavigationBarHeight() {
        return get().decodeInt("navigationBarHeight", 0);
    }

    /**
     * Example: a version never postponed reads 0, so the difference exceeds 604,800,000 ms and the
     * dialog shows; after setUpdateLater it stays hidden for seven days.
     */
    public boolean needToShowUpdateDialog(String version) {
        long time = get().decodeLong(version, 0L);
        return System.currentTimeMillis() - time > NOTIFY_PERIOD;
    }

    /**
     * Removes every key in this MMKV instance, including the last login user, the domain lists and
     * all per-user flags.
     */
    public void clear() {
        get().clear();
    }

    /**
     * Read message ids are a string set kept per user; an empty id or a missing or empty set
     * counts as unread.
     */
    public boolean isRead(String id) {
        if (TextUtils.isEmpty(id)) return false;
        // Uses the SharedPreferences-style getStringSet that MMKV also offers, so it reads the
        // same store as the encode/decode calls.
        Set<String> ids = get().getStringSet(AccountMk.getInstance().getUserId() + READ_MESSAGE_IDS, null);
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        return ids.contains(id);
    }

    /**
     * Adds the id to the current user's set and writes the whole set back; an empty id is ignored.
     */
    public void readSystemMessage(String id) {
        if (TextUtils.isEmpty(id)) return;
        Set<String> ids = get().getStringSet(AccountMk.getInstance().getUserId() + READ_MESSAGE_IDS, null);
        // First read message for this user: no stored set yet, so a new one is created.
        if (ids == null) {
            ids = new HashSet<>();
        }
        ids.add(id);
        get().putStringSet(AccountMk.getInstance().getUserId() + READ_MESSAGE_IDS, ids);
    }

    /**
     * Written with putString, which reaches the same store that getLastDebugUrl reads with
     * decodeString.
     */
    public void setLastDebugUrl(String url) {
        get().putString("debug_url", url);
    }

    public String getLastDebugUrl() {
        return get().decodeString("debug_url", "");
    }

    /**
     * Expects a JSON object with "data" and "sign" strings; the raw response is saved under the
     * environment-prefixed list key only when EncryptManager.checkSign accepts that pair.
     */
    public void saveDomains(String domainStr) {
        try {
            // Null or empty input returns before anything is parsed or stored.
            if (TextUtils.isEmpty(domainStr)) return;
            // Malformed JSON or a missing "data"/"sign" field throws; the catch logs it and
            // nothing is saved.
            org.json.JSONObject jsONObject = new org.json.JSONObject(domainStr);
            if (EncryptManager.checkSign(jsONObject.getString("data"), jsONObject.getString("sign"))) {
                get().encode(BaseUrl.getInstance().getEnv(App.getContext()) + DOMAIN_LIST, domainStr);
            }
            // Runs even when the signature check fails, so the main domain is then taken from the
            // list stored earlier, if any.
            saveMainDomain();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first domain whose main flag is set and saves it as the main domain of the current
     * environment; with no stored list, or no main entry, the saved main domain is left as it was.
     */
    public void saveMainDomain() {
        if (getDomains() != null) {
            for (Domain domain : getDomains()) {
                if (domain.getMain()) {
                    setMainDomain(BaseUrl.getInstance().getEnv(App.getContext()), domain.getDomain());
                    break;
                }
            }
        }
    }

    /**
     * Parses the stored response for the current environment with Gson and returns its data lines;
     * a missing key, bad JSON or a null data object all end in null.
     */
    public List<Domain> getDomains() {
        // decodeString without a default gives null for a missing key, which the isEmpty check
        // below covers.
        String domainStr = get().decodeString(BaseUrl.getInstance().getEnv(App.getContext()) + DOMAIN_LIST);
        try {
            if (!TextUtils.isEmpty(domainStr)) {
                DomainResp domainResp = gson.fromJson(domainStr, DomainResp.class);
                return domainResp.getData().getLines();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setLastSpot(String spot) {
        get().encode(LAST_SPOT_PAIR, spot);
    }

    /**
     * Defaults to "BTCUSDT" when no spot pair was saved; the margin and futures getters follow the
     * same pattern with their own defaults.
     */
    public String getLastSpot() {
        return get().decodeString(LAST_SPOT_PAIR, "BTCUSDT");
    }

    public void setLastMarginSpot(String pair) {
        get().encode(LAST_MARGIN_SPOT_PAIR, pair);
    }

    public String getLastMarginSpot() {
        return get().decodeString(LAST_MARGIN_SPOT_PAIR, "BTCUSDT");
    }


    public void setLastFuture(String spot) {
        get().encode(LAST_FUTURE_PAIR, spot);
    }

    public String getLastFuture() {
        return get().decodeString(LAST_FUTURE_PAIR, "BTCUSDTFP");
    }

    public void setOnlineTime(String time) {
        get().encode(ONLINE_TIME, time);
    }

    /**
     * Stored and returned as a string; "5" is the value when nothing was saved.
     * getFutureOrderPrice works the same way with a default of "2".
     */
    public String getOnlineTime() {
        return get().decodeString(ONLINE_TIME, "5");
    }

    public void setFutureOrderPrice(String price) {
        get().encode(FUTURE_ORDERING_PRICE, price);
    }

    public String getFutureOrderPrice() {
        return get().decodeString(FUTURE_ORDERING_PRICE, "2");
    }

    public boolean needShowTransferGuide() {
        return get().decodeBool(NNED_TO_SHOW_TRANSFER_GUIDE, true);
    }

    public void setShowTransferGuide() {
        get().encode(NNED_TO_SHOW_TRANSFER_GUIDE, false);
    }

    public boolean needShowETHNote() {
        return get().decodeBool(NNED_TO_SHOW_ETH_NOTE, true);
    }

    public void setShowETHNote() {
        get().encode(NNED_TO_SHOW_ETH_NOTE, false);
    }

    public boolean needShowAVAXNote() {
        return get().decodeBool(NNED_TO_SHOW_AVAX_NOTE, true);
    }

    public void setShowAVAXNote() {
        get().encode(NNED_TO_SHOW_AVAX_NOTE, false);
    }

    public boolean needShowBonusOrderNotice() {
        return get().decodeBool(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_BONUS_ORDER_NOTICE, true);
    }

    public void setShowBonusOrderNotice() {
        get().encode(AccountMk.getInstance().getUserId() + NNED_TO_SHOW_BONUS_ORDER_NOTICE, false);
    }

    /**
     * The caller picks the key; the stored value is the current time in milliseconds, read back by
     * getLastShowTime.
     */
    public void setLastShowTime(String key) {
        get().encode(key, System.currentTimeMillis());
    }

    /**
     * -1 means the key was never written; needShowIn24H and needShowInTomorrow treat any negative
     * value as "never shown".
     */
    public Long getLastShowTime(String key) {
        return get().decodeLong(key, -1);
    }

    /**
     * Example: shown 25 hours ago gives 90,000,000 > 86,400,000, so it shows again; shown 23 hours
     * ago it does not.
     */
    public boolean needShowIn24H(String key) {
        long lastShow = getInstance().getLastShowTime(key);
        return lastShow < 0 || System.currentTimeMillis() - lastShow > _24H;
    }

    /**
     * Unlike needShowIn24H, this relies on getOffectDay of now and the last show reaching at least
     * 1 instead of a fixed 24-hour span.
     */
    public boolean needShowInTomorrow(String key) {
        long lastShow = getInstance().getLastShowTime(key);
        return lastShow < 0 || MaDateUtil.getOffectDay(System.currentTimeMillis(), lastShow) >= 1;
    }

    /**
     * Domain, main domain, domain name and the auto flag are all keyed by the environment string
     * passed in, so each environment keeps its own set.
     */
    public void setMainDomain(String env, String domain) {
        get().encode(env + MAIN_DOMAIN, domain);
    }

    public String getMainDomain(String env) {
        return get().decodeString(env + MAIN_DOMAIN, "");
    }

    public void setDomain(String env, String domain) {
        get().encode(env + DOMAIN, domain);
    }

    public String getDomain(String env) {
        return get().decodeString(env + DOMAIN, "");
    }

    public void setDomainName(String env, String domain) {
        get().encode(env + DOMAIN_NAME, domain);
    }

    public String getDomainName(String env) {
        return get().decodeString(env + DOMAIN_NAME, "");
    }

    /**
     * Keyed by the current environment from BaseUrl, so switching environments reads a different
     * session id.
     */
    public void setSocketSessionId(String socketSessioId) {
        String env = BaseUrl.getInstance().getEnv(App.getContext());
        get().encode(env + SOCKET_SESSION_ID, socketSessioId);
    }

    public String getSocketSessionId() {
        String env = BaseUrl.getInstance().getEnv(App.getContext());
        return get().decodeString(env + SOCKET_SESSION_ID, "");
    }

    /**
     * Domain selection counts as automatic (true) until setDomainAuto stores a value for that
     * environment.
     */
    public boolean isDomainAuto(String env) {
        return get().decodeBool(env + IS_DOMAIN_AUTO, true);
    }

    public void setDomainAuto(String env, boolean isDomainAuto) {
        get().encode(env + IS_DOMAIN_AUTO, isDomainAuto);
    }

    public boolean isBonusOpen() {
        return get().decodeBool(IS_BONUS_OPEN, false);
    }

    public void setBonusOpen(boolean value) {
        get().encode(IS_BONUS_OPEN, value);
    }

    /**
     * Generic accessors for keys chosen by the caller; the second argument of each getter is the
     * default returned when the key is absent.
     */
    public void setIntValue(String key, int value) {
        get().encode(key, value);
    }

    public int getIntValue(String key, int value) {
        return get().decodeInt(key, value);
    }

    public void setLongValue(String key, long value) {
        get().encode(key, value);
    }

    public long getLongValue(String key, int value) {
        return get().decodeLong(key, value);
    }

    public void setBooleanValue(String key, boolean value) {
        get().encode(key, value);
    }

    public Boolean getBooleanValue(String key, boolean value) {
        return get().decodeBool(key, value);
    }

    public void setStringValue(String key, String value) {
        get().encode(key, value);
    }

    public String getStringValue(String key, String value) {
        return get().decodeString(key, value);
    }

    /**
     * Joins the list with commas into one string; an item that itself contains a comma cannot be
     * told apart after splitting.
     */
    public void saveHomeMenuClick(List<String> list) {
        get().encode(HOME_MENU_CLICK_CACHE, TextUtils.join(",", list));
    }

    /**
     * Returns the comma-joined string, or null when nothing has been saved, since no default is
     * given.
     */
    public String getHomeMenuClick() {
        return get().decodeString(HOME_MENU_CLICK_CACHE);
    }

    /**
     * Public key names exposed for callers, such as with the generic get/set*Value accessors.
     */
    public static final String SHOW_SETTING_NEW = "show_setting_new";
    public static final String SHOW_ORDER_LAYOUT_GUIDE = "show_order_layout_guide";
    public static final String SHOW_SETTING_DAY_MODE_SWITCHER_RED_DOT = "show_setting_day_mode_switcher_red_dot";
    public static final String SHOW_DAY_MODE_REMINDER = "show_day_mode_reminder";
    public static final String DEFAULT_DEPOSIT_COIN_CODE = "default_deposit_coin_code";
    public static final String NEED_TO_SHOW_FIAT_TAB_GUIDE = "need_to_show_fiat_tab_guide";
    public static final String NEED_TO_SHOW_FIAT_DEPOSIT_GUIDE = "need_to_show_fiat_deposit_guide";
    public static final String KEY_DEPOSIT_LAST_SHOW_TIME = "deposit_last_show_time";
    public static final String SHOW_PROFIT_AND_LOSS_ANALYSIS = "show_profit_and_loss_analysis";
    public static final String LAST_CURRENCY_SELECT_INDEX_KEY = "last_currency_select_index_key";
    public static final String WALLET_INNER_TIP_COUNT = "wallet_inner_tip_count";
    public static final String WALLET_TRANSFER_TIP_COUNT = "wallet_transfer_tip_count";

    public static final String FUTURE_UNIT = "future_unit";

    public static final String TRANSFER_FROM = "transfer_from";
    public static final String TRANSFER_TO = "transfer_to";

    public static final String MARGIN_TRADING_TYPE = "margin_trading_type";
    public static final String NEED_TO_SHOW_MARGIN_GUIDE_ORDINARY = "need_to_show_margin_guide_ordinary";
    public static final String NEED_TO_SHOW_MARGIN_GUIDE_AUTO = "need_to_show_margin_guide_auto";
    public static final String NEED_TO_SHOW_MARGIN_GUIDE_TRANSFER = "need_to_show_margin_guide_transfer";
    public static final String MARIN_SHOW_CONFIRM_TIP = "margin_show_confirm_tip";

    /**
     * Unlike the per-user flags above, the user id goes after the prefix: user "42" gives
     * "user_margin_questionnaire_submitted42"; getUserWalletUpdate builds its key the same way.
     */
    public String getUserMarginQuestionnaireSubmitted() {
        return USER_MARGIN_QUESTIONNAIRE_SUBMITTED + AccountMk.getInstance().getUserId();
    }

    private static final String USER_MARGIN_QUESTIONNAIRE_SUBMITTED = "user_margin_questionnaire_submitted";

    public String getUserWalletUpdate() {
        return USER_WALLET_UPDATE + AccountMk.getInstance().getUserId();
    }

    private static final String USER_WALLET_UPDATE = "user_wallet_update";

    /**
     * DEFAULT_VERSION is what getUserVersion returns when no version has been stored.
     */
    public static final int DEFAULT_VERSION = -1;
    public static final int CONCISE_VERSION = 1;
    public static final int PROFESSIONAL_VERSION = 0;

    public static final String SPOT_BANNER = "spot_race_banner";
    public static final String FUTURES_BANNER = "futures_race_banner";

    public static final String SEARCH_HISTORY_LIST = "search_history_list";

    public static final String FUTURES_BALANCE_INSUFFICIENT = "futures_balance_insufficient";

    public static final String NEED_TO_SHOW_MINIMUM_DEPOSIT_GUIDE = "need_to_show_minimum_deposit_guide";

    public static final String NEED_TO_SHOW_STOP_LIMIT_OPEN_ORDER = "need_to_show_stop_limit_open_order";

    public static final String NEED_TO_SHOW_OTC_DEPOSIT_GUIDE = "need_to_show_otc_deposit_guide";

    public static final String LAYOUT_IS_LEFT = "layout_is_left";

    public static final String NEED_TO_SHOW__BTC_SAT_GUIDE = "need_to_show_btc_sat_guide";
    public static final String NEED_SHOW_STOP_LOSS_RISK_NOTICE="need_show_stop_loss_risk_notice";
    public static final String NEED_SHOW_AUTO_MARGIN_RISK_NOTICE="need_show_auto_margin_risk_notice";
    public static final String NEED_TO_SHOW_SPOT_TRADE_BTC_SAT_GUIDE = "need_to_show_spot_trade_btc_sat_guide";
    public static final String NEED_TO_SHOW_SPOT_DETAIL_BTC_SAT_GUIDE = "need_to_show_spot_detail_btc_sat_guide";
    public static final String NEED_TO_SHOW_AUTO_MARGIN_GUIDE = "need_to_show_auto_margin_guide";


    public static final String NEED_TO_SHOW_VERSION_SWITCH_GUIDE = "need_to_show_version_switch_guide";

    public static final String NEED_TO_SHOW_DEPOSIT_REF_NUMBER_TIP = "need_to_show_deposit_ref_number_tip";

    public static final String IS_CLOSE_DEPOSIT_ARRIVAL_TIP_KEY = "is_close_deposit_arrival_tip_key";

    public static final String NEED_TO_SHOW_OPTIMAL_5_GUIDE = "need_to_show_optimal_5_guide";
    public static final String NEED_TO_SHOW_MY_PRICE_REMINDER_TIP = "need_to_show_my_price_reminder_tip";

    /**
     * Key under which saveHomeMenuClick stores the comma-joined menu list.
     */
    public static final String HOME_MENU_CLICK_CACHE = "HomeMenuClickCache";
    public static final String IS_RESTRICTION_CHINA_TRADE = "is_restriction_china_trade";
    public static final String IS_SATOSHI_VALUATION = "is_satoshi_valuation";

    public static final String NEED_TO_SHOW_SATOSHI_GUIDE = "need_to_show_satoshi_guide";


    public static final String NEED_TO_SHOW_PRICE_REMINDER = "need_to_show_price_reminder";

    public static final String NEED_TO_SHOW_QUANTITY = "need_to_show_quantity";


    public static final String NEED_TO_SHOW_SPOT_DETAIL_TIE_GUIDE = "need_to_show_spot_detail_tie_guide";



}
