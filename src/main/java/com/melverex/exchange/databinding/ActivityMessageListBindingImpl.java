/*
 * Concrete binding for activity_message_list. The constructor lets mapBindings fill a four-slot
 * array, passes slots 1 to 3 to the parent's view fields and keeps slot 0, the root
 * ConstraintLayout, for itself. One dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, while executeBindings only clears it and writes nothing to the views.
 * setVariable routes the two variable ids to setters that store the value without marking anything
 * dirty.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel;
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel.UIHook;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(cn.udesk.R.id.recycler_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 plus the three ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are registered for change callbacks.
    super(bindingComponent, root, 0
        , (ARecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (BaseThemeHeader) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
    // lookup on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the word to
        // 0.
        mDirtyFlags = 0x4L;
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
    // 9 is the hook variable id, 18 the viewModel variable id
    if (9 == variableId) {
      setHook((UIHook) variable);
    }
    else if (18 == variableId) {
      setViewModel((AbstractMessageListViewModel) variable);
    }
    else {
      // An unknown id changes nothing and returns false, so the caller can tell this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHook(@Nullable UIHook Hook) {
    // Only stores the hook; no dirty bit is set and no rebind is requested.
    this.mHook = Hook;
  }

  @Override
  public void setViewModel(@Nullable AbstractMessageListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
}
