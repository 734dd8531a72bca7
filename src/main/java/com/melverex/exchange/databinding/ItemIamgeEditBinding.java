/*
 * Declares the abstract binding for the item_iamge_edit layout. It exposes four views from that
 * layout as final fields and holds one nullable String variable, data. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which returns the concrete binding for
 * it. The overloads without a component fill in DataBindingUtil's default. setData is abstract, so
 * the subclass decides whether storing a value also refreshes the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class ItemIamgeEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlPicture;

  /**
   * Backing field for the data variable; getData returns it unchanged, and the shown subclass's
   * setData is what writes it.
   */
  @Bindable
  protected String mData;

  /**
   * The subclass's private constructor passes the views in this order, each cast from its own slot
   * in the mapped bindings array.
   */
  protected ItemIamgeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPicture, RelativeLayout rlAdd, RelativeLayout rlPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.rlAdd = rlAdd;
    this.rlPicture = rlPicture;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemIamgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIamgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout params; attachToRoot decides whether
    // the inflated view is also added to root.
    return ViewDataBinding.<ItemIamgeEditBinding>inflateInternal(inflater, R.layout.item_iamge_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIamgeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIamgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemIamgeEditBinding>inflateInternal(inflater, R.layout.item_iamge_edit, null, false, component);
  }

  public static ItemIamgeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIamgeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_iamge_edit, because bind looks the binding
    // up by that layout id.
    return (ItemIamgeEditBinding)bind(component, view, R.layout.item_iamge_edit);
  }
}
