/*
 * Ties the wallet header layout to Java fields and to a SubWalletBaseViewModel through the Android
 * data binding library. The static inflate and bind methods create or attach an instance for
 * R.layout.layout_wallet_header. The constructor then stores each view, barrier, guideline and
 * nested binding in a final field so callers reach them directly. The view model is supplied
 * through setViewModel, which a concrete subclass implements.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.ui.MyTickerView;
import com.melverex.exchange.ui.NetworkErrorBar;
import com.melverex.exchange.ui.NormalAnnounceBar;
import com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel;

public abstract class LayoutWalletHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barBarrier;

  @NonNull
  public final Space barSpace;

  @NonNull
  public final Barrier brMenu;

  @NonNull
  public final CheckBox cbHideAmount;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guideAvailable;

  @NonNull
  public final ImageView ivWalletTransfer;

  @NonNull
  public final MaintainBar maintainBar;

  @NonNull
  public final NetworkErrorBar networkErrorBar;

  @NonNull
  public final NormalAnnounceBar normalBar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableTitle;

  @NonNull
  public final MyTickerView tvBtcValue;

  @NonNull
  public final MyTickerView tvLegalValue;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvUnavailableTitle;

  /**
   * A nested binding object for a layout included inside the header, not a plain view. Its own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutWalletHeaderMarginDataBinding viewMargin;

  @Bindable
  protected SubWalletBaseViewModel mViewModel;

  protected LayoutWalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barBarrier, Space barSpace, Barrier brMenu, CheckBox cbHideAmount,
      ConstraintLayout clHeader, Guideline guideAvailable, ImageView ivWalletTransfer,
      MaintainBar maintainBar, NetworkErrorBar networkErrorBar, NormalAnnounceBar normalBar,
      RecyclerView rvMenu, TextView tvAvailable, TextView tvAvailableTitle, MyTickerView tvBtcValue,
      MyTickerView tvLegalValue, TextView tvUnavailable, TextView tvUnavailableTitle,
      LayoutWalletHeaderMarginDataBinding viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBarrier = barBarrier;
    this.barSpace = barSpace;
    this.brMenu = brMenu;
    this.cbHideAmount = cbHideAmount;
    this.clHeader = clHeader;
    this.guideAvailable = guideAvailable;
    this.ivWalletTransfer = ivWalletTransfer;
    this.maintainBar = maintainBar;
    this.networkErrorBar = networkErrorBar;
    this.normalBar = normalBar;
    this.rvMenu = rvMenu;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvBtcValue = tvBtcValue;
    this.tvLegalValue = tvLegalValue;
    this.tvUnavailable = tvUnavailable;
    this.tvUnavailableTitle = tvUnavailableTitle;
    this.viewMargin = viewMargin;
  }

  /**
   * Declared abstract, so storing the model and refreshing bound views is left to the concrete
   * subclass. The parameter accepts null.
   */
  public abstract void setViewModel(@Nullable SubWalletBaseViewModel viewModel);

  /**
   * Returns null before any model has been set or after null was passed to setViewModel.
   */
  @Nullable
  public SubWalletBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_wallet_header and wraps the result. When attachToRoot is
    // true, the inflated view is added to root as with LayoutInflater.
    return ViewDataBinding.<LayoutWalletHeaderBinding>inflateInternal(inflater, R.layout.layout_wallet_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and must be added to
    // a parent by the caller.
    return ViewDataBinding.<LayoutWalletHeaderBinding>inflateInternal(inflater, R.layout.layout_wallet_header, null, false, component);
  }

  /**
   * For a view already inflated from layout_wallet_header; binds it using the default component.
   */
  public static LayoutWalletHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for the layout id. The cast assumes the view came
    // from this layout.
    return (LayoutWalletHeaderBinding)bind(component, view, R.layout.layout_wallet_header);
  }
}
