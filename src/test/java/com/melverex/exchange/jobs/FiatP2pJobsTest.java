package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.AddPaymentMethodActivity;
import com.melverex.exchange.activity.DisputeDetailActivity;
import com.melverex.exchange.activity.ExchangeActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MessageCenterActivity;
import com.melverex.exchange.activity.MultipleOrderActivity;
import com.melverex.exchange.activity.OtcIndexActivity;
import com.melverex.exchange.activity.OtcMessageListMessageActivity;
import com.melverex.exchange.activity.OtcOrderDetailActivity;
import com.melverex.exchange.activity.PaymentMethodActivity;
import com.melverex.exchange.activity.SelectPaymentMethodActivity;
import com.melverex.exchange.activity.SubmitDisputeActivity;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.activity.VerifyPayPasswordActivity;
import com.melverex.exchange.im.ChatActivity;
import com.melverex.exchange.ui.CancelTradeDialog;
import com.melverex.exchange.ui.ConfirmPaidDialog;
import com.melverex.exchange.ui.RecyclerChatView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 54-61: buying crypto, P2P and fiat, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FiatP2pJobsTest.NumericAddresses.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the ads list has the room a person sees under the P2P page's header
public class FiatP2pJobsTest extends JobsTest {

    /**
     * The host's android.net.InetAddresses takes every name for a numeric address (it has no
     * libcore address parser), so the chat's object-store client would refuse its https://cdn.
     * endpoint as "https://ip"; as on a device, only IPv4 and IPv6 literals are numeric.
     */
    @Implements(android.net.InetAddresses.class)
    public static class NumericAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address != null && (address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":") && address.matches("[0-9a-fA-F:.]+"));
        }
    }

    /**
     * Jobs 54-55: the buy-crypto link offers the ways to buy; P2P opens the P2P page with the server's ads; a minimum amount
     * of 25,000 USD leaves the ad that takes it (the 1.01 ad's limit is 20,000), and the BTC tab only the BTC ad.
     */
    @Test
    public void buyCryptoOffersP2pAndOpensTheAds() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.open("aax://fiatTrading?code=USDT&needTransfer=false");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // the sheet offers P2P, but not the conversion the link asks to leave out
        List<String> ways = AppDriver.texts(dialog.getWindow().getDecorView());
        assertTrue(ways.toString(), ways.contains(main.getString(R.string.buy_crypto_otc_title)) && !ways.contains(main.getString(R.string.convert)));
        assertTrue(opaque(dialog));
        tap(dialog.findViewById(R.id.v_holder_otc));
        OtcIndexActivity otc = front(d, OtcIndexActivity.class);
        assertTrue(AppDriver.until(() -> shows(otc, "1.01"), 8000));
        // it lists the buy side, and Buy is the side checked
        assertTrue(((CompoundButton) otc.findViewById(R.id.rb_buy)).isChecked() && !((CompoundButton) otc.findViewById(R.id.rb_sell)).isChecked());
        // Orders and Filter stand in the header's row, its blue text buttons
        for (int id : new int[]{R.id.iv_order, R.id.iv_filter}) link(otc.findViewById(id));
        tapCentre(otc.findViewById(R.id.iv_filter));
        // the filter drawer slides in frame by frame as the screen draws
        View screen = otc.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        EditText minimum = otc.findViewById(R.id.nav_view).findViewById(R.id.et_amount);
        assertTrue(slid(screen, frame, minimum, true));
        // each option group stands under its label, between it and the next label
        View drawer = otc.findViewById(R.id.nav_view);
        int[][] groups = {{R.id.label_type, R.id.expand_rg_type, R.id.label_country}, {R.id.cb_country, R.id.expand_rg_country, R.id.label_currency},
                {R.id.cb_currency, R.id.expand_rg_currency, R.id.label_payment_method}};
        for (int[] g : groups) {
            assertTrue(drawer.findViewById(g[1]).getTop() == drawer.findViewById(g[0]).getBottom() && drawer.findViewById(g[2]).getTop() == drawer.findViewById(g[1]).getBottom());
        }
        minimum.setText("25000");
        // Reset and Confirm stand at the sheet's foot as buttons
        neutral(drawer.findViewById(R.id.tv_one));
        button(drawer.findViewById(R.id.tv_two));
        tapCentre(drawer.findViewById(R.id.tv_two));
        assertTrue(AppDriver.until(() -> shows(otc, "1.03") && !shows(otc, "1.01"), 8000));
        View c2c = otc.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.melverex.exchange.fragment.OtcC2CFragment)
                .findFirst().get().getView();
        ((com.google.android.material.tabs.TabLayout) c2c.findViewById(R.id.tab_layout)).getTabAt(1).select();
        boolean btc = AppDriver.until(() -> shows(otc, "42,600") && !shows(otc, "1.01"), 8000);
        assertTrue(AppDriver.texts(c2c).toString(), btc);
        // no ad takes a minimum of 100 million: the list says so; Filter is tapped once the drawer has slid away
        assertTrue(slid(screen, frame, minimum, false));
        tapCentre(otc.findViewById(R.id.iv_filter));
        assertTrue(onScreen(minimum));
        minimum.setText("100000000");
        tap(drawer.findViewById(R.id.tv_two));
        String none = otc.getString(R.string.no_ads_found);
        assertTrue(AppDriver.texts(c2c).toString(), AppDriver.until(() -> find(c2c, none) != null && onScreen(find(c2c, none)), 8000));
    }

    /** Whether the dialog's panel (the root of its layout) is drawn in an opaque colour. */
    private static boolean opaque(Dialog dialog) {
        android.graphics.drawable.Drawable bg = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getBackground();
        return bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 255;
    }

    /** The trader (identity verified) opens P2P through its link. */
    private static OtcIndexActivity p2pAsTrader(AppDriver d) {
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        d.open("aax://otc?code=USDT");
        OtcIndexActivity otc = front(d, OtcIndexActivity.class);
        RecyclerView list = otc.findViewById(R.id.recycler_view);
        assertTrue(AppDriver.until(() -> list.getChildCount() > 0, 8000));
        return otc;
    }

    /** Places a buy order of this fiat amount on the market maker's sell ad; returns the order screen. */
    private static OtcOrderDetailActivity buy(AppDriver d, OtcIndexActivity otc, String amount) {
        View action = ((RecyclerView) otc.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_action);
        action.performClick();
        return buy(d, action, amount);
    }

    /** The buy dialog that the ad's Buy (action), just tapped, opens. */
    private static Dialog buyDialog(View action) {
        java.util.function.BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() instanceof com.melverex.exchange.ui.OtcBuyDialog
                && ShadowDialog.getLatestDialog().isShowing();
        // When the first tap opens nothing (seen once after other classes ran in the same JVM), the user taps again.
        if (!AppDriver.until(shown, 5000)) action.performClick();
        assertTrue(AppDriver.until(shown, 10_000));
        return ShadowDialog.getLatestDialog();
    }

    /** Places a buy order of this fiat amount through the ad whose Buy (action) was just tapped; returns the order screen. */
    private static OtcOrderDetailActivity buy(AppDriver d, View action, String amount) {
        Dialog buy = buyDialog(action);
        ((EditText) buy.findViewById(R.id.et_count)).setText(amount);
        AppDriver.run(300);
        buy.findViewById(R.id.tv_next).performClick();
        return front(d, OtcOrderDetailActivity.class);
    }

    /**
     * Job 55: the trader's ads are those of its region (the United States: the cheaper one for the United Kingdom is not
     * among them); it scrolls to the last of the two, the market maker's 1.03 ad, and buys 515 USD of USDT on it; the order
     * opens with its amount and the bank account to pay, each under its label, and the minutes left to pay.
     */
    @Test
    public void p2pBuyOrderOpensTheOrder() {
        AppDriver d = new AppDriver();
        OtcIndexActivity otc = p2pAsTrader(d);
        assertTrue(AppDriver.until(() -> shows(otc, "1.01"), 8000) && !shows(otc, "0.98"));
        RecyclerView ads = otc.findViewById(R.id.recycler_view);
        assertTrue(ads.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 8 && ads.findViewHolderForAdapterPosition(1) == null; i++) drag(ads, ads.getHeight() - 10, 10);
        View last = ads.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppDriver.texts(last).contains("1.03"));
        tap(last.findViewById(R.id.tv_action));
        // the buy dialog's switch to buying by amount is a text action beside All, in its blue
        buyDialog(last.findViewById(R.id.tv_action));
        View byAmount = find(shown(com.melverex.exchange.ui.OtcBuyDialog.class).getWindow().getDecorView(), otc.getString(R.string.buy_by_amount));
        assertNotNull("no " + otc.getString(R.string.buy_by_amount), byAmount);
        linkInSight(byAmount);
        OtcOrderDetailActivity order = buy(d, last.findViewById(R.id.tv_action), "515");
        assertTrue(AppDriver.until(() -> shows(order, "515 USD") && shows(order, "500.00000000"), 8000));
        boolean payee = AppDriver.until(() -> shows(order, "DE89 3704 0044 0532 0130 00") && shows(order, "Stand-in Bank"), 8000);
        assertTrue(AppDriver.texts(order.getWindow().getDecorView()).toString(), payee);
        // the details box scrolls under the header: the payment reference, amount, price, payment method and tip come into view
        for (int id : new int[] {R.id.tv_payment_code_content, R.id.tv_wait_amount, R.id.tv_wait_price, R.id.rb_payment_one, R.id.tv_wait_tip}) {
            assertTrue(where(order.findViewById(id)), onScreen(order.findViewById(id)));
        }
        // the account number stands under its label; the tip gives the pay time in minutes
        assertTrue(order.findViewById(R.id.tv_payment_account).getBottom() <= order.findViewById(R.id.tv_payment_account_content).getTop());
        assertTrue(((TextView) order.findViewById(R.id.tv_wait_tip)).getText().toString().contains("within 15 minutes"));
        // a bank account is paid by its number: no QR code row
        assertTrue(!order.findViewById(R.id.tv_payment_qrcode).isShown());
        // the payment method's row holds its name: a tap on it chooses it
        tap(order.findViewById(R.id.rl_payment_one));
        assertTrue(((android.widget.CompoundButton) order.findViewById(R.id.rb_payment_one)).isChecked());
    }

    /**
     * The showing dialog of this class. Not simply the latest dialog: the app's own popups (shown
     * from the main screen's timers and from process-wide state that earlier tests in the same JVM
     * leave behind) may come up over the one this test opened. It is laid out, as a person sees it.
     */
    private static <T extends Dialog> T shown(Class<T> cls) {
        Dialog[] found = new Dialog[1];
        assertTrue("no " + cls.getSimpleName() + " showing" + state(), AppDriver.until(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (cls.isInstance(x) && x.isShowing() && x.getWindow().getDecorView().getWidth() > 0) found[0] = x;
            return found[0] != null;
        }, 5000));
        return cls.cast(found[0]);
    }

    /** Waits until the server's trade has left this status: the page's call may still be on its way, and closing the page drops it. */
    private static void untilTradeLeaves(OtcOrderDetailActivity order, String status) {
        String id = order.getIntent().getStringExtra("tradeId");
        assertTrue(AppDriver.until(() -> !status.equals(com.melverex.exchange.api.Api.getApiService()
                .getOtcTradeDetail(id).blockingFirst().getData().getTrade().getStatus()), 10_000));
    }

    /** Leaves the order and opens it again through its link, so the screen shows what the server now holds. */
    private static OtcOrderDetailActivity reopen(AppDriver d, OtcOrderDetailActivity order) {
        String id = order.getIntent().getStringExtra("tradeId");
        order.finish();
        AppDriver.run(300);
        d.open("aax://otcOrderDetail?tradeId=" + id);
        return front(d, OtcOrderDetailActivity.class);
    }

    /** Job 56: the buyer marks the order paid through the confirm dialog; the paid order then offers a dispute (after its wait). */
    @Test
    public void p2pBuyerMarksPaid() {
        AppDriver d = new AppDriver();
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "50");
        assertTrue(AppDriver.until(() -> shows(order, "50 USD"), 8000));
        // Cancel trade and I have paid stand side by side after the order's details, Cancel trade the neutral one
        assertTrue(order.findViewById(R.id.wait_pay).getBottom() <= order.findViewById(R.id.tv_btn_right).getTop());
        neutral(order.findViewById(R.id.tv_btn_left));
        button(order.findViewById(R.id.tv_btn_right));
        tapCentre(order.findViewById(R.id.tv_btn_right));
        ConfirmPaidDialog confirm = shown(ConfirmPaidDialog.class);
        // the sheet is titled, and its button follows the amounts
        assertEquals(order.getString(R.string.confirm_payment), ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tv_quantity).getBottom() <= confirm.findViewById(R.id.tv_complete).getTop());
        button(confirm.findViewById(R.id.tv_complete));
        tapCentre(confirm.findViewById(R.id.tv_complete));
        untilTradeLeaves(order, "0");
        OtcOrderDetailActivity again = reopen(d, order);
        String dispute = again.getString(R.string.dispute);
        assertTrue(AppDriver.until(() -> shows(again, dispute) && shows(again, "50.00 USD"), 8000));
    }

    /** Job 56: the buyer cancels an unpaid order after ticking "not paid yet"; the order shows cancelled by the buyer. */
    @Test
    public void p2pBuyerCancels() {
        AppDriver d = new AppDriver();
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "40");
        assertTrue(AppDriver.until(() -> shows(order, "40 USD"), 8000));
        tapCentre(order.findViewById(R.id.tv_btn_left));
        Dialog cancel = shown(CancelTradeDialog.class);
        assertTrue(opaque(cancel));
        ((android.widget.CheckBox) find(cancel.getWindow().getDecorView(), order.getString(R.string.cancel_trade_not_paid_yet))).setChecked(true);
        neutral(cancel.findViewById(R.id.tv_btn_left));
        button(cancel.findViewById(R.id.tv_btn_right));
        tapCentre(cancel.findViewById(R.id.tv_btn_right));
        untilTradeLeaves(order, "0");
        OtcOrderDetailActivity again = reopen(d, order);
        String cancelled = again.getString(R.string.canceled_by_buyer);
        // Opened on a finished order the page shows its static card ("40 USD"); reloaded while open
        // (the trade push, which may or may not come) it shows the result panel ("40.00 USD").
        boolean shown = AppDriver.until(() -> shows(again, cancelled) && (shows(again, "40 USD") || shows(again, "40.00 USD")), 8000);
        assertTrue(cancelled + ": " + AppDriver.texts(again.getWindow().getDecorView()), shown);
    }

    /**
     * Job 64: the order's events are messages of the P2P row, listed on its page; the header's tick marks every
     * category read, and the server keeps them read: none is unread when the centre opens again.
     */
    @Test
    public void p2pOrderMessagesAndAllRead() throws Exception {
        AppDriver d = new AppDriver();
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "35");
        assertTrue(AppDriver.until(() -> shows(order, "35 USD"), 8000));
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"ETH\",\"quantity\":\"0.35\"}");
        d.open("aax://messageCenter");
        MessageCenterActivity centre = front(d, MessageCenterActivity.class);
        String p2p = centre.getString(R.string.title_otc_order), asset = centre.getString(R.string.balance_change);
        assertTrue(AppDriver.until(() -> unread(centre, p2p) && unread(centre, asset), 8000));
        messageRow(centre, p2p).performClick();
        Activity list = front(d, OtcMessageListMessageActivity.class);
        assertTrue(AppDriver.until(() -> shows(list, "You ordered"), 8000));
        AppDriver.run(1000);
        List<String> rows = rows(recycler(list.findViewById(R.id.recycler_view)));
        assertTrue("a message listed twice: " + rows, new java.util.HashSet<>(rows).size() == rows.size());
        View row = recycler(list.getWindow().getDecorView()).getChildAt(0), text = row.findViewById(R.id.tv_text);
        assertTrue(text.getWidth() > 0 && text.getRight() <= row.getWidth());
        list.finish();
        AppDriver.run(300);
        View allRead = centre.findViewById(R.id.iv_right_sub);
        assertTrue(allRead.isShown());
        allRead.performClick();
        assertTrue(AppDriver.until(() -> !unread(centre, p2p) && !unread(centre, asset), 8000));
        centre.finish();
        AppDriver.run(300);
        d.open("aax://messageCenter");
        MessageCenterActivity again = front(d, MessageCenterActivity.class);
        // the server's answer, once it has come, holds them read (the all-read call may still be under way as the centre opens)
        assertTrue(AppDriver.until(() -> shows(again, "0.35 ETH arrived") && !unread(again, p2p) && !unread(again, asset), 8000));
    }

    /** The texts of each row of the list, scrolled through from the first to the last. */
    private static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppDriver.run(50);
            rows.add(String.valueOf(AppDriver.texts(rv.findViewHolderForAdapterPosition(i).itemView)));
        }
        return rows;
    }

    /** The message centre's row with this title, or null. */
    private static View messageRow(Activity centre, String title) {
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.texts(rows.getChildAt(i)).contains(title)) return rows.getChildAt(i);
        }
        return null;
    }

    /** Whether the message centre's row with this title shows an unread count. */
    private static boolean unread(Activity centre, String title) {
        View row = messageRow(centre, title);
        return row != null && AppDriver.texts(row).stream().anyMatch(t -> t.matches("\\d+\\+?"));
    }

    /** The views of this class under the root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) out.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
        }
        return out;
    }

    /** Taps the text of the latest dialog that reads so (a menu option). */
    private static void tapInDialog(String text) {
        for (TextView v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(v.getText())) {
                v.performClick();
                AppDriver.run(300);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /**
     * Picks a picture from the gallery for this screen, as a person would: the photo screen it starts
     * asks the gallery, which answers with a JPEG; the photo screen's result goes back to the screen.
     */
    private static void pickPicture(AppDriver d, Activity screen, View addPicture) {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(addPicture);
        AppDriver.run(100);
        tapInDialog(screen.getString(R.string.select_from_phone_album));
        Activity photo = front(d, TakePhotoAct.class);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(photo).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(photo.isFinishing());
        // the screen is in front again as the work its result starts runs (the app puts its messages on the front one)
        AppDriver.run(100);
        shadowOf(screen).receiveResult(photo.getIntent(), shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
    }

    /** Job 57: the buyer writes to the seller and sends a picture; opened again, the chat shows both from the server. */
    @Test
    public void p2pChatTextAndPicture() {
        AppDriver d = new AppDriver();
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "60");
        assertTrue(AppDriver.until(() -> shows(order, "60 USD"), 8000));
        order.findViewById(R.id.tv_chat).performClick();
        ChatActivity chat = front(d, ChatActivity.class);
        RecyclerChatView view = chat.findViewById(R.id.chat_view);
        List<ImageView> buttons = new ArrayList<>();
        for (ImageView b : views(view, ImageView.class)) if (b.getParent().getParent() == view) buttons.add(b);
        view.setInputText("Paid from my bank, please check");
        assertTrue(AppDriver.until(() -> {
            if (!said(chat, "Paid from my bank")) buttons.get(buttons.size() - 1).performClick();
            return said(chat, "Paid from my bank") && view.getInputText().isEmpty();
        }, 8000));
        pickPicture(d, chat, buttons.get(0));
        assertTrue(AppDriver.until(() -> pictures(chat) == 1, 15_000));
        chat.finish();
        AppDriver.run(500);
        order.findViewById(R.id.tv_chat).performClick();
        ChatActivity again = front(d, ChatActivity.class);
        assertTrue(AppDriver.until(() -> said(again, "Paid from my bank") && pictures(again) == 1, 10000));
        // Marked paid from the chat (its action under the order's summary), which then shows the trade as the server's push tells it.
        button(again.findViewById(R.id.tv_complete));
        tapCentre(again.findViewById(R.id.tv_complete));
        tapCentre(shown(ConfirmPaidDialog.class).findViewById(R.id.tv_complete));
        TextView status = again.findViewById(R.id.tv_status);
        assertTrue(AppDriver.until(() -> again.getString(R.string.paid_waiting_for_seller_release).contentEquals(status.getText()), 10000));
    }

    /** The chat of a new 60 USD buy from the trader, once it has loaded. */
    private static ChatActivity orderChat(AppDriver d) {
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "60");
        assertTrue(AppDriver.until(() -> shows(order, "60 USD"), 8000));
        order.findViewById(R.id.tv_chat).performClick();
        ChatActivity chat = front(d, ChatActivity.class);
        AppDriver.run(1000);
        return chat;
    }

    /** Job 57's picture while the server can't be reached for the upload token: the chat says the picture was not sent. */
    @Test
    public void p2pChatPictureWithoutServerSaysNotSent() throws Exception {
        AppDriver d = new AppDriver();
        ChatActivity chat = orderChat(d);
        stopServer();
        try {
            View view = chat.findViewById(R.id.chat_view);
            pickPicture(d, chat, views(view, ImageView.class).stream().filter(b -> b.getParent().getParent() == view).findFirst().get());
            assertTrue(AppDriver.until(() -> shows(chat, chat.getString(R.string.image_send_failed)), 8000));
        } finally {
            startServer();
        }
    }

    /** Job 57: a text sent while a picture uploads stands below the picture, and stays there once the picture is sent. */
    @Test
    public void p2pChatPictureKeepsItsPlaceWhenSent() throws Exception {
        AppDriver d = new AppDriver();
        ChatActivity chat = orderChat(d);
        RecyclerChatView view = chat.findViewById(R.id.chat_view);
        List<ImageView> buttons = new ArrayList<>();
        for (ImageView b : views(view, ImageView.class)) if (b.getParent().getParent() == view) buttons.add(b);
        RecyclerView list = view.getMessageView();
        int before = list.getAdapter().getItemCount();
        pickPicture(d, chat, buttons.get(0));
        // as soon as the picture stands in the chat, uploading, a text is sent; its answer comes in before the end of
        // the upload is handled, as on a busy phone
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        view.setInputText("Receipt above");
        buttons.get(buttons.size() - 1).performClick();
        Thread.sleep(1000);
        assertTrue(AppDriver.until(() -> said(chat, "Receipt above"), 8000));
        // once sent, the picture stays where it stood, above the text
        assertTrue(AppDriver.texts(list).toString(), !AppDriver.until(() -> views(list, ImageView.class).stream().anyMatch(v -> v.getId() == R.id.message_picture
                && v.isShown() && rowOf(v).getTop() > rowOf(find(list, "Receipt above")).getTop()), 5000));
    }

    /** The screen drawn frame by frame, as the filter drawer slides, until the drawer's field is shown (or gone). */
    private static boolean slid(View screen, Bitmap frame, View field, boolean shown) {
        return AppDriver.until(() -> {
            screen.draw(new android.graphics.Canvas(frame));
            return field.isShown() == shown;
        }, 8000);
    }

    /** Whether a message of the chat reads so. */
    private static boolean said(Activity chat, String text) {
        for (String s : AppDriver.texts(((RecyclerChatView) chat.findViewById(R.id.chat_view)).getMessageView())) if (s.contains(text)) return true;
        return false;
    }

    private static int pictures(Activity chat) {
        int n = 0;
        for (ImageView v : views(chat.findViewById(R.id.chat_view), ImageView.class)) if (v.getId() == R.id.message_picture && v.isShown()) n++;
        return n;
    }

    /** Starts what the app asks for until an activity of this class is in front and shows the text. */
    private static <T extends Activity> T frontShowing(AppDriver d, Class<T> cls, String text) {
        boolean shown = AppDriver.until(() -> {
            d.followStarts();
            return cls.isInstance(d.top()) && shows(d.top(), text);
        }, 15_000);
        assertTrue(cls.getSimpleName() + " showing " + text + ", not " + d.top() + ": " + AppDriver.texts(d.top().getWindow().getDecorView()), shown);
        return cls.cast(d.top());
    }

    /** Job 59: the trader adds a bank account for P2P, edits it, turns it off and deletes it with the fund password. */
    @Test
    public void paymentMethodAddEditDelete() {
        AppDriver d = new AppDriver();
        d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        d.open("aax://paymentMethod");
        PaymentMethodActivity list = front(d, PaymentMethodActivity.class);
        button(list.findViewById(R.id.tv_next));
        tapCentre(list.findViewById(R.id.tv_next));
        SelectPaymentMethodActivity select = frontShowing(d, SelectPaymentMethodActivity.class, "Bank transfer");
        for (TextView t : views(select.findViewById(R.id.recycler_view), TextView.class)) {
            if ("Bank transfer".contentEquals(t.getText())) ((View) t.getParent()).performClick();
        }
        AddPaymentMethodActivity add = front(d, AddPaymentMethodActivity.class);
        // a bank account asks for no QR code picture
        assertTrue(!add.findViewById(R.id.iv_take_photo).isShown());
        AppDriver.type(add, R.id.et_account, "DE44 5001 0517");
        AppDriver.type(add, R.id.et_password, "135790");
        button(add.findViewById(R.id.tv_next));
        tapCentre(add.findViewById(R.id.tv_next));
        PaymentMethodActivity added = frontShowing(d, PaymentMethodActivity.class, "DE44 5001 0517");

        ((View) added.findViewById(R.id.tv_method).getParent()).performClick();
        AddPaymentMethodActivity edit = front(d, AddPaymentMethodActivity.class);
        AppDriver.type(edit, R.id.et_account, "DE44 5001 0599");
        // without the fund password the field says what it wants
        AppDriver.click(edit, R.id.tv_next);
        String wanted = String.format(edit.getString(R.string.enter_s), edit.getString(R.string.fund_password));
        assertTrue(wanted.contentEquals(((TextView) edit.findViewById(R.id.et_password)).getError()));
        AppDriver.type(edit, R.id.et_password, "135790");
        AppDriver.click(edit, R.id.tv_next);
        PaymentMethodActivity edited = frontShowing(d, PaymentMethodActivity.class, "DE44 5001 0599");

        CompoundButton on = edited.findViewById(R.id.switcher);
        on.setPressed(true);
        on.performClick();
        on.setPressed(false);
        AppDriver.run(2000);
        edited.findViewById(R.id.tv_delete).performClick();
        AppDriver.run(500);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(edited.getString(R.string.cancel)));
        assertTrue(opaque(ShadowDialog.getLatestDialog()));
        // the question centred over Cancel and Confirm, side by side at its foot
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title), no = ShadowDialog.getLatestDialog().findViewById(R.id.tv_deposit),
                yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_fiat_trading);
        assertTrue(question.getGravity() == android.view.Gravity.CENTER && question.getBottom() <= no.getTop() && edited.getString(R.string.confirm).contentEquals(yes.getText()));
        neutral(no);
        button(yes);
        beside(no, yes);
        tapCentre(yes);
        VerifyPayPasswordActivity verify = front(d, VerifyPayPasswordActivity.class);
        // the field says it takes the fund password; Confirm, after it, a full-width button, is tapped where it stands
        assertEquals(verify.getString(R.string.fund_password), String.valueOf(((TextView) verify.findViewById(R.id.et_pwd_1)).getHint()));
        TextView complete = verify.findViewById(R.id.tv_complete);
        button(complete);
        assertTrue(where(complete), complete.getWidth() == ((View) complete.getParent()).getWidth());
        AppDriver.type(verify, R.id.et_pwd_1, "135790");
        tapCentre(complete);
        AppDriver.returnResult(verify, edited);
        assertTrue(AppDriver.until(() -> !shows(edited, "DE44 5001"), 8000));
        edited.finish();
        d.open("aax://paymentMethod");
        PaymentMethodActivity after = front(d, PaymentMethodActivity.class);
        AppDriver.run(2000);
        assertTrue(!shows(after, "DE44 5001"));
    }

    /** Job 59: a payment method removed on another device leaves the list when the list is pulled to refresh. */
    @Test
    public void paymentMethodRemovedElsewhereLeavesOnRefresh() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        String token = com.melverex.exchange.utils.AccountMk.getInstance().getToken();
        com.google.gson.JsonObject bank = new com.google.gson.JsonObject();
        bank.addProperty("method", "0");
        bank.addProperty("account", "DE44 5001 0600");
        bank.addProperty("payPassword", com.melverex.exchange.basiclib.utils.EncryptManager.encryptRsa("135790"));
        String id = AccountJobsTest.call("POST", "common/v2/paymentmethod", token, bank).getAsJsonObject("data").getAsJsonObject("paymentMethod").get("id").getAsString();
        d.open("aax://paymentMethod");
        PaymentMethodActivity list = frontShowing(d, PaymentMethodActivity.class, "DE44 5001 0600");
        bank.remove("account");
        AccountJobsTest.call("DELETE", "common/v2/paymentmethod/" + id, token, bank);
        pull(list.findViewById(R.id.refreshLayout));
        assertTrue(AppDriver.until(() -> !shows(list, "DE44 5001 0600"), 8000));
    }

    /** Files or changes the dispute's reason on the submit screen, with a picture when it has none yet. */
    private static void submitDispute(AppDriver d, SubmitDisputeActivity submit, String reason, boolean picture) {
        // with no reason nor picture yet, Commit is a grey button
        TextView commit = submit.findViewById(R.id.tv_complete);
        if (picture) {
            assertTrue(where(commit), !commit.isEnabled());
            button(commit);
        }
        AppDriver.type(submit, R.id.et_reason, reason);
        if (picture) {
            RecyclerView vouchers = submit.findViewById(R.id.rl_vouchers);
            assertTrue(AppDriver.until(() -> vouchers.getChildCount() > 0, 5000));
            pickPicture(d, submit, vouchers.getChildAt(0).findViewById(R.id.rl_add));
        }
        assertTrue(AppDriver.until(commit::isEnabled, 8000));
        // Commit stands after the form
        assertTrue(submit.findViewById(R.id.rl_vouchers).getBottom() <= commit.getTop());
        button(commit);
        tapCentre(commit);
    }

    /** Job 58: the buyer, paid and not released after the wait, files a dispute with a picture, changes its reason, then revokes it. */
    @Test
    public void p2pDisputeOpenUpdateRevoke() {
        AppDriver d = new AppDriver();
        OtcOrderDetailActivity order = buy(d, p2pAsTrader(d), "30");
        assertTrue(AppDriver.until(() -> shows(order, "30 USD"), 8000));
        order.findViewById(R.id.tv_btn_right).performClick();
        shown(ConfirmPaidDialog.class).findViewById(R.id.tv_complete).performClick();
        untilTradeLeaves(order, "0");
        OtcOrderDetailActivity paid = reopen(d, order);
        String dispute = paid.getString(R.string.dispute);
        TextView right = paid.findViewById(R.id.tv_btn_right);
        assertTrue(AppDriver.until(() -> right.getText().toString().startsWith(dispute), 8000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(right.getText().toString(), AppDriver.until(() -> dispute.contentEquals(right.getText()), 5000));
        button(right);
        tapCentre(right);
        SubmitDisputeActivity submit = front(d, SubmitDisputeActivity.class);
        submitDispute(d, submit, "Paid 30 USD by bank, no coin yet", true);
        DisputeDetailActivity detail = frontShowing(d, DisputeDetailActivity.class, "Paid 30 USD by bank, no coin yet");
        // its picture loads from where the upload put it
        assertTrue(AppDriver.until(() -> views(detail.getWindow().getDecorView(), ImageView.class).stream()
                .anyMatch(v -> v.getId() == R.id.iv_first && v.isShown() && v.getDrawable() != null), 8000));

        // Revoke and Edit stand side by side at the page's foot, Revoke the neutral one
        neutral(detail.findViewById(R.id.tv_btn_left));
        button(detail.findViewById(R.id.tv_btn_right));
        tapCentre(detail.findViewById(R.id.tv_btn_right));
        SubmitDisputeActivity change = front(d, SubmitDisputeActivity.class);
        submitDispute(d, change, "Paid 30 USD by bank on the 17th, no coin yet", false);
        DisputeDetailActivity changed = frontShowing(d, DisputeDetailActivity.class, "Paid 30 USD by bank on the 17th");

        tapCentre(changed.findViewById(R.id.tv_btn_left));
        View revoke = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(revoke).contains(changed.getString(R.string.revocation_appeal)));
        assertTrue(opaque(ShadowDialog.getLatestDialog()));
        TextView confirm = (TextView) find(revoke, changed.getString(R.string.confirm));
        assertTrue(readable(confirm));
        tap(confirm);
        untilTradeLeaves(paid, "7");
        changed.finish();
        OtcOrderDetailActivity after = reopen(d, paid);
        assertTrue(AppDriver.until(() -> ((TextView) after.findViewById(R.id.tv_btn_right)).getText().toString().startsWith(dispute), 8000));
    }

    /** The trader (on its own phone) buys this fiat amount of USDT on the market maker's ad; returns the trade's id. */
    private static String placedByTrader(String buyer, String amount) throws Exception {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("orderId", AccountJobsTest.call("GET", "otc/v2/order/all?coin=USDT&unit=USD&orderType=sell", buyer, null)
                .getAsJsonObject("data").getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsString());
        body.addProperty("amount", amount);
        return AccountJobsTest.call("POST", "otc/v2/trade", buyer, body).getAsJsonObject("data").getAsJsonObject("trade").get("id").getAsString();
    }

    /** The same, and the trader marks it paid. */
    private static String paidByTrader(String buyer, String amount) throws Exception {
        String trade = placedByTrader(buyer, amount);
        AccountJobsTest.call("PATCH", "otc/v2/trade/paid/" + trade, buyer, new com.google.gson.JsonObject());
        return trade;
    }

    private static String traderToken() throws Exception {
        return AccountJobsTest.signInCall("trader@exchange.example", "Trader-Pass-123").getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Job 56: the trader buys 25 USD; the market maker's release sheet on the unpaid order asks for the tick box, its
     * action at the foot below the amounts and the box; once the trader has paid, the market maker releases with its
     * fund password and the trade completes.
     */
    @Test
    public void p2pSellerReleases() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        String buyer = traderToken(), trade = placedByTrader(buyer, "25");
        d.signIn("market-maker@exchange.example", "mm-Stand-in-1");
        d.open("aax://otcOrderDetail?tradeId=" + trade);
        OtcOrderDetailActivity unpaid = front(d, OtcOrderDetailActivity.class);
        String received = unpaid.getString(R.string.i_have_received_payment);
        assertTrue(AppDriver.until(() -> shows(unpaid, received), 8000));
        button(unpaid.findViewById(R.id.tv_complete));
        tapCentre(unpaid.findViewById(R.id.tv_complete));
        Dialog sheet = shown(com.melverex.exchange.ui.ConfirmReleaseSpotDialog.class);
        View box = sheet.findViewById(R.id.cb_confirm), release = sheet.findViewById(R.id.tv_complete);
        assertTrue(where(release), box.isShown() && sheet.findViewById(R.id.tv_price).getBottom() <= box.getTop() && box.getBottom() <= release.getTop());
        button((TextView) release);
        tap(sheet.findViewById(R.id.iv_close));
        AccountJobsTest.call("PATCH", "otc/v2/trade/paid/" + trade, buyer, new com.google.gson.JsonObject());
        OtcOrderDetailActivity order = reopen(d, unpaid);
        assertTrue(AppDriver.until(() -> shows(order, received), 8000));
        tapCentre(order.findViewById(R.id.tv_complete));
        tapCentre(shown(com.melverex.exchange.ui.ConfirmReleaseSpotDialog.class).findViewById(R.id.tv_complete));
        views(shown(com.melverex.exchange.ui.PayPasswordDialog.class).getWindow().getDecorView(), com.melverex.exchange.ui.pincodeview.EditCodeView.class).get(0).setText("246810");
        untilTradeLeaves(order, "1");
        OtcOrderDetailActivity done = reopen(d, order);
        String sold = done.getString(R.string.you_sold);
        boolean completed = AppDriver.until(() -> shows(done, sold), 8000);
        assertTrue(AppDriver.texts(done.getWindow().getDecorView()).toString(), completed);
    }

    /** Job 58: the trader (on its own phone) buys 20 USD on the market maker's ad, pays and disputes; the market maker answers with a picture. */
    @Test
    public void p2pDisputeReplyBySeller() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        String buyer = traderToken();
        String trade = paidByTrader(buyer, "20");
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("tradeId", trade);
        body.addProperty("requestReason", "Paid 20 USD, no coin yet");
        body.add("requestAttachments", new com.google.gson.JsonArray());
        AccountJobsTest.call("POST", "otc/v2/appeal", buyer, body);

        d.signIn("market-maker@exchange.example", "mm-Stand-in-1");
        d.open("aax://otcOrderDetail?tradeId=" + trade);
        OtcOrderDetailActivity order = front(d, OtcOrderDetailActivity.class);
        TextView left = order.findViewById(R.id.tv_btn_left);
        assertTrue(AppDriver.until(() -> order.getString(R.string.appeal_detail).contentEquals(left.getText()), 8000));
        neutral(left);
        tapCentre(left);
        DisputeDetailActivity detail = frontShowing(d, DisputeDetailActivity.class, "Paid 20 USD, no coin yet");
        button(detail.findViewById(R.id.tv_complete));
        tapCentre(detail.findViewById(R.id.tv_complete));
        SubmitDisputeActivity reply = front(d, SubmitDisputeActivity.class);
        assertEquals(reply.getString(R.string.failure_title), String.valueOf(((TextView) reply.findViewById(R.id.et_reason)).getHint()));
        submitDispute(d, reply, "No 20 USD reached my bank", true);
        frontShowing(d, DisputeDetailActivity.class, "No 20 USD reached my bank");
    }

    /**
     * Job 61: the P2P buy (45 USD for 44.55 USDT) shows in the fiat orders page, reached from the Trade tab's order icon;
     * its filter (the header's icon), Sell chosen and confirmed at the sheet's foot, lists sells only. A deposit by bank
     * placed for the trader lists in the deposit and withdrawal orders; its Fiat row in the USD records opens its detail
     * (amount, fee, payee, reference code), where it is cancelled. The trader's 600 EUR, 380 of them held by a withdrawal,
     * stand on the Funding page's Fiat tab, whose EUR menu opens the EUR records.
     */
    @Test
    public void fiatOrderListShowsTheP2pOrder() throws Exception {
        admin("fiatTransfer", "{\"user\":\"trader@exchange.example\",\"type\":\"deposit\",\"currency\":\"USD\",\"quantity\":\"1200\","
                + "\"fee\":\"6\",\"bank\":{\"name\":\"First Bank\",\"holder\":\"Exchange Ltd\",\"account\":\"GB29 0001\"},\"reference\":\"REF-61\"}");
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"EUR\",\"quantity\":\"600\"}");
        admin("fiatTransfer", "{\"user\":\"trader@exchange.example\",\"type\":\"withdrawal\",\"currency\":\"EUR\",\"quantity\":\"380\"}");
        AppDriver d = new AppDriver();
        OtcIndexActivity otc = p2pAsTrader(d);
        OtcOrderDetailActivity order = buy(d, otc, "45");
        assertTrue(AppDriver.until(() -> shows(order, "45 USD"), 8000));
        order.finish();
        otc.finish();
        AppDriver.run(300);
        MainActivity main = front(d, MainActivity.class);
        // the Wallet tab's Funding page, Fiat tab: the EUR row reads 600, 220 available and 380 held; its menu opens the EUR records
        tapCentre(((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(4).view);
        AppDriver.run(500);
        tap(main.findViewById(R.id.ll_spot_account));
        View funding = spotAssets(main);
        tapCentre(find(funding, main.getString(R.string.wallet_fiat_asset)));
        assertTrue(AppDriver.texts(funding).toString(), AppDriver.until(() -> find(funding, "EUR") != null, 8000));
        View eur = rowOf(find(funding, "EUR"));
        assertTrue(AppDriver.texts(eur).toString(), AppDriver.texts(eur).containsAll(List.of("600.00", "220.00", "380.00")));
        tapCentre(eur);
        tapCentre(find(shown(com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3.class).getWindow().getDecorView(), main.getString(R.string.finance_record)));
        Activity eurRecords = front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
        assertTrue(AppDriver.until(() -> shows(eurRecords, "-380") && shows(eurRecords, "+600"), 8000));
        eurRecords.finish();
        AppDriver.run(300);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(2).select();
        AppDriver.run(1000);
        tapCentre(main.findViewById(R.id.iv_order));
        MultipleOrderActivity orders = front(d, MultipleOrderActivity.class);
        com.google.android.material.tabs.TabLayout tabs = views(orders.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class).get(0);
        tabs.getTabAt(3).select();
        boolean listed = AppDriver.until(() -> shows(orders, "Market maker") && shows(orders, "44.55"), 10000);
        assertTrue(AppDriver.texts(orders.getWindow().getDecorView()).toString(), listed);
        openOrderFilter(orders);
        View filter = shown(com.melverex.exchange.ui.OtcOrderListFilterDialog.class).getWindow().getDecorView();
        tap(find(filter, orders.getString(R.string.filter_sell)));
        neutral(filter.findViewById(R.id.tv_one));
        button(filter.findViewById(R.id.tv_two));
        tapCentre(filter.findViewById(R.id.tv_two));
        boolean sellsOnly = AppDriver.until(() -> !shows(orders, "44.55") && !AppDriver.texts(orders.getWindow().getDecorView()).contains(orders.getString(R.string.buy)), 10000);
        assertTrue(AppDriver.texts(orders.getWindow().getDecorView()).toString(), sellsOnly);
        tapCentre(find(orders.getWindow().getDecorView(), orders.getString(R.string.deposit_and_withdrawal_orders)));
        boolean deposit = AppDriver.until(() -> shows(orders, "Awaiting payment") && shows(orders, "1,200.00"), 10_000);
        assertTrue(AppDriver.texts(orders.getWindow().getDecorView()).toString(), deposit);
        // each row's word reads apart from its currency
        assertTrue(shows(orders, "Deposit USD") && AppDriver.until(() -> shows(orders, "Withdraw EUR"), 8000));
        d.open("aax://walletDetail?code=USD");
        Activity records = front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
        assertTrue(AppDriver.until(() -> shows(records, "+1200"), 8000));
        tapCentre(find(records.getWindow().getDecorView(), "+1200"));
        Activity detail = front(d, com.melverex.exchange.activity.FiatOrderDetailActivity.class);
        assertTrue(AppDriver.until(() -> shows(detail, "+1,200.00 USD") && shows(detail, "6.00 USD") && shows(detail, "Exchange Ltd")
                && shows(detail, "GB29 0001") && shows(detail, "REF-61"), 8000));
        // the fee reads beside its label
        beside(find(detail.getWindow().getDecorView(), detail.getString(R.string.fee)), find(detail.getWindow().getDecorView(), "6.00 USD"));
        String cancel = detail.getString(R.string.cancel_the_deposit_application);
        tapCentre(find(detail.getWindow().getDecorView(), cancel));
        tapCentre(shown(com.melverex.exchange.ui.CommonBottomWinkDialog.class).findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.until(() -> shows(detail, "Cancelled") && find(detail.getWindow().getDecorView(), cancel) == null, 8000));
    }


    /** Whether the convert screen shows the day's remaining limit ("≈100,000 BTC"), which its confirmation checks against. */
    private static boolean limitShown(Activity convert) {
        return AppDriver.texts(convert.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("≈[0-9].*"));
    }

    /** The convert form reads in order: the amount field, with its hint, above Confirm at the foot; each limit's label before its value, on its line. */
    private static void readsInOrder(Activity convert) {
        TextView amount = convert.findViewById(R.id.et_source);
        View confirm = convert.findViewById(R.id.tv_confirm);
        assertTrue(where(amount) + " / " + where(confirm), amount.getHint() != null && onScreen(amount) && onScreen(confirm));
        int[] a = new int[2], c = new int[2];
        amount.getLocationInWindow(a);
        confirm.getLocationInWindow(c);
        assertTrue(where(amount) + " / " + where(confirm), a[1] + amount.getHeight() <= c[1]);
        for (int[] limit : new int[][] {{R.string.available_today, R.id.tv_remain_exchange_amount}, {R.string.max, R.id.tv_per_limit}}) {
            View label = find(convert.getWindow().getDecorView(), convert.getString(limit[0])), value = convert.findViewById(limit[1]);
            assertTrue(convert.getString(limit[0]) + ": " + where(value), label != null && onScreen(label) && onScreen(value));
            beside(label, value);
        }
    }

    /**
     * Job 60: the demo user converts 0.01 of its 0.5 BTC at the quoted price through the convert link; the success shows the
     * USD received, and the server then holds 0.49 BTC.
     */
    @Test
    public void convertCryptoAtQuotedPrice() {
        AppDriver d = new AppDriver();
        d.start();
        d.signIn();
        d.open("aax://exchange?isFiat=false&quote=BTC");
        ExchangeActivity convert = front(d, ExchangeActivity.class);
        assertTrue(AppDriver.until(() -> shows(convert, "0.50000000 BTC") && shows(convert, "USD") && limitShown(convert), 8000));
        readsInOrder(convert);
        AppDriver.type(convert, R.id.et_source, "0.01");
        button(convert.findViewById(R.id.tv_confirm));
        tapCentre(convert.findViewById(R.id.tv_confirm));
        com.melverex.exchange.ui.ExchangeConfirmDialog confirm = shown(com.melverex.exchange.ui.ExchangeConfirmDialog.class);
        // the button reads Confirm beside its countdown
        assertTrue(((TextView) confirm.findViewById(R.id.button)).getText().toString().startsWith(convert.getString(R.string.confirm)));
        button(confirm.findViewById(R.id.tv_confirm), confirm.findViewById(R.id.button));
        tapCentre(confirm.findViewById(R.id.tv_confirm));
        Dialog success = shown(com.melverex.exchange.ui.ExchangeSuccessDialog.class);
        assertTrue(opaque(success));
        TextView received = success.findViewById(R.id.tv_amount);
        assertTrue(AppDriver.until(() -> received.getText().toString().matches("[0-9][0-9,.]* USD"), 5000));
        // the page says the move succeeded, above the amount
        View said = find(success.getWindow().getDecorView(), convert.getString(R.string.success));
        assertTrue(said != null && onScreen(said) && said.getBottom() <= received.getTop());
        convert.finish();
        d.open("aax://exchange?isFiat=false&quote=BTC");
        ExchangeActivity again = front(d, ExchangeActivity.class);
        boolean taken = AppDriver.until(() -> shows(again, "0.49000000 BTC"), 8000);
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).toString(), taken);
    }

    /**
     * Job 60: the trader converts 100 of its 1000 USD to BTC at the quoted price through the convert link; the success page's
     * History lists it among the USD records, and the server then holds 900 USD.
     */
    @Test
    public void convertFiatAtQuotedPrice() throws Exception {
        admin("deposit", "{\"user\":\"trader@exchange.example\",\"currency\":\"USD\",\"quantity\":\"1000\"}");
        AppDriver d = new AppDriver();
        d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        d.open("aax://exchange?isFiat=true&quote=USD");
        ExchangeActivity convert = front(d, ExchangeActivity.class);
        assertTrue(AppDriver.until(() -> shows(convert, "1,000.00 USD") && shows(convert, "BTC") && limitShown(convert), 8000));
        readsInOrder(convert);
        AppDriver.type(convert, R.id.et_source, "100");
        button(convert.findViewById(R.id.tv_confirm));
        tapCentre(convert.findViewById(R.id.tv_confirm));
        View confirm = shown(com.melverex.exchange.ui.ExchangeConfirmDialog.class).findViewById(R.id.tv_confirm);
        button(confirm, confirm.findViewById(R.id.button));
        tapCentre(confirm);
        shown(com.melverex.exchange.ui.ExchangeSuccessDialog.class);
        tapInDialog(convert.getString(R.string.history));
        Activity records = front(d, com.melverex.exchange.activity.WalletFinanceRecordActivity.class);
        assertTrue(AppDriver.texts(records.getWindow().getDecorView()).toString(), AppDriver.until(() -> shows(records, "-100"), 8000));
        d.open("aax://exchange?isFiat=true&quote=USD");
        ExchangeActivity again = front(d, ExchangeActivity.class);
        boolean taken = AppDriver.until(() -> shows(again, "900.00 USD"), 8000);
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).toString(), taken);
    }
}
