/*
 * Caches business data in the MMKV store "block_business", opened once in the private constructor
 * and reached through a lazily built singleton. Currency limits and coin limits are read instead
 * from CommonMK under the public keys CURS and TRADING_PAIR_NEW. Entries are decoded with Gson or
 * fastjson. Missing or unparsable data yields null, except getShortcuts, which falls back to the
 * defaults in Constant.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.NavResponse;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.entity.WalletCoins;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 业务数据
 */
public final class BizMk {

    private static final String ID = "block_business";
    public static final String CURS = "data_curs";//撮合业务汇率及限制值
    public static final String TRADING_PAIR_NEW = "data_setting_new";
    public static final String SETTINGS = "data_setting";
    private static final String FIAT_CURRENCIES = "data_fiat_currencies";
    private static final String SHORTCUTS = "data_shortcuts";
    private static final String LINKS = "data_links";
    private static final String WE_CHAT_QR_CODE = "we_chat_qr_code";
    private static final String WE_CHAT_ACCOUNT = "we_chat_account";
    private static final String WALLET_COINS = "wallet_coins";
    /**
     * getApolloStatus returns 0 when nothing is stored, so it equals this value only after a
     * write.
     */
    public static final int APOLLO_SURVIVE = 1;
    private static final String APOLLO_STATUS = "apollo_status";

    private MMKV mmkv;
    Gson gson;

    private MMKV get() {
        return mmkv;
    }

    private BizMk() {
        gson = new Gson();
        mmkv = MMKV.mmkvWithID(ID);
    }

    private static BizMk instance;

    public static BizMk getInstance() {
        synchronized (BizMk.class) {
            if (instance == null) {
                instance = new BizMk();
            }
        }
        return instance;
    }


    /**
     * Expects the JSON wrapped in BaseResponse and returns its data field. A parse failure is
     * swallowed silently and gives null.
     */
    public CurrencyLimits getCursLimit() {
        String json = CommonMK.decodeString(CURS);
        if (TextUtils.isEmpty(json)) return null;
        try {
            BaseResponse<CurrencyLimits> res = gson.fromJson(json, new TypeToken<BaseResponse<CurrencyLimits>>() {
            }.getType());
            if (res != null) {
                return res.data;
            }
        } catch (Exception e) {
        }
        return null;
    }


    public void saveFiatCurrencies(String data) {
        if (TextUtils.isEmpty(data)) return;
        // The current money currency is reset before the new data is stored, and only when the
        // data is non-empty.
        AppMk.getInstance().resetCurrentMoneyCurrency();//法币数据变了 重置
        get().encode(FIAT_CURRENCIES, data);
    }

    public FiatCurrencyLimits getFiatCurrencyLimit() {
        String json = get().decodeString(FIAT_CURRENCIES);
        try {
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, FiatCurrencyLimits.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveWalletCoins(WalletCoins walletCoins) {
        // Only a non-empty coin list is written. Null, empty, or a failed serialization leaves the
        // previously saved coins in place.
        if (walletCoins == null ||
                walletCoins.getCoins() == null ||
                walletCoins.getCoins().isEmpty()) return;
        String json = "";
        try {
            json = gson.toJson(walletCoins);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(json)) return;
        get().encode(WALLET_COINS, json);
    }

    public void delWalletCoins() {
        get().remove(WALLET_COINS);
    }

    public int getApolloStatus() {
        return get().decodeInt(APOLLO_STATUS, 0);
    }

    public WalletCoins getWalletCoins() {
        String json = get().decodeString(WALLET_COINS);
        try {
            if (!TextUtils.isEmpty(json)) {
                return gson.fromJson(json, new TypeToken<WalletCoins>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回币种的限制
     *
     * @return
     */
    public List<CoinLimit> getCoinLimits() {
        // Unwraps BaseResponse<TradingPair> from CommonMK and returns its trading-pair list. Null
        // comes back when the entry is absent, unparsable or lacks data.
        String json = CommonMK.decodeString(TRADING_PAIR_NEW);
        if (TextUtils.isEmpty(json)) return null;
        try {
            BaseResponse<TradingPair> data = gson.fromJson(json, new TypeToken<BaseResponse<TradingPair>>() {
            }.getType());
            if (data != null && data.data != null) {
                return data.data.getTradingPairs();
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void saveShortcuts(String shortcuts) {
        if (TextUtils.isEmpty(shortcuts)) return;
        // An identical stored string means the write is skipped.
        if (isShortcutsSame(shortcuts)) {
            return;
        }
        get().encode(SHORTCUTS, shortcuts);
    }

    public void saveLinks(String data) {
        if (TextUtils.isEmpty(data)) return;
        get().encode(LINKS, data);
    }

    //对比原来内容有无区别
    public boolean isShortcutsSame(String shortcuts) {
        String preShortCuts = get().decodeString(SHORTCUTS);
        return TextUtils.equals(preShortCuts, shortcuts);
    }

    public NavResponse getShortcuts() {
        String json = get().decodeString(SHORTCUTS);
        try {
            if (!TextUtils.isEmpty(json)) {
                NavResponse data = gson.fromJson(json, NavResponse.class);
                // Stored shortcuts are used only when the menu list is non-empty and its first
                // menu has items. A null items list throws inside the try and also ends in the
                // fallback.
                if (data.getAppKingKongMenus() != null && !data.getAppKingKongMenus().isEmpty()
                        && !data.getAppKingKongMenus().get(0).getItems().isEmpty()) {
                    return data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The built-in defaults cover every other case: nothing stored, a failed parse, or empty
        // menus.
        return new NavResponse(Constant.INSTANCE.getShortcuts(), Constant.getLinks());
    }

    public void saveWeChatQrContent(String url) {
        encodeString(WE_CHAT_QR_CODE, url);
    }

    public void saveWeChatAccount(String url) {
        encodeString(WE_CHAT_ACCOUNT, url);
    }

    public String getWeChatQrContent() {
        return decodeString(WE_CHAT_QR_CODE, "");
    }

    public String getWeChatAccount() {
        return decodeString(WE_CHAT_ACCOUNT, "");
    }

    private String handleEmpty(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }


    /**
     * Exposes raw string access to this store for keys chosen by the caller.
     */
    public void encodeString(String key, String value) {
        get().encode(key, value);
    }

    public String decodeString(String key, String defValue) {
        return get().decodeString(key, defValue);
    }


    /**
     * Each code gets its own flag under code + "_SLTP". This setter only ever writes true, so the
     * flag goes back to false only through clear().
     */
    public void setSLTPChecked(String code) {
        get().encode(code + "_SLTP", true);
    }

    public boolean getSLTPChecked(String code) {
        return get().decodeBool(code + "_SLTP", false);
    }

    //清除
    public void clear() {
        get().clear();
    }

}
