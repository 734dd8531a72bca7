/*
 * Exposes the binding for the dialog_common_one_btn_2 layout. It holds a public reference to the
 * title TextView, two bindable variables (a OneBtnViewModel and its UIHook), and static entry
 * points that inflate the layout or attach to a view that is already inflated. Each inflate
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one, which hands the layout id to ViewDataBinding.inflateInternal. bind works the
 * same way through ViewDataBinding.bind. The setters are abstract, so the concrete subclass stores
 * each variable and schedules a rebind, while the getters only read the protected fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.OneBtnViewModel;

public abstract class DialogCommonOneBtn2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleDialog;

  @Bindable
  protected OneBtnViewModel.UIHook mHook;

  @Bindable
  protected OneBtnViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * passed straight to ViewDataBinding along with the already located title view.
   */
  protected DialogCommonOneBtn2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleDialog = tvTitleDialog;
  }

  public abstract void setHook(@Nullable OneBtnViewModel.UIHook hook);

  @Nullable
  public OneBtnViewModel.UIHook getHook() {
    return mHook;
  }

  public abstract void setViewModel(@Nullable OneBtnViewModel viewModel);

  @Nullable
  public OneBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommonOneBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonOneBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonOneBtn2Binding>inflateInternal(inflater, R.layout.dialog_common_one_btn_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonOneBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonOneBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonOneBtn2Binding>inflateInternal(inflater, R.layout.dialog_common_one_btn_2, null, false, component);
  }

  public static DialogCommonOneBtn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonOneBtn2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonOneBtn2Binding)bind(component, view, R.layout.dialog_common_one_btn_2);
  }
}
