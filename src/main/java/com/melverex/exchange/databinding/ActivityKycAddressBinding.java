/*
 * Declares the view references and the two bindable slots for the address-proof KYC layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in inflateInternal or bind with R.layout.activity_kyc_address. The concrete
 * subclass then ties the views to the held KycAddressViewModel and KycAddressUIHook. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.viewmodel.KycAddressViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Subclasses implement setUiHook and setViewModel so that storing a value also records the change
 * and requests a rebind. The getters here only read the stored fields.
 */
public abstract class ActivityKycAddressBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the views the subclass
   * found in the inflated layout.
   */
  @NonNull
  public final StatusConstraintLayout clAddressPhoto;

  @NonNull
  public final MaterialEditText etIdAddress;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivBgAddress;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProofTip;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives clicks from the layout's views. It may be null or set after inflation, since it is
   * read at click time.
   */
  @Bindable
  protected KycAddressViewModel.KycAddressUIHook mUiHook;

  /**
   * Supplies the address text, the upload-visibility flag and the proof file path. When it is
   * null, each bound value reads as null or false.
   */
  @Bindable
  protected KycAddressViewModel mViewModel;

  protected ActivityKycAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusConstraintLayout clAddressPhoto, MaterialEditText etIdAddress, BaseThemeHeader header,
      ImageView ivBgAddress, ImageView ivProof, LinearLayout llDes, TextView tvNext,
      TextView tvProofTip, TextView tvUpload) {
    // The view arguments arrive in a fixed order that the subclass constructor must match when it
    // casts entries from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPhoto = clAddressPhoto;
    this.etIdAddress = etIdAddress;
    this.header = header;
    this.ivBgAddress = ivBgAddress;
    this.ivProof = ivProof;
    this.llDes = llDes;
    this.tvNext = tvNext;
    this.tvProofTip = tvProofTip;
    this.tvUpload = tvUpload;
  }

  /**
   * Accepts null, and the implementation then stores null as the hook.
   */
  public abstract void setUiHook(@Nullable KycAddressViewModel.KycAddressUIHook uiHook);

  @Nullable
  public KycAddressViewModel.KycAddressUIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable KycAddressViewModel viewModel);

  @Nullable
  public KycAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKycAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityKycAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycAddressBinding>inflateInternal(inflater, R.layout.activity_kyc_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityKycAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKycAddressBinding>inflateInternal(inflater, R.layout.activity_kyc_address, null, false, component);
  }

  /**
   * For a view inflated elsewhere. The view must be the root of a view inflated from
   * activity_kyc_address.
   */
  public static ActivityKycAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityKycAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycAddressBinding)bind(component, view, R.layout.activity_kyc_address);
  }
}
