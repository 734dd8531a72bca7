/*
 * Concrete binding for activity_spot_preference that turns a tap on menuLayout into a call on the
 * view model. The constructor maps three slots (root LinearLayout at 0, menuLayout at 1, header at
 * 2) and creates a click callback with source id 1. The first executeBindings after invalidateAll
 * installs that callback on menuLayout. On a click, _internalCallbackOnClick reads the current
 * mViewModel, so clicks reach a replaced view model without a rebind.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.trade.viewmodel.SpotPreferenceViewModel;
import com.melverex.exchange.ui.MenuItem;

public class ActivitySpotPreferenceBindingImpl extends ActivitySpotPreferenceBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the header is listed here; menuLayout still reaches slot 1 through mapBindings, and its
    // tag is cleared once mapped.
    sViewsWithIds.put(R.id.header, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback324;

  public ActivitySpotPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySpotPreferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseThemeHeader) bindings[2]
        , (MenuItem) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback324 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidation bit that executeBindings tests before installing the
      // click listener; bit 0x1 is the one setViewModel sets.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 is the generated id of the viewModel variable
    if (18 == variableId) {
      setViewModel((SpotPreferenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpotPreferenceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The view model bit is set first; notifyPropertyChanged(18) then tells observers, and
      // requestRebind schedules executeBindings, which has no work for this bit alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by another thread during binding land in
      // the fresh field and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpotPreferenceViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      // Installed only on a full invalidation, such as the constructor's, because the listener
      // does not depend on the view model.
      this.menuLayout.setOnClickListener(mCallback324);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SpotPreferenceViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A null view model turns the click into a no-op instead of a NullPointerException.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // The context is taken from the root view at click time rather than kept in a field.
      viewModel.toLayoutSettings(((View)(getRoot())).getContext());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
