/*
 * Declares the binding for the item_fp layout. It holds one TextView, tabText, bindable SymbolItem
 * and ListItemClickListener variables, and static inflate and bind entry points that all resolve
 * to R.layout.item_fp. Subclasses implement both setters, and the getters return the fields those
 * setters fill.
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
import com.melverex.exchange.entity.SymbolItem;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemFpBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Symbol shown on the tab. It may be null and is read on rebind and on click.
   */
  @Bindable
  protected SymbolItem mData;

  @Bindable
  protected ListItemClickListener mItemP;

  protected ItemFpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view handle; the subclass takes it from binding slot 0, which is the layout's root.
    this.tabText = tabText;
  }

  public abstract void setData(@Nullable SymbolItem Data);

  @Nullable
  public SymbolItem getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable ListItemClickListener ItemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fp and returns its binding object. With attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<ItemFpBinding>inflateInternal(inflater, R.layout.item_fp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemFpBinding>inflateInternal(inflater, R.layout.item_fp, null, false, component);
  }

  public static ItemFpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.item_fp.
    return (ItemFpBinding)bind(component, view, R.layout.item_fp);
  }
}
