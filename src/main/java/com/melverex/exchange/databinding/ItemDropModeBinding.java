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
import com.melverex.exchange.entity.Mode;
import com.melverex.exchange.interfaces.ModeItemClickListener;

/**
 * Base binding for R.layout.item_drop_mode. It holds two variables, data and itemP. The setters
 * are abstract; ItemDropModeBindingImpl implements them and marks the views for a rebind.
 */
public abstract class ItemDropModeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Mode mData;
  /**
   * ItemDropModeBindingImpl reads itemP only when the item is clicked, so changing it never alters
   * what is drawn. Writing mData directly skips the dirty flag, so views refresh only through
   * setData or invalidateAll.
   */
  @Bindable
  protected ModeItemClickListener mItemP;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * ItemDropModeBindingImpl passes 0, so a change inside a Mode object shows only after setData or
   * invalidateAll.
   */
  protected ItemDropModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Mode Data);

  /**
   * This is the last value given to setData, or null before any call.
   */
  public @Nullable Mode getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable ModeItemClickListener ItemP);

  /**
   * This is the last value given to setItemP, or null before any call.
   */
  public @Nullable ModeItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Inflates the view hierarchy rooted at {@code root}. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param root The root View for the inflated hierarchy. The XML file used to create the
   *             ViewDataBinding must be have a {@code layout} tag as the root.
   * @param attachToRoot Pass true to add the hierarchy as a child of root, or false to not attach
   *
   * @return The binding of the inflated view hierarchy.
   */
  @NonNull
  public static ItemDropModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless an app-wide component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy rooted at {@code root}. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param root The root View for the inflated hierarchy. The XML file used to create the
   *             ViewDataBinding must be have a {@code layout} tag as the root.
   * @param attachToRoot Pass true to add the hierarchy as a child of root, or false to not attach
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return The binding of the inflated view hierarchy.
   *
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @NonNull
  public static ItemDropModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while the binding registered for R.layout.item_drop_mode is this class
    // or a subclass. Otherwise it throws ClassCastException.
    return (ItemDropModeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_mode, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view hierarchy without a parent. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy. This inflater will be
   *                 provided to the binding's constructor, so any
   *                 {@link android.view.LayoutInflater.Factory2} factories installed on it will
   *                 resolve and apply to the view construction.
   *
   * @return The binding of the inflated view hierarchy.
   */
  @NonNull
  public static ItemDropModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Here there is no parent. The root view's layout_ attributes get no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy without a parent. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy. This inflater will be
   *                 provided to the binding's constructor, so any
   *                 {@link android.view.LayoutInflater.Factory2} factories installed on it will
   *                 resolve and apply to the view construction.
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return The binding of the inflated view hierarchy.
   *
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDropModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attachToRoot are fixed here.
    return (ItemDropModeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_mode, null, false, bindingComponent);
  }

  /**
   * Bind a view to an associated binding. Requires that the View contain a binding associated with
   * this Binding, i.e. that the View was inflated from the layout associated with this Binding.
   *
   * This is useful when the layout containing the Binding contains a {@code <merge>} tag.
   *
   * @param view View corresponding to this Binding.
   *
   * @return A Binding for the given View.
   */
  @NonNull
  public static ItemDropModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to an associated binding. Requires that the View contain a binding associated with
   * this Binding, i.e. that the View was inflated from the layout associated with this Binding.
   *
   * This is useful when the layout containing the Binding contains a {@code <merge>} tag.
   *
   * @param view View corresponding to this Binding.
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return A Binding for the given View.
   *
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  @NonNull
  public static ItemDropModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.item_drop_mode. For another layout, bind does not produce
    // this type and the cast fails.
    return (ItemDropModeBinding)bind(bindingComponent, view, R.layout.item_drop_mode);
  }
}
