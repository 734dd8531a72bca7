/*
 * Abstract binding for the otc_place_order_dialog layout that exposes its twelve views as final
 * fields, among them an avatar, an amount edit field, a keyboard container, a close icon, a next
 * button and several labels, plus a bindable AbsOtcPlaceOrderViewModel slot. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A generated subclass implements setViewModel, and it has
 * to store the model in mViewModel for getViewModel to return it.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.LastInputEditText;
import com.melverex.exchange.ui.OtcOrderButton;
import com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

public abstract class OtcPlaceOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewK avAvatar;

  @NonNull
  public final LastInputEditText etCount;

  @NonNull
  public final FrameLayout flKeyBoard;

  @NonNull
  public final View holderTop;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final OtcOrderButton tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vIcon;

  /**
   * Typed as the abstract view model, so any concrete subclass of it can be bound to the dialog.
   */
  @Bindable
  protected AbsOtcPlaceOrderViewModel mViewModel;

  /**
   * The twelve views arrive already resolved from the mapped layout, and the constructor only
   * assigns them; _localFieldCount sets how many observable slots the base tracks.
   */
  protected OtcPlaceOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarViewK avAvatar, LastInputEditText etCount, FrameLayout flKeyBoard, View holderTop,
      ImageView ivClosed, TextView tvAll, TextView tvLimit, OtcOrderButton tvNext, TextView tvPrice,
      TextView tvSubTitle, TextView tvValue, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.etCount = etCount;
    this.flKeyBoard = flKeyBoard;
    this.holderTop = holderTop;
    this.ivClosed = ivClosed;
    this.tvAll = tvAll;
    this.tvLimit = tvLimit;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvValue = tvValue;
    this.vIcon = vIcon;
  }

  /**
   * The implementation is expected to register the model for change tracking as well as assign it.
   */
  public abstract void setViewModel(@Nullable AbsOtcPlaceOrderViewModel viewModel);

  @Nullable
  public AbsOtcPlaceOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtcPlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so layouts that rely on a custom component factory
    // need the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtcPlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view only takes root's layout params and is
    // not added.
    return ViewDataBinding.<OtcPlaceOrderDialogBinding>inflateInternal(inflater, R.layout.otc_place_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OtcPlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtcPlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<OtcPlaceOrderDialogBinding>inflateInternal(inflater, R.layout.otc_place_order_dialog, null, false, component);
  }

  public static OtcPlaceOrderDialogBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtcPlaceOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated otc_place_order_dialog layout.
    return (OtcPlaceOrderDialogBinding)bind(component, view, R.layout.otc_place_order_dialog);
  }
}
