/*
 * Connects a shortcut-group item, inflated from R.layout.item_shortcut_group, to a
 * ShortcutGroupEntity. The class holds the group title, the LinearLayout root and a RecyclerView.
 * Its inflate and bind factories return the concrete binding. setData is abstract, and getData
 * returns the last stored entity or null.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.ShortcutGroupEntity;

public abstract class ItemShortcutGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * The binding never writes anything to rvGroupMenu. Its layout manager and adapter must be set
   * by the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvGroupMenu;

  /**
   * Only the text of this entity reaches the views, through groupTitle.
   */
  @Bindable
  protected ShortcutGroupEntity mData;

  protected ItemShortcutGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupTitle, LinearLayout llGroup, RecyclerView rvGroupMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.llGroup = llGroup;
    this.rvGroupMenu = rvGroupMenu;
  }

  public abstract void setData(@Nullable ShortcutGroupEntity data);

  @Nullable
  public ShortcutGroupEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemShortcutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The item is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemShortcutGroupBinding>inflateInternal(inflater, R.layout.item_shortcut_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated item has no parent, so the caller must attach its root.
    return ViewDataBinding.<ItemShortcutGroupBinding>inflateInternal(inflater, R.layout.item_shortcut_group, null, false, component);
  }

  public static ItemShortcutGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from item_shortcut_group.
    return (ItemShortcutGroupBinding)bind(component, view, R.layout.item_shortcut_group);
  }
}
