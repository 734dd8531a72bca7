/*
 * Gives typed access to the title, two StatusTextView date fields and the middle TextView of the
 * view_title_side layout, and holds the TitleSideVM bound to it. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates. The other overloads pass
 * the layout id to the data binding base class and return the binding it creates, with bind
 * wrapping a view already inflated from that layout. setViewModel is abstract, and getViewModel
 * returns the stored field.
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
import com.melverex.exchange.ui.TitleSideLayout;

public abstract class ViewTitleSideBinding extends ViewDataBinding {
  @NonNull
  public final StatusTextView tvEndDate;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final StatusTextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled only by a subclass's setViewModel; null is allowed.
   */
  @Bindable
  protected TitleSideLayout.TitleSideVM mViewModel;

  /**
   * Views come in already resolved; _localFieldCount tells the base class how many observable
   * fields may be watched.
   */
  protected ViewTitleSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusTextView tvEndDate, TextView tvMiddle, StatusTextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.tvMiddle = tvMiddle;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TitleSideLayout.TitleSideVM viewModel);

  @Nullable
  public TitleSideLayout.TitleSideVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTitleSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new layout to root; otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<ViewTitleSideBinding>inflateInternal(inflater, R.layout.view_title_side, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<ViewTitleSideBinding>inflateInternal(inflater, R.layout.view_title_side, null, false, component);
  }

  public static ViewTitleSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleSideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleSideBinding)bind(component, view, R.layout.view_title_side);
  }
}
