/*
 * Declares the binding for the red packet details screen. It holds public final fields for its
 * views, including a refresh layout and a recycler view, plus a bindable view model and UI hook
 * that the concrete subclass turns into text, visibility and click handling. The static inflate
 * and bind factories each resolve the same layout resource and return the instance the library
 * creates. The setters are abstract so the subclass can flag which inputs changed before a rebind;
 * the getters just return the last value set.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.RedPacketDetailsActivity;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.RedPacketDetailsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once in the constructor and never replaced.
 */
public abstract class ActivityRedPacketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * recyclerView, refreshLayout and ivHeader receive no values from the concrete binding; callers
   * configure them directly.
   */
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Shown from the view model's showAction flag: VISIBLE when true, GONE when it is false or there
   * is no view model.
   */
  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvSend;

  /**
   * GONE while the view model's isMine flag is true, VISIBLE otherwise.
   */
  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Set through setViewModel so the dirty bits change together with the field.
   */
  @Bindable
  protected RedPacketDetailsViewModel mViewModel;

  /**
   * Consulted only when the close or send view is clicked.
   */
  @Bindable
  protected RedPacketDetailsActivity.UIHook mHook;

  protected ActivityRedPacketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivHeader, ARecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlActions, TextView tvDesc,
      TextView tvGreeting, TextView tvSend, TextView tvSendTip, TextView tvStatus, TextView tvTitle,
      TextView tvTotal, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlActions = rlActions;
    this.tvDesc = tvDesc;
    this.tvGreeting = tvGreeting;
    this.tvSend = tvSend;
    this.tvSendTip = tvSendTip;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable RedPacketDetailsViewModel viewModel);

  @Nullable
  public RedPacketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable RedPacketDetailsActivity.UIHook hook);

  @Nullable
  public RedPacketDetailsActivity.UIHook getHook() {
    return mHook;
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to a hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketDetailsBinding>inflateInternal(inflater, R.layout.activity_red_packet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketDetailsBinding>inflateInternal(inflater, R.layout.activity_red_packet_details, null, false, component);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout on the view is cast to this type.
    return (ActivityRedPacketDetailsBinding)bind(component, view, R.layout.activity_red_packet_details);
  }
}
