/*
 * Declares the view handles and the bindable AppealEntity for one row of
 * R.layout.item_dispute_detail. It has four ImageView, three TextView and three plain View fields,
 * all set once by the constructor. setData is abstract so the concrete binding decides how a new
 * entity is handled, and getData returns the stored field. Instances come from the inflate
 * overloads, which finish in inflateInternal with this layout id, or from bind on a view already
 * inflated from it.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.AppealEntity;

public abstract class ItemDisputeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDownProcess;

  @NonNull
  public final View vUpProcess;

  /**
   * Set through the subclass setData; getData returns it unchanged.
   */
  @Bindable
  protected AppealEntity mData;

  /**
   * The views arrive already cast, in a fixed parameter order that the subclass constructor must
   * match.
   */
  protected ItemDisputeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivStep, ImageView ivThird, TextView tvDate,
      TextView tvDescription, TextView tvTitle, View vDivider, View vDownProcess, View vUpProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivStep = ivStep;
    this.ivThird = ivThird;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDownProcess = vDownProcess;
    this.vUpProcess = vUpProcess;
  }

  public abstract void setData(@Nullable AppealEntity data);

  @Nullable
  public AppealEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; attachToRoot decides whether the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDisputeDetailBinding>inflateInternal(inflater, R.layout.item_dispute_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisputeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisputeDetailBinding>inflateInternal(inflater, R.layout.item_dispute_detail, null, false, component);
  }

  public static ItemDisputeDetailBinding bind(@NonNull View view) {
    // The cast in the overload assumes the view was inflated from item_dispute_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisputeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisputeDetailBinding)bind(component, view, R.layout.item_dispute_detail);
  }
}
