/*
 * Plays an intro animation, then either shows a downloaded promotional image with a skip countdown
 * or moves straight on, and finally routes the user through a lock check and guide screens before
 * hiding itself. initBase checks the login state first. It then wires the view model callback so
 * that a fetched image URL is downloaded in the background into networkImagePath, and starts the
 * animation. The animation's start triggers the token check, the banner and device-id fetches and
 * a React Native preload. Its end calls displayImage, and every path out of there reaches
 * verifyAutoLogin, which either opens a gesture or fingerprint screen or calls doWhenFinish
 * directly.
 */
package com.melverex.exchange.ui

import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMConstraintLayout
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.databinding.ActivitySplashBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.ReactNativeApi
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.SplashViewModel
import com.melverex.exchangern.RNBridge
import com.melverex.exchangern.RNServer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.io.File

class SplashView : BaseMVVMConstraintLayout<ActivitySplashBinding, SplashViewModel> {
    private var timer: CountDownTimer? = null

    /**
     * Stays empty until the background download succeeds. displayImage treats empty as no image,
     * so an image that arrives after the animation ends is not shown on this launch.
     */
    private var networkImagePath = ""
    private var networkImageDeepLink = ""
    private var networkImageLink = ""
    private var skipString = ""

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun getLayoutRes() = R.layout.activity_splash

    override fun initBase() {
        super.initBase()
        // Runs before the animation starts, so any logout here happens before the token check and
        // banner fetch triggered in onAnimationStart.
        checkLoginStatus()

        // An openTime of zero means no splash has completed yet, because doWhenFinish calls
        // increaseOpenTime each time it finishes.
        if (AppMk.getInstance().openTime == 0) {
            AppMk.getInstance().setDefault(context, false)
        }
        // Used as a format pattern in startCountdown, filled with the remaining whole seconds.
        skipString = BasicLibApp.getContext().getString(R.string.skip)
        mViewModelPro?.callback = object : SplashViewModel.Hook {
            override fun onImageUrlFetched(url: String?, link: String?, deepLink: String?) {
                // Null values become empty strings, so the later TextUtils.isEmpty checks treat
                // them as absent.
                fetchImageFromNetwork(url ?: "", link ?: "", deepLink ?: "")
            }
        }

        mViewModelPro?.getDomain(context)
        handleDisplay()
    }

    /**
     * These hold the image's link targets while a lock screen is open, so the no-argument
     * doWhenFinish can still open them after verification.
     */
    private var deepLink: String? = null
    private var linkUrl: String? = null
    private fun handleDisplay() {
        mBindingPro?.animationView?.visibility = View.VISIBLE
        mBindingPro?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                AccountMk.getInstance().checkTokenExpired()
                mViewModelPro?.fetchBanners(context)
                mViewModelPro?.fetchDeviceId(context)

                val defaultParam = ReactNativeApi.defaultParam()
                val apiBaseUrl = "https://api." + defaultParam.getString("domain")

                // Here and in later navigation the view casts context to Activity, so it must be
                // inflated with an Activity context or the cast throws ClassCastException.
                RNBridge.preload(
                    BasicLibApp.getInstance() as Application,
                    context as Activity,
                    "Empty",
                    "YOUR_REACT_NATIVE_KEY",
                    apiBaseUrl,
                    defaultParam,
                    RNServer.localhost
                )
            }

            override fun onAnimationEnd(animator: Animator) {
                displayImage()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        mBindingPro?.animationView?.playAnimation()
    }

    private fun fetchImageFromNetwork(url: String, link: String, deepLink: String) {
        networkImageLink = link
        networkImageDeepLink = deepLink
        Observable.create(ObservableOnSubscribe<File> { emitter ->
            val file = Glide.with(this@SplashView).load(url).downloadOnly(Int.MIN_VALUE, Int.MIN_VALUE).get()
            emitter.onNext(file)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe({ file -> networkImagePath = file.absolutePath }) { throwable -> }
    }

    private fun displayImage() {
        mBindingPro?.animationView?.visibility = View.GONE
        // A userVersion of 1 or a pending user guide skips the promotional image entirely.
        if (AppMk.getInstance().userVersion == 1 || AppMk.getInstance().needToShowUserGuide()
        ) {
            verifyAutoLogin(null, null)
            return
        }
        if (TextUtils.isEmpty(networkImagePath)) {
            verifyAutoLogin(null, null)
            return
        }
        val file = File(networkImagePath)
        if (!file.exists()) {
            verifyAutoLogin(null, null)
            return
        }
        mBindingPro?.tvSkip?.visibility = View.VISIBLE
        mBindingPro?.tvSkip?.setOnClickListener { view ->
            timer?.cancel()
            verifyAutoLogin(null, null)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBindingPro?.imageView?.visibility = View.VISIBLE
        mBindingPro?.imageView?.setOnClickListener { view ->
            timer?.cancel()
            verifyAutoLogin(networkImageLink, networkImageDeepLink)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        Glide.with(this).load(file).into(mBindingPro?.imageView!!)
        startCountdown()
    }

    private fun startCountdown() {
        // 3100 ms with a 1000 ms interval ticks at about 3100, 2100 and 1100 ms remaining, which
        // integer division shows as 3, 2 and 1. The extra 100 ms makes 3 the first value shown.
        timer = object : CountDownTimer(3100, 1000) {
            override fun onTick(l: Long) {
                post { mBindingPro?.tvSkip?.text = String.format(skipString, l / 1000) }
            }

            override fun onFinish() {
                verifyAutoLogin(null, null)
            }
        }
        timer?.start()
    }

    private fun verifyAutoLogin(link: String?, deepLink: String?) {
        // In this version the lock check is skipped, but the given links are still passed on.
        if (AppMk.getInstance().userVersion == 1) {
            doWhenFinish(link, deepLink)
            return
        }
        this.linkUrl = link
        this.deepLink = deepLink

        // 2: gesture lock, 4: fingerprint lock
        val secureType = SecureUtil.getSecureMode()
        // When a lock screen opens, doWhenFinish is not called here. The finish is left to whoever
        // receives the verification result, using the stored linkUrl and deepLink.
        when (secureType) {
            // The result comes back to the host Activity with request code GESTURE_REQUEST_CODE,
            // or TOUCH_REQUEST_CODE for the fingerprint screen.
            SecureUtil.MODE_GESTURE -> ARouter.getInstance().build("/activity/gestureVerify")
                    .navigation(context as Activity, SplashViewModel.GESTURE_REQUEST_CODE)
            SecureUtil.MODE_TOUCH_ID -> ARouter.getInstance().build("/activity/touchIdVerify")
                    .navigation(context as Activity, SplashViewModel.TOUCH_REQUEST_CODE)
            else -> doWhenFinish(link, deepLink)
        }
    }

    fun doWhenFinish() {
        // Stored nulls become empty strings, which doWhenFinish treats as no link.
        val linkUrl = this.linkUrl?:""
        val deepLink = this.deepLink?:""
        doWhenFinish(linkUrl,deepLink)
    }

    fun doWhenFinish(linkUrl: String?, deepLink: String?) {
        if (AppMk.getInstance().userVersion == 1) {
            WebPageUtil.goConciseVersion(context as Activity)
        } else {
            //userGuide
            if (AppMk.getInstance().needToShowUserGuide()) {
                ARouter.getInstance().build("/app/activity/UserGuideActivity").navigation(context)
            } else if (!AccountMk.getInstance().isLogin) {
                if (AppMk.getInstance().needToShowGuidePage()) {
                    ARouter.getInstance().build("/activity/activity_guide").navigation(context)
                }
            }
        }
        // These run in every branch, including userVersion 1, so the guide page is marked as shown
        // even when it was not opened.
        AppMk.getInstance().setShownGuidePage()
        AppMk.getInstance().increaseOpenTime()

        // Either link on its own is enough. Both are handed to LinkUtil, with the deep link first.
        if (!TextUtils.isEmpty(linkUrl) || !TextUtils.isEmpty(deepLink)) {
            LinkUtil.handleLinkClick(context as Activity, deepLink, linkUrl, null)
        }

        // Hiding the view ends the splash. Nothing in this class shows it again.
        visibility = View.GONE
    }

    private fun checkLoginStatus() {
        AccountMk.getInstance().clearLocalLock()

        // log out when no local secure lock is enabled
        val isH5EnableBioAuth = SecureUtil.isLocalSecureOpen()
        // Without a local secure lock the user is logged out at every splash, so only
        // lock-protected sessions survive a restart.
        if (!isH5EnableBioAuth) {
            AccountMk.getInstance().logout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running countdown from navigating after the view has left the window.
        timer?.cancel()
    }
}
