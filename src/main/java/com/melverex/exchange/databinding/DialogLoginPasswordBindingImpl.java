/*
 * Two-way binds the password field of a LoginViewModel to the etPwd1 edit text, and routes taps on
 * the cancel and confirm views to the view model's UI event object. Three things set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change to its passwordField
 * observable, and invalidateAll. executeBindings then copies and clears the bits, re-registers the
 * observed field and writes its value into the edit text. On the first full pass it also attaches
 * the text watcher and the click listeners. Typed text travels back through the inverse listener
 * into passwordField.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogLoginPasswordBindingImpl extends DialogLoginPasswordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id; the root and the other three views are matched by
        // layout tags, which the constructor clears once they are mapped.
        sViewsWithIds.put(R.id.tv_pwd_title, 4);
    }
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    /**
     * The two click callbacks carry source ids 1 and 2, which _internalCallbackOnClick uses to
     * pick the cancel or login action.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback314;
    @NonNull
    private final android.view.View.OnClickListener mCallback315;
    /**
     * Runs when etPwd1's text changes and writes the current text into viewModel.passwordField; if
     * either the view model or that field is null, the typed text is dropped without error.
     */
    private androidx.databinding.InverseBindingListener etPwd1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            //         is viewModel.passwordField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd1);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordField != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;
            // viewModel.passwordField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordField = viewModel.getPasswordField();

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    viewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, slot 0, which is used for
        // viewModel.passwordField.
        super(bindingComponent, root, 1
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etPwd1.setTag(null);
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        mCallback314 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback315 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is also the bit that makes executeBindings attach the text watcher and click
                // listeners, so every full invalidate repeats that setup.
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
        // 18: id of the viewModel variable
        if (18 == variableId) {
            // A value of another type fails here with ClassCastException; any other id leaves
            // variableSet false.
            setViewModel((com.melverex.exchange.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed; that is enough to re-read passwordField,
            // because executeBindings tests the whole 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        // 18 is the same viewModel id that setVariable tests.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordFieldGet = null;
        com.melverex.exchange.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.getPasswordField();
                }
                // Registering slot 0 with the current field, or with null when there is no view
                // model, moves the change listener when the view model is replaced.
                updateRegistration(0, viewModelPasswordField);


                if (viewModelPasswordField != null) {
                    // read viewModel.passwordField.get()
                    viewModelPasswordFieldGet = viewModelPasswordField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field leaves the text null. TextViewBindingAdapter.setText
            // skips the update when the text already matches, so text that the inverse listener
            // has just stored is not written back over the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd1, viewModelPasswordFieldGet);
        }
        // Only the 0x4 bit attaches listeners. After the constructor's invalidateAll the mask is
        // 0x4, so they are set. A later setViewModel gives 0x2, and 0x2 & 0x4 is 0, so they are
        // not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd1androidTextAttrChanged);
            this.tvCancel.setOnClickListener(mCallback314);
            this.tvConfirm.setOnClickListener(mCallback315);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is tvCancel and calls cancelActionClick, source 2 is tvConfirm and calls
        // loginActionClick; with no view model or no UI event the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.melverex.exchange.viewmodel.LoginViewModel.ChangeUIEvent viewModelUiEvent = viewModel.getUiEvent();
                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.cancelActionClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.melverex.exchange.viewmodel.LoginViewModel.ChangeUIEvent viewModelUiEvent = viewModel.getUiEvent();
                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.loginActionClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) : viewModel.passwordField
        flag 1 (0x2L) : viewModel
        flag 2 (0x4L) : null
    flag mapping end*/
}
