/*
 * These Robolectric tests start the app, walk from Home's avatar through the account page into
 * settings and the pages it opens, act by tapping views, and then check stored preferences, the
 * profile the server returns, started intents and dialog layout. The private helpers find views by
 * their shown text and pass a tap up to the nearest clickable ancestor, and box gives window
 * coordinates for the layout checks. Each test builds its own AppDriver and reaches its page in
 * the order a user would. Tests that publish an upgrade through admin put version 3.3.7 back in a
 * finally block, so later tests see no pending update.
 */
package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.AboutActivity;
import com.melverex.exchange.activity.ContactUsActivity;
import com.melverex.exchange.activity.DarkLightActivity;
import com.melverex.exchange.activity.DebugActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.HelpCenterActivity;
import com.melverex.exchange.activity.DomainAutoActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.SettingsActivity;
import com.melverex.exchange.activity.SimpleListActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.ui.UpdateVersionDialog;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.ThemePref;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 67-73: the settings hub, language/currency/colours, the theme, the API line, the developer
 * page, the update check and the about pages, reached from the start as a person does (Home's
 * avatar, then the account page), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends JobsTest {

    /** Home's avatar, then the account page's settings row. */
    private static SettingsActivity openSettings(AppDriver d, MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        // Lets the tab switch run before the avatar is looked up and tapped.
        AppDriver.run(300);
        JobsTest.tap(main.findViewById(R.id.iv_avatar));
        // The tap must have brought the account page to the front; a different page there fails
        // the helper rather than being used.
        AccountActivity account = front(d, AccountActivity.class);
        JobsTest.tap(account.findViewById(R.id.tv_menu_settings));
        return front(d, SettingsActivity.class);
    }

    /** Taps the words of the list row that shows the text, where they stand (scrolled into sight), as a finger does: the list takes the tap. */
    static void tapRow(ListView list, String text) {
        // Rows are built after the adapter gets its data, so the loop waits for them. The result
        // is ignored: if no rows come, the search below fails and lists the texts it did find.
        AppDriver.until(() -> list.getChildCount() > 0, 3_000);
        TextView words = null;
        // Only rows the ListView has built as children are searched, in child order. The loop
        // stops at the first row holding a shown TextView whose text contains the target, so "EUR"
        // also matches any longer text that contains it.
        for (int i = 0; i < list.getChildCount() && words == null; i++) words = wordsOf(list.getChildAt(i), text);
        if (words == null) throw new AssertionError("no row shows " + text + " among " + AppDriver.texts(list));
        // The tap lands on the centre of the words rather than on the row, so the list's own touch
        // handling decides which row was hit.
        tapCentre(words);
    }

    /** The shown text view under v whose text contains this one, or null. */
    private static TextView wordsOf(View v, String text) {
        // Matching is by substring and only on shown views. The search is depth-first, so the
        // first match in child order wins.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        // The loop condition checks instanceof on every pass, so a leaf view skips the loop and
        // returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = wordsOf(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the shown text as a person does: the nearest view that answers a tap takes it. */
    private static void tap(View root, String text) {
        // A missing text fails with every text under root in the message, which shows what the
        // screen held instead.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " among " + AppDriver.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // performClick calls the listener directly with no touch events, so the view's position
        // and visibility play no part.
        v.performClick();
    }

    /** The text colour of the first price change (+x.xx%) on the screen, or 0. */
    private static int changeColour(View v) {
        // A hidden subtree is skipped whole, so changes on hidden tabs or pages never count. Since
        // 0 also means "none found", callers treat any non-zero colour as a found change.
        if (!v.isShown()) return 0;
        // The whole text must be a plus sign, then digits or dots, then a percent sign. "+1.25%"
        // matches; "-1.25%" and "+1.25% " do not, so only rising prices are measured.
        if (v instanceof TextView && ((TextView) v).getText().toString().matches("\\+[0-9.]+%")) return ((TextView) v).getCurrentTextColor();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int c = changeColour(((ViewGroup) v).getChildAt(i));
                // The first non-zero colour in depth-first order is returned, which keeps the same
                // view as long as the screen layout is the same.
                if (c != 0) return c;
            }
        }
        return 0;
    }

    @Test
    public void job67_settingsHubShowsTheSettingsAndSignsOut() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        SettingsActivity settings = openSettings(d, main);
        // Showing the stored display currency is the sign that the settings rows have been filled
        // in; the next two checks rely on it.
        AppDriver.until(() -> shows(settings, AppMk.getInstance().getMoneyUnit()), 5_000);
        assertTrue(shows(settings, settings.getString(R.string.menu_language)));
        assertTrue(shows(settings, ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getDescString(settings)));
        // the clear-cache question: its title and message centred, Cancel and Confirm side by side at its foot
        tapCentre(settings.findViewById(R.id.menu_clear_cache));
        // The question is taken as the latest dialog right after the tap, so the tap must have
        // created it synchronously.
        Dialog question = ShadowDialog.getLatestDialog();
        TextView title = question.findViewById(R.id.tv_title), message = question.findViewById(R.id.tv_content),
                cancel = question.findViewById(R.id.tv_negative), confirm = question.findViewById(R.id.tv_positive);
        // Each array is left, top, right, bottom in window coordinates. Left plus right equals the
        // width when the margins on both sides match: for a width of 1000, a left of 40 and a
        // right of 960 give 1000. The tolerance of 1 allows for pixel rounding.
        int[] t = box(title), m = box(message), c = box(cancel), o = box(confirm);
        int width = question.getWindow().getDecorView().getWidth();
        assertTrue(settings.getString(R.string.clear_cache).equals(title.getText().toString()) && Math.abs(t[0] + t[2] - width) <= 1 && Math.abs(m[0] + m[2] - width) <= 1
                && title.getGravity() == android.view.Gravity.CENTER && message.getGravity() == android.view.Gravity.CENTER);
        // Reading top to bottom, the title ends above the message and the message ends above the
        // buttons. Cancel and Confirm share a top, and Cancel's right edge is no further right
        // than Confirm's left edge.
        assertTrue(t[3] <= m[1] && m[3] <= c[1] && c[1] == o[1] && c[2] <= o[0]);
        neutral(cancel);
        button(confirm);
        // Confirming must close the question; the cache contents are not checked here.
        tapCentre(confirm);
        assertFalse(question.isShowing());
        TextView logout = settings.findViewById(R.id.btn_login_logout);
        button(logout);
        tapCentre(logout);
        // Signing out closes settings, which can take a server round trip, hence the longer wait.
        // Afterwards the local login flag must be cleared.
        assertTrue(AppDriver.until(settings::isFinishing, 10_000));
        assertFalse(AccountMk.getInstance().isLocalLogin());
        // After sign-out the avatar opens the account page again, and it now offers sign-in.
        main.findViewById(R.id.iv_avatar).performClick();
        AccountActivity account = front(d, AccountActivity.class);
        assertTrue(shows(account, account.getString(R.string.sign_in)));
    }

    @Test
    public void job68_displayCurrencyChosenFromTheServersList() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.menu_currency).performClick();
        SimpleListActivity<?> list = front(d, SimpleListActivity.class);
        // CNY is not offered: the app never keeps it as the display currency
        assertTrue(AppDriver.until(() -> shows(list, "HKD"), 3_000));
        assertFalse(AppDriver.texts(list.findViewById(R.id.list_view)).toString(), shows(list, "CNY"));
        tapRow(list.findViewById(R.id.list_view), "EUR");
        // Tapping a row finishes the list page at once, before any server call.
        assertTrue(list.isFinishing());
        // The list page's result goes to settings here; after that the choice must be stored and
        // shown on the settings row.
        AppDriver.returnResult(list, settings);
        assertEquals("EUR", AppMk.getInstance().getMoneyUnit());
        assertTrue(AppDriver.until(() -> shows(settings, "EUR"), 5_000));
    }

    @Test
    public void job68_languageChosenByAGuestIsAppliedAtOnce() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.menu_language).performClick();
        SimpleListActivity<?> list = front(d, SimpleListActivity.class);
        // the last of the ten, below the window: scrolled to and tapped on its name
        tapRow(list.findViewById(R.id.list_view), "Español(Latinoamérica)");
        AppDriver.returnResult(list, settings);
        // The stored tag for this choice is "es-LA".
        assertEquals("es-LA", LocaleUtil.getLangTag(AppDriver.app()));
        // The check looks at d.top() rather than settings, so it holds whether or not applying the
        // language replaced the settings page.
        assertTrue(AppDriver.until(() -> shows(d.top(), "Español(Latinoamérica)"), 5_000));
    }

    /** A signed-in user's colours, online time and push language are saved in the profile first; prices redraw. */
    @Test
    public void job68_signedInChoicesReachTheProfileAndThePriceColours() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        // The starting colour is read only once a rising price has appeared on Home's first tab;
        // the current colour mode is recorded with it.
        assertTrue(AppDriver.until(() -> changeColour(main.getWindow().getDecorView()) != 0, 10_000));
        int before = changeColour(main.getWindow().getDecorView());
        boolean green = ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getValue();
        SettingsActivity settings = openSettings(d, main);
        settings.findViewById(R.id.menu_color_pref).performClick();
        SimpleListActivity<?> list = front(d, SimpleListActivity.class);
        // Picks the mode whose value is the opposite of the current one, so the colour of a rise
        // must change whichever mode was set before.
        tapRow(list.findViewById(R.id.list_view), ThemePref.Mode.getModeByValue(!green).getDescString(settings));
        AppDriver.returnResult(list, settings);
        settings.findViewById(R.id.menu_online_time).performClick();
        list = front(d, SimpleListActivity.class);
        // The one-day choice is expected to be stored as "1" for the online time.
        tapRow(list.findViewById(R.id.list_view), settings.getString(R.string.one_day));
        AppDriver.returnResult(list, settings);
        settings.findViewById(R.id.menu_push_language).performClick();
        list = front(d, SimpleListActivity.class);
        tapRow(list.findViewById(R.id.list_view), "日本語");
        AppDriver.returnResult(list, settings);
        // All three choices are awaited together, because each one is saved in the profile before
        // it is applied locally.
        assertTrue(AppDriver.until(() -> shows(settings, "日本語") && "1".equals(AppMk.getInstance().getOnlineTime())
                && ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getValue() != green, 10_000));
        // blockingFirst waits for the first profile response, which shows the choices reached the
        // server and not just local storage.
        User profile = Api.getApiService().getProfile().blockingFirst().getData().getUserInfo();
        assertEquals(!green, profile.isRfColor());
        assertEquals("1", profile.isContain("sessionLifetime").getValue());
        assertEquals("ja-JP", profile.isContain("notifyLanguage").getValue());
        settings.finish();
        // With settings finished, Home comes back and must redraw its rising prices in a colour
        // other than the one recorded at the start.
        assertTrue(AppDriver.until(() -> changeColour(main.getWindow().getDecorView()) != before, 5_000));
    }

    /** Opened from a link, the list page saves the choice itself (in the profile when signed in) and closes. */
    @Test
    public void job68_currencyChosenFromALinkIsSavedByTheListPage() {
        AppDriver d = new AppDriver();
        d.start();
        d.signIn();
        // The list page is opened through the app's link instead of from settings, so no page
        // waits for its result.
        d.open("aax://legalTender");
        SimpleListActivity<?> list = front(d, SimpleListActivity.class);
        tapRow(list.findViewById(R.id.list_view), "HKD");
        // The page closes itself once it has saved the choice, which includes a profile update
        // when signed in, hence the wait.
        assertTrue(AppDriver.until(list::isFinishing, 10_000));
        assertEquals("HKD", AppMk.getInstance().getMoneyUnit());
        assertEquals("HKD", Api.getApiService().getProfile().blockingFirst().getData().getUserInfo().getLegalTender());
    }

    @Test
    public void job69_themeSwitchedToLightThenFollowsTheDarkSystem() {
        // The system is put in night mode before start, so following the system must give the dark
        // theme.
        AppDriver.app().getSystemService(UiModeManager.class).setNightMode(UiModeManager.MODE_NIGHT_YES);
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        // The theme row is reached by its text, with the tap passed up to the row's clickable
        // ancestor.
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.dark_light));
        DarkLightActivity page = front(d, DarkLightActivity.class);
        // each theme's button stands whole on the screen
        for (int id : new int[] {R.id.radio_follow_sys, R.id.radio_light, R.id.radio_dark}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            View radio = page.findViewById(id);
            // getGlobalVisibleRect returns false when nothing is visible, and a visible height
            // below the full height means the button is clipped at the top or bottom.
            assertTrue(radio.getGlobalVisibleRect(shown) && shown.height() == radio.getHeight());
        }
        page.findViewById(R.id.radio_light).performClick();
        // Leaves time for the screens to be rebuilt after the theme changes.
        AppDriver.run(1000);
        // Choosing a theme rebuilds every screen: the page in front is a new one.
        Activity theme = d.top();
        assertTrue(theme instanceof DarkLightActivity);
        // The flag defaults to true, so it reads false only if light was stored explicitly.
        assertFalse(CommonMK.decodeBoolean("night_status", true));
        assertFalse(AAXTheme.INSTANCE.isAutoSys(theme));
        // In light mode the base background attribute must resolve to the day colour resource.
        assertEquals(R.color.day_base_bg, AAXTheme.INSTANCE.getColorResId(theme, R.attr.base_bg));
        theme.findViewById(R.id.radio_follow_sys).performClick();
        AppDriver.run(1000);
        theme = d.top();
        assertTrue(theme instanceof DarkLightActivity);
        assertTrue(AAXTheme.INSTANCE.isAutoSys(theme));
        // Following the system while it is in night mode must resolve to the night colour.
        assertEquals(R.color.night_base_bg, AAXTheme.INSTANCE.getColorResId(theme, R.attr.base_bg));
    }

    @Test
    public void job70_apiLineChosenByHandFromTheSignedList() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.menu_domain_select).performClick();
        DomainAutoActivity lines = front(d, DomainAutoActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = lines.findViewById(R.id.rv_menu);
        // Waits until the second row's time is no longer -1 before tapping, so the tap acts on a
        // filled-in row.
        AppDriver.until(() -> rv.getChildCount() > 1 && lines.getDataList().get(1).getTime() != -1, 10_000);
        // The second row is a fixed line; choosing it turns automatic choice off, and the list
        // page closes at once.
        rv.getChildAt(1).performClick();
        assertTrue(lines.isFinishing());
        AppDriver.returnResult(lines, settings);
        // Line settings are stored per environment, so every check below reads them under this
        // key.
        String env = BaseUrl.getInstance().getEnv(settings);
        assertFalse(AppMk.getInstance().isDomainAuto(env));
        assertEquals("Main line", AppMk.getInstance().getDomainName(env));
        assertTrue(shows(settings, "Main line"));
    }

    @Test
    public void job70_automaticLineIsChosenFromTheFirstRow() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        String env = BaseUrl.getInstance().getEnv(settings);
        // Automatic choice is turned off first, so the test proves that the first row turns it
        // back on.
        AppMk.getInstance().setDomainAuto(env, false);
        settings.findViewById(R.id.menu_domain_select).performClick();
        DomainAutoActivity lines = front(d, DomainAutoActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = lines.findViewById(R.id.rv_menu);
        AppDriver.until(() -> rv.getChildCount() > 1 && lines.getDataList().get(0).getTime() != -1, 10_000);
        rv.getChildAt(0).performClick();
        AppDriver.returnResult(lines, settings);
        assertTrue(AppMk.getInstance().isDomainAuto(env));
        // With automatic choice on, the stored domain for this environment must be the server's
        // main domain.
        assertEquals("exchange.example", AppMk.getInstance().getDomain(env));
        assertTrue(shows(settings, settings.getString(R.string.domain_auto)));
    }

    @Test
    public void job71_developerPageKeepsItsSwitchesAndOpensAUrl() {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        // The row is hidden in the store build; its click is the code's own way in.
        AccountActivity account = front(d, AccountActivity.class);
        // This row is the developer page's only way in; performClick works on a hidden view
        // because it calls the listener directly.
        View dev = account.findViewById(R.id.tv_menu_dev);
        // neither the developer row nor the concise version's switch (which the server does not offer) shows
        assertFalse(dev.isShown() || account.findViewById(R.id.tv_concise_title).isShown());
        dev.performClick();
        DebugActivity debug = front(d, DebugActivity.class);
        // Switching the IP debug option must store its flag at once.
        debug.findViewById(R.id.sc_ip_debug).performClick();
        assertTrue(CommonMK.decodeBoolean("debugIPStatus"));
        ((EditText) debug.findViewById(R.id.et_url)).setText("https://www.exchange.example/en-US/app/feedback");
        button(debug.findViewById(R.id.tv_confirm));
        tapCentre(debug.findViewById(R.id.tv_confirm));
        // peek leaves the started intent queued, and getNext then takes it, so it is read exactly
        // once.
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 5_000));
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.exchange.example/en-US/app/feedback", web.getStringExtra("url"));
        // The opened address is also kept as the last debug URL.
        assertEquals("https://www.exchange.example/en-US/app/feedback", AppMk.getInstance().getLastDebugUrl());
    }

    /** Where the view stands in its window: left, top, right, bottom. */
    static int[] box(View v) {
        int[] at = new int[2];
        // The coordinates are relative to the window, so views in the same dialog or activity can
        // be compared directly.
        v.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void job72_optionalUpdateOfferedWhenTheServerPublishesANewerVersion() throws Exception {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        front(d, AccountActivity.class).findViewById(R.id.tv_menu_about).performClick();
        AboutActivity about = front(d, AboutActivity.class);
        // The installed version shows first; the server is then made to publish a newer, unforced
        // one.
        assertTrue(shows(about, "3.3.7"));
        admin("upgrade", "{\"version\":\"3.4.0\",\"force\":false,\"message\":\"Faster charts\"}");
        try {
            ((View) about.findViewById(R.id.tv_new_version_code).getParent()).performClick();
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).contains("Faster charts"));
            // picture, title, notes, then Later and Update now side by side across the panel, each on one line
            View panel = offer.getWindow().getDecorView();
            TextView later = (TextView) find(panel, about.getString(R.string.update_later)), now = (TextView) find(panel, about.getString(R.string.update_now));
            int[] logo = box(offer.findViewById(R.id.iv_logo)), title = box(offer.findViewById(R.id.tv_update_title)),
                    notes = box(find(panel, "Faster charts")), l = box(later), n = box(now);
            // The assertion covers the order from top to bottom, the two buttons sharing a top,
            // and Later standing left of Update now.
            assertTrue(logo[3] <= title[1] && title[3] <= notes[1] && notes[3] <= l[1] && l[1] == n[1] && l[2] <= n[0]);
            // Equal side margins: for a panel 1080 wide, Later at a left of 48 and Update now
            // ending at 1032 give 1080 - 1032 = 48. Both buttons must be readable, and Update now
            // must fit on one line.
            assertTrue(l[0] > 0 && l[0] == panel.getWidth() - n[2] && readable(later) && readable(now) && now.getLineCount() == 1);
            neutral(later);
            button(now);
            assertTrue(CommonMK.decodeBoolean("hasNewVersion"));
            // The check stores that a newer version exists and its name.
            assertEquals("3.4.0", CommonMK.decodeString("newVersionName"));
            // no store and no browser here: Update now downloads the release's file to its end, then asks to install it
            tapCentre(now);
            Dialog download = ShadowDialog.getLatestDialog();
            assertTrue(download instanceof com.melverex.exchange.ui.UpdatingDialog);
            TextView size = download.findViewById(R.id.tv_progress);
            // The progress text must show the 256.00K total, and the bar must have moved above
            // zero.
            assertTrue(AppDriver.until(() -> download.isShowing() && size.getText().toString().endsWith("/256.00K")
                    && ((android.widget.ProgressBar) download.findViewById(R.id.progress_bar)).getProgress() > 0, 5000));
            assertTrue(AppDriver.until(() -> {
                // getNext takes each started intent off the queue until one carries the
                // package-archive type that asks to install.
                Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
                return started != null && "application/vnd.android.package-archive".equals(started.getType());
            }, 10_000));
            // Once the install is requested, the download dialog has closed and the about page is
            // still open.
            assertFalse(download.isShowing() || about.isFinishing());
        } finally {
            // Puts the published version back to the installed one so no other test is offered an
            // update.
            admin("upgrade", "{\"version\":\"3.3.7\",\"force\":false}");
        }
    }

    /** "Later" keeps a version from the check at the start, not from the check the user asks for. */
    @Test
    public void job72_laterKeepsTheVersionFromTheStartButNotFromAManualCheck() throws Exception {
        // The upgrade is published before launch, so the check at start sees it.
        admin("upgrade", "{\"version\":\"3.5.0\",\"force\":false,\"message\":\"Later please\"}");
        try {
            AppDriver d = new AppDriver();
            // the offer comes over the Guide of the first start, which is closed only after it
            d.launchApp();
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog offer = ShadowDialog.getLatestDialog();
            // Later is chosen on the offer made by the check at start.
            tapCentre(find(offer.getWindow().getDecorView(), offer.getContext().getString(R.string.update_later)));
            assertFalse(offer.isShowing());
            MainActivity main = d.start();
            // The check at the start clears the flag when it finds nothing to offer.
            assertTrue(AppDriver.until(() -> !CommonMK.decodeBoolean("hasNewVersion"), 10_000));
            Dialog latest = ShadowDialog.getLatestDialog();
            // After Later, the next start must not offer the same version again.
            assertFalse(latest instanceof UpdateVersionDialog && latest.isShowing());
            main.findViewById(R.id.iv_avatar).performClick();
            front(d, AccountActivity.class).findViewById(R.id.tv_menu_about).performClick();
            AboutActivity about = front(d, AboutActivity.class);
            ((View) about.findViewById(R.id.tv_new_version_code).getParent()).performClick();
            // A manual check ignores Later and shows a new offer dialog, not the old one.
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() != offer
                    && ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        } finally {
            admin("upgrade", "{\"version\":\"3.3.7\",\"force\":false}");
        }
    }

    @Test
    public void job72_forcedUpdateCannotBeDismissed() throws Exception {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        front(d, AccountActivity.class).findViewById(R.id.tv_menu_about).performClick();
        AboutActivity about = front(d, AboutActivity.class);
        // A forced version is published only after the about page is open, so only the manual
        // check sees it.
        admin("upgrade", "{\"version\":\"4.0.0\",\"force\":true,\"message\":\"Required\"}");
        try {
            ((View) about.findViewById(R.id.tv_new_version_code).getParent()).performClick();
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog offer = ShadowDialog.getLatestDialog();
            offer.onBackPressed();
            AppDriver.run(300);
            // Back is pressed and given time to act, yet the forced offer stays open.
            assertTrue(offer.isShowing());
            // A device with the store: the only button leads there.
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + about.getPackageName())).setPackage("com.android.vending");
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.android.vending";
            info.activityInfo.name = "Store";
            // Registers a store activity for this intent, so the package manager finds a store on
            // this device.
            shadowOf(about.getPackageManager()).addResolveInfoForIntent(store, info);
            TextView now = (TextView) find(offer.getWindow().getDecorView(), about.getString(R.string.update_now));
            button(now);
            tapCentre(now);
            Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals("com.android.vending", started.getPackage());
            // The started intent must go to the store package with the same details address as the
            // one registered.
            assertEquals(store.getData(), started.getData());
        } finally {
            admin("upgrade", "{\"version\":\"3.3.7\",\"force\":false}");
        }
    }

    @Test
    public void job73_aboutFollowUsAndTheHelpCentresNetworkCheck() {
        AppDriver d = new AppDriver();
        JobsTest.tap(d.start().findViewById(R.id.iv_avatar));
        AccountActivity account = front(d, AccountActivity.class);
        JobsTest.tap(account.findViewById(R.id.tv_menu_about));
        AboutActivity about = front(d, AboutActivity.class);
        JobsTest.tap(about.findViewById(R.id.tv_menu_contact_us));
        ContactUsActivity contact = front(d, ContactUsActivity.class);
        // the list scrolls down to its last way of following us
        View last = find(contact.getWindow().getDecorView(), contact.getString(R.string.discord));
        // The last social row must be on screen; where gives its position for the failure message.
        assertTrue(where(last), onScreen(last));
        tap(contact.getWindow().getDecorView(), contact.getString(R.string.telegram));
        Intent social = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        // The tapped row opens a view intent whose address carries the app's language, en-US here.
        assertEquals("https://go.exchange.example/telegram/en-US", social.getDataString());
        contact.onBackPressed();
        AppDriver.run(300);
        about.onBackPressed();
        // Two back presses, each given time, return to the account page.
        AppDriver.run(300);
        JobsTest.tap(account.findViewById(R.id.view_help_bg));
        HelpCenterActivity help = front(d, HelpCenterActivity.class);
        // "Submit a request" opens the server's feedback page in the app's language
        help.findViewById(R.id.tv_menu_submit_request).performClick();
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 5_000));
        // getNext takes the feedback intent off the queue, so the peek after the next tap sees
        // only the network check's intent.
        assertEquals("https://www.exchange.example/en-US/app/feedback", shadowOf(AppDriver.app()).getNextStartedActivity().getStringExtra("url"));
        tap(help.findViewById(R.id.tv_menu_network_check));
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 5_000));
        // peek leaves the intent queued rather than taking it.
        Intent web = shadowOf(AppDriver.app()).peekNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/web/debug.html", web.getStringExtra("url"));
        // job 78: the page opens, its web view loading the app's own page
        FusionWebActivity check = front(d, FusionWebActivity.class);
        android.webkit.WebView view = check.findViewById(R.id.web_view);
        // The web view's last loaded URL must become the bundled debug page.
        assertTrue(AppDriver.until(() -> "file:///android_asset/web/debug.html".equals(shadowOf(view).getLastLoadedUrl()), 5_000));
        assertTrue(!check.isFinishing());
    }

}
