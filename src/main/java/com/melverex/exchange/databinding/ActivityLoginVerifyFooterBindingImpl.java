/*
 * Concrete footer binding that forwards clicks on its two text views to the LoginVerifyListener
 * held in mUiHook. setUiHook stores the hook and queues a rebind. executeBindings attaches the two
 * click wrappers only on a full invalidate, because they never change. Clicks are resolved at
 * click time by reading mUiHook, so a hook set after binding still receives them, and a null hook
 * makes clicks do nothing.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityLoginVerifyFooterBindingImpl extends ActivityLoginVerifyFooterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is found by ID and placed in slot 3.
        sViewsWithIds.put(R.id.gl_center, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;

    // Control Flags
    private long mDirtyFlags = -1L;
    public ActivityLoginVerifyFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root, 1 and 2 are the two text views, and 3 is
        // the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginVerifyFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout watches no observables. Slot 2 becomes
        // tvSwitchAccount and slot 1 becomes tvVerifyLogin.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitchAccount.setTag(null);
        this.tvVerifyLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback318 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback317 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 marks uiHook changes.
                mDirtyFlags = 2L;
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
        // 17 is the variable id for uiHook. Other ids return false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.interfaces.LoginVerifyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.interfaces.LoginVerifyListener UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Sets only the uiHook bit. executeBindings has no block for 0x1, so the views are not
            // touched, and clicks pick up the new hook when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every field change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during the pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.interfaces.LoginVerifyListener uiHook = mUiHook;
        // Only the full-invalidate bit attaches listeners. The listener objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSwitchAccount.setOnClickListener(mCallback318);
            this.tvVerifyLogin.setOnClickListener(mCallback317);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the switch-account text and case 1 is the verify-login text. Each reads
        // mUiHook once into a local and skips the call if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.interfaces.LoginVerifyListener uiHook = mUiHook;


                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.switchAccountClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.interfaces.LoginVerifyListener uiHook = mUiHook;


                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.loginVerifyClick();
                }
                break;
            }
        }
    }
}
