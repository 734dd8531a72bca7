/*
 * Binds the transaction detail layout, exposing typed references to its header, title and content
 * text views, two button texts, and the ConstraintLayout groups and barrier that arrange them,
 * along with a bindable wallet transaction detail view model. The static inflate and bind
 * factories hand the work to ViewDataBinding, which creates the concrete subclass; that subclass
 * supplies every view through the protected constructor and implements setViewModel. Setting a
 * Group's visibility changes every view it references, so whole sections can be shown or hidden as
 * a unit.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel;

public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group confirmationGroup;

  /**
   * A Barrier sits at the furthest edge among its referenced views, so views constrained to it
   * stay clear of all of them whatever their widths.
   */
  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final Group depositWithdrawGroup;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final Group transferGroup;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvConfirmationsContent;

  @NonNull
  public final TextView tvConfirmationsTitle;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvFailureContent;

  @NonNull
  public final TextView tvFailureTitle;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFromContent;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToContent;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTxidContent;

  @NonNull
  public final TextView tvTxidTitle;

  /**
   * Like the other Group fields, toggling its visibility shows or hides all of its referenced
   * views together.
   */
  @NonNull
  public final Group txidGroup;

  @NonNull
  public final Group withdrawFailure;

  @NonNull
  public final Group withdrawGroup;

  /**
   * Returned unchanged by getViewModel; null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected WalletTransactionDetailViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name; a subclass passes them positionally, so
   * reordering these parameters would silently swap views of the same type, such as the many
   * TextViews.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group confirmationGroup, Barrier dateBarrier,
      Group depositWithdrawGroup, BaseThemeHeader header, Group transferGroup,
      TextView tvAddressContent, TextView tvAddressTitle, TextView tvBtnLeft, TextView tvBtnRight,
      TextView tvConfirmationsContent, TextView tvConfirmationsTitle, TextView tvDateContent,
      TextView tvDateTitle, TextView tvFailureContent, TextView tvFailureTitle,
      TextView tvFeeContent, TextView tvFeeTitle, TextView tvFromContent, TextView tvFromTitle,
      TextView tvQuantity, TextView tvStatus, TextView tvToContent, TextView tvToTitle,
      TextView tvTxidContent, TextView tvTxidTitle, Group txidGroup, Group withdrawFailure,
      Group withdrawGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationGroup = confirmationGroup;
    this.dateBarrier = dateBarrier;
    this.depositWithdrawGroup = depositWithdrawGroup;
    this.header = header;
    this.transferGroup = transferGroup;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvConfirmationsContent = tvConfirmationsContent;
    this.tvConfirmationsTitle = tvConfirmationsTitle;
    this.tvDateContent = tvDateContent;
    this.tvDateTitle = tvDateTitle;
    this.tvFailureContent = tvFailureContent;
    this.tvFailureTitle = tvFailureTitle;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFromContent = tvFromContent;
    this.tvFromTitle = tvFromTitle;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvToContent = tvToContent;
    this.tvToTitle = tvToTitle;
    this.tvTxidContent = tvTxidContent;
    this.tvTxidTitle = tvTxidTitle;
    this.txidGroup = txidGroup;
    this.withdrawFailure = withdrawFailure;
    this.withdrawGroup = withdrawGroup;
  }

  /**
   * Abstract because storing the model and deciding whether to schedule a rebind belong to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable WalletTransactionDetailViewModel ViewModel);

  @Nullable
  public WalletTransactionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root, if non-null, provides layout params, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this class to activity_transaction_detail; ViewDataBinding
    // returns the binding that layout maps to.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
