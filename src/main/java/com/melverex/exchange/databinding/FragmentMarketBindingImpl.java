/*
 * Keeps the market screen's views in step with four observables of MarketViewModel, and wires
 * three click listeners and a two-way text binding for the search box. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and re-reads only the values whose bits are set. Each
 * observable it reads is registered again, so that later changes call onFieldChange, which maps
 * the slot to a bit. Clicks and text edits flow back through _internalCallbackOnClick and the
 * inverse listener, which read the current viewModel or uiHook at event time.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;

/**
 * Implements the click Listener so the three click listeners made in the constructor route back
 * into _internalCallbackOnClick.
 */
public class FragmentMarketBindingImpl extends FragmentMarketBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to fixed indexes in the bindings array; indexes 0 to 3 go to the root,
    // etSearchKey, tvCancel and cbEdit, which the constructor reads from bindings[0] to
    // bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_tab, 4);
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.maintain_bar, 6);
    sViewsWithIds.put(R.id.view_space, 7);
    sViewsWithIds.put(R.id.vp_container, 8);
  }
  // listeners
  private final View.OnClickListener mCallback261;
  private final View.OnClickListener mCallback262;
  private final View.OnClickListener mCallback260;

  public FragmentMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-slot array, one slot per view index 0 to 8, before the private
    // constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots used by updateRegistration, matching local field ids
    // 0 to 3 handled in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[3]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (com.melverex.exchange.ui.MaintainBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // Clears the tags on the four views that mapBindings located by tag; setRootTag then records
    // this binding on the root view.
    this.cbEdit.setTag(null);
    this.etSearchKey.setTag(null);
    this.root.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback261 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
    mCallback262 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
    mCallback260 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
    // Sets only bit 0x40, so the first executeBindings attaches listeners and, because every dirty
    // mask includes 0x40, reads every observable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; since 0x40 is in every mask executeBindings checks,
        // this one bit is enough to refresh all views.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a change not yet pushed to the views; the lock is the same one the writers
    // hold.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes id 17 to setUiHook and 18 to setViewModel; any other id returns false so the caller
    // knows this binding has no such variable.
    boolean variableSet = true;
    if (17 == variableId) {
        setUiHook((com.melverex.exchange.viewmodel.MarketViewModel.UIHook) variable);
    }
    else if (18 == variableId) {
        setViewModel((com.melverex.exchange.viewmodel.MarketViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setUiHook(@Nullable com.melverex.exchange.viewmodel.MarketViewModel.UIHook UiHook) {
    // Only bit 0x10 is set, and no mask in executeBindings contains it, so a new hook updates no
    // view; the cancel click reads mUiHook when it happens.
    this.mUiHook = UiHook;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketViewModel ViewModel) {
    // Bit 0x20 is in each of the four observable masks, so a new view model makes all four values
    // be read, registered and applied again.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 showCancel, 1 etFocus, 2 isShowEdit,
    // 3 mSearchInputValue. Returning true is what makes ViewDataBinding schedule a rebind, so
    // unknown slots cause none.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowCancel((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelEtFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelIsShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelMSearchInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowCancel(androidx.databinding.ObservableBoolean ViewModelShowCancel, int fieldId) {
    // fieldId 0 is the whole-value change an observable reports on set; any other property id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEtFocus(androidx.databinding.ObservableBoolean ViewModelEtFocus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowEdit(androidx.databinding.ObservableBoolean ViewModelIsShowEdit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMSearchInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMSearchInputValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means bits raised while views are updated land in
    // mDirtyFlags again and get their own pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.melverex.exchange.viewmodel.MarketViewModel.UIHook uiHook = mUiHook;
    boolean viewModelShowCancelGet = false;
    boolean viewModelEtFocusGet = false;
    androidx.databinding.ObservableBoolean viewModelIsShowEdit = null;
    java.lang.String viewModelMSearchInputValueGet = null;
    boolean viewModelIsShowEditGetValue = false;
    int viewModelIsShowEditViewVISIBLEViewGONE = 0;
    com.melverex.exchange.viewmodel.MarketViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowCancel = null;
    androidx.databinding.ObservableBoolean viewModelEtFocus = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMSearchInputValue = null;

    // 0x6f covers the four observable bits, viewModel and the initial 0x40; a lone uiHook bit 0x10
    // skips every read.
    if ((dirtyFlags & 0x6fL) != 0) {


        // Example: showCancel.set(true) raises only 0x1, so only this block runs and only tvCancel
        // is updated below; the other locals keep their defaults, but their view updates are
        // skipped as well.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCancel
                    viewModelShowCancel = viewModel.getShowCancel();
                }
                // Points slot 0 at the current observable; when viewModel is null the null value
                // drops the old registration, so a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelShowCancel);


                if (viewModelShowCancel != null) {
                    // read viewModel.showCancel.get()
                    viewModelShowCancelGet = viewModelShowCancel.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.etFocus
                    viewModelEtFocus = viewModel.getEtFocus();
                }
                updateRegistration(1, viewModelEtFocus);


                if (viewModelEtFocus != null) {
                    // read viewModel.etFocus.get()
                    viewModelEtFocusGet = viewModelEtFocus.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowEdit
                    viewModelIsShowEdit = viewModel.isShowEdit;
                }
                updateRegistration(2, viewModelIsShowEdit);


                if (viewModelIsShowEdit != null) {
                    // read viewModel.isShowEdit.get()
                    viewModelIsShowEditGetValue = viewModelIsShowEdit.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsShowEditGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isShowEdit.get() ? View.VISIBLE : View.GONE
                viewModelIsShowEditViewVISIBLEViewGONE = ((viewModelIsShowEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSearchInputValue
                    viewModelMSearchInputValue = viewModel.getMSearchInputValue();
                }
                updateRegistration(3, viewModelMSearchInputValue);


                if (viewModelMSearchInputValue != null) {
                    // read viewModel.mSearchInputValue.get()
                    viewModelMSearchInputValueGet = viewModelMSearchInputValue.get();
                }
        }
    }
    // Only the bit from invalidateAll reaches here, so listeners and the text watcher are attached
    // once rather than on every change.
    if ((dirtyFlags & 0x40L) != 0) {

            this.cbEdit.setOnClickListener(mCallback262);
            this.etSearchKey.setOnClickListener(mCallback260);
        // The watcher calls the inverse listener on each text change, so typing flows back into
        // mSearchInputValue.
        TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, etSearchKeyandroidTextAttrChanged);
            this.tvCancel.setOnClickListener(mCallback261);
    }
    if ((dirtyFlags & 0x64L) != 0) {

            this.cbEdit.setVisibility(viewModelIsShowEditViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

            // One flag drives both focus modes; with etFocus false, or no view model, the box
            // cannot take focus by touch either.
            this.etSearchKey.setFocusable(viewModelEtFocusGet);
        this.etSearchKey.setFocusableInTouchMode(viewModelEtFocusGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

            // The library's setText leaves the view alone when the text already matches, so the
            // value written back by the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, viewModelMSearchInputValueGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

            // A null view model or observable passes false here.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvCancel, viewModelShowCancelGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mViewModel or mUiHook at click time and does nothing when it is null, so
    // clicks before the variables are set are dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.MarketViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goSearch();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.MarketViewModel.UIHook uiHook = mUiHook;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.cancelClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.MarketViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickEdit();
        }
        break;
      }
    }
  }
  // Listeners
  private InverseBindingListener etSearchKeyandroidTextAttrChanged = new InverseBindingListener() {
    // Reads the current text of etSearchKey and stores it in viewModel.mSearchInputValue; with no
    // view model or no field the edit is not kept. The set raises bit 0x8 through onFieldChange,
    // so setText runs again with the same text.
    @Override
    public void onChange() {
        // Inverse of viewModel.mSearchInputValue.get()
        //         is viewModel.mSearchInputValue.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKey);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.MarketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.mSearchInputValue
        androidx.databinding.ObservableField<java.lang.String> viewModelMSearchInputValue = null;
        // viewModel.mSearchInputValue != null
        boolean viewModelMSearchInputValueJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelMSearchInputValue = viewModel.getMSearchInputValue();

                viewModelMSearchInputValueJavaLangObjectNull = (viewModelMSearchInputValue) != (null);
                if (viewModelMSearchInputValueJavaLangObjectNull) {




                    viewModelMSearchInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
};
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCancel
        flag 1 (0x2L): viewModel.etFocus
        flag 2 (0x4L): viewModel.isShowEdit
        flag 3 (0x8L): viewModel.mSearchInputValue
        flag 4 (0x10L): uiHook
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowEdit.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowEdit.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
