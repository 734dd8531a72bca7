/*
 * Binds the transfer layout, exposing typed references to its input field, text views, a
 * MotionLayout holder and several plain views, plus a bindable transfer view model. The static
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands over every view through the protected constructor and implements setViewModel,
 * while getViewModel reads the stored field.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.wallet.viewmodel.TransferViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * MaterialEditText extends the platform EditText, so text and listeners are handled as on any
   * EditText.
   */
  @NonNull
  public final MaterialEditText etTransfer;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivInverse;

  /**
   * A Space widget draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spaceAvailable;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinStar;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTransferStar;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final StatusTextView vCoinHolder;

  /**
   * A MotionLayout positions its children from its constraint sets and animates between them
   * through transitions.
   */
  @NonNull
  public final MotionLayout vHolder;

  /**
   * Typed as plain View, so any element type in the layout fits; callers cast if they need more.
   */
  @NonNull
  public final View vHolderContent;

  @NonNull
  public final View vHolderDivider;

  @NonNull
  public final View viewBottomAngle;

  @NonNull
  public final View viewTopAngle;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected TransferViewModel mViewModel;

  /**
   * Assigns each view to the same-named field in the order given; since most arguments are
   * TextView, a subclass passing them out of order would still compile but wire the wrong views.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialEditText etTransfer, BaseThemeHeader header,
      ImageView ivInverse, Space spaceAvailable, TextView tvAll, TextView tvAvailable,
      TextView tvAvailableValue, TextView tvCoin, TextView tvCoinStar, TextView tvCoinTitle,
      TextView tvCur, TextView tvFrom, TextView tvFromTitle, TextView tvSure, TextView tvTo,
      TextView tvToTitle, TextView tvTransferStar, TextView tvTransferTitle,
      StatusTextView vCoinHolder, MotionLayout vHolder, View vHolderContent, View vHolderDivider,
      View viewBottomAngle, View viewTopAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etTransfer = etTransfer;
    this.header = header;
    this.ivInverse = ivInverse;
    this.spaceAvailable = spaceAvailable;
    this.tvAll = tvAll;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvCoin = tvCoin;
    this.tvCoinStar = tvCoinStar;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCur = tvCur;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvSure = tvSure;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvTransferStar = tvTransferStar;
    this.tvTransferTitle = tvTransferTitle;
    this.vCoinHolder = vCoinHolder;
    this.vHolder = vHolder;
    this.vHolderContent = vHolderContent;
    this.vHolderDivider = vHolderDivider;
    this.viewBottomAngle = viewBottomAngle;
    this.viewTopAngle = viewTopAngle;
  }

  /**
   * Abstract; the concrete binding decides how the model is stored and whether a rebind is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable TransferViewModel ViewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate: root, when present, supplies layout params, and the view is added
   * to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_transfer and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_transfer, using the default component.
   */
  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on activity_transfer mapping to this binding type.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
