/*
 * Gives typed access to the views of one dialog_reward_task_item row and to its two bound
 * variables, a TaskItem and a ListItemClickListener. Instances come from inflate or bind. The
 * concrete subclass implements setData and setItemP, which store the value and schedule a rebind,
 * while the getters return the last stored value or null.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.TaskItem;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class DialogRewardTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brRight;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final AppCompatTextView tvRewardDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Listener handed the row's TaskItem when tvAction is tapped. It may be null, in which case taps
   * are ignored.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * Row data; a null value leaves every bound view with null text and false visibility on the next
   * rebind.
   */
  @Bindable
  protected TaskItem mData;

  protected DialogRewardTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brRight, AppCompatImageView ivOk, TextView tvAction, AppCompatTextView tvRewardDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brRight = brRight;
    this.ivOk = ivOk;
    this.tvAction = tvAction;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable TaskItem data);

  @Nullable
  public TaskItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTaskItemBinding>inflateInternal(inflater, R.layout.dialog_reward_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row root gets no layout parameters from a container.
    return ViewDataBinding.<DialogRewardTaskItemBinding>inflateInternal(inflater, R.layout.dialog_reward_task_item, null, false, component);
  }

  public static DialogRewardTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_reward_task_item for the cast to this type to hold.
    return (DialogRewardTaskItemBinding)bind(component, view, R.layout.dialog_reward_task_item);
  }
}
