/*
 * Concrete binding for activity_more_shortcut. mapBindings fills a six-slot array from the id
 * table, and the constructor passes all six slots, including root slot 0 as clRoot, to the parent.
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings clears it without
 * writing to any view. hasPendingBindings stays true while any bit is set. The view model setter
 * only stores the value.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.MoreShortcutViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivityMoreShortcutBindingImpl extends ActivityMoreShortcutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.holder, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.rv_menu, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityMoreShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMoreShortcutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (BaseThemeHeader) bindings[1]
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (TabLayout) bindings[3]
        , (View) bindings[4]
        );
    // The root is held only as clRoot, so its mapping tag is cleared through that field before
    // setRootTag stores the binding on it.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the viewModel variable id
    if (18 == variableId) {
      setViewModel((MoreShortcutViewModel) variable);
    }
    else {
      // Unknown ids leave the view model untouched and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MoreShortcutViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so every change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; nothing is written to the views.
      mDirtyFlags = 0;
    }
  }
}
