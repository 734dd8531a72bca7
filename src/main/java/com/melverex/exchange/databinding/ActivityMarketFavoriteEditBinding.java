/*
 * Declares the binding type for the market-favorites edit layout: final references to its views, a
 * bindable MarketFavoriteViewModel, and static factories. Every inflate and bind overload ends on
 * the layout R.layout.activity_market_favorite_edit, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and decides
 * what the view model drives.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.viewmodel.MarketFavoriteViewModel;

public abstract class ActivityMarketFavoriteEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAll;

  @NonNull
  public final AppCompatTextView cbDelete;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ARecyclerView recyclerView;

  /**
   * This field is the layout's LinearLayout; the root parameter of the inflate methods is the
   * parent ViewGroup instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvSep1;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final BaseThemeHeader vHeader;

  @Bindable
  protected MarketFavoriteViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order, taking each one from a fixed array
   * slot, so adding or reordering parameters has to match that call.
   */
  protected ActivityMarketFavoriteEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbAll, AppCompatTextView cbDelete,
      Guideline guideline1, ConstraintLayout layoutHeader, ARecyclerView recyclerView,
      LinearLayout root, TextView tvDrag, TextView tvPair, TextView tvSep1, TextView tvTop,
      TextView tvVol, BaseThemeHeader vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbDelete = cbDelete;
    this.guideline1 = guideline1;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvDrag = tvDrag;
    this.tvPair = tvPair;
    this.tvSep1 = tvSep1;
    this.tvTop = tvTop;
    this.tvVol = tvVol;
    this.vHeader = vHeader;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind rather than updating
   * views here.
   */
  public abstract void setViewModel(@Nullable MarketFavoriteViewModel viewModel);

  @Nullable
  public MarketFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMarketFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to the parent root; otherwise the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityMarketFavoriteEditBinding>inflateInternal(inflater, R.layout.activity_market_favorite_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketFavoriteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add binding.getRoot() to a
    // container.
    return ViewDataBinding.<ActivityMarketFavoriteEditBinding>inflateInternal(inflater, R.layout.activity_market_favorite_edit, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ActivityMarketFavoriteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketFavoriteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from activity_market_favorite_edit.
    return (ActivityMarketFavoriteEditBinding)bind(component, view, R.layout.activity_market_favorite_edit);
  }
}
