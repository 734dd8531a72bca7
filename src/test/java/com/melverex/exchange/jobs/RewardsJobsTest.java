package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.CouponCenterActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.RedPacketCoverActivity;
import com.melverex.exchange.activity.RedPacketDetailsActivity;
import com.melverex.exchange.activity.RedPacketSendActivity;
import com.melverex.exchange.activity.RedPacketStatisticsActivity;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.entity.RedBag;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.ui.PayPasswordDialog;
import com.melverex.exchange.ui.pincodeview.EditCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Map;

/** Jobs 74-77: red packets, coupons and referrals, signed in as the demo user (red packets are sent by the verified trader). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that where the rows' amounts stand is where a person sees them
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
        // The server's limits for the first coin have come in (the trader has no AAB): a coin picked later answers last.
        String available = send.getString(R.string.available_today) + ": ";
        assertTrue("no AAB limits" + state(), AppDriver.until(() -> AppDriver.texts(screen(send)).contains(available + "0 AAB"), 10_000));
        return (RedPacketSendActivity) send;
    }

    /** Picks this coin on the send screen. */
    private static void pick(Activity send, String coin) {
        tap(send.findViewById(R.id.holder_coin));
        assertTrue("no " + coin + " in the coin list", AppDriver.until(() -> ShadowDialog.getLatestDialog() != null
                && tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), coin), 8_000));
        AppDriver.until(() -> shows(send.findViewById(R.id.holder_coin), coin), 5_000);
        // The server's limits for the coin have come in.
        String available = send.getString(R.string.available_today) + ": ";
        assertTrue("no " + coin + " limits" + state(), AppDriver.until(() -> AppDriver.texts(screen(send)).stream()
                .anyMatch(t -> t.startsWith(available) && t.endsWith(" " + coin) && !t.equals(available + "0 " + coin)), 10_000));
        AppDriver.run(500);
    }

    /** Picks the coin, types the total, count and message, confirms and enters the fund password. */
    private static void send(Activity send, String coin, String total, String count, String message) {
        pick(send, coin);
        fill(send, R.id.et_amount, total);
        fill(send, R.id.et_count, count);
        fill(send, R.id.et_comment, message);
        button(send.findViewById(R.id.tv_confirm));
        tapCentre(send.findViewById(R.id.tv_confirm));
        AppDriver.run(300);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue("no fund password dialog: " + AppDriver.texts(pay.getWindow().getDecorView()) + " " + ((android.widget.TextView) send.findViewById(R.id.tv_alert)).getText(), pay instanceof PayPasswordDialog);
        find(pay.getWindow().getDecorView(), EditCodeView.class).setText("135790");
        assertTrue(find(pay.getWindow().getDecorView(), send.getString(R.string.red_packet_preparing)) != null);
    }

    /** Taps the field where it stands and types the text into it. */
    private static void fill(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        tap(field);
        field.setText(text);
    }

    /** Types the text into the focused field key by key, as a keyboard does (digits, lower-case letters and spaces). */
    private static void keys(EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            int key = c == ' ' ? android.view.KeyEvent.KEYCODE_SPACE : Character.isDigit(c)
                    ? android.view.KeyEvent.KEYCODE_0 + (c - '0') : android.view.KeyEvent.KEYCODE_A + (c - 'a');
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
    }

    /** The text a QR code in this picture holds. */
    private static String qrText(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels))),
                Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    /**
     * Job 74: 0.003 BTC in 2 packets (shares under 0.01 BTC, at the coin's precision) with a message, fund password: the
     * cover opens with the message, and sharing it shares a picture whose QR code links to the packet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi") // a QR code of some pixels a module, as on a phone
    public void sendRedPacketAndShareCover() throws Exception {
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"BTC\",\"quantity\":\"0.01\"}");
        RedPacketSendActivity send = sendScreen();
        send(send, "BTC", "0.003", "2", "Happy new year");
        RedPacketCoverActivity cover = front(d, RedPacketCoverActivity.class);
        String id = ((RedBag) cover.getIntent().getSerializableExtra("bundle_key_date")).getId();
        ViewPager pager = cover.findViewById(R.id.view_pager);
        assertTrue("no covers", AppDriver.until(() -> pager.getChildCount() > 0 && pager.getChildAt(0).getWidth() > 0, 10_000));
        assertTrue(AppDriver.texts(screen(cover)).toString(), shows(screen(cover), "Happy new year"));
        AppDriver.run(1000);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        neutral(cover.findViewById(R.id.tv_share_link));
        button(cover.findViewById(R.id.tv_share_photo));
        tapCentre(cover.findViewById(R.id.tv_share_photo));
        AppDriver.run(500);
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue("no share: " + chooser, chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = AppDriver.app().getContentResolver().openInputStream(picture)) {
            assertEquals(RedPacketCoverActivity.getRedPacketShareLink(cover, id), qrText(BitmapFactory.decodeStream(in)));
        }
    }

    /**
     * Job 74, a sender not yet verified: Confirm asks for identity first, the question's title and message centred over
     * Cancel and Verify now side by side at its foot; Verify now opens the verification.
     */
    @Test
    public void unverifiedSenderIsAskedForIdentity() throws Exception {
        d.start();
        d.signIn(AccountJobsTest.newUser("Ident-Pass-1"), "Ident-Pass-1");
        Activity send = d.open("aax://redPacket");
        assertTrue("no send screen: " + send, send instanceof RedPacketSendActivity);
        fill(send, R.id.et_amount, "3");
        fill(send, R.id.et_count, "2");
        tapCentre(send.findViewById(R.id.tv_confirm));
        Dialog[] asked = new Dialog[1];
        assertTrue(AppDriver.until(() -> (asked[0] = ShadowDialog.getLatestDialog()) != null && asked[0].findViewById(R.id.tv_set) != null, 5_000));
        Dialog question = asked[0];
        android.widget.TextView title = question.findViewById(R.id.tv_title_dialog), message = question.findViewById(R.id.tv_content_dialog),
                cancel = question.findViewById(R.id.tv_cancel), verify = question.findViewById(R.id.tv_set);
        assertEquals(send.getString(R.string.identity_verify), title.getText().toString());
        int[] t = SettingsJobsTest.box(title), m = SettingsJobsTest.box(message), c = SettingsJobsTest.box(cancel), v = SettingsJobsTest.box(verify);
        int width = question.getWindow().getDecorView().getWidth();
        assertTrue(Math.abs(t[0] + t[2] - width) <= 1 && Math.abs(m[0] + m[2] - width) <= 1
                && title.getGravity() == android.view.Gravity.CENTER && message.getGravity() == android.view.Gravity.CENTER);
        assertTrue(t[3] <= m[1] && m[3] <= c[1] && c[1] == v[1] && c[2] <= v[0]);
        neutral(cancel);
        button(verify);
        tapCentre(verify);
        front(d, com.melverex.exchange.activity.KycEntranceActivity.class);
        assertTrue(!question.isShowing());
    }

    /** Job 74, the send screen's own checks: each wrong entry shows its message and opens no fund password dialog; the count takes digits only. */
    @Test
    public void sendChecksShowTheirMessages() {
        RedPacketSendActivity send = sendScreen();
        pick(send, "USDT");
        android.widget.TextView alert = send.findViewById(R.id.tv_alert);
        // The coin's precision is what the amount's hint shows ("0.00" for two decimals): the server's
        // limit is written with it, and the smallest share is one unit of its last decimal.
        String zero = ((EditText) send.findViewById(R.id.et_amount)).getHint().toString();
        String unit = zero.substring(0, zero.length() - 1);
        String[][] cases = {
                {"", "2", send.getString(R.string.input_value)},
                {"3", "", send.getString(R.string.input_amount)},
                {"3", "301", send.getString(R.string.send_up_to_500)},
                {"1000000", "2", send.getString(R.string.the_total_of_red_packet_exceeds)},
                {"2000", "2", String.format(send.getString(R.string.the_total_of_red_packet_exceed_s_coin), "1000" + zero.substring(1), "USDT")},
                {unit + "2", "3", String.format(send.getString(R.string.minimum_single_red_packet), unit + "1", "USDT")},
        };
        for (String[] c : cases) {
            fill(send, R.id.et_amount, c[0]);
            fill(send, R.id.et_count, c[1]);
            // tapped where it stands, the alert read at once (it fades out as soon as the app runs on)
            View confirm = send.findViewById(R.id.tv_confirm);
            assertTrue(where(confirm), onScreen(confirm));
            confirm.performClick();
            assertEquals(c[0] + " in " + c[1], c[2], alert.getText().toString());
            assertTrue(!(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
            // The alert fades out and clears itself; a new one shows only after that.
            AppDriver.until(() -> alert.getText().length() == 0, 5_000);
        }
        // the count takes digits only, as a keyboard types them, and no more than the at most 300 packets need: the app stays up
        EditText count = send.findViewById(R.id.et_count);
        count.setText("");
        keys(count, "2x");
        assertEquals("2", count.getText().toString());
        count.setText("");
        keys(count, "3000000000");
        assertEquals("300", count.getText().toString());
        assertTrue(!send.isFinishing() && count.isShown());
        // the message stops at its counter's maximum
        EditText comment = send.findViewById(R.id.et_comment);
        tap(comment);
        keys(comment, "happy new year to all of you my friends");
        assertEquals("happy new year to ", comment.getText().toString());
        AppDriver.run(100);
        assertEquals("18/18", ((android.widget.TextView) send.findViewById(R.id.tv_text_counter)).getText().toString());
        // right ones open the fund password dialog: its title shows, "Preparing" not before the password is entered
        fill(send, R.id.et_amount, "3");
        fill(send, R.id.et_count, "2");
        tap(send.findViewById(R.id.tv_confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayPasswordDialog && pay.isShowing());
        View title = find(pay.getWindow().getDecorView(), send.getString(R.string.fund_password));
        assertTrue(AppDriver.texts(pay.getWindow().getDecorView()).toString(), title != null && onScreen(title));
        assertTrue(find(pay.getWindow().getDecorView(), send.getString(R.string.red_packet_preparing)) == null);
    }

    /** The trader's red packet of identical shares of this coin, made through the server's API as the app makes it; returns its id. */
    private static String tradersPacket(String total, String coin, int count, String message) throws Exception {
        String token = AccountJobsTest.signInCall("trader@exchange.example", "Trader-Pass-123").getAsJsonObject("data").get("token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("random", false);
        body.addProperty("currencyCode", coin);
        body.addProperty("totalNum", count);
        body.addProperty("quantity", total);
        body.addProperty("content", message);
        body.addProperty("payPassword", EncryptManager.encryptRsa("135790"));
        JsonObject res = AccountJobsTest.call("POST", "common/v2/redBag", token, body);
        assertEquals(res.toString(), 1, res.get("code").getAsInt());
        return res.getAsJsonObject("data").getAsJsonObject("redBag").get("id").getAsString();
    }

    /** A user takes one share on the packet's share page; returns the share. */
    private static JsonObject claim(String user, String id) throws Exception {
        return JsonParser.parseString(admin("claimRedBag", "{\"user\":\"" + user + "\",\"id\":\"" + id + "\"}")).getAsJsonObject();
    }

    /** From the start, signed in as this user: the send screen's records button opens the records (received packets first). */
    private RedPacketStatisticsActivity records(String email, String password) {
        d.start();
        d.signIn(email, password);
        Activity send = d.open("aax://redPacket");
        assertTrue("no send screen: " + send, send instanceof RedPacketSendActivity);
        // Records and the two switches read in the header's link blue; a switch tapped names the other choice
        for (int id : new int[] {R.id.bound_view_2, R.id.bound_view_12, R.id.bound_view_9}) link(send.findViewById(id));
        android.widget.TextView type = send.findViewById(R.id.bound_view_12), way = send.findViewById(R.id.bound_view_9);
        tapCentre(type);
        tapCentre(way);
        assertEquals(send.getString(R.string.random_amount) + send.getString(R.string.switch_to_quantity), type.getText() + "" + way.getText());
        tapCentre(send.findViewById(R.id.bound_view_2));
        AppDriver.run(100);
        return front(d, RedPacketStatisticsActivity.class);
    }

    /** Job 75: a sent packet (0.0006 BTC, written so) is listed among the sent ones, and its details list the share another user took. */
    @Test
    public void sentPacketListedWithClaims() throws Exception {
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"BTC\",\"quantity\":\"0.001\"}");
        String id = tradersPacket("0.0006", "BTC", 3, "sent list");
        String share = claim("demo@exchange.example", id).get("quantity").getAsString();
        RedPacketStatisticsActivity records = records("trader@exchange.example", "Trader-Pass-123");
        tap(records.findViewById(R.id.iv_menu));
        AppDriver.run(100);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        neutral(menu.findViewById(R.id.tv_btm_cancel));
        // the menu's choices are rows across the sheet, each its words centred; a finger picks one at its centre
        ViewGroup choices = menu.findViewById(R.id.container);
        for (int i = 0; i < choices.getChildCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) choices.getChildAt(i);
            assertTrue(where(row), row.getWidth() == choices.getWidth() && (row.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.CENTER_HORIZONTAL);
        }
        View sent = find(choices, records.getString(R.string.red_packet_sent));
        assertTrue(AppDriver.texts(menu).toString(), sent != null);
        tapCentre(sent);
        assertTrue(AppDriver.texts(screen(records)).toString(), AppDriver.until(() -> shows(screen(records), "0.0006 BTC"), 10_000));
        amountsWhole(screen(records), "0.0006 BTC");
        assertTrue(tapRow(screen(records), "0.0006"));
        RedPacketDetailsActivity detail = front(d, RedPacketDetailsActivity.class);
        assertTrue(AppDriver.texts(screen(detail)).toString(), AppDriver.until(() -> shows(screen(detail), share + " BTC"), 10_000));
        amountsWhole(screen(detail), share + " BTC");
        // the packet's sentence says what is left of it
        android.widget.TextView status = detail.findViewById(R.id.tv_status);
        String left = new java.math.BigDecimal("0.0006").subtract(new java.math.BigDecimal(share)).stripTrailingZeros().toPlainString();
        assertEquals("1/3 opened, " + left + " of 0.0006 BTC left", status.getText().toString());
        assertTrue(where(status), onScreen(status) && readable(status));
        button(detail.findViewById(R.id.tv_send));
    }

    /** The amount and value of the list's row showing this text (the records' or a packet's claims) stand whole within the window. */
    private static void amountsWhole(View screen, String text) {
        RecyclerView list = recycler(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!shows(list.getChildAt(i), text)) continue;
            for (int id : new int[] {R.id.tv_amount, R.id.tv_value}) {
                View v = list.getChildAt(i).findViewById(id);
                if (v != null) assertTrue(where(v), onScreen(v));
            }
            return;
        }
        throw new AssertionError("no row with " + text + ": " + AppDriver.texts(list));
    }

    /** Job 75, the other side: the share a user took is in that user's received packets, and opens the packet's details. */
    @Test
    public void claimedPacketListedAsReceived() throws Exception {
        String id = tradersPacket("9", "USDT", 2, "received list");
        claim("demo@exchange.example", id);
        RedPacketStatisticsActivity records = records("demo@exchange.example", "Demo-Pass-123");
        android.widget.TextView total = records.findViewById(R.id.tv_text_1);
        assertEquals(records.getString(R.string.total_received_usdt), total.getText().toString());
        assertTrue(where(total), onScreen(total) && readable(total));
        assertTrue(AppDriver.texts(screen(records)).toString(), AppDriver.until(() -> shows(screen(records), "4.5"), 10_000));
        amountsWhole(screen(records), "4.5");
        assertTrue(tapRow(screen(records), "4.5"));
        RedPacketDetailsActivity detail = front(d, RedPacketDetailsActivity.class);
        assertTrue(AppDriver.texts(screen(detail)).toString(), AppDriver.until(() -> shows(screen(detail), "received list"), 10_000));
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

    /** Account, My bonus opens the coupon centre. */
    private CouponCenterActivity couponCentre(MainActivity main) {
        AccountActivity account = account(main);
        account.findViewById(R.id.tv_my_bonus).performClick();
        AppDriver.run(300);
        CouponCenterActivity coupons = front(d, CouponCenterActivity.class);
        AppDriver.run(1000);
        return coupons;
    }

    /** Types a code into the coupon centre's field that asks for it, and redeems it. */
    private static void redeem(Activity coupons, String code) {
        EditText field = coupons.findViewById(R.id.et_search_key);
        assertEquals(coupons.getString(R.string.coupon_code_hint), String.valueOf(field.getHint()));
        field.setText(code);
        button(coupons.findViewById(R.id.tv_confirm));
        tapCentre(coupons.findViewById(R.id.tv_confirm));
    }

    /** The shown coupon row (in the page in front) with this title. */
    private static View couponRow(Activity coupons, String title) {
        View t = find(screen(coupons), title);
        while (t != null && !(t.getParent() instanceof RecyclerView)) t = t.getParent() instanceof View ? (View) t.getParent() : null;
        return t;
    }

    /**
     * The coupon type chips over the page of this row stand side by side, each as wide as its words, and the chosen one alone
     * reads in the text-button blue.
     */
    private static void chips(View row) {
        RecyclerView tabs = ((View) row.getParent().getParent()).findViewById(R.id.rv_tab);
        assertTrue(AppDriver.texts(tabs).toString(), tabs.getChildCount() > 1 && onScreen(tabs.getChildAt(0)) && onScreen(tabs.getChildAt(1)));
        beside(tabs.getChildAt(0), tabs.getChildAt(1));
        int blue = row.getContext().getColor(R.color.base_color_007dff), chosen = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            android.widget.TextView words = tabs.getChildAt(i).findViewById(R.id.tv_title);
            assertTrue(where(words), tabs.getChildAt(i).getWidth() < tabs.getWidth() && readable(words)
                    && (words.getCurrentTextColor() == blue) == words.isSelected());
            if (words.isSelected()) chosen++;
        }
        assertEquals(AppDriver.texts(tabs).toString(), 1, chosen);
    }

    /**
     * Job 76: redeeming a code lists the new futures bonus; using it brings the main screen back on the Futures tab (opened
     * once before), trading with the bonus.
     */
    @Test
    public void redeemCodeAndUseFuturesBonus() {
        MainActivity main = d.start();
        TabLayout tabs = main.findViewById(R.id.tab);
        d.signIn();
        tabs.getTabAt(3).select();
        AppDriver.run(1000);
        CouponCenterActivity coupons = couponCentre(main);
        redeem(coupons, "WELCOME10");
        assertTrue(AppDriver.texts(screen(coupons)).toString(),
                AppDriver.until(() -> couponRow(coupons, "10 USDT futures bonus") != null, 10_000));
        chips(couponRow(coupons, "10 USDT futures bonus"));
        // its terms list the coupon's conditions; Got it closes them. The row's binding colours the link's view (white), so its
        // words carry the text-button blue themselves
        android.widget.TextView termsLink = couponRow(coupons, "10 USDT futures bonus").findViewById(R.id.tv_terms_of_use);
        android.text.Spanned words = (android.text.Spanned) termsLink.getText();
        android.text.style.ForegroundColorSpan[] blue = words.getSpans(0, words.length(), android.text.style.ForegroundColorSpan.class);
        assertTrue(where(termsLink), blue.length == 1 && words.getSpanStart(blue[0]) == 0 && words.getSpanEnd(blue[0]) == words.length()
                && blue[0].getForegroundColor() == coupons.getColor(R.color.base_color_007dff));
        tapCentre(termsLink);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(terms.getWindow().getDecorView()).toString().contains("Futures orders at a leverage of 1x to 20x"));
        // the conditions, whose key words the app colours dark, read dark on their light panel
        android.widget.TextView key = terms.findViewById(R.id.tv_content_1);
        assertTrue(where(key), android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) key.getBackground()).getColor().getDefaultColor()) > 0.8
                && android.graphics.Color.luminance(key.getCurrentTextColor()) < 0.1 && readable(key));
        tapCentre(terms.findViewById(R.id.tv_positive));
        assertTrue(!terms.isShowing());
        android.widget.TextView use = couponRow(coupons, "10 USDT futures bonus").findViewById(R.id.tv_next);
        button(use);
        tapCentre(use);
        AppDriver.run(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) tapText(confirm.getWindow().getDecorView(), coupons.getString(R.string.confirm));
        // The main screen is single-task: the running one comes back (the driver would start another), and the coupon centre closes.
        Intent back = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(coupons.isFinishing());
        assertTrue(AppDriver.texts(screen(main)).toString(), AppDriver.until(() -> tabs.getSelectedTabPosition() == 3
                && shows(main, main.getString(R.string.bonus_order_type_1)), 10_000));
    }

    /** Job 76, rebate coupons: activating a spot and a futures cash coupon moves each to the coupons in use. */
    @Test
    public void rebateCouponsActivated() {
        MainActivity main = d.start();
        d.signIn();
        CouponCenterActivity coupons = couponCentre(main);
        ViewPager pages = coupons.findViewById(R.id.view_pager);
        for (String[] c : new String[][] {{"SPOTCASH5", "5 USDT spot cash coupon"}, {"FUTURESCASH8", "8 USDT futures cash coupon"}}) {
            pages.setCurrentItem(0);
            AppDriver.run(500);
            redeem(coupons, c[0]);
            assertTrue(AppDriver.texts(screen(coupons)).toString(), AppDriver.until(() -> couponRow(coupons, c[1]) != null, 10_000));
            android.widget.TextView activate = couponRow(coupons, c[1]).findViewById(R.id.tv_next);
            button(activate);
            tapCentre(activate);
            assertTrue(AppDriver.until(() -> pages.getCurrentItem() == 1 && couponRow(coupons, c[1]) != null, 10_000));
            // In use, which opens the coupon's trading page, is a text button
            link(couponRow(coupons, c[1]).findViewById(R.id.tv_using));
            chips(couponRow(coupons, c[1]));
        }
    }

    /** Job 76: a wrong code shows the server's message. */
    @Test
    public void wrongCodeShowsServersMessage() {
        MainActivity main = d.start();
        d.signIn();
        CouponCenterActivity coupons = couponCentre(main);
        redeem(coupons, "NOSUCHCODE");
        assertTrue(AppDriver.texts(screen(coupons)).toString(), AppDriver.until(() -> shows(screen(coupons), "Invalid code"), 10_000));
    }

    /** Job 77: Referral on the account page opens the campaign's referral page (the server's link), in the language the user chose. */
    @Test
    public void referralOpensCampaignPage() {
        MainActivity main = d.start();
        d.signIn();
        AccountActivity account = account(main);
        account.findViewById(R.id.tv_menu_settings).performClick();
        com.melverex.exchange.activity.SettingsActivity settings = front(d, com.melverex.exchange.activity.SettingsActivity.class);
        settings.findViewById(R.id.menu_language).performClick();
        com.melverex.exchange.activity.SimpleListActivity<?> list = front(d, com.melverex.exchange.activity.SimpleListActivity.class);
        SettingsJobsTest.tapRow(list.findViewById(R.id.list_view), "繁體中文");
        AppDriver.returnResult(list, settings);
        d.top().finish();
        AppDriver.run(300);
        front(d, AccountActivity.class).findViewById(R.id.tv_menu_referral).performClick();
        AppDriver.run(300);
        Activity web = d.followStarts();
        assertTrue("no web page: " + web, web instanceof FusionWebActivity);
        assertEquals("https://campaign.exchange.example/zh-TW/affiliate/app/", web.getIntent().getStringExtra("url"));
    }
}
