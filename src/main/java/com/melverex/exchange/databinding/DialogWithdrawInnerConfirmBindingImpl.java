/*
 * Binds a withdrawal confirmation dialog layout to a DialogWithdrawInnerViewModel. Six String
 * ObservableFields of the view model are shown in text views, and two views forward clicks to the
 * view model's UI event object. Changes are recorded as bits in mDirtyFlags: setViewModel and
 * invalidateAll request a rebind directly, while the onChange handlers return true so the base
 * class does. executeBindings then takes and clears the bits under the object's lock and refreshes
 * only the views whose bits are set. Click listeners are attached on the full invalidation the
 * constructor sets up, and reach _internalCallbackOnClick through a numeric id.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so the two click listeners created in the constructor can call
 * back into _internalCallbackOnClick on this binding.
 */
public class DialogWithdrawInnerConfirmBindingImpl extends DialogWithdrawInnerConfirmBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 10 to 18 of the
        // bindings array. Slots 0 to 9 are filled from the views tagged for binding, which are the
        // ten views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content_bg, 11);
        sViewsWithIds.put(R.id.withdraw_type_title, 12);
        sViewsWithIds.put(R.id.withdraw_name_title, 13);
        sViewsWithIds.put(R.id.withdraw_nickname_title, 14);
        sViewsWithIds.put(R.id.view_cur_line, 15);
        sViewsWithIds.put(R.id.withdraw_cur_title, 16);
        sViewsWithIds.put(R.id.withdraw_qty_title, 17);
        sViewsWithIds.put(R.id.space_bottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 9 has no field in the base class, so it is kept here privately; it receives
     * the confirm click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback421;
    private final android.view.View.OnClickListener mCallback420;

    public DialogWithdrawInnerConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 through 18 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawInnerConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange. Each
        // slot is cast to the type the base constructor expects, so a layout whose views differ
        // would fail here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[18]
            , (com.melverex.exchange.ui.StatusTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that the mapping pass used to find these views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.withdrawCur.setTag(null);
        this.withdrawName.setTag(null);
        this.withdrawNickname.setTag(null);
        this.withdrawQty.setTag(null);
        this.withdrawType.setTag(null);
        this.withdrawTypeInput.setTag(null);
        this.withdrawTypeInputTitle.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback421 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the values tested as __internalMethodIndex in
        // _internalCallbackOnClick.
        mCallback420 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Must come after both callbacks exist, because the 0x80 pass it schedules attaches them
        // to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes it, so all six texts are re-read and both listeners
                // re-attached. It also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; it holds no child bindings, since sIncludes is
            // null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 18 so callers can tell the variable was not taken. A
        // value of the wrong type for id 18 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of the mask of all six field blocks, so a new view model, or null,
            // re-reads and re-registers every field. It does not re-attach the click listeners,
            // which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property (id 18) are notified before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // realName, 1 qty, 2 typeInputToStr, 3 cur, 4 typeStr, 5 nickName. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeInputToStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCur((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // Only a field id of 0, the whole-value notification, marks the flag. Any other id returns
        // false and requests no rebind; the five handlers below follow the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQty(androidx.databinding.ObservableField<java.lang.String> ViewModelQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeInputToStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeInputToStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCur(androidx.databinding.ObservableField<java.lang.String> ViewModelCur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeStrGet = null;
        com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel viewModel = mViewModel;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelCurGet = null;
        java.lang.String viewModelTypeInputToStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeInputToStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCur = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelQtyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQty = null;

        // 0xff covers all eight flags. Each block below reads its field only when that field's own
        // bit, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1. Example: after realName changes, dirtyFlags is 0x1,
            // so this block runs (0x1 & 0xc1 = 0x1) while the qty block is skipped (0x1 & 0xc2 =
            // 0).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                    // Called even when the field is null. A null clears the slot, so a replaced or
                    // dropped view model leaves no listener on its old field.
                    updateRegistration(0, viewModelRealName);


                    // With no view model or no field the value stays null, and withdrawName is
                    // then set to null below.
                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qty
                        viewModelQty = viewModel.getQty();
                    }
                    updateRegistration(1, viewModelQty);


                    if (viewModelQty != null) {
                        // read viewModel.qty.get()
                        viewModelQtyGet = viewModelQty.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeInputToStr
                        viewModelTypeInputToStr = viewModel.getTypeInputToStr();
                    }
                    updateRegistration(2, viewModelTypeInputToStr);


                    if (viewModelTypeInputToStr != null) {
                        // read viewModel.typeInputToStr.get()
                        viewModelTypeInputToStrGet = viewModelTypeInputToStr.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cur
                        viewModelCur = viewModel.getCur();
                    }
                    updateRegistration(3, viewModelCur);


                    if (viewModelCur != null) {
                        // read viewModel.cur.get()
                        viewModelCurGet = viewModelCur.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeStr
                        viewModelTypeStr = viewModel.getTypeStr();
                    }
                    updateRegistration(4, viewModelTypeStr);


                    if (viewModelTypeStr != null) {
                        // read viewModel.typeStr.get()
                        viewModelTypeStrGet = viewModelTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, which the constructor's invalidateAll guarantees for the
            // first pass; setViewModel alone does not re-attach listeners.
            this.ivClose.setOnClickListener(mCallback420);
            this.mboundView9.setOnClickListener(mCallback421);
        }
        // Each view update uses the same mask as the block that read its value. A view is
        // therefore written only in a pass where its value was actually read; otherwise its local
        // would still be null.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawCur, viewModelCurGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawQty, viewModelQtyGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // withdrawType and withdrawTypeInputTitle both display typeStr, so one typeStr change
            // (0x10) updates both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawType, viewModelTypeStrGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTypeInputTitle, viewModelTypeStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTypeInput, viewModelTypeInputToStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalMethodIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Index 2 is the mboundView9 listener and index 1 the ivClose listener, as set in the
        // constructor. Any other index does nothing.
        switch(__internalMethodIndex) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set, or while its UI event object is null, is
                // ignored.
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();
                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {



                        // Confirm action for the mboundView9 click.
                        viewModelUiEvent.confirmClick();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();
                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {



                        // Close action for the ivClose click.
                        viewModelUiEvent.close();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.qty
        flag 2 (0x4L): viewModel.typeInputToStr
        flag 3 (0x8L): viewModel.cur
        flag 4 (0x10L): viewModel.typeStr
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
