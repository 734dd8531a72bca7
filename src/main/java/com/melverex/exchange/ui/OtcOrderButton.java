/*
 * A compound order button that switches among three view groups: a default state with a countdown
 * progress bar, a processing state, and a finished state that may play a Lottie animation. Styled
 * attributes set the texts, colors, background and animation at inflation. The setters and the
 * static two-argument helpers change them later. The countdown is delegated to ProgressButton, and
 * its time-up event is relayed to the listener given to showDefaultCounting. The end of the finish
 * animation is relayed to the AnimatorListener passed to showFinish.
 */
package com.melverex.exchange.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.melverex.exchange.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * 足币三种UI：
 * 1 默认 + 倒计时
 * 2 进行中
 * 3 结束
 */
public class OtcOrderButton extends RelativeLayout {

  // group
  private Group groupNormal;
  private Group groupProcessing;
  private Group groupFinishing;

  // view
  private ProgressButton progressButton;
  private TextView tvProgressing;
  private TextView tvFinishing;
  private LottieAnimationView lottieAnimationView;

  // param
  private String defaultText;
  private String processingText;
  private String finishedText;
  private int progressBarColor;
  private int timeColor;
  private int btnBackgroundResId;
  private int finishedAnimResId;

  // other
  private ProgressButton.CountDownListener listener;
  /**
   * Set only when showFinish plays the animation; the Lottie end callback forwards to it.
   */
  private AnimatorListener mListener;

  public OtcOrderButton(Context context) {
    this(context, null);
  }

  public OtcOrderButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // init() must run first so the child views exist before the attributes are applied to them.
    init();
    // 获取自定控件定义的属性
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtcOrderButton);
    // Attributes are read by raw index within the OtcOrderButton styleable, so these indices must
    // match that styleable's attribute order. A 0 resource or color, or an empty string, counts as
    // unset and is skipped below.
    defaultText = typedArray.getString(1);
    processingText = typedArray.getString(4);
    finishedText = typedArray.getString(3);
    btnBackgroundResId = typedArray.getResourceId(0, 0);
    finishedAnimResId = typedArray.getResourceId(2, 0);
    progressBarColor = typedArray.getColor(5, 0);
    timeColor = typedArray.getColor(6, 0);
    // 释放
    typedArray.recycle();

    if (btnBackgroundResId != 0) setBackgroundResource(btnBackgroundResId);
    if (!TextUtils.isEmpty(defaultText)) progressButton.setText(defaultText);
    if (timeColor != 0) progressButton.setTimeColor(timeColor);
    if (progressBarColor != 0) progressButton.setProgressColor(progressBarColor);
    if (!TextUtils.isEmpty(processingText)) tvProgressing.setText(processingText);
    if (!TextUtils.isEmpty(finishedText)) tvFinishing.setText(finishedText);
    if (finishedAnimResId != 0) lottieAnimationView.setAnimation(finishedAnimResId);
  }

  private void init() {
    inflate(getContext(), R.layout.layout_otc_order_button, this);
    groupNormal = findViewById(R.id.g_normal);
    groupProcessing = findViewById(R.id.g_processing);
    groupFinishing = findViewById(R.id.g_finish);
    progressButton = findViewById(R.id.button);
    tvProgressing = findViewById(R.id.tv_processing);
    tvFinishing = findViewById(R.id.tv_finish);
    lottieAnimationView = findViewById(R.id.lottie_finish);
    // mAnimatorListener is a field initialised at its declaration, which runs before the
    // constructor body, so it is already non-null here.
    lottieAnimationView.addAnimatorListener(mAnimatorListener);

    progressButton.setListener(() -> {
      if (listener != null) {
        listener.onTimeUp();
      }
    });
  }

  // 恢复 Default 状态
  public void showDefault() {
    // Re-enables clicks, stops and resets the countdown, restores the stored default text, and
    // shows only the normal group.
    setClickable(true);
    stopCount();
    setDefaultText(defaultText);
    groupNormal.setVisibility(View.VISIBLE);
    groupProcessing.setVisibility(View.GONE);
    groupFinishing.setVisibility(View.GONE);
  }

  // 显示 Default 倒计时进度条
  public void showDefaultCounting(int countingSeconds, ProgressButton.CountDownListener listener) {
    // showDefault runs first, so any running countdown is stopped and its progress reset before
    // the new one starts.
    showDefault();
    startCount(countingSeconds, listener);
  }

  // 显示 Processing 状态
  public void showProcessing() {
    // Disables clicks and stops the countdown. Unlike stopCount, it leaves the progress where it
    // is.
    setClickable(false);
    groupNormal.setVisibility(View.GONE);
    groupProcessing.setVisibility(View.VISIBLE);
    groupFinishing.setVisibility(View.GONE);
    progressButton.stopCount();
  }

  // 显示 Finished 状态
  public void showFinish(AnimatorListener listener) {
    // Waits 1000 ms before acting. If an animation id is set, it shows the finish group, plays the
    // animation and reports onFinish when the animation ends. Otherwise it calls onFinish right
    // after the delay, without a null check, so the listener must be non-null.
    postDelayed(() -> {
      if (finishedAnimResId != 0) {
        mListener = listener;
        groupNormal.setVisibility(View.GONE);
        groupProcessing.setVisibility(View.GONE);
        groupFinishing.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
      } else {
        listener.onFinish();
      }
    }, 1000);
  }

  // 显示 Finished 状态，不使用动画
  public void showNoAnimFinish() {
    // Re-enables clicks, hides the Lottie view and shows the finish text directly, instead of
    // switching groupFinishing.
    setClickable(true);
    groupNormal.setVisibility(View.GONE);
    groupProcessing.setVisibility(View.GONE);
    lottieAnimationView.setVisibility(View.GONE);
    tvFinishing.setVisibility(View.VISIBLE);
  }

  public String getDefaultText() {
    return defaultText;
  }

  /**
   * Also updates the stored text, so a later showDefault restores this value rather than the
   * attribute's.
   */
  public void setDefaultText(String defaultText) {
    this.defaultText = defaultText;
    progressButton.setText(defaultText);
    progressButton.invalidate();
  }

  public String getProcessingText() {
    return processingText;
  }

  public void setProcessingText(String processingText) {
    this.processingText = processingText;
    tvProgressing.setText(processingText);
    tvProgressing.invalidate();
  }

  public int getProgressBarColor() {
    return progressBarColor;
  }

  public void setProgressBarColor(int progressBarColor) {
    this.progressBarColor = progressBarColor;
    // A 0 color only updates the stored value and the bar keeps its previous color, whereas
    // setTimeColor always passes the value on.
    if (progressBarColor != 0) progressButton.setProgressColor(progressBarColor);
    progressButton.invalidate();
  }

  public int getTimeColor() {
    return timeColor;
  }

  public void setTimeColor(int timeColor) {
    this.timeColor = timeColor;
    progressButton.setTimeColor(timeColor);
    progressButton.invalidate();
  }

  public String getFinishedText() {
    return finishedText;
  }

  public void setFinishedText(String finishedText) {
    this.finishedText = finishedText;
    tvFinishing.setText(finishedText);
    tvFinishing.invalidate();
  }

  public int getFinishedAnimResId() {
    return finishedAnimResId;
  }

  public void setFinishedAnimResId(int finishedAnimResId) {
    this.finishedAnimResId = finishedAnimResId;
    lottieAnimationView.setAnimation(finishedAnimResId);
  }

  public void setBtnBackgroundResId(int backgroundResId) {
    this.btnBackgroundResId = backgroundResId;
    setBackgroundResource(btnBackgroundResId);
  }

  public void setBtnBackgroundResId(Drawable drawable) {
    setBackground(drawable);
  }

  /**
   * Each static helper calls the matching instance setter and then invalidates the whole button.
   */
  public static void setText(OtcOrderButton otcButton, String text) {
    otcButton.setDefaultText(text);
    otcButton.invalidate();
  }

  public static void setProcessingText(OtcOrderButton otcButton, String processingText) {
    otcButton.setProcessingText(processingText);
    otcButton.invalidate();
  }

  public static void setFinishedText(OtcOrderButton otcButton, String finishedText) {
    otcButton.setFinishedText(finishedText);
    otcButton.invalidate();
  }

  public static void setButtonBackground(OtcOrderButton otcButton, int backgroundResId) {
    otcButton.setBtnBackgroundResId(backgroundResId);
    otcButton.invalidate();
  }

  public static void setButtonBackground(OtcOrderButton otcButton, Drawable drawable) {
    otcButton.setBtnBackgroundResId(drawable);
    otcButton.invalidate();
  }

  public static void setProgressBarColor(OtcOrderButton otcButton, int progressBarColor) {
    otcButton.setProgressBarColor(progressBarColor);
    otcButton.invalidate();
  }

  public static void setTimeColor(OtcOrderButton otcButton, int timeColor) {
    otcButton.setTimeColor(timeColor);
    otcButton.invalidate();
  }

  /**---------- 二级封装 ----------*/

  private void startCount(int totalSecond, ProgressButton.CountDownListener listener) {
    // Stored before the countdown starts, so the relay installed in init forwards onTimeUp to this
    // listener.
    this.listener = listener;
    progressButton.startCount(totalSecond, listener);
  }

  public void stopCount() {
    // Stops the countdown and then resets the progress, so the bar returns to its start.
    progressButton.stopCount();
    progressButton.resetProgress();
  }

  /**---------- Lottie ----------*/

  private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationStart(Animator animation) { }
    @Override
    public void onAnimationEnd(Animator animation) {
      // Forwards the end of the finish animation to the listener captured by showFinish.
      if (mListener != null) mListener.onFinish();
    }
    @Override
    public void onAnimationCancel(Animator animation) { }
    @Override
    public void onAnimationRepeat(Animator animation) { }
  };

  // 监听器
  public interface AnimatorListener {
    void onFinish();
  }
}
