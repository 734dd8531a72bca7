package com.melverex.exchange.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 44-53: the wallet, signed in as the demo user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobsTest {

    /** The start, the sign-in the Wallet tab asks for, then the Wallet tab. */
    private static MainActivity walletTab(AppDriver d) {
        d.start();
        MainActivity main = (MainActivity) d.signIn();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        AppDriver.run(500);
        return main;
    }

    /** Taps the shown text (in the dialog in front, else the screen): the view or its nearest clickable parent. */
    private static boolean tap(Activity a, String text) {
        android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = null;
        if (dlg != null && dlg.isShowing()) v = find(dlg.getWindow().getDecorView(), text);
        if (v == null) v = find(a.getWindow().getDecorView(), text);
        if (v == null) return false;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.run(300);
        return true;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** The Funding (spot) account's asset list in the Wallet tab. */
    private static View spotAssets(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melverex.exchange.wallet.fragment.WalletFragment) {
                return ((com.melverex.exchange.wallet.fragment.WalletFragment) f).getSpotFragment().getView();
            }
        }
        throw new AssertionError("no wallet");
    }

    private static boolean listed(View root, String text) {
        for (String s : AppDriver.texts(root)) if (s.equals(text)) return true;
        return false;
    }

    /** Job 44: the per-account values and the Funding list, where zero balances stay hidden until asked for. */
    @Test
    public void walletShowsAccountsAndHidesZeroBalances() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        assertTrue(AppDriver.until(() -> shows(main, "≈ $ 2,0") && listed(spotAssets(main), "0.50000000"), 10_000));
        View spot = spotAssets(main);
        assertTrue(listed(spot, "BTC") && listed(spot, "ETH") && listed(spot, "USDT"));
        assertTrue(!listed(spot, "XRP"));
        spot.findViewById(R.id.cb_hide_small).performClick();
        assertTrue(AppDriver.until(() -> listed(spotAssets(main), "XRP"), 3000));
    }

    /** Job 45: a user whose wallet was upgraded sees the balances before and after the upgrade once. */
    @Test
    public void walletUpgradeNoticeShowsTheSnapshot() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        MainActivity main = (MainActivity) d.signIn("market-maker@exchange.example", "mm-Stand-in-1");
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        assertTrue(AppDriver.until(() -> {
            android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dlg != null && dlg.isShowing() && dlg.findViewById(R.id.before_total_view) != null
                    && AppDriver.texts(dlg.getWindow().getDecorView()).toString().contains("16.75");
        }, 10_000));
    }

    /** The Funding USDT the transfer screen reads from the server. */
    private static double fundingUsdt(AppDriver d) {
        Activity t = d.open("aax://transfer/USDT?fromType=SPTP&toType=FUTP");
        assertTrue(AppDriver.until(() -> text(t, R.id.tv_available_value).matches("[0-9.]+ USDT"), 8000));
        t.finish();
        return Double.parseDouble(text(t, R.id.tv_available_value).split(" ")[0]);
    }

    /** Job 46: the deposit address of a coin, then a deposit the server credits to it shows in the balance. */
    @Test
    public void depositAddressThenCreditedDepositShowsUp() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        Activity dep = d.open("aax://deposit/USDT");
        assertTrue(AppDriver.until(() -> text(dep, R.id.tv_token).startsWith("0x"), 8000));
        dep.finish();
        double before = fundingUsdt(d);
        admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"USDT\",\"quantity\":\"0.4321\"}");
        assertTrue(Math.abs(fundingUsdt(d) - before - 0.4321) < 1e-6);
    }

    /** Job 50: moving USDT from Funding to Futures lowers the Funding balance on the server by that much. */
    @Test
    public void transferBetweenOwnAccounts() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        Activity t = d.open("aax://transfer/USDT?fromType=SPTP&toType=FUTP");
        assertTrue(AppDriver.until(() -> text(t, R.id.tv_available_value).matches("[0-9.]+ USDT"), 8000));
        double before = Double.parseDouble(text(t, R.id.tv_available_value).split(" ")[0]);
        AppDriver.type(t, R.id.et_transfer, "13.57");
        AppDriver.click(t, R.id.tv_sure);
        assertTrue(AppDriver.until(() -> Math.abs(Double.parseDouble(text(t, R.id.tv_available_value).split(" ")[0]) - (before - 13.57)) < 1e-6, 8000));
    }

    /** The last code the server sent to this address or phone. */
    private static String lastCode(String to) throws Exception {
        com.google.gson.JsonArray mails = com.google.gson.JsonParser.parseString(
                new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                        .url("https://api.exchange.example/__standin/outbox?to=" + to).build()).execute().body().string()).getAsJsonArray();
        return mails.size() == 0 ? null : mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** Job 47: an on-chain withdrawal, network picked, confirmed with the fund password and the SMS code; the balance drops on the server. */
    @Test
    public void withdrawOnChainWithFundPasswordAndCode() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        double before = fundingUsdt(d);
        Activity w = d.open("aax://walletWithdraw?code=USDT");
        AppDriver.run(1000);
        AppDriver.click(w, R.id.v_chain_holder);
        assertTrue(tap(w, "ERC20"));
        AppDriver.type(w, R.id.et_address, "0x1111222233334444555566667777888899990000");
        AppDriver.type(w, R.id.et_qty, "15");
        AppDriver.run(1000);
        AppDriver.click(w, R.id.tv_confirm);
        assertTrue(AppDriver.until(() -> {
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && sheet.findViewById(R.id.bound_view_16) != null;
        }, 5000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bound_view_16).performClick();
        assertTrue(AppDriver.until(() -> d.followStarts() instanceof com.melverex.exchange.activity.PayPasswordVerifyPlusActivity, 5000));
        Activity verify = d.top();
        AppDriver.type(verify, R.id.et_pass1, "135790");
        AppDriver.click(verify, R.id.tv_mobile_send_code);
        assertTrue(AppDriver.until(() -> {
            try {
                return lastCode("5550100") != null;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        AppDriver.type(verify, R.id.et_mobile_vcode, lastCode("5550100"));
        AppDriver.click(verify, R.id.tv_next);
        assertTrue(AppDriver.until(() -> d.followStarts() instanceof com.melverex.exchange.activity.WalletWithdrawSuccessActivity, 8000));
        assertTrue(shows(d.top(), "14"));
        assertTrue(Math.abs(before - 15 - fundingUsdt(d)) < 1e-6);
    }
}
