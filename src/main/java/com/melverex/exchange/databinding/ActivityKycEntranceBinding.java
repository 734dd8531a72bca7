/*
 * Gives typed access to every view in the activity_kyc_entrance layout, and holds two bindable
 * variables: a KycEntranceViewModel and its KycEntranceUIHook. Callers get an instance only
 * through the static inflate and bind factories. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Because
 * setViewModel and setUiHook are abstract, each instance is a subclass that implements them. The
 * getters only read the protected fields those setters write. View references are fixed in the
 * constructor, so a field read once stays valid for the whole life of the binding.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.KycEntranceViewModel;
import com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook;

public abstract class ActivityKycEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel0;

  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel2;

  /**
   * The header is the project's BaseThemeHeader view, not a framework widget, so its API comes
   * from that class rather than from the android.widget package.
   */
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final TextView tvAddressReason;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvAddressVerification;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressValue;

  @NonNull
  public final TextView tvCompanyEmail;

  @NonNull
  public final TextView tvCompanyEmailValue;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameValue;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCompanyPhoneValue;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvCountyValue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameValue;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberValue;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvIdTypeValue;

  @NonNull
  public final TextView tvLevel0;

  @NonNull
  public final TextView tvLevel0Tip;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel1Status;

  @NonNull
  public final TextView tvLevel1Tip;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel2Status;

  @NonNull
  public final TextView tvLevel2Tip;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationType;

  @NonNull
  public final View viewLevel1Line;

  @NonNull
  public final View viewLevel1Line2;

  @NonNull
  public final View viewLevel1Line3;

  @NonNull
  public final View viewLevel2Line;

  @NonNull
  public final View viewLevel2Line2;

  @NonNull
  public final View viewLine;

  @Bindable
  protected KycEntranceViewModel mViewModel;

  /**
   * The UI hook type is nested inside KycEntranceViewModel. It is stored here alongside the view
   * model and is likewise null until setUiHook is called.
   */
  @Bindable
  protected KycEntranceUIHook mUiHook;

  /**
   * A subclass passes the views positionally in exactly this order. Swapping two TextView
   * arguments would still compile but would attach the wrong views to the fields. _localFieldCount
   * tells the superclass how many observable fields it must track.
   */
  protected ActivityKycEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel0, ConstraintLayout clLevel1, ConstraintLayout clLevel2,
      BaseThemeHeader header, TextView tvAddressReason, TextView tvAddressType,
      TextView tvAddressVerification, TextView tvCompanyAddress, TextView tvCompanyAddressValue,
      TextView tvCompanyEmail, TextView tvCompanyEmailValue, TextView tvCompanyName,
      TextView tvCompanyNameValue, TextView tvCompanyPhone, TextView tvCompanyPhoneValue,
      TextView tvCounty, TextView tvCountyValue, TextView tvFirstName, TextView tvFirstNameValue,
      TextView tvIdNumber, TextView tvIdNumberValue, TextView tvIdType, TextView tvIdTypeValue,
      TextView tvLevel0, TextView tvLevel0Tip, TextView tvLevel1, TextView tvLevel1Status,
      TextView tvLevel1Tip, TextView tvLevel2, TextView tvLevel2Status, TextView tvLevel2Tip,
      TextView tvReason, TextView tvVerification, TextView tvVerificationType, View viewLevel1Line,
      View viewLevel1Line2, View viewLevel1Line3, View viewLevel2Line, View viewLevel2Line2,
      View viewLine) {
    // The superclass call must come first, because it records the root view and binding component
    // before any field is touched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel0 = clLevel0;
    this.clLevel1 = clLevel1;
    this.clLevel2 = clLevel2;
    this.header = header;
    this.tvAddressReason = tvAddressReason;
    this.tvAddressType = tvAddressType;
    this.tvAddressVerification = tvAddressVerification;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressValue = tvCompanyAddressValue;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvCompanyEmailValue = tvCompanyEmailValue;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameValue = tvCompanyNameValue;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompanyPhoneValue = tvCompanyPhoneValue;
    this.tvCounty = tvCounty;
    this.tvCountyValue = tvCountyValue;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameValue = tvFirstNameValue;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberValue = tvIdNumberValue;
    this.tvIdType = tvIdType;
    this.tvIdTypeValue = tvIdTypeValue;
    this.tvLevel0 = tvLevel0;
    this.tvLevel0Tip = tvLevel0Tip;
    this.tvLevel1 = tvLevel1;
    this.tvLevel1Status = tvLevel1Status;
    this.tvLevel1Tip = tvLevel1Tip;
    this.tvLevel2 = tvLevel2;
    this.tvLevel2Status = tvLevel2Status;
    this.tvLevel2Tip = tvLevel2Tip;
    this.tvReason = tvReason;
    this.tvVerification = tvVerification;
    this.tvVerificationType = tvVerificationType;
    this.viewLevel1Line = viewLevel1Line;
    this.viewLevel1Line2 = viewLevel1Line2;
    this.viewLevel1Line3 = viewLevel1Line3;
    this.viewLevel2Line = viewLevel2Line;
    this.viewLevel2Line2 = viewLevel2Line2;
    this.viewLine = viewLine;
  }

  /**
   * Null is allowed here. The subclass decides how storing the value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable KycEntranceViewModel viewModel);

  /**
   * Returns null if setViewModel has never been called.
   */
  @Nullable
  public KycEntranceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUiHook(@Nullable KycEntranceUIHook uiHook);

  @Nullable
  public KycEntranceUIHook getUiHook() {
    return mUiHook;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one. It then defers to the four-argument overload.
   */
  @NonNull
  public static ActivityKycEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root supplies layout parameters, and it also becomes the parent when attachToRoot is
   * true. With attachToRoot false, the inflated view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityKycEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycEntranceBinding>inflateInternal(inflater, R.layout.activity_kyc_entrance, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent. The result is never attached to anything, so the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityKycEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout parameters come only from
    // the layout file.
    return ViewDataBinding.<ActivityKycEntranceBinding>inflateInternal(inflater, R.layout.activity_kyc_entrance, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_kyc_entrance instead of inflating a new
   * one. The cast in the overload below assumes the view really came from that layout.
   */
  public static ActivityKycEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycEntranceBinding)bind(component, view, R.layout.activity_kyc_entrance);
  }
}
