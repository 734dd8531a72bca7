/*
 * Keeps the three text views of a two-button dialog in step with a TwoBtnViewModel and routes
 * their clicks to a UIHook. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits, re-reads just the affected fields, moves its observers onto them and writes the strings
 * into the views. Click listeners read mHook when a click happens, so replacing the hook needs no
 * view update.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCommonTwoBtn2BindingImpl extends DialogCommonTwoBtn2Binding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is told there are no included layouts and no views to
     * collect by id alone; every collected view comes from its binding tag.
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
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
     * title, 2 for cancel and 3 for confirm, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;

    public DialogCommonTwoBtn2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 4 views indexed by their layout
        // tags, with index 0 being the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonTwoBtn2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch at once, matching local ids
        // 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        // The tags used by mapBindings to find the views are cleared once the views are held in
        // fields; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitleDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        // Starts with every binding pending, so the first pass fills all texts and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: it is part of every mask executeBindings tests
                // (0x37, 0x31, 0x32, 0x34 and 0x20), so this one bit redoes all texts and
                // listeners. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, for example right after a setter or an
     * observed field change and before the scheduled pass runs.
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
     * Generic entry by variable id: 9 goes to setHook and 18 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x8 is in none of the masks that executeBindings tests, so a new hook changes no
            // view; clicks pick it up because they read mHook when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TwoBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for all three texts, so a new view model, or null, makes
            // the next pass re-read and re-observe all of them; with null every text is set to
            // null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a watched ObservableField notifies; localFieldId is the slot given to
     * updateRegistration (0 title, 1 left text, 2 right text). Returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftBtnTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightBtnTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        // An ObservableField reports a new value with field id 0, and other ids are ignored.
        // Example: bit 0x1 selects only the title branch, since 0x1 & 0x31 is non-zero while 0x1 &
        // 0x32 and 0x1 & 0x34 are zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtnTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnTxt, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and is bound by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogTitleGet = null;
        java.lang.String viewModelLeftBtnTxtGet = null;
        com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook hook = mHook;
        java.lang.String viewModelRightBtnTxtGet = null;
        com.melverex.exchange.viewmodel.TwoBtnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftBtnTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightBtnTxt = null;

        // 0x37 joins every bit that affects a text: 0x1, 0x2 and 0x4 for the fields, 0x10 for the
        // view model and 0x20 for a full refresh. The hook bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dialogTitle
                            viewModelDialogTitle = viewModel.dialogTitle;
                        }
                        // This runs even when the field is null: it moves the slot 0 observer onto
                        // the current ObservableField and drops the one on a former model's field,
                        // so only the shown model's title triggers onFieldChange.
                        updateRegistration(0, viewModelDialogTitle);
                        if (viewModelDialogTitle != null) {
                            // read viewModel.dialogTitle.get()
                            viewModelDialogTitleGet = viewModelDialogTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leftBtnTxt
                            viewModelLeftBtnTxt = viewModel.leftBtnTxt;
                        }
                        updateRegistration(1, viewModelLeftBtnTxt);
                        if (viewModelLeftBtnTxt != null) {
                            // read viewModel.leftBtnTxt.get()
                            viewModelLeftBtnTxtGet = viewModelLeftBtnTxt.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightBtnTxt
                            viewModelRightBtnTxt = viewModel.rightBtnTxt;
                        }
                        updateRegistration(2, viewModelRightBtnTxt);
                        if (viewModelRightBtnTxt != null) {
                            // read viewModel.rightBtnTxt.get()
                            viewModelRightBtnTxtGet = viewModelRightBtnTxt.get();
                        }
                }
        }
        // Listeners are attached only on a full refresh; they stay in place across later passes
        // because they look up the hook themselves.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvCancel.setOnClickListener(mCallback126);
            this.tvConfirm.setOnClickListener(mCallback127);
            this.tvTitleDialog.setOnClickListener(mCallback125);
        }
        // Each write repeats the mask of its read branch, so a view is written only in a pass that
        // re-read its value, and the other texts are left untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelLeftBtnTxtGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelRightBtnTxtGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDialog, viewModelDialogTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 sits on tvTitleDialog
        // and 2 on tvCancel, and both call leftBtnClick; 3 sits on tvConfirm and calls
        // rightBtnClick. If no hook is set, a click does nothing.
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
                    hook.leftBtnClick(callbackArg_0);
                }
                break;
            }
            case 3: {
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
        flag 0 (0x1L): viewModel.dialogTitle
        flag 1 (0x2L): viewModel.leftBtnTxt
        flag 2 (0x4L): viewModel.rightBtnTxt
        flag 3 (0x8L): hook
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
