/*
 * Declares the view handles and the bindable DomainEntity for one row of
 * R.layout.item_domain_auto_list: a MaterialRadioButton and two TextViews, each set once by the
 * constructor. setData is abstract and left to the concrete binding, while getData returns the
 * stored field. The inflate and bind overloads obtain an instance from a LayoutInflater or from an
 * existing view, and use the default DataBindingComponent when none is given.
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
import com.melverex.exchange.entity.DomainEntity;
import com.melverex.exchange.ui.material.MaterialRadioButton;

public abstract class ItemDomainAutoListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  /**
   * Set through the subclass setData; getData returns it unchanged.
   */
  @Bindable
  protected DomainEntity mData;

  /**
   * The views arrive already cast, in the order radio button, content text, description text.
   */
  protected ItemDomainAutoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton, TextView tvContent, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable DomainEntity data);

  @Nullable
  public DomainEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDomainAutoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainAutoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDomainAutoListBinding>inflateInternal(inflater, R.layout.item_domain_auto_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDomainAutoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainAutoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDomainAutoListBinding>inflateInternal(inflater, R.layout.item_domain_auto_list, null, false, component);
  }

  public static ItemDomainAutoListBinding bind(@NonNull View view) {
    // The cast in the overload assumes the view was inflated from item_domain_auto_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomainAutoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDomainAutoListBinding)bind(component, view, R.layout.item_domain_auto_list);
  }
}
