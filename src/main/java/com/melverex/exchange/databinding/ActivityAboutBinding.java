/*
 * Declares the view handles and the single bindable view model for the about screen layout, plus
 * static entry points to inflate it or attach to an existing view. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to deprecated versions that call
 * ViewDataBinding with R.layout.activity_about. setViewModel is left abstract; the implementing
 * subclass stores into mViewModel, which getViewModel returns.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MenuItem;
import com.melverex.exchange.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * container is the layout root; the other handles include both views that receive bound values
   * or clicks and views that are only looked up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MenuItem tvMenuContactUs;

  @NonNull
  public final MenuItem tvMenuIntro;

  @NonNull
  public final TextView tvNewVersionCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called; the getter returns it unchanged.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The nine views arrive already resolved and cast; _localFieldCount counts the observable fields
   * the subclass watches.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivIcon, ImageView ivNew, ImageView ivRight, TextView tvDesc,
      MenuItem tvMenuContactUs, MenuItem tvMenuIntro, TextView tvNewVersionCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
    this.tvMenuContactUs = tvMenuContactUs;
    this.tvMenuIntro = tvMenuIntro;
    this.tvNewVersionCode = tvNewVersionCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the inflated tree comes back detached and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_about layout; the result is cast to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
