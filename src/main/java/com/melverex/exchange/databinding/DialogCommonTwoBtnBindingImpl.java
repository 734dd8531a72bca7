/*
 * Keeps the four text views of a two-button dialog with a content line in step with a
 * TwoBtnViewModel, and routes clicks on the cancel and set views to a UIHook. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the bits, re-reads the affected title, content and
 * button texts, moves its observers onto them and writes them to the views. The title and content
 * views get no click listener.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCommonTwoBtnBindingImpl extends DialogCommonTwoBtnBinding implements OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no views to collect by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback159;
    /**
     * Source ids: 1 is attached to tvCancel and 2 to tvSet in executeBindings, and
     * _internalCallbackOnClick switches on them.
     */
    private final android.view.View.OnClickListener mCallback158;

    public DialogCommonTwoBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, the root at index 0 and four text views indexed
        // by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonTwoBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields can be watched (content, title, left and right text as local ids 0
        // to 3). Following the base constructor's parameter order, bindings[3] is tvCancel, [2]
        // tvContentDialog, [4] tvSet and [1] tvTitleDialog.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once each view is held in a field; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContentDialog.setTag(null);
        this.tvSet.setTag(null);
        this.tvTitleDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 2);
        mCallback158 = new OnClickListener(this, 1);
        // Starts with everything pending, so the first pass fills all four texts and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x40, one higher than in the title-only dialog,
                // because the content field adds a bit. It is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the pass that applies it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 is routed to setHook and id 18 to setViewModel, matching the ids those setters notify;
     * other ids return false. The cast throws ClassCastException on a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHook((com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.TwoBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHook(@Nullable com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new hook updates no view; the click
            // callbacks read mHook when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TwoBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four text masks (0x61, 0x62, 0x64, 0x68), so a new or null model
            // re-reads and re-observes every field; with null all four texts are set to null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 content, 1 title, 2 left text, 3
     * right text. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBtnTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightBtnTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only field id 0, which an ObservableField sends for a new value, counts. Example:
        // content changes and sets 0x1; in the next pass 0x1 & 0x61 is non-zero, but 0x62, 0x64
        // and 0x68 give zero, so only tvContentDialog is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtnTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so changes made during this
        // pass set fresh bits and are applied by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftBtnTxtGet = null;
        com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook hook = mHook;
        com.melverex.exchange.viewmodel.TwoBtnViewModel viewModel = mViewModel;
        java.lang.String viewModelRightBtnTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelDialogTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftBtnTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightBtnTxt = null;

        // 0x6f joins the four field bits with the view model bit 0x20 and the full-refresh bit
        // 0x40; the hook bit 0x10 is left out.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        // This runs even for a null field, moving the slot 0 observer to the
                        // current model's content and dropping any observer on a former model's
                        // field.
                        updateRegistration(0, viewModelContent);
                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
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
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leftBtnTxt
                            viewModelLeftBtnTxt = viewModel.leftBtnTxt;
                        }
                        updateRegistration(2, viewModelLeftBtnTxt);
                        if (viewModelLeftBtnTxt != null) {
                            // read viewModel.leftBtnTxt.get()
                            viewModelLeftBtnTxtGet = viewModelLeftBtnTxt.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightBtnTxt
                            viewModelRightBtnTxt = viewModel.rightBtnTxt;
                        }
                        updateRegistration(3, viewModelRightBtnTxt);
                        if (viewModelRightBtnTxt != null) {
                            // read viewModel.rightBtnTxt.get()
                            viewModelRightBtnTxtGet = viewModelRightBtnTxt.get();
                        }
                }
        }
        // Each write uses the same mask as its read branch, so only texts that were just re-read
        // are written to their views.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelLeftBtnTxtGet);
        }
        // Click listeners are attached only on a full refresh, since they fetch the hook at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvCancel.setOnClickListener(mCallback158);
            this.tvSet.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentDialog, viewModelContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSet, viewModelRightBtnTxtGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDialog, viewModelDialogTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 belongs to tvCancel and calls leftBtnClick; id 2 belongs to tvSet and calls
        // rightBtnClick. If no hook is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Hook
                com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook hook = mHook;
                // Hook != null
                boolean HookJavaLangObjectNull = false;

                HookJavaLangObjectNull = (hook) != (null);
                if (HookJavaLangObjectNull) {
                    hook.leftBtnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Hook
                com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook hook = mHook;
                // Hook != null
                boolean HookJavaLangObjectNull = false;

                HookJavaLangObjectNull = (hook) != (null);
                if (HookJavaLangObjectNull) {
                    hook.rightBtnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.dialogTitle
        flag 2 (0x4L): viewModel.leftBtnTxt
        flag 3 (0x8L): viewModel.rightBtnTxt
        flag 4 (0x10L): hook
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
