/*
 * Gives typed access to the views of the dialog_reward_task layout and to its two bound variables,
 * a DialogRewardTaskViewModel and a DialogNewUserDepositBonusHook. Callers get an instance through
 * inflate or bind, which go through the data binding library and return the subclass that
 * implements the abstract setters. Those setters store the variable and schedule a rebind, and the
 * getters return whatever was last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MaxLimitRecyclerView;
import com.melverex.exchange.viewmodel.DialogRewardTaskViewModel;

public abstract class DialogRewardTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxLimitRecyclerView rvTask;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last hook passed to setUiHook. It is null until one is set, and the subclass reads it only
   * when a click arrives.
   */
  @Bindable
  protected DialogRewardTaskViewModel.DialogNewUserDepositBonusHook mUiHook;

  @Bindable
  protected DialogRewardTaskViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * the references it resolved in the inflated layout.
   */
  protected DialogRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxLimitRecyclerView rvTask, TextView tvGet, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvTask = rvTask;
    this.tvGet = tvGet;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setUiHook(@Nullable DialogRewardTaskViewModel.DialogNewUserDepositBonusHook uiHook);

  @Nullable
  public DialogRewardTaskViewModel.DialogNewUserDepositBonusHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable DialogRewardTaskViewModel viewModel);

  @Nullable
  public DialogRewardTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTaskBinding>inflateInternal(inflater, R.layout.dialog_reward_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<DialogRewardTaskBinding>inflateInternal(inflater, R.layout.dialog_reward_task, null, false, component);
  }

  public static DialogRewardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_reward_task. The cast holds because the binding is
    // looked up for that layout id.
    return (DialogRewardTaskBinding)bind(component, view, R.layout.dialog_reward_task);
  }
}
