package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.AutoLoginSettingActivity;
import com.melverex.exchange.activity.GestureSettingActivity;
import com.melverex.exchange.activity.GestureVerifyActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.SplashActivity;
import com.melverex.exchange.activity.TouchIdSettingActivity;
import com.melverex.exchange.activity.TouchIdVerifyActivity;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.activity.SignUpActivity;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.ui.MenuItemSwitcher;
import com.melverex.exchange.ui.gestureLock.GestureLock;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.toast.SnackbarUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Jobs 3-18: account and security, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTest {
    private static final String API = "https://api.exchange.example/";

    /** Job 3: the Wallet tab asks for sign-in; email and password sign in and the Wallet tab opens. */
    @Test
    public void signInOpensWallet() {
        AppDriver d = new AppDriver();
        // the Guide of a first start: Sign up and Sign in are buttons
        Activity guide = d.launchApp();
        button(guide.findViewById(R.id.tv_create_account));
        neutral(guide.findViewById(R.id.tv_sign_in));
        MainActivity main = d.pastGuide();
        d.signIn();
        assertTrue(AccountMk.getInstance().isLogin());
        TabLayout tabs = main.findViewById(R.id.tab);
        assertEquals(4, tabs.getSelectedTabPosition());
    }

    /** Job 4: sign-up by email: captcha stand-in, the mailed code, and the new account is signed in. */
    @Test
    public void signUpByEmail() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        signUp(d, "new-" + System.nanoTime() + "@exchange.example", "Fresh-Pass-1");
        assertTrue(AccountMk.getInstance().isLogin());
        // the main screen greets the new account with the new user gift: Get it now is a button, and a tap at its centre closes it
        String getIt = d.top().getString(R.string.new_user_gift_get);
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), getIt) != null, 10_000));
        Dialog gift = ShadowDialog.getLatestDialog();
        TextView get = (TextView) find(gift.getWindow().getDecorView(), getIt);
        button(get);
        tapCentre(get);
        assertTrue(AppDriver.until(() -> !gift.isShowing(), 3_000));
    }

    /** Job 7: signing out in Settings ends the server's session and clears the local account. */
    @Test
    public void signOutEndsSession() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        String token = AccountMk.getInstance().getToken();
        assertEquals(1, call("GET", "common/v2/user/profile", token, null).get("code").getAsInt());
        Activity settings = openFromAccount(d, main, R.id.tv_menu_settings);
        button(settings.findViewById(R.id.btn_login_logout));
        tapCentre(settings.findViewById(R.id.btn_login_logout));
        AppDriver.until(() -> !AccountMk.getInstance().isLogin(), 10_000);
        assertFalse(AccountMk.getInstance().isLogin());
        assertNotEquals(1, call("GET", "common/v2/user/profile", token, null).get("code").getAsInt());
    }

    /** Job 7: signed out, the open main screen still hears the public channel: Home shows futures trading going under maintenance. */
    @Test
    public void signedOutHomeStillHearsThePublicChannel() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        Activity settings = openFromAccount(d, main, R.id.tv_menu_settings);
        tapCentre(settings.findViewById(R.id.btn_login_logout));
        assertTrue(AppDriver.until(settings::isFinishing, 10_000));
        AppDriver.run(1_500); // Home's own fetch after the sign-out has been answered
        View bar = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeNativeFragment)
                .findFirst().get().getView().findViewById(R.id.maintain_bar);
        try {
            admin("maintenance", "{\"module\":\"futuresTrading\",\"status\":\"disable\",\"title\":\"Futures trading is under maintenance\"}");
            assertTrue("no maintenance bar", AppDriver.until(() -> bar.isShown()
                    && "Futures trading is under maintenance".equals(((TextView) bar.findViewById(R.id.tv_title)).getText().toString()), 10_000));
        } finally {
            admin("maintenance", "{\"module\":\"futuresTrading\",\"status\":\"enable\"}");
        }
    }

    /** Job 6: forgotten password: the mailed code, a new password; the server then takes the new one. */
    @Test
    public void forgottenPasswordIsReset() throws Exception {
        String email = newUser("First-Pass-1");
        AppDriver d = new AppDriver();
        Activity signIn = openSignIn(d, d.start());
        AppDriver.type(signIn, R.id.et_email, email);
        link(signIn.findViewById(R.id.tv_forget_password));
        tapCentre(signIn.findViewById(R.id.tv_forget_password));
        Activity forget = d.followStarts();
        AppDriver.type(forget, R.id.et_email, email);
        tap(forget.findViewById(R.id.tv_next));
        enterCode(d, email);
        Activity setup = d.followStarts();
        // the screen names the login password; each field has its label over it and its hint
        assertTrue(shows(setup, setup.getString(R.string.pwd_title)) && !shows(setup, setup.getString(R.string.set_up_payment_password)));
        assertTrue(labelOver(setup, R.id.tv_pwd, R.id.et_pwd_1) && labelOver(setup, R.id.tv_pwd_again, R.id.et_pwd2));
        assertEquals(setup.getString(R.string.new_password), String.valueOf(((TextView) setup.findViewById(R.id.et_pwd_1)).getHint()));
        assertEquals(setup.getString(R.string.pwd_again), String.valueOf(((TextView) setup.findViewById(R.id.et_pwd2)).getHint()));
        AppDriver.type(setup, R.id.et_pwd_1, "Second-Pass-2");
        AppDriver.type(setup, R.id.et_pwd2, "Second-Pass-2");
        button(setup.findViewById(R.id.tv_complete));
        tapCentre(setup.findViewById(R.id.tv_complete));
        assertTrue(serverSoon(() -> signInCall(email, "Second-Pass-2").get("code").getAsInt() == 1));
        assertNotEquals(1, signInCall(email, "First-Pass-1").get("code").getAsInt());
    }

    /** Job 11: the security centre's switch opens the key and QR; a real TOTP code and the mailed code bind it. */
    @Test
    public void bindGoogleAuthenticator() throws Exception {
        String email = newUser("Totp-Pass-1");
        AppDriver d = new AppDriver();
        Activity security = securityCentreOf(d, email, "Totp-Pass-1");
        ((MenuItemSwitcher) security.findViewById(R.id.menu_google)).setChecked(true);
        AppDriver.run(300);
        Activity google = d.followStarts();
        TextView key = google.findViewById(R.id.tv_code_key);
        AppDriver.until(() -> key.getText().length() > 0, 10_000);
        link(google.findViewById(R.id.cdb_code));
        tapCentre(google.findViewById(R.id.cdb_code));
        AppDriver.until(() -> lastCode(email) != null && lastScene(email).equals("toggleBind"), 10_000);
        AppDriver.type(google, R.id.et_code, totp(key.getText().toString()));
        AppDriver.type(google, R.id.et_verify2, lastCode(email));
        AppDriver.click(google, R.id.tv_next);
        assertTrue(serverSoon(() -> userInfo().get("enableTOTP").getAsBoolean()));
    }

    /** Job 13: a withdrawal before the fund password is set stops at the trading-safety notice, whose Set up now opens the fund password page; it is set with the mailed code. */
    @Test
    public void setFundPassword() throws Exception {
        String email = newUser("Fund-Pass-1");
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn(email, "Fund-Pass-1");
        ARouter.getInstance().build("/app/activity/walletWithdraw").withString("code", "USDT").navigation(main);
        TextView setUp = dialogWith(R.id.tv_ver_one_setting).findViewById(R.id.tv_ver_one_setting);
        button(setUp);
        tapCentre(setUp);
        Activity reset = d.followStarts();
        // a first fund password: no old one is asked for
        assertTrue(!reset.findViewById(R.id.et_old_pwd).isShown() && !shows(reset, reset.getString(R.string.old_pwd)));
        // the new fund password is typed as hidden digits
        for (int field : new int[] {R.id.et_pass1, R.id.et_pass2}) {
            assertEquals(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                    ((TextView) reset.findViewById(field)).getInputType());
        }
        AppDriver.type(reset, R.id.et_pass1, "802468");
        AppDriver.type(reset, R.id.et_pass2, "802468");
        link(reset.findViewById(R.id.tv_send_code));
        tapCentre(reset.findViewById(R.id.tv_send_code));
        AppDriver.until(() -> lastCode(email) != null && lastScene(email).equals("bind"), 10_000);
        AppDriver.type(reset, R.id.et_vcode, lastCode(email));
        AppDriver.click(reset, R.id.tv_next);
        assertTrue(serverSoon(() -> "set".equals(userInfo().get("fundsHash").getAsString())));
    }

    /** Job 9: the account hub's edit dialog saves a new nickname on the server and shows it. */
    @Test
    public void editNickname() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        Activity account = openAccount(d, main);
        for (int icon : new int[] {R.id.iv_close, R.id.iv_edit, R.id.iv_copy}) assertTrue(((ImageView) account.findViewById(icon)).getDrawable() != null);
        // Live chat and Help centre each draw an outline behind their words
        for (int shape : new int[] {R.id.view_live_chat_bg, R.id.view_help_bg}) {
            View outline = account.findViewById(shape);
            assertTrue(where(outline), onScreen(outline) && outline.getBackground().getCurrent() instanceof android.graphics.drawable.GradientDrawable);
        }
        tap(account.findViewById(R.id.iv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        // the save button and the avatar's camera / album pair read their words
        assertTrue(AppDriver.texts(edit.getWindow().getDecorView()).containsAll(List.of(account.getString(R.string.save),
                account.getString(R.string.taking_pictures), account.getString(R.string.select_from_phone_album))));
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("Trader Jo");
        edit.findViewById(R.id.tv_save).performClick();
        AppDriver.until(() -> "Trader Jo".equals(nickname()), 10_000);
        assertEquals("Trader Jo", nickname());
        assertTrue(AppDriver.until(() -> "Trader Jo".contentEquals(((TextView) account.findViewById(R.id.tv_name)).getText()), 5_000));
        // the hub scrolls down to its last rows: Referral and Tutorials open their pages
        tap(account.findViewById(R.id.tv_menu_referral));
        assertTrue(front(d, FusionWebActivity.class).getIntent().getStringExtra("url").contains("/affiliate/app/"));
        d.top().finish();
        AppDriver.run(300);
        tap(account.findViewById(R.id.tv_menu_guide));
        assertTrue(front(d, FusionWebActivity.class).getIntent().getStringExtra("url").contains("/app/newbie"));
    }

    /** Job 10: the security centre shows the account's bound email, fund password and 2FA state. */
    @Test
    public void securityCentreShowsAccount() {
        AppDriver d = new AppDriver();
        Activity security = securityCentreOf(d, "demo@exchange.example", "Demo-Pass-123");
        List<String> texts = AppDriver.texts(security.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(security.getString(R.string.menu_reset)));
        assertTrue(texts.toString(), texts.contains(security.getString(R.string.fund_password)) && texts.contains(security.getString(R.string.auto_login_setting)));
        assertFalse(((MenuItemSwitcher) security.findViewById(R.id.menu_google)).isChecked());
    }

    /** Job 12: with 2FA on, switching it off asks the authenticator code and the mailed code, and removes it. */
    @Test
    public void removeGoogleAuthenticator() throws Exception {
        String email = newUser("Untotp-Pass-1");
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn(email, "Untotp-Pass-1");
        String key = bindTotp(AccountMk.getInstance().getToken(), email);
        Activity account = openAccount(d, main);
        AppDriver.until(() -> AccountMk.getInstance().getLoginInfo().isEnableTOTP(), 10_000);
        tap(account.findViewById(R.id.tv_menu_security));
        AppDriver.run(300);
        Activity security = d.followStarts();
        MenuItemSwitcher google = security.findViewById(R.id.menu_google);
        assertTrue(google.isChecked());
        google.setChecked(false);
        AppDriver.run(300);
        Activity delete = d.followStarts();
        int sent = outbox(email).size();
        link(delete.findViewById(R.id.tv_send_code));
        tapCentre(delete.findViewById(R.id.tv_send_code));
        AppDriver.until(() -> outbox(email).size() > sent, 10_000);
        AppDriver.type(delete, R.id.et_google, totp(key));
        AppDriver.type(delete, R.id.et_vcode, lastCode(email));
        AppDriver.click(delete, R.id.tv_next);
        assertTrue(serverSoon(() -> !userInfo().get("enableTOTP").getAsBoolean()));
    }

    /** Job 3, second factor: with 2FA on, sign-in asks for the authenticator code; the right one signs in. */
    @Test
    public void signInAsksAuthenticatorCode() throws Exception {
        String email = newUser("Twofa-Pass-1");
        String key = bindTotp(signInCall(email, "Twofa-Pass-1").getAsJsonObject("data").get("token").getAsString(), email);
        AppDriver d = new AppDriver();
        Activity signIn = openSignIn(d, d.start());
        checkPhoneField(signIn);
        AppDriver.type(signIn, R.id.et_email, email);
        AppDriver.type(signIn, R.id.et_pwd, "Twofa-Pass-1");
        button(signIn.findViewById(R.id.tv_next));
        tapCentre(signIn.findViewById(R.id.tv_next));
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        assertFalse(AccountMk.getInstance().isLogin());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText(totp(key));
        AppDriver.until(signIn::isFinishing, 10_000);
        assertTrue(AccountMk.getInstance().isLogin());
    }

    /** Job 5: the company invitation screen lets only the code whose hash it was given through to sign-up. */
    @Test
    public void invitationCodeOpensSignUp() throws Exception {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        String hash = new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                .digest("ACME-2024".getBytes(java.nio.charset.StandardCharsets.UTF_8))).toString(16);
        ARouter.getInstance().build("/activity/invitation").withString("codeHash", String.format("%32s", hash).replace(' ', '0')).navigation(main);
        AppDriver.run(500);
        Activity invitation = d.followStarts();
        // the code field has its label and hint, and the back button its picture
        assertTrue(shows(invitation, invitation.getString(R.string.invitation_code)));
        assertEquals(invitation.getString(R.string.invitation_code_hint), String.valueOf(((TextView) invitation.findViewById(R.id.et_code)).getHint()));
        assertTrue(((ImageView) invitation.findViewById(R.id.bound_view_1)).getDrawable() != null);
        AppDriver.type(invitation, R.id.et_code, "ACME-2023");
        tap(invitation.findViewById(R.id.tv_complete));
        assertEquals(null, d.followStarts());
        AppDriver.type(invitation, R.id.et_code, "ACME-2024");
        tap(invitation.findViewById(R.id.tv_complete));
        assertTrue(d.followStarts() instanceof SignUpActivity);
    }

    /** Job 14: an email account binds a mobile number: its texted code and the account's mailed code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn, so that the form has the height a person sees
    public void bindMobileNumber() throws Exception {
        String email = newUser("Bind-Pass-1");
        String mobile = String.valueOf(5_000_000 + System.nanoTime() % 999_999);
        AppDriver d = new AppDriver();
        Activity security = securityCentreOf(d, email, "Bind-Pass-1");
        AppDriver.click(security, R.id.menu_mobile);
        Activity bind = d.followStarts();
        AppDriver.type(bind, R.id.et_account, mobile);
        link(bind.findViewById(R.id.tv_send_code));
        tapCentre(bind.findViewById(R.id.tv_send_code));
        AppDriver.until(() -> lastCode(mobile) != null, 10_000);
        AppDriver.type(bind, R.id.et_vcode, lastCode(mobile));
        tapCentre(bind.findViewById(R.id.cdb_verify2_send_code));
        AppDriver.until(() -> lastScene(email).equals("verifyBind"), 10_000);
        AppDriver.type(bind, R.id.et_verify2_vcode, lastCode(email));
        // A warning bar of the socket's is up when the answer comes (the main looper waits for it here) and the socket's next
        // one, posted from its own thread, comes just behind it: the success bar still shows and then closes the screen.
        SnackbarUtils.showWarningSnackbar(bind.getString(R.string.check_network));
        AppDriver.run(500);
        bind.findViewById(R.id.tv_next).performClick();
        for (int i = 0; i < 100 && !userInfo().get("mobile").toString().contains(mobile); i++) Thread.sleep(100);
        Thread.sleep(500);
        Thread socket = new Thread(() -> SnackbarUtils.showWarningSnackbar(bind.getString(R.string.socket_reconnect_tip)));
        socket.start();
        socket.join();
        assertTrue(AppDriver.until(() -> shows(bind, bind.getString(R.string.bind_successfully)), 5_000));
        assertTrue(AppDriver.until(bind::isFinishing, 10_000));
        assertEquals(mobile, userInfo().get("mobile").getAsString());
    }

    /** Job 15: security centre -> app lock -> gesture: the pattern drawn twice becomes the app lock. */
    @Test
    public void setGestureLock() {
        setGesture(new AppDriver());
        assertEquals(SecureUtil.MODE_GESTURE, SecureUtil.getSecureMode());
    }

    /** Job 16: with a gesture lock the next start asks for it; a wrong pattern is refused, the right one opens the app. */
    @Test
    public void gestureUnlocksAtStart() {
        setGesture(new AppDriver());
        AppDriver again = new AppDriver();
        Activity splash = again.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(AppDriver.until(() -> again.followStarts() instanceof GestureVerifyActivity || again.top() instanceof GestureVerifyActivity, 20_000));
        Activity verify = again.top();
        assertTrue(shows(verify, verify.getString(R.string.verify_login)) && shows(verify, verify.getString(R.string.switch_account)));
        waysOut(verify);
        draw(verify, 0, 3, 6, 7);
        assertFalse(verify.isFinishing());
        draw(verify, PATTERN);
        assertTrue(verify.isFinishing());
        AppDriver.returnResult(verify, splash);
        assertTrue(AppDriver.until(() -> again.followStarts() instanceof MainActivity || again.top() instanceof MainActivity, 20_000));
    }

    /**
     * Jobs 15 and 16, fingerprint: with a finger enrolled, app lock -> fingerprint opens its set-up screen (its close button
     * shown, its animation played); the finger recognised there becomes the app lock; the next start asks for the finger
     * (the lock offers no close button); the finger recognised opens the app.
     */
    @Test
    public void fingerprintLocksAndUnlocksAtStart() {
        setFingerprint(new AppDriver());
        assertEquals(SecureUtil.MODE_TOUCH_ID, SecureUtil.getSecureMode());
        AppDriver again = new AppDriver();
        Activity splash = again.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(AppDriver.until(() -> again.followStarts() instanceof TouchIdVerifyActivity || again.top() instanceof TouchIdVerifyActivity, 20_000));
        Activity verify = again.top();
        assertTrue(played(verify) && !verify.findViewById(R.id.iv_close).isShown());
        waysOut(verify);
        finger().authenticationSucceeds();
        assertTrue(AppDriver.until(verify::isFinishing, 5_000));
        AppDriver.returnResult(verify, splash);
        assertTrue(AppDriver.until(() -> again.followStarts() instanceof MainActivity || again.top() instanceof MainActivity, 20_000));
    }

    /**
     * Job 16, a wrong login password at a lock page: each brings the retry dialog with the tries left, whose button opens the
     * password dialog again; the last of the server's five tries brings the signed-out dialog, whose button signs out (the
     * server then refuses the token).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void wrongLoginPasswordAtUnlock() throws Exception {
        setGesture(new AppDriver());
        String token = AccountMk.getInstance().getToken();
        AppDriver again = new AppDriver();
        again.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(AppDriver.until(() -> again.followStarts() instanceof GestureVerifyActivity || again.top() instanceof GestureVerifyActivity, 20_000));
        Activity verify = again.top();
        tapCentre(verify.findViewById(R.id.tv_verify_login));
        for (int left = 4; left >= 0; left--) {
            Dialog password = dialogWith(R.id.et_pwd_1);
            ((TextView) password.findViewById(R.id.et_pwd_1)).setText("Wrong-Pass-9");
            tapCentre(password.findViewById(R.id.tv_confirm));
            if (left == 0) break;
            Dialog retry = dialogWith(R.id.tv_title_dialog);
            TextView words = retry.findViewById(R.id.tv_title_dialog), button = retry.findViewById(R.id.tv_confirm);
            assertTrue(words.getText() + "", words.getText().toString().contains(left + (left == 1 ? " try" : " tries") + " left") && readable(words));
            button(button);
            // a person reads the words first (the password dialog does not open twice within half a second)
            AppDriver.until(() -> false, 600);
            tapCentre(button);
        }
        Dialog out = dialogWith(R.id.bound_view_2);
        TextView words = out.findViewById(R.id.tv_title_dialog), button = out.findViewById(R.id.bound_view_2);
        assertTrue(words.getText() + "", words.getText().toString().contains("signed out") && readable(words));
        button(button);
        tapCentre(button);
        assertTrue(AppDriver.until(verify::isFinishing, 5_000));
        assertFalse(AccountMk.getInstance().isLogin());
        assertEquals(401, call("GET", "common/v2/user/profile", token, null).get("code").getAsInt());
    }

    /**
     * Job 8: a token close to its end is renewed at the next start (the main screen's resume): a later expiry from the
     * server, the same token still signed in; one whose lifetime has run out is dropped at the next start: signed out.
     */
    @Test
    public void tokenIsRenewedAtStartAndDroppedOnceExpired() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        d.signIn();
        assertTrue(AccountMk.getInstance().getTokenExpired() > System.currentTimeMillis() / 1000);
        String token = AccountMk.getInstance().getToken();
        long soon = System.currentTimeMillis() / 1000 + 60;
        AccountMk.getInstance().setTokenExpiredTime(soon);
        new AppDriver().start();
        assertTrue(AppDriver.until(() -> AccountMk.getInstance().getTokenExpired() > soon + 3600, 10_000));
        assertTrue(AccountMk.getInstance().isLogin());
        assertEquals(1, call("GET", "common/v2/user/profile", AccountMk.getInstance().getToken(), null).get("code").getAsInt());
        assertEquals(token, AccountMk.getInstance().getToken());
        AccountMk.getInstance().setTokenExpiredTime(System.currentTimeMillis() / 1000 - 1);
        new AppDriver().start();
        assertFalse(AccountMk.getInstance().isLogin());
    }

    /** Job 17: the password check screen (its route) refuses a wrong password and answers OK for the right one. */
    @Test
    public void verifyLoginPassword() {
        AppDriver d = new AppDriver();
        MainActivity main = d.start();
        d.signIn();
        ARouter.getInstance().build("/activity/verifyPassword").navigation(main, 7);
        AppDriver.run(500);
        Activity verify = d.followStarts();
        assertTrue(shows(verify, verify.getString(R.string.verify_login_password)) && shows(verify, verify.getString(R.string.confirm)));
        AppDriver.type(verify, R.id.et_pwd_1, "Wrong-Pass-9");
        AppDriver.click(verify, R.id.tv_complete);
        AppDriver.run(1000);
        assertFalse(verify.isFinishing());
        AppDriver.type(verify, R.id.et_pwd_1, "Demo-Pass-123");
        AppDriver.click(verify, R.id.tv_complete);
        assertTrue(AppDriver.until(verify::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(verify).getResultCode());
    }

    // ------------------------------------------------------------------ helpers

    private static final int[] PATTERN = {0, 1, 2, 5, 8};

    /** The start, the demo user's sign-in, security centre -> app lock -> gesture, the pattern drawn twice; back at the app-lock screen. */
    private static void setGesture(AppDriver d) {
        Activity security = securityCentreOf(d, "demo@exchange.example", "Demo-Pass-123");
        AppDriver.click(security, R.id.menu_auto_login);
        Activity lockModes = front(d, AutoLoginSettingActivity.class);
        assertTrue(shows(lockModes, lockModes.getString(R.string.secure_mode_not_verify)) && shows(lockModes, lockModes.getString(R.string.secure_mode_gesture)));
        AppDriver.click(lockModes, R.id.ll_gesture);
        Activity gesture = front(d, GestureSettingActivity.class);
        draw(gesture, PATTERN);
        AppDriver.run(1000);
        draw(gesture, PATTERN);
    }

    /** The device's fingerprint sensor. */
    private static ShadowFingerprintManager finger() {
        return org.robolectric.shadow.api.Shadow.extract(AppDriver.app().getSystemService(FingerprintManager.class));
    }

    /** Whether the screen's fingerprint animation has its picture and plays (or has played). */
    private static boolean played(Activity a) {
        LottieAnimationView touch = a.findViewById(R.id.iv_touch);
        return AppDriver.until(() -> touch.getComposition() != null && (touch.isAnimating() || touch.getProgress() > 0), 5_000);
    }

    /** A device with an enrolled finger; the demo user's security centre -> app lock -> fingerprint, the finger recognised. */
    private static void setFingerprint(AppDriver d) {
        finger().setIsHardwareDetected(true);
        finger().setDefaultFingerprints(1);
        Activity security = securityCentreOf(d, "demo@exchange.example", "Demo-Pass-123");
        AppDriver.click(security, R.id.menu_auto_login);
        Activity lockModes = d.followStarts();
        tap(lockModes.findViewById(R.id.ll_touch));
        Activity touch = front(d, TouchIdSettingActivity.class);
        ImageView close = touch.findViewById(R.id.iv_close);
        assertTrue(close.getDrawable() != null && onScreen(close) && played(touch));
        // it says what to do: its title, then the tip to touch the sensor
        assertTrue(shows(touch, touch.getString(R.string.secure_mode_touch_id)) && onScreen(touch.findViewById(R.id.tv_tip))
                && touch.getString(R.string.touch_id_tip).contentEquals(((TextView) touch.findViewById(R.id.tv_tip)).getText()));
        finger().authenticationSucceeds();
        assertTrue(AppDriver.until(touch::isFinishing, 5_000));
        AppDriver.returnResult(touch, lockModes);
    }

    /** Draws a pattern over the screen's gesture lock (points 0-8, row by row), as a finger would. */
    private static void draw(Activity activity, int... points) {
        GestureLock lock = activity.findViewById(R.id.gesture_lock);
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < points.length; i++) {
            View point = lock.getChildAt(points[i]);
            x = point.getLeft() + point.getWidth() / 2f;
            y = point.getTop() + point.getHeight() / 2f;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.run(500);
    }

    /** A lock page's two ways out stand under its picture as buttons; the login password's opens its dialog, whose Cancel closes it. */
    private static void waysOut(Activity verify) {
        neutral(verify.findViewById(R.id.tv_switch_account));
        neutral(verify.findViewById(R.id.tv_verify_login));
        tapCentre(verify.findViewById(R.id.tv_verify_login));
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
    }

    /** The start, this user's sign-in, then the security centre from the account hub. */
    private static Activity securityCentreOf(AppDriver d, String email, String password) {
        MainActivity main = d.start();
        d.signIn(email, password);
        return openFromAccount(d, main, R.id.tv_menu_security);
    }

    /** Home avatar -> account hub, then the menu entry with this id; returns the screen it opens. */
    private static Activity openFromAccount(AppDriver d, MainActivity main, int menuId) {
        Activity account = openAccount(d, main);
        tap(account.findViewById(menuId));
        AppDriver.run(300);
        return d.followStarts();
    }

    /** Home tab, then its avatar (a picture in the header): the account hub. */
    private static Activity openAccount(AppDriver d, MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        AppDriver.run(300);
        ImageView avatar = main.findViewById(R.id.iv_avatar);
        assertTrue(avatar.getDrawable() != null);
        tap(avatar);
        Activity account = d.followStarts();
        // an unverified user's first visit: the identity guide over the hub, closed as a person does
        AppDriver.run(300);
        View guide = account.getWindow().getDecorView().findViewById(R.id.btn_close);
        if (guide != null && guide.isShown()) tap(guide);
        return account;
    }

    /** The Wallet tab, signed out: the sign-in screen it opens. */
    private static Activity openSignIn(AppDriver d, MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        AppDriver.run(300);
        return d.followStarts();
    }

    /** Signs a new user up by email from the sign-in screen's "Sign up"; returns when signed in. */
    private static void signUp(AppDriver d, String email, String password) throws Exception {
        MainActivity main = (MainActivity) d.top();
        Activity signIn = openSignIn(d, main);
        AppDriver.click(signIn, R.id.tv_right);
        Activity signUp = d.followStarts();
        assertTrue(String.valueOf(signUp), signUp instanceof SignUpActivity);
        checkPhoneField(signUp);
        AppDriver.type(signUp, R.id.et_email, email);
        // the password's rules show while its field has the focus
        signUp.findViewById(R.id.et_pwd).requestFocus();
        AppDriver.type(signUp, R.id.et_pwd, password);
        assertTrue(shows(signUp, signUp.getString(R.string.password_item_length)));
        // the referral field opened too: Continue stays in reach
        tap(signUp.findViewById(R.id.bound_view_15));
        assertTrue(signUp.findViewById(R.id.et_invite_code).isShown());
        if (!((android.widget.CompoundButton) signUp.findViewById(R.id.cb_agree)).isChecked()) tap(signUp.findViewById(R.id.cb_agree));
        tap(signUp.findViewById(R.id.tv_next));
        // the code dialog's Send code counts down and then reads blue again, ready to send anew
        TextView send = dialogWith(R.id.tv_tab_cdb0).findViewById(R.id.tv_tab_cdb0);
        assertTrue(AppDriver.until(send::isEnabled, 40_000));
        link(send);
        enterCode(d, email);
        AppDriver.until(signIn::isFinishing, 10_000);
        AppDriver.returnResult(signIn, main);
        d.followStarts();
    }

    /** The Phone tab of a sign-in or sign-up screen: its number field says what it takes and asks for a phone number; then back to Email. */
    private static void checkPhoneField(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        tap(tabs.getTabAt(1).view);
        TextView mobile = screen.findViewById(R.id.et_mobile);
        assertTrue(where(mobile), onScreen(mobile));
        assertEquals(screen.getString(R.string.phone_number_camel), String.valueOf(mobile.getHint()));
        assertEquals(android.text.InputType.TYPE_CLASS_PHONE, mobile.getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        tap(tabs.getTabAt(0).view);
    }

    /** Whether the label stands right over the field: on screen, its foot at or above the field's top. */
    private static boolean labelOver(Activity a, int label, int field) {
        View l = a.findViewById(label), f = a.findViewById(field);
        int[] at = new int[2], fieldAt = new int[2];
        l.getLocationInWindow(at);
        f.getLocationInWindow(fieldAt);
        return onScreen(l) && onScreen(f) && at[1] + l.getHeight() <= fieldAt[1];
    }

    /** Waits for the code sent to this address and types it into the code dialog. */
    private static void enterCode(AppDriver d, String to) throws Exception {
        String[] code = new String[1];
        AppDriver.until(() -> (code[0] = lastCode(to)) != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null, 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || code[0] == null || dialog.findViewById(R.id.et_code) == null) {
            throw new AssertionError("no code dialog (code " + code[0] + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + "): " + AppDriver.texts(d.top().getWindow().getDecorView()));
        }
        ((TextView) dialog.findViewById(R.id.et_code)).setText(code[0]);
        AppDriver.run(1000);
    }

    /** The last code the server "sent" to this address or number (its outbox), or null. */
    static String lastCode(String to) {
        JsonArray mails = outbox(to);
        return mails.size() == 0 ? null : mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** Makes a new email account on the server through its own endpoints (code from the outbox). */
    static String newUser(String password) throws Exception {
        String email = "u" + System.nanoTime() + "@exchange.example";
        call("GET", "common/v2/sendVCode?checkVerifyMethod=email&scene=signUp&loginId=" + email, null, null);
        JsonObject body = new JsonObject();
        body.addProperty("loginId", email);
        body.addProperty("password", EncryptManager.encryptRsa(password));
        body.addProperty("vCode", lastCode(email));
        assertEquals(1, call("POST", "common/v2/user/signUp", null, body).get("code").getAsInt());
        return email;
    }

    /** A call to the server (with this token, when not null): its envelope as JSON. */
    static JsonObject call(String method, String path, String token, JsonObject body) throws Exception {
        Request.Builder b = new Request.Builder().url(API + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Whether the server holds what the app sent within ten seconds (its request may still be on its way). */
    static boolean serverSoon(java.util.concurrent.Callable<Boolean> holds) {
        return AppDriver.until(() -> {
            try {
                return holds.call();
            } catch (Exception e) {
                return false;
            }
        }, 10_000);
    }

    /** The signed-in user as the server's profile holds it. */
    static JsonObject userInfo() throws Exception {
        return call("GET", "common/v2/user/profile", AccountMk.getInstance().getToken(), null).getAsJsonObject("data").getAsJsonObject("userInfo");
    }

    /** The scene of the last code sent to this address. */
    static String lastScene(String to) {
        JsonArray mails = outbox(to);
        return mails.size() == 0 ? "" : mails.get(mails.size() - 1).getAsJsonObject().get("scene").getAsString();
    }

    static JsonArray outbox(String to) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(API + "__standin/outbox?to=" + to).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The demo user's nickname as the server holds it. */
    static String nickname() {
        try {
            return signInCall("demo@exchange.example", "Demo-Pass-123").getAsJsonObject("data").getAsJsonObject("userInfo").get("nickname").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Binds an authenticator to the signed-in account through the server's endpoints; returns its key. */
    static String bindTotp(String token, String email) throws Exception {
        String key = call("GET", "common/v2/user/totp", token, null).getAsJsonObject("data").get("totpKey").getAsString();
        call("GET", "common/v2/user/sendVCode?checkVerifyMethod=email&scene=toggleBind", token, null);
        JsonObject body = new JsonObject();
        body.addProperty("vCode", totp(key));
        body.addProperty("emailVCode", lastCode(email));
        assertEquals(1, call("POST", "common/v2/user/totp", token, body).get("code").getAsInt());
        return key;
    }

    /** Signs in on the server directly (to check which password it holds). */
    static JsonObject signInCall(String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginId", email);
        body.addProperty("password", EncryptManager.encryptRsa(password));
        return call("POST", "common/v2/signIn", null, body);
    }

    /** The current code of an authenticator app holding this (base32) key: RFC 6238, SHA-1, 30 s, 6 digits. */
    static String totp(String key) throws Exception {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : key.trim().toUpperCase().replace("=", "").toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                bytes.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(bytes.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
        int o = h[h.length - 1] & 0xf;
        int n = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1_000_000;
        return String.format("%06d", n);
    }

}
