/*
 * Binds a wallet header that shows total debt and total margin figures to a SubWalletBaseViewModel
 * and its seven observable fields. Each setter or field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and re-reads only the
 * sources whose section mask they hit. It re-registers each observable so its next change comes
 * back through onFieldChange, then writes the results into the views. Bit 0x80 (new view model)
 * and bit 0x100 (full invalidate) are part of every section mask, so either one refreshes every
 * view. The root is made visible only when isCleanField is false and type equals "SPMP".
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class LayoutWalletHeaderMarginDataBindingImpl extends LayoutWalletHeaderMarginDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline, which carries no binding expression, is listed here, so mapBindings
        // places it at slot 7; the bound views are found through their binding tags and fill slots
        // 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_margin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWalletHeaderMarginDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are collected: slot 0 is the ConstraintLayout root, slots 1 to 6 are the
        // bound views and slot 7 is the guideline; the private constructor below casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWalletHeaderMarginDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.ui.DashUnderLineTipView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.DashUnderLineTipView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views' binding tags are cleared now that mapBindings has resolved them to slots;
        // setRootTag then ties the root to this binding, and invalidateAll schedules the first
        // full bind.
        this.mboundView0.setTag(null);
        this.tvBorrow.setTag(null);
        this.tvBorrowLegal.setTag(null);
        this.tvBorrowTitle.setTag(null);
        this.tvMargin.setTag(null);
        this.tvMarginLegal.setTag(null);
        this.tvMarginTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100: that bit lies in every mask in executeBindings,
                // so it alone refreshes every view, and it is also the only bit that runs the
                // underline setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidate until executeBindings clears the flags;
            // mDirtyFlags starts with every bit set, so this is also true before the constructor's
            // invalidateAll narrows it to 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding uses for the viewModel variable; any other id leaves state
        // unchanged and returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every section mask, so a new view model re-reads and re-registers all
            // seven observables and refreshes every view except the underline setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 totallLTStr,
        // 1 totalmvBTCStr, 2 btcTotalUnit, 3 isCleanField, 4 totalmvLTStr, 5 totallBTCStr, 6 type.
        // A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotallLTStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalmvBTCStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtcTotalUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCleanField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotalmvLTStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotallBTCStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotallLTStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotallLTStr, int fieldId) {
        // Only BR._all, which ObservableField and ObservableBoolean report when their value is
        // set, marks the slot dirty; bit 0x1 drives tvBorrowLegal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalmvBTCStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalmvBTCStr, int fieldId) {
        // Bit 0x2 drives tvMargin only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcTotalUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcTotalUnit, int fieldId) {
        // Bit 0x4 drives both title texts, since both embed the unit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCleanField(androidx.databinding.ObservableBoolean ViewModelIsCleanField, int fieldId) {
        // Bit 0x8 reruns the visibility section, which also decides whether type is read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalmvLTStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalmvLTStr, int fieldId) {
        // Bit 0x10 drives tvMarginLegal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotallBTCStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotallBTCStr, int fieldId) {
        // Bit 0x20 drives tvBorrow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        // Bit 0x40 is part of mask 0x1c8, so a type change also re-reads isCleanField before
        // visibility is worked out again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being written sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotallLTStrGet = null;
        com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalmvBTCStrGet = null;
        java.lang.String viewModelTotalmvLTStrGet = null;
        java.lang.String viewModelBtcTotalUnitGet = null;
        java.lang.String tvBorrowTitleResourcesGetString0x15f0294AndroidStringComb = null;
        java.lang.String viewModelTotallBTCStrGet = null;
        java.lang.String tvMarginTitleResourcesGetString0x15f02b4AndroidStringComb = null;
        androidx.databinding.ObservableBoolean viewModelIsCleanField = null;
        boolean viewModelIsCleanFieldGet = false;
        boolean typeIsSpmp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotallLTStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalmvBTCStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalmvLTStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotallBTCStr = null;
        boolean isCleanFieldGet = false;
        boolean rootVisible = false;
        java.lang.String viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcTotalUnit = null;
        androidx.databinding.ObservableField<java.lang.String> type = null;

        // 0x181 is the totallLTStr bit 0x1 plus 0x80 and 0x100; each mask below follows the same
        // pattern with its own bit.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totallLTStr
                    viewModelTotallLTStr = viewModel.getTotallLTStr();
                }
                // Registering slot 0 with the field just read points observation at the current
                // view model's field, so later sets reach onChangeViewModelTotallLTStr.
                updateRegistration(0, viewModelTotallLTStr);


                if (viewModelTotallLTStr != null) {
                    // read viewModel.totallLTStr.get()
                    viewModelTotallLTStrGet = viewModelTotallLTStr.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalmvBTCStr
                    viewModelTotalmvBTCStr = viewModel.getTotalmvBTCStr();
                }
                updateRegistration(1, viewModelTotalmvBTCStr);


                if (viewModelTotalmvBTCStr != null) {
                    // read viewModel.totalmvBTCStr.get()
                    viewModelTotalmvBTCStrGet = viewModelTotalmvBTCStr.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btcTotalUnit
                    viewModelBtcTotalUnit = viewModel.btcTotalUnit;
                }
                updateRegistration(2, viewModelBtcTotalUnit);


                if (viewModelBtcTotalUnit != null) {
                    // read viewModel.btcTotalUnit.get()
                    viewModelBtcTotalUnitGet = viewModelBtcTotalUnit.get();
                }


                // read (@string/total_debt) + "\uff08" + (viewModel.btcTotalUnit.get()) + "\uff09"
                tvBorrowTitleResourcesGetString0x15f0294AndroidStringComb = ((tvBorrowTitle.getResources().getString(R.string.total_debt)) + ("\uff08") + (viewModelBtcTotalUnitGet)) + ("\uff09");
                // read (@string/total_margin) + "\uff08" + (viewModel.btcTotalUnit.get()) + "\uff09"
                tvMarginTitleResourcesGetString0x15f02b4AndroidStringComb = ((tvMarginTitle.getResources().getString(R.string.total_margin)) + ("\uff08") + (viewModelBtcTotalUnitGet)) + ("\uff09");
        }
        if ((dirtyFlags & 0x1c8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCleanField
                    viewModelIsCleanField = viewModel.isCleanField();
                }
                updateRegistration(3, viewModelIsCleanField);


                if (viewModelIsCleanField != null) {
                    // read viewModel.isCleanField.get()
                    viewModelIsCleanFieldGet = viewModelIsCleanField.get();
                }
                // read !(viewModel.isCleanField.get())
                isCleanFieldGet = !(viewModelIsCleanFieldGet);
            // isCleanFieldGet holds the negation just computed, so a null field or a null view
            // model counts as not clean.
            if((dirtyFlags & 0x1c8L) != 0) {
                if(isCleanFieldGet) {
                        // 0x400 and 0x200 exist only in the local dirtyFlags; 0x400 (not clean) is
                        // what lets the type section below run, and 0x200 (clean) has no section
                        // of its own.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalmvLTStr
                    viewModelTotalmvLTStr = viewModel.getTotalmvLTStr();
                }
                updateRegistration(4, viewModelTotalmvLTStr);


                if (viewModelTotalmvLTStr != null) {
                    // read viewModel.totalmvLTStr.get()
                    viewModelTotalmvLTStrGet = viewModelTotalmvLTStr.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totallBTCStr
                    viewModelTotallBTCStr = viewModel.getTotallBTCStr();
                }
                updateRegistration(5, viewModelTotallBTCStr);


                if (viewModelTotallBTCStr != null) {
                    // read viewModel.totallBTCStr.get()
                    viewModelTotallBTCStrGet = viewModelTotallBTCStr.get();
                }
        }
        // Runs only when the field is not clean, so while it is clean, type is neither read nor
        // re-registered in slot 6 and typeIsSpmp stays false.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.type
                    type = viewModel.type;
                }
                updateRegistration(6, type);


                // A null type stays null here, and TextUtils.equals below treats it as unequal
                // rather than throwing.
                if (type != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = type.get();
                }


                // read viewModel.type.get() equals "SPMP"
                typeIsSpmp = TextUtils.equals(viewModelTypeGet, "SPMP");
        }
        // Example: isCleanField false with type "SPMP" gives true; isCleanField true gives false
        // whatever type holds, and so does any type other than "SPMP".
        if ((dirtyFlags & 0x1c8L) != 0) {

                // read !(viewModel.isCleanField.get()) && viewModel.type.get() equals "SPMP"
                rootVisible = (isCleanFieldGet) && (typeIsSpmp);
        }

        if ((dirtyFlags & 0x1c8L) != 0) {

            // visible is a project binding adapter; it receives rootVisible for the root layout
            // whenever the isCleanField, type, view model or full bits are set.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView0, rootVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rerunning a section for the view model bits does not reset identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBorrow, viewModelTotallBTCStrGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBorrowLegal, viewModelTotallLTStrGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // These use the strings built in the btcTotalUnit section and run before the underline
            // setup below in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBorrowTitle, tvBorrowTitleResourcesGetString0x15f0294AndroidStringComb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginTitle, tvMarginTitleResourcesGetString0x15f02b4AndroidStringComb);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine2(this.tvBorrowTitle, tvBorrowTitle.getResources().getString(R.string.total_debt) + "\uff1a", tvBorrowTitle.getResources().getString(R.string.borrow_all_tip));
            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine2(this.tvMarginTitle, tvMarginTitle.getResources().getString(R.string.total_margin) + "\uff1a", tvMarginTitle.getResources().getString(R.string.total_margin_tip));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMargin, viewModelTotalmvBTCStrGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginLegal, viewModelTotalmvLTStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
