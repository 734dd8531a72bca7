/*
 * Implements the coupon binding: it maps seven views, holds the CouponViewModel, and shows the
 * empty/error layout or the bonus list according to viewModel.isEmpty(). Setting the view model
 * and each change of the observed isEmpty flag set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits and passes the flag, and its negation, to the
 * visible adapter.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_tab, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.sl_content, 5);
    // These four views carry no binding expression and are located by id into slots 3 to 6; slots
    // 0 to 2 are the root, rvBonus and eelView, found by their layout tags.
    sViewsWithIds.put(R.id.rl_content, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the superclass parameter order: eelView is slot 2 and rvBonus slot
    // 1, while refreshLayout comes from slot 4.
    super(bindingComponent, root, 1
      , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      );
    this.eelView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvBonus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still matches the 0x7 mask, so the first pass after construction sets both
      // visibilities.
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
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.CouponViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CouponViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every flag lies inside the 0x7 mask, so each new view model recomputes both visibilities.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
    // Field id 0 is what ObservableBoolean.set reports; returning true makes the caller schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melverex.exchange.viewmodel.CouponViewModel viewModel = mViewModel;
    boolean viewModelIsEmptyGet = false;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsNotEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Rebinds the slot-0 observer to the current isEmpty object, or removes it when
                // there is no view model.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }


                    // read !viewModel.isEmpty
                    viewModelIsNotEmpty = !viewModelIsEmptyGet;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
      // The two views always receive opposite values.
      com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rvBonus, viewModelIsNotEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isEmpty
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
