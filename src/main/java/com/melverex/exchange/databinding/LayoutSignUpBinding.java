/*
 * Abstract binding for layout_sign_up that exposes typed, non-null references to its views,
 * including tabs, several MaterialEditText inputs, barriers, a checkbox and a themed header, plus
 * a bindable SignUpViewModel. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding using that layout id, and a concrete subclass supplies setViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.SignUpViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class LayoutSignUpBinding extends ViewDataBinding {
  @Bindable
  protected SignUpViewModel mViewModel;

  @NonNull
  public final Barrier brGradientStartBottom;

  @NonNull
  public final Barrier brMobileEmail;

  @NonNull
  public final Barrier brPwd;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etInviteCode;

  @NonNull
  public final MaterialEditText etMobile;

  @NonNull
  public final MaterialEditText etPwd;

  @NonNull
  public final ImageView ivTypeFlag;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmail;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPwd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferralCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegister;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final View viewOutside;

  /**
   * Parameters arrive in the subclass's slot order; each view is stored once in a final field, so
   * the references cannot be reassigned after construction.
   */
  protected LayoutSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brGradientStartBottom, Barrier brMobileEmail, Barrier brPwd, CheckBox cbAgree,
      MaterialEditText etEmail, MaterialEditText etInviteCode, MaterialEditText etMobile,
      MaterialEditText etPwd, ImageView ivTypeFlag, ConstraintLayout llPhone,
      NestedScrollView scrollView, Space spaceContentBottom, TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView tvEmail, TextView tvItem1, TextView tvItem2,
      TextView tvItem3, androidx.appcompat.widget.AppCompatTextView tvNext, TextView tvNotice,
      androidx.appcompat.widget.AppCompatTextView tvPhone, androidx.appcompat.widget.AppCompatTextView tvPwd,
      androidx.appcompat.widget.AppCompatTextView tvReferralCode,
      androidx.appcompat.widget.AppCompatTextView tvRegister, BaseThemeHeader vHeader,
      View viewOutside) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.brGradientStartBottom = brGradientStartBottom;
    this.brMobileEmail = brMobileEmail;
    this.brPwd = brPwd;
    this.cbAgree = cbAgree;
    this.etEmail = etEmail;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivTypeFlag = ivTypeFlag;
    this.llPhone = llPhone;
    this.scrollView = scrollView;
    this.spaceContentBottom = spaceContentBottom;
    this.tabLayout = tabLayout;
    this.tvEmail = tvEmail;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvNext = tvNext;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvReferralCode = tvReferralCode;
    this.tvRegister = tvRegister;
    this.vHeader = vHeader;
    this.viewOutside = viewOutside;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    // Returns whatever was last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent and hands off to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view hierarchy.
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, null, false, component);
  }

  public static LayoutSignUpBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.layout_sign_up.
    return (LayoutSignUpBinding)bind(component, view, R.layout.layout_sign_up);
  }
}
