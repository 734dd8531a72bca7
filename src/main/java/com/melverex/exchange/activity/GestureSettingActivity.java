/*
 * Lets the user set a gesture pattern on a 3x3 grid by drawing it twice. The first accepted draw,
 * of at least four points, becomes targetArray, and the lock view switches from mode 1 to mode 0
 * so the second draw is compared against it. A mismatch shows an error and offers a reset through
 * the header's right button. A match stores the pattern for the current user through VerifyMk,
 * returns it as the "lock_pass" extra with RESULT_OK, and finishes. The gesture callbacks and
 * reset share isFirstTime, targetArray and stringBuilder. Views are set up in onCreate rather than
 * initBase.
 */
package com.melverex.exchange.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.ui.gestureLock.CustomGestureLockView;
import com.melverex.exchange.ui.gestureLock.GestureLock;
import com.melverex.exchange.ui.gestureLock.GestureLockView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.login.VerifyMk;

import java.util.Arrays;

public class GestureSettingActivity extends BaseMVVMProActivity {

    /**
     * Blocks per side of the grid, returned as the adapter's depth.
     */
    private static final int DIMENSION = 3;
    /**
     * Fewest selected blocks a draw must have before it is accepted.
     */
    public static final int MIN_LENGTH = 4;

    private GestureLock lockView;
    private TextView tvError;
    private BaseThemeHeader vHeader;

    /**
     * Starts empty because the first pass has no pattern to match.
     */
    private int[] targetArray = new int[0];
    /**
     * True until a draw of at least MIN_LENGTH points is accepted. reset sets it back to true.
     */
    boolean isFirstTime = true;

    /**
     * Collects the selected block ids during one draw so the length can be checked when the
     * gesture ends.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private TextView tvTip, tvTipAnim;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_gesture_lock;
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vHeader = findViewById(R.id.v_header);
        vHeader.setHeaderClickListener(new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
            @Override
            public void rightClick() {
                super.rightClick();
                // The button only acts while it shows the reset text. reset clears that text, so
                // further clicks do nothing until the next mismatch.
                if (TextUtils.equals(vHeader.getRightText(), getString(R.string.reset_pattern))) {
                    reset();
                }
            }
        });
        tvTip = findViewById(R.id.tv_tip);
        tvTipAnim = findViewById(R.id.tv_tip_anim);
        tvError = findViewById(R.id.tv_error);
        tvTip.setText(R.string.draw_gesture);

        lockView = findViewById(R.id.gesture_lock);
        // Mode 1 is used for the first pass. It switches to 0 after the first accepted pattern,
        // and reset sets it back to 1.
        lockView.setMode(1);

        initLockView();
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
                // The maximum int means mismatches never reach the boundary while a pattern is
                // being set, so onUnmatchedExceedBoundary is not reached in practice.
                return Integer.MAX_VALUE;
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
                // Each selected block clears any earlier error message. showError still runs the
                // jitter animation, even with empty text.
                stringBuilder.append(String.valueOf(blockId));
                showError("");
            }

            @Override
            public void onGestureEvent(boolean matched, int[] gestures) {
                LogUtil.d("onGestureEvent", "matched = " + matched);

                // The builder is read and replaced before the length check, so the next draw
                // starts empty even after an early return.
                String inputSequence = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                // For example, a three-block draw shows the error and clears the grid. isFirstTime
                // is not changed, so the user repeats the same pass.
                if (inputSequence.length() < MIN_LENGTH) {
                    showError(String.format(getResources().getString(R.string.gesture_point_less_than_min), MIN_LENGTH));
                    lockView.clear();
                    return;
                }

                if (isFirstTime) {
                    // The draw becomes the target. notifyDataChanged makes the lock view read
                    // getCorrectGestures again, and mode 0 compares the next draw against it.
                    targetArray = gestures;
                    lockView.notifyDataChanged();
                    lockView.setMode(0);

                    // The old tip slides off to the left while the copy slides in from the right
                    // with the second prompt. When the animation ends, the real tip returns to 0
                    // with the new text and the copy is hidden.
                    tvTip.animate().translationX(0f).translationX(-DensityUtil.getScreenWidthPx()).setDuration(500).start();
                    tvTipAnim.setVisibility(View.VISIBLE);
                    tvTipAnim.setTranslationX((float) DensityUtil.getScreenWidthPx());
                    tvTipAnim.setText(R.string.draw_gesture_again);
                    tvTipAnim.animate().translationX((float) DensityUtil.getScreenWidthPx()).translationX(0f).setDuration(500).setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            tvTipAnim.setVisibility(View.GONE);
                            tvTip.setTranslationX(0f);
                            tvTip.setText(R.string.draw_gesture_again);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();

                } else {
                    // On a mismatch isFirstTime stays false, so the user can draw again to match,
                    // or use the reset button that now appears.
                    if (!matched) {
                        showError(getString(R.string.not_match));
                        vHeader.setRightText(getString(R.string.reset_pattern));
                    }
                }

                // Clearing after 100 ms leaves the drawn path visible briefly. This runs for both
                // passes.
                lockView.postDelayed(() -> lockView.clear(), 100);

                // This is checked before isFirstTime is set to false below, so the first pass can
                // never save and finish.
                if (!isFirstTime && matched) {
                    // Turning off touch stops further input while the result is saved and the
                    // activity finishes.
                    lockView.setTouchable(false);
                    //更改锁屏 密码
                    VerifyMk.INSTANCE.setLockPass(AccountMk.getInstance().getUserId(), Arrays.toString(gestures));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The stored value and the extra use the same Arrays.toString form. For
                    // example, the gestures {0, 1, 2, 3} become "[0, 1, 2, 3]".
                    bundle.putString("lock_pass", Arrays.toString(gestures));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Reached after every accepted draw, so any draw after the first counts as
                // confirmation.
                isFirstTime = false;
            }

            @Override
            public void onUnmatchedExceedBoundary() {
                LogUtil.e("onUnmatchedExceedBoundary", "");
            }
        };
        lockView.setOnGestureEventListener(listener);
    }

    private void showError(String error) {
        tvError.setText(error);
        AnimatorUtil.getWarningJitter(tvError).start();
    }

    /**
     * Goes back to the first pass by restoring mode 1, isFirstTime and the first prompt, and drops
     * the pending pattern. The text animation is the reverse of the one in onGestureEvent.
     */
    private void reset() {
        lockView.setMode(1);
        showError("");
        isFirstTime = true;
        targetArray = null;

        tvTipAnim.setVisibility(View.VISIBLE);
        tvTipAnim.setTranslationX(0f);
        tvTipAnim.setText(R.string.draw_gesture_again);
        tvTipAnim.animate().translationX(0f).translationX((float) DensityUtil.getScreenWidthPx()).setDuration(500).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvTipAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

        tvTip.setTranslationX((float) -DensityUtil.getScreenWidthPx());
        tvTip.setText(R.string.draw_gesture);
        tvTip.animate().translationX((float) -DensityUtil.getScreenWidthPx()).translationX(0f).setDuration(500).start();

        // Clearing the right text turns the header button off again, because rightClick compares
        // against the reset text.
        vHeader.setRightText("");
    }

    @Override
    protected Class viewModelPro() {
        // No view model class is supplied for this screen.
        return null;
    }
}
