/*
 * Keeps each account's favourite trading pairs in a password-opened WCDB database, using one table
 * for logged-in users and a visitor table whose rows carry the user id "0". A single lazily built
 * instance opens the connection and creates both tables, and getInstance reopens the connection
 * whenever it finds it closed. Some methods choose the table and id from the current login state
 * through getFavoritesTabName and getCurrentUserId, while others take an explicit uid in which
 * empty or "0" means visitor. Reads drop duplicate pairs and reverse the cursor order, and writes
 * run in transactions that report failure as false.
 */
package com.melverex.exchange.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.AccountMk;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritesDBManager {
    private SQLiteDatabase mDB;
    private WcdbHelper mDBHelper;
    /**
     * The field is volatile so that a thread which skips the lock in getInstance still sees a
     * fully built instance.
     */
    private static volatile FavoritesDBManager INSTANCE = null;

    /**
     * The first caller builds the manager under the class lock. After closeDB clears INSTANCE, the
     * next call builds a new one, and every call reopens mDB through the helper if it has been
     * closed.
     */
    public static FavoritesDBManager getInstance() {
        //加同步安全
        if (INSTANCE == null) {
            synchronized (FavoritesDBManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FavoritesDBManager();
                }
            }
        }
        //如果线程操作时，将其他地方的sqlitedatabase关闭了，可以repoen一下。
        if (!INSTANCE.mDB.isOpen()) {
            INSTANCE.mDB = INSTANCE.mDBHelper.getWritableDatabase();
        }
        return INSTANCE;
    }

    private FavoritesDBManager() {
        // This needs App.getContext() to be ready. The helper's onCreate makes only the new-order
        // table, so both favourites tables are created here.
        mDBHelper = new WcdbHelper(App.getContext(), DbConstant.DB_NAME, DbConstant.DB_PASS_WORD.getBytes(), null, DbConstant.VERSION_CODE, null);
        mDB = mDBHelper.getWritableDatabase();

        createFavoritesTab(DbConstant.FAVORITES_TAB);
        createFavoritesTab(DbConstant.FAVORITES_VISTOR_TAB);

    }

    private void createFavoritesTab(String tabName) {
        // IF NOT EXISTS makes repeat calls a no-op; the table name is joined into the SQL text,
        // and only DbConstant names are passed in.
        String sql = "CREATE TABLE IF NOT EXISTS " + tabName + " (_id INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", useId VARCHAR(12)" +
                ",tradingPair VARCHAR(32))";
        mDB.execSQL(sql);
    }

    public boolean addFavoritesData(String json) {
        // Returns false for empty input or when the current account already has this pair, and
        // true only after the insert commits; an exception rolls back and returns false.
        if (TextUtils.isEmpty(json))
            return false;

        if (TextUtils.isEmpty(getFavoritesByTradingPair(json))) {
            try {
                mDB.beginTransaction();
                String sql = "INSERT INTO "
                        + getFavoritesTabName() +
                        " (useId, tradingPair) VALUES(?,?)";
                Object[] bindArgs = new Object[]{getCurrentUserId(), json};
                mDB.execSQL(sql, bindArgs);
                mDB.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                mDB.endTransaction();
            }
            return true;
        }
        return false;
    }

    public boolean addFavoritesList(List<String> jsonList) {
        // Either every row is stored or none is: a failed insert skips setTransactionSuccessful,
        // so endTransaction rolls back every row and the method returns false. A null list fails
        // the same way, and pairs are not checked for duplicates here.
        try {
            mDB.beginTransaction();
            for (String str : jsonList) {
                Object[] bindArgs = new Object[]{getCurrentUserId(), str};
                String sql = "INSERT INTO " + getFavoritesTabName()
                        + " (useId, tradingPair) "
                        + " VALUES(?,?)";
                mDB.execSQL(sql, bindArgs);
            }
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    public boolean delFavoritesByTradingPair(String trading) {
        // Returns true even when no row matched; it returns false only when the delete throws.
        try {
            mDB.beginTransaction();
            mDB.delete(getFavoritesTabName(), "useId=? and tradingPair=?",
                    new String[]{getCurrentUserId(), trading});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    /**
     * Returns the pair string of the first matching row, or null when there is none or reading
     * fails; the cursor is closed on every path once the query has run.
     */
    public String getFavoritesByTradingPair(String tradingPair) {
        String sql = "select * from " + getFavoritesTabName() + " where useId=? and tradingPair=?";
        Cursor cursor = mDB.rawQuery(sql, new String[]{getCurrentUserId(), tradingPair});
        try {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex("tradingPair"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return null;
    }

    public List<String> getFavoritesListData() {

        return getFavoritesListData(false);
    }

    private List<String> getFavoritesListData(boolean isVisitor) {
        List<String> userList = new ArrayList<>();
        try {
            Cursor cursor = getAllFavoritesInfo(isVisitor);
            // Duplicates are skipped with a linear contains check and the list is then reversed,
            // so rows A, B, A, C give C, B, A.
            while (cursor.moveToNext()) {
                String str = cursor.getString(cursor.getColumnIndex("tradingPair"));
                if (userList.contains(str)) {
                    continue;
                }
                userList.add(str);
            }
            cursor.close();
            Collections.reverse(userList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userList;
    }

    private Cursor getAllFavoritesInfo(boolean isVisitor) {
        // true always reads the visitor table with id "0"; false follows the login state, which
        // for a visitor also lands on the visitor table.
        String tabName = isVisitor ? DbConstant.FAVORITES_VISTOR_TAB : getFavoritesTabName();
        String sql = "select * from " + tabName + " where useId=?";
        return mDB.rawQuery(sql, new String[]{isVisitor ? "0" : getCurrentUserId()});
    }

    public boolean updateFavoritesByName(String oldName, String newName) {
        // This always targets the logged-in table and renames every row holding oldName, whatever
        // its user; it returns true when at least one row changed.
        ContentValues values = new ContentValues();
        values.put("tradingPair", newName);
        return mDB.update(DbConstant.FAVORITES_TAB, values, "tradingPair=?",
                new String[]{oldName}) > 0;
    }

    public void closeDB() {
        try {
            // INSTANCE is cleared even if close throws, so the next getInstance call builds a
            // fresh manager and helper.
            mDB.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        INSTANCE = null;
    }

    public Boolean deleteDatabase(String dbPath) {
        return mDBHelper.onDelete(dbPath);
    }

    public void deleteFavoritesData() {
        try {
            // Clears only the current account's rows. The catch ignores a table that does not
            // exist.
            mDB.delete(getFavoritesTabName(), "useId=?", new String[]{getCurrentUserId()});
            createFavoritesTab(getFavoritesTabName());
        } catch (Exception e) {
            //可能表不存在
        }

    }

    private String getFavoritesTabName() {
        if (AccountMk.getInstance().isLocalLogin())
            return DbConstant.FAVORITES_TAB;
        else
            return DbConstant.FAVORITES_VISTOR_TAB;
    }

    /**
     * A visitor gets the id "0", the same id the explicit-uid methods below use for the visitor
     * table.
     */
    private String getCurrentUserId() {
        if (AccountMk.getInstance().isLocalLogin())
            return AccountMk.getInstance().getUserId();
        else
            return "0";
    }

    //获取访客收藏
    public List<String> getVisitFavoritesListData() {

        return getUserFavoritesListData("0");
    }

    //获取最后一个用户收藏
    public List<String> getLastUserFavoritesListData() {
        // last_user_id is read from CommonMK storage; when it is absent, the default "0" makes
        // this return the visitor favourites.
        String lastUser = CommonMK.decodeString("last_user_id", "0");
        return getUserFavoritesListData(lastUser);
    }

    //获取指定用户收藏
    public List<String> getUserFavoritesListData(String uid) {
        List<String> userList = new ArrayList<>();
        try {
            boolean isVisitor;

            // An empty, null or "0" uid selects the visitor table with id "0"; any other uid, say
            // "123", reads the rows of the logged-in table whose useId is "123". The result is
            // de-duplicated and reversed as in getFavoritesListData.
            if ((TextUtils.isEmpty(uid)) || (TextUtils.equals("0", uid))) {

                isVisitor = true;
            } else {

                isVisitor = false;
            }
            String tabName = isVisitor ? DbConstant.FAVORITES_VISTOR_TAB : DbConstant.FAVORITES_TAB;
            String sql = "select * from " + tabName + " where useId=?";
            Cursor cursor = mDB.rawQuery(sql, new String[]{isVisitor ? "0" : uid});
            while (cursor.moveToNext()) {
                String str = cursor.getString(cursor.getColumnIndex("tradingPair"));
                if (userList.contains(str)) {
                    continue;
                }
                userList.add(str);
            }
            cursor.close();
            Collections.reverse(userList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userList;
    }

    //添加收藏
    public boolean addCurUserFavorites(String json) {

        String userId = AccountMk.getInstance().getUserId();
        // An empty or "0" id is refused, so a missing login never writes into the visitor table
        // through this path.
        if (TextUtils.isEmpty(userId)||TextUtils.equals(userId,"0"))
            return false;

        return addUserFavoritesData(userId, json);
    }
    //添加收藏
    public boolean addVisitFavorites(String json) {

        return addUserFavoritesData("0", json);
    }

    //添加收藏
    public boolean addUserFavoritesData(String userId, String json) {
        if (TextUtils.isEmpty(json))
            return false;

        // The duplicate check loads the whole list for userId under the same visitor rule as the
        // insert, so a pair already stored returns false without writing.
        if (!getUserFavoritesListData(userId).contains(json)) {
            try {
                mDB.beginTransaction();
                boolean isVisitor;

                if ((TextUtils.isEmpty(userId)) || (TextUtils.equals("0", userId))) {

                    isVisitor = true;
                } else {

                    isVisitor = false;
                }
                String tabName = isVisitor ? DbConstant.FAVORITES_VISTOR_TAB : DbConstant.FAVORITES_TAB;
                String sql = "INSERT INTO " + tabName
                        + " (useId, tradingPair) VALUES(?,?)";
                Object[] bindArgs = new Object[]{isVisitor ? "0" : userId, json};
                mDB.execSQL(sql, bindArgs);
                mDB.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                mDB.endTransaction();
            }
            return true;
        }
        return false;
    }

    public void deleteVisitFavorites() {
        deleteUserAllData("0");
    }
    //删除用户全部收藏
    public void deleteUserAllData(String userId) {
        try {

            boolean isVisitor;

            // Empty or "0" clears the visitor rows. Exceptions are swallowed, so callers cannot
            // tell whether any rows were removed.
            if ((TextUtils.isEmpty(userId)) || (TextUtils.equals("0", userId))) {

                isVisitor = true;
            } else {

                isVisitor = false;
            }
            String tabName = isVisitor ? DbConstant.FAVORITES_VISTOR_TAB : DbConstant.FAVORITES_TAB;

            // Removes only the rows of the chosen table that belong to userId.
            mDB.delete(tabName, "useId=?", new String[]{isVisitor ? "0" : userId});
            createFavoritesTab(getFavoritesTabName());
        } catch (Exception e) {
            //可能表不存在
        }

    }
}
