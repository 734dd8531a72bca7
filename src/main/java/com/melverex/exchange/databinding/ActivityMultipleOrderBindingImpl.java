/*
 * Concrete binding for activity_multiple_order that drives the header from the view model: the
 * header's right-icon visibility follows the isConciseVersion observable, and its right click
 * calls showFilterDialog. Assigning the view model sets a dirty bit, notifies observers and
 * requests a rebind. executeBindings then reads the observable, re-registers it in local field
 * slot 0 so later changes return through onFieldChange, and applies the value to vHead. Three
 * dirty bits are used: 0x1 for the observable, 0x2 for the view model and 0x4 for a full
 * invalidation, the only case in which the click listener is attached.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.viewmodel.MultipleOrderViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivityMultipleOrderBindingImpl extends ActivityMultipleOrderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_tab, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.space_top, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback591;

  private long mDirtyFlags = -1L;

  public ActivityMultipleOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, the header at 1 and the four ids at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMultipleOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves index 0 for the isConciseVersion observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (View) bindings[4]
        , (TabLayout) bindings[3]
        , (BaseThemeHeader) bindings[1]
        , (ViewPager) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vHead.setTag(null);
    setRootTag(root);
    // listeners
    mCallback591 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both masks in executeBindings, so the first pass attaches the click listener
        // and also sets icon visibility.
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
    // 18 is the viewModel variable id
    if (18 == variableId) {
      setViewModel((MultipleOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MultipleOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // With 0x2 set, the next pass re-reads isConciseVersion from the new view model;
      // notifyPropertyChanged lets property observers see the swap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isConciseVersion observable; any other id is not observed and
        // returns false.
        return onChangeViewModelIsConciseVersion((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the flag and returns true; any other id is ignored.
   */
  private boolean onChangeViewModelIsConciseVersion(ObservableBoolean ViewModelIsConciseVersion,
      int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 alone falls within the 0x7 mask but not the 0x4 mask, so the next pass updates
          // icon visibility without reattaching the listener.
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
      // Copying and clearing under the lock lets changes that arrive during this pass set fresh
      // bits and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsConciseVersion = null;
    // With no view model or no observable, visibility is set from this default of false.
    boolean viewModelIsConciseVersionGet = false;
    com.melverex.exchange.viewmodel.MultipleOrderViewModel viewModel = mViewModel;

    // 0x7 matches any of the three bits. For example, after setViewModel (0x2) the observable is
    // re-read, but the listener step, tied to 0x4, is skipped.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.isConciseVersion()
        viewModelIsConciseVersion = viewModel.isConciseVersion();
      }
      // Registering a null observable drops the listener held on a previous view model's
      // observable, so a replaced view model stops triggering this binding.
      updateRegistration(0, viewModelIsConciseVersion);


      if (viewModelIsConciseVersion != null) {
        // read viewModel.isConciseVersion().get()
        viewModelIsConciseVersionGet = viewModelIsConciseVersion.get();
      }
    }
    // The listener never changes after construction, so it is attached only on a full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightClick(this.vHead, mCallback591);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Passes the value read above, which is false when no observable could be read.
      com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightIconVisible(this.vHead, viewModelIsConciseVersionGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.melverex.exchange.viewmodel.MultipleOrderViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is not checked because this binding creates only the listener with id 1; a click
    // with no view model set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // The call goes through the local copy checked above, so a setViewModel(null) from another
      // thread between the check and the call cannot cause a null dereference.
      viewModel.showFilterDialog();
    }
  }
}
