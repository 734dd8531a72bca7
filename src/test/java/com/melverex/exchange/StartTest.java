package com.melverex.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.activity.GuideActivity;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.standin.StandInProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, signed out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheGuideThenMainWithItsTabsAndTheServersPrices() throws Exception {
        try (StandInProcess server = StandInProcess.start()) {
            // a first start, signed out: the Guide in front of the main screen; its close button brings the main screen back
            AppDriver driver = new AppDriver();
            assertTrue(String.valueOf(driver.launchApp()), driver.top() instanceof GuideActivity);
            // the Guide reads Welcome and its tip, then Sign up and Sign in under them
            View tip = driver.top().findViewById(R.id.tv_tip), signUp = driver.top().findViewById(R.id.tv_create_account);
            assertTrue(driver.top().findViewById(R.id.tv_welcome).getBottom() <= tip.getTop() && tip.getBottom() <= signUp.getTop()
                    && signUp.getBottom() <= driver.top().findViewById(R.id.tv_sign_in).getTop());
            MainActivity main = driver.pastGuide();
            assertEquals(main, AtomActivityManager.getInstance().getTopActivity());
            View screen = main.getWindow().getDecorView();
            TabLayout tabs = main.findViewById(R.id.tab);
            assertEquals(5, tabs.getTabCount());

            // Home: the hot pairs with the last prices of seed.json
            assertTrue(AppDriver.until(() -> AppDriver.texts(screen).contains("BTC / USDT")
                    && AppDriver.texts(screen).contains("42510.25"), 40_000));
        }
    }
}
