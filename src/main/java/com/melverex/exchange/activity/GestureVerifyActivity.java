/*
 * Asks the logged-in user to redraw their stored 3x3 gesture pattern. A match of at least four
 * points resets the persisted error count, sets the local lock through AccountMk, returns
 * RESULT_OK, and broadcasts a login refresh. A mismatch raises the persisted error count, and
 * reaching the lock view's unmatched boundary broadcasts an invalid-token event. The user can also
 * leave through password login, switching account, or the close button when isBack is set. isBack
 * also controls the layout and the back key, and isLogout decides whether finish resets the
 * link-login state.
 */
package com.melverex.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.common.AppCommonKt;
import com.melverex.exchange.dialog.LoginConfirmDialog;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.InvalidTokenEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.ui.gestureLock.CustomGestureLockView;
import com.melverex.exchange.ui.gestureLock.GestureLock;
import com.melverex.exchange.ui.gestureLock.GestureLockView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.login.VerifyMk;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GestureVerifyActivity extends BaseMVVMProActivity implements View.OnClickListener{

    private static final String TAG = "GestureVerifyActivity";

    private static final int DIMENSION = 3;
    /**
     * Total wrong draws allowed. It sets both the remaining-tries text and the lock view's
     * unmatched boundary.
     */
    public static final int MAX_TRY = 5;
    public static final int MIN_LENGTH = 4;

    @Autowired
    public boolean isBack = false;

    private GestureLock lockView;
    private TextView tvError,tvTip;
    private ImageView ivClose;
    private TextView tvLogin;

    private int[] targetArray;

    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * isLogout is set by every logout path and read in finish.
     */
    boolean isFirstPoint = false,isLogout;


    private LoginConfirmDialog mLoginConfirmDialog;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_gesture_lock;
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored pattern for the current user is loaded before the adapter is installed, so
        // getCorrectGestures returns it from the start.
        targetArray = VerifyMk.INSTANCE.getLockPassMd5(AccountMk.getInstance().getUserId());
        lockView = findViewById(R.id.gesture_lock);
        ivClose = findViewById(R.id.iv_close);
        tvLogin = findViewById(R.id.tv_login_continue);
        tvError = findViewById(R.id.tv_error);
        tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_verify_login).setOnClickListener(this);
        findViewById(R.id.tv_switch_account).setOnClickListener(this);
        ivClose.setOnClickListener(this);
        initLockView();
        // In back mode the continue-login text is hidden, the close icon is shown, and the tip is
        // centered.
        if(isBack){
            tvLogin.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
            tvTip.setGravity(Gravity.CENTER);
        }
    }

    private void initLockView() {
        GestureLock.GestureLockAdapter adapter = new GestureLock.GestureLockAdapter() {
            @Override
            public int[] getCorrectGestures() {
                return targetArray;
            }

            @Override
            public int getDepth() {
                return DIMENSION;
            }

            @Override
            public int getUnmatchedBoundary() {
                // Tries left, never below 1. For example, a stored count of 3 gives 2, a count of
                // 4 gives 1, and a count of 5 or more still gives 1.
                return Math.max(1, MAX_TRY - AccountMk.getInstance().getGestureErrorCount());
            }

            @Override
            public GestureLockView getGestureLockViewInstance(Context context, int index) {
                return new CustomGestureLockView(context);
            }

            @Override
            public int getBlockGapSize() {
                return 30;
            }
        };
        lockView.setAdapter(adapter);

        GestureLock.OnGestureEventListener listener = new GestureLock.OnGestureEventListener() {
            @Override
            public void onBlockSelected(int blockId) {
                stringBuilder.append(String.valueOf(blockId));
                if(isFirstPoint){
                    isFirstPoint = false;
                }
                showError("");
            }

            @Override
            public void onGestureEvent(boolean matched, int[] gestures) {

                String inputSequence = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                // A draw that is too short only shows the error and clears the grid. It does not
                // count as a wrong try.
                if (inputSequence.length() < MIN_LENGTH) {
                    showError(String.format(getResources().getString(R.string.gesture_point_less_than_min), MIN_LENGTH));
                    lockView.clear();
                    return;
                }
                if (matched) {
                    // Touch is turned off so no second draw starts while the activity finishes.
                    // The grid clears after 20 ms.
                    lockView.setTouchable(false);
                    lockView.postDelayed(() -> lockView.clear(), 20);
                    AccountMk.getInstance().setLocalLock();
                    AccountMk.getInstance().setGestureErrorCount(0);
                    setResult(RESULT_OK);
                    finish();
                    // finish does not end this method, so the refresh event is still sent after
                    // finishing.
                    RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH,new FavoritesRefreshEvent().setStatus(2));
                }else{
                    // For example, a stored count of 2 gives wrongCount 3, the tip shows 2 tries
                    // left, and 3 is stored. Storage is capped at MAX_TRY minus 1, which is 4. So
                    // from a count of 4 the tip shows 0, the count stays 4, and the boundary stays
                    // at 1.
                    int wrongCount = AccountMk.getInstance().getGestureErrorCount() + 1;
                    showError(String.format(getResources().getString(R.string.gesture_wrong_tip),(MAX_TRY - wrongCount)));
                    AccountMk.getInstance().setGestureErrorCount(Math.min(wrongCount,MAX_TRY-1));
                    // The 300 ms delay keeps a wrong path visible longer than the 20 ms used for a
                    // match.
                    lockView.postDelayed(() -> lockView.clear(), 300);
                }
                isFirstPoint = true;
            }

            @Override
            public void onUnmatchedExceedBoundary(){
                LogUtil.e("onUnmatchedExceedBoundary", "onUnmatchedExceedBoundary");
                // The lock view calls this once unmatched draws pass the adapter's boundary. It
                // shows a re-login message and broadcasts an InvalidTokenEvent with code 1.
                showError(getResources().getString(R.string.please_login_again));
                RxBus.getInstance().send(RxCodeConstants.EVENT_INVALID_TOKEN, new InvalidTokenEvent(1));
            }
        };
        lockView.setOnGestureEventListener(listener);
    }

    private void showError(String error) {
        tvError.setText(error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_verify_login:
                // The dialog is created on first use and reused after that. Its first callback
                // leaves with RESULT_OK, and its second logs out through loginOut.
                if(mLoginConfirmDialog == null){
                    mLoginConfirmDialog = new LoginConfirmDialog(this);
                }
                mLoginConfirmDialog.showDialog(
                        () -> {
                            setResult(RESULT_OK);
                            finish();
                        },
                        this::loginOut
                );
                break;
            case R.id.tv_switch_account:
                loginOut();
                break;
        }
        // Tracks the click after it has been handled, for every view in the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onInvalidToken() {
        super.onInvalidToken();
        // Logging out here sets isLogout, so the link-login reset is skipped if this screen
        // finishes.
        logout();
    }

    @Override
    protected void onResume() {
        // The token is checked on every resume, before the base onResume runs.
        if(AccountMk.getInstance().checkTokenExpired()){
            logout();
        }
        super.onResume();
    }

    @Override
    protected void logout() {
        // The flag is set before the base logout runs, so any finish it triggers skips the
        // link-login reset.
        isLogout = true;
        super.logout();
    }

    @Override
    public void finish() {
        super.finish();
        // The link-login state is reset only when the screen closes without a logout.
        if(!isLogout){
            LinkLoginUtil.INSTANCE.resetLinkEvent();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored unless isBack is set, so without it the user cannot back out of
        // verification.
        if(isBack){
            super.onBackPressed();
        }
    }

    private void loginOut() {

        // The visit sync flag is turned off and the FavoritesHelper sync runs, both before
        // AccountMk.logout.
        AppCommonKt.setVisitSyncLogin(false);

        FavoritesHelper.INSTANCE.syncUserToVisit();
        AccountMk.getInstance().logout();
        isLogout = true;
        // Without isBack, the caller receives RESULT_OK with isJumpLogin set to true. With isBack,
        // this code selects tab 0, sends a refresh with status 0, opens the main activity, and
        // navigates to the "/activity/longin" route with SINGLE_TOP and CLEAR_TOP flags.
        if(!isBack){
            Intent intent = new Intent();
            intent.putExtra("isJumpLogin",true);
            setResult(RESULT_OK,intent);
        }else{
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(0));
            RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH,new FavoritesRefreshEvent().setStatus(0));
            ActivityUtilKt.toMainActivity(this);
            ARouter.getInstance().build("/activity/longin").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
        }
        // isLogout is already true at this point, so finish does not reset the link-login state.
        finish();
    }

    @Override
    protected Class viewModelPro() {
        return null;
    }
}
