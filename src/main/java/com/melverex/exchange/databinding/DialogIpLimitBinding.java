/*
 * Abstract binding for the IP-limit dialog layout. It has two view references, ivGift and tvTitle,
 * and no bindable variables, so nothing must be set before it is shown. Instances come from the
 * inflate overloads or from bind.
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

public abstract class DialogIpLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two located views, which are never reassigned.
   */
  protected DialogIpLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIpLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIpLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIpLimitBinding>inflateInternal(inflater, R.layout.dialog_ip_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIpLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIpLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so there are no parent layout params yet.
    return ViewDataBinding.<DialogIpLimitBinding>inflateInternal(inflater, R.layout.dialog_ip_limit, null, false, component);
  }

  public static DialogIpLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIpLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime when the view was inflated from another layout.
    return (DialogIpLimitBinding)bind(component, view, R.layout.dialog_ip_limit);
  }
}
