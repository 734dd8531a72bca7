/*
 * Gives typed access to the views of the stub_overseas_kyc layout, which has eight text fields,
 * step labels and two layout helpers, together with a bindable KycMainlandViewModel. The
 * constructor keeps the views that a concrete subclass reads from the inflated hierarchy.
 * setViewModel is abstract, so storing the model and scheduling a refresh are left to that
 * subclass, and getViewModel reads the protected field it fills. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work with this layout's id.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.KycMainlandViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class StubOverseasKycBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStep;

  @NonNull
  public final MaterialEditText etBirthDate;

  @NonNull
  public final MaterialEditText etFamilyName;

  @NonNull
  public final MaterialEditText etGender;

  @NonNull
  public final MaterialEditText etGivenName;

  @NonNull
  public final MaterialEditText etIdAddress;

  @NonNull
  public final MaterialEditText etIdCardExpired;

  @NonNull
  public final MaterialEditText etIdNumber;

  @NonNull
  public final MaterialEditText etMiddleName;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final StatusTextView tvStep1Bg;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final StatusTextView tvStep2Bg;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected KycMainlandViewModel mViewModel;

  /**
   * The subclass passes each view in this order, each cast to its field's type; a wrong order
   * would put the wrong view in a field. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its table of observed fields.
   */
  protected StubOverseasKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStep, MaterialEditText etBirthDate, MaterialEditText etFamilyName,
      MaterialEditText etGender, MaterialEditText etGivenName, MaterialEditText etIdAddress,
      MaterialEditText etIdCardExpired, MaterialEditText etIdNumber, MaterialEditText etMiddleName,
      Guideline glCenter, TextView tvStep1, StatusTextView tvStep1Bg, TextView tvStep2,
      StatusTextView tvStep2Bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStep = barrierStep;
    this.etBirthDate = etBirthDate;
    this.etFamilyName = etFamilyName;
    this.etGender = etGender;
    this.etGivenName = etGivenName;
    this.etIdAddress = etIdAddress;
    this.etIdCardExpired = etIdCardExpired;
    this.etIdNumber = etIdNumber;
    this.etMiddleName = etMiddleName;
    this.glCenter = glCenter;
    this.tvStep1 = tvStep1;
    this.tvStep1Bg = tvStep1Bg;
    this.tvStep2 = tvStep2;
    this.tvStep2Bg = tvStep2Bg;
  }

  public abstract void setViewModel(@Nullable KycMainlandViewModel viewModel);

  @Nullable
  public KycMainlandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StubOverseasKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubOverseasKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stub_overseas_kyc and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<StubOverseasKycBinding>inflateInternal(inflater, R.layout.stub_overseas_kyc, root, attachToRoot, component);
  }

  @NonNull
  public static StubOverseasKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubOverseasKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and is not attached
    // to anything.
    return ViewDataBinding.<StubOverseasKycBinding>inflateInternal(inflater, R.layout.stub_overseas_kyc, null, false, component);
  }

  public static StubOverseasKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubOverseasKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this fixed layout id, which is why the cast to this
    // type holds.
    return (StubOverseasKycBinding)bind(component, view, R.layout.stub_overseas_kyc);
  }
}
