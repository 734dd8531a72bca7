/*
 * Gives typed access to the RecyclerView and title TextView of the view_title_recyclerview layout
 * and holds the TitleRecyclerViewVM bound to it. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate. The remaining overloads pass the layout id to
 * the data binding base class and return the binding it creates. The subclass implements
 * setViewModel; getViewModel just returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.TitleRecyclerView;

public abstract class ViewTitleRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel; may be null.
   */
  @Bindable
  protected TitleRecyclerView.TitleRecyclerViewVM mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass can
   * watch.
   */
  protected ViewTitleRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TitleRecyclerView.TitleRecyclerViewVM viewModel);

  @Nullable
  public TitleRecyclerView.TitleRecyclerViewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewTitleRecyclerviewBinding>inflateInternal(inflater, R.layout.view_title_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ViewTitleRecyclerviewBinding>inflateInternal(inflater, R.layout.view_title_recyclerview, null, false, component);
  }

  public static ViewTitleRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleRecyclerviewBinding)bind(component, view, R.layout.view_title_recyclerview);
  }
}
