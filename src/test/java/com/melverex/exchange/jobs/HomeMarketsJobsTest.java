package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.CoinDetailActivity;
import com.melverex.exchange.activity.EditMarketFavoriteActivity;
import com.melverex.exchange.activity.FutureDetailActivity;
import com.melverex.exchange.activity.KlineLandActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MyPriceReminderActivity;
import com.melverex.exchange.activity.PriceReminderActivity;
import com.melverex.exchange.activity.TheTieDetailActivity;
import com.melverex.exchange.activity.TradePairSearchActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.fragment.MarketFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 19-27: the home screen, the market lists, favourites, search, pair detail, K-line, news, price alerts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMarketsJobsTest extends JobsTest {

    private static List<String> texts(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** The start, until the home screen shows the server's hot pairs (the pair lists are in by then). */
    private static MainActivity start(AppDriver d) {
        MainActivity main = d.start();
        assertTrue(AppDriver.until(() -> shows(main, "BTC / USDT") && shows(main, "42510.25"), 40_000));
        return main;
    }

    private static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(index).select();
        AppDriver.run(500);
    }

    private static MarketFragment market(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketFragment) return (MarketFragment) f;
        }
        return null;
    }

    /** Markets tab, then one of its pages (0 favourites, 1 spot, 2 futures, 3 news); returns the page's view. */
    private static View marketTab(MainActivity main, int page) {
        tab(main, 1);
        MarketFragment market = market(main);
        ((TabLayout) market.getView().findViewById(R.id.tab)).getTabAt(page).select();
        AppDriver.run(500);
        return market.getFragments().get(page).getView();
    }

    /** The row of a recycler view whose texts include the given one. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppDriver.texts(child).contains(text)) return child;
        }
        return null;
    }

    /** Markets -> search field -> type -> the star of the row: the pair becomes a favourite. */
    private static TradePairSearchActivity searchAndStar(AppDriver d, MainActivity main, String key, String rowText) {
        Activity search = openSearch(d, main);
        TextView field = search.findViewById(R.id.et_search_key);
        assertTrue(onScreen(field) && search.getString(R.string.search_hint).equals(String.valueOf(field.getHint())));
        field.setText(key);
        // the typed word is in the page's text colour, not dark on the dark page
        assertEquals(AAXTheme.INSTANCE.getColor(search, R.attr.base_title_level_1) & 0xffffff, field.getCurrentTextColor() & 0xffffff);
        RecyclerView results = search.findViewById(R.id.rl_search);
        assertTrue(texts(search).toString(), AppDriver.until(() -> row(results, rowText) != null, 5000));
        row(results, rowText).findViewById(R.id.cb_favorite).performClick();
        AppDriver.run(500);
        return (TradePairSearchActivity) search;
    }

    /** Markets, then a tap on its search field (it says "Search"): the search screen. */
    private static Activity openSearch(AppDriver d, MainActivity main) {
        tab(main, 1);
        TextView field = market(main).getView().findViewById(R.id.et_search_key);
        assertEquals(main.getString(R.string.search_hint), String.valueOf(field.getHint()));
        tap(field);
        return front(d, TradePairSearchActivity.class);
    }

    /** The list's sort headers stand in one row, side by side, none over another. */
    private static void assertHeadersInARow(View page) {
        android.graphics.Rect before = null;
        for (int id : new int[] {R.id.tv_pair, R.id.tv_vol, R.id.tv_last_price, R.id.tv_chage_percent}) {
            View header = page.findViewById(id);
            assertTrue(where(header), onScreen(header));
            android.graphics.Rect at = new android.graphics.Rect();
            header.getGlobalVisibleRect(at);
            assertTrue(before + " then " + at, before == null || at.top == before.top && at.left >= before.right);
            before = at;
        }
    }

    @Test
    public void job19_homeShowsShortcutsAndHotPairsFromTheServer() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        assertTrue(AppDriver.until(() -> menu.getChildCount() > 0, 3000));
        assertTrue(texts(main).toString(), shows(main, "Deposit") && shows(main, "ETH / USDT") && shows(main, "2288.40"));
        // the news list holds the server's academy articles; signed out, no balance shows
        assertTrue(texts(main).toString(), AppDriver.until(() -> shows(main, "How to make your first deposit"), 5000)
                && !main.findViewById(R.id.tv_balance_btc).isShown());
        // the header's avatar, support and message buttons show their pictures
        for (int icon : new int[] {R.id.iv_avatar, R.id.iv_customer, R.id.iv_message}) {
            android.widget.ImageView header = main.findViewById(icon);
            assertTrue(where(header), header.getDrawable() != null && onScreen(header));
        }
        // the ranking tabs read whole; the day's volume is money (BTC / USDT: millions of USD), not the coins' quantity (812.4 BTC)
        TabLayout rankingTabs = main.findViewById(R.id.tab_layout_ranking);
        for (int i = 0; i < rankingTabs.getTabCount(); i++) {
            TextView label = (TextView) rankingTabs.getTabAt(i).getCustomView();
            assertTrue(label.getText() + ": " + where(label), onScreen(label) && readable(label));
        }
        tap(rankingTabs.getTabAt(4).view);
        RecyclerView ranking = main.findViewById(R.id.recycler_ranking);
        boolean money = AppDriver.until(() -> row(ranking, "BTC / USDT") != null && AppDriver.texts(row(ranking, "BTC / USDT")).stream().anyMatch(t -> t.matches("[0-9.]+M")), 5000);
        assertTrue(AppDriver.texts(ranking).toString(), money);
        // today's P&L: what the day's prices did to the demo user's 0.5 BTC (41800 to 42510.25 USDT) and 3 ETH (2250 to 2288.4);
        // with a deposit made the user is no longer new, and Home shows the announcements' line
        admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"USDT\",\"quantity\":\"1\"}");
        d.signIn();
        tab(main, 0);
        com.robinhood.ticker.TickerView change = main.findViewById(R.id.tv_24h_change);
        boolean pnl = AppDriver.until(() -> "+470.33".equals(change.getText()), 10_000);
        assertTrue(change.getText(), pnl);
        // the unread count (the deposit's message) stands at the message icon's top-end corner, drawn after it, above it
        TextView count = main.findViewById(R.id.tv_notification);
        View bell = main.findViewById(R.id.iv_message);
        assertTrue(where(count), AppDriver.until(count::isShown, 10_000) && onScreen(count) && count.length() > 0);
        android.graphics.Rect badge = new android.graphics.Rect(), icon = new android.graphics.Rect();
        count.getGlobalVisibleRect(badge);
        bell.getGlobalVisibleRect(icon);
        assertTrue(badge + " at " + icon, badge.left <= icon.right && badge.right >= icon.right && badge.top <= icon.top && badge.bottom >= icon.top
                && count.getParent() == bell.getParent() && ((ViewGroup) bell.getParent()).indexOfChild(count) > ((ViewGroup) bell.getParent()).indexOfChild(bell));
        // the line is as high as the announcement's words, which read whole
        android.widget.ViewFlipper line = main.findViewById(R.id.simpleMarqueeView);
        assertTrue(AppDriver.until(() -> line.isShown() && line.getCurrentView() instanceof TextView, 10_000) && onScreen(line));
        TextView notice = (TextView) line.getCurrentView();
        assertTrue(notice.getText() + ": " + where(line), List.of("Stand-in markets are open", "Bitcoin holds above 42,000 USDT").contains(notice.getText().toString()) && readable(notice)
                && notice.getPaddingTop() + notice.getLayout().getHeight() + notice.getPaddingBottom() <= line.getHeight());
        // the news list's "more" link says so and opens the academy
        TextView more = ((View) main.findViewById(R.id.recycler_news).getParent()).findViewById(R.id.tv_more);
        assertEquals(main.getString(R.string.home_show_more), more.getText().toString());
        tap(more);
        assertTrue(front(d, com.melverex.exchange.activity.FusionWebActivity.class).getIntent().getStringExtra("url").contains("/academy/"));
    }

    @Test
    public void job21_spotAndFuturesListsShowTheServersPairsAndPrices() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        View spot = marketTab(main, 1);
        assertTrue(AppDriver.texts(spot).toString(), AppDriver.until(() -> find(spot, "ETH / USDT") != null && find(spot, "2288.40") != null, 5000));
        // the list's page (its header above its rows), and the strip of tags that scrolls, each tag read whole
        androidx.viewpager.widget.ViewPager pages = spot.findViewById(R.id.vp_container);
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i).getLeft() == pages.getScrollX()) shown = pages.getChildAt(i);
        assertHeadersInARow(shown);
        TabLayout tags = spot.findViewById(R.id.tab);
        for (int i = 0; i < tags.getTabCount(); i++) {
            TextView tag = (TextView) tags.getTabAt(i).getCustomView();
            assertTrue(tag.getText() + ": " + tag.getWidth() + " px", onScreen(tags.getTabAt(i).view) && readable(tag));
        }
        View futures = marketTab(main, 2);
        assertTrue(AppDriver.texts(futures).toString(), AppDriver.until(() -> AppDriver.texts(futures).toString().contains("BTC"), 5000));
    }

    /** A futures pair's detail from the list, made again by the system (a rotation) on its trades tab, keeps the order book's height. */
    @Test
    public void job21_aFuturesDetailMadeAgainOnItsTradesTab_keepsTheOrderBooksHeight() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        RecyclerView pairs = recycler(marketTab(main, 2));
        assertTrue(AppDriver.until(() -> row(pairs, "BTCUSDT") != null, 10_000));
        row(pairs, "BTCUSDT").performClick();
        FutureDetailActivity detail = front(d, FutureDetailActivity.class);
        AppDriver.run(2000);
        int height = detail.findViewById(R.id.view_pager).getHeight();
        tap(((TabLayout) detail.findViewById(R.id.tab)).getTabAt(1).view);
        detail.recreate();
        AppDriver.run(500);
        View pages = d.top().findViewById(R.id.view_pager);
        assertTrue(pages.getHeight() + " px, not " + height, AppDriver.until(() -> pages.getHeight() == height, 5000));
    }

    @Test
    public void job21_aRowThatMovesAgainWhileItFlashes_keepsItsFlash() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        View spot = marketTab(main, 1);
        assertTrue(AppDriver.until(() -> find(spot, "ETH / USDT") != null, 5000));
        // ETH / USDT's ticker as the realtime socket brings it; a first move flashes the row once
        com.melverex.exchange.websocket.WsManagerPro.StatusListener socket = com.melverex.exchange.websocket.WsManagerPro.getInstance().getStatusListener();
        String ticker = "{\"e\":\"tickers\",\"tickers\":[{\"s\":\"ETHUSDT\",\"o\":\"2250\",\"c\":\"%s\"}]}";
        socket.onMessage(String.format(ticker, "2300.5"));
        AppDriver.run(3000);
        // each frame of the row's flash is seen (its animator is kept on the view)
        android.widget.ImageView flash = rowOf(find(spot, "ETH / USDT")).findViewById(R.id.iv_bg);
        boolean[] empty = {false};
        ((android.animation.ValueAnimator) flash.getTag()).addUpdateListener(a -> empty[0] |= flash.getDrawable() == null);
        // the pair's ticker moves, and half a second later, while the row still flashes, moves again
        socket.onMessage(String.format(ticker, "2310.5"));
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> socket.onMessage(String.format(ticker, "2320.5")), 500);
        AppDriver.run(3000);
        assertTrue(AppDriver.texts(spot).toString(), shows(main, "2320.50") && !empty[0]);
    }

    @Test
    public void job21_theEmptyFavouritesPageOffersThePopularPairs_addAllKeepsThem() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        View favourites = marketTab(main, 0);
        RecyclerView popular = favourites.findViewById(R.id.recycler_view);
        // the app's five popular pairs all trade on the server, so each row names its pair
        String[] pairs = {"AAB/USDT", "BTC/USDT", "ETH/USDT", "EOS/USDT", "XRP/USDT"};
        for (int i = 0; i < pairs.length; i++) {
            popular.scrollToPosition(i);
            String pair = pairs[i];
            assertTrue(AppDriver.texts(popular).toString(), AppDriver.until(() -> row(popular, pair) != null, 5000));
        }
        // Skip and Add all stand side by side at the foot, Skip the neutral one
        TextView addAll = favourites.findViewById(R.id.tv_add_all), skip = favourites.findViewById(R.id.tv_skip);
        neutral(skip);
        button(addAll);
        beside(skip, addAll);
        tapCentre(addAll);
        AppDriver.run(500);
        List<String> kept = com.melverex.exchange.db.FavoritesDBManager.getInstance().getVisitFavoritesListData();
        assertTrue(String.valueOf(kept), kept.containsAll(java.util.Arrays.asList("AABUSDT", "BTCUSDT", "ETHUSDT", "EOSUSDT", "XRPUSDT")));
    }

    @Test
    public void job22_signedOut_deleteAFavouriteInTheEditor_theMarketListDropsIt() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        searchAndStar(d, main, "XRP", "XRP / USDT").finish();
        // the favourite is listed under the list's sort headers
        View listed = marketTab(main, 0);
        assertTrue(AppDriver.texts(listed).toString(), AppDriver.until(() -> find(listed, "XRP / USDT") != null, 3000));
        assertHeadersInARow(listed);
        Activity edit = openFavouritesEditor(d, main);
        RecyclerView list = ((com.melverex.exchange.basiclib.ui.ARecyclerView) edit.findViewById(R.id.recycler_view)).getRecyclerView();
        assertTrue(texts(edit).toString(), AppDriver.until(() -> rowContaining(list, "XRP") != null, 3000));
        // the heads stand in one row over the list, Top and Drag over the row's icons
        android.graphics.Rect before = null, rows = new android.graphics.Rect();
        list.getGlobalVisibleRect(rows);
        for (int id : new int[] {R.id.tv_pair, R.id.tv_sep_1, R.id.tv_vol, R.id.tv_top, R.id.tv_drag}) {
            android.graphics.Rect at = new android.graphics.Rect();
            assertTrue(where(edit.findViewById(id)), onScreen(edit.findViewById(id)) && edit.findViewById(id).getGlobalVisibleRect(at));
            assertTrue(before + " then " + at + " over " + rows, at.bottom <= rows.top && (before == null || at.top == before.top && at.left >= before.right));
            before = at;
        }
        for (int[] column : new int[][] {{R.id.tv_top, R.id.iv_top}, {R.id.tv_drag, R.id.iv_edit}}) {
            android.graphics.Rect head = new android.graphics.Rect(), icon = new android.graphics.Rect();
            edit.findViewById(column[0]).getGlobalVisibleRect(head);
            rowContaining(list, "XRP").findViewById(column[1]).getGlobalVisibleRect(icon);
            assertTrue(head + " over " + icon, head.left <= icon.centerX() && icon.centerX() <= head.right);
        }
        ((android.widget.CompoundButton) rowContaining(list, "XRP").findViewById(R.id.iv_icon)).setChecked(true);
        button(edit.findViewById(R.id.cb_delete));
        tapCentre(edit.findViewById(R.id.cb_delete));
        AppDriver.run(500);
        assertTrue(texts(edit).toString(), rowContaining(list, "XRP") == null);
        edit.finish();
        View favourites = marketTab(main, 0);
        AppDriver.run(500);
        assertTrue(AppDriver.texts(favourites).toString(), !AppDriver.texts(favourites).toString().contains("XRP / USDT"));
    }

    @Test
    public void job22_signedIn_moveAFavouriteToTheTopAndSave_theServerKeepsTheOrder() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn();
        searchAndStar(d, main, "ETHBTC", "ETH / BTC").finish();
        searchAndStar(d, main, "BTCUSDT", "BTC / USDT").finish();
        Activity edit = openFavouritesEditor(d, main);
        RecyclerView list = ((com.melverex.exchange.basiclib.ui.ARecyclerView) edit.findViewById(R.id.recycler_view)).getRecyclerView();
        assertTrue(texts(edit).toString(), AppDriver.until(() -> rowContaining(list, "ETH / BTC") != null, 3000));
        rowContaining(list, "ETH / BTC").findViewById(R.id.iv_top).performClick();
        AppDriver.run(300);
        find(edit.getWindow().getDecorView(), edit.getString(R.string.done)).performClick();
        assertTrue(AppDriver.until(edit::isFinishing, 15_000));
        List<String> pairs = com.melverex.exchange.api.Api.getApiService().getFavorites().blockingFirst().getData().getPairs();
        // the rows are sent in reverse order: the pair moved to the top of the list is the last one
        assertTrue(String.valueOf(pairs), pairs.indexOf("ETHBTC") > pairs.indexOf("BTCUSDT") && pairs.indexOf("BTCUSDT") >= 0);
    }

    /** The row of a recycler view with a text that contains the given one. */
    private static View rowContaining(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppDriver.texts(child).toString().contains(text)) return child;
        }
        return null;
    }

    @Test
    public void job23_searchAPairAndStarIt_theEditListHoldsIt_andThePopularSearchesAreTheServers() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        Activity search = searchAndStar(d, main, "AAB", "AAB / USDT");
        assertTrue(texts(search).toString(), shows(search, "AAB added to favorites"));
        // opening the pair found counts as a search of it on the server
        row(search.findViewById(R.id.rl_search), "AAB / USDT").performClick();
        front(d, CoinDetailActivity.class).finish();
        search.finish();
        Activity edit = openFavouritesEditor(d, main);
        assertTrue(texts(edit).toString(), AppDriver.until(() -> texts(edit).toString().contains("AAB"), 3000));
        edit.finish();
        View popular = openSearch(d, main).findViewById(R.id.collection_popular);
        // not the app's own list (it has EOS / USDT and no AAB / USDT)
        boolean served = AppDriver.until(() -> AppDriver.texts(popular).contains("AAB / USDT") && !AppDriver.texts(popular).contains("EOS / USDT"), 5000);
        assertTrue(AppDriver.texts(popular).toString(), served);
    }

    /** Job 23: a key typed with a space after it finds its pair all the same. */
    @Test
    public void job23_aKeyFollowedByASpaceFindsThePair() {
        AppDriver d = new AppDriver();
        Activity search = openSearch(d, start(d));
        ((TextView) search.findViewById(R.id.et_search_key)).setText("AAB ");
        RecyclerView results = search.findViewById(R.id.rl_search);
        assertTrue(texts(search).toString(), AppDriver.until(() -> row(results, "AAB / USDT") != null, 5000));
    }

    @Test
    public void job24_pairDetailShowsCandlesAndTheOrderBook() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn(); // signed in, My orders shows its pages
        Activity detail = openDetail(d, main, "ETH / USDT");
        com.evleza.klinelib.chart.StandardMainSubTimeLineView kline = detail.findViewById(R.id.kline_view);
        assertTrue(AppDriver.until(() -> kline.getLastData() != null, 8000));
        // the last candle closes at the pair's last price on the server; the coin introduction is the server's
        assertTrue(AppDriver.until(() -> kline.getLastData().getClose() == 2288.40, 3000));
        assertTrue(texts(detail).toString(), shows(detail, "A programmable blockchain."));
        // the 24h high, low and volume each stand beside their label, in one line
        for (int[] pair : new int[][] {{R.id.tv_high_str, R.id.tv_high}, {R.id.tv_low_str, R.id.tv_low}, {R.id.tv_vol_str, R.id.tv_vol}}) {
            View label = detail.findViewById(pair[0]), value = detail.findViewById(pair[1]);
            assertTrue(where(label) + " / " + where(value), onScreen(label) && onScreen(value));
            beside(label, value);
        }
        // the pair is online: no countdown reminder; Buy, Sell and the K-line are in reach
        assertFalse(detail.findViewById(R.id.mor_online).isShown());
        ViewGroup wink = detail.findViewById(R.id.wink_button);
        assertTrue(where(wink), onScreen(wink.getChildAt(0)) && onScreen(wink.getChildAt(1)));
        assertEquals(detail.getString(R.string.buy), ((TextView) wink.getChildAt(0)).getText().toString());
        assertTrue("Buy can't be read: " + where(wink.getChildAt(0)), readable((TextView) wink.getChildAt(0)));
        // a row of the order book opens the quick trade: 2.3 ETH typed, less a step of 1 ("-"), reads 1.3
        Dialog quick = quickTrade(detail);
        ViewGroup vol = quick.findViewById(R.id.vol_add_sub);
        ((TextView) vol.getChildAt(1)).setText("2.3");
        tap(vol.getChildAt(0));
        assertEquals(1.3, Double.parseDouble(((TextView) vol.getChildAt(1)).getText().toString()), 0);
        quick.dismiss();
        AppDriver.run(300);
        // the tabs under the chart keep their names whole; the last one, the coin's introduction, is tapped where it stands
        TabLayout tabs = detail.findViewById(R.id.tab_order);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            assertTrue(name.getText() + " can't be read: " + where(name), readable(name));
        }
        // My orders: Open orders and Order history, which open the orders page, are words in the text-button blue
        tap(tabs.getTabAt(2).view);
        assertTrue(AppDriver.until(() -> detail.findViewById(R.id.tv_open) != null && detail.findViewById(R.id.tv_open).isShown(), 5000));
        for (int id : new int[] {R.id.tv_open, R.id.tv_history}) linkInSight(detail.findViewById(id));
        tap(tabs.getTabAt(3).view);
        assertEquals(3, tabs.getSelectedTabPosition());
        assertTrue("the K-line is out of reach: " + where(kline), onScreen(kline));
        // a day's candles hold several of the server's trades: the price chart draws their bodies in the app's rise or fall colour
        tap(detail.findViewById(R.id.rb_5));
        com.github.mikephil.charting.charts.CombinedChart chart = candleChart(kline);
        assertTrue(AppDriver.until(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 0 && chart.getCandleData().getEntryCount() < 3, 8000));
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(shot));
        com.melverex.exchange.utils.ThemePref theme = com.melverex.exchange.utils.ThemePref.getInstance();
        assertTrue(drawn(shot, theme.getIncreaseColor("order_book_list_text")) || drawn(shot, theme.getDecreaseColor("order_book_list_text")));
    }

    /** Job 24: the chart settings' trade points switched off stay off, and the grid lines stay on. */
    @Test
    public void job24_tradePointsSwitchedOffKeepTheGridLines() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        Activity detail = openDetail(d, main, "ETH / USDT");
        tap(detail.findViewById(R.id.iv_setting));
        Dialog settings = dialogWith(R.id.sc_trade_point);
        android.widget.CompoundButton points = settings.findViewById(R.id.sc_trade_point);
        assertTrue(points.isChecked() && ((android.widget.CompoundButton) settings.findViewById(R.id.bound_view_13)).isChecked());
        tap(points);
        settings.dismiss();
        AppDriver.run(300);
        tap(detail.findViewById(R.id.iv_setting));
        Dialog again = dialogWith(R.id.sc_trade_point);
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.sc_trade_point)).isChecked());
        assertTrue("the grid lines went off", ((android.widget.CompoundButton) again.findViewById(R.id.bound_view_13)).isChecked());
    }

    /** Job 24: the chart settings' MA tab picks MA, in the settings and on the chart. */
    @Test
    public void job24_theMaTabOfTheChartSettingsPicksMa() {
        AppDriver d = new AppDriver();
        Activity detail = openDetail(d, start(d), "ETH / USDT");
        tap(detail.findViewById(R.id.iv_setting));
        Dialog settings = dialogWith(R.id.tv_ma);
        tap(settings.findViewById(R.id.tv_ma));
        assertTrue(settings.findViewById(R.id.tv_ma).isSelected() && !settings.findViewById(R.id.tv_ema).isSelected());
        assertTrue(detail.findViewById(R.id.tv_main_ma).isSelected() && !detail.findViewById(R.id.tv_main_ema).isSelected());
    }

    /** Taps the order book's first bid until the quick trade shows, and gives that dialog. */
    private static Dialog quickTrade(Activity detail) {
        View bid = ((ViewGroup) detail.findViewById(R.id.container_bid)).getChildAt(0);
        assertTrue("no quick trade", AppDriver.until(() -> {
            bid.performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.vol_add_sub) != null;
        }, 10_000));
        return ShadowDialog.getLatestDialog();
    }

    /** The chart under v that holds the candles. */
    private static com.github.mikephil.charting.charts.CombinedChart candleChart(View v) {
        if (v instanceof com.github.mikephil.charting.charts.CombinedChart && ((com.github.mikephil.charting.charts.CombinedChart) v).getCandleData() != null) {
            return (com.github.mikephil.charting.charts.CombinedChart) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.github.mikephil.charting.charts.CombinedChart c = candleChart(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** Whether the picture has pixels of this colour. */
    private static boolean drawn(android.graphics.Bitmap shot, int color) {
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) if (shot.getPixel(x, y) == color) return true;
        }
        return false;
    }

    @Test
    public void job24_quickSellCountsItsMostInTheCoinSold() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn();
        Activity detail = openDetail(d, main, "ETH / USDT");
        Dialog quick = quickTrade(detail);
        // on the sell side the most that can be sold is ETH, the coin sold, not USDT
        tap(quick.findViewById(R.id.bound_view_4));
        String max = ((TextView) quick.findViewById(R.id.tv_balance_max)).getText().toString();
        assertTrue(max, max.startsWith(detail.getString(R.string.available_max)) && max.endsWith("ETH"));
    }

    @Test
    public void job25_fullScreenKlineLoadsTheSameCandles() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        Activity detail = openDetail(d, main, "XRP / USDT");
        com.evleza.klinelib.chart.StandardMainSubTimeLineView kline = detail.findViewById(R.id.kline_view);
        assertTrue(AppDriver.until(() -> kline.getLastData() != null, 8000));
        // the full-screen control shows its picture inside the K-line and is tapped there; the landscape page opens in a landscape window
        android.widget.ImageView full = kline.mFullScreenView;
        assertTrue(where(full), onScreen(full) && full.getDrawable() != null);
        int[] k = new int[2], f = new int[2];
        kline.getLocationInWindow(k);
        full.getLocationInWindow(f);
        assertTrue(where(full) + " outside " + where(kline), new android.graphics.Rect(k[0], k[1], k[0] + kline.getWidth(), k[1] + kline.getHeight())
                .contains(new android.graphics.Rect(f[0], f[1], f[0] + full.getWidth(), f[1] + full.getHeight())));
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        tap(full);
        Activity land = d.followStarts();
        assertTrue(String.valueOf(land), land instanceof KlineLandActivity);
        assertTrue(texts(land).toString(), AppDriver.until(() -> shows(land, "XRP / USDT") && shows(land, "0.6104"), 8000));
        // the chart and the period bar fit the window (470x320); the day period is tapped and the chart loads a day's candles
        View window = land.getWindow().getDecorView();
        assertTrue(window.getWidth() + "x" + window.getHeight(), window.getWidth() > window.getHeight());
        View chartView = land.findViewById(R.id.view_stub_spot_kline);
        assertTrue(where(chartView), onScreen(chartView));
        assertTrue(where(land.findViewById(R.id.trade_radio_group)), onScreen(land.findViewById(R.id.trade_radio_group)));
        tap(land.findViewById(R.id.rb_1d));
        com.github.mikephil.charting.charts.CombinedChart chart = candleChart(chartView);
        assertTrue(AppDriver.until(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 0 && chart.getCandleData().getEntryCount() < 3, 8000));
    }

    @Test
    public void job20_theNewUserBonusCardOpensTheServersRewardTasks() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        tab(main, 0);
        // the bonus list of the server's settings comes in when the home screen is pulled down
        pull(main.findViewById(R.id.refreshLayout));
        RecyclerView bonus = main.findViewById(R.id.rv_bonus);
        assertTrue(texts(main).toString(), AppDriver.until(() -> row(bonus, "15 USDT") != null, 5000));
        // the card's amount reads after what it is, and the countdown stands in one line: days, hours : minutes : seconds
        View card = main.findViewById(R.id.view_bonus);
        assertTrue(AppDriver.texts(card).toString(), AppDriver.texts(card).containsAll(List.of(main.getString(R.string.home_new_user_bonus_worth), "15")));
        int[] line = new int[2];
        card.findViewById(R.id.tv_hour).getLocationInWindow(line);
        for (int part : new int[] {R.id.tv_days, R.id.tv_hour_dot, R.id.tv_minus, R.id.tv_minus_dot, R.id.tv_seconds}) {
            int[] at = new int[2];
            card.findViewById(part).getLocationInWindow(at);
            assertTrue(where(card.findViewById(part)), onScreen(card.findViewById(part)) && at[1] == line[1]);
        }
        row(bonus, "15 USDT").findViewById(R.id.tv_user_bonus_btn).performClick();
        assertTrue(dialogTexts(main) + main.getSupportFragmentManager().getFragments(), AppDriver.until(() -> dialogTexts(main).contains("Verify your identity") && dialogTexts(main).contains("Make a first deposit"), 5000));
    }

    @Test
    public void job20_theNewUserGiftIsConfirmedOnce_theServerKeepsItOff() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        // a user new to the server: the gift shows once per user, and this class's other tests sign the demo user in
        d.signIn(AccountJobsTest.newUser("Gift-Pass-1"), "Gift-Pass-1");
        assertTrue(AppDriver.until(() -> dialogTexts(main).contains("15"), 5000));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.bound_view_3).performClick();
            }
        }
        assertTrue(AppDriver.until(() -> "true".equals(
                com.melverex.exchange.api.Api.getApiService().getUserTutorial().blockingFirst().getData().getDisableNewUserDialogs()), 8000));
    }

    /** The texts of the dialogs the activity shows. */
    private static String dialogTexts(MainActivity main) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                out.append(AppDriver.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    @Test
    public void job26_newsTabListsTheServersStories_aStoryOpensWithItsPairs() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        View news = marketTab(main, 3);
        String story = "Bitcoin holds above 42,000 USDT";
        assertTrue(AppDriver.texts(news).toString(), AppDriver.until(() -> find(news, story) != null, 5000));
        // the story's source stands within its row, in sight
        View source = rowOf(find(news, story)).findViewById(R.id.tv_source);
        assertTrue(where(source), onScreen(source));
        rowOf(find(news, story)).performClick();
        TheTieDetailActivity detail = front(d, TheTieDetailActivity.class);
        assertTrue(texts(detail).toString(), AppDriver.until(() -> shows(detail, "BTC"), 5000));
        // the head stands across the top in rows: back, title and share in one, Buy crypto, Trading and Favorites side by side in the next
        android.graphics.Rect[] at = new android.graphics.Rect[6];
        int[] head = {R.id.iv_back, R.id.tv_title, R.id.iv_share, R.id.tv_buy_coin, R.id.tv_trade, R.id.tv_watchlist};
        for (int i = 0; i < head.length; i++) {
            View v = detail.findViewById(head[i]);
            assertTrue(where(v), onScreen(v));
            v.getGlobalVisibleRect(at[i] = new android.graphics.Rect());
        }
        assertTrue(java.util.Arrays.toString(at), at[0].right <= at[1].left && at[1].right <= at[2].left
                && at[0].top < at[1].bottom && at[2].top < at[1].bottom);
        button(detail.findViewById(R.id.tv_buy_coin));
        button(detail.findViewById(R.id.tv_trade));
        neutral(detail.findViewById(R.id.tv_watchlist));
        for (int i = 3; i < 6; i++) {
            assertTrue(java.util.Arrays.toString(at), at[i].top >= at[1].bottom && Math.abs(at[i].centerY() - at[3].centerY()) <= 1
                    && (i == 3 || at[i].left >= at[i - 1].right));
        }
        // the story fills the room below them, down to the progress bar over the pairs (Robolectric's web view takes no frame, so its measure tells)
        View progress = detail.findViewById(R.id.web_progressBar);
        int room = progress.getTop() - detail.findViewById(R.id.tv_watchlist).getBottom();
        assertTrue(where(progress), detail.findViewById(R.id.web_view).getMeasuredHeight() == room && room > progress.getRootView().getHeight() / 3);
        // the story's page is loaded into the web view (as a page or as the page's data under its address)
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.web_view));
        String link = "https://www.exchange.example/news/2";
        assertTrue(AppDriver.until(() -> link.equals(web.getLastLoadedUrl())
                || web.getLastLoadDataWithBaseURL() != null && link.equals(web.getLastLoadDataWithBaseURL().baseUrl), 5000));
    }

    @Test
    public void job26_typingInTheMarketSearchOnTheNewsTab_narrowsTheStories() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        View news = marketTab(main, 3);
        assertTrue(AppDriver.texts(news).toString(), AppDriver.until(() -> find(news, "Bitcoin holds above 42,000 USDT") != null, 5000));
        ((TextView) market(main).getView().findViewById(R.id.et_search_key)).setText("markets");
        assertTrue(AppDriver.texts(news).toString(), AppDriver.until(() -> find(news, "Bitcoin holds above 42,000 USDT") == null
                && find(news, "Stand-in markets are open") != null, 5000));
    }

    @Test
    public void job27_setAPriceAlertWithAFrequencyFromTheDetail_itIsListedAsMine() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn();
        Activity alert = alertScreen(d, main, "BTC / USDT");
        // notifications are on: the row that asks to turn them on stays hidden
        assertTrue(!shows(alert, alert.getString(R.string.turn_on)));
        AppDriver.type(alert, R.id.et_price_maximum_limit, "50000");
        AppDriver.type(alert, R.id.et_price_minimum_limit, "30000");
        AppDriver.click(alert, R.id.tv_reminder_frequency);
        Dialog frequency = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.until(() -> frequency.isShowing() && find(frequency.getWindow().getDecorView(), "Once a day") != null, 3000));
        rowOf(find(frequency.getWindow().getDecorView(), "Once a day")).performClick();
        TextView chosen = alert.findViewById(R.id.tv_reminder_frequency);
        assertTrue(AppDriver.until(() -> !frequency.isShowing() && "Once a day".equals(chosen.getText().toString()), 3000));
        Activity mine = save(d, alert);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        assertTrue(texts(mine).toString(), AppDriver.until(() -> list.getChildCount() > 0, 5000));
        // the row shows its details once tapped
        assertTrue(texts(mine).toString(), !texts(mine).contains("Once a day"));
        neutral(list.getChildAt(0).findViewById(R.id.tv_edit));
        neutral(list.getChildAt(0).findViewById(R.id.tv_delete));
        list.getChildAt(0).findViewById(R.id.bound_view_1).performClick();
        assertTrue(texts(mine).toString(), AppDriver.until(() -> texts(mine).toString().contains("50000")
                && texts(mine).contains("Once a day"), 5000));
    }

    @Test
    public void job27_anAlertDraggedToTheTop_theServerKeepsTheOrder() {
        AppDriver d = new AppDriver();
        MainActivity main = start(d);
        d.signIn();
        Activity eth = alertScreen(d, main, "ETH / USDT");
        AppDriver.type(eth, R.id.et_price_maximum_limit, "3000");
        save(d, eth).finish();
        Activity xrp = alertScreen(d, main, "XRP / USDT");
        AppDriver.type(xrp, R.id.et_price_maximum_limit, "0.9");
        Activity mine = save(d, xrp);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        assertTrue(texts(mine).toString(), AppDriver.until(() -> list.getChildCount() >= 2, 5000));
        // the second alert, dragged above the first by a long press
        View second = list.getChildAt(1);
        String name = ((TextView) second.findViewById(R.id.tv_name)).getText().toString();
        long t = SystemClock.uptimeMillis();
        float x = second.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, second.getTop() + 5, 0));
        AppDriver.run(1000);
        for (float y = second.getTop() + 5; y > -second.getHeight(); y -= 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            AppDriver.run(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 0, 0));
        AppDriver.run(1000);
        mine.finish();
        // a new page lists the alerts in the order the server now holds
        find(xrp.getWindow().getDecorView(), xrp.getString(R.string.my_price_reminders)).performClick();
        MyPriceReminderActivity again = front(d, MyPriceReminderActivity.class);
        RecyclerView order = again.findViewById(R.id.recycler_view);
        assertTrue(texts(again).toString(), AppDriver.until(() -> order.getChildCount() >= 2
                && name.equals(((TextView) order.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()), 5000));
    }

    /** The pair's detail, then its bell: the price alert screen of the pair. */
    private static Activity alertScreen(AppDriver d, MainActivity main, String pair) {
        Activity detail = openDetail(d, main, pair);
        ((BaseThemeHeader) detail.findViewById(R.id.v_header)).getIvRightSub().performClick();
        AppDriver.run(500);
        Activity alert = d.followStarts();
        assertTrue(String.valueOf(alert), alert instanceof PriceReminderActivity);
        return alert;
    }

    /** Saves the alert, then opens the list of the user's alerts from the alert screen. */
    private static Activity save(AppDriver d, Activity alert) {
        button(alert.findViewById(R.id.tv_save));
        tapCentre(alert.findViewById(R.id.tv_save));
        assertTrue(texts(alert).toString(), AppDriver.until(() -> shows(alert, "Save success") || alert.isFinishing(), 5000));
        find(alert.getWindow().getDecorView(), alert.getString(R.string.my_price_reminders)).performClick();
        AppDriver.run(500);
        Activity mine = d.followStarts();
        assertTrue(String.valueOf(mine), mine instanceof MyPriceReminderActivity);
        return mine;
    }

    /** The pair's detail, opened by a tap on its row in the Markets tab's spot list. */
    private static Activity openDetail(AppDriver d, MainActivity main, String pair) {
        View spot = marketTab(main, 1);
        assertTrue(AppDriver.texts(spot).toString(), AppDriver.until(() -> find(spot, pair) != null, 5000));
        rowOf(find(spot, pair)).performClick();
        AppDriver.run(300);
        Activity detail = d.followStarts();
        assertTrue(String.valueOf(detail), detail instanceof CoinDetailActivity);
        return detail;
    }

    private static Activity openFavouritesEditor(AppDriver d, MainActivity main) {
        marketTab(main, 0);
        android.widget.ImageView edit = market(main).getView().findViewById(R.id.cb_edit);
        assertTrue(edit.getDrawable() != null);
        tap(edit);
        AppDriver.run(100);
        Activity editor = d.followStarts();
        assertTrue(String.valueOf(editor), editor instanceof EditMarketFavoriteActivity);
        return editor;
    }

}
