/*
 * Opens the shared database with a password through WCDB's SQLiteOpenHelper and owns the schema of
 * the new-order table; FavoritesDBManager creates the favourites tables itself.
 */
package com.melverex.exchange.db;

import android.content.Context;

import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

class WcdbHelper extends SQLiteOpenHelper {

    private Context mContext;

    public WcdbHelper(Context context, String name, byte[] password, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, password, factory, version, errorHandler);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file is first created, and it sets up the new-order
        // table alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DbConstant.HAVE_NEW_ORDER_TAB + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , useId VARCHAR(12),hasNew VARCHAR(2),symbol VARCHAR(32) )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onUpgrade runs when the stored version is below VERSION_CODE; creating the table if it
        // is absent gives an upgraded database the same schema that onCreate gives.
        if (newVersion == DbConstant.VERSION_CODE) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + DbConstant.HAVE_NEW_ORDER_TAB + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , useId VARCHAR(12),hasNew VARCHAR(2),symbol VARCHAR(32) )");
        }
    }

    boolean onDelete(String dbPath) {
        // dbPath is a name resolved under the app's database directory, and the result is the
        // library's success flag.
        return SQLiteDatabase.deleteDatabase(mContext.getDatabasePath(dbPath));
    }
}
