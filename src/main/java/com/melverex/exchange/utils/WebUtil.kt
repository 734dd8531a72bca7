/*
 * Helpers for web content: opening a link in the Telegram app, handing PDF links to a viewer, and
 * building request headers for in-app pages. The app, device, locale and login headers are added
 * only when the URL's host is the configured base domain or one of its subdomains, as judged by
 * isWhiteList. Content-Type is always added.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import java.net.URL

class WebUtil {

    companion object {
        fun openTelegram(context: Context, url: String) {
            val appContext = context.applicationContext
            // The application context is used only for the package check; the caller's context
            // starts the activity, and no new-task flag is set here.
            if (isAppAvailable(appContext, "org.telegram.messenger")) {
                val action = Intent(Intent.ACTION_VIEW)
                action.data = Uri.parse(url)
                action.setPackage("org.telegram.messenger")
                context.startActivity(action)
            } else {
                // When the app is missing, a snackbar message is shown instead and the URL is not
                // opened elsewhere.
                SnackbarUtils.showSnackbar(R.string.telegram_not_installed)
            }
        }

        fun isAppAvailable(context: Context, appName: String?): Boolean {
            val pm = context.packageManager
            return try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which maps to false; a null name fails at the !! instead.
                pm.getPackageInfo(appName!!, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        fun handlePdfFile(context: Context, url: String): Boolean {
            // Only URLs ending exactly in ".pdf" or ".PDF" match, so "a.Pdf" or "a.pdf?x=1" return
            // false and stay with the caller.
            if (!TextUtils.isEmpty(url) && (url.endsWith(".pdf") || url.endsWith(".PDF"))) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(url), "application/pdf")
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // Setting the data clears the MIME type, so this fallback is a plain view
                    // intent for the URL, for example for a browser.
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                }
                return true
            }
            return false
        }

        /**
         * The result is never null. Device-ID comes from MMKV, so it depends on UuidUtil having
         * stored a UUID first.
         */
        fun getHeaders(url: String?): MutableMap<String, String>? {
            val headers: MutableMap<String, String> = HashMap()
            if (isWhiteList(url)) {
                val clientToken =
                    if (AccountMk.getInstance().isLocalLogin) "Bearer " + AccountMk.getInstance()
                        .token else ""
                headers["AAX-Authorization"] = clientToken
                headers["AAX-Accept-Language"] = LocaleUtil.getSetLocaleString(App.getContext())
                headers["Accept-Language"] = LocaleUtil.getSetLocaleString(App.getContext())
                headers["App-Version"] = "3.3.7"
                headers["App-Platform"] = "Android_Example"
                headers["Device-Name"] = android.os.Build.BRAND + "-" + android.os.Build.DEVICE
                headers["Device-Ver"] = Build.MODEL + "-Android-" + Build.VERSION.RELEASE

                headers["App-Build"] = "458"
                val deviceId: String = DeviceUtil.getUuidFromMmkv()
                headers["Device-ID"] = deviceId
                headers["App-Channel"] = "Store"
                headers["themeMode"] = AAXTheme.getCurMode()
            }
            headers["Content-Type"] = "application/json"
            return headers
        }

        /**
         * A URL that is empty or cannot be parsed gives false, because the exception is caught.
         */
        fun isWhiteList(url: String?): Boolean {
            if (TextUtils.isEmpty(url)) return false
            try {
                val webUrl = URL(url)
                val baseUrl = BaseUrl.getInstance().getBaseUrl(App.getContext())
                val domainBaseUrl = baseUrl.domainBaseUrl
                val host = webUrl.host
                if (host.endsWith(".$domainBaseUrl") || host == domainBaseUrl) {
                    return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }
    }

}
