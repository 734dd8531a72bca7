/*
 * Declares the view references and the bindable UpdatingViewModel for the updating dialog layout,
 * including a ProgressBar and a tvProgress text view, with setViewModel left abstract. The inflate
 * overloads create the layout from R.layout.dialog_updating via inflateInternal, and bind wraps a
 * view already inflated from that layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.UpdatingViewModel;

public abstract class DialogUpdatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusTextView tvBg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Exposed read-only through getViewModel. Because it is protected, implementing classes assign
   * it.
   */
  @Bindable
  protected UpdatingViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots.
   */
  protected DialogUpdatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ProgressBar progressBar, StatusTextView tvBg, TextView tvProgress,
      TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvBg = tvBg;
    this.tvProgress = tvProgress;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  public abstract void setViewModel(@Nullable UpdatingViewModel viewModel);

  @Nullable
  public UpdatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatingBinding>inflateInternal(inflater, R.layout.dialog_updating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogUpdatingBinding>inflateInternal(inflater, R.layout.dialog_updating, null, false, component);
  }

  public static DialogUpdatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id, then casts the result to this type.
    return (DialogUpdatingBinding)bind(component, view, R.layout.dialog_updating);
  }
}
