/*
 * Binds a OneBtnViewModel to the one-button dialog layout that has a body text. The view model's
 * content, dialogTitle and submitTxt observables fill the content, title and button TextViews, and
 * a click on the button is passed to the UIHook. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then swaps the bits out under the lock,
 * refreshes only the views whose bits are set, and re-registers each observable it reads. Clicks
 * reach _internalCallbackOnClick through mCallback270, and the hook is read at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCommonOneBtnBindingImpl extends DialogCommonOneBtnBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommonOneBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: index 0 is the root, 1 the title, 2 the content and 3 the button
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonOneBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for content, 1 for dialogTitle and 2 for submitTxt, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContentDialog.setTag(null);
        this.tvTitleDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new OnClickListener(this, 1);
        // The constructor ends by setting the flags to 0x20, so the first pass fills all three
        // texts and attaches mCallback270, whose source id 1 marks the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        // The hook bit 0x8 appears in no mask that executeBindings tests, so this rebind touches
        // no view; the click handler reads mHook on its own.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OneBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three text masks, so a new view model rereads the content, the title
            // and the button text together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 2 is reported as unhandled by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitTxt((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only content dirty, so the next pass skips the title and button
                    // blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitTxt(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubmitTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit 0x1 marks a content change, 0x2 dialogTitle, 0x4 submitTxt, 0x8 a new hook, 0x10 a
        // new view model and 0x20 a full invalidation; all reads and writes of mDirtyFlags hold
        // the lock on this.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that lands mid-pass set
        // fresh bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelContentGet = null;
        java.lang.CharSequence viewModelDialogTitleGet = null;
        com.melverex.exchange.viewmodel.OneBtnViewModel.UIHook hook = mHook;
        com.melverex.exchange.viewmodel.OneBtnViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelSubmitTxtGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDialogTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubmitTxt = null;

        // 0x37 is every bit except the hook's 0x8. Example: a submitTxt change leaves the flags at
        // 0x4; 0x4 & 0x31 and 0x4 & 0x32 are zero, so only the submitTxt block runs and only the
        // button text is set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Slot 0 now follows the current content observable, so a later set() on it
                    // reaches onChangeViewModelContent. With a null view model, null is registered
                    // and null is passed to setText below.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.dialogTitle;
                    }
                    updateRegistration(1, viewModelDialogTitle);


                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.get()
                        viewModelDialogTitleGet = viewModelDialogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitTxt
                        viewModelSubmitTxt = viewModel.getSubmitTxt();
                    }
                    updateRegistration(2, viewModelSubmitTxt);


                    if (viewModelSubmitTxt != null) {
                        // read viewModel.submitTxt.get()
                        viewModelSubmitTxtGet = viewModelSubmitTxt.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation; the listener object never
            // changes, so later passes leave it in place.
            this.mboundView3.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubmitTxtGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentDialog, viewModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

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



        // A null hook drops the click, and a hook swapped in later is used on the next click with
        // no rebind.
        hookJavaLangObjectNull = (hook) != (null);
        if (hookJavaLangObjectNull) {



            hook.submitClick(callbackArg_0);
        }
    }
}
