/*
 * Base type for the favorites-list footer layout. It exposes the tvPairName view and two bindable
 * variables, a ListItemClickListener and a CoinAdapterWrappedBean, whose setters subclasses must
 * implement. The static inflate and bind factories all resolve to
 * R.layout.item_market_list_fav_footer and use the default DataBindingComponent unless a component
 * is passed in.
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
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemMarketListFavFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPairName;

  /**
   * Protected so a subclass setter can store it; getItemP returns whatever was last set, or null.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  @Bindable
  protected CoinAdapterWrappedBean mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected ItemMarketListFavFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPairName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPairName = tvPairName;
  }

  /**
   * An implementation is expected to store the listener and schedule a rebind.
   */
  public abstract void setItemP(@Nullable ListItemClickListener mItemP);

  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CoinAdapterWrappedBean mData);

  public CoinAdapterWrappedBean getData() {
    return mData;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static ItemMarketListFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout and returns the binding created for it.
    return ViewDataBinding.<ItemMarketListFavFooterBinding>inflateInternal(inflater, R.layout.item_market_list_fav_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketListFavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMarketListFavFooterBinding>inflateInternal(inflater, R.layout.item_market_list_fav_footer, null, false, component);
  }

  public static ItemMarketListFavFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketListFavFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout and casts the result to this type.
    return (ItemMarketListFavFooterBinding)bind(component, view, R.layout.item_market_list_fav_footer);
  }
}
