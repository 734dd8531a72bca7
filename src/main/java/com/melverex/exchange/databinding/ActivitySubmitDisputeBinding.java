/*
 * Holds typed references to the views of the activity_submit_dispute layout and to the
 * SubmitDisputeViewModel bound to them, and offers static factories that either inflate that
 * layout or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Those counterparts hand
 * the activity_submit_dispute layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass implements setViewModel and decides which views
 * receive data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.SubmitDisputeViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivitySubmitDisputeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etReason;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView rlVouchers;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected SubmitDisputeViewModel mViewModel;

  /**
   * The subclass passes the number of observable slots it tracks and the views it found in the
   * layout. The view parameters follow the alphabetical order of the field names, not the layout
   * order. The fields are final, so they stay fixed for the life of the binding.
   */
  protected ActivitySubmitDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etReason, BaseThemeHeader header, RecyclerView rlVouchers,
      TextView tvComplete, TextView tvTip, TextView tvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.header = header;
    this.rlVouchers = rlVouchers;
    this.tvComplete = tvComplete;
    this.tvTip = tvTip;
    this.tvVouchers = tvVouchers;
  }

  public abstract void setViewModel(@Nullable SubmitDisputeViewModel viewModel);

  @Nullable
  public SubmitDisputeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; otherwise the inflated layout is
    // returned without a parent.
    return ViewDataBinding.<ActivitySubmitDisputeBinding>inflateInternal(inflater, R.layout.activity_submit_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ActivitySubmitDisputeBinding>inflateInternal(inflater, R.layout.activity_submit_dispute, null, false, component);
  }

  public static ActivitySubmitDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_submit_dispute, whose layout id
    // is passed so that the matching binding type is produced.
    return (ActivitySubmitDisputeBinding)bind(component, view, R.layout.activity_submit_dispute);
  }
}
