/*
 * Abstract binding for the item_index_title layout, exposing its tabText view and two nullable
 * variables: a KlineIndex named data and an IndexSelect named itemP. The static inflate and bind
 * factories forward to ViewDataBinding with the item_index_title resource. The overloads without a
 * component fill in DataBindingUtil's default. Both setters are abstract, and the getters return
 * the stored fields as they are.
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
import com.melverex.exchange.entity.KlineIndex;
import com.melverex.exchange.interfaces.IndexSelect;

public abstract class ItemIndexTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Read by the subclass in each rebind and on every click; null is accepted and produces no name
   * and the unselected color.
   */
  @Bindable
  protected KlineIndex mData;

  /**
   * Receives tab clicks in the subclass; while it is null, a tap does nothing.
   */
  @Bindable
  protected IndexSelect mItemP;

  /**
   * tabText is the only view passed up; the FrameLayout root stays private to the subclass.
   */
  protected ItemIndexTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public abstract void setData(@Nullable KlineIndex data);

  @Nullable
  public KlineIndex getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable IndexSelect itemP);

  @Nullable
  public IndexSelect getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout params; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ItemIndexTitleBinding>inflateInternal(inflater, R.layout.item_index_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the view.
    return ViewDataBinding.<ItemIndexTitleBinding>inflateInternal(inflater, R.layout.item_index_title, null, false, component);
  }

  public static ItemIndexTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_index_title.
    return (ItemIndexTitleBinding)bind(component, view, R.layout.item_index_title);
  }
}
