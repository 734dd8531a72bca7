/*
 * Gives typed access to the container LinearLayout and BaseThemeHeader of the activity_contact_us
 * layout, and holds a bindable ContactUsActivity.UIHook. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * ViewDataBinding with R.layout.activity_contact_us. setUiHook is abstract, so storing the hook
 * and scheduling any rebind are left to a subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.ContactUsActivity;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseThemeHeader header;

  /**
   * getUiHook returns this field unchanged, and it stays null until a subclass's setUiHook stores
   * a value.
   */
  @Bindable
  protected ContactUsActivity.UIHook mUiHook;

  /**
   * The two views are assigned once here, so container and header refer to the same objects for
   * the binding's lifetime.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BaseThemeHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
  }

  public abstract void setUiHook(@Nullable ContactUsActivity.UIHook uiHook);

  @Nullable
  public ContactUsActivity.UIHook getUiHook() {
    return mUiHook;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets layout parameters from root but is not added
    // to it.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_contact_us layout, and the result is cast to this
    // type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
