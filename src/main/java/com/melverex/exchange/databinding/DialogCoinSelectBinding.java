/*
 * Declares the views and the two bindable variables of the coin-selection dialog layout. Static
 * inflate and bind entry points let ViewDataBinding build the concrete subclass registered for
 * R.layout.dialog_coin_select. Subclasses implement setViewModel and setUiHook, and the getters
 * return whatever those setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.CharIndexView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.CoinSelectViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogCoinSelectBinding extends ViewDataBinding {

  @NonNull
  public final CharIndexView charIndex;

  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final MaterialEditText etSearchKey;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.melverex.exchange.ui.StatusTextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both variables are set through the abstract setters, so the subclass can mark its bindings
   * dirty whenever either one changes.
   */
  @Bindable
  protected CoinSelectViewModel mViewModel;

  @Bindable
  protected CoinSelectViewModel.CurrencySelectHook mUiHook;

  /**
   * The views are resolved by the subclass and passed in here; _localFieldCount is the number of
   * observable slots that the subclass registers.
   */
  protected DialogCoinSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharIndexView charIndex, EmptyErrorLayout eelView, MaterialEditText etSearchKey,
      ImageView ivClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusTextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charIndex = charIndex;
    this.eelView = eelView;
    this.etSearchKey = etSearchKey;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CoinSelectViewModel viewModel);

  public abstract void setUiHook(@Nullable CoinSelectViewModel.CurrencySelectHook uiHook);

  @Nullable
  public CoinSelectViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CoinSelectViewModel.CurrencySelectHook getUiHook() {
    return mUiHook;
  }

  @NonNull
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot have their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinSelectBinding>inflateInternal(inflater, R.layout.dialog_coin_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<DialogCoinSelectBinding>inflateInternal(inflater, R.layout.dialog_coin_select, null, false, component);
  }

  public static DialogCoinSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id, so the view must have
    // been inflated from dialog_coin_select for the cast to hold.
    return (DialogCoinSelectBinding)bind(component, view, R.layout.dialog_coin_select);
  }
}
