/*
 * Binding contract for the view_email_associate_item layout, which exposes no view fields and
 * holds two bindable values: a ListItemClickListener and a String. Both setters are abstract, so a
 * concrete subclass stores the values and refreshes the views. The getters return what that
 * subclass stored. As in the other bindings, the inflate and bind overloads without a component
 * use DataBindingUtil's default component and this layout's id.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ViewEmailAssociateItemBinding extends ViewDataBinding {
  /**
   * The listener a concrete subclass can call on item clicks. Null until setItemP is called.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The item's text value. Null until setData is called, and getData returns it as it is.
   */
  @Bindable
  protected String mData;

  /**
   * No views are passed up, so the subclass keeps any view references itself.
   */
  protected ViewEmailAssociateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The abstract setters leave it to the subclass to mark the value dirty and schedule a rebind.
   */
  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ViewEmailAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot adds the view to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmailAssociateItemBinding>inflateInternal(inflater, R.layout.view_email_associate_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmailAssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the item view is returned on its own.
    return ViewDataBinding.<ViewEmailAssociateItemBinding>inflateInternal(inflater, R.layout.view_email_associate_item, null, false, component);
  }

  public static ViewEmailAssociateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailAssociateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to view_email_associate_item, which is why the cast holds.
    return (ViewEmailAssociateItemBinding)bind(component, view, R.layout.view_email_associate_item);
  }
}
