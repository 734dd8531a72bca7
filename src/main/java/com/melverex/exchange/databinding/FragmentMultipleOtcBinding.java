/*
 * Exposes the otcTab tab strip and the view pager of the fragment_multiple_otc layout, plus a
 * nullable MultipleOtcViewModel reference that the concrete subclass sets. Every inflate and bind
 * factory resolves to R.layout.fragment_multiple_otc. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and the runtime returns the class
 * registered for that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.MultipleOtcViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMultipleOtcBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout otcTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Remains null until the subclass's setViewModel stores a value; getViewModel reads it back
   * directly.
   */
  @Bindable
  protected MultipleOtcViewModel mViewModel;

  /**
   * Receives otcTab and viewPager already located by the subclass; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentMultipleOtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout otcTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otcTab = otcTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MultipleOtcViewModel viewModel);

  @Nullable
  public MultipleOtcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the tree is added to
   * root, per LayoutInflater.
   */
  @NonNull
  public static FragmentMultipleOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleOtcBinding>inflateInternal(inflater, R.layout.fragment_multiple_otc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentMultipleOtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleOtcBinding>inflateInternal(inflater, R.layout.fragment_multiple_otc, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_multiple_otc, using the default
   * component.
   */
  @NonNull
  public static FragmentMultipleOtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleOtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipleOtcBinding)bind(component, view, R.layout.fragment_multiple_otc);
  }
}
