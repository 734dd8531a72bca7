/*
 * Holds typed references to the views of the fragment_margin_borrow layout, together with a
 * bindable MarginBorrowOrRepayViewModel. A concrete subclass supplies setViewModel. Instances come
 * from the static inflate and bind methods. Each overload that takes no component passes
 * DataBindingUtil's default component to the overload that does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public  abstract class FragmentMarginBorrowBinding extends ViewDataBinding {

  @NonNull
  public final Barrier brLine;
  @NonNull
  public final MaterialEditText etBorrowQty;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAvailable;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableValue;
  @NonNull
  public final TextView tvBorrowed;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFullName;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvMax;
  @NonNull
  public final TextView tvMaxBorrow;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMaxBorrowValue;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRate;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRateValue;
  @NonNull
  public final TextView tvSelectCoinTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTvBorrowedValue;
  @NonNull
  public final View viewLine;
  /**
   * Subclasses store the model here in setViewModel, and getViewModel returns it, so it is null
   * until a model is set.
   */
  @Bindable
  protected MarginBorrowOrRepayViewModel mViewModel;

  /**
   * The views arrive already looked up, and the constructor only stores them in the public final
   * fields. _localFieldCount is passed to the base class to size its table of observed fields.
   */
  protected FragmentMarginBorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brLine, MaterialEditText etBorrowQty, ImageView ivIcon, TextView tvAvailable,
      androidx.appcompat.widget.AppCompatTextView tvAvailableValue, TextView tvBorrowed,
      androidx.appcompat.widget.AppCompatTextView tvFullName, TextView tvLogin, TextView tvMax,
      TextView tvMaxBorrow, androidx.appcompat.widget.AppCompatTextView tvMaxBorrowValue,
      TextView tvName, androidx.appcompat.widget.AppCompatTextView tvRate,
      androidx.appcompat.widget.AppCompatTextView tvRateValue, TextView tvSelectCoinTitle,
      androidx.appcompat.widget.AppCompatTextView tvTvBorrowedValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brLine = brLine;
    this.etBorrowQty = etBorrowQty;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvBorrowed = tvBorrowed;
    this.tvFullName = tvFullName;
    this.tvLogin = tvLogin;
    this.tvMax = tvMax;
    this.tvMaxBorrow = tvMaxBorrow;
    this.tvMaxBorrowValue = tvMaxBorrowValue;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvSelectCoinTitle = tvSelectCoinTitle;
    this.tvTvBorrowedValue = tvTvBorrowedValue;
    this.viewLine = viewLine;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable MarginBorrowOrRepayViewModel viewModel);

  @Nullable
  public MarginBorrowOrRepayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarginBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies the layout parameters and the caller must add
    // the returned root view to the view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated, and the result is typed as this binding.
    return ViewDataBinding.<FragmentMarginBorrowBinding>inflateInternal(inflater, R.layout.fragment_margin_borrow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to the
    // view tree.
    return ViewDataBinding.<FragmentMarginBorrowBinding>inflateInternal(inflater, R.layout.fragment_margin_borrow, null, false, component);
  }

  public static FragmentMarginBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarginBorrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_margin_borrow, which is the layout id
    // passed to the lookup.
    return (FragmentMarginBorrowBinding)bind(component, view, R.layout.fragment_margin_borrow);
  }
}
