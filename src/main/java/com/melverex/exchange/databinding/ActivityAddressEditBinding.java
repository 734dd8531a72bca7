/*
 * Holds typed references to the views of the address edit layout, R.layout.activity_address_edit,
 * plus the AddressEditViewModel slot that feeds them. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete subclass, finds each view and hands
 * them to the protected constructor. A caller inflates or binds first, then sets a model through
 * setViewModel, and reaches views such as etAddress, etMemo, etRemark or tvSave directly through
 * the public fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.wallet.viewmodel.AddressEditViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etAddress;

  @NonNull
  public final MaterialEditText etFio;

  @NonNull
  public final MaterialEditText etMemo;

  @NonNull
  public final MaterialEditText etRemark;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivUseFio;

  @NonNull
  public final Space spaceAddress;

  @NonNull
  public final SwitchCompat switcherUseFio;

  @NonNull
  public final TextView tvAddressStar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainStar;

  @NonNull
  public final TextView tvChainTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinStar;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvFioError;

  @NonNull
  public final TextView tvFioStar;

  @NonNull
  public final TextView tvFioTitle;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final TextView tvRemarkStar;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUseFio;

  /**
   * The plain View fields are typed only as View, so callers can change visibility or listeners on
   * them but must cast for anything widget specific.
   */
  @NonNull
  public final View vAddress;

  @NonNull
  public final View vAddressHolder;

  @NonNull
  public final View vChainHolder;

  @NonNull
  public final View vCoinHolder;

  @NonNull
  public final View vFioHolder;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vMemoHolder;

  @NonNull
  public final View vRemarkHolder;

  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
   * change callbacks; every later argument is an already located view and is stored in the field
   * of the same name.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etAddress, MaterialEditText etFio, MaterialEditText etMemo,
      MaterialEditText etRemark, BaseThemeHeader header, ImageView ivUseFio, Space spaceAddress,
      SwitchCompat switcherUseFio, TextView tvAddressStar, TextView tvAddressTitle, TextView tvChain,
      TextView tvChainStar, TextView tvChainTitle, TextView tvCoin, TextView tvCoinStar,
      TextView tvCoinTitle, TextView tvFioError, TextView tvFioStar, TextView tvFioTitle,
      TextView tvMemoTitle, TextView tvRemarkStar, TextView tvRemarkTitle, TextView tvSave,
      TextView tvUseFio, View vAddress, View vAddressHolder, View vChainHolder, View vCoinHolder,
      View vFioHolder, View vHeader, View vMemoHolder, View vRemarkHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etFio = etFio;
    this.etMemo = etMemo;
    this.etRemark = etRemark;
    this.header = header;
    this.ivUseFio = ivUseFio;
    this.spaceAddress = spaceAddress;
    this.switcherUseFio = switcherUseFio;
    this.tvAddressStar = tvAddressStar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChain = tvChain;
    this.tvChainStar = tvChainStar;
    this.tvChainTitle = tvChainTitle;
    this.tvCoin = tvCoin;
    this.tvCoinStar = tvCoinStar;
    this.tvCoinTitle = tvCoinTitle;
    this.tvFioError = tvFioError;
    this.tvFioStar = tvFioStar;
    this.tvFioTitle = tvFioTitle;
    this.tvMemoTitle = tvMemoTitle;
    this.tvRemarkStar = tvRemarkStar;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSave = tvSave;
    this.tvUseFio = tvUseFio;
    this.vAddress = vAddress;
    this.vAddressHolder = vAddressHolder;
    this.vChainHolder = vChainHolder;
    this.vCoinHolder = vCoinHolder;
    this.vFioHolder = vFioHolder;
    this.vHeader = vHeader;
    this.vMemoHolder = vMemoHolder;
    this.vRemarkHolder = vRemarkHolder;
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * with false root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding typed to this class
    // through the explicit type argument.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, so the caller adds the root view itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  /**
   * Binds a view tree that already came from this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) resolves a binding for this layout id, and the
    // result is cast to this type.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
