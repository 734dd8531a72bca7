package com.melverex.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.melverex.exchange.application.App;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the app keeps on the device comes back after a restart: a new App (a new process) on the
 * same files reads the MMKV stores and the favourites database from disk.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * A new process: the stores' singletons are gone (earlier tests in this JVM leave theirs), and
     * a new App starts on the same device files, through its onCreate.
     */
    private static void restartApp() {
        ReflectionHelpers.setStaticField(FavoritesDBManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(AccountMk.class, "instance", null);
        ReflectionHelpers.setStaticField(AppMk.class, "instance", null);
        App fresh = new App();
        ReflectionHelpers.callInstanceMethod(Application.class, fresh, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        fresh.onCreate();
    }

    @Before
    public void freshProcess() {
        restartApp();
    }

    @Test
    public void appMkValueIsReadBackByANewApp() {
        AppMk.getInstance().setOnlineTime("3");
        restartApp();
        assertEquals("3", AppMk.getInstance().getOnlineTime());
    }

    @Test
    public void favouritesComeBackAfterARestart() {
        FavoritesDBManager.getInstance().addFavoritesData("LTC_USDT");
        FavoritesDBManager.getInstance().closeDB();
        restartApp();
        assertTrue(FavoritesDBManager.getInstance().getFavoritesListData().contains("LTC_USDT"));
    }
}
