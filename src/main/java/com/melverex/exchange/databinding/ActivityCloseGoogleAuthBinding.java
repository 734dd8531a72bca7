/*
 * Declares typed view references for the activity_close_google_auth layout, plus the bindable
 * GoogleAuthDeleteViewModel. The views are two MaterialEditText inputs, two CountDownButton
 * senders, a StatusTextView warning and several plain texts. The inflate and bind overloads
 * without a component pass the default component to deprecated variants, which call
 * ViewDataBinding with this layout id. ActivityCloseGoogleAuthBindingImpl passes the views in
 * through the constructor and implements setViewModel.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityCloseGoogleAuthBinding extends ViewDataBinding {
  /**
   * etGoogle and etVcode are bound both ways: the view model's fields fill them, and user edits
   * flow back into those fields.
   */
  @NonNull
  public final MaterialEditText etGoogle;

  @NonNull
  public final MaterialEditText etVcode;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final TextView tvGoogleCodeTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaster;

  /**
   * tvSendCode and tvVoice are the same CountDownButton type; which one is tapped decides the
   * boolean passed to the view model's sendCode.
   */
  @NonNull
  public final CountDownButton tvSendCode;

  @NonNull
  public final TextView tvVerify2Title;

  @NonNull
  public final CountDownButton tvVoice;

  @NonNull
  public final StatusTextView tvWarn;

  /**
   * Null until setViewModel is called; the subclass drops clicks and edits made before then.
   */
  @Bindable
  protected GoogleAuthDeleteViewModel mViewModel;

  /**
   * The argument order here must match the casts in the subclass constructor, because each
   * parameter is assigned to the field of the same name.
   */
  protected ActivityCloseGoogleAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etGoogle, MaterialEditText etVcode, BaseThemeHeader header,
      TextView tvGoogleCodeTitle, TextView tvNext, TextView tvPaster, CountDownButton tvSendCode,
      TextView tvVerify2Title, CountDownButton tvVoice, StatusTextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoogle = etGoogle;
    this.etVcode = etVcode;
    this.header = header;
    this.tvGoogleCodeTitle = tvGoogleCodeTitle;
    this.tvNext = tvNext;
    this.tvPaster = tvPaster;
    this.tvSendCode = tvSendCode;
    this.tvVerify2Title = tvVerify2Title;
    this.tvVoice = tvVoice;
    this.tvWarn = tvWarn;
  }

  public abstract void setViewModel(@Nullable GoogleAuthDeleteViewModel viewModel);

  @Nullable
  public GoogleAuthDeleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloseGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseGoogleAuthBinding>inflateInternal(inflater, R.layout.activity_close_google_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityCloseGoogleAuthBinding>inflateInternal(inflater, R.layout.activity_close_google_auth, null, false, component);
  }

  public static ActivityCloseGoogleAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseGoogleAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_close_google_auth layout, and the returned
    // binding is cast to this type.
    return (ActivityCloseGoogleAuthBinding)bind(component, view, R.layout.activity_close_google_auth);
  }
}
