/*
 * Binds the login-password verification layout to a SecurityVerifyViewModel and sends taps on
 * tvComplete to that view model. The constructor finds the views through mapBindings, creates one
 * click callback with source id 1, and calls invalidateAll. invalidateAll sets the 0x2 bit, so the
 * next executeBindings attaches that callback to tvComplete. On a tap, _internalCallbackOnClick
 * reads the current mViewModel and, when it and etPwd1's text are non-null, passes that text to
 * confirm; an empty field still sends an empty string. The view model is read at click time, so it
 * can be set before or after the views are bound.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityVerifyLoginPasswordBindingImpl extends ActivityVerifyLoginPasswordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (the scroll view) and slot 1
        // (tvComplete) are not listed here and are found by mapBindings from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_pwd_title, 3);
        sViewsWithIds.put(R.id.et_pwd_1, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; -1 starts with every bit set, and
     * every read or write locks on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, giving indexes 0 through 4 for the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone suffices
                // because executeBindings tests only that bit.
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
        boolean variableSet = true;
        // Only id 18 is handled; any other id returns false, telling the caller this layout has no
        // such variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SecurityVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SecurityVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // This sets only the 0x1 bit, so the rebind it requests re-attaches nothing; the new model
        // is used from the next click on.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under one lock keeps any bit set while bindings run
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.SecurityVerifyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.tvComplete.setOnClickListener(mCallback1);
        }
    }

    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.SecurityVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // etPwd1.getText().toString()
        java.lang.String etPwd1GetTextToString = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // if (viewModel != null) and the password field has text
        if (viewModelJavaLangObjectNull && etPwd1 != null && etPwd1.getText() != null) {
            // etPwd1.getText().toString()
            etPwd1GetTextToString = etPwd1.getText().toString();
            // viewModel.confirm(etPwd1.getText().toString())
            viewModel.confirm(etPwd1GetTextToString);
        }
    }
}
