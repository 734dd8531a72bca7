package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;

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
import com.melverex.exchange.activity.SignInActivity;
import com.melverex.exchange.activity.SimpleListActivity;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.ui.UpdateVersionDialog;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.LocaleUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        main.findViewById(R.id.iv_avatar).performClick();
        AccountActivity account = front(d, AccountActivity.class);
        account.findViewById(R.id.tv_menu_settings).performClick();
        return front(d, SettingsActivity.class);
    }

    /** Taps the row of a list screen that shows the text. */
    private static void tapRow(ListView list, String text) {
        AppDriver.until(() -> list.getChildCount() > 0, 3_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.texts(row).stream().anyMatch(t -> t.contains(text))) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getAdapter().getItemId(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " among " + AppDriver.texts(list));
    }

    @Test
    public void job67_settingsHubShowsTheCurrentSettingsAndOffersSignIn() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        AppDriver.until(() -> shows(settings, AppMk.getInstance().getMoneyUnit()), 5_000);
        assertTrue(shows(settings, settings.getString(R.string.menu_language)));
        assertTrue(shows(settings, AppMk.getInstance().getMoneyUnit()));
        settings.findViewById(R.id.btn_login_logout).performClick();
        front(d, SignInActivity.class);
    }

    @Test
    public void job68_displayCurrencyChosenFromTheServersList() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.menu_currency).performClick();
        SimpleListActivity<?> list = front(d, SimpleListActivity.class);
        tapRow(list.findViewById(R.id.list_view), "EUR");
        assertTrue(list.isFinishing());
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
        tapRow(list.findViewById(R.id.list_view), "繁體中文");
        AppDriver.returnResult(list, settings);
        assertEquals("zh-TW", LocaleUtil.getLangTag(AppDriver.app()));
        assertTrue(AppDriver.until(() -> shows(d.top(), "繁體中文"), 5_000));
    }

    @Test
    public void job69_themeSwitchedToLightAndBackToDark() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.cl_night).performClick();
        DarkLightActivity theme = front(d, DarkLightActivity.class);
        boolean wasNight = AAXTheme.INSTANCE.getCurIsNight();
        theme.findViewById(wasNight ? R.id.radio_light : R.id.radio_dark).performClick();
        AppDriver.run(1000);
        assertEquals(!wasNight, CommonMK.decodeBoolean("night_status", true));
        assertFalse(AAXTheme.INSTANCE.isAutoSys(theme));
        Activity front = d.top();
        int bg = AAXTheme.INSTANCE.getColorResId(front, R.attr.base_bg);
        assertEquals(wasNight ? R.color.day_base_bg : R.color.night_base_bg, bg);
    }

    @Test
    public void job70_apiLineChosenByHandFromTheSignedList() {
        AppDriver d = new AppDriver();
        SettingsActivity settings = openSettings(d, d.start());
        settings.findViewById(R.id.menu_domain_select).performClick();
        DomainAutoActivity lines = front(d, DomainAutoActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = lines.findViewById(R.id.rv_menu);
        AppDriver.until(() -> rv.getChildCount() > 1 && lines.getDataList().get(1).getTime() != -1, 10_000);
        rv.getChildAt(1).performClick();
        assertTrue(lines.isFinishing());
        AppDriver.returnResult(lines, settings);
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
        AppMk.getInstance().setDomainAuto(env, false);
        settings.findViewById(R.id.menu_domain_select).performClick();
        DomainAutoActivity lines = front(d, DomainAutoActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = lines.findViewById(R.id.rv_menu);
        AppDriver.until(() -> rv.getChildCount() > 1 && lines.getDataList().get(0).getTime() != -1, 10_000);
        rv.getChildAt(0).performClick();
        AppDriver.returnResult(lines, settings);
        assertTrue(AppMk.getInstance().isDomainAuto(env));
        assertEquals("exchange.example", AppMk.getInstance().getDomain(env));
        assertTrue(shows(settings, settings.getString(R.string.domain_auto)));
    }

    @Test
    public void job71_developerPageKeepsItsSwitchesAndOpensAUrl() {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        // The row is hidden in the store build; its click is the code's own way in.
        front(d, AccountActivity.class).findViewById(R.id.tv_menu_dev).performClick();
        DebugActivity debug = front(d, DebugActivity.class);
        debug.findViewById(R.id.sc_ip_debug).performClick();
        assertTrue(CommonMK.decodeBoolean("debugIPStatus"));
        ((EditText) debug.findViewById(R.id.et_url)).setText("https://www.exchange.example/en-US/app/feedback");
        debug.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 5_000));
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.exchange.example/en-US/app/feedback", web.getStringExtra("url"));
        assertEquals("https://www.exchange.example/en-US/app/feedback", AppMk.getInstance().getLastDebugUrl());
    }

    @Test
    public void job72_optionalUpdateOfferedWhenTheServerPublishesANewerVersion() throws Exception {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        front(d, AccountActivity.class).findViewById(R.id.tv_menu_about).performClick();
        AboutActivity about = front(d, AboutActivity.class);
        assertTrue(shows(about, "3.3.7"));
        admin("upgrade", "{\"version\":\"3.4.0\",\"force\":false,\"message\":\"Faster charts\"}");
        try {
            ((View) about.findViewById(R.id.tv_new_version_code).getParent()).performClick();
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).contains("Faster charts"));
            assertTrue(CommonMK.decodeBoolean("hasNewVersion"));
            assertEquals("3.4.0", CommonMK.decodeString("newVersionName"));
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
        admin("upgrade", "{\"version\":\"4.0.0\",\"force\":true,\"message\":\"Required\"}");
        try {
            ((View) about.findViewById(R.id.tv_new_version_code).getParent()).performClick();
            assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog offer = ShadowDialog.getLatestDialog();
            offer.onBackPressed();
            AppDriver.run(300);
            assertTrue(offer.isShowing());
        } finally {
            admin("upgrade", "{\"version\":\"3.3.7\",\"force\":false}");
        }
    }

    @Test
    public void job73_aboutFollowUsAndTheHelpCentresNetworkCheck() {
        AppDriver d = new AppDriver();
        d.start().findViewById(R.id.iv_avatar).performClick();
        AccountActivity account = front(d, AccountActivity.class);
        account.findViewById(R.id.tv_menu_about).performClick();
        AboutActivity about = front(d, AboutActivity.class);
        about.findViewById(R.id.tv_menu_contact_us).performClick();
        front(d, ContactUsActivity.class).onBackPressed();
        AppDriver.run(300);
        about.onBackPressed();
        AppDriver.run(300);
        account.findViewById(R.id.view_help_bg).performClick();
        HelpCenterActivity help = front(d, HelpCenterActivity.class);
        help.findViewById(R.id.tv_menu_network_check).performClick();
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 5_000));
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/web/debug.html", web.getStringExtra("url"));
    }

}
