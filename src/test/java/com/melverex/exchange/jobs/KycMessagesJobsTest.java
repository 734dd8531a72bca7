package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.JsonObject;
import com.melverex.exchange.activity.CountryListActivity;
import com.melverex.exchange.activity.KycAddressActivity;
import com.melverex.exchange.activity.KycEntranceActivity;
import com.melverex.exchange.activity.KycMainlandStartActivity;
import com.melverex.exchange.activity.KycSubmitActivity;
import com.melverex.exchange.activity.KycUploadProofPhotoActivity;
import com.melverex.exchange.activity.KycVerifyReadyActivity;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.utils.AccountMk;

import java.io.File;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MessageCenterActivity;
import com.melverex.exchange.activity.MessageListActivity;
import com.melverex.exchange.activity.MessageSettingActivity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 62-66: identity verification, messages and notifications, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class KycMessagesJobsTest extends JobsTest {

    /**
     * Job 64: a deposit's message shows in its category of the message centre (Home bell), with its time on a 12-hour
     * clock (here just after noon: 12:3x PM), and in the category's list.
     */
    @Test
    public void messageCentreShowsTheDepositMessage() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // a zone where it is now 12:30
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone((int) (45_000_000L - System.currentTimeMillis() % 86_400_000L), "Noon"));
        try {
            AppDriver d = new AppDriver();
            MainActivity main = d.start();
            d.signIn();
            admin("deposit", "{\"user\":\"demo@exchange.example\",\"currency\":\"ETH\",\"quantity\":\"1.25\"}");
            ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
            AppDriver.run(300);
            MessageListActivity list = category(d, main, "1.25 ETH");
            assertTrue(AppDriver.until(() -> shows(list, "Deposit received"), 8000));
            list.finish();
            List<String> centre = AppDriver.texts(front(d, MessageCenterActivity.class).getWindow().getDecorView());
            assertTrue(centre.toString(), centre.stream().anyMatch(t -> t.matches("12:3\\d PM")));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** Job 64: a category list shows the server's newest page; pulled up at its end, it loads the next page. */
    @Test
    public void messageListLoadsMoreAtItsEnd() throws Exception {
        String email = AccountJobsTest.newUser("Page-Pass-1");
        for (int i = 1; i <= 23; i++) admin("deposit", "{\"user\":\"" + email + "\",\"currency\":\"ETH\",\"quantity\":\"" + i + "\"}");
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn(email, "Page-Pass-1");
        MessageListActivity list = category(d, main, "23 ETH");
        RecyclerView rv = recycler(list.findViewById(R.id.recycler_view));
        // a page holds 20: the 23rd to the 4th deposit
        assertTrue(AppDriver.until(() -> rv.getAdapter().getItemCount() == 20, 8000));
        rv.scrollToPosition(19);
        AppDriver.run(300);
        View refresh = list.findViewById(R.id.refreshLayout);
        drag(refresh, refresh.getHeight() - 20, refresh.getHeight() - 620);
        assertTrue(AppDriver.until(() -> rv.getAdapter().getItemCount() == 23, 8000));
        rv.scrollToPosition(22);
        assertTrue(AppDriver.texts(rv).toString(), AppDriver.until(() -> find(rv, "1 ETH arrived in your account") != null, 3000));
    }

    /** The switch of the settings row with this title (the list lays out its rows first). */
    private static CompoundButton switchOf(Activity settings, String title) {
        RecyclerView rv = settings.findViewById(R.id.rv_message_setting);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (AppDriver.texts(row).contains(title)) return row.findViewById(R.id.sc_switch);
        }
        throw new AssertionError("no row " + title + " in " + AppDriver.texts(rv));
    }

    /** Job 65: muting "Balance change" in the message settings (the centre's header icon) is kept by the server and shows when the settings open again. */
    @Test
    public void muteACategoryIsKept() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        String title = main.getString(R.string.balance_change);
        main.findViewById(R.id.iv_message).performClick();
        MessageCenterActivity centre = front(d, MessageCenterActivity.class);
        // the header's settings icon, the way into the mute settings
        View icon = centre.findViewById(R.id.iv_right);
        assertTrue(icon.isShown());
        icon.performClick();
        MessageSettingActivity settings = front(d, MessageSettingActivity.class);
        assertTrue(AppDriver.until(() -> switchOf(settings, title).isChecked(), 5000));
        switchOf(settings, title).performClick();
        AppDriver.run(1500);
        settings.finish();
        AppDriver.run(200);
        centre.findViewById(R.id.iv_right).performClick();
        MessageSettingActivity again = front(d, MessageSettingActivity.class);
        // The next row (trade notices) stays on: the settings did load.
        RecyclerView rows = again.findViewById(R.id.rv_message_setting);
        assertTrue(AppDriver.until(() -> rows.getChildCount() > 1
                && ((CompoundButton) rows.getChildAt(1).findViewById(R.id.sc_switch)).isChecked() && !switchOf(again, title).isChecked(), 5000));
    }

    /** Job 66: a JPush notification shows in the system's list; tapping it opens its link (here the message centre). */
    @Test
    public void pushNotificationOpensItsLink() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        NotificationMessage push = new NotificationMessage();
        push.notificationTitle = "Deposit received";
        push.notificationContent = "0.5 BTC arrived";
        push.notificationExtras = "{\"event\":\"NOTIFICATION\",\"url\":\"aax://messageCenter\"}";
        main.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(main.getPackageName()).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, push));
        AppDriver.run(300);
        List<Notification> shown = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Deposit received", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        try {
            shown.get(0).contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        front(d, MessageCenterActivity.class);
    }

    /**
     * Job 62: a new user's identity, asked for when it would add a payment method (job 59): resident country and ID type,
     * the details, photos from the album, a selfie and a proof of address; the entrance then shows it under review.
     */
    @Test
    public void verifyIdentity() throws Exception {
        String email = AccountJobsTest.newUser("Kyc-Pass-1");
        AppDriver d = new AppDriver();
        d.start();
        d.signIn(email, "Kyc-Pass-1");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Job 59's gate: the new user's Continue on the payment methods page asks for the identity first, in a dialog
        // whose title and message stand centred over its button at its foot; Verify now opens the identity verification.
        d.open("aax://paymentMethod");
        tapCentre(front(d, com.melverex.exchange.activity.PaymentMethodActivity.class).findViewById(R.id.tv_next));
        android.app.Dialog ask = ShadowDialog.getShownDialogs().stream()
                .filter(x -> x instanceof com.melverex.exchange.ui.SuspendDialog && x.isShowing()).findFirst().orElse(null);
        assertTrue("no identity question" + state(), ask != null);
        TextView title = ask.findViewById(R.id.tv_title_dialog), message = ask.findViewById(R.id.tv_content_dialog), verify = ask.findViewById(R.id.tv_single_force);
        assertTrue(where(title) + " / " + where(message), centred(title) && centred(message) && message.getBottom() <= verify.getTop());
        button(verify);
        tapCentre(verify);
        KycEntranceActivity entrance = front(d, KycEntranceActivity.class);
        assertTrue(AppDriver.until(() -> shows(entrance, entrance.getString(R.string.verify_now)), 8000));
        // Verify now opens the questionnaire page (web), which ends in this link.
        tap(entrance.findViewById(R.id.tv_level1_status));
        assertTrue(front(d, com.melverex.exchange.activity.FusionWebActivity.class).getIntent().getStringExtra("url").contains("/app/answer"));
        d.open("aax://kyc1");
        KycVerifyReadyActivity ready = front(d, KycVerifyReadyActivity.class);
        // each chooser field opens its chooser on one tap at its centre (it takes no focus, no typing)
        tapCentre(ready.findViewById(R.id.et_resident_country));
        CountryListActivity countries = front(d, CountryListActivity.class);
        ListView list = countries.findViewById(R.id.list_view);
        assertTrue(AppDriver.until(() -> list.getAdapter().getCount() > 0, 8000));
        // its row, scrolled into sight, tapped on its name
        SettingsJobsTest.tapRow(list, "United Kingdom");
        AppDriver.returnResult(countries, ready);
        tapCentre(ready.findViewById(R.id.et_id_type));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ready.getString(R.string.passport));
        neutral(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        button(ShadowDialog.getLatestDialog().findViewById(R.id.tv_done));
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.tv_done));
        KycMainlandStartActivity details = next(d, ready, R.id.tv_next, KycMainlandStartActivity.class);
        AppDriver.type(details, R.id.et_given_name, "Robin");
        AppDriver.type(details, R.id.et_family_name, "Kay");
        tapCentre(details.findViewById(R.id.et_gender));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.female));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        tapCentre(details.findViewById(R.id.et_id_card_expired));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.confirm));
        tapCentre(details.findViewById(R.id.et_birth_date));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.confirm));
        AppDriver.type(details, R.id.et_id_number, "P1234567");
        AppDriver.type(details, R.id.et_id_address, "1 High Street, London");
        KycUploadProofPhotoActivity upload = next(d, details, R.id.tv_next, KycUploadProofPhotoActivity.class);
        // each photo shows in the area tapped for it
        takePhoto(d, upload, R.id.cl_font, false);
        assertTrue(inside(upload, R.id.cl_font, R.id.iv_front_image));
        takePhoto(d, upload, R.id.cl_back_layout, false);
        assertTrue(inside(upload, R.id.cl_back_layout, R.id.iv_back_image));
        KycSubmitActivity submit = next(d, upload, R.id.tv_next, KycSubmitActivity.class);
        takePhoto(d, submit, R.id.cl_selfie, false);
        assertTrue(inside(submit, R.id.cl_selfie, R.id.iv_selfie_image));
        // the proof of address it asks for: missing, Continue says so; picked, it goes with the rest
        button(submit.findViewById(R.id.tv_next));
        tapCentre(submit.findViewById(R.id.tv_next));
        String proof = submit.getString(R.string.please_upload_address_proof);
        assertTrue(AppDriver.until(() -> proof.equals(bar(submit.getWindow().getDecorView())), 3000));
        takePhoto(d, submit, R.id.bound_view_8, false);
        assertTrue(inside(submit, R.id.bound_view_8, R.id.iv_proof_image));
        tapCentre(submit.findViewById(R.id.tv_next));
        KycEntranceActivity after = front(d, KycEntranceActivity.class);
        assertTrue(AppDriver.until(() -> shows(after, after.getString(R.string.kyc_data_verifying)), 8000));
        JsonObject identity = AccountJobsTest.call("GET", "common/v2/user/userIdentityInfo", AccountMk.getInstance().getToken(), null)
                .getAsJsonObject("data").getAsJsonObject("identityInfo");
        assertEquals("0", identity.get("status").getAsString());
        assertEquals("Robin", identity.get("firstName").getAsString());
        assertEquals("2", identity.get("idType").getAsString());
        assertTrue(identity.toString(), identity.has("frontPhoto") && identity.has("backPhoto") && identity.has("handPhoto") && identity.has("addressPhoto"));
    }

    /** Job 63: a verified user sends a proof of address (album photo) from the KYC entrance; it shows under review. */
    @Test
    public void submitProofOfAddress() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KycAddressActivity address = openAddress(d, main);
        AppDriver.type(address, R.id.et_id_address, "2 Harbour Road, Hong Kong");
        takePhoto(d, address, R.id.iv_bg_address, false);
        assertTrue(inside(address, R.id.cl_address_photo, R.id.iv_proof));
        button(address.findViewById(R.id.tv_next));
        tapCentre(address.findViewById(R.id.tv_next));
        KycEntranceActivity after = front(d, KycEntranceActivity.class);
        assertTrue(AppDriver.until(() -> shows(after, after.getString(R.string.kyc_data_verifying)), 8000));
        JsonObject identity = AccountJobsTest.call("GET", "common/v2/user/userIdentityInfo", AccountMk.getInstance().getToken(), null)
                .getAsJsonObject("data").getAsJsonObject("identityInfo");
        assertEquals("0", identity.get("addressInfoStatus").getAsString());
        assertEquals("2 Harbour Road, Hong Kong", identity.get("address").getAsString());
    }

    /** Job 63's checks: without the address, then without the photo, the screen says what is missing and nothing is sent. */
    @Test
    public void proofOfAddressNeedsAddressAndPhoto() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        KycAddressActivity address = openAddress(d, main);
        tap(address.findViewById(R.id.tv_next));
        assertTrue(AppDriver.until(() -> shows(address, address.getString(R.string.edit_address_tip)), 3000));
        AppDriver.type(address, R.id.et_id_address, "9 Nowhere Lane");
        tap(address.findViewById(R.id.tv_next));
        assertTrue(AppDriver.until(() -> shows(address, address.getString(R.string.please_upload_address_proof)), 3000));
        AppDriver.run(500);
        JsonObject identity = AccountJobsTest.call("GET", "common/v2/user/userIdentityInfo", AccountMk.getInstance().getToken(), null)
                .getAsJsonObject("data").getAsJsonObject("identityInfo");
        assertTrue(identity.toString(), !identity.has("address") || !"9 Nowhere Lane".equals(identity.get("address").getAsString()));
    }

    /** Job 84: a photo taken with the camera shows on the proof-of-address screen; tapping it takes another in its place. */
    @Test
    public void takeAndRetakePhoto() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn("trader@exchange.example", "Trader-Pass-123");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KycAddressActivity address = openAddress(d, main);
        String first = takePhoto(d, address, R.id.iv_bg_address, true);
        assertEquals(View.VISIBLE, address.findViewById(R.id.iv_proof).getVisibility());
        String second = takePhoto(d, address, R.id.iv_proof, true);
        assertTrue(first + " / " + second, !first.equals(second) && new File(second).length() > 0);
    }

    /** Home avatar -> account hub -> identity verification. */
    private static KycEntranceActivity openKyc(AppDriver d, MainActivity main) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        AppDriver.run(300);
        AppDriver.click(main, R.id.iv_avatar);
        Activity account = d.followStarts();
        AppDriver.click(account, R.id.tv_menu_identity);
        return front(d, KycEntranceActivity.class);
    }

    /** The KYC entrance of a user verified at level 1, and the proof of address from its level 2 "Verify now". */
    private static KycAddressActivity openAddress(AppDriver d, MainActivity main) {
        KycEntranceActivity entrance = openKyc(d, main);
        assertTrue(AppDriver.until(() -> shows(entrance, entrance.getString(R.string.verified)), 8000));
        tap(entrance.findViewById(R.id.tv_level2_status));
        return front(d, KycAddressActivity.class);
    }

    /** Whether the words stand centred in their panel: the view across its middle, its words centred in it. */
    private static boolean centred(TextView t) {
        return (t.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.CENTER_HORIZONTAL
                && Math.abs(t.getLeft() + t.getRight() - ((View) t.getParent()).getWidth()) <= 2;
    }

    /** Whether the view lies within the area, as a person sees them. */
    private static boolean inside(Activity a, int area, int view) {
        android.graphics.Rect outer = new android.graphics.Rect(), inner = new android.graphics.Rect();
        return onScreen(a.findViewById(view)) && a.findViewById(area).getGlobalVisibleRect(outer)
                && a.findViewById(view).getGlobalVisibleRect(inner) && outer.contains(inner);
    }

    /**
     * Taps the button and, once the app asks for the next screen, pauses this one as the system
     * does (the KYC screens keep their draft on pause), then starts the next.
     */
    private static <T extends Activity> T next(AppDriver d, Activity from, int id, Class<T> cls) {
        button(from.findViewById(id));
        tapCentre(from.findViewById(id));
        AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 8000);
        new android.app.Instrumentation().callActivityOnPause(from);
        return front(d, cls);
    }

    /** Taps the view showing exactly this text (or the nearest clickable parent of it). */
    private static void tap(View root, String text) {
        View hit = find(root, text);
        if (hit == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(root));
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        AppDriver.run(200);
    }

    /** The view whose text is exactly this one, shown or not (JobsTest.find takes shown views only). */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Taps the screen's photo view, chooses the camera or the album in the menu, and answers for
     * the device: the camera writes a picture where it is asked to, the album hands one over.
     * Returns the photo file the screen was given.
     */
    private static String takePhoto(AppDriver d, Activity screen, int viewId, boolean camera) throws Exception {
        tap(screen.findViewById(viewId));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(camera ? R.string.taking_pictures : R.string.select_from_phone_album));
        TakePhotoAct take = front(d, TakePhotoAct.class);
        String action = camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT;
        org.robolectric.shadows.ShadowActivity.IntentForResult ask;
        do {
            ask = shadowOf(take).getNextStartedActivityForResult();
        } while (ask != null && !action.equals(ask.intent.getAction()));
        assertTrue("no " + action, ask != null);
        File picture = picture();
        Intent answer = new Intent();
        if (camera) {
            java.nio.file.Files.copy(picture.toPath(), providerFile(ask.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            answer.setData(Uri.fromFile(picture));
        }
        shadowOf(take).receiveResult(ask.intent, Activity.RESULT_OK, answer);
        assertTrue(AppDriver.until(take::isFinishing, 5000));
        AppDriver.returnResult(take, screen);
        return shadowOf(take).getResultIntent().getStringExtra("compressed_path");
    }

    /** The file behind a Uri of the app's FileProvider (its roots in res/xml/file_paths.xml), where the camera writes. */
    private static File providerFile(Uri uri) {
        String[] part = uri.getPath().split("/", 3);
        android.content.Context c = AppDriver.app();
        File root = part[1].equals("files") ? c.getFilesDir() : part[1].equals("cache") ? c.getCacheDir()
                : part[1].equals("external_files") ? c.getExternalFilesDir(null) : android.os.Environment.getExternalStorageDirectory();
        return new File(root, part[2]);
    }

    /** A small JPEG, as a camera or the album would give. */
    private static File picture() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(40, 90, 160));
        g.fillRect(0, 0, 640, 400);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(40, 40, 200, 260);
        g.dispose();
        File file = File.createTempFile("photo", ".jpg", AppDriver.app().getCacheDir());
        javax.imageio.ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Opens the message centre from Home's bell and, once the deposit of this amount has arrived, its category's list. */
    private static MessageListActivity category(AppDriver d, MainActivity main, String amount) {
        main.findViewById(R.id.iv_message).performClick();
        MessageCenterActivity centre = front(d, MessageCenterActivity.class);
        assertTrue(AppDriver.until(() -> shows(centre, amount + " arrived"), 8000));
        // notifications are on: the line that asks to turn them on stays hidden
        assertTrue(!centre.findViewById(R.id.tv_setting).isShown());
        RecyclerView categories = centre.findViewById(R.id.rv_message);
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (AppDriver.texts(categories.getChildAt(i)).toString().contains(amount)) categories.getChildAt(i).performClick();
        }
        return front(d, MessageListActivity.class);
    }
}
