/*
 * Binds the historical spot order layout, whose root is the SmartRefreshLayout and whose only
 * id-mapped view is the recycler. No observable is watched, and executeBindings does no view work.
 * It only clears mDirtyFlags, so hasPendingBindings turns false after the first pass, which
 * invalidateAll requests from the constructor.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class FragmentSpotHistoricalOrderBindingImpl extends FragmentSpotHistoricalOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_history, 1);
  }

  public FragmentSpotHistoricalOrderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSpotHistoricalOrderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 as the local field count means no observable is registered, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0, (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is nonzero, so one rebind stays pending until executeBindings clears it.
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
    // Only id 18 is taken; other ids return false.
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.SpotHistoricalOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.melverex.exchange.viewmodel.SpotHistoricalOrderViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is asked for, because
    // executeBindings never reads the model.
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
