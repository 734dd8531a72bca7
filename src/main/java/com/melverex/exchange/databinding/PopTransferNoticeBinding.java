/*
 * Gives typed access to three named views of the pop_transfer_notice layout: an ImageView, a
 * TextView and a plain View. Instances come from inflate, which builds the layout inside a given
 * parent or detached, or from bind on an existing root view. Each convenience overload inserts
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that passes
 * R.layout.pop_transfer_notice to ViewDataBinding.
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

public abstract class PopTransferNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as View rather than a widget subtype, so only base View operations are available on it.
   */
  @NonNull
  public final View vInvertedTriangle;

  /**
   * The three views arrive in the order the subclass pulls them from its mapped array, and each is
   * stored in a final field.
   */
  protected PopTransferNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTransfer, TextView tvOk, View vInvertedTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransfer = ivTransfer;
    this.tvOk = tvOk;
    this.vInvertedTriangle = vInvertedTriangle;
  }

  @NonNull
  public static PopTransferNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTransferNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTransferNoticeBinding>inflateInternal(inflater, R.layout.pop_transfer_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopTransferNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTransferNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTransferNoticeBinding>inflateInternal(inflater, R.layout.pop_transfer_notice, null, false, component);
  }

  public static PopTransferNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTransferNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTransferNoticeBinding)bind(component, view, R.layout.pop_transfer_notice);
  }
}
