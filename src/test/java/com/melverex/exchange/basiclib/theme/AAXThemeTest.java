/*
 * For each of four styles, the day and night styles that AAXTheme.Mode reports and their two
 * full-screen dialog styles, builds a theme holding only that style, wraps it in a
 * ContextThemeWrapper, and asks AAXTheme for the resource behind every attribute in ATTRS. A zero
 * id fails with the attribute and style names. Otherwise the resource's type chooses the next
 * check: colours are read through getColor, and any other type must give a non-null drawable.
 */
package com.melverex.exchange.basiclib.theme;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

import com.melverex.exchange.basiclib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every theme attr the code reads through AAXTheme resolves to a resource under the day and the
 * night theme (and their full-screen dialog children), each theme built alone, so that nothing is
 * borrowed from the application's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class AAXThemeTest {

    /**
     * Only the attributes listed here are checked, each under all four styles, so an attribute
     * newly read through AAXTheme needs adding here to be covered.
     */
    private static final int[] ATTRS = {
            R.attr.base_bg, R.attr.base_button_disable, R.attr.base_button_normal, R.attr.base_chart_dialog_color,
            R.attr.base_color_chat_bubble_bg, R.attr.base_color_coupon_history_bg, R.attr.base_color_highlight,
            R.attr.base_color_tab_bg, R.attr.base_content_level_1, R.attr.base_content_level_2, R.attr.base_divider_color,
            R.attr.base_gesture_lock_color, R.attr.base_header_bg_color, R.attr.base_header_icon_text_color,
            R.attr.base_header_title_color, R.attr.base_icon_chart_grid_color, R.attr.base_in_maintain_bg,
            R.attr.base_input_line_color, R.attr.base_item_color, R.attr.base_kyc_arrow_color,
            R.attr.base_market_bg_no_change_color, R.attr.base_pop_bg_color, R.attr.base_sort_normal_color,
            R.attr.base_title_level_1, R.attr.base_title_level_2, R.attr.base_title_level_3,
            R.attr.base_wallet_ex_header_bg_color, R.attr.base_wallet_total_circle_bg_color,
            R.attr.colorAccent, R.attr.colorPrimary, R.attr.colorPrimaryDark,
            R.attr.base_icon_account_aab_investment, R.attr.base_icon_account_verify_status, R.attr.base_icon_arrow_right,
            R.attr.base_icon_empty_data, R.attr.base_icon_empty_net, R.attr.base_icon_home_shortcut_buy_crypto,
            R.attr.base_icon_home_shortcut_deposit, R.attr.base_icon_home_shortcut_future,
            R.attr.base_icon_home_shortcut_invite, R.attr.base_icon_home_shortcut_spot, R.attr.base_icon_kyc_back,
            R.attr.base_icon_kyc_front, R.attr.base_icon_kyc_self, R.attr.base_icon_sort_down, R.attr.base_icon_sort_up,
            R.attr.base_icon_tab_more,
    };

    @Test
    public void everyThemeAttrResolvesUnderDayAndNight() {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // getDay and getNight return style ids, the same kind as the two R.style constants beside
        // them.
        int[] themes = {AAXTheme.Mode.INSTANCE.getDay(), AAXTheme.Mode.INSTANCE.getNight(),
                R.style.BaseDayTheme_fullScreenDialogStatus, R.style.BaseNightTheme_fullScreenDialogStatus};
        for (int style : themes) {
            // newTheme starts empty, so after applyStyle the theme holds only this style and its
            // parents, and nothing from the application's theme can fill a gap.
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(style, true);
            Context ctx = new ContextThemeWrapper(app, theme);
            for (int attr : ATTRS) {
                // The label is built before the lookup so that a failure names both entries, e.g.
                // "base_bg in BaseNightTheme".
                String what = res.getResourceEntryName(attr) + " in " + res.getResourceEntryName(style);
                int id = AAXTheme.INSTANCE.getResourceId(ctx, attr);
                assertNotEquals(what + " resolves to no resource", 0, id);
                // The resource type picks the check: "color" goes to getColor, while drawable,
                // mipmap and other types go to getDrawable.
                if ("color".equals(res.getResourceTypeName(id))) {
                    // No assertion here: the step passes as long as getColor throws nothing.
                    AAXTheme.INSTANCE.getColor(ctx, attr);
                } else {
                    assertNotNull(what + " gives no drawable", AAXTheme.INSTANCE.getDrawable(ctx, attr));
                }
            }
        }
    }
}
