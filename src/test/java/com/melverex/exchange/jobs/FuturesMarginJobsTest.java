package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.activity.MarginBorrowRepayActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.FutureDetailActivity;
import com.melverex.exchange.fragment.MarginRepayFragment;
import com.melverex.exchange.fragment.MarketFragment;
import com.melverex.exchange.fragment.TradeFragment;
import com.melverex.exchange.futures.RiskLimitDialog;
import com.melverex.exchange.futures.activity.RiskLimitActivity;
import com.melverex.exchange.ui.CommonBottomWinkDialog;
import com.melverex.exchange.ui.ConfirmOrderDialog;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.activity.OrdersDetailActivity;
import com.melverex.exchange.activity.StopLimitDetailActivity;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.fragment.FutureTradeFragment;
import com.melverex.exchange.ui.FusionOrderListView;
import com.melverex.exchange.ui.FusionPositionListView;
import com.melverex.exchange.ui.FutureClosedPositionView;
import com.melverex.exchange.ui.FutureHistoryOrderView;
import com.melverex.exchange.ui.FutureTradePanelView;
import com.melverex.exchange.viewmodel.QuantitySelectViewModel;
import com.melverex.exchange.trade.activity.FuturePreferenceActivity;
import com.melverex.exchange.trade.fragment.MarginTradeFragment;
import com.melverex.exchange.ui.ConfirmFutureOrderDialog;
import com.melverex.exchange.ui.SelectBonusDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 32-43: futures and margin, driven from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FuturesMarginJobsTest extends JobsTest {

    /** Job 32: a market long typed into the futures panel (Open short whole on its one line beside Open long, the quantity tip closed by its close mark) and confirmed opens a position. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marketLongOpensAPosition() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        View page = futuresPage(main);
        TextView openShort = page.findViewById(R.id.rb_short);
        assertTrue(where(openShort), onScreen(openShort) && openShort.getLineCount() == 1 && readable(openShort));
        onOneLine(page, R.id.rb_long, R.id.rb_short);
        double before = serverQty();
        assertTrue("no balance", AppDriver.until(() -> ((FutureTradePanelView) page.findViewById(R.id.future_panel)).getBalance() > 0, 10_000));
        // the order type (Market order) reads in the colour of the panel's other controls
        assertEquals(((TextView) page.findViewById(R.id.cb_stop_limit)).getCurrentTextColor(), ((TextView) page.findViewById(R.id.cb_price_type)).getCurrentTextColor());
        // the order book's price column has its head, beside the amount's
        TextView priceHead = page.findViewById(R.id.tv_sell_price);
        assertTrue(where(priceHead), onScreen(priceHead) && main.getString(R.string.trades_Price).contentEquals(priceHead.getText()));
        assertTrue(where(priceHead), priceHead.getRight() <= page.findViewById(R.id.tv_sell_amount).getLeft());
        orderTypeChooser(page);
        // the quantity tip stands over the panel: a finger on its close mark closes it and leaves the quantity as it was
        EditText quantity = page.findViewById(R.id.met_quantity);
        View tip = page.findViewById(R.id.rl_reminder_quantity);
        assertTrue("no quantity tip", AppDriver.until(tip::isShown, 5_000));
        String chosen = quantity.getText().toString();
        tapCentre(tip.findViewById(R.id.iv_reminder));
        assertTrue(chosen + " became " + quantity.getText(), !tip.isShown() && chosen.equals(quantity.getText().toString()));
        // 13 contracts of 0.001 BTC, typed in the unit the user has chosen (coin amount or contracts).
        assertTrue("the quantity field is out of sight", onScreen(quantity));
        quantity.setText(QuantitySelectViewModel.Companion.isUnitQuantity() ? "0.013" : "13");
        AppDriver.run(300);
        tap(page.findViewById(R.id.tv_place_order));
        AppDriver.run(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + toast(), confirm instanceof ConfirmFutureOrderDialog && confirm.isShowing());
        // Cancel and Confirm read as buttons
        neutral(confirm.findViewById(R.id.tv_one));
        button(confirm.findViewById(R.id.tv_two));
        tapCentre(confirm.findViewById(R.id.tv_two));
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null && serverQty() == before + 13, 10_000));
    }

    /**
     * Job 36: a resting futures order shows among the open orders of the Futures tab (its tabs' words whole); its Cancel removes it.
     * The orders page (the Futures tab's order icon) shows each section's tabs whole on one line; its history, filtered from the header's icon to Long and Limit order, then
     * lists that cancelled limit order and no market order.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openOrderIsCancelledFromTheList() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "LIMIT", "17", "35500");
        View page = futuresPage(main);
        RecyclerView open = list(page, FusionOrderListView.class);
        assertTrue(AppDriver.until(() -> row(open, "35500") != null, 10_000));
        TabLayout tabs = page.findViewById(R.id.tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView word = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            assertTrue(word.getText() + " in " + word.getWidth() + " px", readable(word));
        }
        cancel(row(open, "35500"));
        assertTrue(AppDriver.until(() -> row(open, "35500") == null, 10_000));
        Map<String, Object> query = new HashMap<>();
        query.put("searchType", "0");
        assertTrue(Api.getApiService().getFutureOrders(query).blockingFirst().getData().getList().stream().noneMatch(o -> "35500".equals(o.getPrice())));
        placeFutures("BUY", "MARKET", "1", null);
        link(page.findViewById(R.id.iv_order));
        tap(page.findViewById(R.id.iv_order));
        com.melverex.exchange.activity.MultipleOrderActivity orders = front(d, com.melverex.exchange.activity.MultipleOrderActivity.class);
        androidx.fragment.app.Fragment[] futures = new androidx.fragment.app.Fragment[1];
        AppDriver.until(() -> (futures[0] = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melverex.exchange.fragment.MultipleFutureOrderFragment && f.getView() != null).findFirst().orElse(null)) != null, 5_000);
        // the tabs of each section of the orders page read whole, each on one line
        int sections = 0;
        for (androidx.fragment.app.Fragment section : orders.getSupportFragmentManager().getFragments()) {
            TabLayout kinds = section.getView() == null ? null : (TabLayout) first(section.getView(), TabLayout.class);
            for (int i = 0; kinds != null && i < kinds.getTabCount(); i++) {
                TextView word = (TextView) first(kinds.getTabAt(i).view, TextView.class);
                assertTrue(word.getText() + ": " + where(word), word.getLineCount() == 1 && word.getLayout().getEllipsisCount(0) == 0 && readable(word));
            }
            sections += kinds == null ? 0 : 1;
        }
        assertEquals(4, sections);
        tap((View) find(futures[0].getView(), orders.getResources().getStringArray(R.array.future_order_tab)[3]).getParent());
        openOrderFilter(orders);
        View filter = latestDialog();
        tap(find(filter, orders.getString(R.string.future_long)));
        tap(find(filter, orders.getString(R.string.limit_order)));
        tap(filter.findViewById(R.id.tv_two));
        RecyclerView history = recycler(futures[0].getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melverex.exchange.fragment.FutureHistoryOrderFragment).findFirst().get().getView());
        assertTrue(AppDriver.texts(history).toString(), AppDriver.until(() -> row(history, "35500") != null && AppDriver.texts(history).stream()
                .noneMatch(t -> t.equals(orders.getString(R.string.order_type_market)) || t.equals(orders.getString(R.string.future_short))), 10_000));
    }

    /** Job 36: in the orders filter, Long and Limit order picked and then Reset, the history lists the short market order too. */
    @Test
    public void orderFilterResetListsEveryOrder() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "LIMIT", "17", "35500");
        Api.getApiService().cancelAllOpenFutureOrder().blockingFirst();
        placeFutures("SELL", "MARKET", "1", null);
        tap(futuresPage(main).findViewById(R.id.iv_order));
        com.melverex.exchange.activity.MultipleOrderActivity orders = front(d, com.melverex.exchange.activity.MultipleOrderActivity.class);
        androidx.fragment.app.Fragment[] futures = new androidx.fragment.app.Fragment[1];
        AppDriver.until(() -> (futures[0] = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melverex.exchange.fragment.MultipleFutureOrderFragment && f.getView() != null).findFirst().orElse(null)) != null, 5_000);
        tap((View) find(futures[0].getView(), orders.getResources().getStringArray(R.array.future_order_tab)[3]).getParent());
        openOrderFilter(orders);
        View filter = latestDialog();
        tap(find(filter, orders.getString(R.string.future_long)));
        tap(find(filter, orders.getString(R.string.limit_order)));
        tap(filter.findViewById(R.id.tv_one));
        tap(filter.findViewById(R.id.tv_two));
        RecyclerView history = recycler(futures[0].getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melverex.exchange.fragment.FutureHistoryOrderFragment).findFirst().get().getView());
        assertTrue(AppDriver.texts(history).toString(), AppDriver.until(() -> row(history, "35500") != null
                && AppDriver.texts(history).contains(orders.getString(R.string.order_type_market)) && AppDriver.texts(history).contains(orders.getString(R.string.future_short)), 10_000));
    }

    /** Job 32: a stop-market buy chosen and typed in the futures panel rests untriggered among the open orders, with its trigger price. */
    @Test
    public void stopMarketOrderWaitsForItsTrigger() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        View page = futuresPage(main);
        assertTrue("no balance", AppDriver.until(() -> ((FutureTradePanelView) page.findViewById(R.id.future_panel)).getBalance() > 0, 10_000));
        orderType(page, 3);
        // Far above the last price (about 42500): a buy stop triggers only once the price rises to it.
        ((EditText) page.findViewById(R.id.met_trigger_price)).setText("61000");
        ((EditText) page.findViewById(R.id.met_quantity)).setText(QuantitySelectViewModel.Companion.isUnitQuantity() ? "0.019" : "19");
        AppDriver.run(300);
        tap(page.findViewById(R.id.tv_place_order));
        AppDriver.run(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + toast() + AppDriver.texts(page.findViewById(R.id.future_panel)), confirm instanceof ConfirmFutureOrderDialog && confirm.isShowing());
        confirm.findViewById(R.id.tv_two).performClick();
        RecyclerView open = list(page, FusionOrderListView.class);
        assertTrue(toast() + AppDriver.texts(open), AppDriver.until(() -> row(open, "61000") != null, 10_000));
        Map<String, Object> query = new HashMap<>();
        query.put("searchType", "0");
        assertTrue(Api.getApiService().getFutureOrders(query).blockingFirst().getData().getList().stream()
                .anyMatch(o -> "61000".equals(o.getStopPrice()) && !o.isTriggered() && "19".equals(o.getOrderQty())));
    }


    /**
     * Job 32, bonus: with the bonus account chosen and a redeemed bonus selected, a market long
     * opens a position of that bonus; the server then offers the bonus no more.
     */
    @Test
    public void bonusOrderOpensAPosition() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        // Another user than the demo's: a bonus is refused while the pair has a position or an open order.
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        Map<String, String> code = new HashMap<>();
        code.put("code", "WELCOME10");
        Api.getApiService().exchangeCode(code).blockingGet();
        View page = futuresPage(main);
        page.findViewById(R.id.rl_account).performClick();
        AppDriver.run(500);
        row(recycler(latestDialog()), main.getString(R.string.bonus_order_type_1)).performClick();
        page.findViewById(R.id.cb_bonus).performClick();
        assertTrue(toast(), AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof SelectBonusDialog, 10_000));
        View bonuses = latestDialog();
        RecyclerView list = bonuses.findViewById(R.id.rv_bonus);
        assertTrue(AppDriver.until(() -> row(list, "10") != null, 5_000));
        row(list, "10").findViewById(R.id.cl_item).performClick();
        bonuses.findViewById(R.id.tv_next).performClick();
        // The bonus sets the contract's leverage to its own maximum (20x); the order's cost follows once the server's push is in.
        assertTrue(AppDriver.until(() -> futuresTrade(main).getmViewModel().orderLeverage.get() == 20, 10_000));
        ((EditText) page.findViewById(R.id.met_quantity)).setText(QuantitySelectViewModel.Companion.isUnitQuantity() ? "0.003" : "3");
        AppDriver.run(300);
        tap(page.findViewById(R.id.tv_place_order));
        AppDriver.run(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + toast(), confirm instanceof ConfirmFutureOrderDialog && confirm.isShowing());
        confirm.findViewById(R.id.tv_two).performClick();
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(toast(), AppDriver.until(() -> row(positions, "BTCUSDT") != null && serverQty() == 3, 10_000));
        String bonus = serverPosition().getBonusID();
        assertTrue(bonus != null && Api.getApiService().getCouponList().blockingGet().getData().getList().stream()
                .noneMatch(c -> bonus.equals(c.get_id()) && c.isAvailable()));
    }

    /** Job 33: the leverage of a position, changed from its row, is what the server then holds and the row shows. */
    @Test
    public void leverageOfAPositionIsChanged() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "MARKET", "10", null);
        int lev = "20".equals(serverPosition().getLeverage()) ? 25 : 20;
        View page = futuresPage(main);
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null, 10_000));
        // the entry and liquidation prices follow their labels
        labelsFirst(row(positions, "BTCUSDT"), R.id.tv_entry_price_tips, R.id.tv_entry_price, R.id.tv_liquid_price_tips, R.id.tv_liquid_price);
        action(page, positions, R.id.tv1);
        AppDriver.run(500);
        View dialog = latestDialog();
        // the slider's dark labels and track (the dialog asks for its light look) stand on the light panel
        assertEquals(0xFFF5F6F8, ((android.graphics.drawable.GradientDrawable) dialog.findViewById(R.id.slider).getBackground()).getColor().getDefaultColor());
        assertLiquidationAtPriceScale(dialog);
        ((EditText) dialog.findViewById(R.id.et_leverage)).setText(String.valueOf(lev));
        button(dialog.findViewById(R.id.tv_confirm));
        tapCentre(dialog.findViewById(R.id.tv_confirm));
        boolean shown = AppDriver.until(() -> row(positions, lev + "x") != null, 10_000);
        assertTrue(toast() + AppDriver.texts(positions), shown);
        assertEquals(String.valueOf(lev), serverPosition().getLeverage());
    }

    /** Job 34: margin added to a position from its row (Margin on the line of its value) reaches the server; its auto margin call switch flips. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marginIsAddedAndAutoMarginCallSwitched() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "MARKET", "10", null);
        double margin = Double.parseDouble(serverPosition().getPosMargin());
        boolean auto = serverPosition().isAutoMarginCall();
        View page = futuresPage(main);
        tap(((TabLayout) page.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null, 10_000));
        onOneLine(row(positions, "BTCUSDT"), R.id.label_margin, R.id.tv_margin, R.id.tv_liquid_price_tips, R.id.tv_liquid_price);
        row(positions, "BTCUSDT").findViewById(R.id.label_margin).performClick();
        AppDriver.run(500);
        View dialog = latestDialog();
        assertLiquidationAtPriceScale(dialog);
        ((EditText) dialog.findViewById(R.id.et_new_margin)).setText("10");
        button(dialog.findViewById(R.id.tv_confirm));
        tapCentre(dialog.findViewById(R.id.tv_confirm));
        String shownMargin = String.format(java.util.Locale.US, "%.4f", margin + 10);
        boolean added = AppDriver.until(() -> Math.abs(Double.parseDouble(serverPosition().getPosMargin()) - margin - 10) < 1e-6
                && row(positions, shownMargin) != null, 10_000);
        assertTrue(toast() + ((EditText) dialog.findViewById(R.id.et_new_margin)).getError() + AppDriver.texts(positions), added);
        android.widget.CompoundButton box = row(positions, "BTCUSDT").findViewById(R.id.cb_automatic_margin);
        assertEquals(main.getString(R.string.automatic_margin), box.getText().toString());
        assertTrue(where(box), onScreen(box));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        boolean switched = AppDriver.until(() -> serverPosition().isAutoMarginCall() != auto
                && ((android.widget.CompoundButton) row(positions, "BTCUSDT").findViewById(R.id.cb_automatic_margin)).isChecked() != auto, 10_000);
        assertTrue(toast() + " server " + serverPosition().isAutoMarginCall() + " was " + auto, switched);
    }

    /**
     * Job 35: Close on a position's row, confirmed at market, leaves no position; (job 36) the closed position lists
     * whole: all of its quantity (42 contracts or more, more than the best bid holds: two fills or more), as a long, at
     * the close's average price. Before, the row reads its liquidation price on the line of its label.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void positionIsClosedAtMarket() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "MARKET", "42", null);
        View page = futuresPage(main);
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null, 10_000));
        String amount = FutureBindingUtil.getVolWithUnit(String.valueOf((long) serverQty()), "BTCUSDTFP");
        onOneLine(row(positions, "BTCUSDT"), R.id.tv_liquid_price_tips, R.id.tv_liquid_price);
        action(page, positions, R.id.tv3);
        AppDriver.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two).performClick();
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") == null && serverPosition() == null, 10_000));
        Map<String, Object> history = new HashMap<>();
        history.put("searchType", "1");
        double average = Double.parseDouble(Api.getApiService().getFutureOrders(history).blockingFirst().getData().getList().get(0).getAvgPrice());
        RecyclerView closed = list(page, FutureClosedPositionView.class);
        assertTrue(AppDriver.texts(closed) + " " + amount + " at " + average, AppDriver.until(() -> {
            View r = row(closed, page.getContext().getString(R.string.closed_long));
            return r != null && AppDriver.texts(r).contains(amount)
                    && Math.abs(Double.parseDouble(((TextView) r.findViewById(R.id.tv_close_price)).getText().toString().replace(",", "")) - average) <= 0.5;
        }, 10_000));
        // its PnL's percentage (of the largest margin the position held) is not zero and has the PnL's sign
        String pnl = ((TextView) row(closed, page.getContext().getString(R.string.closed_long)).findViewById(R.id.tv_relised_pnl)).getText().toString();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?[0-9.,]+)\\(\\+?(-?[0-9.]+)%\\)").matcher(pnl);
        assertTrue(pnl, m.matches() && Double.parseDouble(m.group(2)) != 0
                && Math.signum(Double.parseDouble(m.group(2))) == Math.signum(Double.parseDouble(m.group(1).replace(",", ""))));
    }

    /**
     * Job 35, share: the share button of a position's row shows its PnL picture; Save & share
     * (storage allowed) writes the picture and hands it to the share sheet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pnlPictureIsSavedAndShared() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "MARKET", "10", null);
        View page = futuresPage(main);
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null, 10_000));
        action(page, positions, R.id.bound_view_4);
        AppDriver.run(500);
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment) futuresTrade(main).getChildFragmentManager().findFragmentByTag("sharePosition");
        assertTrue("no PnL picture", share != null && share.getDialog() != null && share.getDialog().isShowing());
        View picture = share.getDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(picture).toString(), AppDriver.texts(picture).contains("BTCUSDT"));
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cancel and Save and share side by side at the foot
        neutral(picture.findViewById(R.id.tv_back));
        button(picture.findViewById(R.id.tv_save_share));
        beside(picture.findViewById(R.id.tv_back), picture.findViewById(R.id.tv_save_share));
        tapCentre(picture.findViewById(R.id.tv_save_share));
        Intent[] sent = new Intent[1];
        assertTrue(toast(), AppDriver.until(() -> (sent[0] = org.robolectric.Shadows.shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 10_000));
        assertEquals(Intent.ACTION_CHOOSER, sent[0].getAction());
        Intent send = sent[0].getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(image), image != null && new java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "aax/poster/" + image.getLastPathSegment()).length() > 0);
    }

    /** Job 35: a take-profit price set from a position's row (after its explanation: its title, both tips and a blue Learn more), confirmed at the dialog's foot, is what the server then holds. */
    @Test
    public void takeProfitIsSetOnAPosition() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        // A fresh position (no auto margin call, which would first ask to confirm its risk).
        if (serverPosition() != null) {
            Map<String, Object> close = new HashMap<>();
            close.put("symbol", "BTCUSDTFP");
            Api.getApiService().closePosition(close).blockingFirst();
        }
        placeFutures("BUY", "MARKET", "10", null);
        View page = futuresPage(main);
        RecyclerView positions = list(page, FusionPositionListView.class);
        assertTrue(AppDriver.until(() -> row(positions, "BTCUSDT") != null, 10_000));
        action(page, positions, R.id.tv2);
        AppDriver.run(500);
        androidx.fragment.app.DialogFragment explain = (androidx.fragment.app.DialogFragment) futuresTrade(main).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).reduce((a, b) -> b).get();
        // the explanation shows its title and both tips, Learn more in the text-button blue
        View words = explain.getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.take_profit_stop_loss), ((TextView) words.findViewById(R.id.tv_title_dialog)).getText().toString());
        assertTrue(AppDriver.texts(words).toString(), AppDriver.texts(words).containsAll(java.util.Arrays.asList(
                main.getString(R.string.take_profit_stop_loss_tip_1), main.getString(R.string.take_profit_stop_loss_tip_2))));
        link(words.findViewById(R.id.tv_one));
        explain.getDialog().findViewById(R.id.tv_two).performClick();
        AppDriver.run(500);
        View dialog = latestDialog();
        // Confirm stays off (grey) until a price is typed
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        assertTrue(where(confirm), !confirm.isEnabled());
        button(confirm);
        ((EditText) dialog.findViewById(R.id.sav_price_profit)).setText("50000");
        AppDriver.run(300);
        button(confirm);
        tapCentre(confirm);
        boolean saved = AppDriver.until(() -> "50000".equals(serverPosition().getTakeProfitPrice()), 10_000);
        assertTrue(toast() + AppDriver.texts(dialog), saved);
    }

    /** Job 37: a filled order tapped in the order history opens its detail with what was executed. */
    @Test
    public void orderDetailShowsTheFill() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "MARKET", "37", null);
        View page = futuresPage(main);
        RecyclerView history = list(page, FutureHistoryOrderView.class);
        assertTrue(AppDriver.texts(history).toString(), AppDriver.until(() -> row(history, "0.037/0.037") != null, 10_000));
        row(history, "0.037/0.037").performClick();
        OrdersDetailActivity detail = front(d, OrdersDetailActivity.class);
        // the fills of this order only: their amounts add up to the order's quantity
        RecyclerView fills = detail.findViewById(R.id.recycler_view);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).toString(),
                AppDriver.until(() -> Math.abs(SpotJobsTest.filled(fills) - 0.037) < 1e-9, 10_000));
        // a taker's fee of 0.06% of each fill's value
        assertTrue(AppDriver.texts(fills).toString(), SpotJobsTest.chargedAt(fills, 0.0006));
    }

    /**
     * Job 37, stop-limit detail: an open order placed with a take-profit and a stop-loss offers
     * them from its row ("Check"); that opens the order's stop-limit detail with both trigger prices,
     * each to close at the optimal market price (a limit order names no level of prices for them); Confirm closes it.
     */
    @Test
    public void stopLimitDetailShowsBothTriggers() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "LIMIT", "23", "35700", "takeProfitPrice", "47000", "takeProfitSource", "1", "stopLossPrice", "33000", "stopLossSource", "1");
        View page = futuresPage(main);
        RecyclerView open = list(page, FusionOrderListView.class);
        assertTrue(AppDriver.texts(open) + state(), AppDriver.until(() -> row(open, "35700") != null, 10_000));
        row(open, "35700").findViewById(R.id.tv_take_profit_or_stop_loss).performClick();
        StopLimitDetailActivity detail = front(d, StopLimitDetailActivity.class);
        java.util.function.Predicate<String> shown = price -> AppDriver.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.replace(",", "").contains(price));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).toString(), AppDriver.until(() -> shown.test("47000") && shown.test("33000"), 5_000));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).toString(),
                shows(detail, detail.getString(R.string.optimal_market_price_new)) && !shows(detail, "null"));
        // the page scrolls to Order 3's stop-loss price, its label before it; Confirm (at the foot) closes it
        assertTrue(where(detail.findViewById(R.id.bound_view_19)), onScreen(detail.findViewById(R.id.bound_view_19)));
        labelsFirst(detail.getWindow().getDecorView(), R.id.tv_trigger_price3, R.id.bound_view_19);
        tap(detail.findViewById(R.id.tv_confirm));
        assertTrue(detail.isFinishing());
    }

    /** Job 41: futures preferences from the More menu: the order price base set to the mark price is saved. */
    @Test
    public void preferenceOrderPriceBaseIsSaved() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        // Another user than the demo's, whose futures tests would otherwise take the mark price as their base.
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        moreMenu(main, R.id.menu_order_setting);
        AppDriver.run(300);
        Activity pref = d.followStarts();
        assertTrue("no preferences: " + pref, pref instanceof FuturePreferenceActivity);
        pref.findViewById(R.id.menu_price).performClick();
        AppDriver.run(500);
        String mark = pref.getString(R.string.future_position_mark_price);
        RecyclerView choices = latestDialog().findViewById(R.id.rv_menu);
        row(choices, mark).performClick();
        // The server keeps the choice among the user's props ("2": the mark price).
        String token = com.melverex.exchange.utils.AccountMk.getInstance().getToken();
        assertTrue(AppDriver.until(() -> {
            try {
                return AccountJobsTest.call("GET", "common/v2/user/profile", token, null).toString().contains("{\"key\":\"priceType\",\"value\":\"2\"}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
        assertTrue(AppDriver.texts(pref.findViewById(R.id.menu_price)).contains(mark));
    }

    /** Job 39: the risk limit from the futures More menu: the levels' list names the pair; choosing the other level shows its maximum leverage; the server holds it. */
    @Test
    public void riskLimitSwitchesLevel() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        // Another user than the demo's, whose leverage the level would otherwise cap.
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        moreMenu(main, R.id.menu_risk_limit_setting);
        RiskLimitActivity page = front(d, RiskLimitActivity.class);
        TextView max = page.findViewById(R.id.tv_max_leverage);
        // The server's two levels allow 100x and 50x; the page starts on the position's level (the first without a position).
        assertTrue(AppDriver.until(() -> max.getText().toString().matches("(100|50)\\.00"), 10_000));
        String other = max.getText().toString().startsWith("100") ? "50.00" : "100.00";
        // the level reads as a chooser: its value with an arrow after it
        TextView level = page.findViewById(R.id.cb_price_type);
        assertTrue(where(level), onScreen(level) && level.length() > 0 && readable(level) && level.getCompoundDrawablesRelative()[2] != null);
        tapCentre(level);
        AppDriver.run(500);
        Dialog dialog = ((RiskLimitDialog) page.getSupportFragmentManager().findFragmentByTag("riskLimitDialog")).getDialog();
        RecyclerView levels = dialog.findViewById(R.id.rv_risk);
        assertTrue(AppDriver.until(() -> row(levels, other) != null, 5_000));
        // the list's title names the pair
        assertEquals(page.getString(R.string.adjust_risk_limit, "BTCUSDT"), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        String before = serverContract() == null ? "1" : serverContract().getRiskLimit();
        row(levels, other).performClick();
        assertTrue(max.getText().toString(), AppDriver.until(() -> max.getText().toString().equals(other), 10_000));
        assertTrue(!before.equals(serverContract().getRiskLimit()));
    }

    /** Job 39, rule: at 75x, the level that allows 50x at most is refused: the page and the server stay on the level of 100x. */
    @Test
    public void riskLevelBelowTheLeverageIsRefused() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        // The market maker's contract, whose level no other test changes.
        d.signIn("market-maker@exchange.example", "mm-Stand-in-1");
        assertEquals("75", Api.getApiService().futureLeverage("BTCUSDTFP", "75").blockingFirst().getData().getLeverage());
        moreMenu(main, R.id.menu_risk_limit_setting);
        RiskLimitActivity page = front(d, RiskLimitActivity.class);
        TextView max = page.findViewById(R.id.tv_max_leverage);
        assertTrue(AppDriver.until(() -> max.getText().toString().equals("100.00"), 10_000));
        page.findViewById(R.id.cb_price_type).performClick();
        AppDriver.run(500);
        Dialog dialog = ((RiskLimitDialog) page.getSupportFragmentManager().findFragmentByTag("riskLimitDialog")).getDialog();
        RecyclerView levels = dialog.findViewById(R.id.rv_risk);
        assertTrue(AppDriver.until(() -> row(levels, "50.00") != null, 5_000));
        row(levels, "50.00").performClick();
        assertTrue(AppDriver.until(() -> bar(dialog.getWindow().getDecorView()).contains("50x"), 5_000));
        assertTrue("100.00".equals(max.getText().toString()) && "1".equals(serverContract().getRiskLimit()));
    }

    /** Job 38: a futures pair's detail from the Markets tab shows its candles and cancels its open order. */
    @Test
    public void futuresDetailCancelsAnOpenOrder() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        placeFutures("BUY", "LIMIT", "29", "35300");
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).select();
        AppDriver.run(500);
        MarketFragment market = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketFragment) market = (MarketFragment) f;
        }
        ((TabLayout) market.getView().findViewById(R.id.tab)).getTabAt(2).select();
        AppDriver.run(500);
        View list = market.getFragments().get(2).getView();
        RecyclerView pairs = recycler(list);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.until(() -> row(pairs, "BTC") != null, 10_000));
        row(pairs, "BTC").performClick();
        FutureDetailActivity detail = front(d, FutureDetailActivity.class);
        FutureMainSubTimeLineView kline = detail.findViewById(R.id.kline_view);
        assertTrue(AppDriver.until(() -> kline.getLastData() != null, 10_000));
        assertTrue("the K-line is out of reach: " + where(kline), onScreen(kline));
        labelsFirst(detail.getWindow().getDecorView(), R.id.label_mark, R.id.tv_mark_price, R.id.tv_high_tips, R.id.tv_high, R.id.tv_low_tips, R.id.tv_low, R.id.tv_vol_tips, R.id.tv_vol);
        // Open long / Open short stay on screen below the scrolling page
        ViewGroup wink = detail.findViewById(R.id.wink_button);
        assertTrue(where(wink), onScreen(wink.getChildAt(0)) && onScreen(wink.getChildAt(1)));
        assertEquals(detail.getString(R.string.open_long), ((TextView) wink.getChildAt(0)).getText().toString());
        tap(((TabLayout) detail.findViewById(R.id.tab)).getTabAt(2).view);
        AppDriver.run(100);
        View orders = ((ViewGroup) detail.findViewById(R.id.view_pager)).getChildAt(2);
        RecyclerView open = recycler(orders);
        assertTrue(AppDriver.texts(detail.findViewById(R.id.view_pager)).toString(), AppDriver.until(() -> row(open, "35300") != null, 10_000));
        // Open orders / Order history under the lists are blue text actions, in sight
        for (int id : new int[] {R.id.tv_open, R.id.tv_history}) linkInSight(orders.findViewById(id));
        cancel(row(open, "35300"));
        assertTrue(AppDriver.until(() -> row(open, "35300") == null, 10_000));
    }

    /**
     * Job 42: the margin page asks for the risk questionnaire (a web page); once answered, a limit
     * buy placed there rests among its open orders and its Cancel removes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marginOrderIsPlacedAndCancelled() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        View margin = marginPage(main, "800");
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof CommonBottomWinkDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        FusionWebActivity quiz = front(d, FusionWebActivity.class);
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) quiz.findViewById(R.id.web_view));
        assertTrue(AppDriver.until(() -> String.valueOf(web.getLastLoadedUrl()).contains("/app/lever-quiz/")
                || web.getLastLoadDataWithBaseURL() != null && web.getLastLoadDataWithBaseURL().baseUrl.contains("/app/lever-quiz/"), 5_000));
        Object bridge = web.getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // What the questionnaire page does once its answers are in.
        call.invoke(bridge, "AAX_BRIDGE.marginTradeQuestionnaire", "{\"data\":{},\"_dscbstub\":\"cb1\"}");
        AppDriver.run(300);
        quiz.finish();
        AppDriver.run(500);
        ((EditText) margin.findViewById(R.id.met_price)).setText("30000");
        ((EditText) margin.findViewById(R.id.met_quantity)).setText("0.0137");
        AppDriver.run(300);
        orderTypeChooser(margin);
        // the panel stands on the left (the default); its Buy/Sell strip and Buy stand with it
        View panel = margin.findViewById(R.id.trade_panel), book = margin.findViewById(R.id.orderBookView);
        assertTrue(where(panel), panel.getRight() <= book.getLeft());
        for (int id : new int[] {R.id.orderTypeView, R.id.tv_place_order}) {
            View v = margin.findViewById(id);
            assertTrue(where(v) + " apart from the panel " + where(panel), v.getLeft() >= panel.getLeft() && v.getRight() <= panel.getRight());
        }
        // the book's heads, Price at its left and Amount at its right, stand over its list, beside the panel
        View priceHead = margin.findViewById(R.id.tv_sell_price), amountHead = margin.findViewById(R.id.tv_sell_amount);
        for (View head : new View[] {priceHead, amountHead}) {
            assertTrue(where(head) + " over the book " + where(book), onScreen(head) && head.getBottom() <= book.getTop()
                    && head.getLeft() >= book.getLeft() && head.getRight() <= book.getRight() && head.getLeft() >= panel.getRight());
        }
        assertTrue(where(priceHead) + " / " + where(amountHead), priceHead.getRight() <= amountHead.getLeft());
        tap(margin.findViewById(R.id.tv_place_order));
        AppDriver.run(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + toast(), confirm instanceof ConfirmOrderDialog && confirm.isShowing());
        confirm.findViewById(R.id.tv_two).performClick();
        RecyclerView open = recycler(margin.findViewById(R.id.view_pager));
        assertTrue(toast(), AppDriver.until(() -> row(open, "0.0137") != null, 10_000));
        cancel(row(open, "0.0137"));
        assertTrue(AppDriver.until(() -> row(open, "0.0137") == null, 10_000));
        // A short: the ETH the account holds and 0.2 more sold at market, the rest borrowed (no other test here borrows ETH).
        String token = com.melverex.exchange.utils.AccountMk.getInstance().getToken();
        String held = AccountJobsTest.call("GET", "margin/v1/order/checkLimit?side=SELL&baseCurrency=ETH&quoteCurrency=USDT", token, null)
                .getAsJsonObject("data").get("available").getAsString();
        com.google.gson.JsonObject sell = new com.google.gson.JsonObject();
        for (String[] kv : new String[][] {{"symbol", "ETHUSDT"}, {"side", "SELL"}, {"type", "MARKET"}, {"sideEffectType", "2"},
                {"quantity", new java.math.BigDecimal(held).add(new java.math.BigDecimal("0.2")).toPlainString()}}) sell.addProperty(kv[0], kv[1]);
        assertEquals(1, AccountJobsTest.call("POST", "margin/v1/orders", token, sell).get("code").getAsInt());
        // The margin account: its assets page lists the USDT moved in and the ETH owed, with the price (at the pair's
        // scale) at which the account reaches its liquidation line; its margin page the account's values.
        ((TabLayout) margin.findViewById(R.id.tab)).getTabAt(2).select();
        RecyclerView assets = recycler(((ViewGroup) margin.findViewById(R.id.view_pager)).getChildAt(2));
        RecyclerView values = recycler(((ViewGroup) margin.findViewById(R.id.view_pager)).getChildAt(3));
        assertTrue(AppDriver.until(() -> row(assets, "USDT") != null && values.getChildCount() > 0 && row(assets, "ETH") != null
                && ((TextView) row(assets, "ETH").findViewById(R.id.tv_liq_price)).getText().toString().matches("[1-9][0-9]*\\.[0-9]{2}"), 15_000));
    }

    /**
     * Job 42, rule: in the auto-borrow mode (the default) a buy beyond the available USDT borrows
     * the rest: 100 USDT in, maximum order 400 (3x to borrow), a 300 USDT buy borrows 200.
     */
    @Test
    public void autoMarginBuyBorrowsWhatIsLacking() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("market-maker@exchange.example", "mm-Stand-in-1");
        View margin = marginPage(main, "100");
        assertTrue(AppDriver.texts(margin).toString(), AppDriver.until(() -> AppDriver.texts(margin).stream().anyMatch(t -> t.matches("400(\\.0+)? USDT")), 10_000));
        ((EditText) margin.findViewById(R.id.met_price)).setText("30000");
        ((EditText) margin.findViewById(R.id.met_quantity)).setText("0.01");
        AppDriver.run(300);
        assertTrue(((TextView) margin.findViewById(R.id.tv_loan)).getText().toString().matches("200(\\.0+)? USDT"));
        margin.findViewById(R.id.tv_place_order).performClick();
        AppDriver.run(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation: " + toast(), confirm instanceof ConfirmOrderDialog && confirm.isShowing());
        confirm.findViewById(R.id.tv_two).performClick();
        ((TabLayout) margin.findViewById(R.id.tab)).getTabAt(2).select();
        RecyclerView assets = recycler(((ViewGroup) margin.findViewById(R.id.view_pager)).getChildAt(2));
        assertTrue(toast(), AppDriver.until(() -> row(assets, "USDT") != null
                && ((TextView) row(assets, "USDT").findViewById(R.id.tv_borrow)).getText().toString().matches("200(\\.0+)?"), 10_000));
    }

    /** Job 42, rule: closing the risk questionnaire's notice unanswered leaves margin trading for spot trading. */
    @Test
    public void unansweredQuestionnaireLeavesMarginForSpot() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        marginPage(main, "100");
        TabLayout pages = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) pages = f.getView().findViewById(R.id.tab_layout);
        }
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof CommonBottomWinkDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        assertEquals(2, pages.getSelectedTabPosition());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        TabLayout trade = pages;
        assertTrue(AppDriver.until(() -> trade.getSelectedTabPosition() == 1, 5_000));
    }

    /** Job 43: funds moved into the margin account can be borrowed against; the debt shows on the page. */
    @Test
    public void borrowAgainstMarginFunds() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        Activity page = borrowRepayPage(d, marginPage(main, "1000"));
        labelsFirst(page.getWindow().getDecorView(), R.id.tv_rate, R.id.tv_rate_value, R.id.tv_borrowed, R.id.tv_tv_borrowed_value,
                R.id.tv_max_borrow, R.id.tv_max_borrow_value, R.id.tv_available, R.id.tv_available_value);
        // the daily interest rate opens its tip: a word in the text-button blue
        link(page.findViewById(R.id.tv_rate));
        TextView max = page.findViewById(R.id.tv_max_borrow_value);
        double before = Double.parseDouble(max.getText().toString().replace(" BTC", ""));
        // Borrow is off (grey) until a quantity is typed
        TextView borrow = page.findViewById(R.id.tv_login);
        assertTrue(where(borrow), !borrow.isEnabled());
        button(borrow);
        ((EditText) page.findViewById(R.id.et_borrow_qty)).setText("0.0123");
        AppDriver.run(300);
        assertEquals(page.getString(R.string.borrow), borrow.getText().toString());
        button(borrow);
        tapCentre(borrow);
        TextView borrowed = page.findViewById(R.id.tv_tv_borrowed_value);
        assertTrue(borrowed.getText().toString(), AppDriver.until(() -> borrowed.getText().toString().startsWith("0.0123"), 10_000));
        // the borrowed coins are not the user's to borrow against: the maximum drops by the loan
        assertTrue(before + " then " + max.getText(), AppDriver.until(() -> Math.abs(Double.parseDouble(max.getText().toString().replace(" BTC", "")) - (before - 0.0123)) < 2e-4, 10_000));
    }

    /**
     * Job 43, rule: more than the maximum cannot be borrowed: the field names the limit and confirming sends nothing; what
     * the page still allows once a loan elsewhere has taken part of the maximum, the server refuses.
     */
    @Test
    public void borrowingMoreThanTheMaximumIsRefused() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        Activity page = borrowRepayPage(d, marginPage(main, "300"));
        String limit = ((TextView) page.findViewById(R.id.tv_max_borrow_value)).getText().toString().replace(" BTC", "");
        TextView borrowed = page.findViewById(R.id.tv_tv_borrowed_value);
        String before = borrowed.getText().toString();
        EditText quantity = page.findViewById(R.id.et_borrow_qty);
        quantity.setText("5");
        AppDriver.run(300);
        assertEquals(page.getString(R.string.borrow_max_error_tip, limit), String.valueOf(quantity.getError()));
        tap(page.findViewById(R.id.tv_login));
        AppDriver.run(2000);
        assertTrue(!page.isFinishing() && before.equals(borrowed.getText().toString()));
        // half the limit borrowed meanwhile elsewhere: nine tenths of it, which the page still allows, the server refuses
        com.google.gson.JsonObject loan = new com.google.gson.JsonObject();
        loan.addProperty("asset", "BTC");
        loan.addProperty("amount", String.format(java.util.Locale.ROOT, "%.6f", Double.parseDouble(limit) / 2));
        assertEquals(1, AccountJobsTest.call("POST", "margin/v1/loan", com.melverex.exchange.utils.AccountMk.getInstance().getToken(), loan).get("code").getAsInt());
        quantity.setText(String.format(java.util.Locale.ROOT, "%.6f", Double.parseDouble(limit) * 0.9));
        AppDriver.run(300);
        tap(page.findViewById(R.id.tv_login));
        assertTrue(AppDriver.until(() -> bar(page.getWindow().getDecorView()).contains("maximum loan"), 10_000));
    }

    /** Job 43, repay: after a borrow (its page closes), Max on the repay page takes the whole debt and confirming clears it. */
    @Test
    public void repayingTheMaximumClearsTheDebt() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        View margin = marginPage(main, "500");
        Activity page = borrowRepayPage(d, margin);
        ((EditText) page.findViewById(R.id.et_borrow_qty)).setText("0.0345");
        AppDriver.run(300);
        tap(page.findViewById(R.id.tv_login));
        assertTrue(AppDriver.until(page::isFinishing, 10_000));
        Activity again = borrowRepayPage(d, margin);
        tap(((TabLayout) again.findViewById(R.id.tab_margin)).getTabAt(1).view);
        AppDriver.run(100);
        View repay = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().getFragments()) {
            if (f instanceof MarginRepayFragment) repay = f.getView();
        }
        TextView most = repay.findViewById(R.id.tv_max_repay_value);
        TextView debt = repay.findViewById(R.id.tv_tv_borrowed_value);
        assertTrue(most.getText().toString(), AppDriver.until(() -> most.getText().toString().startsWith("0.0345"), 10_000));
        TextView max = repay.findViewById(R.id.tv_max);
        assertEquals(again.getString(R.string.max), max.getText().toString());
        link(max);
        tap(max);
        TextView confirm = repay.findViewById(R.id.tv_login);
        assertEquals(again.getString(R.string.repay), confirm.getText().toString());
        button(confirm);
        tapCentre(confirm);
        assertTrue(debt.getText().toString(), AppDriver.until(() -> debt.getText().toString().startsWith("0 "), 10_000));
    }

    /** Job 40: the calculator of the Futures tab works out the PnL; choosing Short turns its sign (a falling price gains). */
    @Test
    public void calculatorShortGainsWhenPriceFalls() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        View dialog = calculator(main);
        // Calculate is off (grey) while its fields are empty
        TextView calculate = dialog.findViewById(R.id.tv_calculate1);
        assertTrue(where(calculate), !calculate.isEnabled());
        button(calculate);
        // Last price, in the text-button blue, fills the entry price
        TextView last = dialog.findViewById(R.id.label_new_price1);
        link(last);
        tapCentre(last);
        EditText entry = dialog.findViewById(R.id.et_open_price_1);
        assertTrue("Last price left the entry price empty", entry.length() > 0);
        dialog.findViewById(R.id.rb_liq).performClick();
        ((EditText) dialog.findViewById(R.id.et_open_price_1)).setText("40000");
        ((EditText) dialog.findViewById(R.id.et_close_price)).setText("38000");
        // 100 contracts of 0.001 BTC, typed in the unit the user has chosen (coin amount or contracts).
        ((EditText) dialog.findViewById(R.id.et_open_amount_0)).setText(QuantitySelectViewModel.Companion.isUnitQuantity() ? "0.1" : "100");
        assertResult(dialog, R.id.tv_calculate1, "200.0000 USDT");
    }

    /**
     * Job 40, target price tab: a long at 10x reaches 50% ROE at entry * (1 + 0.5 / 10); a short
     * asked for 1000% (its price would fall to zero) gets no price ("--").
     */
    @Test
    public void calculatorTargetPriceFollowsTheRoe() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        View dialog = calculator(main);
        ((TabLayout) dialog.findViewById(R.id.tab)).getTabAt(1).select();
        ((EditText) dialog.findViewById(R.id.et_leverage)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_open_price_2)).setText("40000");
        ((EditText) dialog.findViewById(R.id.et_roe)).setText("50");
        assertResult(dialog, R.id.tv_calculate2, "42000.0 USDT");
        // Short (the side buttons are rb_close: long, rb_liq: short).
        dialog.findViewById(R.id.rb_liq).performClick();
        ((EditText) dialog.findViewById(R.id.et_roe)).setText("1000");
        assertResult(dialog, R.id.tv_calculate2, "-- USDT");
    }

    /**
     * Job 40, liquidation price tab: a long of 100 contracts (0.001 BTC each) at 40000 with 10x
     * holds 402.4 USDT of margin (taker fee 0.0006 included); with the contract's maintenance rate
     * 0.005 it is liquidated at ((1 + 0.005) * 40000 - 402.4 / 0.1) / (1 - 0.0006) = 36197.7,
     * down to the price step: 36197.5.
     */
    @Test
    public void calculatorLiquidationPriceOfALong() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        View dialog = calculator(main);
        ((TabLayout) dialog.findViewById(R.id.tab)).getTabAt(2).select();
        ((EditText) dialog.findViewById(R.id.et_leverage)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_open_price_3)).setText("40000");
        ((EditText) dialog.findViewById(R.id.et_open_amount_2)).setText(QuantitySelectViewModel.Companion.isUnitQuantity() ? "0.1" : "100");
        assertResult(dialog, R.id.tv_calculate3, "36197.5 USDT");
    }

    /**
     * Rule: the inverse-contract liquidation price snaps its fraction to a half-unit grid, a long
     * upwards (66.67 to 67.0, 71.43 to 71.5) and a short downwards (142.86 to 142.5).
     */
    @Test
    public void liquidationPriceSnapsToHalfUnits() {
        assertEquals("67.0", FutureCalculator.calculateLiquidationPriceForAdjust(100.0, 0.5, 100, 0.0, 0.0));
        assertEquals("71.5", FutureCalculator.calculateLiquidationPriceForAdjust(100.0, 0.4, 100, 0.0, 0.0));
        assertEquals("142.5", FutureCalculator.calculateLiquidationPriceForAdjust(100.0, 0.3, -100, 0.0, 0.0));
        assertEquals("0", FutureCalculator.calculateLiquidationPriceForAdjust(100.0, 0.3, 0, 0.0, 0.0));
    }

    /** Rule: an order against an opposite position costs only the part that exceeds it; within it, nothing. */
    @Test
    public void orderCostNetsAgainstTheOppositePosition() {
        // 70 contracts of 0.001 at 40000 with leverage 10 and taker fee 0.0006: 70 * 40 * (0.1 + 0.0012).
        assertEquals("283.3600", FutureCalculator.calculateOrderCost("ETHUSDTFP", true, 0, 100, -30, 0.0, 40000.0, 0.0, 0.0, 0.0, 10.0, 0.0006, 0.001, 4));
        assertEquals("0.0000", FutureCalculator.calculateOrderCost("ETHUSDTFP", true, 0, 100, -150, 0.0, 40000.0, 0.0, 0.0, 0.0, 10.0, 0.0006, 0.001, 4));
        assertEquals("283.3600", FutureCalculator.calculateOrderCost("ETHUSDTFP", false, 0, 100, 30, 0.0, 40000.0, 0.0, 0.0, 0.0, 10.0, 0.0006, 0.001, 4));
    }

    private static View futuresTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab);
        tabs.getTabAt(3).select();
        AppDriver.run(1000);
        return main.getWindow().getDecorView();
    }

    /** The calculator of the Futures tab (after the contract's multiplier, which sets the amount field's decimals, has come). */
    private static View calculator(MainActivity main) {
        futuresPage(main).findViewById(R.id.iv_cal).performClick();
        AppDriver.run(500);
        return latestDialog();
    }

    /** The order-type control reads as a chooser (its word and an arrow, no tick box); a tap at its centre opens its menu, closed again. */
    private static void orderTypeChooser(View page) {
        android.widget.CheckBox type = page.findViewById(R.id.cb_price_type);
        assertTrue(where(type), onScreen(type) && type.length() > 0 && readable(type) && type.getButtonDrawable() == null && type.getCompoundDrawables()[2] != null);
        tapCentre(type);
        PopupWindow menu = org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue("no order-type menu", menu != null && menu.isShowing() && menu.getContentView().findViewById(R.id.recycler_order_type) != null);
        menu.dismiss();
        AppDriver.run(300);
    }

    /** Chooses the order type of the futures panel by its place in the list (0 limit, 1 market, 2 stop limit, 3 stop market). */
    private static void orderType(View page, int index) {
        tap(page.findViewById(R.id.cb_price_type));
        AppDriver.run(100);
        PopupWindow types = org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        String name = page.getResources().getStringArray(R.array.future_style)[index];
        TextView type = (TextView) row(types.getContentView().findViewById(R.id.recycler_order_type), name);
        assertTrue("the menu can't be read: " + type.getWidth() + " px", readable(type));
        tap(type);
        AppDriver.run(100);
    }

    /** Opens the More menu of the Futures tab and taps this item of it. */
    private static void moreMenu(MainActivity main, int item) {
        futuresTab(main).findViewById(R.id.iv_more).performClick();
        AppDriver.run(300);
        PopupWindow more = org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        more.getContentView().findViewById(item).performClick();
    }

    /** The margin page of the Trade tab, after the signed-in user moved this much USDT from spot into the margin account. */
    private static View marginPage(MainActivity main, String usdt) {
        Map<String, String> move = new HashMap<>();
        move.put("fromPurseType", "SPTP");
        move.put("toPurseType", "SPMP");
        move.put("currencyCode", "USDT");
        move.put("quantity", usdt);
        Api.getApiService().purseTransfer(move).blockingFirst();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(2).select();
        AppDriver.run(1000);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) ((TabLayout) f.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        }
        View[] page = new View[1];
        AppDriver.until(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof MarginTradeFragment && c.getView() != null && c.isVisible()) page[0] = c.getView();
                }
            }
            return page[0] != null;
        }, 5000);
        assertNotNull("no margin page", page[0]);
        return page[0];
    }

    /** The margin page's Borrow/Repay opens the borrow page of the pair's base coin (BTC), once its maximum is in. */
    private static Activity borrowRepayPage(AppDriver d, View margin) {
        link(margin.findViewById(R.id.tv_borrow_repay));
        tapCentre(margin.findViewById(R.id.tv_borrow_repay));
        MarginBorrowRepayActivity page = front(d, MarginBorrowRepayActivity.class);
        TextView max = page.findViewById(R.id.tv_max_borrow_value);
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(), AppDriver.until(() -> max.getText().toString().matches("0\\.[0-9]+ BTC"), 10_000));
        return page;
    }

    /** The shown row of the list that shows this text (with or without thousands separators). */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && AppDriver.texts(row).stream().anyMatch(t -> t.replace(",", "").contains(text))) return row;
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() == null ? String.valueOf(ShadowToast.getTextOfLatestToast()) : allText(t.getView());
    }

    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(allText(((android.view.ViewGroup) v).getChildAt(i))).append(' ');
        }
        return out.toString();
    }

    /** The Futures tab's fragment. */
    private static FutureTradeFragment futuresTrade(MainActivity main) {
        return (FutureTradeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FutureTradeFragment).findFirst().get();
    }

    /** The Futures tab's page (FutureTradeFragment) once the contract's figures have come. */
    private static View futuresPage(MainActivity main) {
        // The app's first-focus work fetches the trading pairs afresh, which store each contract's figures (multiplier, fees).
        assertTrue("no contract figures", AppDriver.until(() -> !"0".equals(com.melverex.exchange.common.Factors.getMultiplierString("BTCUSDTFP")), 20_000));
        futuresTab(main);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FutureTradeFragment) return f.getView();
        }
        throw new AssertionError("no futures page");
    }

    /** The list inside the first view of this class on the page (its positions, open orders or order history). */
    private static RecyclerView list(View page, Class<? extends View> cls) {
        View v = first(page, cls);
        assertNotNull("no " + cls.getSimpleName(), v);
        return recycler(v);
    }

    private static View first(View v, Class<? extends View> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Places a BTCUSDTFP order for the signed-in user through the app's own API service (more fields as name, value pairs). */
    private static void placeFutures(String side, String type, String quantity, String price, String... more) {
        Map<String, String> order = new HashMap<>();
        order.put("symbol", "BTCUSDTFP");
        order.put("side", side);
        order.put("type", type);
        order.put("quantity", quantity);
        if (price != null) order.put("price", price);
        for (int i = 0; i < more.length; i += 2) order.put(more[i], more[i + 1]);
        assertEquals(1, Api.getApiService().placeFutureOrder(order).blockingFirst().getCode());
    }

    /** The signed-in user's BTCUSDTFP contract as the server lists it (its leverage and risk limit, also without quantity); null when untouched. */
    private static PositionInfo serverContract() {
        Map<String, String> query = new HashMap<>();
        query.put("symbol", "BTCUSDTFP");
        java.util.List<PositionInfo> list = Api.getApiService().getPosition(query).blockingFirst().getData().getList();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The signed-in user's BTCUSDTFP position as the server holds it; null when there is none. */
    private static PositionInfo serverPosition() {
        PositionInfo p = serverContract();
        return p == null || Double.parseDouble(p.getCurrentQty()) == 0 ? null : p;
    }

    private static double serverQty() {
        PositionInfo p = serverPosition();
        return p == null ? 0 : Double.parseDouble(p.getCurrentQty());
    }

    /** The leverage or margin dialog shows the position's liquidation price at the contract's price scale (0.5). */
    private static void assertLiquidationAtPriceScale(View dialog) {
        String liq = ((TextView) dialog.findViewById(R.id.tv_expect_liq_price)).getText().toString();
        assertTrue(liq, liq.matches("[1-9][0-9]*\\.[05] USDT"));
    }

    /** Each label (ids in label, value pairs) stands before its value: to its left, or above it. */
    private static void labelsFirst(View root, int... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            View label = root.findViewById(pairs[i]), value = root.findViewById(pairs[i + 1]);
            assertTrue(where(value) + " before its label " + where(label), value.getLeft() >= label.getRight() || value.getTop() >= label.getBottom());
        }
    }

    /** Each label (ids in label, value pairs) stands on the line of its value, before it. */
    private static void onOneLine(View root, int... pairs) {
        for (int i = 0; i < pairs.length; i += 2) beside(root.findViewById(pairs[i]), root.findViewById(pairs[i + 1]));
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog showing", dialog);
        return dialog.getWindow().getDecorView();
    }

    /**
     * One of the BTCUSDT position row's actions (small neutral shapes side by side in one row: Leverage, TP/SL, Close, Share),
     * tapped at its centre on the positions tab.
     */
    private static void action(View page, RecyclerView positions, int id) {
        tap(((TabLayout) page.findViewById(R.id.tab)).getTabAt(1).view);
        View row = row(positions, "BTCUSDT"), before = null;
        for (int each : new int[] {R.id.tv1, R.id.tv2, R.id.tv3, R.id.bound_view_4}) {
            TextView v = row.findViewById(each);
            neutral(v);
            if (before != null) beside(before, v);
            before = v;
        }
        tapCentre(row.findViewById(id));
    }

    /** Taps the calculator's button and finds this result among the dialog's texts. */
    private static void assertResult(View dialog, int button, String result) {
        TextView calculate = dialog.findViewById(button);
        // Calculate turns on once its fields are filled
        assertTrue(where(calculate), AppDriver.until(calculate::isEnabled, 3000) && onScreen(calculate));
        button(calculate);
        tapCentre(calculate);
        AppDriver.run(300);
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).contains(result));
    }
}
