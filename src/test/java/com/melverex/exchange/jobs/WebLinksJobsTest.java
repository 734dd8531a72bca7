package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.AboutActivity;
import com.melverex.exchange.activity.ContactUsActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.HelpCenterActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MaintainWebActivity;
import com.melverex.exchange.activity.ReactNativeActivity;
import com.melverex.exchange.activity.ScanActivity;
import com.melverex.exchange.activity.SettingsActivity;
import com.melverex.exchange.activity.SignInActivity;
import com.melverex.exchange.activity.SignInAuthorizationActivity;
import com.melverex.exchange.activity.SpotTradeFragment;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.flutter.LiteFlutterActivity;
import com.melverex.exchangern.RNActivity;
import com.melverex.exchangern.RNBridge;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs 78-82: the in-app web page and its JS bridge, the maintenance page, a React Native module and
 * the lite Flutter app through their engine stand-ins, and the deep links; jobs 83 and 18: QR codes
 * scanned by the camera or read from a picture (a web login, a withdrawal address); job 85: the
 * IP restriction and a feature flag; job 86: the shared picker, toast, progress and result dialog
 * through a transfer; job 87: what analytics, crash reporting and support chat receive; reached from
 * the start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinksJobsTest extends JobsTest {

    private final AppDriver d = new AppDriver();

    /**
     * Each test method gets a new app in the same JVM, but two process-wide holders keep the first
     * app's context: ARouter's (for navigation without a context) and the maintenance observer's.
     * They are pointed at this test's app, as a fresh process would have them.
     */
    @Before
    public void freshProcessHolders() throws Exception {
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, AppDriver.app());
        Field observer = Class.forName("com.melverex.exchange.utils.RequestManager").getDeclaredField("maintainObserver");
        observer.setAccessible(true);
        Field context = Class.forName("com.melverex.exchange.base.BaseObserverK").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(observer.get(null), AppDriver.app());
    }

    /** The page the activity's web view loaded (by URL, or fetched first and loaded as data with the URL as base). */
    private static String loaded(Activity a) {
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view));
        if (web.getLastLoadedUrl() != null) return web.getLastLoadedUrl();
        return web.getLastLoadDataWithBaseURL() == null ? "" : web.getLastLoadDataWithBaseURL().baseUrl;
    }

    /** What the page does: _dsbridge.call("AAX_BRIDGE.method", {data, _dscbstub}); returns what the app ran in the page. */
    private static String pageCalls(FusionWebActivity web, String method, String data) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "AAX_BRIDGE." + method, "{\"data\":" + data + ",\"_dscbstub\":\"cb1\"}");
        AppDriver.run(300);
        return shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
    }

    @Test
    public void job78_webPageBridgeAnswersThePageWithTheSignedInUser() throws Exception {
        d.start();
        d.signIn();
        d.open("aax://webview?url=https://www.exchange.example/en/vip");
        FusionWebActivity web = front(d, FusionWebActivity.class);
        assertTrue(AppDriver.until(() -> loaded(web).startsWith("https://www.exchange.example/en/vip"), 5_000));
        // a secure page loads no plain-http script or resource
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((android.webkit.WebView) web.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        // its title bar's back, and none of the actions nor the console a page without them has
        assertTrue(onScreen(web.findViewById(R.id.iv_back)) && !shows(web, web.getString(R.string.download_as_image))
                && !shows(web, web.getString(R.string.live_chat)) && !shows(web, web.getString(R.string.console_debug)));
        String answer = pageCalls(web, "getMeInfo", "{}");
        assertTrue(answer, answer.startsWith("window.cb1&&window.cb1("));
        assertTrue(answer, answer.contains(AccountMk.getInstance().getLoginInfo().getEmail()));
        // the button the page adds to the title bar is a text button; tapped at its centre, the page hears it
        pageCalls(web, "addRightButton", "{\"title\":\"Rules\"}");
        TextView rules = web.findViewById(R.id.tv_right_button);
        assertEquals("Rules", rules.getText().toString());
        link(rules);
        tapCentre(rules);
        String heard = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
        assertTrue(heard, heard.startsWith("window.cb1&&window.cb1(") && heard.contains("\"complete\":false"));
        // a page that asks for no title bar (layout=0) shows neither back nor title
        web.finish();
        d.open("aax://webview?layout=0&url=https://www.exchange.example/en/fees");
        FusionWebActivity bare = front(d, FusionWebActivity.class);
        assertTrue(!bare.findViewById(R.id.iv_back).isShown() && !bare.findViewById(R.id.tv_title).isShown());
        // the help centre's network check page: Download as image and Live chat side by side at its foot; Live chat opens support chat
        bare.finish();
        d.open("aax://help");
        tap(front(d, HelpCenterActivity.class).findViewById(R.id.tv_menu_network_check));
        FusionWebActivity check = front(d, FusionWebActivity.class);
        TextView download = check.findViewById(R.id.tv_action_one), chat = check.findViewById(R.id.tv_action_two);
        neutral(download);
        button(chat);
        beside(download, chat);
        assertTrue(!received("Intercom", "displayMessenger"));
        tapCentre(chat);
        assertTrue(received("Intercom", "displayMessenger"));
    }

    @Test
    public void job79_maintenanceOpensTheMaintenancePageThatBackCannotLeave() throws Exception {
        d.start();
        try {
            admin("maintenance", "{\"on\":\"true\"}");
            MaintainWebActivity page = front(d, MaintainWebActivity.class);
            assertTrue(AppDriver.until(() -> loaded(page).contains("res/docs/maintain_"), 5_000));
            assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_back).getVisibility());
            assertTrue(!shows(page, page.getString(R.string.console_debug)) && !shows(page, page.getString(R.string.download_as_image)));
        } finally {
            admin("maintenance", "{\"on\":\"false\"}");
        }
    }

    /** The Spot page's maintenance panel, once the Trade tab has made the page, or null. */
    private static View spotPanel(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof SpotTradeFragment && f.getView() != null) return f.getView().findViewById(R.id.maintain_bar);
            View inner = spotPanel(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so that the panel's words are checked whole
    public void job79_spotUnderMaintenanceShowsItsPanelOnTheSpotPageUntilSpotIsBack() throws Exception {
        MainActivity main = d.start();
        TabLayout tabs = main.findViewById(R.id.tab); // the Trade tab's page has a tab bar of that id too
        tabs.getTabAt(2).select();
        View[] panel = new View[1];
        assertTrue("no Spot page", AppDriver.until(() -> (panel[0] = spotPanel(main.getSupportFragmentManager())) != null, 10_000));
        try {
            // three changes in a row, each seen without a refresh: the admin side sets spot trading off; the server tells
            // the app, which asks again and shows the panel
            admin("maintenance", "{\"module\":\"spotTrading\",\"status\":\"disable\",\"title\":\"Spot trading is under maintenance\","
                    + "\"context\":\"Orders are kept\",\"link\":\"https://www.exchange.example/en/maintenance\"}");
            assertTrue("no maintenance panel", AppDriver.until(() -> panel[0].isShown(), 10_000));
            TextView title = panel[0].findViewById(R.id.tv_maintenance_title), detail = panel[0].findViewById(R.id.btn_detail);
            assertEquals("Spot trading is under maintenance", title.getText().toString());
            assertEquals("Orders are kept", ((TextView) panel[0].findViewById(R.id.tv_content)).getText().toString());
            assertTrue(where(title), onScreen(title) && readable(title));
            button(detail);
            tapCentre(detail);
            FusionWebActivity web = front(d, FusionWebActivity.class);
            assertTrue(AppDriver.until(() -> loaded(web).startsWith("https://www.exchange.example/en/maintenance"), 5_000));
            web.finish();
            AppDriver.run(300);
            admin("maintenance", "{\"module\":\"spotTrading\",\"status\":\"enable\"}");
            assertTrue("the panel stays", AppDriver.until(() -> !panel[0].isShown(), 10_000));
            // then futures trading off: the Home tab's bar shows it, its arrow at the end of the title's row
            admin("maintenance", "{\"module\":\"futuresTrading\",\"status\":\"disable\",\"title\":\"Futures trading is under maintenance\"}");
            tabs.getTabAt(0).select();
            View bar = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeNativeFragment)
                    .findFirst().get().getView().findViewById(R.id.maintain_bar);
            TextView barTitle = bar.findViewById(R.id.tv_title);
            assertTrue("no maintenance bar", AppDriver.until(() -> bar.isShown()
                    && "Futures trading is under maintenance".equals(barTitle.getText().toString()), 10_000));
            View arrow = bar.findViewById(R.id.iv_next);
            assertTrue(where(arrow), onScreen(arrow));
            beside(barTitle, arrow);
            int[] b = new int[2], a = new int[2];
            bar.getLocationInWindow(b);
            arrow.getLocationInWindow(a);
            assertTrue(where(arrow) + " / " + where(bar), b[0] + bar.getWidth() - (a[0] + arrow.getWidth()) <= 8 * bar.getResources().getDisplayMetrics().density);
        } finally {
            admin("maintenance", "{\"module\":\"spotTrading\",\"status\":\"enable\"}");
            admin("maintenance", "{\"module\":\"futuresTrading\",\"status\":\"enable\"}");
        }
    }

    /** What JS does through the engine stand-in: RNBridge.callMethod(method, param, callback); returns the answers. */
    private static List<Object> jsCalls(String method, Map<String, Object> param, List<Object> answers) throws Exception {
        Field f = RNActivity.class.getDeclaredField("mReactInstanceManager");
        f.setAccessible(true);
        RNBridge bridge = ((ReactInstanceManager) f.get(null)).getCurrentReactContext().getNativeModule(RNBridge.class);
        bridge.callMethod(method, new ReadableMap(param), args -> answers.add(args[0]));
        AppDriver.run(300);
        return answers;
    }

    @Test
    public void job80_reactNativeModuleCallsTheAppAndHearsItsEvents() throws Exception {
        d.start();
        d.open("aax://rnBridge?moduleName=Saving&routeName=home");
        ReactNativeActivity rn = front(d, ReactNativeActivity.class);
        assertEquals("Saving", rn.getIntent().getStringExtra("moduleName"));
        List<Object> info = jsCalls("getAppInfo", new HashMap<>(), new ArrayList<>());
        assertTrue(String.valueOf(info), String.valueOf(info).contains("3.3.7"));
        // A save without a picture is refused, and JS is told so.
        assertEquals("false", ((ReadableMap) jsCalls("saveImage", new HashMap<>(), new ArrayList<>()).get(0)).getString("result"));
        // JS listens for settings changes, then asks the app to sign the user in.
        Map<String, Object> listen = new HashMap<>();
        listen.put("name", "settingsChanged");
        listen.put("id", "saving-1");
        List<Object> events = jsCalls("onEvent", listen, new ArrayList<>());
        jsCalls("login", new HashMap<>(), new ArrayList<>());
        SignInActivity signIn = front(d, SignInActivity.class);
        signInAsDemo(signIn, "Demo-Pass-123");
        assertTrue(AppDriver.until(() -> !events.isEmpty(), 20_000));
        assertTrue(String.valueOf(events), String.valueOf(events).contains(AccountMk.getInstance().getToken()));
    }

    /** The demo user's email and this password typed into the sign-in screen, then Next. */
    private static void signInAsDemo(SignInActivity signIn, String password) {
        AppDriver.type(signIn, R.id.et_email, "demo@exchange.example");
        AppDriver.type(signIn, R.id.et_pwd, password);
        AppDriver.click(signIn, R.id.tv_next);
    }

    @Test
    public void job81_liteFlutterAppOpensAndItsChannelsCarryMessagesBothWays() throws Exception {
        d.start();
        d.open("aax://flutterBridge?isForceOpen=true&moduleName=liteModule");
        LiteFlutterActivity lite = front(d, LiteFlutterActivity.class);
        assertEquals(1, AppMk.getInstance().getUserVersion());
        // Dart's side of the message centre channel, on every engine the app made.
        List<MethodCall> toDart = new ArrayList<>();
        List<FlutterEngine> engines = new ArrayList<>();
        engines.add(lite.provideFlutterEngine(lite));
        if (FlutterEngineCache.getInstance().get("flutter_engine") != null) engines.add(FlutterEngineCache.getInstance().get("flutter_engine"));
        for (FlutterEngine e : engines) {
            e.getDartExecutor().setDartMethodCallHandler("aax_message_center_method_channel", (call, result) -> toDart.add(call));
        }
        // Dart asks for the app's info.
        assertTrue(dartCalls(lite, "getAppInfo", null).contains("\"version\":\"3.3.7\""));
        // A lite page opens a native screen through the app's links.
        dartCalls(lite, "pushView", "{\"url\":\"aax://settings\"}");
        front(d, SettingsActivity.class);
        // A link to another lite module, while lite is the user's version, goes back to Dart's router.
        dartCalls(lite, "pushView", "{\"url\":\"aax://flutterBridge?moduleName=assets\"}");
        assertEquals(1, toDart.size());
        assertEquals("pushView", toDart.get(0).method);
        assertTrue(String.valueOf(toDart.get(0).arguments).contains("aax://flutterBridge?moduleName=assets"));
    }

    /** What Dart does through the engine stand-in: a call on the message centre's method channel; returns the answer. */
    private static String dartCalls(LiteFlutterActivity lite, String method, Object arguments) {
        Object[] answer = new Object[1];
        lite.provideFlutterEngine(lite).getDartExecutor().invokeNativeMethod("aax_message_center_method_channel",
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }
                    public void error(String code, String message, Object details) { answer[0] = "error " + code; }
                    public void notImplemented() { answer[0] = "not implemented"; }
                });
        AppDriver.run(300);
        return String.valueOf(answer[0]);
    }

    @Test
    public void job82_deepLinksOpenTheirScreens() throws Exception {
        d.start();
        Map<String, Class<? extends Activity>> links = new LinkedHashMap<>();
        links.put("aax://settings", SettingsActivity.class);
        links.put("aax://help", HelpCenterActivity.class);
        links.put("aax://about", AboutActivity.class);
        links.put("aax://followUs", ContactUsActivity.class);
        links.put("aax://login", SignInActivity.class);
        links.put("aax://webview?url=https://www.exchange.example/en/fees", FusionWebActivity.class);
        links.put("https://www.exchange.example/en/announcements", FusionWebActivity.class);
        links.put("aax://orderHistories", SignInActivity.class); // the orders ask a signed-out user to sign in
        links.put("https://deeplink.exchange.example/account", SignInActivity.class);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Class<? extends Activity>> link : links.entrySet()) {
            d.open(link.getKey());
            AppDriver.until(() -> {
                d.followStarts();
                return link.getValue().isInstance(d.top());
            }, 10_000);
            Activity opened = d.top();
            if (!link.getValue().isInstance(opened)) wrong.add(link.getKey() + " opened " + opened);
            else opened.finish();
            AppDriver.run(200);
        }
        assertTrue(String.valueOf(wrong), wrong.isEmpty());
    }

    // ------------------------------------------------------------------ QR codes (jobs 83, 18)

    /** The camera the scanner opened (the device: Robolectric's camera), or null before it opens. */
    private static Camera camera(ScanActivity scan) {
        try {
            Field f = QRCodeView.class.getDeclaredField("mCamera");
            f.setAccessible(true);
            return (Camera) f.get(scan.findViewById(R.id.zxingview));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The QR code of a text, as zxing draws it (with its quiet zone), side x side pixels. */
    private static BitMatrix qr(String text, int side) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the camera sees held over a QR code on a screen: an NV21 preview frame with the code in its middle. */
    private static byte[] cameraFrame(Camera camera, String text) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        byte[] frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, 0, w * h, (byte) 0xE0);
        Arrays.fill(frame, w * h, frame.length, (byte) 0x80);
        BitMatrix code = qr(text, Math.min(w, h) * 2 / 3);
        int left = (w - code.getWidth()) / 2, top = (h - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(top + y) * w + left + x] = (byte) 0x10;
            }
        }
        return frame;
    }

    /**
     * Hands the scanner a camera frame of the QR code of this text if it has asked for one: as on a
     * device, the one-shot preview callback gets a single frame, and the scanner asks again once it
     * has read that one (Robolectric's camera keeps the callback, and a new frame would cancel the
     * reading of the last).
     */
    private static void nextFrame(Camera camera, String text) {
        try {
            Field armed = ShadowCamera.class.getDeclaredField("previewCallback");
            armed.setAccessible(true);
            Camera.PreviewCallback callback = (Camera.PreviewCallback) armed.get(shadowOf(camera));
            if (callback == null) return;
            armed.set(shadowOf(camera), null);
            callback.onPreviewFrame(cameraFrame(camera, text), camera);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the web page that asked for a scan login sees of it. */
    private static JsonObject webLogin(String loginId) {
        try {
            return JsonParser.parseString(admin("webLogin?loginId=" + loginId, null)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Home's scan icon, then the camera held over a QR code showing the text until the scanner reads it. */
    private void scanOnHome(MainActivity main, String text) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        AppDriver.run(300);
        android.widget.ImageView icon = main.findViewById(R.id.iv_scan);
        assertTrue(icon.getDrawable() != null);
        tap(icon);
        ScanActivity scan = front(d, ScanActivity.class);
        // A web login is scanned live: no picking from the gallery here.
        assertEquals(View.GONE, scan.findViewById(R.id.tv_photo_picker).getVisibility());
        assertTrue(AppDriver.until(() -> {
            Camera c = camera(scan);
            if (c != null) nextFrame(c, text);
            return scan.isFinishing();
        }, 30_000));
        AppDriver.returnResult(scan, main);
    }

    /** A new web login on the server; on a phone with a back camera the app may use: the start, the demo user's sign-in, its code scanned on Home. Returns its id. */
    private String scanNewWebLogin() throws Exception {
        String loginId = JsonParser.parseString(admin("webLogin", "{\"deviceName\":\"Firefox on Linux\"}")).getAsJsonObject().get("loginId").getAsString();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = d.start();
        d.signIn();
        scanOnHome(main, loginId);
        return loginId;
    }

    @Test
    public void job18_83_webLoginQrSeenByTheCameraIsApprovedOnTheServer() throws Exception {
        String loginId = scanNewWebLogin();
        SignInAuthorizationActivity auth = front(d, SignInAuthorizationActivity.class);
        assertTrue(AppDriver.until(() -> shows(auth, "Firefox on Linux"), 5_000));
        assertEquals("waiting for the answer", "scanned", webLogin(loginId).get("status").getAsString());
        // the two buttons say what they do, and Authorize is tapped where it stands
        TextView refuse = auth.findViewById(R.id.tv_btn_left), authorize = auth.findViewById(R.id.tv_btn_right);
        assertEquals(auth.getString(R.string.scan_to_login_refuse), refuse.getText().toString());
        assertEquals(auth.getString(R.string.scan_to_login_authorize), authorize.getText().toString());
        assertTrue(onScreen(refuse));
        neutral(refuse);
        button(authorize);
        tapCentre(authorize);
        assertTrue(AppDriver.until(() -> "authorized".equals(webLogin(loginId).get("status").getAsString()), 5_000));
        JsonObject login = webLogin(loginId);
        assertEquals(AccountMk.getInstance().getUserId(), login.get("uid").getAsString());
        assertTrue(login.get("token").getAsString().length() > 0);
    }

    @Test
    public void job18_aRejectedWebLoginGetsNoSessionAndItsCodeCannotBeUsedAgain() throws Exception {
        String loginId = scanNewWebLogin();
        SignInAuthorizationActivity auth = front(d, SignInAuthorizationActivity.class);
        tapCentre(auth.findViewById(R.id.tv_btn_left));
        assertTrue(AppDriver.until(() -> "rejected".equals(webLogin(loginId).get("status").getAsString()), 5_000));
        assertTrue(!webLogin(loginId).has("token"));
        assertTrue(AppDriver.until(auth::isFinishing, 3_000));
        // The same code scanned again is refused: no authorization screen opens.
        scanOnHome(front(d, MainActivity.class), loginId);
        AppDriver.run(2_000);
        d.followStarts();
        assertTrue(String.valueOf(d.top()), d.top() instanceof MainActivity);
        assertEquals("rejected", webLogin(loginId).get("status").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job83_withdrawalAddressReadFromAPictureOfItsQrCode() throws Exception {
        String address = "0x5a1e0f3b27c94d8e6f10a2b3c4d5e6f708192a3b";
        BitMatrix code = qr(address, 300);
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File picture = new File(AppDriver.app().getCacheDir(), "address-qr.png");
        javax.imageio.ImageIO.write(image, "png", picture);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.start();
        d.signIn();
        Activity withdraw = d.open("aax://walletWithdraw?code=USDT");
        AppDriver.run(500);
        AppDriver.click(withdraw, R.id.iv_scan);
        ScanActivity scan = front(d, ScanActivity.class);
        TextView album = scan.findViewById(R.id.tv_photo_picker);
        button(album);
        tapCentre(album);
        TakePhotoAct pick = front(d, TakePhotoAct.class);
        // The gallery hands back the picture the user chose.
        shadowOf(pick).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(pick.isFinishing());
        AppDriver.returnResult(pick, scan);
        assertTrue(AppDriver.until(scan::isFinishing, 5_000));
        AppDriver.returnResult(scan, withdraw);
        assertEquals(address, ((TextView) withdraw.findViewById(R.id.et_address)).getText().toString());
    }

    // ------------------------------------------------------------------ IP restriction (job 85)

    /** Whether a dialog on the screen shows the text. */
    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            for (String t : AppDriver.texts(dialog.getWindow().getDecorView())) if (t.contains(text)) return true;
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job85_fromMainlandChinaTheStartWarnsAndSignInAsksFirst() throws Exception {
        admin("config", "{\"geo\":{\"countryISOCode\":\"CN\",\"country\":\"CN\"},\"settings\":{\"restrictionChinaTrade\":true}}");
        try {
            MainActivity main = d.start();
            String limit = main.getString(R.string.current_ip_restricted_content);
            assertTrue(AppDriver.until(() -> dialogShows(limit), 10_000));
            // the sentence has the panel's width, each word whole
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView des = dialog.findViewById(R.id.tv_des);
                if (des != null) assertTrue(where(des), onScreen(des) && readable(des) && des.getWidth() == ((View) des.getParent()).getWidth());
            }
            ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
            SignInActivity signIn = front(d, SignInActivity.class);
            signInAsDemo(signIn, "Demo-Pass-123");
            // Signing in from there goes on only once the user has read the warning.
            String title = main.getString(R.string.current_ip_restricted_title);
            assertTrue(AppDriver.until(() -> dialogShows(title), 5_000));
            assertTrue(!AccountMk.getInstance().isLogin());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            assertTrue(AppDriver.until(signIn::isFinishing, 20_000));
            assertTrue(AccountMk.getInstance().isLogin());
        } finally {
            admin("config", "{\"geo\":{\"countryISOCode\":\"US\",\"country\":\"US\"},\"settings\":{\"restrictionChinaTrade\":false}}");
        }
    }

    @Test
    public void job85_theLiteSwitchFollowsTheServersFeatureFlag() throws Exception {
        d.start();
        d.signIn();
        Activity off = d.open("aax://account");
        AppDriver.run(2000);
        assertEquals(View.GONE, off.findViewById(R.id.rl_version_switch).getVisibility());
        off.finish();
        admin("config", "{\"features\":{\"enableLite\":true}}");
        try {
            Activity on = d.open("aax://account");
            assertTrue(AppDriver.until(() -> on.findViewById(R.id.rl_version_switch).getVisibility() == View.VISIBLE, 8_000));
        } finally {
            admin("config", "{\"features\":{\"enableLite\":false}}");
        }
    }

    // ------------------------------------------------------------------ analytics, crash reports, support chat (job 87)

    /** Whether the stand-in of a service (its log tag) has received a call containing the text. */
    private static boolean received(String service, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(service)) if (item.msg.contains(text)) return true;
        return false;
    }

    @Test
    public void job87_analyticsCrashReportingAndSupportChatReceiveWhatTheAppSends() throws Exception {
        MainActivity main = d.start();
        assertTrue(received("Intercom", "registerUnidentifiedUser"));
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        SignInActivity signIn = front(d, SignInActivity.class);
        signInAsDemo(signIn, "Wrong-Pass-123");
        // The refused sign-in is reported with the server's code.
        assertTrue(AppDriver.until(() -> received("FirebaseCrashlytics", "setCustomKey code=42001"), 10_000));
        signInAsDemo(signIn, "Demo-Pass-123");
        assertTrue(AppDriver.until(signIn::isFinishing, 20_000));
        AppDriver.returnResult(signIn, main);
        d.followStarts();
        String uid = AccountMk.getInstance().getUserId();
        // Support chat knows the user now; a tab switch is an attribution event of that user.
        assertTrue(AppDriver.until(() -> received("Intercom", "registerIdentifiedUser " + uid), 5_000));
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).select();
        AppDriver.run(300);
        assertTrue(received("Kochava", "\"event\":\"tab_mkt\""));
        assertTrue(received("Kochava", "\"user_id\":\"" + uid + "\""));
    }

    // ------------------------------------------------------------------ shared dialogs, pickers, toasts, progress (job 86)

    @Test
    public void job86_transferShowsThePickerTheToastTheProgressAndTheResultDialog() throws Exception {
        d.start();
        d.signIn();
        Activity t = d.open("aax://transfer/USDT?fromType=SPTP&toType=FUTP");
        assertTrue(AppDriver.until(() -> ((TextView) t.findViewById(R.id.tv_available_value)).getText().toString().matches("[0-9.]+ USDT"), 8_000));
        // The picker of the receiving account: a bottom list with its title, the current choice marked.
        AppDriver.click(t, R.id.tv_to);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        String margin = t.getString(R.string.margin_estimated_balance);
        View row = find(picker.getWindow().getDecorView(), margin);
        assertTrue(AppDriver.texts(picker.getWindow().getDecorView()).toString(), row != null);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        AppDriver.run(300);
        assertTrue(!picker.isShowing());
        assertEquals(margin, ((TextView) t.findViewById(R.id.tv_to)).getText().toString());
        // More than there is: the toast says so and nothing is sent.
        AppDriver.type(t, R.id.et_transfer, "99999999");
        AppDriver.click(t, R.id.tv_sure);
        assertTrue(AppDriver.until(() -> shows(t, t.getString(R.string.transfer_exceeds_tip)), 3_000));
        // A right amount: the progress shows while the request runs, then the result dialog.
        AppDriver.type(t, R.id.et_transfer, "2.5");
        AppDriver.click(t, R.id.tv_sure);
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof com.melverex.exchange.dialog.TransferSuccessDialog, 8_000));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(done.getWindow().getDecorView()).toString(),
                AppDriver.texts(done.getWindow().getDecorView()).toString().contains("2.5 USDT"));
        // its Cancel and Confirm side by side at its foot, each a button
        neutral(done.findViewById(R.id.tv_cancel));
        button(done.findViewById(R.id.tv_confirm));
        beside(done.findViewById(R.id.tv_cancel), done.findViewById(R.id.tv_confirm));
        boolean progressShown = false;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof com.melverex.exchange.pragress.Loading) {
                progressShown = true;
                assertTrue("the progress goes away", !shown.isShowing());
            }
        }
        assertTrue(progressShown);
    }
}
