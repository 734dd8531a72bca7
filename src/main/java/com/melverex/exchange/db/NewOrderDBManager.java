/*
 * Records, per user and symbol, whether a new order is flagged, in the table that WcdbHelper
 * creates; each instance opens its own helper and writable connection on the shared database.
 * Every method tags or filters rows with the current id from AccountMk, and hasNew holds "1" when
 * a new order is flagged.
 */
package com.melverex.exchange.db;

import android.content.ContentValues;
import android.content.Context;

import com.melverex.exchange.utils.AccountMk;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

public class NewOrderDBManager {
    private SQLiteDatabase mDB;
    private WcdbHelper mDBHelper;

    public NewOrderDBManager(Context context) {
        mDBHelper = new WcdbHelper(context, DbConstant.DB_NAME, DbConstant.DB_PASS_WORD.getBytes(), null, DbConstant.VERSION_CODE, null);
        mDB = mDBHelper.getWritableDatabase();
    }

    public boolean addNewOrder(String json) {
        try {
            mDB.beginTransaction();
            Object[] bindArgs = new Object[]{AccountMk.getInstance().getUserId(), "1", json};
            // VALUES(null,?,?,?) depends on the column order _id, useId, hasNew, symbol set by
            // WcdbHelper: null lets AUTOINCREMENT fill _id, and the json argument lands in symbol.
            // No duplicate check is made, so each call adds a row.
            mDB.execSQL("INSERT INTO " + DbConstant.HAVE_NEW_ORDER_TAB + " VALUES(null,?,?,?)", bindArgs);
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    public boolean delNewOrderBySymbol(String symbol) {
        try {
            mDB.beginTransaction();
            mDB.delete(DbConstant.HAVE_NEW_ORDER_TAB, "symbol=? and useId=?",
                    new String[]{symbol, AccountMk.getInstance().getUserId()});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    public boolean getNewOrderBySymbol(String symbol) {
        boolean strName = false;
        int result = 0;
        // Counts the rows for this symbol and user whose hasNew is "1", and returns true when
        // there is at least one.
        Cursor cursor = mDB.rawQuery("select * from " + DbConstant.HAVE_NEW_ORDER_TAB + " where symbol=?  and useId=? and hasNew=?", new String[]{symbol, AccountMk.getInstance().getUserId(), "1"});
        try {
            while (cursor.moveToNext()) {
                result++;
            }
        } finally {
            cursor.close();
        }
        if (result > 0) {
            strName = true;
        }
        return strName;
    }

    public boolean updateNewOrderSymbol(String symbol, String newOrder) {
        ContentValues values = new ContentValues();
        // newOrder is stored as given, and only the value "1" makes getNewOrderBySymbol return
        // true; this method returns true when at least one row changed.
        values.put("hasNew", newOrder);
        // Matches on symbol and the current user, so only that user's rows change.
        return mDB.update(DbConstant.HAVE_NEW_ORDER_TAB, values, "symbol=? and useId=?",
                new String[]{symbol, AccountMk.getInstance().getUserId()}) > 0;
    }
}
