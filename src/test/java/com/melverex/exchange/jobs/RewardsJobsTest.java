package com.melverex.exchange.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.CouponCenterActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.RedPacketCoverActivity;
import com.melverex.exchange.activity.RedPacketDetailsActivity;
import com.melverex.exchange.activity.RedPacketSendActivity;
import com.melverex.exchange.activity.RedPacketStatisticsActivity;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.ui.PayPasswordDialog;
import com.melverex.exchange.ui.pincodeview.EditCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 74-77 (issue 21): red packets, coupons and referrals, signed in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest extends JobsTest {

    private final AppDriver d = new AppDriver();

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        for (String t : AppDriver.texts(root)) if (t.contains(text)) return true;
        return false;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the first row of a list on this screen with a text containing this one. */
    private static boolean tapRow(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    AppDriver.run(300);
                    return true;
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapRow(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the view showing exactly this text (or the nearest clickable view around it). */
    private static boolean tapText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            View t = v;
            while (!t.hasOnClickListeners() && t.getParent() instanceof View) t = (View) t.getParent();
            t.performClick();
            AppDriver.run(300);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** From the start, signed in (a verified user: the code asks for identity first): the red packet link opens the send screen. */
    private RedPacketSendActivity sendScreen() {
        d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        Activity send = d.open("aax://redPacket");
        assertTrue("no send screen: " + send, send instanceof RedPacketSendActivity);
        AppDriver.run(1000);
        return (RedPacketSendActivity) send;
    }

    /** Picks USDT, types the total and count, confirms and enters the fund password. */
    private static void send(Activity send, String total, String count) {
        send.findViewById(R.id.holder_coin).performClick();
        AppDriver.run(1000);
        assertTrue("no USDT in the coin list", tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "USDT"));
        AppDriver.until(() -> shows(send.findViewById(R.id.holder_coin), "USDT"), 5_000);
        AppDriver.run(500);
        ((EditText) send.findViewById(R.id.et_amount)).setText(total);
        ((EditText) send.findViewById(R.id.et_count)).setText(count);
        send.findViewById(R.id.tv_confirm).performClick();
        AppDriver.run(300);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue("no fund password dialog: " + AppDriver.texts(pay.getWindow().getDecorView()) + " " + ((android.widget.TextView) send.findViewById(R.id.tv_alert)).getText(), pay instanceof PayPasswordDialog);
        find(pay.getWindow().getDecorView(), EditCodeView.class).setText("135790");
    }

    /** Job 74: 3 USDT in 2 packets, fund password: the packet is made and its cover opens to share. */
    @Test
    public void sendRedPacketOpensCover() {
        RedPacketSendActivity send = sendScreen();
        send(send, "3", "2");
        assertTrue(AppDriver.until(() -> d.followStarts() instanceof RedPacketCoverActivity
                || d.top() instanceof RedPacketCoverActivity, 10_000));
    }

    /** Job 75: a sent packet is listed among the sent ones, and its detail opens. */
    @Test
    public void sentPacketListedWithDetail() {
        RedPacketSendActivity send = sendScreen();
        send(send, "4.5", "3");
        AppDriver.until(() -> d.followStarts() instanceof RedPacketCoverActivity, 10_000);
        send.findViewById(R.id.bound_view_2).performClick();
        AppDriver.run(300);
        Activity records = d.followStarts();
        assertTrue("no records: " + records, records instanceof RedPacketStatisticsActivity);
        AppDriver.run(500);
        records.findViewById(R.id.iv_menu).performClick();
        AppDriver.run(300);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(menu).toString(), tapText(menu, records.getString(R.string.red_packet_sent)));
        assertTrue(AppDriver.texts(screen(records)).toString(), AppDriver.until(() -> shows(screen(records), "4.5"), 10_000));
        assertTrue(tapRow(screen(records), "4.5"));
        Activity detail = d.followStarts();
        assertTrue(detail instanceof RedPacketDetailsActivity);
        assertTrue(AppDriver.texts(screen(detail)).toString(), AppDriver.until(() -> shows(screen(detail), "4.5"), 10_000));
    }

    /** Opens the account page from the avatar on the Home tab. */
    private AccountActivity account(MainActivity main) {
        HomeNativeFragment home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNativeFragment) home = (HomeNativeFragment) f;
        }
        home.getView().findViewById(R.id.iv_avatar).performClick();
        AppDriver.run(300);
        Activity a = d.followStarts();
        assertTrue("no account page: " + a, a instanceof AccountActivity);
        AppDriver.run(500);
        return (AccountActivity) a;
    }

    /** Job 76: My bonus -> coupon centre; redeeming a code lists the new futures bonus. */
    @Test
    public void redeemCodeListsCoupon() {
        MainActivity main = d.start();
        d.signIn();
        AccountActivity account = account(main);
        account.findViewById(R.id.tv_my_bonus).performClick();
        AppDriver.run(300);
        Activity coupons = d.followStarts();
        assertTrue("no coupon centre: " + coupons, coupons instanceof CouponCenterActivity);
        AppDriver.run(1000);
        ((EditText) coupons.findViewById(R.id.et_search_key)).setText("WELCOME10");
        coupons.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppDriver.texts(screen(coupons)).toString(),
                AppDriver.until(() -> shows(screen(coupons), "10 USDT futures bonus"), 10_000));
    }

    /** Job 77: Referral on the account page opens the campaign's referral page. */
    @Test
    public void referralOpensCampaignPage() {
        MainActivity main = d.start();
        d.signIn();
        AccountActivity account = account(main);
        account.findViewById(R.id.tv_menu_referral).performClick();
        AppDriver.run(300);
        Activity web = d.followStarts();
        assertTrue("no web page: " + web, web instanceof FusionWebActivity);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("https://campaign.exchange.example/") && url.contains("/affiliate/app/"));
    }
}
