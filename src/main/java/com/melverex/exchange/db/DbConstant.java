/*
 * Holds the shared database name, schema version, password and table names used by the favourites
 * manager, the new-order manager and the open helper.
 */
package com.melverex.exchange.db;

public class DbConstant {

    public static final int VERSION_CODE = 2;

    public static final String DB_NAME = "aax_db";

    //收藏
    public static final String FAVORITES_TAB = "aax_favorites_tab";
    //新挂单
    public static final String HAVE_NEW_ORDER_TAB = "aax_new_order_tab";
    //访客
    public static final String FAVORITES_VISTOR_TAB = "aax_favorites_vistor_tab";

    public static final String DB_PASS_WORD = "YOUR_DB_PASSWORD";

}
