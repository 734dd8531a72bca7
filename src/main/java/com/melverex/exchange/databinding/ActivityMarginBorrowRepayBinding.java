/*
 * Declares the margin borrow/repay screen's tab bar, themed header and ViewPager, plus a bindable
 * MarginBorrowRepayViewModel. The static inflate and bind overloads all go through ViewDataBinding
 * with R.layout.activity_margin_borrow_repay. The setter is abstract, so how the model reaches the
 * views is decided by the subclass.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMarginBorrowRepayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabMargin;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Null until setViewModel is called. getViewModel returns whatever was last stored.
   */
  @Bindable
  protected MarginBorrowRepayViewModel mViewModel;

  /**
   * The subclass passes the three views cast out of its bindings array, and the observable slot
   * count as _localFieldCount.
   */
  protected ActivityMarginBorrowRepayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabMargin, BaseThemeHeader vHeader, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMargin = tabMargin;
    this.vHeader = vHeader;
    this.vpContainer = vpContainer;
  }

  public abstract void setViewModel(@Nullable MarginBorrowRepayViewModel viewModel);

  @Nullable
  public MarginBorrowRepayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMarginBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The parent and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarginBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarginBorrowRepayBinding>inflateInternal(inflater, R.layout.activity_margin_borrow_repay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarginBorrowRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarginBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityMarginBorrowRepayBinding>inflateInternal(inflater, R.layout.activity_margin_borrow_repay, null, false, component);
  }

  public static ActivityMarginBorrowRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarginBorrowRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from activity_margin_borrow_repay.
    return (ActivityMarginBorrowRepayBinding)bind(component, view, R.layout.activity_margin_borrow_repay);
  }
}
