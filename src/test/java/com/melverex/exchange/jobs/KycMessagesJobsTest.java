package com.melverex.exchange.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MessageCenterActivity;
import com.melverex.exchange.activity.MessageListActivity;
import com.melverex.exchange.activity.MessageSettingActivity;
import android.view.View;
import android.widget.CompoundButton;
import com.melverex.standin.StandInProcess;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 62-66 (issue 19): identity verification, messages and notifications, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class KycMessagesJobsTest {
    private static StandInProcess server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInProcess.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    private static boolean shows(Activity a, String text) {
        for (String s : AppDriver.texts(a.getWindow().getDecorView())) if (s.contains(text)) return true;
        return false;
    }

    /** Starts what the app asks for (ARouter's interceptors run on their own thread) until an activity of this class is in front. */
    private static <T extends Activity> T next(AppDriver d, Class<T> cls) {
        AppDriver.until(() -> {
            d.followStarts();
            return cls.isInstance(d.top());
        }, 5000);
        assertTrue("in front: " + d.top(), cls.isInstance(d.top()));
        return cls.cast(d.top());
    }

    /** Calls an admin endpoint of the stand-in server; returns its answer. */
    private static String admin(String what, String json) throws Exception {
        okhttp3.Request.Builder req = new okhttp3.Request.Builder().url("https://api.exchange.example/__standin/" + what);
        if (json != null) req.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(req.build()).execute()) {
            return res.body().string();
        }
    }

    /** Job 64: a deposit's message shows in its category of the message centre (Home bell) and in the category's list. */
    @Test
    public void messageCentreShowsTheDepositMessage() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"ETH\",\"quantity\":\"1.25\"}");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        AppDriver.run(300);
        main.findViewById(R.id.iv_message).performClick();
        MessageCenterActivity centre = next(d, MessageCenterActivity.class);
        assertTrue(AppDriver.until(() -> shows(centre, "1.25 ETH arrived"), 8000));
        RecyclerView rv = centre.findViewById(R.id.rv_message);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppDriver.texts(rv.getChildAt(i)).toString().contains("1.25 ETH")) rv.getChildAt(i).performClick();
        }
        MessageListActivity list = next(d, MessageListActivity.class);
        assertTrue(AppDriver.until(() -> shows(list, "Deposit received"), 8000));
    }

    /** The switch of the settings row with this title (the list lays out its rows first). */
    private static CompoundButton switchOf(Activity settings, String title) {
        RecyclerView rv = settings.findViewById(R.id.rv_message_setting);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (AppDriver.texts(row).contains(title)) return row.findViewById(R.id.sc_switch);
        }
        throw new AssertionError("no row " + title + " in " + AppDriver.texts(rv));
    }

    /** Job 65: muting "Balance change" in the message settings is kept by the server and shows when the settings open again. */
    @Test
    public void muteACategoryIsKept() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        String title = main.getString(R.string.balance_change);
        main.findViewById(R.id.iv_message).performClick();
        MessageCenterActivity centre = next(d, MessageCenterActivity.class);
        centre.findViewById(R.id.iv_right).performClick();
        MessageSettingActivity settings = next(d, MessageSettingActivity.class);
        assertTrue(AppDriver.until(() -> switchOf(settings, title).isChecked(), 5000));
        switchOf(settings, title).performClick();
        AppDriver.run(1500);
        settings.finish();
        AppDriver.run(200);
        centre.findViewById(R.id.iv_right).performClick();
        MessageSettingActivity again = next(d, MessageSettingActivity.class);
        // The next row (trade notices) stays on: the settings did load.
        RecyclerView rows = again.findViewById(R.id.rv_message_setting);
        assertTrue(AppDriver.until(() -> rows.getChildCount() > 1
                && ((CompoundButton) rows.getChildAt(1).findViewById(R.id.sc_switch)).isChecked() && !switchOf(again, title).isChecked(), 5000));
    }
}
