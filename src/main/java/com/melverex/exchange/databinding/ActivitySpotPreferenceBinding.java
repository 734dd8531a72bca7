/*
 * Abstract binding for activity_spot_preference that exposes its header and the MenuItem row
 * menuLayout and holds a bindable SpotPreferenceViewModel. The concrete subclass implements
 * setViewModel and wires a click on menuLayout to the view model; getViewModel returns the shared
 * mViewModel field. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_spot_preference. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.trade.viewmodel.SpotPreferenceViewModel;
import com.melverex.exchange.ui.MenuItem;

@SuppressWarnings("WeakerAccess")
public abstract class ActivitySpotPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final MenuItem menuLayout;

  /**
   * Set through the subclass's setViewModel; it may be null, in which case the subclass ignores
   * clicks on menuLayout.
   */
  @Bindable
  protected SpotPreferenceViewModel mViewModel;

  protected ActivitySpotPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, MenuItem menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.menuLayout = menuLayout;
  }

  /**
   * The implementation also marks the binding dirty, notifies property listeners and requests a
   * rebind, none of which a direct write to mViewModel does.
   */
  public abstract void setViewModel(@Nullable SpotPreferenceViewModel viewModel);

  @Nullable
  public SpotPreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpotPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySpotPreferenceBinding>inflateInternal(inflater, R.layout.activity_spot_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpotPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotPreferenceBinding>inflateInternal(inflater, R.layout.activity_spot_preference, null, false, component);
  }

  @NonNull
  public static ActivitySpotPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_spot_preference; the cast relies on the library
    // returning this layout's subclass.
    return (ActivitySpotPreferenceBinding)bind(component, view, R.layout.activity_spot_preference);
  }
}
