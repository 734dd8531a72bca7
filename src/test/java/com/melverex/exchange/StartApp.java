package com.melverex.exchange;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.standin.StandInProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the program (README): the stand-in server, then the app from its manifest (App,
 * SplashActivity through its animation and timers, MainActivity and, on a first start, the Guide in
 * front of it), then past the Guide each of the five tabs.
 * Prints the activity in front and the texts it shows, and saves each screen as a PNG in
 * target/screenshots. Run on request only: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (StandInProcess server = StandInProcess.start()) {
            AppDriver driver = new AppDriver();
            show(driver.launchApp(), "start");
            MainActivity main = driver.pastGuide();
            show(main, "main");
            TabLayout tabs = main.findViewById(R.id.tab);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                AppDriver.run(3000);
                Activity opened = driver.followStarts();
                show(opened != null ? opened : main, "tab-" + i);
            }
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getName());
        for (String text : AppDriver.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        System.out.println("   (screen saved to " + AppDriver.screenshot(activity, name) + ")");
    }
}
