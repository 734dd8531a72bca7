/*
 * Gives typed access to six views of the view_title_date_picker layout, two of them StatusTextView
 * date fields, and holds the TitleDatePickerVM bound to it. Each inflate or bind overload without
 * a component argument fills in DataBindingUtil's default component and delegates to the matching
 * overload. That overload passes the layout id to the data binding base class and returns the
 * binding it creates. Setting the view model is left to the subclass so it can record what changed
 * and schedule a rebind; the getter only returns the stored field.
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

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.TitleDatePickerLayout;

public abstract class ViewTitleDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final StatusTextView tvEndDate;

  @NonNull
  public final TextView tvEndError;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final StatusTextView tvStartDate;

  @NonNull
  public final TextView tvStartError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null is allowed and
   * means no view model is bound.
   */
  @Bindable
  protected TitleDatePickerLayout.TitleDatePickerVM mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout; _localFieldCount goes to
   * the base class as the number of observable fields the subclass may listen to.
   */
  protected ViewTitleDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusTextView tvEndDate, TextView tvEndError, TextView tvMiddle, StatusTextView tvStartDate,
      TextView tvStartError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.tvEndError = tvEndError;
    this.tvMiddle = tvMiddle;
    this.tvStartDate = tvStartDate;
    this.tvStartError = tvStartError;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TitleDatePickerLayout.TitleDatePickerVM viewModel);

  @Nullable
  public TitleDatePickerLayout.TitleDatePickerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTitleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new layout is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewTitleDatePickerBinding>inflateInternal(inflater, R.layout.view_title_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ViewTitleDatePickerBinding>inflateInternal(inflater, R.layout.view_title_date_picker, null, false, component);
  }

  public static ViewTitleDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleDatePickerBinding)bind(component, view, R.layout.view_title_date_picker);
  }
}
