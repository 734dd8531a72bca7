/*
 * Declares the typed binding for the red-packet send screen. Public final fields give direct
 * access to the layout's views that have ids. Two bindable properties hold the view model and the
 * UI hook. Static inflate and bind methods build an instance for the activity_red_packet_send
 * layout. Every overload without a component argument supplies DataBindingUtil's default
 * component, then reaches ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.RedPacketSendActivity;
import com.melverex.exchange.viewmodel.RedPacketSendViewModel;

public abstract class ActivityRedPacketSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final View holderAmount;

  @NonNull
  public final View holderCoin;

  @NonNull
  public final View holderComment;

  @NonNull
  public final View holderCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView labelRedPacketTypeDesc;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCoinCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvCurrencyValue;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvTextCounter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Changed only through setViewModel. It is protected so the subclass can read it while
   * rebinding, and it stays null until a model is set.
   */
  @Bindable
  protected RedPacketSendViewModel mViewModel;

  /**
   * Receiver of the screen's click actions. The subclass reads it when a click happens, so it may
   * be null until setHook is called.
   */
  @Bindable
  protected RedPacketSendActivity.UIHook mHook;

  /**
   * Receives views that the subclass has already found in the scanned layout. _localFieldCount is
   * the number of observable slots the parent class tracks for change listeners.
   */
  protected ActivityRedPacketSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etComment, EditText etCount, View holderAmount, View holderCoin,
      View holderComment, View holderCount, ImageView ivClose, TextView labelRedPacketTypeDesc,
      TextView tvAlert, TextView tvCoinCode, TextView tvConfirm, TextView tvCountUnit,
      TextView tvCurrencyValue, TextView tvLabelComment, TextView tvLabelCount,
      TextView tvLabelTotal, TextView tvTextCounter, TextView tvTip, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.etCount = etCount;
    this.holderAmount = holderAmount;
    this.holderCoin = holderCoin;
    this.holderComment = holderComment;
    this.holderCount = holderCount;
    this.ivClose = ivClose;
    this.labelRedPacketTypeDesc = labelRedPacketTypeDesc;
    this.tvAlert = tvAlert;
    this.tvCoinCode = tvCoinCode;
    this.tvConfirm = tvConfirm;
    this.tvCountUnit = tvCountUnit;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvLabelComment = tvLabelComment;
    this.tvLabelCount = tvLabelCount;
    this.tvLabelTotal = tvLabelTotal;
    this.tvTextCounter = tvTextCounter;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the concrete class can store the value, mark its dirty bit and schedule a rebind
   * in one call.
   */
  public abstract void setViewModel(@Nullable RedPacketSendViewModel viewModel);

  @Nullable
  public RedPacketSendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable RedPacketSendActivity.UIHook hook);

  @Nullable
  public RedPacketSendActivity.UIHook getHook() {
    return mHook;
  }

  @NonNull
  public static ActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to root, following LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketSendBinding>inflateInternal(inflater, R.layout.activity_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityRedPacketSendBinding>inflateInternal(inflater, R.layout.activity_red_packet_send, null, false, component);
  }

  @NonNull
  public static ActivityRedPacketSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_red_packet_send layout, since the
    // parent's static bind is given that layout id.
    return (ActivityRedPacketSendBinding)bind(component, view, R.layout.activity_red_packet_send);
  }
}
