/*
 * Binds a margin-borrow layout to a MarginBorrowOrRepayViewModel. Nine observable fields on the
 * model are shown in text views, an icon and an edit text, and typing in the edit text writes back
 * into the model's borrowQty. Changes are recorded as bits in mDirtyFlags: each observable's
 * change handler sets its own bit, setViewModel sets 0x200 and invalidateAll sets 0x400, and each
 * of these requests a rebind. executeBindings takes and clears those bits, re-reads only the
 * values whose masks overlap them, moves listener registrations onto the current observables and
 * pushes the results to the views. Five click listeners route taps through
 * _internalCallbackOnClick to the model's UI event object, which is looked up at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Implements the click Listener interface so each OnClickListener created in the constructor can
 * hand its source id back to this binding.
 */
public class FragmentMarginBorrowBindingImpl extends FragmentMarginBorrowBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expressions are placed at slots 14 to 19 of the 20-slot array,
     * after slots 0 to 13, which hold the root and the views that get values or listeners. The
     * constructor passes these slots to the base class as plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_coin_title, 14);
        sViewsWithIds.put(R.id.br_line, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_borrowed, 17);
        sViewsWithIds.put(R.id.tv_max_borrow, 18);
        sViewsWithIds.put(R.id.tv_available, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no field on the base class and are kept here only to attach
     * click listeners 1 and 2.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries a source id, from mCallback7 = 1 up to mCallback11 = 5. A click calls
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBorrowQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etBorrowQty through the watcher attached in executeBindings,
        // and copies the current text into viewModel.borrowQty. If the model or its borrowQty
        // field is null, the text goes nowhere. Setting the field fires
        // onChangeViewModelBorrowQty, which raises 0x40, so the next pass writes that text back to
        // the edit text.
        @Override
        public void onChange() {
            // Inverse of viewModel.borrowQty.get()
            //         is viewModel.borrowQty.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBorrowQty);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
            // viewModel.borrowQty
            androidx.databinding.ObservableField<java.lang.String> viewModelBorrowQty = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBorrowQty = viewModel.getBorrowQty();

                boolean viewModelBorrowQtyJavaLangObjectNull = false;



                viewModelBorrowQtyJavaLangObjectNull = (viewModelBorrowQty) != (null);
                if (viewModelBorrowQtyJavaLangObjectNull) {




                    viewModelBorrowQty.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and collects 20 views into an array, using sViewsWithIds for
     * the id-only views. The private constructor then distributes them.
     */
    public FragmentMarginBorrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMarginBorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can watch, matching local field ids 0 to 8
        // in onFieldChange and updateRegistration. Each array slot is cast to the type the base
        // class expects; for example, slot 10 is the quantity edit text and slot 3 the icon.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clears the layout tags the bound views carried, now that they are held in fields.
        this.etBorrowQty.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAvailableValue.setTag(null);
        this.tvFullName.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMax.setTag(null);
        this.tvMaxBorrowValue.setTag(null);
        this.tvName.setTag(null);
        this.tvRate.setTag(null);
        this.tvRateValue.setTag(null);
        this.tvTvBorrowedValue.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than OR-ing them in. Every mask tested in
     * executeBindings contains 0x400, so the next pass re-reads all nine values. It also attaches
     * the text watcher and click listeners, which only the 0x400 test does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings pass that resets the flags to zero.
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
        // variable id of viewModel
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBorrowMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBorrowErrorTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableBorrow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBorrowed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBorrowQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBorrowEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLiRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id used when the whole value of an observable
     * field is replaced, and sets one bit. Bits run from 0x1 for local id 0 and double per id, up
     * to 0x100 for liRate.
     */
    private boolean onChangeViewModelBorrowMax(androidx.databinding.ObservableField<java.lang.String> ViewModelBorrowMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in four masks: icon and name (0x602), and the max, available and borrowed texts
     * that append the coin name.
     */
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorrowErrorTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBorrowErrorTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableBorrow(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailableBorrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorrowed(androidx.databinding.ObservableField<java.lang.String> ViewModelBorrowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorrowQty(androidx.databinding.ObservableField<java.lang.String> ViewModelBorrowQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports a value change with the same fieldId 0. Bit 0x80 reaches only
     * tvLogin's enabled state.
     */
    private boolean onChangeViewModelBorrowEnableConfirm(androidx.databinding.ObservableBoolean ViewModelBorrowEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiRate(androidx.databinding.ObservableField<java.lang.String> ViewModelLiRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving while views are being
     * updated sets a fresh bit for another pass instead of being lost. Each block then runs when
     * its mask overlaps the copy. For example, 0x603 covers borrowMax (0x1), groupNameField (0x2),
     * a new model (0x200) and invalidateAll (0x400).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBorrowMaxGetViewModelGroupNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameField = null;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelAvailableBorrowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiRate = null;
        java.lang.String viewModelBorrowedGet = null;
        java.lang.String viewModelLiRateGet = null;
        java.lang.String viewModelBorrowQtyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorrowMax = null;
        java.lang.String borrowErrorTipOrNull = null;
        boolean textUtilsIsEmptyViewModelBorrowErrorTipGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailableBorrow = null;
        androidx.databinding.ObservableBoolean viewModelBorrowEnableConfirm = null;
        java.lang.String viewModelBorrowedGetViewModelGroupNameFieldGet = null;
        java.lang.String viewModelGroupNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorrowErrorTip = null;
        java.lang.String viewModelAvailableBorrowGetJavaLangString = null;
        java.lang.String viewModelAvailableBorrowGetViewModelGroupNameFieldGet = null;
        // The model is read once, so every block in this pass uses the same one.
        com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
        java.lang.String viewModelBorrowMaxGet = null;
        java.lang.String urlUtilGetCoinIconUrlViewModelGroupNameFieldGet = null;
        java.lang.String viewModelBorrowErrorTipGet = null;
        boolean viewModelBorrowEnableConfirmGet = false;
        java.lang.String viewModelBorrowedGetJavaLangString = null;
        java.lang.String viewModelLiRateGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorrowed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorrowQty = null;

        // 0x7ff covers every bit from 0x1 to 0x400, so the read phase is skipped only when no flag
        // is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs before the groupNameField block, because that block appends the coin name to
            // the viewModelBorrowMaxGet built here.
            if ((dirtyFlags & 0x603L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowMax
                        viewModelBorrowMax = viewModel.getBorrowMax();
                    }
                // Points local id 0's listener at the current field, or clears it when the field
                // is null, so later set calls on this field come back through onFieldChange.
                updateRegistration(0, viewModelBorrowMax);


                    // String concatenation turns a null value into the text null, so an unset
                    // field gives "null "; borrowMax "100" gives "100 ".
                    if (viewModelBorrowMax != null) {
                        // read viewModel.borrowMax.get()
                        viewModelBorrowMaxGet = viewModelBorrowMax.get();
                    }
                // read viewModel.borrowMax.get() + " "
                viewModelBorrowMaxGet = viewModelBorrowMaxGet + " ";
            }
            // Mask 0x62b includes 0x2 itself and the bits of every value that has the coin name
            // appended (0x1, 0x8, 0x20), so the name is re-read whenever any of those texts is
            // rebuilt.
            if ((dirtyFlags & 0x62bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupNameField
                        viewModelGroupNameField = viewModel.getGroupNameField();
                    }
                updateRegistration(1, viewModelGroupNameField);



                    if (viewModelGroupNameField != null) {
                        // read viewModel.groupNameField.get()
                        viewModelGroupNameFieldGet = viewModelGroupNameField.get();
                    }
                // Example: "100 " and groupNameField "BTC" give "100 BTC" for tvMaxBorrowValue.
                if ((dirtyFlags & 0x603L) != 0) {
                    // read viewModel.borrowMax.get() + " " + viewModel.groupNameField.get()
                    viewModelBorrowMaxGetViewModelGroupNameFieldGet = viewModelBorrowMaxGet + viewModelGroupNameFieldGet;
                }
                // The icon URL depends only on the coin name, so an amount change does not reload
                // the image.
                if ((dirtyFlags & 0x602L) != 0) {
                    // read UrlUtil.getCoinIconUrl(viewModel.groupNameField.get())
                    urlUtilGetCoinIconUrlViewModelGroupNameFieldGet = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(viewModelGroupNameFieldGet);
                }
            }
            // TextUtils.isEmpty treats null and "" alike. Its result later decides whether the
            // edit text gets the tip text or null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowErrorTip
                        viewModelBorrowErrorTip = viewModel.getBorrowErrorTip();
                    }
                updateRegistration(2, viewModelBorrowErrorTip);



                    if (viewModelBorrowErrorTip != null) {
                        // read viewModel.borrowErrorTip.get()
                        viewModelBorrowErrorTipGet = viewModelBorrowErrorTip.get();
                    }


                // read TextUtils.isEmpty(viewModel.borrowErrorTip.get())
                textUtilsIsEmptyViewModelBorrowErrorTipGet = android.text.TextUtils.isEmpty(viewModelBorrowErrorTipGet);
            if((dirtyFlags & 0x604L) != 0) {
                if(textUtilsIsEmptyViewModelBorrowErrorTipGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // Same pattern with 0x8: availableBorrow "5.5" and "BTC" give "5.5 BTC" for
            // tvAvailableValue.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableBorrow
                        viewModelAvailableBorrow = viewModel.getAvailableBorrow();
                    }
                updateRegistration(3, viewModelAvailableBorrow);



                    if (viewModelAvailableBorrow != null) {
                        // read viewModel.availableBorrow.get()
                        viewModelAvailableBorrowGet = viewModelAvailableBorrow.get();
                    }
                if ((dirtyFlags & 0x60aL) != 0) {
                    // read viewModel.availableBorrow.get() + " "
                    viewModelAvailableBorrowGetJavaLangString = viewModelAvailableBorrowGet + " ";
                }
                if ((dirtyFlags & 0x60aL) != 0) {
                    // read viewModel.availableBorrow.get() + " " + viewModel.groupNameField.get()
                    viewModelAvailableBorrowGetViewModelGroupNameFieldGet = viewModelAvailableBorrowGetJavaLangString + viewModelGroupNameFieldGet;
                }
            }
            // fullName is shown as read, with no suffix.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                updateRegistration(4, viewModelFullName);



                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            // Same pattern with 0x20: borrowed "2" and "BTC" give "2 BTC" for tvTvBorrowedValue.
            if ((dirtyFlags & 0x622L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowed
                        viewModelBorrowed = viewModel.getBorrowed();
                    }
                updateRegistration(5, viewModelBorrowed);



                    if (viewModelBorrowed != null) {
                        // read viewModel.borrowed.get()
                        viewModelBorrowedGet = viewModelBorrowed.get();
                    }
                if ((dirtyFlags & 0x622L) != 0) {
                    // read viewModel.borrowed.get() + " "
                    viewModelBorrowedGetJavaLangString = viewModelBorrowedGet + " ";
                }
                if ((dirtyFlags & 0x622L) != 0) {
                    // read viewModel.borrowed.get() + " " + viewModel.groupNameField.get()
                    viewModelBorrowedGetViewModelGroupNameFieldGet = viewModelBorrowedGetJavaLangString + viewModelGroupNameFieldGet;
                }
            }
            // Bit 0x40 is also raised after the inverse listener stores typed text in borrowQty,
            // so this pass reads that text back.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowQty
                        viewModelBorrowQty = viewModel.getBorrowQty();
                    }
                updateRegistration(6, viewModelBorrowQty);



                    if (viewModelBorrowQty != null) {
                        // read viewModel.borrowQty.get()
                        viewModelBorrowQtyGet = viewModelBorrowQty.get();
                    }
            }
            // A null model or field leaves the local false, so tvLogin is disabled.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowEnableConfirm
                        viewModelBorrowEnableConfirm = viewModel.getBorrowEnableConfirm();
                    }
                updateRegistration(7, viewModelBorrowEnableConfirm);



                    if (viewModelBorrowEnableConfirm != null) {
                        // read viewModel.borrowEnableConfirm.get()
                        viewModelBorrowEnableConfirmGet = viewModelBorrowEnableConfirm.get();
                    }
            }
            // liRate "0.05" becomes "0.05 %" for tvRateValue.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liRate
                        viewModelLiRate = viewModel.getLiRate();
                    }
                updateRegistration(8, viewModelLiRate);



                    if (viewModelLiRate != null) {
                        // read viewModel.liRate.get()
                        viewModelLiRateGet = viewModelLiRate.get();
                    }
                if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.liRate.get() + " %"
                    viewModelLiRateGetJavaLangString = viewModelLiRateGet + " %";
                }
            }
        }
        // A tip of "" or null gives null; a non-empty tip is passed through unchanged.
        if ((dirtyFlags & 0x604L) != 0) {
            // read TextUtils.isEmpty(viewModel.borrowErrorTip.get()) ? null : viewModel.borrowErrorTip.get()
            borrowErrorTipOrNull = ((textUtilsIsEmptyViewModelBorrowErrorTipGet) ? (null) : (viewModelBorrowErrorTipGet));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBorrowQty, viewModelBorrowQtyGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.metErrorWithEmpty(this.etBorrowQty, borrowErrorTipOrNull);
        }
        // Only the 0x400 pass attaches the watcher and listeners. They read mViewModel when they
        // fire, so a later setViewModel does not need to re-attach them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the inverse-binding listener is supplied; the before, during and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBorrowQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBorrowQtyandroidTextAttrChanged);
            // Source ids: 1 on mboundView1 (rootClick), 2 on mboundView2 (selectCurClick), 5 on
            // tvLogin (borrowConfirm), 4 on tvMax (maxClick), 3 on tvRate (rateHelpClick).
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.tvLogin.setOnClickListener(mCallback11);
            this.tvMax.setOnClickListener(mCallback10);
            this.tvRate.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlViewModelGroupNameFieldGet, null, null);
            // Icon and name both follow groupNameField under mask 0x602.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGroupNameFieldGet);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableValue, viewModelAvailableBorrowGetViewModelGroupNameFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Button state follows borrowEnableConfirm under 0x680.
            this.tvLogin.setEnabled(viewModelBorrowEnableConfirmGet);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxBorrowValue, viewModelBorrowMaxGetViewModelGroupNameFieldGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateValue, viewModelLiRateGetJavaLangString);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvBorrowedValue, viewModelBorrowedGetViewModelGroupNameFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. Each case reads
        // mViewModel and its uiEvent when the click happens and does nothing if either is null, so
        // taps before a model is set are ignored. Example: tapping tvMax (id 4) calls
        // uiEvent.maxClick().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = null;
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // uiEvent is fetched on each click rather than kept, so a replaced event
                    // object is picked up.
                    viewModelUiEvent = viewModel.getUiEvent();

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.rootClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = null;
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUiEvent = viewModel.getUiEvent();

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.selectCurClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = null;
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUiEvent = viewModel.getUiEvent();

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.rateHelpClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = null;
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUiEvent = viewModel.getUiEvent();

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.maxClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = null;
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUiEvent = viewModel.getUiEvent();

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        // Reached from tvLogin, whose enabled state comes from borrowEnableConfirm
                        // in executeBindings.
                        viewModelUiEvent.borrowConfirm();
                    }
                }
                break;
            }
        }
    }

}
