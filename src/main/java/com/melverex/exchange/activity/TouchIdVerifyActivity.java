/*
 * Guards the app behind fingerprint or face verification. While the screen is visible, TouchIdUtil
 * listens. A match sets the local lock state and plays the recognition animation; when the
 * animation ends, the screen returns RESULT_OK, broadcasts a login refresh and finishes.
 * onGameOver or an expired token logs the user out. The user can also confirm through a login
 * dialog or switch account, which goes through loginOut. isBack decides between returning a result
 * to the caller and routing to the main and login screens. isLogout, set on both logout paths,
 * stops finish from resetting the link event.
 */
package com.melverex.exchange.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.AppCommonKt;
import com.melverex.exchange.dialog.LoginConfirmDialog;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.TouchIdUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 指纹，人脸识别
 */
public class TouchIdVerifyActivity extends BaseMVVMProActivity implements View.OnClickListener {
    private static final String TAG = "TouchIdVerifyActivity";

    ImageView ivClose;
    LottieAnimationView ivTouch;
    TextView tvTip;
    @Autowired()
    public boolean isBack = false;
    private TouchIdUtil touchIdUtil;
    boolean isLogout;
    private LoginConfirmDialog mLoginConfirmDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_touch_id_verify;
    }

    @Override
    protected void initBase() {
    }

    @Override
    protected Class viewModelPro() {
        return null;
    }

    private TouchIdUtil.OnTouchIdListener onTouchIdListener = new TouchIdUtil.OnTouchIdListener() {

        @Override
        public void onSuccess() {
            AccountMk.getInstance().setLocalLock();
            ivTouch.setAnimation("raw/touchidrecognition.json");
            ivTouch.playAnimation();
            // The result, the refresh event with status 2 and the finish all wait for the
            // recognition animation to end.
            ivTouch.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    setResult(RESULT_OK);
                    RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, new FavoritesRefreshEvent().setStatus(2));
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        @Override
        public void onCancle() {
        }

        @Override
        public void onGameOver(boolean type) {
            // The type flag is ignored; this callback always logs out.
            logout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivClose = findViewById(R.id.iv_close);
        tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_verify_login).setOnClickListener(this);
        findViewById(R.id.tv_switch_account).setOnClickListener(this);
        ivClose.setOnClickListener(this);
        touchIdUtil = new TouchIdUtil(this);
        // Returning here comes before ivTouch is looked up, so ivTouch is assigned only once the
        // feature is available.
        if (!touchIdUtil.isTouchIdEnable()) {
            finish();
            return;
        }
        ivTouch = findViewById(R.id.iv_touch);
        touchIdUtil.setOnTouchIdListener(onTouchIdListener);
        new Handler().postDelayed(() -> ivTouch.playAnimation(), 300);
        StatusBarUtil.setStatusBarColor(this, AAXTheme.INSTANCE.getColor(this, R.attr.base_bg));
        if (isBack) {
            ivClose.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // An expired token logs out first, but identification is still started afterwards.
        if (AccountMk.getInstance().checkTokenExpired()) {
            logout();
        }
        touchIdUtil.start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        touchIdUtil.cancelIdentify();
        super.onPause();
    }

    @Override
    protected void logout() {
        // Set before the base logout so that finish, if reached through it, skips the link reset.
        isLogout = true;
        super.logout();
    }

    @Override
    protected void onDestroy() {
        touchIdUtil.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_login:
                // The dialog is created once and reused; one callback returns RESULT_OK and
                // closes, and the other runs loginOut.
                if (mLoginConfirmDialog == null) {
                    mLoginConfirmDialog = new LoginConfirmDialog(TouchIdVerifyActivity.this);
                }
                mLoginConfirmDialog.showDialog(() -> {
                    setResult(RESULT_OK);
                    finish();
                }, this::loginOut);
                break;
            case R.id.tv_switch_account:
                loginOut();
                break;
            case R.id.iv_close:
                finish();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish resets the link event unless a logout path set isLogout first, as loginOut
        // does before its own finish.
        if (!isLogout) {
            LinkLoginUtil.INSTANCE.resetLinkEvent();
        }
    }

    @Override
    public void onBackPressed() {
        // Without isBack the back key is ignored, so the screen can only be left through
        // verification, the dialog, switching account or logout.
        if (isBack) {
            super.onBackPressed();
        }
    }

    /**
     * Clears visitor sync login, syncs favorites from the user to the visitor and logs the account
     * out, then decides how to leave. Without isBack, the caller gets RESULT_OK with isJumpLogin
     * true. With isBack, the screen selects tab 0, sends a login refresh with status 0, opens the
     * main activity, then opens the login route with CLEAR_TOP and SINGLE_TOP.
     */
    private void loginOut() {
        AppCommonKt.setVisitSyncLogin(false);
        FavoritesHelper.INSTANCE.syncUserToVisit();
        AccountMk.getInstance().logout();
        isLogout = true;
        if (!isBack) {
            Intent intent = new Intent();
            intent.putExtra("isJumpLogin", true);
            setResult(RESULT_OK, intent);
        } else {
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(0));
            RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, new FavoritesRefreshEvent().setStatus(0));
            ActivityUtilKt.toMainActivity(this);
            ARouter.getInstance().build("/activity/longin")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(this);
        }
        finish();
    }
}
