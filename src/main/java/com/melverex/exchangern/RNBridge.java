/*
 * A native module exposed to JS as RNBridge that links JS screens to the host app. The static open
 * methods launch RNActivity with extras built by createBundle and keep a single ResultCallback,
 * which the JS goBack call later fills with its params. preload saves the CodePush key and host in
 * RNServer and hands off to RNActivity. JS calls arrive through callMethod: goBack, preload,
 * onEvent and offEvent are handled here, with onEvent listeners kept in the static events list and
 * fired once by sendEvent; every other method name goes to the host app's RNBridgeDelegate.
 * getActivity finds the current activity from RNActivity's list or, failing that, through
 * reflection on ActivityThread.
 */
package com.melverex.exchangern;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RNBridge extends ReactContextBaseJavaModule {
    private static ReactApplicationContext reactContext;
    /**
     * Holds one entry per name and id pair, kept unique by onEvent; RNActivity.onDestroy empties
     * it.
     */
    public static ArrayList<RNEvent> events = new ArrayList<RNEvent>();
    /**
     * The host app must set this before preload or any JS call, because debugEnabled, nativeLog
     * and callMethod are called on it without a null check.
     */
    public static RNBridgeDelegate delegate;
    /**
     * Starts as the codePush instance; the preload overloads overwrite it.
     */
    public static RNServer server = RNServer.defaultServer();

    public RNBridge(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    /**
     * This overload ends in RNActivity's six-argument preload, which always selects the codePush
     * server. The key and host are saved so that the JS "preload" method can reuse them later.
     */
    public static void preload(Application app, final Activity activity, String moduleName, String codePushKey, String codePushHost, Bundle initialProps) {
        RNServer.codePushKey = codePushKey;
        RNServer.codePushHost = codePushHost;
        RNActivity.preload(app, activity, moduleName, codePushKey, codePushHost, initialProps);
    }

    public static void preload(Application app, final Activity activity, String moduleName, String codePushKey, String codePushHost, Bundle initialProps, RNServer server) {
        RNServer.codePushKey = codePushKey;
        RNServer.codePushHost = codePushHost;
        RNActivity.preload(app, activity, moduleName, codePushKey, codePushHost, initialProps, server);
    }

    public static void unload() {
        RNActivity.unload();
    }

    public static void open(String moduleName) {
        open(moduleName, null, null);
    }

    public static void open(String moduleName, Bundle param) {
        open(moduleName, param, null);
    }

    /**
     * The callback is stored again after open returns, so it is kept even when open found no
     * activity and started nothing.
     */
    public static void open(String moduleName, ResultCallback callback) {
        open(moduleName, null, callback);
        RNBridge.callback = callback;
    }

    /**
     * RNActivity.onCreate reads back the moduleName and param keys; param may be null.
     */
    public static Bundle createBundle(String moduleName, Bundle param) {
        Bundle bundle = new Bundle();
        bundle.putString("moduleName", moduleName);
        bundle.putBundle("param", param);
        return bundle;
    }

    public static void open(String moduleName, Bundle param, ResultCallback callback) {
        open(null, moduleName, param, callback);
    }

    /**
     * A null activity is replaced by the current one from getActivity; if that is also null,
     * nothing opens and the callback is not stored. Only one callback is held, so opening with a
     * callback replaces the earlier one, while opening with null keeps it.
     */
    public static void open(Activity activity, String moduleName, Bundle param, ResultCallback callback) {
        if (activity == null) {
            activity = RNBridge.getActivity();
        }
        if (activity == null) return;
        if (callback != null) RNBridge.callback = callback;
        Intent intent = new Intent(activity, RNActivity.class);
        intent.putExtras(RNBridge.createBundle(moduleName, param));
        activity.startActivity(intent);
    }

    public static void open(Activity activity, String moduleName, Bundle param, ResultCallback callback, Boolean transparent, Object darkMode) {
        if (activity == null) {
            activity = RNBridge.getActivity();
        }
        if (activity == null) return;
        if (callback != null) RNBridge.callback = callback;
        Intent intent = new Intent(activity, RNActivity.class);
        Bundle bundle = RNBridge.createBundle(moduleName, param);
        // A null transparent flag is stored as false.
        bundle.putBoolean("aax_statusBarTransparent", transparent == null ? false : transparent);
        // darkMode must be a Boolean when it is not null: true becomes "dark" and false becomes
        // "light". Null leaves the status bar mode unchanged.
        if (darkMode != null) {
            bundle.putString("aax_statusBarDarkMode", ((Boolean) darkMode) ? "dark" : "light");
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @ReactMethod
    public void setStatusBarColor(final int color) {
        final Activity activity = RNBridge.getActivity();
        if (activity != null) {
            // StatusBarUtil changes the window, so the call is posted to the UI thread rather than
            // run on the thread that calls the React method; with no activity nothing happens.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StatusBarUtil.setColor(activity, color);
                }
            });
        }
    }

    @ReactMethod
    public void setStatusBarMode(final String mode) {
        final Activity activity = RNBridge.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any mode other than "dark" or "light" is ignored.
                    switch (mode) {
                        case "dark":
                            StatusBarUtil.setDarkMode(activity);
                            break;
                        case "light":
                            StatusBarUtil.setLightMode(activity);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public String getName() {
        // JS looks up this native module by this name.
        return "RNBridge";
    }

    /**
     * Each listener whose name matches is invoked with info and then removed through the iterator,
     * so a registration fires at most once; this fits React Native callbacks, which can be invoked
     * only once.
     */
    public static void sendEvent(String eventName, Bundle info) {
        Iterator<RNEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            RNEvent event = iterator.next();
            if (event.name.equals(eventName)) {
                event.callback.invoke(info);
                iterator.remove();
            }
        }
    }

    @ReactMethod
    public void nativeLog(ReadableMap param) {
        // A missing or empty message is dropped and never reaches the delegate.
        String message = param.getString("message");
        if (message == null || "".equals(message)) return;

        System.out.printf("\n[RN_LOG]:%s", message);

        RNBridge.delegate.nativeLog(param.toHashMap());
    }

    /**
     * A single slot shared by every open call; open sets it, and goBack hands it the result and
     * clears it.
     */
    private static ResultCallback callback;

    @ReactMethod
    public void callMethod(final String method, ReadableMap param, final Callback callback) {
        System.out.printf("\n[React Native]: call method\n%s \n%s \n%s\n", method, param, callback);

        // Converts a delegate result for JS: a Bundle becomes a native map directly, and anything
        // else goes through objectToBundle first, so the String "ok" reaches JS as {result: "ok"}.
        RNCallback nativeCallback = new RNCallback() {
            @Override
            public void invoke(Object result) {
                if (result instanceof Bundle) {
                    callback.invoke(RNUtil.createRNObject((Bundle) result));
                } else {
                    callback.invoke(RNUtil.createRNObject(RNUtil.objectToBundle(result)));
                }
            }
        };

        Activity activity = RNBridge.getActivity();
        // A null param is treated as an empty map, so the branches below read from an empty map
        // instead of null.
        HashMap<String, Object> paramMap = param == null ? new HashMap<String, Object>() : param.toHashMap();
        // goBack turns the params into a Bundle of string values through toString, so a JS number
        // 3 arrives as "3.0" because ReadableMap numbers are Doubles. The bundle becomes the
        // current activity's result, that activity is finished, and the stored ResultCallback
        // receives the bundle once.
        if (method.equals("goBack")) {
            Intent intent = new Intent();
            Bundle bundle = RNUtil.mapToBundle(paramMap);
            intent.putExtras(bundle);
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
            if (RNBridge.callback != null) {
                RNBridge.callback.invoke(bundle);
                RNBridge.callback = null;
            }
        } else if (method.equals("preload")) {
            // Requires a moduleName key. This goes through the codePush preload path; when the
            // manager already exists, the only effect is warming up moduleName.
            String moduleName = paramMap.get("moduleName").toString();
            RNBridge.preload(RNApplication.shared, RNActivity.shared, moduleName, RNServer.codePushKey, RNServer.codePushHost, null);
        } else if (method.equals("onEvent")) {
            // onEvent requires both the name and id keys; empty values register nothing.
            String name = paramMap.get("name").toString();
            String id = paramMap.get("id").toString();
            if (!name.isEmpty() && !id.isEmpty()) {
                if (callback != null) {
                    RNCallback onCallback = new RNCallback() {
                        @Override
                        public void invoke(Object result) {
                            if (result instanceof Bundle) {
                                callback.invoke(RNUtil.createRNObject((Bundle) result));
                            } else {
                                callback.invoke(RNUtil.createRNObject(RNUtil.objectToBundle(result)));
                            }
                        }
                    };
                    // If the name and id pair already exists, only its callback is replaced and
                    // callMethod returns, so no duplicate entry is added.
                    for (RNEvent event : RNBridge.events) {
                        if (event.id.equals(id) && event.name.equals(name)) {
                            event.callback = onCallback;
                            return;
                        }
                    }
                    RNEvent event = new RNEvent();
                    event.name = name;
                    event.id = id;
                    event.callback = onCallback;
                    events.add(event);
                }
            }
        } else if (method.equals("offEvent")) {
            // offEvent removes every entry with the given name and id; the callback argument is
            // not used.
            String name = paramMap.get("name").toString();
            String id = paramMap.get("id").toString();
            if (!name.isEmpty() && !id.isEmpty()) {
                Iterator<RNEvent> iterator = events.iterator();
                while (iterator.hasNext()) {
                    RNEvent event = iterator.next();
                    if (event.name.equals(name) && event.id.equals(id)) {
                        iterator.remove();
                    }
                }
            }
        } else {
            // Every other method goes to the host app, and its answer comes back through
            // nativeCallback.
            RNBridge.delegate.callMethod(method, paramMap, nativeCallback);
        }
    }

    /**
     * Prefers RNActivity's own list. Otherwise it reads ActivityThread's private mActivities map
     * through reflection and returns the first record whose paused flag is false, in the map's
     * iteration order. Reflection failures are printed and the method returns null.
     */
    public static Activity getActivity() {
        try {
            Activity activity = RNActivity.getActivity();
            if (activity != null) return activity;

            // Fall back to the first non-paused activity known to ActivityThread, via reflection
            final Class activityThreadClass = Class.forName("android.app.ActivityThread");
            final Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            final Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
