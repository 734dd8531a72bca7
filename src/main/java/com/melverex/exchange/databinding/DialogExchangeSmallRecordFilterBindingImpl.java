/*
 * Wires the record filter dialog's three buttons to an ExchangeSmallFilterHook. Close, reset and
 * confirm each get a listener that calls goBack, reset or confirm on whatever hook is held at tap
 * time. The layout binds no data values, so executeBindings only attaches listeners, and only on a
 * pass where invalidateAll has set bit 0x4. setUiHook marks bit 0x1 and schedules a pass, while
 * setViewModel only stores its reference.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogExchangeSmallRecordFilterBindingImpl extends DialogExchangeSmallRecordFilterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 6; slots 1 to 3 are the clickable views and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.olg_view, 5);
        sViewsWithIds.put(R.id.gl_center, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExchangeSmallRecordFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogExchangeSmallRecordFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.melverex.exchange.ui.OptionsListGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvReset.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, so this bit is what causes the
                // listeners to be attached.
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
        // Id 17 is uiHook and id 18 is viewModel; any other id returns false.
        boolean variableSet = true;
        // 17: uiHook, 18: viewModel
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel.ExchangeSmallFilterHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel.ExchangeSmallFilterHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x1 is set, but no view value depends on it. The listeners read mUiHook at each
            // tap, so a new hook takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel ViewModel) {
        // Stores the reference and nothing else: no dirty bit is set, no change is notified and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during
            // binding carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel.ExchangeSmallFilterHook uiHook = mUiHook;

        if ((dirtyFlags & 0x4L) != 0) {

            // ivClose, stvReset and tvConfirm map to sources 1, 2 and 3.
            this.ivClose.setOnClickListener(mCallback128);
            this.stvReset.setOnClickListener(mCallback129);
            this.tvConfirm.setOnClickListener(mCallback130);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel.ExchangeSmallFilterHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull_1 = false;
        // uiHook != null
        boolean uiHookJavaLangObjectNull_2 = false;



        // mUiHook is read once before the switch, so the null check and the call see the same
        // hook. With no hook set, any tap does nothing.
        switch(sourceId) {
            // Source 1 is ivClose.
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull_1 = (uiHook) != (null);
                if (uiHookJavaLangObjectNull_1) {


                    uiHook.goBack();
                }
                break;
            }
            // Source 2 is stvReset.
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull_2 = (uiHook) != (null);
                if (uiHookJavaLangObjectNull_2) {


                    uiHook.reset();
                }
                break;
            }
            // Source 3 is tvConfirm.
            case 3: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.confirm();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback128;
}
