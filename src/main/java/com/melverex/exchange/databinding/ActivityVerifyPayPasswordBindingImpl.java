/*
 * Binds the pay-password verification layout to a VerifyPayPasswordViewModel and forwards taps on
 * tvComplete to it. The constructor finds four views through mapBindings, builds a click callback
 * with source id 1, and calls invalidateAll so the first executeBindings attaches that callback. A
 * tap makes _internalCallbackOnClick read the current mViewModel; if it and etPwd1's text are
 * non-null, that text, even when empty, goes to confirm. Because the model is read only when
 * clicked, setViewModel needs no view updates and may come before or after binding.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityVerifyPayPasswordBindingImpl extends ActivityVerifyPayPasswordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only header and et_pwd_1 are looked up by id; slot 0 (the scroll view) and slot 1
        // (tvComplete) are filled from binding tags in the layout.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.et_pwd_1, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 marks a new view model and 0x2 a full rebind; -1 starts with every bit set, and access
     * always locks on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order etPwd1, header, tvComplete; a wrong slot index
        // here compiles but fails at runtime with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (android.widget.TextView) bindings[1]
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
                // Plain assignment drops a pending 0x1 bit, which executeBindings never tests
                // anyway.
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
        // Id 18 is the only variable this layout takes; other ids return false and leave the
        // binding unchanged.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so no observed field can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel viewModel = mViewModel;

        // The listener is attached only after invalidateAll; a setViewModel call alone leaves it
        // as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvComplete.setOnClickListener(mCallback1);
        }
    }

    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel viewModel = mViewModel;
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
