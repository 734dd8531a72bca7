/*
 * Gives typed, final references to the views of the activity_google_auth_settting layout,
 * including two CountDownButton and two MaterialEditText fields. It also holds two bindable
 * variables, a GoogleAuthSettingHook and a GoogleAuthSettingViewModel. An instance comes from an
 * inflate method, which builds a new view tree, or from bind, which wraps an existing one; both
 * reach ViewDataBinding with the default binding component unless the caller supplies one.
 * setUiHook and setViewModel then provide the data, and the getters read back the protected
 * fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel;
import com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel.GoogleAuthSettingHook;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so a concrete subclass implements the setters. The fourteen view fields are final and
 * set once by the constructor.
 */
public abstract class ActivityGoogleAuthSetttingBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton cdbCode;

  @NonNull
  public final MaterialEditText etCode;

  @NonNull
  public final MaterialEditText etVerify2;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final CopyImageView ivBookCopy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCodeKey;

  @NonNull
  public final TextView tvGoogleCodeTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaster;

  @NonNull
  public final TextView tvVerify2Title;

  /**
   * Typed as CountDownButton rather than TextView despite its tv prefix, so callers use the
   * CountDownButton API on it.
   */
  @NonNull
  public final CountDownButton tvVoice;

  @NonNull
  public final StatusTextView tvWarn;

  @Bindable
  protected GoogleAuthSettingHook mUiHook;

  @Bindable
  protected GoogleAuthSettingViewModel mViewModel;

  /**
   * The super call receives the component, root and _localFieldCount. Each remaining argument is
   * copied unchanged into its same-named field.
   */
  protected ActivityGoogleAuthSetttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownButton cdbCode, MaterialEditText etCode,
      MaterialEditText etVerify2, BaseThemeHeader header, CopyImageView ivBookCopy,
      ImageView ivQrCode, TextView tvCodeKey, TextView tvGoogleCodeTitle, TextView tvHint,
      TextView tvNext, TextView tvPaster, TextView tvVerify2Title, CountDownButton tvVoice,
      StatusTextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdbCode = cdbCode;
    this.etCode = etCode;
    this.etVerify2 = etVerify2;
    this.header = header;
    this.ivBookCopy = ivBookCopy;
    this.ivQrCode = ivQrCode;
    this.tvCodeKey = tvCodeKey;
    this.tvGoogleCodeTitle = tvGoogleCodeTitle;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPaster = tvPaster;
    this.tvVerify2Title = tvVerify2Title;
    this.tvVoice = tvVoice;
    this.tvWarn = tvWarn;
  }

  public abstract void setUiHook(@Nullable GoogleAuthSettingHook uiHook);

  /**
   * Returns mUiHook directly; it is null until the field is assigned.
   */
  @Nullable
  public GoogleAuthSettingHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable GoogleAuthSettingViewModel viewModel);

  @Nullable
  public GoogleAuthSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root, if non-null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoogleAuthSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleAuthSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleAuthSetttingBinding>inflateInternal(inflater, R.layout.activity_google_auth_settting, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityGoogleAuthSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleAuthSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleAuthSetttingBinding>inflateInternal(inflater, R.layout.activity_google_auth_settting, null, false, component);
  }

  /**
   * Wraps an existing tree, which is expected to be the root inflated from
   * activity_google_auth_settting, since the lookup is keyed by that layout id.
   */
  public static ActivityGoogleAuthSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleAuthSetttingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this class.
    return (ActivityGoogleAuthSetttingBinding)bind(component, view, R.layout.activity_google_auth_settting);
  }
}
