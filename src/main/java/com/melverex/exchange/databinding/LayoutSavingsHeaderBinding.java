/*
 * Holds the views of the layout_savings_header layout, together with a bindable
 * SecondWalletBaseViewModel whose setter a subclass provides. Instances come from inflate or bind.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and all of
 * them end in ViewDataBinding.inflateInternal or bind with R.layout.layout_savings_header. The
 * constructor stores each view once in a final field.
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

import com.melverex.exchange.R;
import com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel;

public abstract class LayoutSavingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAccumulatedEarnings;

  @NonNull
  public final TextView tvAccumulatedEarningsLegal;

  @NonNull
  public final TextView tvEarningsDetails;

  @NonNull
  public final TextView tvEarningsTitle;

  /**
   * tvLive, tvLiveLegal and tvLiveTitle form a group, as do the tvRegular fields below and the
   * tvAccumulatedEarnings pair above.
   */
  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveLegal;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvRegularLegal;

  @NonNull
  public final TextView tvRegularTitle;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected SecondWalletBaseViewModel mViewModel;

  /**
   * The views are taken in parameter order, which follows the field order ending with vHeader. A
   * subclass must pass them by position in that order.
   */
  protected LayoutSavingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, TextView tvAccumulatedEarnings, TextView tvAccumulatedEarningsLegal,
      TextView tvEarningsDetails, TextView tvEarningsTitle, TextView tvLive, TextView tvLiveLegal,
      TextView tvLiveTitle, TextView tvRegular, TextView tvRegularLegal, TextView tvRegularTitle,
      ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvAccumulatedEarnings = tvAccumulatedEarnings;
    this.tvAccumulatedEarningsLegal = tvAccumulatedEarningsLegal;
    this.tvEarningsDetails = tvEarningsDetails;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvLive = tvLive;
    this.tvLiveLegal = tvLiveLegal;
    this.tvLiveTitle = tvLiveTitle;
    this.tvRegular = tvRegular;
    this.tvRegularLegal = tvRegularLegal;
    this.tvRegularTitle = tvRegularTitle;
    this.vHeader = vHeader;
  }

  public abstract void setViewModel(@Nullable SecondWalletBaseViewModel viewModel);

  @Nullable
  public SecondWalletBaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no component given, the default one from DataBindingUtil is used.
   */
  @NonNull
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSavingsHeaderBinding>inflateInternal(inflater, R.layout.layout_savings_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSavingsHeaderBinding>inflateInternal(inflater, R.layout.layout_savings_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_savings_header. The cast in the overload below
   * assumes the binding for that layout is of this type.
   */
  @NonNull
  public static LayoutSavingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSavingsHeaderBinding)bind(component, view, R.layout.layout_savings_header);
  }
}
