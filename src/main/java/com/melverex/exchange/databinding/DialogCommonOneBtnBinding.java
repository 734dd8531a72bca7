/*
 * Exposes the binding for the dialog_common_one_btn layout. It holds public references to the
 * title and content TextViews, two bindable variables (a OneBtnViewModel and its UIHook), and
 * static entry points that inflate the layout or attach to a view that is already inflated.
 * Inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, which hand R.layout.dialog_common_one_btn to ViewDataBinding.inflateInternal;
 * bind goes through ViewDataBinding.bind the same way. The setters are abstract, so the concrete
 * subclass stores each variable and schedules a rebind, while the getters only read the protected
 * fields.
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

public abstract class DialogCommonOneBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @Bindable
  protected OneBtnViewModel.UIHook mHook;

  @Bindable
  protected OneBtnViewModel mViewModel;

  /**
   * The view arguments arrive in constructor order, content before title, and are kept as the
   * public fields; swapping them would point each field at the other view.
   */
  protected DialogCommonOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContentDialog, TextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentDialog = tvContentDialog;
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
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonOneBtnBinding>inflateInternal(inflater, R.layout.dialog_common_one_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent yet.
    return ViewDataBinding.<DialogCommonOneBtnBinding>inflateInternal(inflater, R.layout.dialog_common_one_btn, null, false, component);
  }

  public static DialogCommonOneBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonOneBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonOneBtnBinding)bind(component, view, R.layout.dialog_common_one_btn);
  }
}
