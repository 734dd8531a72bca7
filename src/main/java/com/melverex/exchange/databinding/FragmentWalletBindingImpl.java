/*
 * Finds and holds the fragment_wallet views; because the layout has no bound expressions,
 * executeBindings only clears the dirty flags. A WalletViewModel can be stored and read back, but
 * nothing here observes it or updates views from it.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.WalletViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three id views land at indices 1 to 3; index 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.padding_view, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // holder for activeDirtyFlags
  private long mDirtyFlags = -1L;
  
  public FragmentWalletBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing observable is registered.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TabLayout) bindings[3]
        , (ViewPager) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set here; it keeps hasPendingBindings true until
        // executeBindings runs.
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
      // Id 18 is the only variable accepted; other ids return false.
      if (18 == variableId) {
        setViewModel((WalletViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable WalletViewModel ViewModel) {
    // Stores the reference only: no dirty bit, change notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
