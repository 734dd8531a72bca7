/*
 * Implements the buy/sell list binding: it maps the inflated views, keeps the uiHook and viewModel
 * variables, and turns every change into bits of mDirtyFlags. Setters and the observed isEmpty
 * flag only set bits and request a rebind. executeBindings later takes and clears the bits under
 * the object lock and updates only what those bits affect. eelView visibility follows
 * viewModel.isEmpty(), and the two reload listeners installed on eelView forward to whatever
 * uiHook is current when they fire.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;

public class FragmentBuySellListBindingImpl extends FragmentBuySellListBinding implements com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // rl_order has no binding expression, so it is found by id and lands in slot 2; slots 0 and 1
    // are the root refresh layout and eelView, located through their layout tags.
    sViewsWithIds.put(R.id.rl_order, 2);
  }
  // listeners
  @Nullable
  private final EmptyErrorLayout.EmptyErrorNetReloadListener mCallback2;
  @Nullable
  private final EmptyErrorLayout.EmptyErrorReloadClick mCallback3;

  public FragmentBuySellListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBuySellListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, and executeBindings uses it for the viewModel.isEmpty
    // ObservableBoolean.
    super(bindingComponent, root, 1
      , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[1]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Clears the tags mapBindings relied on, so those views' tags are free again for other use.
    this.eelView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 1);
    mCallback3 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 2);
    // Runs after both listener fields are assigned, so the first executeBindings can hand them to
    // eelView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; flag 0x8 alone still passes the 0xd mask in executeBindings, so
      // both visibility and listeners are redone.
      mDirtyFlags = 8L;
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
    // Returns false for any other id so the caller can tell the variable is not part of this
    // layout.
    if (17 == variableId) {
      setUiHook((com.melverex.exchange.viewmodel.BuySellOrdersViewModel.UIHook) variable);
    }
    else if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.BuySellOrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiHook(@Nullable com.melverex.exchange.viewmodel.BuySellOrdersViewModel.UIHook UiHook) {
    this.mUiHook = UiHook;
    synchronized(this) {
      // 0x2 lies outside the 0xd mask, so a new hook by itself changes no view; the listeners read
      // mUiHook at the moment they fire instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.BuySellOrdersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // set() on an ObservableBoolean reports field id 0; only then is the isEmpty bit raised and
    // true returned so a rebind is scheduled.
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
      // Reading and zeroing the flags together means a change arriving during the rest of this
      // method sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melverex.exchange.viewmodel.BuySellOrdersViewModel.UIHook uiHook = mUiHook;
    boolean viewModelIsEmptyGet = false;
    com.melverex.exchange.viewmodel.BuySellOrdersViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Moves the slot-0 observer onto the current isEmpty object, or drops it when
                // viewModel is null, so a replaced view model's flag stops causing rebinds.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With a null viewModel or null isEmpty the value stays false; for example, clearing
      // viewModel sets 0x4, which passes the mask, and visible then receives false for eelView.
      com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only flag 0x8 reaches this branch and only invalidateAll sets it, so the listeners are
      // attached in the first pass after construction and again after each invalidateAll.
      com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback2, mCallback3, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnNetReload(int sourceId ) {
    // localize variables for thread safety
    // uiHook != null
    boolean uiHookJavaLangObjectNull = false;
    // uiHook
    com.melverex.exchange.viewmodel.BuySellOrdersViewModel.UIHook uiHook = mUiHook;



    uiHookJavaLangObjectNull = (uiHook) != (null);
    // With no hook set, a network reload from eelView is ignored.
    if (uiHookJavaLangObjectNull) {




      uiHook.onNetReload();
    }
  }
  @Override
  public final void _internalCallbackOnReloadClick(int sourceId ) {
    // localize variables for thread safety
    // uiHook != null
    boolean uiHookJavaLangObjectNull = false;
    // uiHook
    com.melverex.exchange.viewmodel.BuySellOrdersViewModel.UIHook uiHook = mUiHook;



    uiHookJavaLangObjectNull = (uiHook) != (null);
    // Same rule as the network reload path: without a hook the reload click does nothing.
    if (uiHookJavaLangObjectNull) {




      uiHook.onReloadClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isEmpty
      flag 1 (0x2L): uiHook
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
