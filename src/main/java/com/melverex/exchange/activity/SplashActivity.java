/*
 * Runs the app launch sequence. initBase leaves early if this activity is not the task root or was
 * brought to the front. Otherwise it applies the login rules and plays a Lottie animation. Banner
 * and device-id fetches and a React Native preload start when the animation starts. The view
 * model's image callback downloads a splash image in the background into networkImagePath. When
 * the animation ends, displayImage either moves on at once or shows that image with a skip
 * countdown. verifyAutoLogin sends the user through a gesture or touch verification screen when
 * one is configured, and those results come back in onActivityResult. doWhenFinish opens
 * MainActivity and any guide screen, handles a pending link, and closes the splash.
 */
package com.melverex.exchange.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.databinding.ActivitySplashBinding;
import com.melverex.exchange.ui.LollipopFixedWebView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AndroidBug5497Workaround;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.LiveChatManager;
import com.melverex.exchange.utils.ReactNativeApi;
import com.melverex.exchange.utils.RxScreenshotDetector;
import com.melverex.exchange.utils.ScreenshotFeedbackUtil;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.UuidUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.viewmodel.SplashViewModel;
import com.melverex.exchangern.RNBridge;
import com.melverex.exchangern.RNServer;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SplashActivity extends BaseMVVMProActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * The two request codes tell onActivityResult which verification screen returned. Either one
     * leads to the same continuation.
     */
    private static final int GESTURE_REQUEST_CODE = 0x000011;
    private static final int TOUCH_REQUEST_CODE = 0x000012;
    private LottieAnimationView lottieView;
    private ImageView imageView;

    /**
     * linkUrl and deepLink keep the tapped image's targets across the round trip to a verification
     * screen.
     */
    private String linkUrl;
    private String deepLink;
    private CountDownTimer timer;
    private String skipString;

    private TextView tvSkip;

    /**
     * The path is written on a background thread and read on the main thread in displayImage,
     * hence volatile. An empty value means no image has been downloaded yet.
     */
    private volatile String networkImagePath = "";
    private String networkImageDeepLink = "";
    private String networkImageLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveChatManager.Companion.getInstance().logout();
        new LollipopFixedWebView(this).destroy();
        UuidUtil.Companion.checkUuid(false);

        //监测截屏操作
        bindDisposable(RxScreenshotDetector.start(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScreenshotFeedbackUtil::showFeedbackToast, Throwable::printStackTrace));

        // When the theme follows the system, the current system night state is stored under
        // "night_status".
        if (AAXTheme.INSTANCE.isAutoSys(this)) {
            CommonMK.encodeBoolean("night_status", AAXTheme.INSTANCE.getSysIsNight(this));
        }

        Log.w("lifecycle-info", "splash-on create");
    }

    @Override
    protected Class<SplashViewModel> viewModelPro() {
        return SplashViewModel.class;
    }

    @Override
    protected void initBase() {
        // When not the task root, the app already has screens in this task. The splash finishes so
        // those screens show instead of a second launch flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // 被带到前台时直接结束
        if (getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 进行登录状态检查
        checkLoginStatus();
        // An open time of 0 marks a first launch. doWhenFinish increments it, so defaults are
        // applied only until the first completed launch.
        if (AppMk.getInstance().getOpenTime() == 0) {
            AppMk.getInstance().setDefault(this, false);
        }
        StatusBarUtil.setStatusTransparent(this, true);
        lottieView = findViewById(R.id.animation_view);
        imageView = findViewById(R.id.image_view);
        tvSkip = findViewById(R.id.tv_skip);
        skipString = getString(R.string.skip);

        // The view model reports a splash image URL, with its link and deep link, through this
        // callback. fetchImageFromNetwork starts the download.
        getMViewModelPro().setCallback(this::fetchImageFromNetwork);
        getMViewModelPro().getDomain(this);
        handleDisplay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("lifecycle-info", "splash-on resume");
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        Log.w("lifecycle-info", "splash-on destroy");
    }

    // 过程1：处理展示的逻辑
    private void handleDisplay() {
        applyOrigin();
    }

    // 过程7：共用请求图片接口结果处理
    private void fetchImageFromNetwork(String imageUrl, String imgLink, String deepLink) {
        // The links are stored at once, but the path is set only after the download completes. If
        // the download fails or ends after the animation, displayImage sees an empty path and
        // skips the image.
        networkImageLink = imgLink;
        networkImageDeepLink = deepLink;
        Observable.create((ObservableEmitter<File> emitter) -> {
            FutureTarget<File> target = Glide.with(this)
                    .load(imageUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // target.get() blocks until Glide finishes the download, which is why this runs on the
            // io scheduler. Errors go to the empty error handler and leave the path empty.
            emitter.onNext(target.get());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe((File file) -> {
                    networkImagePath = file.getAbsolutePath();
                }, throwable -> {
                });
    }

    // 过程8：动画结束后进行图片展示
    private void displayImage() {
        lottieView.setVisibility(View.GONE);
        // The concise version and a pending user guide both skip the splash image and go straight
        // to verification.
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION || AppMk.getInstance().needToShowUserGuide()) {
            verifyAutoLogin(null, null);
            return;
        }
        if (TextUtils.isEmpty(networkImagePath)) { // 没有网络图片进入APP
            verifyAutoLogin(null, null);
            return;
        }
        File image = new File(networkImagePath);
        if (!image.exists()) { // 检测网络图片是否存在，不存在进入APP
            verifyAutoLogin(null, null);
            return;
        }
        tvSkip.setVisibility(View.VISIBLE);
        // Cancelling the timer keeps its onFinish from calling verifyAutoLogin a second time after
        // the skip.
        tvSkip.setOnClickListener(view -> {
            if (timer != null) {
                timer.cancel();
            }
            verifyAutoLogin(null, null);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(view -> {
            if (timer != null) {
                timer.cancel();
            }
            // Only a tap on the image passes the stored link and deep link on. Skip and timeout
            // pass nulls.
            verifyAutoLogin(networkImageLink, networkImageDeepLink);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        Glide.with(this).load(image).into(imageView);
        startCountdown();
    }

    // 开启计时器
    private void startCountdown() {
        // Countdown of 3100 ms with 1000 ms ticks. Ticks arrive near 3100, 2100 and 1100 ms
        // remaining, and integer division shows 3, 2 and 1. The last 100 ms is less than one
        // interval, so onFinish follows without a tick showing 0. skipString is used as a format
        // string for the seconds.
        timer = new CountDownTimer(3100, 1000) {

            public void onTick(long millisUntilFinished) {
                runOnUiThread(() -> {
                    tvSkip.setText(String.format(skipString, millisUntilFinished / 1000));
                });
            }

            public void onFinish() {
                verifyAutoLogin(null, null);
            }
        };
        timer.start();
    }

    private void applyOrigin() {
        lottieView.setVisibility(View.VISIBLE);
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // This work runs while the animation plays, so the banner fetch and image download
                // have the animation's length to finish before displayImage checks the path.
                AccountMk.getInstance().checkTokenExpired();
                // 获取各种数据
                getMViewModelPro().fetchBanners(SplashActivity.this);
                getMViewModelPro().fetchDeviceId(SplashActivity.this);
                // 提前初始化RN相关服务
                Bundle bundle = ReactNativeApi.Companion.defaultParam();
                String host = "https://api." + bundle.getString("domain");
                RNBridge.preload(getApplication(), SplashActivity.this, "Empty",
                        "DEPLOYMENT_KEY_PLACEHOLDER", host, bundle, RNServer.localhost);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // displayImage runs only when the animation ends, not when it is cancelled.
                displayImage(); // 播放完开始展示图片
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        lottieView.playAnimation();
    }

    /**
     * The concise version skips secure verification and does not store the links.
     */
    private void verifyAutoLogin(String link, String route) { // 自动登录
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            doWhenFinish(link, route);
            return;
        }
        // Stored because after a verification screen, doWhenFinish is called from
        // onActivityResult, which receives no link arguments.
        linkUrl = link;
        deepLink = route;
        int secureMode = SecureUtil.getSecureMode();
        if (secureMode == SecureUtil.MODE_GESTURE) {
            ARouter.getInstance()
                    .build("/activity/gestureVerify")
                    .navigation(this, GESTURE_REQUEST_CODE);
        } else if (secureMode == SecureUtil.MODE_TOUCH_ID) {
            ARouter.getInstance()
                    .build("/activity/touchIdVerify")
                    .navigation(this, TOUCH_REQUEST_CODE);
        } else {
            // 展示首页
            doWhenFinish(link, route);
        }
    }

    private void doWhenFinish(String link, String route) {
        // Once finish has been called, later calls return here, so MainActivity is not started
        // twice.
        if (isFinishing()) {
            return;
        } else if (AppMk.getInstance().getUserVersion() == AppMk.DEFAULT_VERSION) {
            // 用户未选择版本时默认使用专业版
            AppMk.getInstance().setUserVersion(AppMk.PROFESSIONAL_VERSION);
        }

        // MainActivity is started first, so a concise page or guide screen opened below sits on
        // top of it.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));

        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            WebPageUtil.goConciseVersion(this, null);
        } else if (AppMk.getInstance().needToShowUserGuide()) {
            ARouter.getInstance()
                    .build("/app/activity/UserGuideActivity")
                    .navigation(this);
        } else if (!AccountMk.getInstance().isLogin() && AppMk.getInstance().needToShowGuidePage()) {
            // 显示引导页面 :没登录且没看过，则显示引导页面
            ARouter.getInstance().build("/activity/activity_guide").navigation(this);
        }

        // 每次展示引导页面后就不再展示
        AppMk.getInstance().setShownGuidePage();
        AppMk.getInstance().increaseOpenTime();

        // Either a non-empty link or a non-empty route triggers link handling, and both are passed
        // on.
        if (!TextUtils.isEmpty(link) || !TextUtils.isEmpty(route)) {  // 有链接需要跳转
            LinkUtil.handleLinkClick(this, route, link, null);
        }
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The navigation bar height is recorded each time the window gains focus.
            AppMk.getInstance().setNavigationBarHeight(AndroidBug5497Workaround.getNavigationBarHeight(this));
        }
    }

    @Override
    public void onBackPressed() {
        // 启动页面禁止返回
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.w("lifecycle-info", "splash-on stop");
    }

    // 检查登录账号的合理性
    private void checkLoginStatus() {
        // 清理本地锁定状态
        AccountMk.getInstance().clearLocalLock();
        // Without a local gesture or touch lock, the session ends on every launch, except in the
        // concise version.
        if (!SecureUtil.isLocalSecureOpen() && AppMk.getInstance().getUserVersion() != AppMk.CONCISE_VERSION) {
            // 本地未开启安全验证时退出登录
            AccountMk.getInstance().logout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The continuation runs for either verification screen whatever the resultCode is. The
        // login screen opens afterwards only when the result asks for it with isJumpLogin.
        if (requestCode == GESTURE_REQUEST_CODE || requestCode == TOUCH_REQUEST_CODE) {
            doWhenFinish(linkUrl, deepLink);

            if (data != null && data.getBooleanExtra("isJumpLogin", false)) {
                ARouter.getInstance().build("/activity/longin").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
            }
        }
    }

}
