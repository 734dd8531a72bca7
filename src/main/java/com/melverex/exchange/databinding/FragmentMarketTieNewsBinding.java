/*
 * Gives typed access to the market tie news layout: eight view references fixed at construction,
 * two bindable variables (a UI hook and a view model) whose setters are left abstract, and static
 * factories. Callers get an instance through inflate or bind and then assign the variables. The
 * subclass reacts to those assignments and pushes view-model state into the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.MarketTieNewsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds only references and variables. All rebinding logic sits in the concrete subclass, so both
 * setters are abstract while the getters just return the protected fields.
 */
public abstract class FragmentMarketTieNewsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final ShimmerFrameLayout loadingTie;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvTitleWatchList;

  /**
   * The subclass reads this field when a reload event fires, so a replaced hook takes effect on
   * the next event.
   */
  @Bindable
  protected MarketTieNewsViewModel.MarketTieNewsHook mUiHook;

  @Bindable
  protected MarketTieNewsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register. The views arrive already found in the inflated hierarchy.
   */
  protected FragmentMarketTieNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, ShimmerFrameLayout loadingTie, SmartRefreshLayout refreshLayout,
      ConstraintLayout root, RecyclerView rvList, SwitchCompat scSwitch, View spaceTop,
      TextView tvTitleWatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.loadingTie = loadingTie;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvList = rvList;
    this.scSwitch = scSwitch;
    this.spaceTop = spaceTop;
    this.tvTitleWatchList = tvTitleWatchList;
  }

  public abstract void setUiHook(
      @Nullable MarketTieNewsViewModel.MarketTieNewsHook uiHook);

  @Nullable
  public MarketTieNewsViewModel.MarketTieNewsHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable MarketTieNewsViewModel viewModel);

  @Nullable
  public MarketTieNewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the layout is added to root at
   * once.
   */
  @NonNull
  public static FragmentMarketTieNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketTieNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTieNewsBinding>inflateInternal(inflater, R.layout.fragment_market_tie_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  @NonNull
  public static FragmentMarketTieNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketTieNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTieNewsBinding>inflateInternal(inflater, R.layout.fragment_market_tie_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMarketTieNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketTieNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_market_tie_news. The layout id lets the
    // base class pick the matching binding class.
    return (FragmentMarketTieNewsBinding)bind(component, view, R.layout.fragment_market_tie_news);
  }
}
