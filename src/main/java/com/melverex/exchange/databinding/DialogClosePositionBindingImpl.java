/*
 * Keeps the close-position dialog in step with a FutureCloseViewModel in both directions. Six
 * observables on the model (quantity text, limit price, limit flag, max-close text, quantity-error
 * flag, content text) are registered under local ids 0–5. A change to one sets its bit in
 * mDirtyFlags, and requestRebind later runs executeBindings, which reads only the values whose
 * bit, or the model or full-refresh bit, is set and pushes them into the views. Three inverse
 * listeners carry edits back: price text into limitPrice, and either radio button's checked state
 * into isLimit. All reads and writes of mDirtyFlags hold the lock on this binding.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.FutureBindingUtil;

public class DialogClosePositionBindingImpl extends DialogClosePositionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views that carry no binding expression to their slots 9–20 in the array
   * mapBindings fills; slots 0–8 go to the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.rg_type, 11);
    sViewsWithIds.put(R.id.holder, 12);
    sViewsWithIds.put(R.id.rg_percent, 13);
    sViewsWithIds.put(R.id.rb_percent_1, 14);
    sViewsWithIds.put(R.id.rb_percent_2, 15);
    sViewsWithIds.put(R.id.rb_percent_3, 16);
    sViewsWithIds.put(R.id.rb_percent_4, 17);
    sViewsWithIds.put(R.id.tv_pnl_title, 18);
    sViewsWithIds.put(R.id.tv_one, 19);
    sViewsWithIds.put(R.id.tv_two, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Collects 21 views (slots 0–20) from the inflated hierarchy and hands the array to the private
   * constructor, which casts each slot to its field type.
   */
  public DialogClosePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * The 6 passed up is the number of observable registrations, local ids 0 through 5 as used by
   * onFieldChange and executeBindings. Slot example: bindings[3] becomes etPrice and bindings[5]
   * becomes metQuantity.
   */
  private DialogClosePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        );
    // Slots 0–8 were located through their tags; clearing them here leaves each tag null on the
    // live views.
    this.etPrice.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.metQuantity.setTag(null);
    this.rbLimit.setTag(null);
    this.rbMarket.setTag(null);
    this.tvContent.setTag(null);
    this.tvMarketPrice.setTag(null);
    this.tvMaxCloseQuantity.setTag(null);
    this.tvQuantityCode.setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    // Schedules the first full bind. Field initializers, including the three inverse listeners,
    // have already run by this point, so the 0x80 pass has listeners to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-refresh bit: every mask tested in executeBindings contains it, and it
        // alone triggers attaching the text watcher and the checked listeners. Assigning rather
        // than OR-ing also drops the all-ones start value of mDirtyFlags.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a field bit whose rebind has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the same variable id that setViewModel announces through notifyPropertyChanged; for
    // any other id, false reports that this layout has no such variable.
    if (18 == variableId) {
      setViewModel((com.melverex.exchange.viewmodel.FutureCloseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melverex.exchange.viewmodel.FutureCloseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0) but not in the
      // listener block's bare 0x80 test. A new model therefore re-reads and re-registers all
      // fields without reattaching listeners. A null model takes the same path, dropping the
      // registrations and resetting the views to their null defaults.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  /**
   * localFieldId is the id given to updateRegistration. A true return tells the base class to
   * schedule a rebind; false leaves the change ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMetQuantityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLimitPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLimit((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelMaxCloseQuantityField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 4 :
        return onChangeViewModelMaxQuantityError((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelContentField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets one bit: 0x1 quantity, 0x2 limit price, 0x4 limit flag, 0x8 max-close
   * text, 0x10 error flag, 0x20 content.
   */
  private boolean onChangeViewModelMetQuantityField(androidx.databinding.ObservableField<java.lang.String> ViewModelMetQuantityField, int fieldId) {
    // fieldId 0 is the whole-object notification an ObservableField or ObservableBoolean sends
    // from set; other property ids are not tracked.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLimitPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelLimitPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLimit(androidx.databinding.ObservableBoolean ViewModelIsLimit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxCloseQuantityField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMaxCloseQuantityField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxQuantityError(androidx.databinding.ObservableBoolean ViewModelMaxQuantityError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelContentField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags in one locked step. A change arriving while views are being
    // updated sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelMetQuantityField = null;
    java.lang.String viewModelMetQuantityFieldGet = null;
    boolean viewModelMetQuantityFieldGetBoolean = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelLimitPrice = null;
    java.lang.String viewModelLimitPriceGet = null;
    com.melverex.exchange.entity.PositionItem viewModelPositionItem = null;
    java.lang.String viewModelPositionItemQuote = null;
    java.lang.String viewModelPositionItemBase = null;
    java.lang.String textFuturesUnitFullStringJavaLangStringViewModelPositionItemQuoteViewModelPositionItemBase = null;
    androidx.databinding.ObservableBoolean viewModelIsLimit = null;
    boolean viewModelIsLimitGet = false;
    int viewModelIsLimitViewVISIBLEViewGONE = 0;
    int viewModelIsLimitViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<android.text.SpannableString> viewModelMaxCloseQuantityField = null;
    android.text.SpannableString viewModelMaxCloseQuantityFieldGet = null;
    androidx.databinding.ObservableBoolean viewModelMaxQuantityError = null;
    boolean viewModelMaxQuantityErrorGet = false;
    java.lang.String viewModelMaxQuantityErrorGetBoolean = null;
    com.melverex.exchange.viewmodel.FutureCloseViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<android.text.SpannableString> viewModelContentField = null;
    android.text.SpannableString viewModelContentFieldGet = null;
    int viewModelMetQuantityViewVISIBLEViewGONE = 0;

    // 0xff covers the six field bits plus the model and full-refresh bits; when none is set,
    // nothing is read and every setter below is skipped.
    if ((dirtyFlags & 0xffL) != 0) {


        // Runs for a quantity change, a new model or a full refresh. Re-registering on each pass
        // keeps the listener on whichever ObservableField the current model returns.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                    // read viewModel.metQuantityField
                    viewModelMetQuantityField = viewModel.getMetQuantityField();
            }
            updateRegistration(0, viewModelMetQuantityField);


            if (viewModelMetQuantityField != null) {
                // read viewModel.metQuantityField.get()
                viewModelMetQuantityFieldGet = viewModelMetQuantityField.get();
            }


            // read TextUtils.isEmpty(viewModel.metQuantityField.get())
            viewModelMetQuantityFieldGetBoolean = android.text.TextUtils.isEmpty(viewModelMetQuantityFieldGet);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelMetQuantityFieldGetBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.isEmpty(viewModel.metQuantityField.get()) ? View.INVISIBLE : View.VISIBLE
            viewModelMetQuantityViewVISIBLEViewGONE = ((viewModelMetQuantityFieldGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.limitPrice
                    viewModelLimitPrice = viewModel.getLimitPrice();
                }
                updateRegistration(1, viewModelLimitPrice);


                if (viewModelLimitPrice != null) {
                    // read viewModel.limitPrice.get()
                    viewModelLimitPriceGet = viewModelLimitPrice.get();
                }
        }
        // positionItem is a plain value, not an observable, so nothing is registered for it. Its
        // base and quote are re-read only when a model is set or everything is refreshed; a change
        // inside the item alone does not update tvQuantityCode. With a null model or item, base
        // and quote stay null and are still passed to FutureBindingUtil.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.positionItem
                    viewModelPositionItem = viewModel.getPositionItem();
                }


                if (viewModelPositionItem != null) {
                    // read viewModel.positionItem.quote
                    viewModelPositionItemQuote = viewModelPositionItem.getQuote();
                    // read viewModel.positionItem.base
                    viewModelPositionItemBase = viewModelPositionItem.getBase();
                }


                // read FutureBindingUtil.getFuturesUnitFullString(getRoot().getContext(), viewModel.positionItem.base, viewModel.positionItem.quote)
                textFuturesUnitFullStringJavaLangStringViewModelPositionItemQuoteViewModelPositionItemBase = FutureBindingUtil.getFuturesUnitFullString(getRoot().getContext(), viewModelPositionItemBase, viewModelPositionItemQuote);
        }
        // A null model or null isLimit reads as false, so the dialog falls back to the market
        // layout: price field gone, market-price text visible.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLimit
                    viewModelIsLimit = viewModel.isLimit();
                }
                updateRegistration(2, viewModelIsLimit);


            if (viewModelIsLimit != null) {
                // read viewModel.isLimit.get()
                viewModelIsLimitGet = viewModelIsLimit.get();
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelIsLimitGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.isLimit.get() ? View.VISIBLE : View.GONE
            viewModelIsLimitViewVISIBLEViewGONE = ((viewModelIsLimitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isLimit.get() ? View.GONE : View.VISIBLE
            viewModelIsLimitViewGONEViewVISIBLE = ((viewModelIsLimitGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxCloseQuantityField
                    viewModelMaxCloseQuantityField = viewModel.getMaxCloseQuantityField();
                }
                updateRegistration(3, viewModelMaxCloseQuantityField);


                if (viewModelMaxCloseQuantityField != null) {
                    // read viewModel.maxCloseQuantityField.get()
                    viewModelMaxCloseQuantityFieldGet = viewModelMaxCloseQuantityField.get();
                }
        }
        // maxQuantityError true maps to "" and false to null, so metErrorWithEmpty only ever
        // receives one of these two values, never a message text.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxQuantityError
                    viewModelMaxQuantityError = viewModel.getMaxQuantityError();
                }
                updateRegistration(4, viewModelMaxQuantityError);


            if (viewModelMaxQuantityError != null) {
                // read viewModel.maxQuantityError.get()
                viewModelMaxQuantityErrorGet = viewModelMaxQuantityError.get();
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelMaxQuantityErrorGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read viewModel.maxQuantityError.get() ? "" : null
            viewModelMaxQuantityErrorGetBoolean = ((viewModelMaxQuantityErrorGet) ? ("") : (null));
        }
        // With a null model or field, null content text is passed to tvContent.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentField
                    viewModelContentField = viewModel.getContentField();
                }
                updateRegistration(5, viewModelContentField);


                if (viewModelContentField != null) {
                    // read viewModel.contentField.get()
                    viewModelContentFieldGet = viewModelContentField.get();
                }
        }
    }
    // Setters run after all values are computed, each guarded by the same mask that computed its
    // value, so a view is only touched when one of its inputs changed.
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelLimitPriceGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        this.etPrice.setVisibility(viewModelIsLimitViewVISIBLEViewGONE);
        // Both radio buttons take their state from the single isLimit flag, so they stay mutually
        // exclusive: true checks rbLimit and unchecks rbMarket.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLimit, viewModelIsLimitGet);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMarket, !viewModelIsLimitGet);
        this.tvMarketPrice.setVisibility(viewModelIsLimitViewGONEViewVISIBLE);
    }
    // Only the full-refresh bit attaches listeners, so setViewModel alone does not reattach them.
    // The listeners read mViewModel at the moment they fire, so they follow a model swap anyway.
    if ((dirtyFlags & 0x80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbLimit, null, rbLimitandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMarket, null, rbMarketandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        com.melverex.exchange.base.binding.CommonBindingAdapterKt.metErrorWithEmpty(this.metQuantity, viewModelMaxQuantityErrorGetBoolean);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentFieldGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCloseQuantity, viewModelMaxCloseQuantityFieldGet);
    }
    // An empty or null quantity hides tvMaxCloseQuantity with INVISIBLE, so it keeps its layout
    // space; a quantity of "5" makes it visible.
    if ((dirtyFlags & 0xc1L) != 0) {

        this.tvMaxCloseQuantity.setVisibility(viewModelMetQuantityViewVISIBLEViewGONE);
    }
    // Depends only on the model and full-refresh bits, because the position item feeding it is not
    // observed.
    if ((dirtyFlags & 0xc0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityCode, textFuturesUnitFullStringJavaLangStringViewModelPositionItemQuoteViewModelPositionItemBase);
    }
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Called when the price text changes. Writing to limitPrice fires onFieldChange (bit 0x2) and
    // a rebind, whose setText leaves the field alone when the text is already equal, which stops
    // an update loop.
    @Override
    public void onChange() {
      // writes the etPrice text back to viewModel.limitPrice
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
      // localize variables for thread safety
      // viewModel
      com.melverex.exchange.viewmodel.FutureCloseViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.limitPrice
      androidx.databinding.ObservableField<java.lang.String> viewModelLimitPrice = null;



      // With no model the edit is dropped; nothing is stored on the binding.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


          viewModelLimitPrice = viewModel.getLimitPrice();
          if (viewModelLimitPrice != null) {
              // read viewModel.limitPrice.set(etPrice text)
              viewModelLimitPrice.set(callbackArg_0);
          }
      }
    }
  };
  /**
   * Both states are written, so unchecking rbLimit also sets isLimit to false, not just checking
   * it to true.
   */
  private androidx.databinding.InverseBindingListener rbLimitandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the rbLimit checked state back to viewModel.isLimit
      boolean callbackArg_0 = rbLimit.isChecked();
      // localize variables for thread safety
      // viewModel
      com.melverex.exchange.viewmodel.FutureCloseViewModel viewModel = mViewModel;
      // viewModel.isLimit
      androidx.databinding.ObservableBoolean viewModelIsLimit = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


          viewModelIsLimit = viewModel.isLimit();
          if (viewModelIsLimit != null) {
              // read viewModel.isLimit.set(rbLimit checked)
              viewModelIsLimit.set(callbackArg_0);
          }
      }
    }
  };
  /**
   * Inverts the state: market checked means not limit. Example: the user picks market, rbMarket
   * turns true and isLimit becomes false. The next pass checks rbMarket, unchecks rbLimit, hides
   * etPrice and shows tvMarketPrice. setChecked skips buttons already in that state, so the pass
   * does not fire these listeners again.
   */
  private androidx.databinding.InverseBindingListener rbMarketandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the inverted rbMarket checked state back to viewModel.isLimit
      boolean callbackArg_0 = rbMarket.isChecked();
      // localize variables for thread safety
      // viewModel
      com.melverex.exchange.viewmodel.FutureCloseViewModel viewModel = mViewModel;
      // viewModel.isLimit
      androidx.databinding.ObservableBoolean viewModelIsLimit = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


          viewModelIsLimit = viewModel.isLimit();
          if (viewModelIsLimit != null) {
              // read viewModel.isLimit.set(!rbMarket checked)
              viewModelIsLimit.set(!callbackArg_0);
          }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
