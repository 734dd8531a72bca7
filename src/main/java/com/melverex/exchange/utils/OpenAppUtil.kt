/*
 * Sends the user from the app to social channels. Most public go* entries pick a fixed or
 * locale-dependent address and pass it to openApp. openApp pins the view intent to the native
 * app's package when that app is installed, and otherwise lets any ACTION_VIEW handler open the
 * fallback address. The WeChat entries show dialogs instead: the public-account dialog asks
 * RxPermissions for storage write access, copies a raw QR image into the public DCIM folder,
 * broadcasts a media scan and, 800 ms later, launches WeChat if the activity is still alive.
 * needOpenApp lets a caller hand recognised social links to an external handler. Every companion
 * field is a compile-time constant, so no mutable state is shared.
 */
package com.melverex.exchange.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.WechatHelperDialog
import com.melverex.exchange.ui.WechatPublicAccountDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class OpenAppUtil {

    companion object {
        /**
         * Used both for the install check and for building WeChat's launcher intent.
         */
        private const val WECHAT_PACKAGE = "com.tencent.mm"

        /**
         * Joins a directory path and a file name when building paths under DCIM.
         */
        private const val SEPARATOR = "/"

        private const val TELEGRAM_PACKAGE = "org.telegram.messenger"

        private const val WEIBO_URL = "https://weibo.com/u/1000000001"
        private const val WEIBO_PACKAGE = "com.sina.weibo"

        private const val FACEBOOK_URL = "https://m.facebook.com/ExampleExchange/"
        private const val FACEBOOK_URL_CHINESE="https://m.facebook.com/ExampleAsia/"
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
        private const val FACEBOOK_ID = "100000000000001"

        private const val TWITTER_URL = "https://twitter.com/ExampleExchange"
        private const val TWITTER_PACKAGE = "com.twitter.android"

        private const val LINKEDIN_URL = "https://www.linkedin.com/company/example-exchange/"
        private const val LINKEDIN_PACKAGE = "com.linkedin.android"

        private const val MEDIUM_URL = "https://medium.com/exampleexchange"
        private const val MEDIUM_PACKAGE = "com.medium.android"

        private const val REDDIT_URL = "https://www.reddit.com/r/ExampleExchange/"
        private const val REDDIT_PACKAGE = "com.reddit.frontpage"

        private const val YOUTUBE_URL = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
        private const val YOUTUBE_PACKAGE = "com.google.android.youtube"

        private const val INSTAGRAM_URL="https://www.instagram.com/exampleexchange/"
        private const val INSTAGRAM_URL_CHINESE="https://www.instagram.com/example_asia/"
        private const val INSTAGRAM_PACKAGE= "com.instagram.android"

        private const val DISCORD_URL="https://discord.gg/example"
        private const val DISCORD_PACKAGE= "com.hammerandchisel.discord"

        /**
         *
         * @param context context used to start the activity
         * @param url  url need to open
         * @param appName  app package name
         * @param backupUrl backup url In case the app has not been installed
         */
        private fun openApp(context: Context, url: String, appName: String, backupUrl: String) {
            // The application context is used only for the package lookup; the activity is started
            // from the caller's context, and FLAG_ACTIVITY_NEW_TASK lets that start work when the
            // context is not an activity.
            val ctx = context.applicationContext
            val isInstalled = isAppAvailable(ctx, appName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // When installed, setting the package makes only that app receive the URL. When
                // not installed, no package is set, so any viewer may handle the address.
                if (isInstalled) {
                    intent.data = Uri.parse(url)
                    intent.setPackage(appName)

                } else {
                    // An empty backup falls back to the primary url; most callers pass the same
                    // address for both.
                    if (!TextUtils.isEmpty(backupUrl)) {
                        intent.data = Uri.parse(backupUrl)
                    } else {
                        intent.data = Uri.parse(url)
                    }

                }
                // startActivity throws when no activity can handle the intent; that lands in the
                // catch below.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                var backUrl: String? = null
                if (url.startsWith("http")) {
                    backUrl = url
                } else {
                    if (backupUrl.startsWith("http")) {
                        backUrl = backupUrl
                    }
                }
                // The retry carries no package restriction, and any failure in it is swallowed, so
                // opening a channel never throws to the caller.
                if (!TextUtils.isEmpty(backUrl)) {
                    try {
                        val intent1 = Intent(Intent.ACTION_VIEW)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent1.data = Uri.parse(backupUrl)
                        context.startActivity(intent1)
                    } catch (e1: Exception) {
                    }

                }

            }

        }

        /**
         * getPackageInfo throws NameNotFoundException for an absent package; any exception here is
         * reported as not installed.
         */
        private fun isAppAvailable(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: Exception) {
                false
            }

        }


        /**
         * Only shows the helper dialog; launching WeChat is left to whatever the dialog does.
         */
        @JvmStatic
        fun goWeChat(rxPermissions: RxPermissions, activity: FragmentActivity) {
            showHelperDialog(rxPermissions, activity)
        }

        private fun showHelperDialog(rxPermissions: RxPermissions, activity: FragmentActivity) {
            val dialog = WechatHelperDialog(activity, rxPermissions)

            // The QR content and account text are read from BizMk.getInstance() each time the
            // dialog is built.
            dialog.setData(BizMk.getInstance().weChatQrContent, BizMk.getInstance().weChatAccount)
            // Showing a dialog on a finishing activity fails with a window token error, so the
            // show is skipped then.
            if (!activity.isFinishing) {
                dialog.show()
            }
        }

        @JvmStatic
        fun showWeChatPublicAccount(rxPermissions: RxPermissions, activity: BaseMvvmActivity<out ViewDataBinding, BaseViewModel<Any>>) {
            showPublicAccountDialog(rxPermissions, activity)
        }

        private fun showPublicAccountDialog(rxPermissions: RxPermissions, activity: BaseMvvmActivity<out ViewDataBinding, BaseViewModel<Any>>) {
            val dialog = WechatPublicAccountDialog(activity as Context)
            if (!activity.isFinishing) {
                dialog.show()
            }
            // The listener is attached after show, which still works because clicks can only
            // arrive once the dialog is on screen.
            dialog.setOnClickListener {
                // Only the tv_single_force view starts the save. The dialog is dismissed right
                // away, while the save goes on through the permission callback.
                if (it.id == R.id.tv_single_force) {
                    //take qr;
                    saveQr(rxPermissions, activity, R.raw.img_wechat_public_account_qr_code, "example_wechat_account.png")
                    dialog.dismiss()
                }
            }
        }


        /**
         * Uses the package's launcher intent rather than a URL; a null intent (no launchable
         * activity) silently does nothing.
         */
        internal fun openWeChat(activity: BaseMvvmActivity<out ViewDataBinding, BaseViewModel<Any>>) {
            if (isAppAvailable(activity, WECHAT_PACKAGE)) {

                val intent = activity.getPackageManager()
                        .getLaunchIntentForPackage(WECHAT_PACKAGE)
                if (null != intent) {
                    activity.startActivity(intent)
                }

            } else {
                activity.showSnackBar(R.string.not_installed)
            }
        }


        private fun saveQr(
                rxPermissions: RxPermissions,
                activity: BaseMvvmActivity<out ViewDataBinding, BaseViewModel<Any>>,
                resId: Int,
                fileName: String
        ) {
            // The request emits whether the permission was granted; a denial and a failed stream
            // both show the same permission_denied toast.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : PermissionSubscriber() {
                        override fun onSuccess(aBoolean: Boolean) {
                            if (aBoolean) {
                                doWriteImageToFile(activity, resId, fileName)
                            } else {
                                activity.showBiuToast(R.string.permission_denied)
                            }
                        }

                        override fun onFailed(msg: String) {
                            activity.showBiuToast(R.string.permission_denied)
                        }
                    })
        }

        fun doWriteImageToFile(
                activity: BaseMvvmActivity<out ViewDataBinding, BaseViewModel<Any>>,
                resId: Int,
                fileName: String
        ) {
            // The image goes to the public DCIM directory so the gallery can list it; fileImage is
            // the same path copyFilesFromRaw writes, and it is later passed in the scan broadcast.
            val rootPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val fileImage = File(rootPath.absolutePath + SEPARATOR + fileName)
            // With no scheduler applied, the copy runs on the thread that calls subscribe. The
            // source emits exactly one true or false and never signals completion or error, so
            // only onNext does any work.
            val observable = Observable.create(ObservableOnSubscribe<Boolean> { e ->
                try {
                    copyFilesFromRaw(activity, resId, fileName, rootPath.absolutePath)
                    e.onNext(true)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    // A failed copy only prints the stack trace; onNext(false) shows nothing to
                    // the user.
                    e.onNext(false)
                }
            })

            val observer: Observer<Boolean> =
                    object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onComplete() {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(aBoolean: Boolean) {
                            if (aBoolean) {
                                // image copied, let the gallery pick it up
                                val intent =
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileImage))
                                activity.sendBroadcast(intent)
                                activity.showSnackBar(R.string.saved_to_gallery)
                                // The runnable runs on the root view's handler after 800 ms; the
                                // isFinishing check keeps it from launching WeChat from an
                                // activity that has started closing.
                                activity.getmBinding().root.postDelayed(
                                        Runnable {
                                            if (activity.isFinishing) return@Runnable
                                            openWeChat(activity)
                                        },
                                        800L
                                )
                            }
                        }
                    }
            observable.subscribe(observer)
        }

        /**
         * Creates the target directory first and ignores the result of mkdirs; if the directory
         * still cannot be used, FileOutputStream throws and the exception reaches
         * doWriteImageToFile.
         */
        private fun copyFilesFromRaw(
                context: Context,
                id: Int,
                fileName: String,
                storagePath: String
        ) {
            // The raw stream is opened here but closed by readInputStream, which owns it from this
            // point on.
            val inputStream = context.resources.openRawResource(id)
            val file = File(storagePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            readInputStream(storagePath + SEPARATOR + fileName, inputStream)
        }

        /**
         * Writes only when no file exists at the path, so a second save with the same name keeps
         * the earlier file and still reports success. The outer finally always closes the input
         * stream. An IOException is printed and rethrown, and doWriteImageToFile turns it into
         * onNext(false).
         */
        private fun readInputStream(storagePath: String, inputStream: InputStream) {
            val file = File(storagePath)
            try {
                if (!file.exists()) {

                    val fos = FileOutputStream(file)
                    try {
                        // The buffer is sized from the stream's available() estimate, and the loop
                        // copies chunks until read returns -1.
                        val buffer = ByteArray(inputStream.available())
                        var lenght = inputStream.read(buffer)
                        while (lenght != -1) {
                            fos.write(buffer, 0, lenght)
                            lenght = inputStream.read(buffer)
                        }
                        fos.flush()
                    } finally {
                        fos.close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            } finally {
                inputStream.close()
            }

        }

        @JvmStatic
        fun goTelegram(activity: Context) {
            // Four language tags map to dedicated groups. Any other tag gets the generic path with
            // the tag appended, so "de-DE" ends the address with "/de-DE".
            val langTag = LocaleUtil.getLangTag(activity)
            val url = when (langTag) {
                "ja-JP" -> "https://t.me/ExampleJapanCommunity"
                "tr-TR" -> "https://t.me/exampleturkeyofficial"
                "vi-VN" -> "https://t.me/ExampleVietnam"
                "pt-BR" -> "https://t.me/+exampleinvite"
                else -> "https://go.exchange.example/telegram/" + LocaleUtil.getLangTag(activity)
            }

            // The same https address is primary and backup, so without Telegram installed any
            // viewer that handles the link opens it.
            openApp(activity, url, TELEGRAM_PACKAGE, url)
        }

        @JvmStatic
        fun goWeibo(activity: Context) {

            openApp(activity, WEIBO_URL, WEIBO_PACKAGE, WEIBO_URL)
        }

        private fun getFacebookUrl(context: Context):String{
            return if(LocaleUtil.isChineseLocale(context)){
                FACEBOOK_URL_CHINESE
            }else{
                FACEBOOK_URL
            }
        }

        @JvmStatic
        fun goFacebook(activity: Context) {
            // The primary is the app deep link, or the web page when Facebook is missing; the
            // backup is always the plain web page.
            openApp(
                    activity,
                    getFacebookPageURL(activity),
                    FACEBOOK_PACKAGE,
                    getFacebookUrl(activity)
            )
        }

        /**
         * Method to get the Facebook page URL to open in the Facebook app if installed;
         * if Facebook app is not installed, get a regular URL that can be opened in a web browser
         * @param context Context of your Activity or Fragment
         * @return URL to open Facebook page in web browser or Facebook app
         */
        private fun getFacebookPageURL(context: Context): String {
            // The installed app's version code selects between the facewebmodal form, which wraps
            // the web URL, and the page-id form. NameNotFoundException returns the web URL, so
            // openApp then opens it through the not-installed branch.
            val packageManager = context.packageManager
            return try {
                val versionCode = packageManager.getPackageInfo(FACEBOOK_PACKAGE, 0).versionCode
                if (versionCode >= 3002850) {
                    "fb://facewebmodal/f?href=" + getFacebookUrl(context)
                } else {
                    "fb://page/" + FACEBOOK_ID
                }
            } catch (e: PackageManager.NameNotFoundException) {
                getFacebookUrl(context)
            }
        }

        @JvmStatic
        fun goTwitter(activity: Context) {
            openApp(activity, TWITTER_URL, TWITTER_PACKAGE, TWITTER_URL)
        }

        @JvmStatic
        fun goLinkedIn(activity: Context) {
            openApp(activity, LINKEDIN_URL, LINKEDIN_PACKAGE, LINKEDIN_URL)
        }

        @JvmStatic
        fun goMedium(activity: Context) {
            openApp(activity, MEDIUM_URL, MEDIUM_PACKAGE, MEDIUM_URL)
        }

        /**
         * Opens the blog inside the app through the ARouter web activity route, passing the
         * address as the "url" extra, rather than handing it to an external app.
         */
        @JvmStatic
        fun goBlog(activity: Context) {

            // https://blog.${BaseUrl.instance.prodDomain}/zh/
            // https://blog.${BaseUrl.instance.prodDomain}/en/
            val url = if (LocaleUtil.getLangTag(activity).startsWith("zh")) {
                // Tags starting with "zh", such as zh-CN or zh-TW, take this path; every other tag
                // takes the en branch.
                String.format("https://blog.%s/zh/", BaseUrl.getInstance().prodDomain)
            } else {
                String.format("https://blog.%s/en/", BaseUrl.getInstance().prodDomain)
            }
            ARouter.getInstance()
                    .build("/activity/fusionWebActivity")
                    .withString("url", url)
                    .navigation(activity)
        }

        @JvmStatic
        fun goReddit(activity: Context) {
            openApp(activity, REDDIT_URL, REDDIT_PACKAGE, REDDIT_URL)
        }

        @JvmStatic
        fun goYouTube(activity: Context) {
            openApp(activity, YOUTUBE_URL, YOUTUBE_PACKAGE, YOUTUBE_URL)
        }
        /**
         * Same locale rule as getFacebookUrl, applied to the Instagram page.
         */
        private fun getInstagramUrl(context: Context):String{
            return if(LocaleUtil.isChineseLocale(context)){
                INSTAGRAM_URL_CHINESE
            }else{
                INSTAGRAM_URL
            }
        }
        @JvmStatic
        fun goInstagram(activity: Context){
            openApp(activity, getInstagramUrl(activity), INSTAGRAM_PACKAGE, getInstagramUrl(activity))
        }
        @JvmStatic
        fun goDiscord(activity: Context){
            openApp(activity, DISCORD_URL, DISCORD_PACKAGE, DISCORD_URL)
        }
        @JvmStatic
        fun needOpenApp(context: Context, url: String): Boolean {
            val list = arrayListOf(
                    "https://t.me",
                    "tg:",
                    "https://mobile.twitter.com",
                    "https://twitter.com",
                    "https://www.linkedin.com",
                    "https://m.youtube.com",
                    "https://www.youtube.com",
                    "https://www.instagram.com",
                    "https://weibo.com",
                    "https://m.facebook.com",
                    "https://www.facebook.com",
                    "https://medium.com/",
                    "https://www.reddit.com",
                    "https://discord.gg"
            )
            for (item in list) {
                if (url.startsWith(item)) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // resolveActivity returns null when nothing can handle the uri; in that case
                    // startActivity is never called, and the method returns false unless a later
                    // prefix also matches and resolves.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                        return true
                    }
                }

            }
            return false
        }

    }


}
