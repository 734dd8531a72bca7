package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 44-53: the wallet, signed in as the demo user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobsTest {

    /** The start, the demo user's sign-in the Wallet tab asks for, then the Wallet tab. */
    private static MainActivity walletTab(AppDriver d) {
        return walletTab(d, "demo@exchange.example", "Demo-Pass-123");
    }

    /** The start, this user's sign-in the Wallet tab asks for, then the Wallet tab. */
    private static MainActivity walletTab(AppDriver d, String email, String password) {
        d.start();
        MainActivity main = (MainActivity) d.signIn(email, password);
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        AppDriver.run(500);
        return main;
    }

    /** Taps the shown text (in the dialog in front, else the screen): the view or its nearest clickable parent. */
    private static boolean tap(Activity a, String text) {
        android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dlg != null && dlg.isShowing() && tap(dlg.getWindow().getDecorView(), text) || tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text under root: the view or its nearest clickable parent. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        if (v == null) return false;
        clickable(v).performClick();
        AppDriver.run(300);
        return true;
    }

    /** The view, or its nearest clickable parent (a button's word lies in the button). */
    private static View clickable(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** The Wallet tab's account tabs (Total, Funding, Margin, Futures, Vault). */
    private static TabLayout accountTabs(MainActivity main) {
        return wallet(main).getMBindingPro().tabLayout;
    }

    private static boolean listed(View root, String text) {
        for (String s : AppDriver.texts(root)) if (s.equals(text)) return true;
        return false;
    }

    /** Job 44: the accounts' tabs, each name on one line; the per-account values and the Funding list, each coin once also after a return, where zero balances stay hidden until asked for. */
    @Test
    public void walletShowsAccountsAndHidesZeroBalances() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        TabLayout tabs = accountTabs(main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = (TextView) tabs.getTabAt(i).getCustomView();
            assertTrue(name.getText() + " on " + name.getLineCount() + " lines", name.getLineCount() == 1 && name.getLayout().getEllipsisCount(0) == 0);
        }
        assertTrue(AppDriver.until(() -> shows(main, "≈ $ 2,0") && listed(spotAssets(main), "0.50000000"), 10_000));
        // the Total page's Funding row opens the Funding page; there a balance change comes while the history is open: back, each coin is listed once
        tap(main.findViewById(R.id.ll_spot_account));
        assertTrue(AppDriver.until(() -> ((androidx.viewpager.widget.ViewPager) wallet(main).getView().findViewById(R.id.view_pager)).getCurrentItem() == 1, 3000));
        spotAssets(main).findViewById(R.id.bound_view_9).performClick();
        Activity history = front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
        admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"ETH\",\"quantity\":\"0.1\"}");
        AppDriver.run(1000);
        history.finish();
        AppDriver.run(50);
        Thread.sleep(1000); // the answers to the refreshes that the return starts come in together, as on a busy phone
        assertTrue(!AppDriver.until(() -> AppDriver.texts(spotAssets(main)).stream().filter("ETH"::equals).count() > 1, 3000));
        View spot = spotAssets(main);
        assertTrue(listed(spot, "BTC") && listed(spot, "ETH") && listed(spot, "USDT"));
        assertTrue(!spot.findViewById(R.id.tv_no_assets_title).isShown());
        assertTrue(main.getString(R.string.search_hint).equals(String.valueOf(((TextView) spot.findViewById(R.id.et_search_key)).getHint())));
        assertTrue(!listed(spot, "XRP"));
        spot.findViewById(R.id.cb_hide_small).performClick();
        assertTrue(AppDriver.until(() -> listed(spotAssets(main), "XRP"), 3000));
    }

    /** A late answer's toast (a string resource) for the Wallet tab, once the tab has left its screen, is skipped, not a crash. */
    @Test
    public void removedWalletTabSkipsItsToast() {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        com.melverex.exchange.wallet.fragment.WalletFragment tab = wallet(main);
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        tab.showShortToast(R.string.network_error);
    }

    /** Job 45: a user whose wallet was upgraded sees the balances before and after the upgrade once, also after a rotation. */
    @Test
    public void walletUpgradeNoticeShowsTheSnapshot() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d, "market-maker@exchange.example", "mm-Stand-in-1");
        assertTrue(AppDriver.until(() -> {
            android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dlg != null && dlg.isShowing() && dlg.findViewById(R.id.before_total_view) != null
                    && AppDriver.texts(dlg.getWindow().getDecorView()).toString().contains("16.75");
        }, 10_000));
        // the screen made again by the system (a rotation) shows it again
        main.recreate();
        AppDriver.run(500);
        // it reads its title first; the date its words give (coloured by the app) and the words read on their panel in the default dark theme
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> shown = AppDriver.texts(notice.getWindow().getDecorView());
        assertTrue(notice.isShowing() && shown.get(0).equals(main.getString(R.string.notice)) && shown.toString().contains("16.75"));
        TextView tip = notice.findViewById(R.id.tv_tip);
        android.text.Spanned words = (android.text.Spanned) tip.getText();
        android.text.style.ForegroundColorSpan[] date = words.getSpans(0, words.length(), android.text.style.ForegroundColorSpan.class);
        int panel = panel(tip);
        assertTrue(Integer.toHexString(panel), date.length == 1 && contrast(date[0].getForegroundColor(), panel) >= 4.5 && contrast(tip.getCurrentTextColor(), panel) >= 4.5);
        // Live chat and Got it stand side by side as buttons; Got it, tapped where it stands, closes it
        neutral(notice.findViewById(R.id.tv_one));
        button(notice.findViewById(R.id.tv_two));
        tapCentre(notice.findViewById(R.id.tv_two));
        assertTrue(AppDriver.until(() -> !notice.isShowing(), 3000));
    }

    /** The colour drawn behind the view: its own or its nearest parent's opaque fill. */
    private static int panel(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable b = v.getBackground() == null ? null : v.getBackground().getCurrent();
            Integer c = b instanceof android.graphics.drawable.ColorDrawable ? (Integer) ((android.graphics.drawable.ColorDrawable) b).getColor()
                    : b instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) b).getColor() != null
                    ? (Integer) ((android.graphics.drawable.GradientDrawable) b).getColor().getDefaultColor() : null;
            if (c != null && android.graphics.Color.alpha(c) == 255) return c;
        }
        throw new AssertionError("nothing drawn behind");
    }

    /** The contrast of two colours (1 to 21; 4.5 reads as text). */
    private static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a) + 0.05, lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** The transfer screen of USDT from this account (Funding to Futures, another to Funding), once it shows the USDT it read from the server. */
    private static Activity transferScreen(AppDriver d, String from) {
        d.open("aax://transfer/USDT?fromType=" + from + "&toType=" + (from.equals("SPTP") ? "FUTP" : "SPTP"));
        Activity t = front(d, com.melverex.exchange.wallet.activity.TransferActivity.class);
        assertTrue(AppDriver.until(() -> text(t, R.id.tv_available_value).matches("[0-9.]+ USDT"), 8000));
        return t;
    }

    /** The USDT the transfer screen shows available. */
    private static double available(Activity t) {
        return Double.parseDouble(text(t, R.id.tv_available_value).split(" ")[0]);
    }

    /** The USDT of this account that the transfer screen reads from the server. */
    private static double usdt(AppDriver d, String account) {
        Activity t = transferScreen(d, account);
        t.finish();
        return available(t);
    }

    private static double fundingUsdt(AppDriver d) {
        return usdt(d, "SPTP");
    }

    /** The BTC of the Funding account, as a BTC withdrawal screen reads it from the server. */
    private static double fundingBtc(AppDriver d) {
        Activity w = d.open("aax://walletWithdraw?code=BTC");
        double btc = btc(w);
        w.finish();
        return btc;
    }

    /** The BTC of the Funding account that this withdrawal screen read from the server: the most it lets go, under its label. */
    private static double btc(Activity w) {
        assertTrue(text(w, R.id.tv_withdraw_max_amount), AppDriver.until(() -> text(w, R.id.tv_withdraw_max_amount).matches("(?s).*\n[0-9.,]+ BTC"), 8000));
        return Double.parseDouble(text(w, R.id.tv_withdraw_max_amount).replaceAll("(?s).*\n([0-9.,]+) BTC", "$1").replace(",", ""));
    }

    /** Job 46: the deposit address of a coin, then a deposit the server credits to it shows in the balance. */
    @Test
    public void depositAddressThenCreditedDepositShowsUp() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        // the Funding page's Deposit opens the sheet, whose coin row opens the deposit of USDT
        ((androidx.viewpager.widget.ViewPager) wallet(main).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(AppDriver.until(() -> listed(spotAssets(main), "BTC"), 8000));
        tap(rowOf(find(spotAssets(main), main.getString(R.string.deposit))));
        tap(dialogWith(R.id.v_coin).findViewById(R.id.v_coin));
        Activity dep = front(d, com.melverex.exchange.activity.WalletDepositActivity.class);
        assertTrue(text(dep, R.id.tv_token) + state(), AppDriver.until(() -> text(dep, R.id.tv_token).startsWith("0x"), 8000));
        // Download as image stands alone under the QR code, a neutral button
        neutral(dep.findViewById(R.id.tv_download));
        assertTrue(onScreen(dep.findViewById(R.id.tv_download)));
        // no memo, and no amount: that is for Lightning invoices
        assertTrue(!dep.findViewById(R.id.tv_stop_deposit_title).isShown() && !dep.findViewById(R.id.tv_memo_title).isShown()
                && !dep.findViewById(R.id.et_qty).isShown());
        // the network row stands with the address, and the reminder says what may be sent to it
        assertTrue(dep.findViewById(R.id.v_chain_holder).isShown() && shows(dep, dep.getString(R.string.deposit_tip_4, "USDT")));
        // the coin chooser lists the coins A-Z; a search finds one, and choosing it shows that coin's address
        String usdtAddress = text(dep, R.id.tv_token);
        AppDriver.run(500); // taps closer than half a second apart count as one
        tap(dep.findViewById(R.id.v_coin_holder));
        android.app.Dialog chooser = dialogWith(R.id.char_index);
        // Delete all shows only once the history's delete mark is tapped
        assertTrue(!chooser.findViewById(R.id.tv_delete_all).isShown());
        RecyclerView coins = chooser.findViewById(R.id.recycler_view);
        Supplier<List<String>> listed = () -> {
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < coins.getChildCount(); i++) codes.add(((TextView) coins.getChildAt(i).findViewById(R.id.tv_coin_code)).getText().toString());
            return codes;
        };
        assertTrue(AppDriver.texts(chooser.getWindow().getDecorView()).toString(), AppDriver.until(() -> listed.get().size() >= 2, 8000));
        // the search says Search, and each Hot chip reads just its coin
        assertTrue(dep.getString(R.string.search_hint).equals(String.valueOf(((TextView) chooser.findViewById(R.id.et_search_key)).getHint())));
        RecyclerView hot = chooser.findViewById(R.id.rl_hot);
        assertTrue(AppDriver.texts(hot).toString(), AppDriver.until(() -> hot.getChildCount() > 0, 5000) && AppDriver.texts(hot.getChildAt(0)).toString().equals("[BTC]"));
        List<String> sorted = new ArrayList<>(listed.get());
        Collections.sort(sorted);
        assertTrue(listed.get().toString(), listed.get().get(0).startsWith("AAB") && sorted.equals(listed.get()));
        // no row claims to be the current coin
        assertTrue(!AppDriver.texts(coins).contains(dep.getString(R.string.current)));
        ((TextView) chooser.findViewById(R.id.et_search_key)).setText("LTC");
        assertTrue(listed.get().toString(), AppDriver.until(() -> listed.get().size() == 1 && listed.get().get(0).startsWith("LTC"), 5000));
        tap(coins.getChildAt(0));
        assertTrue(text(dep, R.id.tv_token), AppDriver.until(() -> !chooser.isShowing() && !text(dep, R.id.tv_token).isEmpty()
                && !text(dep, R.id.tv_token).equals(usdtAddress), 8000));
        // the chooser now lists LTC in its history, whose delete mark brings Delete all
        AppDriver.run(500);
        tap(dep.findViewById(R.id.v_coin_holder));
        android.app.Dialog again = dialogWith(R.id.char_index);
        assertTrue(AppDriver.until(() -> again.findViewById(R.id.iv_delete).isShown(), 5000) && !again.findViewById(R.id.tv_delete_all).isShown());
        tap(again.findViewById(R.id.iv_delete));
        assertTrue(onScreen(again.findViewById(R.id.tv_delete_all)));
        again.dismiss();
        dep.finish();
        double before = fundingUsdt(d);
        admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"USDT\",\"quantity\":\"0.4321\"}");
        assertTrue(Math.abs(fundingUsdt(d) - before - 0.4321) < 1e-6);
    }

    /** Job 46, Lightning: on BTC's Lightning network an amount typed brings its invoice; once the invoice is paid, the BTC arrives. */
    @Test
    public void lightningDepositInvoiceIsPaid() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        double before = fundingBtc(d);
        Activity dep = d.open("aax://deposit/BTC");
        assertTrue(AppDriver.until(() -> text(dep, R.id.tv_token).startsWith("bc1"), 8000));
        pickNetwork(dep, "Lightning");
        // the on-chain address gives way to the amount the invoice is made for
        assertTrue(AppDriver.until(() -> !shows(dep, "bc1") && !dep.findViewById(R.id.iv_copy).isShown(), 5000));
        assertTrue(AppDriver.texts(dep.getWindow().getDecorView()).toString(), dep.findViewById(R.id.et_qty).isShown());
        // Create invoice is off (grey) until an amount is typed
        TextView create = dep.findViewById(R.id.tv_confirm);
        assertTrue(!create.isEnabled() && "Create invoice".equals(create.getText().toString()));
        button(create);
        AppDriver.type(dep, R.id.et_qty, "0.001");
        AppDriver.run(500);
        assertTrue(create.isEnabled());
        button(create);
        tapCentre(create);
        Activity invoice = front(d, com.melverex.exchange.activity.WalletDepositLightingActivity.class);
        // 0.001 BTC is 1 milli-bitcoin
        assertTrue(text(invoice, R.id.tv_invoice), AppDriver.until(() -> text(invoice, R.id.tv_invoice).startsWith("lnbc1m1"), 8000));
        // the invoice's Copy is a blue text button; it copies the invoice
        TextView copy = invoice.findViewById(R.id.tv_copy);
        link(copy);
        tapCentre(copy);
        assertEquals(text(invoice, R.id.tv_invoice), String.valueOf(((android.content.ClipboardManager) invoice.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        admin("deposit", "{\"invoice\":\"" + text(invoice, R.id.tv_invoice) + "\"}");
        invoice.finish();
        assertTrue(Math.abs(fundingBtc(d) - before - 0.001) < 1e-9);
    }

    /** Runs the app for this time while its screen is drawn at each frame, as a display does (an animation moves as it is drawn). */
    private static void watch(Activity a, long millis) {
        View screen = a.getWindow().getDecorView();
        android.graphics.Canvas display = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            screen.draw(display);
            AppDriver.run(50);
        }
    }

    /** The account the transfer screen shows on the row of this label (From or To). */
    private static String accountOnRow(Activity t, int label) {
        View l = t.findViewById(label);
        for (int id : new int[] {R.id.tv_from, R.id.tv_to}) {
            View v = t.findViewById(id);
            if (Math.abs(v.getTop() + v.getHeight() / 2 - l.getTop() - l.getHeight() / 2) <= 1) return text(t, id);
        }
        return null;
    }

    /**
     * Job 50: USDT moved from its Funding row to Futures, then, the two accounts swapped, some of it back: both balances on
     * the server follow, and the transfer history lists the moves.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the page has the height a person sees
    public void transferBetweenOwnAccounts() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        // the wallet reads its pages at its first resume, and drops an answer that comes once a link is over it: its Funding list shows USDT first
        assertTrue(AppDriver.until(() -> find(spotAssets(main), "USDT") != null, 8000));
        // job 82: a transfer link of another coin opens on that coin (EOS moves between Funding and Margin)
        Activity eos = d.open("aax://transfer/EOS?fromType=SPTP&toType=SPMP");
        assertTrue(text(eos, R.id.tv_available_value), AppDriver.until(() -> text(eos, R.id.tv_available_value).endsWith(" EOS"), 8000));
        eos.finish();
        double funding = fundingUsdt(d), futures = usdt(d, "FUTP");
        assertTrue(AppDriver.until(() -> tap(spotAssets(main), "USDT"), 8000));
        assertTrue(tap(main, "Transfer"));
        TextView positive = dialogWith(R.id.tv_positive).findViewById(R.id.tv_positive);
        button(positive);
        tapCentre(positive);
        Activity t = front(d, com.melverex.exchange.wallet.activity.TransferActivity.class);
        assertTrue(AppDriver.until(() -> text(t, R.id.tv_available_value).matches("[0-9.]+ USDT"), 8000));
        String fundingName = t.getString(R.string.funding_account), futuresName = t.getString(R.string.futures_account);
        assertTrue(fundingName.equals(accountOnRow(t, R.id.tv_from_title)) && futuresName.equals(accountOnRow(t, R.id.tv_to_title)));
        // its confirm is off (grey) until an amount is typed, then on
        TextView sure = t.findViewById(R.id.tv_sure);
        assertTrue(!sure.isEnabled());
        button(sure);
        AppDriver.type(t, R.id.et_transfer, "13.57");
        AppDriver.run(500);
        assertTrue(sure.isEnabled());
        button(sure);
        tapCentre(sure);
        assertTrue(AppDriver.until(() -> Math.abs(available(t) - (funding - 13.57)) < 1e-6, 8000));
        // the success page says so
        assertTrue(find(dialogWith(R.id.tv_amount).getWindow().getDecorView(), t.getString(R.string.success)) != null);
        assertTrue(tap(t, t.getString(R.string.confirm)));
        AppDriver.run(500); // taps closer than half a second apart count as one
        AppDriver.click(t, R.id.iv_inverse);
        watch(t, 1000);
        assertTrue(futuresName.equals(accountOnRow(t, R.id.tv_from_title)) && fundingName.equals(accountOnRow(t, R.id.tv_to_title)));
        assertTrue(AppDriver.until(() -> Math.abs(available(t) - (futures + 13.57)) < 1e-6, 8000));
        AppDriver.type(t, R.id.et_transfer, "3.57");
        AppDriver.run(500);
        tapCentre(sure);
        assertTrue(AppDriver.until(() -> Math.abs(available(t) - (futures + 10)) < 1e-6, 8000));
        assertTrue(tap(t, t.getString(R.string.confirm)));
        assertTrue(tap(t, t.getString(R.string.history)));
        Activity history = front(d, com.melverex.exchange.wallet.activity.TransferRecordActivity.class);
        assertTrue(history.getString(R.string.transfer_history).equals(text(history, R.id.tv_header_title)));
        assertTrue(AppDriver.until(() -> shows(history, "USDT Transfer") && shows(history, "+13.57") && shows(history, "+3.57"), 8000));
        chooseDates(find(history.getWindow().getDecorView(), history.getString(R.string.filter)), false);
        assertTrue(AppDriver.until(() -> shows(history, "+13.57") && shows(history, "+3.57"), 8000));
        // filtered to a day long before them, the history is empty and says so in words, centred under its head
        chooseDates(find(history.getWindow().getDecorView(), history.getString(R.string.filter)), true);
        String none = history.getString(R.string.no_data);
        assertTrue(AppDriver.until(() -> !shows(history, "+13.57") && shows(history, none), 8000));
        TextView said = (TextView) find(history.getWindow().getDecorView(), none);
        int[] at = new int[2];
        said.getLocationInWindow(at);
        assertTrue(where(said), onScreen(said) && readable(said) && Math.abs(2 * at[0] + said.getWidth() - said.getRootView().getWidth()) <= 2);
        assertTrue(Math.abs(usdt(d, "FUTP") - futures - 10) < 1e-6 && Math.abs(fundingUsdt(d) - funding + 10) < 1e-6);
    }

    /** The last code the server sent to this address or phone. */
    private static String lastCode(String to) throws Exception {
        com.google.gson.JsonArray mails = com.google.gson.JsonParser.parseString(admin("outbox?to=" + to, null)).getAsJsonArray();
        return mails.size() == 0 ? null : mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** How many codes the server has sent to this address or phone. */
    private static int codes(String to) {
        try {
            return com.google.gson.JsonParser.parseString(admin("outbox?to=" + to, null)).getAsJsonArray().size();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Job 47: an on-chain withdrawal, network picked, confirmed with the fund password and the SMS code; the balance drops on the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the confirmation sheet has the height a person sees
    public void withdrawOnChainWithFundPasswordAndCode() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        double before = fundingUsdt(d);
        Activity w = withdrawOnErc20(d);
        // neither a Lightning invoice nor a FIO name is asked for on this network
        assertTrue(!w.findViewById(R.id.tv_invoice_title).isShown() && !w.findViewById(R.id.tv_fio_title).isShown()
                && w.findViewById(R.id.et_address).isShown());
        // beside the address, its scan button shows
        android.widget.ImageView scan = w.findViewById(R.id.iv_scan);
        assertTrue(where(scan), scan.getDrawable() != null && onScreen(scan));
        // with no amount the Confirm is off, and reads so (grey); with one it is on
        TextView confirm = w.findViewById(R.id.tv_confirm);
        assertTrue(!confirm.isEnabled());
        button(confirm);
        AppDriver.type(w, R.id.et_address, "0x1111222233334444555566667777888899990000");
        AppDriver.type(w, R.id.et_qty, "15");
        AppDriver.run(1000);
        assertTrue(confirm.isEnabled());
        button(confirm);
        tapCentre(confirm);
        confirmWithFundPasswordAndCode(d, R.id.bound_view_16);
        assertTrue(AppDriver.until(() -> d.followStarts() instanceof com.melverex.exchange.activity.WalletWithdrawSuccessActivity, 8000));
        assertTrue(shows(d.top(), "14"));
        button(d.top().findViewById(R.id.tv_confirm));
        assertTrue(Math.abs(before - 15 - fundingUsdt(d)) < 1e-6);
    }

    /** Job 47, Lightning: an invoice for 25 micro-bitcoin on BTC's Lightning network sets the quantity (with the fee); confirmed, that BTC leaves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the confirmation sheet has the height a person sees
    public void withdrawOverLightning() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        Activity w = d.open("aax://walletWithdraw?code=BTC");
        double before = btc(w);
        pickNetwork(w, "Lightning");
        // an invoice is asked for, not an address
        assertTrue(w.findViewById(R.id.et_invoice).isShown() && !w.findViewById(R.id.et_address).isShown()
                && find(w.getWindow().getDecorView(), "Address") == null);
        assertTrue(((android.widget.ImageView) w.findViewById(R.id.iv_invoice_scan)).getDrawable() != null);
        tap(w.findViewById(R.id.et_invoice));
        w.findViewById(R.id.et_invoice).requestFocus();
        // the screen's current focus is the field, as a device reports it (Robolectric reports only what it is told)
        org.robolectric.Shadows.shadowOf(w).setCurrentFocus(w.getWindow().getDecorView().findFocus());
        AppDriver.type(w, R.id.et_invoice, "lnbc25u1p3xnhl2pp5jptserfk3zk4qy42tlucycrfwxhydvlemu9pqr93tuzlv9cc7g3s");
        // a tap beside the invoice, on the form's blank space, leaves the field, which reads the invoice: its amount (with the fee) shows
        View title = w.findViewById(R.id.tv_invoice_title), scan = w.findViewById(R.id.iv_invoice_scan);
        assertTrue(onScreen(title) && onScreen(scan));
        int[] t = new int[2], s = new int[2];
        title.getLocationInWindow(t);
        scan.getLocationInWindow(s);
        tapAt(w.getWindow().getDecorView(), (t[0] + title.getWidth() + s[0]) / 2, t[1] + title.getHeight() / 2);
        assertTrue(text(w, R.id.tv_lighting_result), AppDriver.until(() -> shows(w, "0.000026 BTC"), 8000));
        AppDriver.run(1000);
        assertTrue(tap(w, "Confirm"));
        confirmWithFundPasswordAndCode(d, R.id.bound_view_16);
        assertTrue(AppDriver.until(() -> d.followStarts() instanceof com.melverex.exchange.activity.WalletWithdrawSuccessActivity, 8000));
        double after = fundingBtc(d);
        assertTrue(before + " then " + after, Math.abs(before - 0.000026 - after) < 1e-9);
    }

    /** Opens the screen's network chooser (again, until its dialog shows over this screen) and picks the network. */
    private static void pickNetwork(Activity screen, String network) {
        assertTrue(AppDriver.until(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (shown == null || !shown.isShowing() || shown.getOwnerActivity() != screen) tap(screen.findViewById(R.id.v_chain_holder));
            return tap(screen, network);
        }, 8_000));
    }

    /** The withdrawal screen of USDT with the ERC20 network picked. */
    private static Activity withdrawOnErc20(AppDriver d) {
        Activity w = d.open("aax://walletWithdraw?code=USDT");
        // the networks come from the server: until they have, the tap opens nothing
        pickNetwork(w, "ERC20");
        return w;
    }

    /** A send's or withdrawal's confirmation: its sheet's button, the fund password, then the code texted to the demo user's phone; returns the verify screen. */
    private static Activity confirmWithFundPasswordAndCode(AppDriver d, int sheetButton) throws Exception {
        TextView confirm = dialogWith(sheetButton).findViewById(sheetButton);
        button(confirm);
        tapCentre(confirm);
        Activity verify = front(d, com.melverex.exchange.activity.PayPasswordVerifyPlusActivity.class);
        // the code goes to the phone, so no email code is asked for
        assertTrue(!verify.findViewById(R.id.et_email_vcode).isShown());
        // the fund password field says what it takes and masks what is typed
        TextView pass = verify.findViewById(R.id.et_pass1);
        assertTrue(verify.getString(R.string.fund_password).equals(String.valueOf(pass.getHint())) && pass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        AppDriver.type(verify, R.id.et_pass1, "135790");
        // the voice code's notice (its words coloured dark by the app) reads on its panel; Cancel closes it
        tapCentre(verify.findViewById(R.id.tv_voice));
        TextView voice = dialogWith(R.id.cb_confirm_again).findViewById(R.id.tv_tip);
        assertTrue(contrast(voice.getCurrentTextColor(), panel(voice)) >= 4.5);
        tapCentre(dialogWith(R.id.cb_confirm_again).findViewById(R.id.tv_cancel));
        int sent = codes("5550100");
        link(verify.findViewById(R.id.tv_mobile_send_code));
        tapCentre(verify.findViewById(R.id.tv_mobile_send_code));
        assertTrue(AppDriver.until(() -> codes("5550100") > sent, 5000));
        AppDriver.type(verify, R.id.et_mobile_vcode, lastCode("5550100"));
        button(verify.findViewById(R.id.tv_next));
        tapCentre(verify.findViewById(R.id.tv_next));
        return verify;
    }

    /** Sends USDT to another user: the receiver found under this tab (0 email, 1 phone in the United States), then the quantity confirmed; returns the amount screen. */
    private static Activity send(AppDriver d, int tab, String receiver, String quantity) {
        d.open("aax://walletWithdraw?isTransfer=true&code=USDT");
        Activity to = front(d, com.melverex.exchange.activity.TransferInnerActivity.class);
        TabLayout tabs = to.findViewById(R.id.tab_layout);
        tap(tabs.getTabAt(tab).view);
        assertTrue(tabs.getTabAt(tab).isSelected() && tabs.getBottom() <= to.findViewById(R.id.et_type).getTop());
        if (tab == 1) {
            // the row of the flag and the country code is tapped to choose the phone's country
            tap(to.findViewById(R.id.cl_country));
            Activity countries = front(d, com.melverex.exchange.activity.CountryListActivity.class);
            android.widget.ListView list = countries.findViewById(R.id.list_view);
            assertTrue(AppDriver.until(() -> list.getAdapter().getCount() > 0, 8000));
            // its row, scrolled into sight, tapped on its name
            SettingsJobsTest.tapRow(list, "United States");
            AppDriver.returnResult(countries, to);
            assertTrue(text(to, R.id.tv_country_code), text(to, R.id.tv_country_code).contains("+1"));
        }
        AppDriver.type(to, R.id.et_type, receiver);
        button(to.findViewById(R.id.tv_confirm));
        tapCentre(to.findViewById(R.id.tv_confirm));
        Activity amount = front(d, com.melverex.exchange.activity.WalletWithdrawInnerActivity.class);
        assertTrue(AppDriver.until(() -> shows(amount, "Trader"), 5000));
        assertTrue(!amount.findViewById(R.id.tv_stop_transfer_title).isShown());
        amount.findViewById(R.id.et_coin).requestFocus();
        AppDriver.type(amount, R.id.et_coin, quantity);
        button(amount.findViewById(R.id.tv_confirm));
        tapCentre(amount.findViewById(R.id.tv_confirm));
        return amount;
    }

    /** The shown dialog with a shown view of this id. */
    private static android.app.Dialog shownWith(int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        assertTrue("no dialog shows " + id, AppDriver.until(() -> {
            for (android.app.Dialog dlg : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dlg.isShowing() && dlg.findViewById(id) != null && dlg.findViewById(id).isShown()) found[0] = dlg;
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    /**
     * A history's filter, opened by this button, takes a date range by taps where its controls stand: the start date (the
     * picker offers today; its year wheel is turned back), the end date (today, or, long before, turned back as well), the
     * picker's Confirm, the filter's.
     */
    private static void chooseDates(View button, boolean longBefore) {
        button = clickable(button);
        AppDriver.run(500); // taps closer than half a second apart count as one
        tap(button);
        android.app.Dialog filter = shownWith(R.id.olg_view);
        assertTrue(AppDriver.until(() -> filter.findViewById(R.id.tv_start_date) != null, 5000));
        tap(filter.findViewById(R.id.tv_start_date));
        android.app.Dialog picker = shownWith(R.id.year_pv);
        View years = picker.findViewById(R.id.year_pv);
        assertTrue(onScreen(years));
        drag(years, 20, 120);
        tap(picker.findViewById(R.id.tv_end_date));
        if (longBefore) drag(years, 20, 120);
        tap(picker.findViewById(R.id.tv_confirm));
        String from = ((TextView) filter.findViewById(R.id.tv_start_date)).getText().toString();
        String to = ((TextView) filter.findViewById(R.id.tv_end_date)).getText().toString();
        assertTrue(from + " to " + to, !picker.isShowing() && (longBefore ? to.compareTo(java.time.LocalDate.now().minusYears(1).toString()) <= 0
                : from.compareTo(to) < 0 && to.equals(java.time.LocalDate.now().toString())));
        AppDriver.run(500);
        // its Reset and Confirm stand side by side at its foot as buttons
        neutral(filter.findViewById(R.id.stv_reset));
        button(filter.findViewById(R.id.tv_confirm));
        tapCentre(filter.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.until(() -> !filter.isShowing(), 3000));
    }

    /** The withdrawal's saved-address picker, once it has read the book from the server. */
    private static android.app.Dialog addressPicker(Activity w) {
        AppDriver.run(1500); // taps closer than half a second apart count as one
        android.widget.ImageView book = w.findViewById(R.id.iv_fio_enable);
        assertTrue(book.getDrawable() != null);
        tap(book);
        android.app.Dialog picker = dialogWith(R.id.bound_view_1);
        // its close and manage buttons show their pictures
        assertTrue(((android.widget.ImageView) picker.findViewById(R.id.iv_close)).getDrawable() != null
                && ((android.widget.ImageView) picker.findViewById(R.id.bound_view_1)).getDrawable() != null);
        return picker;
    }

    /**
     * Jobs 48 and 47: from the withdrawal's address picker to the book's management: an address added there lists, is
     * picked into the withdraw form, and deleting it empties the book on the server.
     */
    @Test
    public void addressBookAddThenDelete() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        Activity w = withdrawOnErc20(d);
        tap(addressPicker(w).findViewById(R.id.bound_view_1));
        Activity book = front(d, com.melverex.exchange.wallet.activity.AddressManagementActivity.class);
        // the empty book says so, and its button adds an address
        assertTrue(AppDriver.until(() -> shows(book, book.getString(R.string.wallet_no_address)), 5000));
        tap(find(book.getWindow().getDecorView(), book.getString(R.string.wallet_add_address)));
        Activity edit = front(d, com.melverex.exchange.wallet.activity.AddressEditActivity.class);
        // the network row, once the page has the coin's networks, offers them; none asks for a FIO name
        assertTrue(AppDriver.until(() -> text(edit, R.id.tv_chain).equals("ERC20"), 8000));
        AppDriver.run(500); // taps closer than half a second apart count as one
        tap(edit.findViewById(R.id.v_chain_holder));
        assertTrue(tap(edit, "ERC20"));
        assertTrue(!edit.findViewById(R.id.switcher_use_fio).isShown() && !edit.findViewById(R.id.et_fio).isShown());
        AppDriver.type(edit, R.id.et_address, "0xabcdefabcdefabcdefabcdefabcdefabcdef0048");
        AppDriver.type(edit, R.id.et_remark, "Cold wallet 48");
        button(edit.findViewById(R.id.tv_save));
        tapCentre(edit.findViewById(R.id.tv_save));
        assertTrue(AppDriver.until(edit::isFinishing, 8000));
        assertTrue(AppDriver.until(() -> shows(book, "Cold wallet 48"), 5000));
        book.finish();
        assertTrue(tap(addressPicker(w).getWindow().getDecorView(), "Cold wallet 48"));
        assertTrue(text(w, R.id.et_address).equals("0xabcdefabcdefabcdefabcdefabcdefabcdef0048"));
        tap(addressPicker(w).findViewById(R.id.bound_view_1));
        Activity again = front(d, com.melverex.exchange.wallet.activity.AddressManagementActivity.class);
        assertTrue(AppDriver.until(() -> shows(again, "Cold wallet 48"), 5000));
        // with an address, the page's Add address is a button at its foot, under the list
        TextView add = again.findViewById(R.id.tv_add_address);
        button(add);
        assertTrue(onScreen(add) && again.findViewById(R.id.refreshLayout).getBottom() <= add.getTop());
        link(again.findViewById(R.id.bound_view_1));
        tapCentre(again.findViewById(R.id.bound_view_1));
        tap(again.findViewById(R.id.iv_delete));
        // the row's Delete is a small neutral button in the row
        neutral(again.findViewById(R.id.tv_confirm_delete));
        tapCentre(again.findViewById(R.id.tv_confirm_delete));
        assertTrue(AppDriver.until(() -> !shows(again, "Cold wallet 48"), 5000));
        ((com.melverex.exchange.wallet.activity.AddressManagementActivity) again).refreshList(false);
        AppDriver.run(1500);
        assertTrue(!shows(again, "Cold wallet 48"));
    }

    /**
     * Job 48: of two saved addresses the first is deleted; the other's Delete, then a tap beside it, gives that row back
     * its delete and edit icons, and its Delete empties the book.
     */
    @Test
    public void addressBookDeleteFirstThenChangeMind() throws Exception {
        String token = AccountJobsTest.signInCall("trader@exchange.example", "Trader-Pass-123").getAsJsonObject("data").get("token").getAsString();
        for (String n : new String[] {"1", "2"}) {
            com.google.gson.JsonObject ad = new com.google.gson.JsonObject();
            ad.addProperty("currencyCode", "USDT");
            ad.addProperty("address", "0xabcdefabcdefabcdefabcdefabcdefabcdef004" + n);
            ad.addProperty("description", "Hot wallet " + n);
            assertTrue(AccountJobsTest.call("POST", "common/v2/withdraw/address", token, ad).get("code").getAsInt() == 1);
        }
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d, "trader@exchange.example", "Trader-Pass-123");
        main.startActivity(new android.content.Intent(main, com.melverex.exchange.wallet.activity.AddressManagementActivity.class));
        Activity book = front(d, com.melverex.exchange.wallet.activity.AddressManagementActivity.class);
        assertTrue(AppDriver.until(() -> shows(book, "Hot wallet 1") && shows(book, "Hot wallet 2"), 5000));
        tapCentre(book.findViewById(R.id.bound_view_1));
        View first = rowOf(find(book.getWindow().getDecorView(), "Hot wallet 1"));
        tap(first.findViewById(R.id.iv_delete));
        tapCentre(first.findViewById(R.id.tv_confirm_delete));
        assertTrue(AppDriver.until(() -> !shows(book, "Hot wallet 1"), 5000));
        AppDriver.run(500);
        tap(rowOf(find(book.getWindow().getDecorView(), "Hot wallet 2")).findViewById(R.id.iv_delete));
        tapCentre(book.findViewById(R.id.tv_header_title));
        View other = rowOf(find(book.getWindow().getDecorView(), "Hot wallet 2"));
        assertTrue(AppDriver.until(() -> other.findViewById(R.id.iv_delete).isShown() && !other.findViewById(R.id.tv_confirm_delete).isShown(), 3000));
        tap(other.findViewById(R.id.iv_delete));
        tapCentre(other.findViewById(R.id.tv_confirm_delete));
        assertTrue(AppDriver.until(() -> shows(book, book.getString(R.string.wallet_no_address)), 5000));
    }

    /** The detail of the Funding history's row of this amount, whose type reads these words. */
    private static Activity detail(AppDriver d, MainActivity main, String amount, String type) {
        return detail(d, records(d, main), amount, type);
    }

    /** The Funding history, from the Funding page's Finance record, a text button tapped at its centre. */
    private static Activity records(AppDriver d, MainActivity main) {
        accountTabs(main).getTabAt(1).select();
        AppDriver.until(() -> listed(spotAssets(main), "BTC"), 8000);
        View history = spotAssets(main).findViewById(R.id.bound_view_9);
        link(history);
        tapCentre(history);
        return front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
    }

    /** The detail of this history's row of this amount, whose type reads these words. */
    private static Activity detail(AppDriver d, Activity rec, String amount, String type) {
        assertTrue(AppDriver.until(() -> shows(rec, amount), 8000));
        // the row reads its type, and its amount and status lie within the window
        View row = rowOf(find(rec.getWindow().getDecorView(), amount));
        assertTrue(AppDriver.texts(row).contains(type));
        assertTrue(where(row), onScreen(row.findViewById(R.id.tv_price)) && onScreen(row.findViewById(R.id.tv_status)));
        assertTrue(tap(rec, amount));
        return front(d, com.melverex.exchange.activity.WalletTransactionDetailActivity.class);
    }

    /** Job 51: a deposit the server credits lists in the Funding history, and its detail shows it finished, with its transaction hash. */
    @Test
    public void historyListsDepositAndOpensItsDetail() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        String tx = com.google.gson.JsonParser.parseString(admin("deposit",
                "{\"user\":\"demo@exchange.example\",\"currency\":\"LTC\",\"quantity\":\"0.0051\"}")).getAsJsonObject().get("txHash").getAsString();
        Activity rec = records(d, main);
        chooseDates(rec.findViewById(R.id.header).findViewById(R.id.iv_right), false);
        Activity detail = detail(d, rec, "+0.0051", "LTC Deposit");
        assertTrue(AppDriver.until(() -> shows(detail, tx) && shows(detail, "Completed"), 8000));
        // the detail scrolls under its header to its last row
        assertTrue(where(detail.findViewById(R.id.tv_date_content)), onScreen(detail.findViewById(R.id.tv_date_content)));
        // a deposit has no fee, no failure and no sender and receiver
        assertTrue(!detail.findViewById(R.id.tv_fee_title).isShown() && !detail.findViewById(R.id.tv_failure_title).isShown()
                && !detail.findViewById(R.id.tv_from_title).isShown());
        // its Copy and View TxID stand side by side after its rows, as a neutral and an action button
        TextView copy = detail.findViewById(R.id.tv_btn_left), view = detail.findViewById(R.id.tv_btn_right);
        neutral(copy);
        button(view);
        assertTrue(onScreen(copy) && onScreen(view) && copy.getTop() == view.getTop() && copy.getRight() <= view.getLeft());
    }

    /**
     * Job 49: 12.5 USDT (12.50 in the user's fiat at the server's price) sent to the other user by email, confirmed with the
     * fund password and the SMS code; the sender's balance drops on the server, the receiver shows among the recent ones,
     * the sends' records list it but not among the transfers received (where the trader's send reads its sender), and (job 51)
     * the Funding history names it an internal transfer, whose detail shows both sides.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the confirmation sheet has the height a person sees
    public void sendToAnotherUserByEmail() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d);
        traderSendsToDemo("7");
        double before = fundingUsdt(d);
        Activity amount = send(d, 0, "trader@exchange.example", "12.5");
        assertTrue(AppDriver.until(() -> text(amount, R.id.et_fiat).equals("12.50"), 5000));
        Activity verify = confirmWithFundPasswordAndCode(d, R.id.bound_view_9);
        assertTrue(AppDriver.until(verify::isFinishing, 8000));
        front(d, MainActivity.class);
        assertTrue(Math.abs(before - 12.5 - fundingUsdt(d)) < 1e-6);
        d.open("aax://walletWithdraw?isTransfer=true&code=USDT");
        Activity recent = front(d, com.melverex.exchange.activity.TransferInnerActivity.class);
        assertTrue(AppDriver.until(() -> shows(recent, "Email：tr****le"), 5000));
        assertTrue(tap(recent, recent.getString(R.string.history)));
        Activity records = front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
        assertTrue(AppDriver.until(() -> shows(records, "12.5"), 8000));
        tap(records.findViewById(R.id.header).findViewById(R.id.iv_right));
        assertTrue(AppDriver.until(() -> tap(records, records.getString(R.string.filter_transfer_from)), 5000));
        assertTrue(tap(records, records.getString(R.string.confirm)));
        assertTrue(AppDriver.until(() -> !shows(records, "12.5") && shows(records, "Transfer from trader@exchange.example"), 8000));
        records.finish();
        recent.finish();
        Activity detail = detail(d, main, "-12.5", "USDT Internal transfer");
        assertTrue(AppDriver.until(() -> shows(detail, "10000001") && shows(detail, "tr****le\n10000002"), 8000));
    }

    /** The trader (on its own phone) sends the demo user this much USDT by email, with its fund password and the mailed code. */
    private static void traderSendsToDemo(String quantity) throws Exception {
        String token = AccountJobsTest.signInCall("trader@exchange.example", "Trader-Pass-123").getAsJsonObject("data").get("token").getAsString();
        AccountJobsTest.call("GET", "common/v2/sendVCode?scene=withdraw", token, null);
        com.google.gson.JsonObject send = new com.google.gson.JsonObject(), to = new com.google.gson.JsonObject();
        to.addProperty("email", "demo@exchange.example");
        send.add("to", to);
        send.addProperty("cur", "USDT");
        send.addProperty("quantity", quantity);
        send.addProperty("payPassword", com.melverex.exchange.basiclib.utils.EncryptManager.encryptRsa("135790"));
        send.addProperty("emailVCode", lastCode("trader@exchange.example"));
        assertTrue(AccountJobsTest.call("POST", "common/v2/transfer", token, send).get("code").getAsInt() == 1);
    }

    /**
     * Job 52: a small LTC balance converts into SATS and lists in the conversion records (one coin converted); the SATS
     * received shows in the wallet among the small balances; the blacklisted XRP stays out and shows among the hidden coins.
     */
    @Test
    public void smallBalancesConvertAndBlacklist() throws Exception {
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"LTC\",\"quantity\":\"0.0123\"}");
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"XRP\",\"quantity\":\"1\"}");
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d, "trader@exchange.example", "Trader-Pass-123");
        assertTrue(AppDriver.until(() -> listed(spotAssets(main), "USDT"), 10_000));
        // the Funding page's Convert small balances, a text button tapped at its centre
        accountTabs(main).getTabAt(1).select();
        AppDriver.run(500);
        View convertSmall = spotAssets(main).findViewById(R.id.tv_exchange_small);
        link(convertSmall);
        tapCentre(convertSmall);
        assertTrue(AppDriver.until(() -> tap(main, "Convert to SATS"), 5_000));
        Activity small = front(d, com.melverex.exchange.activity.ExchangeSmallCoinsActivity.class);
        assertTrue(AppDriver.until(() -> shows(small, "LTC") && shows(small, "Hidden coins:  1"), 8000));
        assertTrue(shows(small, "Convertible to SATS") && shows(small, "worth less than 10 USDT."));
        assertTrue(!shows(small, "XRP"));
        // the page's Convert is off (grey) until a coin is chosen
        TextView convert = small.findViewById(R.id.tv_exchange_aab);
        assertTrue(!convert.isEnabled());
        button(convert);
        AppDriver.click(small, R.id.cb_all);
        assertTrue(convert.isEnabled());
        button(convert);
        tapCentre(convert);
        android.app.Dialog confirm = dialogWith(R.id.tv_confirm);
        assertTrue(!confirm.findViewById(R.id.tv_result).isShown());
        // the sheet reads "You will get" first and its Confirm last, a button tapped at its centre; the result's button opens the records
        View sheet = confirm.getWindow().getDecorView();
        List<String> words = AppDriver.texts(sheet);
        assertTrue(words.toString(), words.get(0).equals(small.getString(R.string.you_will_get)) && words.get(words.size() - 1).equals(small.getString(R.string.confirm)));
        View button = confirm.findViewById(R.id.tv_confirm);
        button(button, button.findViewById(R.id.button));
        assertEquals(small.getString(R.string.confirm), ((TextView) button.findViewById(R.id.button)).getText().toString());
        tapCentre(button);
        assertTrue(AppDriver.until(() -> confirm.findViewById(R.id.cl_result).isShown(), 8000));
        button(button, button.findViewById(R.id.tv_finish));
        assertEquals(small.getString(R.string.exchange_small_record), ((TextView) button.findViewById(R.id.tv_finish)).getText().toString());
        tapCentre(button);
        Activity records = front(d, com.melverex.exchange.activity.ExchangeSmallRecordActivity.class);
        assertTrue(AppDriver.until(() -> shows(records, "SATS"), 8000));
        assertTrue(AppDriver.texts(records.getWindow().getDecorView()).toString(), listed(records.findViewById(R.id.tv_coin_num_value), "1"));
        records.finish();
        small.finish();
        front(d, MainActivity.class);
        // the Funding page, pulled down, reads the balances anew
        accountTabs(main).getTabAt(1).select();
        AppDriver.run(500);
        pull(wallet(main).getSpotFragment().getView().findViewById(R.id.refreshLayout));
        spotAssets(main).findViewById(R.id.cb_hide_small).performClick();
        // among the small balances, the Funding page's search finds it
        android.widget.EditText search = spotAssets(main).findViewById(R.id.et_search_key);
        tap(search);
        search.setText("SATS");
        assertTrue(AppDriver.until(() -> listed(spotAssets(main), "SATS"), 8000));
    }

    /** The Vault (savings and DeFi) account's page in the Wallet tab. */
    private static View vault(MainActivity main) {
        return wallet(main).getSavingFragment().getView();
    }

    /** The DeFi page of the Vault. */
    private static View defi(MainActivity main) {
        for (androidx.fragment.app.Fragment g : wallet(main).getSavingFragment().getChildFragmentManager().getFragments()) {
            if (g instanceof com.melverex.exchange.wallet.fragment.DefiLiquidFragment) return g.getView();
        }
        throw new AssertionError("no DeFi page");
    }

    /**
     * Job 53: a savings and a DeFi holding the server holds (subscribed 3 and 2 days ago) show in the Vault with what they
     * earned, the fixed one with the profit its term is to pay (3 USDT, not its principal); a holding opens the Saving module
     * (where it is redeemed), and the DeFi earnings detail lists each day's interest.
     */
    @Test
    public void vaultShowsHoldingsAndEarnings() throws Exception {
        admin("savings", "{\"user\":\"trader@exchange.example\",\"currency\":\"USDT\",\"quantity\":\"730\",\"sourceType\":\"Savings\","
                + "\"kind\":\"flexible\",\"rate\":\"0.05\",\"startedDaysAgo\":\"3\"}");
        admin("savings", "{\"user\":\"trader@exchange.example\",\"currency\":\"USDT\",\"quantity\":\"365\",\"sourceType\":\"Defi\","
                + "\"kind\":\"fix\",\"day\":\"30\",\"rate\":\"0.1\",\"startedDaysAgo\":\"2\"}");
        AppDriver d = new AppDriver();
        MainActivity main = walletTab(d, "trader@exchange.example", "Trader-Pass-123");
        assertTrue(tap(accountTabs(main), main.getString(R.string.vault)));
        assertTrue(AppDriver.until(() -> listed(vault(main), "730.3"), 10_000));
        // job 77: the Vault's share picture shows the savings income under its title, none of a position's parts
        tap(vault(main).findViewById(R.id.iv_share));
        View picture = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("shareSavings")).getDialog().getWindow().getDecorView();
        List<String> words = AppDriver.texts(picture);
        assertTrue(words.toString(), words.contains(main.getString(R.string.total_savings_income) + "(BTC)") && !words.contains(main.getString(R.string.future_entry_price)) && !words.contains("%"));
        tap(picture.findViewById(R.id.tv_back));
        assertTrue(tap(main, "730.3"));
        Activity rn = front(d, com.melverex.exchange.activity.ReactNativeActivity.class);
        assertTrue(String.valueOf(rn.getIntent().getExtras()).contains("Saving"));
        rn.finish();
        ((TabLayout) defi(main).findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(AppDriver.until(() -> listed(defi(main), "365") && listed(defi(main), "3"), 15_000));
        // a single coin's holding has one line of values: the second line is a pair's
        assertTrue(AppDriver.texts(defi(main)).toString(), Collections.frequency(AppDriver.texts(defi(main)), main.getString(R.string.expiry_date)) == 1);
        link(defi(main).findViewById(R.id.tv_earnings_details));
        defi(main).findViewById(R.id.tv_earnings_details).performClick();
        Activity earnings = front(d, com.melverex.exchange.wallet.activity.DefiEarningDetailActivity.class);
        assertTrue(AppDriver.until(() -> AppDriver.texts(earnings.getWindow().getDecorView()).stream().filter(t -> t.contains("0.1")).count() >= 2, 8000));
    }

    /** Job 49, the minimum: a receiver found by a phone of another country, but 0.5 USDT is under the coin's transfer minimum, so the app says so and asks nothing further. */
    @Test
    public void sendBelowTheMinimumIsRefused() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        Activity amount = send(d, 1, "5550102", "0.5");
        assertTrue(AppDriver.until(() -> shows(amount, "Amount can not be less than: 1"), 3000));
        android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dlg == null || !dlg.isShowing() || dlg.findViewById(R.id.bound_view_9) == null);
    }

    /** Job 49, again: the trader, sent to by phone, shows among the recent receivers; its row gives the phone back, so the confirmation finds the trader. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendAgainToARecentPhone() throws Exception {
        AppDriver d = new AppDriver();
        walletTab(d);
        send(d, 1, "5550102", "1.5");
        Activity verify = confirmWithFundPasswordAndCode(d, R.id.bound_view_9);
        assertTrue(AppDriver.until(verify::isFinishing, 8000));
        front(d, MainActivity.class);
        d.open("aax://walletWithdraw?isTransfer=true&code=USDT");
        Activity recent = front(d, com.melverex.exchange.activity.TransferInnerActivity.class);
        String phone = recent.getString(R.string.phone) + "：15****02";
        assertTrue(AppDriver.until(() -> shows(recent, phone), 5000));
        assertTrue(tap(recent, phone));
        Activity amount = front(d, com.melverex.exchange.activity.WalletWithdrawInnerActivity.class);
        amount.findViewById(R.id.et_coin).requestFocus();
        AppDriver.type(amount, R.id.et_coin, "1.5");
        tapCentre(amount.findViewById(R.id.tv_confirm));
        View sheet = dialogWith(R.id.bound_view_9).getWindow().getDecorView();
        assertTrue(AppDriver.texts(sheet).toString(), AppDriver.texts(sheet).toString().contains("Trader"));
    }
}
