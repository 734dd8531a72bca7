/*
 * Turns on fingerprint or face unlock for the signed-in user. TouchIdUtil listens while the screen
 * is in the foreground. A successful match stores the setting under the current user id, plays the
 * recognition animation and returns RESULT_OK 500 ms later. If TouchIdUtil reports the feature
 * unavailable, the screen closes at once, and the close button simply finishes.
 */
package com.melverex.exchange.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.TouchIdUtil;
import com.melverex.exchange.utils.login.VerifyMk;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TouchIdSettingActivity extends BaseMVVMProActivity {
    private static final String TAG = "TouchIdSettingActivity";

    private static final int RC_SET_LOCK_PATTERN = 300;

    private TouchIdUtil touchIdUtil;

    public LottieAnimationView ivTouch;
    public ImageView ivClose;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_touch_id_setting;
    }

    @Override
    protected void initBase() {
    }

    /**
     * Returns null, so no view model class is given to the base activity.
     */
    @Override
    protected Class<ViewModel> viewModelPro() {
        return null;
    }

    private TouchIdUtil.OnTouchIdListener onTouchIdListener = new TouchIdUtil.OnTouchIdListener() {
        @Override
        public void onSuccess() {
            VerifyMk.INSTANCE.setTouchIdEnable(AccountMk.getInstance().getUserId(), true);
            ivTouch.setAnimation("raw/touchidrecognition.json");
            ivTouch.playAnimation();
            // The result is set and the screen closed 500 ms after the recognition animation
            // starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            }, 500);
        }

        @Override
        public void onCancle() {

        }

        @Override
        public void onGameOver(boolean type) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivTouch = findViewById(R.id.iv_touch);
        ivClose = findViewById(R.id.iv_close);
        // This is posted before the availability check, so the delayed play still runs if the
        // activity finishes just below.
        new Handler().postDelayed(() -> ivTouch.playAnimation(), 200);
        touchIdUtil = new TouchIdUtil(this);
        // On failure the util exists but never gets a listener, and onDestroy still calls destroy
        // on it.
        if (!touchIdUtil.isTouchIdEnable()) {
            finish();
            return;
        }
        touchIdUtil.setOnTouchIdListener(onTouchIdListener);
        StatusBarUtil.setStatusBarColor(this, AAXTheme.INSTANCE.getColor(this, R.attr.base_bg));

        ivClose.setOnClickListener(view -> {
            finish();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Identification runs only in the foreground: it starts here, is cancelled in onPause and
        // is released in onDestroy.
        touchIdUtil.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        touchIdUtil.cancelIdentify();
    }

    @Override
    protected void onDestroy() {
        touchIdUtil.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SET_LOCK_PATTERN) {
            if (resultCode == RESULT_OK) {
                finish();
            }

        }
    }

}
