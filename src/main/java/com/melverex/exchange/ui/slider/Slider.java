/*
 * Single-value slider built on BaseSlider. The two shorter constructors chain to the styled one,
 * which applies an optional android:value attribute through setValue. Both value accessors work on
 * index 0 of BaseSlider's values list.
 */
package com.melverex.exchange.ui.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * 可指定一个或多个值的滑块（可设置范围）。
 */
public class Slider extends BaseSlider<Slider, Slider.OnChangeListener, Slider.OnSliderTouchListener> {

  /**
   * Callback interface invoked when the value of this slider has changed.
   */
  public interface OnChangeListener extends BaseOnChangeListener<Slider> {}

  /**
   * Callback interface invoked when slider is being touched.
   */
  public interface OnSliderTouchListener extends BaseOnSliderTouchListener<Slider> {}

  public Slider(@NonNull Context context) {
    this(context, null);
  }

  public Slider(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, R.attr.sliderStyle);
  }

  @SuppressLint("ResourceType")
  public Slider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Only one attribute is requested, so index 0 of the TypedArray is android:value. The value is
    // applied only when the layout sets it; otherwise the values stay as BaseSlider left them.
    final TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.value});
    if (a.hasValue(0)) {
      setValue(a.getFloat(0, 0));
    }
    a.recycle();
  }

  /**
   * 获取单值 Slider 的值
   */
  public float getValue() {
    // Reads the first entry of getValues(), so on a slider holding several values the others are
    // ignored here.
    return getValues().get(0);
  }

  /**
   * 设置单值 Slider 的值
   */
  public void setValue(float value) {
    setValues(value);
  }
}
