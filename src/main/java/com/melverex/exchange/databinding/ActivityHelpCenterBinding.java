/*
 * Declares the view fields and the view-model slot for the activity_help_center layout: a
 * container, a description text and four MenuItem entries. Static inflate and bind factories
 * resolve R.layout.activity_help_center and hand the work to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component. A concrete subclass supplies setViewModel and
 * the view updates.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MenuItem;
import com.melverex.exchange.viewmodel.HelpCenterViewModel;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MenuItem tvMenuHelpCenter;

  @NonNull
  public final MenuItem tvMenuLiveChat;

  @NonNull
  public final MenuItem tvMenuNetworkCheck;

  @NonNull
  public final MenuItem tvMenuSubmitRequest;

  @Bindable
  protected HelpCenterViewModel mViewModel;

  /**
   * Stores the six views exactly as passed, so the subclass decides which inflated view goes to
   * each field; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvDesc, MenuItem tvMenuHelpCenter,
      MenuItem tvMenuLiveChat, MenuItem tvMenuNetworkCheck, MenuItem tvMenuSubmitRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvMenuHelpCenter = tvMenuHelpCenter;
    this.tvMenuLiveChat = tvMenuLiveChat;
    this.tvMenuNetworkCheck = tvMenuNetworkCheck;
    this.tvMenuSubmitRequest = tvMenuSubmitRequest;
  }

  /**
   * getViewModel returns whatever mViewModel holds, so it reflects what the subclass's setter
   * stores.
   */
  public abstract void setViewModel(@Nullable HelpCenterViewModel viewModel);

  @Nullable
  public HelpCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes an Object component is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which relies on view coming from
    // activity_help_center.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
