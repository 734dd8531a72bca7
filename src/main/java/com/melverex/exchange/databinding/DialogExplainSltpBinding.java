/*
 * Holds typed references to the six views of the dialog_explain_sltp layout, two images and four
 * texts. Static factories inflate that layout or attach to an existing view, each ending in
 * ViewDataBinding, which builds the concrete subclass. The type declares no bindable variables and
 * no setters, so any content or listeners must be applied to these fields directly.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class DialogExplainSltpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfoType;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final TextView tvTwo;

  /**
   * Views come already located by the subclass; _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected DialogExplainSltpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivInfoType, TextView tvContentDialog, TextView tvOne,
      TextView tvTitleDialog, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivInfoType = ivInfoType;
    this.tvContentDialog = tvContentDialog;
    this.tvOne = tvOne;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DialogExplainSltpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated tree is added
    // to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainSltpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExplainSltpBinding>inflateInternal(inflater, R.layout.dialog_explain_sltp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainSltpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainSltpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExplainSltpBinding>inflateInternal(inflater, R.layout.dialog_explain_sltp, null, false, component);
  }

  public static DialogExplainSltpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainSltpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must be the root of a dialog_explain_sltp layout.
    return (DialogExplainSltpBinding)bind(component, view, R.layout.dialog_explain_sltp);
  }
}
