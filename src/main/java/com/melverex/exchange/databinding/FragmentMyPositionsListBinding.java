/*
 * Wraps the fragment_my_positions_list layout, exposing an ARecyclerView and the
 * SmartRefreshLayout around it, plus a nullable MyPositionsViewModel reference set by the concrete
 * subclass. The static inflate and bind overloads all resolve to
 * R.layout.fragment_my_positions_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the runtime chooses the subclass registered for that
 * layout.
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
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.MyPositionsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyPositionsListBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setViewModel; null before that, and getViewModel returns the
   * field as is.
   */
  @Bindable
  protected MyPositionsViewModel mViewModel;

  /**
   * Stores the list and refresh views in the order the subclass passes them; _localFieldCount goes
   * to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentMyPositionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ARecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyPositionsViewModel viewModel);

  @Nullable
  public MyPositionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false makes root a source of layout parameters only; true adds the inflated tree
   * to root, following LayoutInflater.
   */
  @NonNull
  public static FragmentMyPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPositionsListBinding>inflateInternal(inflater, R.layout.fragment_my_positions_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no container layout parameters are set.
   */
  @NonNull
  public static FragmentMyPositionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPositionsListBinding>inflateInternal(inflater, R.layout.fragment_my_positions_list, null, false, component);
  }

  /**
   * Gets the binding for a view inflated from fragment_my_positions_list, using the default
   * component.
   */
  @NonNull
  public static FragmentMyPositionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPositionsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPositionsListBinding)bind(component, view, R.layout.fragment_my_positions_list);
  }
}
