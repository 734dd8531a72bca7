package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;
import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.AboutActivity;
import com.melverex.exchange.activity.ContactUsActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.HelpCenterActivity;
import com.melverex.exchange.activity.MaintainWebActivity;
import com.melverex.exchange.activity.ReactNativeActivity;
import com.melverex.exchange.activity.SettingsActivity;
import com.melverex.exchange.activity.SignInActivity;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.flutter.LiteFlutterActivity;
import com.melverex.exchangern.RNActivity;
import com.melverex.exchangern.RNBridge;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 78-82: the in-app web page and its JS bridge, the maintenance page, a React Native module and
 * the lite Flutter app through their engine stand-ins, and the deep links; reached from the start
 * against the stand-in server.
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
        String answer = pageCalls(web, "getMeInfo", "{}");
        assertTrue(answer, answer.startsWith("window.cb1&&window.cb1("));
        assertTrue(answer, answer.contains(AccountMk.getInstance().getLoginInfo().getEmail()));
    }

    @Test
    public void job79_maintenanceOpensTheMaintenancePageThatBackCannotLeave() throws Exception {
        d.start();
        try {
            admin("maintenance", "{\"on\":\"true\"}");
            MaintainWebActivity page = front(d, MaintainWebActivity.class);
            assertTrue(AppDriver.until(() -> loaded(page).contains("res/docs/maintain_"), 5_000));
            assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_back).getVisibility());
        } finally {
            admin("maintenance", "{\"on\":\"false\"}");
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
        // JS listens for settings changes, then asks the app to sign the user in.
        Map<String, Object> listen = new HashMap<>();
        listen.put("name", "settingsChanged");
        listen.put("id", "saving-1");
        List<Object> events = jsCalls("onEvent", listen, new ArrayList<>());
        jsCalls("login", new HashMap<>(), new ArrayList<>());
        SignInActivity signIn = front(d, SignInActivity.class);
        AppDriver.type(signIn, R.id.et_email, "demo@exchange.example");
        AppDriver.type(signIn, R.id.et_pwd, "Demo-Pass-123");
        AppDriver.click(signIn, R.id.tv_next);
        assertTrue(AppDriver.until(() -> !events.isEmpty(), 20_000));
        assertTrue(String.valueOf(events), String.valueOf(events).contains(AccountMk.getInstance().getToken()));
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
}
