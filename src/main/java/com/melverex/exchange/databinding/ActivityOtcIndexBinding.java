/*
 * Exposes the drawer layout of activity_otc_index and its two included layouts, each as its own
 * binding type, and declares one bindable view model. A concrete subclass supplies setViewModel,
 * which decides how the value reaches the included bindings. The static inflate overloads build
 * the tree from the layout through inflateInternal, and bind attaches a binding to an existing
 * tree. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms that take one.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.OtcIndexViewModel;

public abstract class ActivityOtcIndexBinding extends ViewDataBinding {
  /**
   * The included content layout is reached through its own binding object, so its views are fields
   * of that binding rather than of this one.
   */
  @NonNull
  public final LayoutOtcTradeContentBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The drawer's filter panel is likewise an included layout with its own binding.
   */
  @NonNull
  public final LayoutDrawerOtcAdsFilterBinding navView;

  /**
   * Only the subclass setter writes this; getViewModel returns it as stored.
   */
  @Bindable
  protected OtcIndexViewModel mViewModel;

  /**
   * The two included bindings are created before this runs and passed in alongside the drawer
   * view.
   */
  protected ActivityOtcIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOtcTradeContentBinding content, DrawerLayout drawerLayout,
      LayoutDrawerOtcAdsFilterBinding navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable OtcIndexViewModel viewModel);

  @Nullable
  public OtcIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtcIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtcIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters, leaving the caller
    // to attach the returned view.
    return ViewDataBinding.<ActivityOtcIndexBinding>inflateInternal(inflater, R.layout.activity_otc_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtcIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtcIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityOtcIndexBinding>inflateInternal(inflater, R.layout.activity_otc_index, null, false, component);
  }

  public static ActivityOtcIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtcIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_otc_index, so the view must be the root of that layout for
    // the cast to fit.
    return (ActivityOtcIndexBinding)bind(component, view, R.layout.activity_otc_index);
  }
}
