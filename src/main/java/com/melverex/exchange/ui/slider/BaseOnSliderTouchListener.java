package com.melverex.exchange.ui.slider;

import androidx.annotation.NonNull;

/**
 * 对外提供的滑块触摸监听，可以用来检测开始和结束滑动事件。
 */
public interface BaseOnSliderTouchListener<S> {
  /**
   * 手指按在滑块上时调用。
   */
  void onStartTrackingTouch(@NonNull S slider);

  /**
   * 手指离开滑块时调用。
   */
  void onStopTrackingTouch(@NonNull S slider);
}
