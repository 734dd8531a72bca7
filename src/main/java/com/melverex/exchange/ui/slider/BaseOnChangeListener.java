package com.melverex.exchange.ui.slider;

import androidx.annotation.NonNull;

/**
 * 对外提供的值变化时的回调监听.
 */
public interface BaseOnChangeListener<S> {
  /**
   * 值发生改变时的回调监听
   * @param slider 事件所在的 Slider
   * @param value 滑动条的值
   * @param fromUser 是否是由用户触发的动作（点击、滚动、拖动等）
   */
  void onValueChange(@NonNull S slider, float value, boolean fromUser);
}
