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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 62-66 (issue 19): identity verification, messages and notifications, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class KycMessagesJobsTest extends JobsTest {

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
        MessageCenterActivity centre = front(d, MessageCenterActivity.class);
        assertTrue(AppDriver.until(() -> shows(centre, "1.25 ETH arrived"), 8000));
        RecyclerView rv = centre.findViewById(R.id.rv_message);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppDriver.texts(rv.getChildAt(i)).toString().contains("1.25 ETH")) rv.getChildAt(i).performClick();
        }
        MessageListActivity list = front(d, MessageListActivity.class);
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
        MessageCenterActivity centre = front(d, MessageCenterActivity.class);
        centre.findViewById(R.id.iv_right).performClick();
        MessageSettingActivity settings = front(d, MessageSettingActivity.class);
        assertTrue(AppDriver.until(() -> switchOf(settings, title).isChecked(), 5000));
        switchOf(settings, title).performClick();
        AppDriver.run(1500);
        settings.finish();
        AppDriver.run(200);
        centre.findViewById(R.id.iv_right).performClick();
        MessageSettingActivity again = front(d, MessageSettingActivity.class);
        // The next row (trade notices) stays on: the settings did load.
        RecyclerView rows = again.findViewById(R.id.rv_message_setting);
        assertTrue(AppDriver.until(() -> rows.getChildCount() > 1
                && ((CompoundButton) rows.getChildAt(1).findViewById(R.id.sc_switch)).isChecked() && !switchOf(again, title).isChecked(), 5000));
    }
}
