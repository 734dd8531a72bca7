/*
 * Abstract binding for the item_margin_asset layout, exposing fifteen views as final fields and
 * one nullable Asset variable named data. Most views come in value and title pairs. Three of the
 * titles are DashUnderlineTextView, and the subclass makes those three tappable. The static
 * inflate and bind factories forward to ViewDataBinding with the item_margin_asset resource, and
 * the overloads without a component use DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.trade.entity.Asset;
import com.melverex.exchange.ui.DashUnderlineTextView;

public abstract class ItemMarginAssetBinding extends ViewDataBinding {
  /**
   * Held only as a mapped view; the subclass never writes to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  /**
   * tvAvailable and tvQuantity are AppCompatTextView, while the other value views are plain
   * TextView; the subclass fills both with amounts formatted to the currency's digit count.
   */
  @NonNull
  public final AppCompatTextView tvAvailable;

  /**
   * This title and the other plain TextView titles are reached by id only and get no data in a
   * rebind.
   */
  @NonNull
  public final TextView tvAvailableTitle;

  @NonNull
  public final TextView tvBorrow;

  @NonNull
  public final TextView tvBorrowTitle;

  @NonNull
  public final TextView tvLiqPrice;

  /**
   * One of the three DashUnderlineTextView titles; in the subclass, each one gets its own click
   * listener that opens a tip dialog.
   */
  @NonNull
  public final DashUnderlineTextView tvLiqPriceTitle;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final DashUnderlineTextView tvMarkPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final DashUnderlineTextView tvRateTitle;

  /**
   * The Asset shown by the row; when it is null, every getter is skipped and the formatting
   * helpers receive null strings.
   */
  @Bindable
  protected Asset mData;

  /**
   * The parameter order must match the casts in the subclass's private constructor, which takes
   * each view from a fixed slot number.
   */
  protected ItemMarginAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivIcon, AppCompatTextView tvAvailable,
      TextView tvAvailableTitle, TextView tvBorrow, TextView tvBorrowTitle, TextView tvLiqPrice,
      DashUnderlineTextView tvLiqPriceTitle, TextView tvMarkPrice,
      DashUnderlineTextView tvMarkPriceTitle, TextView tvName, AppCompatTextView tvQuantity,
      TextView tvQuantityTitle, TextView tvRate, DashUnderlineTextView tvRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvBorrow = tvBorrow;
    this.tvBorrowTitle = tvBorrowTitle;
    this.tvLiqPrice = tvLiqPrice;
    this.tvLiqPriceTitle = tvLiqPriceTitle;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceTitle = tvMarkPriceTitle;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
  }

  /**
   * Implemented by the subclass, which also marks the row dirty and requests a rebind.
   */
  public abstract void setData(@Nullable Asset data);

  @Nullable
  public Asset getData() {
    return mData;
  }

  @NonNull
  public static ItemMarginAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout params; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ItemMarginAssetBinding>inflateInternal(inflater, R.layout.item_margin_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarginAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the view.
    return ViewDataBinding.<ItemMarginAssetBinding>inflateInternal(inflater, R.layout.item_margin_asset, null, false, component);
  }

  public static ItemMarginAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarginAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_margin_asset.
    return (ItemMarginAssetBinding)bind(component, view, R.layout.item_margin_asset);
  }
}
