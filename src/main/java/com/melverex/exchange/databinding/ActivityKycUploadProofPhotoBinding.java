/*
 * Declares the typed view references and the view-model slot for the
 * activity_kyc_upload_proof_photo layout, and gives static factories that inflate or bind that
 * layout through ViewDataBinding. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. setViewModel is abstract, so a concrete subclass decides
 * how the view model is stored and rebound, while getViewModel simply returns the protected
 * mViewModel field.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel;

/**
 * A concrete subclass resolves each view and hands it to the constructor, and the references are
 * exposed here as public final fields.
 */
public abstract class ActivityKycUploadProofPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStep;

  @NonNull
  public final ConstraintLayout clFont;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivBackImagePh;

  @NonNull
  public final ImageView ivFrontImage;

  @NonNull
  public final ImageView ivFrontImagePh;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final StatusTextView tvStep1Bg;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final StatusTextView tvStep2Bg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected KycUploadProofPhotoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the remaining arguments are stored unchanged, so their order must match the subclass's
   * constructor call.
   */
  protected ActivityKycUploadProofPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStep, ConstraintLayout clFont, Guideline glCenter, BaseThemeHeader header,
      ImageView ivBackImage, ImageView ivBackImagePh, ImageView ivFrontImage,
      ImageView ivFrontImagePh, ImageView ivIdBack, ImageView ivIdFront, TextView tvBack,
      TextView tvFront, TextView tvNext, TextView tvStep1, StatusTextView tvStep1Bg,
      TextView tvStep2, StatusTextView tvStep2Bg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStep = barrierStep;
    this.clFont = clFont;
    this.glCenter = glCenter;
    this.header = header;
    this.ivBackImage = ivBackImage;
    this.ivBackImagePh = ivBackImagePh;
    this.ivFrontImage = ivFrontImage;
    this.ivFrontImagePh = ivFrontImagePh;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.tvNext = tvNext;
    this.tvStep1 = tvStep1;
    this.tvStep1Bg = tvStep1Bg;
    this.tvStep2 = tvStep2;
    this.tvStep2Bg = tvStep2Bg;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable KycUploadProofPhotoViewModel viewModel);

  @Nullable
  public KycUploadProofPhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is attached to root only when attachToRoot is true, and the default binding component
   * is filled in before delegating.
   */
  @NonNull
  public static ActivityKycUploadProofPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycUploadProofPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_kyc_upload_proof_photo and returns the binding created for
    // it, which the type parameter casts to this class.
    return ViewDataBinding.<ActivityKycUploadProofPhotoBinding>inflateInternal(inflater, R.layout.activity_kyc_upload_proof_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycUploadProofPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycUploadProofPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityKycUploadProofPhotoBinding>inflateInternal(inflater, R.layout.activity_kyc_upload_proof_photo, null, false, component);
  }

  @NonNull
  public static ActivityKycUploadProofPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycUploadProofPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind works on a view already inflated from this layout rather than inflating a new one, and
    // the cast assumes that layout maps to this binding class.
    return (ActivityKycUploadProofPhotoBinding)bind(component, view, R.layout.activity_kyc_upload_proof_photo);
  }
}
