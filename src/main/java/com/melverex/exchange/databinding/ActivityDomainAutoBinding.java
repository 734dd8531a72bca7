/*
 * Declares the binding type for the activity_domain_auto layout. It exposes the header and the
 * rvMenu list as final fields and holds an optional DomainAutoViewModel. Static inflate and bind
 * factories produce an instance for that layout, and the subclass supplies setViewModel. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.DomainAutoViewModel;

public abstract class ActivityDomainAutoBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Null until setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Bindable
  protected DomainAutoViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ActivityDomainAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseThemeHeader header, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvMenu = rvMenu;
  }

  public abstract void setViewModel(@Nullable DomainAutoViewModel viewModel);

  @Nullable
  public DomainAutoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDomainAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_domain_auto, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDomainAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDomainAutoBinding>inflateInternal(inflater, R.layout.activity_domain_auto, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityDomainAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_domain_auto, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDomainAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDomainAutoBinding>inflateInternal(inflater, R.layout.activity_domain_auto, null, false, component);
  }

  @NonNull
  public static ActivityDomainAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDomainAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an activity_domain_auto layout.
    return (ActivityDomainAutoBinding)bind(component, view, R.layout.activity_domain_auto);
  }
}
