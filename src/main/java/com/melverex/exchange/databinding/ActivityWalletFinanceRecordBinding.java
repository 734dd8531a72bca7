/*
 * Declares the typed binding for the activity_wallet_finance_record layout. Final fields expose
 * the empty/error view, header, loading container, record list, refresh container and a reminder
 * layout. Two bindable variables hold WalletFinanceRecordViewModel and its hook. The static
 * inflate and bind methods build an instance from the layout resource or from views already
 * inflated from it. The setters are abstract, so a concrete subclass decides how a new variable
 * reaches the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletFinanceRecordBinding extends ViewDataBinding {

  public final EmptyErrorLayout eelView;

  public final BaseThemeHeader header;

  public final ConstraintLayout loadingRecord;

  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang library, wrapping the list for pull-to-refresh.
   */
  public final SmartRefreshLayout refreshLayout;

  public final ReminderLayout rlFinanceGuide;

  /**
   * Stored by the subclass setter and returned as-is by getUiHook; null until a hook is set.
   */
  @Bindable
  protected WalletFinanceRecordViewModel.WalletFinanceRecordHook mUiHook;

  @Bindable
  protected WalletFinanceRecordViewModel mViewModel;

  /**
   * The subclass calls this with views already looked up from the inflated layout, passed in
   * parameter order. _localFieldCount is how many observable fields it watches.
   */
  protected ActivityWalletFinanceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrorLayout eelView, BaseThemeHeader header,
      ConstraintLayout loadingRecord, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ReminderLayout rlFinanceGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.header = header;
    this.loadingRecord = loadingRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlFinanceGuide = rlFinanceGuide;
  }

  public abstract void setUiHook(
      @Nullable WalletFinanceRecordViewModel.WalletFinanceRecordHook uiHook);

  @Nullable
  public WalletFinanceRecordViewModel.WalletFinanceRecordHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable WalletFinanceRecordViewModel viewModel);

  @Nullable
  public WalletFinanceRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletFinanceRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_finance_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params until the
    // caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attach to inflateInternal; the explicit component replaces the
    // default.
    return ViewDataBinding.<ActivityWalletFinanceRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_finance_record, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static ActivityWalletFinanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletFinanceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityWalletFinanceRecordBinding)bind(component, view, R.layout.activity_wallet_finance_record);
  }
}
