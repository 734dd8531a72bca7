/*
 * Declares the binding for the invitation layout. It holds references to the code input, a
 * completion text and a title, plus a bindable InvitationViewModel. The inflate overloads build
 * layout_invitation, and the bind overloads wrap a view that already exists. Each returns the
 * concrete subclass, which supplies setViewModel.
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
import com.melverex.exchange.viewmodel.InvitationViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class LayoutInvitationBinding extends ViewDataBinding {
  public final MaterialEditText etCode;

  public final TextView tvComplete;

  public final TextView tvTitle;

  /**
   * getViewModel returns this field as is, so it stays null unless a subclass assigns it.
   */
  @Bindable
  protected InvitationViewModel mViewModel;

  /**
   * The parameter order etCode, tvComplete, tvTitle must match the subclass's constructor casts.
   */
  protected LayoutInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etCode, TextView tvComplete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  @Nullable
  public InvitationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutInvitationBinding>inflateInternal(inflater, R.layout.layout_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<LayoutInvitationBinding>inflateInternal(inflater, R.layout.layout_invitation, null, false, component);
  }

  public static LayoutInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_invitation for this cast to match.
    return (LayoutInvitationBinding)bind(component, view, R.layout.layout_invitation);
  }
}
