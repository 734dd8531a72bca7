/*
 * Holds references to the two ImageViews and two TextViews of the view_tip layout. Its static
 * factories either inflate that layout or bind a view already inflated from it. It declares no
 * bindable variables, so any content is set directly on the exposed views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class ViewTipBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivWarn;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views the concrete binding maps from the inflated layout; it keeps no other state.
   */
  protected ViewTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivWarn, TextView tvMore, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivWarn = ivWarn;
    this.tvMore = tvMore;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through inflateInternal with the view_tip layout id; with attachToRoot
    // false, adding the view is left to the caller.
    return ViewDataBinding.<ViewTipBinding>inflateInternal(inflater, R.layout.view_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no container until it is added.
    return ViewDataBinding.<ViewTipBinding>inflateInternal(inflater, R.layout.view_tip, null, false, component);
  }

  /**
   * Binds a view already inflated from view_tip, using the default component.
   */
  public static ViewTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTipBinding)bind(component, view, R.layout.view_tip);
  }
}
