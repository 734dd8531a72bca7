/*
 * Declares only int constants that label events, with values from 1 to 53 and no instances or
 * methods. As compile-time constants they are copied into each class that reads them, so a changed
 * value takes effect there only after that class is recompiled. Because they are plain ints,
 * nothing in the type system ties a code to any event class.
 */
package com.melverex.exchange.events;

public class RxCodeConstants {

    /**
     * The modifiers appear as both final static and static final across the list; the two orders
     * mean the same thing.
     */
    public final static int RN_EVENT_SELECT_TAB = 1;
    public final static int RN_EVENT_RESTART_APP = 2;
    public final static int EVENT_LOGIN_REFRESH = 3;

    public static final int RN_EVENT_ENABLE_TOUCH_ID = 4;
    public static final int RN_EVENT_CHANGE_LOCALE = 5;
    public static final int RN_EVENT_SYNC_PROFILE = 6;
    /**
     * Declaration order does not follow value: 8 comes before 7, 9 sits further down, and 15 comes
     * before 13 and 14. Scan every entry before choosing a number; 53 is the highest in use.
     */
    public static final int ENVENT_OPEN_ORDER_BADGE = 8;
    public static final int ENVENT_REFRSH_OPEN_ORDER = 7;
    public static final int ENVENT_FISRT_INIT_MARKET_LIST = 10;
    public static final int ENVENT_CHANGE_CURRENCY = 11;
    public final static int ENVENT_PID_EXIT = 12;
    public final static int ENVENT_CHANGE_UP_DOWN_COLOR = 15;
    public final static int ENVENT_NET_RECONET = 13;
    public final static int ENVENT_UPDATE_PROFILE_DISPLAY = 14;
    public final static int ENVENT_UPDATE_FUND = 16;

    public final static int EVENT_INVALID_TOKEN = 9;
    public final static int EVENT_RELOAD_FAVORITE_PAIRS = 17;
    public final static int EVENT_PLACE_ORDER = 18;
    public final static int EVENT_ADD_PAYMENT_METHOD = 19;
    public final static int EVENT_SHOW_HIDE_BALANCE = 20;
    public final static int EVENT_SELECT_FUTURE = 21;
    public final static int EVENT_GO_FUTURE_TRADE = 22;
    public final static int EVENT_GO_SPOT_TRADE = 23;
    public final static int EVENT_OPEN_TRADE = 24;
    public final static int EVENT_REQ_BALANCE = 25;
    public final static int EVENT_REQ_MAINTAIN = 26;
    public final static int EVENT_FINISH_ATY = 27;
    public final static int EVENT_REFRESH_ATY = 28;
    public final static int EVENT_REFRESH_KYC_INFO = 29;
    public final static int EVENT_REFRESH_KYC_STATUS = 30;
    public final static int EVENT_USER_ASSETS = 31;
    public final static int EVENT_BTC_TOTAL_UNIT = 32;
    public final static int EVENT_FAV_SORT_UPDATE = 33;
    public final static int EVENT_SPOT_SORT_UPDATE = 34;
    public final static int EVENT_FUTURE_SORT_UPDATE = 35;
    public final static int EVENT_K_SETTING_UPDATE = 36;
    public final static int EVENT_WITHDRAW_TAB = 37;
    public final static int EVENT_KYC_STATUS_UPDATE = 38;
    public static final int EVENT_REFRESH_WITHDRAW_FEE = 39;
    public static final int EVENT_REFRESH_COLLECT = 40;
    public static final int EVENT_REFRESH_COLLECT_UI = 41;
    public static final int EVENT_NET_DISCONNECTED = 42;
    public static final int EVENT_FINISH_WITHDRAW = 43;
    public static final int EVENT_ADDRESS_EDIT = 44;
    public static final int EVENT_INNER_ASSETS = 45;
    public static final int EVENT_P2P_COUNTRY = 46;
    public static final int EVENT_FUTURES_QUANTITY_UNIT_SWITCH = 47;
    public static final int EVENT_COUPON_CENTER_SWITCH = 48;
    public static final int EVENT_APP_STATUS_CHANGE = 25;
    public static final int EVENT_TRANSFER_SUCCESS = 49;
    public static final int EVENT_OPEN_ORDER_PRICE = 50;
    public static final int EVENT_TRADING_PAIR = 51;
    public static final int EVENT_FINANCE_SUMMARY = 52;
    public static final int EVENT_ORDER_LAYOUT = 53;
}
