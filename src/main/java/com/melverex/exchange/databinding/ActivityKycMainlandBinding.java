/*
 * Gives typed access to the activity_kyc_mainland layout: a header, a scrolling container, a next
 * button and two ViewStubProxy slots for sub-layouts that are inflated on demand. It holds one
 * bindable variable, a KycMainlandViewModel. Instances come from the static inflate and bind
 * factories, which all resolve to this layout id. Only a subclass can exist, because setViewModel
 * is abstract.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.KycMainlandViewModel;

public abstract class ActivityKycMainlandBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  /**
   * A ViewStubProxy stands in for a stub whose layout is not inflated yet. Its getBinding()
   * returns null until the stub is inflated, so code reaching into either sub-layout must check
   * isInflated() first.
   */
  @NonNull
  public final ViewStubProxy viewStubMainland;

  @NonNull
  public final ViewStubProxy viewStubOverseas;

  /**
   * Null until setViewModel runs. A subclass may forward this same value into whichever stub
   * layouts have been inflated.
   */
  @Bindable
  protected KycMainlandViewModel mViewModel;

  /**
   * The two stub arguments are proxies built by the subclass around the raw ViewStub views.
   * Argument order must match the field assignments below.
   */
  protected ActivityKycMainlandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseThemeHeader header, LinearLayout layoutContainer, ScrollView scrollView, TextView tvNext,
      ViewStubProxy viewStubMainland, ViewStubProxy viewStubOverseas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.viewStubMainland = viewStubMainland;
    this.viewStubOverseas = viewStubOverseas;
  }

  public abstract void setViewModel(@Nullable KycMainlandViewModel viewModel);

  @Nullable
  public KycMainlandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKycMainlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycMainlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycMainlandBinding>inflateInternal(inflater, R.layout.activity_kyc_mainland, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycMainlandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycMainlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKycMainlandBinding>inflateInternal(inflater, R.layout.activity_kyc_mainland, null, false, component);
  }

  /**
   * Wraps an existing view from activity_kyc_mainland. The default component is null unless the
   * app has installed one.
   */
  public static ActivityKycMainlandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycMainlandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycMainlandBinding)bind(component, view, R.layout.activity_kyc_mainland);
  }
}
