/*
 * Binds a OneBtnViewModel to the one-button dialog layout: the view model's dialogTitle and
 * submitTxt observables fill the title TextView and the button TextView, and a click on the button
 * is passed to the UIHook. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later swaps the bits out under the lock, refreshes just the views
 * whose bits are set, and re-registers the observables it reads. Clicks reach
 * _internalCallbackOnClick through mCallback634, and that method reads the hook at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCommonOneBtn2BindingImpl extends DialogCommonOneBtn2Binding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback634;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommonOneBtn2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views into the array that the private constructor unpacks:
        // index 0 is the root, 1 the title and 2 the button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommonOneBtn2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for dialogTitle and slot 1 for submitTxt,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitleDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback634 = new OnClickListener(this, 1);
        // The constructor ends by setting the flags to 0x10, so the first pass fills every text
        // and attaches mCallback634, whose source id 1 marks the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 9: hook, 18: viewModel
        if (9 == variableId) {
            setHook((com.melverex.exchange.viewmodel.OneBtnViewModel.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OneBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.viewmodel.OneBtnViewModel.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in none of the masks executeBindings tests, so this rebind changes no view;
        // the click handler fetches mHook itself.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OneBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitTxt((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDialogTitle, int fieldId) {
        // Sets only the title bit, so the next pass leaves the button text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitTxt(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubmitTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit 0x1 marks a dialogTitle change, 0x2 a submitTxt change, 0x4 a new hook, 0x8 a new
        // view model and 0x10 a full invalidation; every access to mDirtyFlags holds the lock on
        // this.
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDialogTitleGet = null;
        com.melverex.exchange.viewmodel.OneBtnViewModel.UIHook hook = mHook;
        com.melverex.exchange.viewmodel.OneBtnViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelSubmitTxtGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDialogTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubmitTxt = null;

        // 0x1b covers every bit except the hook's 0x4. Example: after setViewModel the flags are
        // 0x8, which hits both 0x19 and 0x1a, so both texts are reread; after a dialogTitle change
        // only 0x1 is set, and only the title block runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.dialogTitle;
                    }
                    // Slot 0 now follows the current dialogTitle observable, so a later set() on
                    // it reaches onChangeViewModelDialogTitle. With a null view model, null is
                    // passed here and null is later given to setText.
                    updateRegistration(0, viewModelDialogTitle);


                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.get()
                        viewModelDialogTitleGet = viewModelDialogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitTxt
                        viewModelSubmitTxt = viewModel.getSubmitTxt();
                    }
                    updateRegistration(1, viewModelSubmitTxt);


                    if (viewModelSubmitTxt != null) {
                        // read viewModel.submitTxt.get()
                        viewModelSubmitTxtGet = viewModelSubmitTxt.get();
                    }
            }
        }
        // The listener is attached only on a full invalidation and never changes, so swapping the
        // hook needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback634);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubmitTxtGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDialog, viewModelDialogTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hook
        com.melverex.exchange.viewmodel.OneBtnViewModel.UIHook hook = mHook;
        // hook != null
        boolean hookJavaLangObjectNull = false;



        // Reading mHook here means a null hook drops the click, and a hook set later takes effect
        // on the next click without a rebind.
        hookJavaLangObjectNull = (hook) != (null);
        if (hookJavaLangObjectNull) {



            hook.submitClick(callbackArg_0);
        }
    }
}
