/*
 * Declares typed view references and a bindable view model for the fragment_market_spot_tag
 * layout, plus static factories that build a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies setViewModel and the view updates; getViewModel returns whatever that
 * setter last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class FragmentMarketSpotTagBinding extends ViewDataBinding {
  @NonNull
  public final com.melverex.exchange.ui.EmptyErrorLayout eelView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineHeaderV;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingMarket;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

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
   * The subclass's setViewModel writes this field, and it stays null until a model is set.
   */
  @Bindable
  protected com.melverex.exchange.viewmodel.MarketSpotTagViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already resolved from the inflated layout.
   */
  protected FragmentMarketSpotTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melverex.exchange.ui.EmptyErrorLayout eelView, androidx.constraintlayout.widget.Guideline guidelineHeaderV,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      androidx.constraintlayout.widget.ConstraintLayout loadingMarket,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout root,
      androidx.recyclerview.widget.RecyclerView rvTag, TextView tvChagePercent, TextView tvLastPrice,
      TextView tvPair, TextView tvSep1, TextView tvVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.guidelineHeaderV = guidelineHeaderV;
    this.layoutHeader = layoutHeader;
    this.loadingMarket = loadingMarket;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvTag = rvTag;
    this.tvChagePercent = tvChagePercent;
    this.tvLastPrice = tvLastPrice;
    this.tvPair = tvPair;
    this.tvSep1 = tvSep1;
    this.tvVol = tvVol;
  }

  /**
   * FragmentMarketSpotTagBindingImpl implements this by storing the model, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewModel(
      @Nullable com.melverex.exchange.viewmodel.MarketSpotTagViewModel viewModel);

  @Nullable
  public com.melverex.exchange.viewmodel.MarketSpotTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketSpotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the new view is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketSpotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed to this binding class.
    return ViewDataBinding.<FragmentMarketSpotTagBinding>inflateInternal(inflater, R.layout.fragment_market_spot_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketSpotTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketSpotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parentless overload above.
    return ViewDataBinding.<FragmentMarketSpotTagBinding>inflateInternal(inflater, R.layout.fragment_market_spot_tag, null, false, component);
  }

  public static FragmentMarketSpotTagBinding bind(@NonNull View view) {
    // For a view whose layout was inflated elsewhere; the component used is DataBindingUtil's
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketSpotTagBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the result is cast to this class.
    return (FragmentMarketSpotTagBinding) ViewDataBinding.bind(component, view, R.layout.fragment_market_spot_tag);
  }
}
