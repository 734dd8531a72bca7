/*
 * Concrete invitation binding that pushes its view model down into the included child binding.
 * Changes are tracked as bits in mDirtyFlags under synchronized(this). setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits,
 * forwards the model to content when the model bit or the full-refresh bit is set, and then runs
 * the child's own pending bindings. The lifecycle owner, invalidation and pending checks are
 * forwarded to content, so the two bindings stay in step.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes layout_invitation into slot 1, so mapBindings with 2 slots yields the
    // FrameLayout at index 0 and the child binding at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_invitation"},
            new int[] {1},
            new int[] {R.layout.layout_invitation});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the child binding, observed as local id 0; onFieldChange switches on that
    // id.
    super(bindingComponent, root, 1
        , (com.melverex.exchange.databinding.LayoutInvitationBinding) bindings[1]
        );
    setContainedBinding(this.content);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends with a full invalidate, so the first executeBindings forwards whatever model is set by
    // then, even null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR replaces the initial all-ones value and leaves only the
        // full-refresh bit; 0x4 & 0x6 is nonzero, so the next pass still forwards the model.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its own views refresh on the same pass.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child's
    // bindings as well.
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the same id that setViewModel announces. Any other id leaves the binding untouched and
    // returns false, so the caller knows the value was not applied.
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.InvitationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.InvitationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the model bit, and the push to content waits for executeBindings. For example,
      // flags of 0 become 0x2, and 0x2 & 0x6 = 0x2 selects the forward.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((com.melverex.exchange.databinding.LayoutInvitationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(com.melverex.exchange.databinding.LayoutInvitationBinding content, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Returning true reports the child's change as handled to the base class; any other
          // field id of the child falls through and returns false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melverex.exchange.viewmodel.InvitationViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x6L) != 0) {
        // A null model is forwarded as well, which clears the child's model.
        this.content.setViewModel(viewModel);
    }
    // Runs after the model is forwarded, so the child binds with the new model in this same pass.
    executeBindingsOn(content);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
