/*
 * Declares the binding type for the message-center layout: final references to its views and two
 * bindable variables, a MessageCenterViewModel and its UIHook. The setters for both variables are
 * abstract and are implemented by the concrete binding, which decides what each one drives. Every
 * static inflate and bind overload works on R.layout.activity_message_center, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.viewmodel.MessageCenterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageSetting;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ReminderLayout rlReminder;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final BaseThemeHeader vHeader;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected MessageCenterViewModel mViewModel;

  /**
   * Kept separately from the view model so it can be set or replaced on its own; the subclass
   * reads it when a click happens.
   */
  @Bindable
  protected MessageCenterViewModel.UIHook mUiHook;

  /**
   * The subclass fills these parameters from fixed slots of its view array in this order, so a
   * change here has to match that call.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMessageSetting, ImageView ivArrow, ImageView ivTip,
      SmartRefreshLayout refreshLayout, ReminderLayout rlReminder, RecyclerView rvMessage,
      TextView tvSetting, BaseThemeHeader vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageSetting = clMessageSetting;
    this.ivArrow = ivArrow;
    this.ivTip = ivTip;
    this.refreshLayout = refreshLayout;
    this.rlReminder = rlReminder;
    this.rvMessage = rvMessage;
    this.tvSetting = tvSetting;
    this.vHeader = vHeader;
  }

  /**
   * Implementations mark the view model dirty and request a rebind instead of updating views here.
   */
  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the hook and request a rebind; click handling reads the stored hook when
   * the click happens.
   */
  public abstract void setUiHook(@Nullable MessageCenterViewModel.UIHook uiHook);

  @Nullable
  public MessageCenterViewModel.UIHook getUiHook() {
    return mUiHook;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters and receives the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from activity_message_center.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
