/*
 * Concrete binding for the small black exchange layout. mapBindings collects five slots with the
 * root in slot 0, and the private constructor passes the header, tip, spot name and list views to
 * the abstract parent. The viewModel variable can be set directly or through setVariable with its
 * binding id, but it is only stored. executeBindings evaluates nothing and just clears the dirty
 * flags.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.viewmodel.ExchangeSmallBlackViewModel;

public class ActivityExchangeSmallBlackBindingImpl extends ActivityExchangeSmallBlackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final @NonNull
  ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    // The tv_select view lands in slot 2 and becomes the parent's tvTip field, cast to
    // ModuleStatusTextView.
    sViewsWithIds.put(R.id.tv_select, 2);
    sViewsWithIds.put(R.id.tv_spot_name, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public ActivityExchangeSmallBlackBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityExchangeSmallBlackBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from constructor order, so each view is picked by its slot index: header
    // 1, list 4, spot name 3, tip 2.
    super(bindingComponent, root, 0, (BaseThemeHeader) bindings[1],
        (RecyclerView) bindings[4],
        (TextView) bindings[3],
        (ModuleStatusTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
      // zero.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 is the binding id of the viewModel variable
    if (18 == variableId) {
      setViewModel((ExchangeSmallBlackViewModel) variable);
    } else {
      // Any other id leaves the binding unchanged and returns false, so the caller learns this
      // layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExchangeSmallBlackViewModel viewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
    // alone does not refresh the views.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
