/*
 * Holds references to the views of the activity_bind_account layout, plus two bindable values, a
 * BindAccountViewModel and its BindAccountHook, that the layout's binding expressions can read. An
 * instance comes either from inflate, which builds the view tree from the layout resource, or from
 * bind, which wraps a root view that is already inflated. Both routes go through ViewDataBinding,
 * using DataBindingUtil's default component unless the caller passes one. The setters are
 * abstract, and the getters just return the protected fields, so both values read as null until
 * something assigns them.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.viewmodel.BindAccountViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton cdbVerify2SendCode;

  @NonNull
  public final MaterialEditText etAccount;

  @NonNull
  public final MaterialEditText etVcode;

  @NonNull
  public final MaterialEditText etVerify2Vcode;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivTypeFlag;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final TextView tvAccountCodeTitle;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final CountDownButton tvSendCode;

  @NonNull
  public final TextView tvVerify2CodeTitle;

  @NonNull
  public final CountDownButton tvVoice;

  @NonNull
  public final CountDownButton tvVoice2;

  @NonNull
  public final View viewOutside;

  /**
   * Starts as null and is returned unchanged by getViewModel, which is why that getter is marked
   * Nullable.
   */
  @Bindable
  protected BindAccountViewModel mViewModel;

  @Bindable
  protected BindAccountViewModel.BindAccountHook mUiHook;

  /**
   * Every view is passed in ready-made and stored once in a final field, so these references
   * cannot be replaced after construction. The binding component, root and _localFieldCount go
   * straight to ViewDataBinding before any field is set.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton cdbVerify2SendCode, MaterialEditText etAccount, MaterialEditText etVcode,
      MaterialEditText etVerify2Vcode, BaseThemeHeader header, ImageView ivTypeFlag,
      ConstraintLayout llPhone, TextView tvAccountCodeTitle, TextView tvAccountTitle,
      TextView tvNext, CountDownButton tvSendCode, TextView tvVerify2CodeTitle,
      CountDownButton tvVoice, CountDownButton tvVoice2, View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdbVerify2SendCode = cdbVerify2SendCode;
    this.etAccount = etAccount;
    this.etVcode = etVcode;
    this.etVerify2Vcode = etVerify2Vcode;
    this.header = header;
    this.ivTypeFlag = ivTypeFlag;
    this.llPhone = llPhone;
    this.tvAccountCodeTitle = tvAccountCodeTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvVerify2CodeTitle = tvVerify2CodeTitle;
    this.tvVoice = tvVoice;
    this.tvVoice2 = tvVoice2;
    this.viewOutside = viewOutside;
  }

  public abstract void setViewModel(@Nullable BindAccountViewModel viewModel);

  @Nullable
  public BindAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUiHook(@Nullable BindAccountViewModel.BindAccountHook uiHook);

  @Nullable
  public BindAccountViewModel.BindAccountHook getUiHook() {
    return mUiHook;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a caller never has to
    // supply one. With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so no parent layout params are applied and the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result, which relies on view
    // being the root of an activity_bind_account tree.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
