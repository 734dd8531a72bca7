/*
 * Declares typed handles to the total-wallet screen's views and factory methods for
 * R.layout.fragment_total_wallet. The views include the account rows, the fast-buy card, the pie
 * and line charts, the statistics list, and the refresh and empty/error layouts. A subclass
 * supplies setViewModel and the binding logic, and this class only stores what it is given. The
 * constructor takes every located view in a fixed order and keeps each one in a final field; the
 * TotalWalletViewModel is the only non-final field here.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.MyLineChart;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTotalWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFastBuy;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clTotalTrend;

  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final AppCompatTextView futuresValue;

  /**
   * Binding of the included wallet header layout, not a plain view; the header's own views and
   * model are reached through this object.
   */
  @NonNull
  public final LayoutWalletHeaderBinding header;

  @NonNull
  public final StatusTextView headerBottom;

  @NonNull
  public final ImageView ivFastBuy;

  @NonNull
  public final MyLineChart lineChart;

  @NonNull
  public final ConstraintLayout llFuturesAccount;

  @NonNull
  public final ConstraintLayout llMarginAccount;

  @NonNull
  public final ConstraintLayout llSpotAccount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlStatistics;

  @NonNull
  public final AppCompatTextView spotValue;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBeli;

  @NonNull
  public final TextView tvFastBuyContent;

  @NonNull
  public final TextView tvFastBuyTitle;

  @NonNull
  public final TextView tvFuturesTitle;

  @NonNull
  public final TextView tvMarginTitle;

  @NonNull
  public final AppCompatTextView tvMarginValue;

  @NonNull
  public final TextView tvPieValue;

  @NonNull
  public final TextView tvPieValueTitle;

  @NonNull
  public final TextView tvSpotTitle;

  @NonNull
  public final TextView tvTotalAssetDistribution;

  @NonNull
  public final TextView tvTotalAssetTrend;

  @NonNull
  public final TextView tvTrendType;

  /**
   * Typed as the charting library's PieChart, so chart data and styling are set on this handle
   * directly.
   */
  @NonNull
  public final PieChart vCircle;

  @NonNull
  public final View vCircleBg;

  @NonNull
  public final View vCircleFrg;

  @NonNull
  public final View viewLineStatistics;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopBg2;

  /**
   * Holds the model last given to setViewModel and is null until then.
   */
  @Bindable
  protected TotalWalletViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass all thirty-five in exactly
   * this sequence; swapping two arguments of the same type, such as two TextViews, compiles but
   * wires the wrong view to a handle.
   */
  protected FragmentTotalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFastBuy, ConstraintLayout clTotal, ConstraintLayout clTotalTrend,
      EmptyErrorLayout eelView, AppCompatTextView futuresValue, LayoutWalletHeaderBinding header,
      StatusTextView headerBottom, ImageView ivFastBuy, MyLineChart lineChart,
      ConstraintLayout llFuturesAccount, ConstraintLayout llMarginAccount,
      ConstraintLayout llSpotAccount, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, RecyclerView rlStatistics, AppCompatTextView spotValue,
      TextView tvBanner, TextView tvBeli, TextView tvFastBuyContent, TextView tvFastBuyTitle,
      TextView tvFuturesTitle, TextView tvMarginTitle, AppCompatTextView tvMarginValue,
      TextView tvPieValue, TextView tvPieValueTitle, TextView tvSpotTitle,
      TextView tvTotalAssetDistribution, TextView tvTotalAssetTrend, TextView tvTrendType,
      PieChart vCircle, View vCircleBg, View vCircleFrg, View viewLineStatistics, View viewTopBg,
      View viewTopBg2) {
    // Passes the local field count on so the superclass can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFastBuy = clFastBuy;
    this.clTotal = clTotal;
    this.clTotalTrend = clTotalTrend;
    this.eelView = eelView;
    this.futuresValue = futuresValue;
    this.header = header;
    this.headerBottom = headerBottom;
    this.ivFastBuy = ivFastBuy;
    this.lineChart = lineChart;
    this.llFuturesAccount = llFuturesAccount;
    this.llMarginAccount = llMarginAccount;
    this.llSpotAccount = llSpotAccount;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlStatistics = rlStatistics;
    this.spotValue = spotValue;
    this.tvBanner = tvBanner;
    this.tvBeli = tvBeli;
    this.tvFastBuyContent = tvFastBuyContent;
    this.tvFastBuyTitle = tvFastBuyTitle;
    this.tvFuturesTitle = tvFuturesTitle;
    this.tvMarginTitle = tvMarginTitle;
    this.tvMarginValue = tvMarginValue;
    this.tvPieValue = tvPieValue;
    this.tvPieValueTitle = tvPieValueTitle;
    this.tvSpotTitle = tvSpotTitle;
    this.tvTotalAssetDistribution = tvTotalAssetDistribution;
    this.tvTotalAssetTrend = tvTotalAssetTrend;
    this.tvTrendType = tvTrendType;
    this.vCircle = vCircle;
    this.vCircleBg = vCircleBg;
    this.vCircleFrg = vCircleFrg;
    this.viewLineStatistics = viewLineStatistics;
    this.viewTopBg = viewTopBg;
    this.viewTopBg2 = viewTopBg2;
  }

  /**
   * The subclass decides what a new model triggers, such as marking bindings dirty and requesting
   * a rebind.
   */
  public abstract void setViewModel(@Nullable TotalWalletViewModel viewModel);

  @Nullable
  public TotalWalletViewModel getViewModel() {
    // Returns the stored model as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTotalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTotalWalletBinding>inflateInternal(inflater, R.layout.fragment_total_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentTotalWalletBinding>inflateInternal(inflater, R.layout.fragment_total_wallet, null, false, component);
  }

  public static FragmentTotalWalletBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_total_wallet.
    return (FragmentTotalWalletBinding)bind(component, view, R.layout.fragment_total_wallet);
  }
}
