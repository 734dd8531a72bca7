/*
 * Binds the popular-pair list item layout to typed views and to two bindable values: a
 * CoinPairEntity and a click listener typed on that entity. Subclasses implement the abstract
 * setters, and the getters return the protected fields those setters write. The static inflate and
 * bind entry points resolve R.layout.item_popular_pair_list; the ones without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinPairEntity;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

public abstract class ItemPopularPairListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass setter writes this field. getData and the bind passes read it, so it is null
   * until setData runs.
   */
  @Bindable
  protected CoinPairEntity mData;

  /**
   * The listener that row clicks are forwarded to; it is null when none has been set.
   */
  @Bindable
  protected OnBindingItemClickListener<CoinPairEntity> mItemP;

  /**
   * The five views arrive already resolved and are kept as final fields, while both bindable
   * fields stay null here.
   */
  protected ItemPopularPairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, Guideline guidelineH, ImageView ivIcon, TextView tvFullName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.guidelineH = guidelineH;
    this.ivIcon = ivIcon;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
  }

  /**
   * ItemPopularPairListBindingImpl stores the value in mData, sets its dirty bit and requests a
   * rebind, so the views change on the next bind pass rather than immediately.
   */
  public abstract void setData(@Nullable CoinPairEntity data);

  @Nullable
  public CoinPairEntity getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnBindingItemClickListener<CoinPairEntity> itemP);

  @Nullable
  public OnBindingItemClickListener<CoinPairEntity> getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemPopularPairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies the layout params, and with attachToRoot true it also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ItemPopularPairListBinding>inflateInternal(inflater, R.layout.item_popular_pair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularPairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view comes back detached with no parent layout params.
    return ViewDataBinding.<ItemPopularPairListBinding>inflateInternal(inflater, R.layout.item_popular_pair_list, null, false, component);
  }

  public static ItemPopularPairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularPairListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind; the view is expected to come from
    // item_popular_pair_list.
    return (ItemPopularPairListBinding)bind(component, view, R.layout.item_popular_pair_list);
  }
}
