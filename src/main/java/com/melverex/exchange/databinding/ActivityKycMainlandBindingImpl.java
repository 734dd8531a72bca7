/*
 * Implements the mainland binding. It locates the views in the inflated hierarchy, sends clicks on
 * tvNext to viewModel.next(), and pushes the view model into any stub layout that has been
 * inflated. Work is driven by mDirtyFlags: bit 0x1 marks a new view model, and bit 0x2 marks a
 * full rebind. For example, invalidateAll sets 0x2, so the next executeBindings both attaches the
 * click listener and forwards the view model (0x2 & 0x3 is nonzero). A later setViewModel adds
 * only 0x1, which forwards the view model without reattaching the listener.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityKycMainlandBindingImpl extends ActivityKycMainlandBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These map view ids to slots in the six-entry bindings array. Slots 0 and 3, the container
    // and tvNext, are not listed here, because mapBindings finds them by their layout tags
    // instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_stub_mainland, 1);
    sViewsWithIds.put(R.id.view_stub_overseas, 2);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback348;

  public ActivityKycMainlandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityKycMainlandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because this binding observes no fields, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ScrollView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
      );
    // Clears the tags that mapBindings used to find these two views, so the tags no longer carry
    // binding markers.
    this.layoutContainer.setTag(null);
    this.tvNext.setTag(null);
    // Links each stub to this parent, so the binding created when that stub inflates is tied to
    // this one.
    this.viewStubMainland.setContainingBinding(this);
    this.viewStubOverseas.setContainingBinding(this);
    setRootTag(root);
    // listeners
    mCallback348 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
    // Runs last, after mCallback348 exists, so the first executeBindings can attach a non-null
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are shared between setters and executeBindings, which may run on different
    // threads, so each access is guarded by this lock.
    synchronized(this) {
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
    // Id 18 is the only variable this layout accepts. Returning false for any other id tells the
    // caller the variable does not belong here.
    boolean variableSet = true;
    // 18 is the binding id of viewModel
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.KycMainlandViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycMainlandViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 18 changed, then schedules a rebind instead
    // of binding immediately.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. Changes made while bindings
    // run are then queued for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNext.setOnClickListener(mCallback348);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.viewStubMainland.isInflated()) {
                this.viewStubMainland.getBinding().setVariable(18, viewModel);
            }
            if (this.viewStubOverseas.isInflated()) {
                this.viewStubOverseas.getBinding().setVariable(18, viewModel);
            }
        }
    // Runs pending bindings on the stub layouts in the same pass, but only on stubs that have
    // inflated. An uninflated stub has no binding yet.
    if (viewStubMainland.getBinding() != null) {
      executeBindingsOn(viewStubMainland.getBinding());
    }
    if (viewStubOverseas.getBinding() != null) {
      executeBindingsOn(viewStubOverseas.getBinding());
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;



    // The field is read once into a local, so a concurrent setViewModel cannot make it null
    // between the check and the call. With no view model, a click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.next();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
