/*
 * Declares the abstract binding for the activity_dispute_detail layout. It holds the layout's
 * seven exposed views as final fields and a bindable DisputeDetailViewModel that a subclass's
 * setViewModel stores. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.DisputeDetailViewModel;

/**
 * The view fields are set once in the constructor from the subclass's bindings and, being final,
 * never reassigned.
 */
public abstract class ActivityDisputeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView rlDetail;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTip;

  /**
   * Protected so a subclass's setViewModel can store it; getViewModel returns the last stored
   * model, or null before any set.
   */
  @Bindable
  protected DisputeDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityDisputeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, BaseThemeHeader header, RecyclerView rlDetail, TextView tvBtnLeft,
      TextView tvBtnRight, TextView tvComplete, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.header = header;
    this.rlDetail = rlDetail;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvComplete = tvComplete;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable DisputeDetailViewModel viewModel);

  @Nullable
  public DisputeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_detail, null, false, component);
  }

  @NonNull
  public static ActivityDisputeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding for this layout id is of this type.
    return (ActivityDisputeDetailBinding)bind(component, view, R.layout.activity_dispute_detail);
  }
}
