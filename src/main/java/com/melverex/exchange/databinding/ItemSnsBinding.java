/*
 * Connects an SNS item, inflated from R.layout.item_sns with a single ImageView, to an SnsEntity
 * and a HomeNativeFragment.SnsPresenter named itemP. The class stores the icon view and the two
 * bindable values, and it provides the static inflate and bind factories. Both setters are
 * abstract and are left to a subclass. Each getter returns the last stored value, or null before
 * its setter has run.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.SnsEntity;
import com.melverex.exchange.fragment.HomeNativeFragment;

public abstract class ItemSnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected HomeNativeFragment.SnsPresenter mItemP;

  @Bindable
  protected SnsEntity mData;

  protected ItemSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItemP(@Nullable HomeNativeFragment.SnsPresenter itemP);

  @Nullable
  public HomeNativeFragment.SnsPresenter getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable SnsEntity data);

  @Nullable
  public SnsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. The item is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSnsBinding>inflateInternal(inflater, R.layout.item_sns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemSnsBinding>inflateInternal(inflater, R.layout.item_sns, null, false, component);
  }

  public static ItemSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from item_sns for the binding to map its
    // ImageView.
    return (ItemSnsBinding)bind(component, view, R.layout.item_sns);
  }
}
