/*
 * Application base that stores itself in a static field so the companion can hand out the app
 * context and instance anywhere in the process. onCreate sets that field first; then, unless the
 * process name ends in pushcore or remote, it runs the Xposed switch-off and the MMKV, SPUtil and
 * ARouter setup, so those are initialised only in the other processes. Configuration changes are
 * compared with the stored night flag, so a theme that follows the system switches when the system
 * mode flips. Helpers find the current process name, give WebView a separate data directory per
 * secondary process and force the night mode of the app resources.
 */
package com.melverex.exchange.basiclib.base

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.SPUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.lang.reflect.Field

open class BasicLibApp : MultiDexApplication() {

    companion object {
        private var mApp: BasicLibApp? = null
        val context: Context
            /**
             * Throws if read before onCreate has set mApp.
             */
            @JvmName("appContext") get() = mApp!!.applicationContext
        val instance: BasicLibApp
            @JvmName("appInstance") get() = mApp!!
        fun getContext(): Context = context
        fun getInstance(): BasicLibApp = instance

        private var mTime: Long = 0
        var time: Long
            get() = mTime
            set(mTime_) {
                mTime = mTime_
            }
        fun getCurrentActivityClassName(): String? {
            var activityManager =
                instance.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager != null) {
                // Asks only for the most recent task; on current platforms the result is limited
                // to the app's own tasks.
                var runningTasks = activityManager.getRunningTasks(1)
                if (!runningTasks.isEmpty()) {
                    val topActivity: ComponentName? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) runningTasks[0].topActivity else null
                    if (topActivity != null) {
                        return topActivity.className
                    }
                }
            }
            return null
        }
    }
    override fun onCreate() {
        super.onCreate()

        // Set before the initialisers below, so code they run can already use context and
        // instance.
        mApp = this

        val processName = getCurProcessName(this)
        // An empty process name from a failed lookup ends in neither suffix, so initialisation
        // still runs.
        if (!(processName.endsWith("pushcore") || processName.endsWith("remote"))) {
            handleXposed()

            MMKV.initialize(this)

            SPUtil(this)

            ARouter.init(this)
        }


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        var activity = AtomActivityManager.getInstance().curActivity
        if (activity != null) {
            // Acts only when the theme follows the system and the stored flag differs: with stored
            // false and the system now night, it writes true to night_status, calls themeChange,
            // then notifies listeners.
            if (AAXTheme.isAutoSys(activity) && AAXTheme.getCurIsNight() != AAXTheme.getSysIsNight(activity)) {
                CommonMK.encodeBoolean("night_status", AAXTheme.getSysIsNight(activity))
                themeChange()
                AAXTheme.notifyTheme()
            }
        }

    }


    /**
     * Matches this pid against the running process list; returns an empty string when the list is
     * null or no entry matches.
     */
    protected fun getCurProcessName(context: Context): String {
        val pid = android.os.Process.myPid()

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (appProcess in activityManager.runningAppProcesses ?: return "") {

            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return ""
    }

    protected fun webViewSetPath(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val processName = getCurProcessName(context)

            val packageName = this.packageName
            // From Android P, processes cannot share a WebView data directory, so each non-default
            // process gets a suffix named after itself.
            if (!TextUtils.equals(packageName, processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName)
            }
        }

    }

    open fun themeChange() {
    }

    open fun updateNightMode(on: Boolean) {
        val resources = this.resources;
        val dm = resources.displayMetrics;
        val conf = resources.getConfiguration();
        // Clears only the night bits before OR-ing in YES or NO, so the other uiMode bits keep
        // their values.
        conf.uiMode = conf.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv();
        conf.uiMode = conf.uiMode or if (on) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        };
        resources.updateConfiguration(conf, dm);
    }

    //判断是否为主进程
    open fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        var process: String? = null
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If no entry matches, process stays null and the method returns false.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                process = appProcess.processName
                break
            }
        }

        return applicationInfo.packageName == process
    }

    private fun handleXposed() { // 禁用Xposed
        // Loads XposedBridge through the system class loader and sets its static disableHooks
        // field to true; if the class or field is absent, the exception is swallowed and nothing
        // changes.
        try {
            val classLoader = ClassLoader.getSystemClassLoader()
            val className = "de.robv.android.xposed.XposedBridge"
            val cls = classLoader.loadClass(className)
            val field: Field = cls.getDeclaredField("disableHooks")
            field.isAccessible = true
            field.set(null, true)
        } catch (e: Exception) {
        }
    }
}
