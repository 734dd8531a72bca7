/*
 * Declares the typed view fields and the bindable uiHook listener for the login-verify footer
 * layout, and offers static factories that inflate that layout or bind an existing view. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_login_verify_footer, so the result is the concrete binding for that layout.
 * The setter is abstract, so storing the hook and rebinding are left to the subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.LoginVerifyListener;

public abstract class ActivityLoginVerifyFooterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvVerifyLogin;

  /**
   * Listener that receives the footer's two click actions. It is null until setUiHook is called.
   */
  @Bindable
  protected LoginVerifyListener mUiHook;

  /**
   * The view arguments come from the subclass, which casts them out of its bindings array.
   * _localFieldCount is how many observables the subclass may register.
   */
  protected ActivityLoginVerifyFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glCenter, TextView tvSwitchAccount, TextView tvVerifyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvVerifyLogin = tvVerifyLogin;
  }

  public abstract void setUiHook(@Nullable LoginVerifyListener uiHook);

  @Nullable
  public LoginVerifyListener getUiHook() {
    return mUiHook;
  }

  @NonNull
  public static ActivityLoginVerifyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent. The parent and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object and cast by the library.
    return ViewDataBinding.<ActivityLoginVerifyFooterBinding>inflateInternal(inflater, R.layout.activity_login_verify_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVerifyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLoginVerifyFooterBinding>inflateInternal(inflater, R.layout.activity_login_verify_footer, null, false, component);
  }

  public static ActivityLoginVerifyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerifyFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes that the view's layout is
    // activity_login_verify_footer.
    return (ActivityLoginVerifyFooterBinding)bind(component, view, R.layout.activity_login_verify_footer);
  }
}
