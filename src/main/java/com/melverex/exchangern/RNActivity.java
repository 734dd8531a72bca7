/*
 * Hosts a React Native screen in an Android activity and owns the single ReactInstanceManager that
 * every such screen shares. preload, or the first onCreate, builds the manager once through
 * createReactInstanceManager, choosing the JS bundle source from RNBridge.server; later calls
 * reuse it. Each onCreate reads the module name, initial props and status-bar flags from the
 * extras that RNBridge.open writes, then mounts a gesture-enabled root view and adds itself to the
 * static activities list, which getActivity scans from newest to oldest. Lifecycle, back and
 * menu-key events go to the shared manager, and onDestroy clears RNBridge's event listeners.
 */
package com.melverex.exchangern;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jaeger.library.StatusBarUtil;
import com.microsoft.codepush.react.CodePush;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.ArrayList;

public class RNActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {
    /**
     * Static so the JS runtime outlives each activity; once it is set, createReactInstanceManager
     * returns it unchanged even if the server or CodePush keys have changed since.
     */
    private static ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;
    private String moduleName;

    public static RNActivity shared;

    /**
     * Scans from the most recently added activity back to the oldest and skips those that are
     * finishing; returns null if the list is empty or every entry is finishing.
     */
    synchronized public static Activity getActivity() {
        if (activities.size() > 0) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity.isFinishing()) {
                } else {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Builds the manager only when none exists yet. RNBridge.delegate must already be set because
     * debugEnabled is called on it.
     */
    public static ReactInstanceManager createReactInstanceManager(Application app, final Activity activity, final String moduleName, final String codePushKey, final String codePushHost, final Bundle initialProps) {

        if (mReactInstanceManager == null) {
            RNApplication.shared = app;
            ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                    .setApplication(app)
                    .setCurrentActivity(activity)
                    .setBundleAssetName("index.android.bundle")
                    .setJSMainModulePath("index")
                    .addPackages(new PackageList(RNApplication.shared).getPackages())
                    .setUseDeveloperSupport(RNBridge.delegate.debugEnabled())
                    .setInitialLifecycleState(LifecycleState.RESUMED);
            // The servers are compared by reference, so only the exact RNServer.codePush and
            // RNServer.localhost instances match; urlServer("codePush") falls to the last branch,
            // where its url is used as a bundle file path.
            if (RNBridge.server == RNServer.codePush) {
                builder.addPackage(new CodePush(codePushKey, app, BuildConfig.DEBUG, codePushHost))
                        .setJSBundleFile(CodePush.getJSBundleFile());
            } else if (RNBridge.server == RNServer.localhost) {
                // No bundle file is set for localhost, so the asset name and the developer-support
                // setting decide where the bundle is loaded from.
                System.out.print("");
            } else {
                builder.setJSBundleFile(RNBridge.server.url);
            }
            mReactInstanceManager = builder.build();
        }
        return mReactInstanceManager;
    }

    /**
     * This overload always switches the server to codePush. When moduleName is given, the module
     * is started in a root view that is never attached, which warms up that JS app ahead of time.
     */
    public static void preload(Application app, final Activity activity, final String moduleName, final String codePushKey, final String codePushHost, final Bundle initialProps) {
        RNBridge.server = RNServer.codePush;
        mReactInstanceManager = createReactInstanceManager(app, activity, moduleName, codePushKey, codePushHost, initialProps);
        if (moduleName != null) {
            new RNGestureHandlerEnabledRootView(activity).startReactApplication(mReactInstanceManager, moduleName, initialProps);
        }
    }

    /**
     * Server choice: with debug disabled it is always codePush; with debug enabled and no server
     * it is localhost; otherwise the given server is used. For example, debug on with
     * urlServer("/sdcard/x.bundle") loads that file.
     */
    public static void preload(Application app, final Activity activity, final String moduleName, final String codePushKey, final String codePushHost, final Bundle initialProps, RNServer server) {
        if (!RNBridge.delegate.debugEnabled()) {
            server = RNServer.codePush;
        } else if (server == null) {
            server = RNServer.localhost;
        }
        RNBridge.server = server;
        mReactInstanceManager = createReactInstanceManager(app, activity, moduleName, codePushKey, codePushHost, initialProps);
        if (moduleName != null) {
            new RNGestureHandlerEnabledRootView(activity).startReactApplication(mReactInstanceManager, moduleName, initialProps);
        }
    }

    /**
     * Entries are added in onCreate and removed in onDestroy; getActivity reads this list.
     */
    public static ArrayList<Activity> activities = new ArrayList<Activity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RNApplication.shared = getApplication();
        RNActivity.shared = this;
        activities.add(this);

        // Expects the extras written by RNBridge.createBundle, with moduleName and optionally
        // param; an activity started without extras fails here.
        Bundle bundle = getIntent().getExtras();
        this.moduleName = bundle.getString("moduleName");

        Bundle initialProps = bundle.getBundle("param");
        // A missing key reads as false, so the status bar is left as it is.
        Boolean transparent = bundle.getBoolean("aax_statusBarTransparent");
        String darkMode = bundle.getString("aax_statusBarDarkMode", "");

        if (transparent) {
            StatusBarUtil.setTransparent(this);
        }
        // darkMode defaults to an empty string, so the mode is changed only when the extra is
        // present; any value other than "dark" selects light mode.
        if (darkMode != null && !"".equals(darkMode)) {
            if (darkMode.equals("dark")) {
                StatusBarUtil.setDarkMode(this);
            } else {
                StatusBarUtil.setLightMode(this);
            }
        }

        // When the activity is launched before any preload, the manager is built here with this
        // activity, no CodePush key or host, and the codePush server.
        if (RNActivity.mReactInstanceManager == null) {
            RNActivity.preload(getApplication(), this, null, null, null, null);
        }
        mReactRootView = new RNGestureHandlerEnabledRootView(this);
        mReactRootView.startReactApplication(RNActivity.mReactInstanceManager, moduleName, initialProps);
        setContentView(mReactRootView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (RNActivity.mReactInstanceManager != null) {
            RNActivity.mReactInstanceManager.onHostResume(this, this);
        }
        // Notifies JS listeners registered for viewWillAppear; each one fires once, because
        // sendEvent removes it after invoking it.
        RNBridge.sendEvent("viewWillAppear", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (RNActivity.mReactInstanceManager != null) {
            RNActivity.mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        // Clears shared only if it still points to this activity, since a newer RNActivity may
        // already have replaced it.
        if (RNActivity.shared == this) {
            RNActivity.shared = null;
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        // This clears every registered listener, including those belonging to other RNActivity
        // instances that are still open.
        RNBridge.events.clear();
        super.onDestroy();
    }

    /**
     * Finishes only the activity held in shared, which is the most recently created one.
     */
    public static void unload() {
        if (RNActivity.shared != null) {
            RNActivity.shared.finish();
            RNActivity.shared = null;
        }
    }

    @Override
    public void onBackPressed() {
        // JS gets the first chance to handle back and calls invokeDefaultOnBackPressed if it does
        // not consume the event.
        if (RNActivity.mReactInstanceManager != null) {
            RNActivity.mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware menu key opens the React Native developer menu.
        if (keyCode == KeyEvent.KEYCODE_MENU && RNActivity.mReactInstanceManager != null) {
            RNActivity.mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
