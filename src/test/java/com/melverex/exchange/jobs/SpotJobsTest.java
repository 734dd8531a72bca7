package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MultipleOrderActivity;
import com.melverex.exchange.activity.OrdersDetailActivity;
import com.melverex.exchange.activity.SpotTradeFragment;
import com.melverex.exchange.fragment.SpotHistoricalOrderFragment;
import com.melverex.exchange.fragment.SpotOpenOrderFragment;
import com.melverex.exchange.trade.activity.LayoutSettingsActivity;
import com.melverex.exchange.trade.activity.SpotPreferenceActivity;
import com.melverex.exchange.ui.SpotPairListSelectView;
import com.melverex.exchange.ui.ConfirmOrderDialog;
import com.melverex.exchange.ui.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 28-31: spot trading from the Trade tab, signed in as the demo user, against the
 * stand-in server. The server keeps its book across the class, so each test uses its own quantity.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotJobsTest extends JobsTest {

    private final AppDriver d = new AppDriver();

    /** Starts the app, signs the demo user in and opens the spot page of the Trade tab. */
    private static SpotTradeFragment spotTab(AppDriver d) {
        MainActivity main = d.start();
        TabLayout tabs = main.findViewById(R.id.tab);
        d.signIn();
        tabs.getTabAt(2).select();
        SpotTradeFragment[] spot = new SpotTradeFragment[1];
        AppDriver.until(() -> (spot[0] = find(main.getSupportFragmentManager(), SpotTradeFragment.class)) != null
                && spot[0].getView() != null, 10_000);
        ViewGroup bids = spot[0].getView().findViewById(R.id.container_bid);
        assertTrue("the order book never filled", AppDriver.until(() -> bids.getChildCount() > 0
                && price(spot[0].getView(), bids.getChildAt(0)) != null, 20_000));
        // The order checks read the balances the app fetched after the sign-in.
        assertTrue("no balances", AppDriver.until(() -> com.melverex.exchange.utils.AccountMk.getInstance().getBalanceData() != null
                && Double.parseDouble(com.melverex.exchange.utils.AccountMk.getInstance().getBalanceData().getBalances("USDT", "SPTP").getAvb()) > 0
                && spot[0].getmViewModel().quoteBalance.get() != null, 10_000));
        return spot[0];
    }

    /** The price a book row offers: tapping it fills the price field. */
    private static String price(View spot, View row) {
        row.performClick();
        String p = ((EditText) spot.findViewById(R.id.met_price)).getText().toString();
        return p.isEmpty() ? null : p;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Types the quantity, taps Buy/Sell and confirms in the order confirmation. */
    private static void place(View spot, String quantity) {
        ((EditText) spot.findViewById(R.id.met_quantity)).setText(quantity);
        AppDriver.run(300);
        spot.findViewById(R.id.tv_place_order).performClick();
        AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmOrderDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + confirm + " " + ShadowToast.getTextOfLatestToast(), confirm instanceof ConfirmOrderDialog && confirm.isShowing());
        // the confirmation reads its title ("Limit Buy") first, above the price it confirms; Confirm is tapped where it stands
        View title = confirm.findViewById(R.id.tv_type), price = confirm.findViewById(R.id.tv_price);
        assertTrue(where(title) + " over " + where(price), onScreen(title) && onScreen(price));
        int[] t = new int[2], p = new int[2];
        title.getLocationOnScreen(t);
        price.getLocationOnScreen(p);
        assertTrue(where(title) + " over " + where(price), t[1] + title.getHeight() <= p[1]);
        // Cancel and Confirm read as buttons
        neutral(confirm.findViewById(R.id.tv_one));
        button(confirm.findViewById(R.id.tv_two));
        tapCentre(confirm.findViewById(R.id.tv_two));
        AppDriver.run(300);
    }

    private static boolean shows(View root, String text) {
        for (String t : AppDriver.texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the order page from the Trade tab's order icon. */
    private static MultipleOrderActivity orderPage(AppDriver d, SpotTradeFragment spot) {
        // the Trade tab's Orders reads as a header's text button, in its blue
        TextView orders = spot.getParentFragment().getView().findViewById(R.id.iv_order);
        link(orders);
        tapCentre(orders);
        AppDriver.run(300);
        Activity a = d.followStarts();
        assertTrue("no order page: " + a, a instanceof MultipleOrderActivity);
        return (MultipleOrderActivity) a;
    }

    /** Job 28: a bid of the order book fills the price; the limit buy rests among the open orders. */
    @Test
    public void limitBuyFromOrderBookRestsInOpenOrders() {
        SpotTradeFragment fragment = spotTab(d);
        View spot = fragment.getView();
        // signed in: the Trade tab's sign-in bar stays hidden; a spot limit order asks for no margin loan nor trigger price
        assertTrue(!shows(fragment.getParentFragment().getView(), spot.getContext().getString(R.string.login_sign_up))
                && !spot.findViewById(R.id.tv_loan_title).isShown() && !spot.findViewById(R.id.met_trigger_price).isShown());
        ViewGroup bids = spot.findViewById(R.id.container_bid);
        String price = price(spot, bids.getChildAt(bids.getChildCount() - 1));
        place(spot, "0.0123");
        RecyclerView open = recycler(spot.findViewById(R.id.view_pager));
        assertTrue(AppDriver.until(() -> row(open, "0.0123") != null, 10_000));
        assertTrue(shows(row(open, "0.0123"), price));
        // the row's amount stands on the line of its label
        beside(row(open, "0.0123").findViewById(R.id.label_total_qty), row(open, "0.0123").findViewById(R.id.tv_total_qty));
    }

    /**
     * Jobs 28 and 30: a market sell (picking its type shows the order type's notice) trades at once; it shows in the order history (filtered to Sell and Market order from the
     * header's filter icon, which then lists market sells only) and its detail, each fill with its fee.
     */
    @Test
    public void marketSellShowsInHistoryAndDetail() {
        SpotTradeFragment fragment = spotTab(d);
        View spot = fragment.getView();
        spot.findViewById(R.id.rb_short).performClick();
        // the code shows no notice for the first type picked (Stop limit here); Market, the next, shows its notice
        tap(orderTypes(spot).getChildAt(2));
        // a person opens the menu again a moment later (it ignores a tap within 400 ms of its closing)
        AppDriver.until(() -> false, 600);
        RecyclerView typeList = orderTypes(spot);
        // the menu is as wide as its words: "Market" is read and tapped
        TextView market = (TextView) typeList.getChildAt(1);
        assertTrue("the menu can't be read: " + market.getWidth() + " px", readable(market));
        tap(market);
        // the notice's Learn more is a text action, in blue
        Dialog notice = dialogWith(R.id.tv_learn_more);
        linkInSight(notice.findViewById(R.id.tv_learn_more));
        tap(notice.findViewById(R.id.tv_understand));
        AppDriver.run(100);
        place(spot, "0.0234");
        AppDriver.run(1500);

        MultipleOrderActivity orders = orderPage(d, fragment);
        SpotHistoricalOrderFragment[] history = new SpotHistoricalOrderFragment[1];
        AppDriver.until(() -> (history[0] = find(orders.getSupportFragmentManager(), SpotHistoricalOrderFragment.class)) != null, 5_000);
        RecyclerView list = recycler(history[0].getView());
        assertTrue("history: " + AppDriver.texts(history[0].getView()),
                AppDriver.until(() -> row(list, "0.0234") != null, 10_000));
        tap((View) find(history[0].getParentFragment().getView(), orders.getResources().getStringArray(R.array.spot_order_tab)[1]).getParent());
        openOrderFilter(orders);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(filter, orders.getString(R.string.sell)));
        tap(find(filter, orders.getString(R.string.market_order)));
        tap(filter.findViewById(R.id.tv_two));
        assertTrue("filtered: " + AppDriver.texts(list), AppDriver.until(() -> row(list, "0.0234") != null && marketSellsOnly(list), 10_000));
        // the row's price and amount stand on the lines of their labels
        View sold = row(list, "0.0234");
        beside(sold.findViewById(R.id.label_price), sold.findViewById(R.id.tv_price));
        beside(sold.findViewById(R.id.label_order_amount), sold.findViewById(R.id.tv_order_amount));
        sold.performClick();
        AppDriver.run(300);
        Activity detail = d.followStarts();
        assertTrue(detail instanceof OrdersDetailActivity);
        // the fills of this order only: their amounts add up to the order's quantity
        RecyclerView fills = detail.findViewById(R.id.recycler_view);
        assertTrue("detail: " + AppDriver.texts(detail.getWindow().getDecorView()),
                AppDriver.until(() -> Math.abs(filled(fills) - 0.0234) < 1e-9, 10_000));
        assertTrue(!shows(detail.getWindow().getDecorView(), detail.getString(R.string.no_order_yet)));
        // a taker's fee of 0.1% of each fill's USDT
        assertTrue(AppDriver.texts(fills).toString(), chargedAt(fills, 0.001));
        // a fill's amount stands on the line of its label
        beside(fills.getChildAt(0).findViewById(R.id.tv_amount_title), fills.getChildAt(0).findViewById(R.id.tv_amount));
    }

    /** Opens the Trade tab's order type menu; returns its list of types. */
    private static RecyclerView orderTypes(View spot) {
        tap(spot.findViewById(R.id.cb_price_type));
        AppDriver.run(100);
        PopupWindow types = org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        RecyclerView typeList = types.getContentView().findViewById(R.id.recycler_order_type);
        AppDriver.until(() -> typeList.getChildCount() > 2, 2_000);
        return typeList;
    }

    /** Whether each row of the order history is a sell at the best market price (a market sell). */
    private static boolean marketSellsOnly(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (!row.getContext().getString(R.string.sell).equals(((TextView) row.findViewById(R.id.tv_type)).getText().toString())
                    || !row.getContext().getString(R.string.optimal_market_price_new).equals(((TextView) row.findViewById(R.id.tv_price)).getText().toString())) return false;
        }
        return true;
    }

    /** The amounts of the fill rows an order's detail shows, added up. */
    static double filled(RecyclerView fills) {
        double sum = 0;
        for (int i = 0; i < fills.getChildCount(); i++) sum += number(fills.getChildAt(i), R.id.tv_amount);
        return sum;
    }

    /** Whether each fill row an order's detail shows has its own fee: its price times its amount, at this rate. */
    static boolean chargedAt(RecyclerView fills, double rate) {
        for (int i = 0; i < fills.getChildCount(); i++) {
            View row = fills.getChildAt(i);
            double fee = number(row, R.id.tv_price) * number(row, R.id.tv_amount) * rate;
            if (Math.abs(number(row, R.id.tv_fee) - fee) > fee * 1e-4 + 1e-8) return false;
        }
        return fills.getChildCount() > 0;
    }

    /** The number the text of this view of a row starts with (0 when none). */
    private static double number(View row, int id) {
        String text = ((TextView) row.findViewById(id)).getText().toString();
        return text.matches("[0-9].*") ? Double.parseDouble(text.replace(",", "").replaceAll("^([0-9.]+).*", "$1")) : 0;
    }

    /** Job 28: the Trade tab's pair picker lists the spot pairs; tapping one switches the Trade tab to it. */
    @Test
    public void pairPickerSwitchesTheTradedPair() {
        SpotTradeFragment fragment = spotTab(d);
        View spot = fragment.getView();
        tap(spot.findViewById(R.id.iv_menu));
        SpotPairListSelectView picker = fragment.requireActivity().findViewById(R.id.view_spot_select);
        // the picker's search field says what it is for
        assertEquals(spot.getContext().getString(R.string.search_hint), String.valueOf(((TextView) picker.findViewById(R.id.et_search)).getHint()));
        assertTrue(AppDriver.until(() -> find(picker, "ETH / USDT") != null, 10_000));
        rowOf(find(picker, "ETH / USDT")).performClick();
        TextView pair = spot.findViewById(R.id.tv_symbol);
        assertTrue(pair.getText().toString(), AppDriver.until(() -> !picker.isShow() && "ETH/USDT".equals(pair.getText().toString()), 5_000));
    }

    /** Job 29: one open order is cancelled from its row, then the rest with "cancel all". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelOneThenAll() {
        SpotTradeFragment fragment = spotTab(d);
        View spot = fragment.getView();
        ViewGroup bids = spot.findViewById(R.id.container_bid);
        price(spot, bids.getChildAt(bids.getChildCount() - 1));
        place(spot, "0.0311");
        AppDriver.run(1500);
        price(spot, bids.getChildAt(bids.getChildCount() - 1));
        place(spot, "0.0322");
        RecyclerView open = recycler(spot.findViewById(R.id.view_pager));
        assertTrue(AppDriver.until(() -> row(open, "0.0311") != null && row(open, "0.0322") != null, 10_000));
        cancel(row(open, "0.0311"));
        assertTrue(AppDriver.until(() -> row(open, "0.0311") == null, 10_000));
        assertTrue(row(open, "0.0322") != null);

        MultipleOrderActivity orders = orderPage(d, fragment);
        // the order page's tabs (Spot, Margin, Futures, ...) keep their names whole
        TabLayout kinds = orders.findViewById(R.id.tab);
        for (int i = 0; i < kinds.getTabCount(); i++) {
            TextView name = kinds.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            assertTrue(name.getText() + " can't be read: " + where(name), readable(name));
        }
        SpotOpenOrderFragment[] page = new SpotOpenOrderFragment[1];
        AppDriver.until(() -> (page[0] = find(orders.getSupportFragmentManager(), SpotOpenOrderFragment.class)) != null, 5_000);
        RecyclerView all = recycler(page[0].getView());
        assertTrue(AppDriver.until(() -> row(all, "0.0322") != null, 10_000));
        all.getChildAt(all.getChildCount() - 1).performClick();
        AppDriver.run(300);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof UpdateDialog);
        // Cancel and the action stand side by side across the dialog's foot
        View no = sure.findViewById(R.id.tv_cancel), yes = sure.findViewById(R.id.tv_set);
        beside(no, yes);
        assertTrue(where(yes), yes.getTop() == no.getTop() && ((View) yes.getParent()).getBottom() == sure.getWindow().getDecorView().getHeight());
        tapCentre(yes);
        // the user waits for the "cancelled" bar to come and go, and for the list the app reloads half a second after it
        View screen = orders.getWindow().getDecorView();
        String cancelled = orders.getString(R.string.order_manager_cancleed);
        assertTrue(AppDriver.until(() -> cancelled.equals(bar(screen)), 10_000));
        boolean reloaded = AppDriver.until(() -> !cancelled.equals(bar(screen)) && row(all, "0.0322") == null
                && shows(page[0].getView(), orders.getString(R.string.no_order_yet)), 10_000);
        assertTrue(AppDriver.texts(screen).toString(), reloaded);
    }

    /** Job 31: preferences -> layout, order panel on the right: the Trade tab moves the panel right. */
    @Test
    public void layoutSettingMovesOrderPanel() {
        View spot = spotTab(d).getView();
        spot.findViewById(R.id.iv_more).performClick();
        AppDriver.run(300);
        PopupWindow more = org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.menu_setting).performClick();
        AppDriver.run(300);
        Activity pref = d.followStarts();
        assertTrue("no preferences: " + pref, pref instanceof SpotPreferenceActivity);
        pref.findViewById(R.id.menu_layout).performClick();
        AppDriver.run(300);
        Activity layout = d.followStarts();
        assertTrue(layout instanceof LayoutSettingsActivity);
        layout.findViewById(R.id.radio_right).performClick();
        layout.findViewById(R.id.tv_confirm).performClick();
        AppDriver.run(500);
        d.followStarts();
        View book = spot.findViewById(R.id.orderBookView);
        View panel = spot.findViewById(R.id.trade_panel);
        assertTrue(AppDriver.until(() -> panel.getLeft() > book.getLeft(), 5_000));
    }

    /** Job 28: a total typed for a limit buy, then Market picked: the amount stays and the total follows it, not the old total. */
    @Test
    public void switchingTheOrderTypeKeepsTheAmountOfATypedTotal() {
        View spot = spotTab(d).getView();
        EditText quantity = spot.findViewById(R.id.met_quantity), total = spot.findViewById(R.id.met_total);
        total.setText("1000");
        AppDriver.run(300);
        double amount = Double.parseDouble(quantity.getText().toString());
        tap(orderTypes(spot).getChildAt(1));
        AppDriver.run(500);
        assertEquals(amount, Double.parseDouble(quantity.getText().toString()), 0.00011);
        assertEquals(1000, Double.parseDouble(total.getText().toString()), 50);
    }

    /** Job 28: on the sell side, the slider tapped at its right end (100%) puts the whole balance shown in the amount. */
    @Test
    public void slidingToAllSellsTheWholeBalance() {
        View spot = spotTab(d).getView();
        spot.findViewById(R.id.rb_short).performClick();
        TextView balance = spot.findViewById(R.id.tv_balance);
        assertTrue(AppDriver.until(() -> balance.getText().toString().matches("[0-9.]+ BTC"), 5_000));
        View slider = spot.findViewById(R.id.percentage_view);
        assertTrue(where(slider), onScreen(slider));
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        tapAt(slider.getRootView(), at[0] + slider.getWidth() - 1, at[1] + slider.getHeight() / 2);
        String amount = ((EditText) spot.findViewById(R.id.met_quantity)).getText().toString();
        assertEquals(balance.getText() + " / " + amount, 0, new java.math.BigDecimal(balance.getText().toString().split(" ")[0]).compareTo(new java.math.BigDecimal(amount)));
    }

    /** Job 28's balance rule: a buy the quote balance can't cover gets the code's "insufficient balance" dialog, not a confirmation. */
    @Test
    public void buyBeyondBalanceIsRefused() {
        View spot = spotTab(d).getView();
        ((EditText) spot.findViewById(R.id.met_quantity)).setText("5");
        AppDriver.run(300);
        spot.findViewById(R.id.tv_place_order).performClick();
        AppDriver.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no balance dialog: " + dialog, dialog instanceof UpdateDialog && dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), spot.getContext().getString(R.string.insufficient_balance_of_your_spot_account)));
    }
}
