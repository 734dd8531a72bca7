package com.melverex.exchange.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.example.aax_message_center.AaxMessageCenterPlugin
import com.lordavik.base.initialize
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.utils.ReactNativeApi
import com.melverex.exchange.utils.flutter.Flutter
import com.melverex.exchange.utils.flutter.FlutterHelper
import com.melverex.exchange.utils.flutter.FlutterMethodChannel
import com.melverex.exchangern.RNBridge
import io.flutter.embedding.engine.FlutterEngineGroup

/**
 * The application. On top of BasicLibApp's setup (MMKV, SPUtil, ARouter) it keeps
 * AtomActivityManager's activity stack and top activity, counts started activities to tell
 * foreground from background, and, outside the push processes, connects the React Native bridge
 * and the Flutter engine group and starts push and analytics.
 */
class App : BasicLibApp() {

    companion object {
        /**
         * Set in onCreate; context and instance throw if read before that.
         */
        private var app: App? = null

        /**
         * Activities between onStart and onStop; 0 while the app is in the background.
         */
        private var startedActivities = 0

        val context: Context
            @JvmName("context") get() = app!!.applicationContext

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun getInstance(): App = app!!

        /**
         * True while no activity of the app is started (none visible), including before the first
         * one starts.
         */
        @JvmStatic
        fun isApplicationRunningBackground(): Boolean = startedActivities <= 0
    }

    override fun onCreate() {
        registerRoutes()
        super.onCreate()
        app = this

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AtomActivityManager.getInstance().addStack(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityResumed(activity: Activity) {
                AtomActivityManager.getInstance().setTopActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                AtomActivityManager.getInstance().removeStack(activity)
            }
        })

        // The same process rule as BasicLibApp: the push processes get none of this.
        val processName = getCurProcessName(this)
        if (processName.endsWith("pushcore") || processName.endsWith("remote")) {
            return
        }

        RNBridge.delegate = ReactNativeApi()
        Flutter.engines = FlutterEngineGroup(this)
        // The message centre plugin answers Dart's calls through the app's handler.
        AaxMessageCenterPlugin.putMethodChannelHandler(FlutterMethodChannel())
        // The message centre's engine (and its plugin's channel, which sign-in sends the token on)
        // is made once the main thread is idle.
        FlutterHelper.preloadFlutterEngine(this)

        JPushInterface.setDebugMode(LogUtil.DEBUG)
        JPushInterface.init(this)

        // No collection server is configured, so events stay on the device.
        initialize(this, "", LogUtil.DEBUG)
    }

    /**
     * ARouter looks its generated classes (the app's and its own, of arouter-api) up by scanning the
     * APK's dex files, which a host without them (Robolectric) doesn't have, unless its cache
     * ("SP_AROUTER_CACHE") already names them for this version. BasicLibApp's ARouter.init then
     * registers them from there.
     */
    private fun registerRoutes() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val routes = listOf("Root$\$app", "Interceptors$\$app", "Providers$\$app", "Root$\$arouterapi", "Providers$\$arouterapi")
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routes.map { "com.alibaba.android.arouter.routes.ARouter$\$" + it }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }

    /**
     * Called when the system's day/night mode changed and the stored mode followed it: the app's
     * resources switch to the stored mode before the activities are recreated.
     */
    override fun themeChange() {
        updateNightMode(AAXTheme.getCurIsNight())
    }
}
