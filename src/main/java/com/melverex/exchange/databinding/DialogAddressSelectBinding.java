/*
 * Holds the views of the address-selection dialog layout and the AddressSelectViewModel bound to
 * it. The views are the EmptyErrorLayout, the close ImageView, the MaxLimitRecyclerView and the
 * title TextView, each kept in a final field. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.dialog_address_select, or from bind on a view that is already
 * inflated. Both paths go through the data binding library, which builds the concrete subclass and
 * passes in the views it found. The view model goes in through the subclass's setViewModel and
 * comes back out through getViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.MaxLimitRecyclerView;
import com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel;

public abstract class DialogAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxLimitRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddressSelectViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount is the number
   * of observable slots the subclass watches.
   */
  protected DialogAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, ImageView ivClose, MaxLimitRecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddressSelectViewModel viewModel);

  @Nullable
  public AddressSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params, and
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and gets no parent layout
   * params.
   */
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddressSelectBinding)bind(component, view, R.layout.dialog_address_select);
  }
}
