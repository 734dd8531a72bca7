/*
 * Gives typed access to the views of the favorites market list layout, that is the header labels,
 * guideline, loading panel, refresh layout and list, and to one bindable
 * MarketFavoritesListViewModel. The inflate methods turn R.layout.fragment_market_favorites into a
 * view tree and return its binding; bind wraps a tree inflated earlier. setViewModel is abstract,
 * so how a model reaches the views is left to a subclass. getViewModel returns whatever was last
 * stored in mViewModel, or null if nothing was.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.MarketFavoritesListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHeaderV;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout loadingMarket;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ARecyclerView rvFavorites;

  @NonNull
  public final TextView tvChagePercent;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvSep1;

  @NonNull
  public final TextView tvVol;

  /**
   * Holds the last model stored by a subclass setter; null until one is set.
   */
  @Bindable
  protected MarketFavoritesListViewModel mViewModel;

  /**
   * Stores each view passed in from the inflated tree; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots the subclass uses.
   */
  protected FragmentMarketFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHeaderV, ConstraintLayout layoutHeader, ConstraintLayout loadingMarket,
      SmartRefreshLayout refreshLayout, ConstraintLayout root, ARecyclerView rvFavorites,
      TextView tvChagePercent, TextView tvLastPrice, TextView tvPair, TextView tvSep1, TextView tvVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHeaderV = guidelineHeaderV;
    this.layoutHeader = layoutHeader;
    this.loadingMarket = loadingMarket;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvFavorites = rvFavorites;
    this.tvChagePercent = tvChagePercent;
    this.tvLastPrice = tvLastPrice;
    this.tvPair = tvPair;
    this.tvSep1 = tvSep1;
    this.tvVol = tvVol;
  }

  public abstract void setViewModel(@Nullable MarketFavoritesListViewModel viewModel);

  @Nullable
  public MarketFavoritesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  public static FragmentMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component; when not attaching, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketFavoritesBinding>inflateInternal(inflater, R.layout.fragment_market_favorites, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketFavoritesBinding>inflateInternal(inflater, R.layout.fragment_market_favorites, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_market_favorites, using the default component.
   */
  public static FragmentMarketFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view before the cast.
    return (FragmentMarketFavoritesBinding)bind(component, view, R.layout.fragment_market_favorites);
  }
}
