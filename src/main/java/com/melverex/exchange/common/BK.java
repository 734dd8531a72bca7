/*
 * String keys that callers share when putting and reading entries, so both sides name an entry
 * identically.
 */
package com.melverex.exchange.common;

public class BK {
    /**
     * TITLE and TEXT_TITLE are different keys (bundle_key_title versus bundle_title), so a value
     * stored under one is not found under the other.
     */
    public final static String TITLE = "bundle_key_title";
    public final static String TEXT_TITLE = "bundle_title";
    public final static String TEXT_CONTEN = "bundle_content";
    public final static String URL = "bundle_key_url";
    public final static String NEXT_PAGE = "bundle_key_next_page";
    public final static String START_NOW = "bundle_key_start_now";
    public final static String SECURITY_TOUCHID = "bundle_key_tohchid";
    /**
     * ITEM_DATA and DATA are distinct keys; every value in this class differs, and a collision
     * would let one entry overwrite another.
     */
    public final static String ITEM_DATA = "bundle_key_item_date";//item数据
    public final static String METHOD_TYPE = "bundle_key_method_type";
    public final static String PASSWORD = "bundle_key_password";
    public final static String HAS_FIXED_TITLE = "bundle_has_fixed_title";
    public final static String DATA = "bundle_key_date";
    public final static String ID = "bundle_key_id";
    public final static String CAN_BACK = "bundle_can_back";
    public final static String COIN_CODE = "bundle_key_coin_code";
    public final static String COIN_REQUEST_CODE = "bundle_key_request_code";
    public final static String CHAIN = "bundle_key_chain";
    public final static String IS_SHOW_MEMO = "bundle_key_is_show_memo";
}
