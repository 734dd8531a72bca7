/*
 * Binds the spot open order layout, with the SmartRefreshLayout as root in slot 0 and the recycler
 * in slot 1. The view model is stored but never read, and nothing is observed. executeBindings
 * only zeroes mDirtyFlags, so the one rebind that the constructor's invalidateAll schedules just
 * clears the pending state.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class FragmentSpotOpenOrderBindingImpl extends FragmentSpotOpenOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // recycler_open is found by id into slot 1; the root in slot 0 is found by its tag.
    sViewsWithIds.put(R.id.recycler_open, 1);
  }

  public FragmentSpotOpenOrderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSpotOpenOrderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots, so onFieldChange returns false for every slot.
    super(bindingComponent, root, 0, (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
    // The root's lookup tag is cleared once the view is held.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 18 is the only accepted variable id; all others return false.
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.SpotOpenOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SpotOpenOrderViewModel ViewModel) {
    // No dirty bit or rebind follows, since no view depends on the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
