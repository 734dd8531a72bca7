/*
 * Drives the update dialog from a OneBtnViewModel. The content and dialogTitle observable fields
 * fill two text views, and the isForce field decides which of tvSingleForce and winkButton is
 * shown. Each field has its own observable slot and dirty bit, so a change in one refreshes only
 * its views. Setting the view model or invalidating refreshes all three. This binding attaches no
 * listeners.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.OneBtnViewModel;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tv_bg, iv_logo and sv_content are found by id into slots 5 to 7. Unlike the tagged views,
    // their tags are not cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bg, 5);
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.sv_content, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView tvContent;

  /**
   * Bits 0 to 2 follow the content, dialogTitle and isForce slots, bit 3 the view model and bit 4
   * a full invalidate. It is read and written only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public DialogUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots: 0 is the root, 1 to 4 are the tagged views and 5 to 7 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the superclass argument order. For example, bindings[6] becomes
    // ivLogo and bindings[3] becomes winkButton.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (com.melverex.exchange.ui.MaxHeightScrollView) bindings[7]
        , (com.melverex.exchange.ui.StatusTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.melverex.exchange.ui.WinkButton) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tvContent is held here rather than in DialogUpdateBinding, so only this class can reach it.
    this.tvContent = (android.widget.TextView) bindings[2];
    this.tvContent.setTag(null);
    this.tvSingleForce.setTag(null);
    this.tvUpdateTitle.setTag(null);
    this.winkButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every branch mask, so the next pass covers all three fields.
      mDirtyFlags = 0x10L;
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
    // 18 is the id of the viewModel variable
    if (18 == variableId) {
      // A value that is not a OneBtnViewModel fails the cast. Any other id returns false.
      setViewModel((OneBtnViewModel) variable);
    } else { 
      variableSet = false; 
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OneBtnViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 makes all three field branches rerun on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 is content, 1 is dialogTitle and 2 is
    // isForce.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
      return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 2 :
      return onChangeViewModelIsForce((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelContent(
      androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent, int fieldId) {
    // Only a whole-value change marks bit 0 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDialogTitle(
      androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDialogTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsForce(
      androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForce, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock. Changes made during the pass mark new bits
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
    java.lang.CharSequence viewModelContentGet = null;
    boolean viewModelIsForceGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForce = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDialogTitle = null;
    java.lang.Boolean viewModelIsForceGetViewModelIsForceGetBoolean = null;
    java.lang.CharSequence viewModelDialogTitleGet = null;
    boolean viewModelIsForceGetViewModelIsForceGetBooleanGetViewModelIsForceGetBooleanGetBoolean = false;
    OneBtnViewModel viewModel = mViewModel;
    boolean viewModelIsForceGetBoolean = false;

    if ((dirtyFlags & 0x1fL) != 0) {

        // For example, a content change leaves 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1c and
        // 0x1 & 0x1a are zero, so only tvContent is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }
            // Watches the field just read from the current view model, so a later change to it
            // reports through bit 0.
            updateRegistration(0, viewModelContent);

            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.isForce
                viewModelIsForce = viewModel.isForce;
            }
            updateRegistration(2, viewModelIsForce);

            if (viewModelIsForce != null) {
                // read viewModel.isForce.get()
                viewModelIsForceGetViewModelIsForceGetBoolean = viewModelIsForce.get();
            }

            // safeUnbox turns a null Boolean, or a missing field or view model, into false. The
            // negated copy below is always the opposite value, so exactly one of tvSingleForce and
            // winkButton receives true.
            viewModelIsForceGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForceGetViewModelIsForceGetBoolean);
            // read !viewModel.isForce.get()
            viewModelIsForceGetViewModelIsForceGetBooleanGetViewModelIsForceGetBooleanGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsForceGetBoolean));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.dialogTitle
                viewModelDialogTitle = viewModel.dialogTitle;
            }
            updateRegistration(1, viewModelDialogTitle);

            if (viewModelDialogTitle != null) {
                // read viewModel.dialogTitle.get()
                viewModelDialogTitleGet = viewModelDialogTitle.get();
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A missing view model or field passes null text to tvContent.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // With isForce true, tvSingleForce gets true and winkButton gets false. With isForce false
        // or null, it is the reverse.
        com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvSingleForce, viewModelIsForceGetBoolean);
        com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.winkButton, viewModelIsForceGetViewModelIsForceGetBooleanGetViewModelIsForceGetBooleanGetBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The title is written only under its own mask, so content or isForce changes leave it
        // alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTitle, viewModelDialogTitleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.dialogTitle
      flag 2 (0x4L): viewModel.isForce
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
