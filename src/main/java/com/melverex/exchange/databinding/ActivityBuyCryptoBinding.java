/*
 * Holds typed references to the views of the activity_buy_crypto layout and to the bindable
 * BuyCryptoViewModel. It also offers static factories that either inflate that layout or bind a
 * root that is already inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding with the fixed layout id. ActivityBuyCryptoBindingImpl supplies the constructor
 * arguments and implements setViewModel, so the final view fields are set once at construction and
 * never change.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.BuyCryptoViewModel;

public abstract class ActivityBuyCryptoBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TextView tvFastContent;

  @NonNull
  public final TextView tvFastTitle;

  @NonNull
  public final TextView tvOtcContent;

  @NonNull
  public final TextView tvOtcTitle;

  @NonNull
  public final ConstraintLayout vHolderFast;

  @NonNull
  public final ConstraintLayout vHolderOtc;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it is null until a model is set.
   */
  @Bindable
  protected BuyCryptoViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the mapped view array; _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ActivityBuyCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseThemeHeader header, ImageView ivVisa, TextView tvFastContent, TextView tvFastTitle,
      TextView tvOtcContent, TextView tvOtcTitle, ConstraintLayout vHolderFast,
      ConstraintLayout vHolderOtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivVisa = ivVisa;
    this.tvFastContent = tvFastContent;
    this.tvFastTitle = tvFastTitle;
    this.tvOtcContent = tvOtcContent;
    this.tvOtcTitle = tvOtcTitle;
    this.vHolderFast = vHolderFast;
    this.vHolderOtc = vHolderOtc;
  }

  public abstract void setViewModel(@Nullable BuyCryptoViewModel viewModel);

  @Nullable
  public BuyCryptoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<ActivityBuyCryptoBinding>inflateInternal(inflater, R.layout.activity_buy_crypto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityBuyCryptoBinding>inflateInternal(inflater, R.layout.activity_buy_crypto, null, false, component);
  }

  public static ActivityBuyCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_buy_crypto layout, and the result is cast to this
    // type.
    return (ActivityBuyCryptoBinding)bind(component, view, R.layout.activity_buy_crypto);
  }
}
