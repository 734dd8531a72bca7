/*
 * Gives typed access to the activity_kyc_submit layout: header, two images, step labels, an upload
 * label and a next button. It holds one bindable variable, a KycSubmitViewModel. All static
 * inflate and bind factories resolve to this layout id. Only a subclass can be instantiated,
 * because setViewModel is abstract. Each view is fixed once in the constructor.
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
import com.melverex.exchange.viewmodel.KycSubmitViewModel;

public abstract class ActivityKycSubmitBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing.
   * Their fields are exposed mainly so code can read or change their constraints.
   */
  @NonNull
  public final Barrier barrierStep;

  @NonNull
  public final ConstraintLayout clSelfie;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivProofImage;

  @NonNull
  public final ImageView ivSelfieImage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProofTip;

  @NonNull
  public final TextView tvSelfieTitle;

  @NonNull
  public final TextView tvStep1;

  /**
   * The two step background views use the project's StatusTextView type, so any state-specific API
   * they offer comes from that class rather than from TextView.
   */
  @NonNull
  public final StatusTextView tvStep1Bg;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final StatusTextView tvStep2Bg;

  @NonNull
  public final TextView tvUpload;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected KycSubmitViewModel mViewModel;

  /**
   * A subclass supplies the views positionally in this exact order. A misordered pair of TextView
   * or StatusTextView arguments would compile but bind the wrong views.
   */
  protected ActivityKycSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStep, ConstraintLayout clSelfie, Guideline glCenter, BaseThemeHeader header,
      ImageView ivProofImage, ImageView ivSelfieImage, TextView tvNext, TextView tvProofTip,
      TextView tvSelfieTitle, TextView tvStep1, StatusTextView tvStep1Bg, TextView tvStep2,
      StatusTextView tvStep2Bg, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStep = barrierStep;
    this.clSelfie = clSelfie;
    this.glCenter = glCenter;
    this.header = header;
    this.ivProofImage = ivProofImage;
    this.ivSelfieImage = ivSelfieImage;
    this.tvNext = tvNext;
    this.tvProofTip = tvProofTip;
    this.tvSelfieTitle = tvSelfieTitle;
    this.tvStep1 = tvStep1;
    this.tvStep1Bg = tvStep1Bg;
    this.tvStep2 = tvStep2;
    this.tvStep2Bg = tvStep2Bg;
    this.tvUpload = tvUpload;
  }

  public abstract void setViewModel(@Nullable KycSubmitViewModel viewModel);

  @Nullable
  public KycSubmitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. The root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityKycSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycSubmitBinding>inflateInternal(inflater, R.layout.activity_kyc_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityKycSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKycSubmitBinding>inflateInternal(inflater, R.layout.activity_kyc_submit, null, false, component);
  }

  public static ActivityKycSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Treats the view as already inflated from activity_kyc_submit. The cast assumes the binding
   * found for that view belongs to this layout.
   */
  @Deprecated
  public static ActivityKycSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycSubmitBinding)bind(component, view, R.layout.activity_kyc_submit);
  }
}
