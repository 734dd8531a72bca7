/*
 * Declares the typed binding for the activity_invitation layout. It holds the binding of that
 * layout's included child layout and a slot for the view model, and it offers static factories
 * that either inflate the layout or wrap a view that is already inflated. Every factory ends in a
 * ViewDataBinding routine keyed by R.layout.activity_invitation, and the overloads without a
 * component argument fill in DataBindingUtil's default component. The view-model setter is
 * abstract, so the subclass decides how a new model reaches the views, while getViewModel just
 * returns the stored field.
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
import com.melverex.exchange.viewmodel.InvitationViewModel;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInvitationBinding content;

  /**
   * Stays null until setViewModel runs; the subclass's setter writes it and getViewModel reads it
   * back.
   */
  @Bindable
  protected InvitationViewModel mViewModel;

  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInvitationBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  @Nullable
  public InvitationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  /**
   * The view must have been inflated from activity_invitation, because the result of the base bind
   * is cast to this type.
   */
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
