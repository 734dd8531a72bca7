/*
 * Implements the reward task dialog binding by keeping a bit mask of what has changed. When the
 * library runs executeBindings, it copies the title, button text, subtitle and visibility values
 * from the view model's observable fields onto the views. Setting the view model or the hook, or a
 * change in any of the four registered observables, sets a bit and requests a rebind.
 * executeBindings then takes and clears the mask and touches only the views whose bits are set.
 * Clicks on the close icon and on tvGet go through two OnClickListener objects into
 * _internalCallbackOnClick, which forwards them to the hook held at that moment.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogRewardTaskBindingImpl extends DialogRewardTaskBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_task has an id but no binding expression, so mapBindings finds it by id and stores it
        // at slot 5. The views at slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.rv_task, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback192;

    public DialogRewardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRewardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 is the title, 1 the button text, 2 the reward
        // title and 3 allFinish, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.melverex.exchange.ui.MaxLimitRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGet.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let the single _internalCallbackOnClick tell the two clicks apart.
        mCallback191 = new OnClickListener(this, 1);
        mCallback192 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings includes it. It
                // overwrites the mask instead of OR-ing into it because a full pass already covers
                // all the other bits.
                mDirtyFlags = 0x40L;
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
        // Any id other than 17 or 18 returns false, which tells the caller the variable does not
        // belong to this layout.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogRewardTaskViewModel.DialogNewUserDepositBonusHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogRewardTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogRewardTaskViewModel.DialogNewUserDepositBonusHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, so a new hook changes no view. It only takes
            // effect when the next click reads mUiHook.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogRewardTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all four property masks, so a new view model causes every observable
            // field to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable in one of the four registered slots reports a change. The
        // return value tells the library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMRewardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllFinish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the title; any other property id
        // returns false and schedules nothing. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelPostBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRewardTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMRewardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllFinish(androidx.databinding.ObservableBoolean ViewModelAllFinish, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets a fresh bit. That change is then handled in the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRewardTitleGet = null;
        java.lang.String viewModelMTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        com.melverex.exchange.viewmodel.DialogRewardTaskViewModel viewModel = mViewModel;
        com.melverex.exchange.viewmodel.DialogRewardTaskViewModel.DialogNewUserDepositBonusHook uiHook = mUiHook;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRewardTitle = null;
        java.lang.String viewModelPostBtnGet = null;
        boolean viewModelMRewardTitleEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostBtn = null;
        androidx.databinding.ObservableBoolean viewModelAllFinish = null;
        boolean viewModelAllFinishGet = false;

        // 0x6f is every bit except the hook's 0x10, so when only the hook changed, no field is
        // read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 covers a full rebind, a new view model or a title change. For example, setting
            // a view model alone gives flags 0x20, which enters this block and the three below it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.getMTitle();
                    }
                    // Moves the listener in slot 0 to the current title field, or drops it when
                    // the view model or its field is null. This way, changes to a replaced view
                    // model's field stop reaching this binding.
                    updateRegistration(0, viewModelMTitle);


                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postBtn
                        viewModelPostBtn = viewModel.getPostBtn();
                    }
                    updateRegistration(1, viewModelPostBtn);


                    if (viewModelPostBtn != null) {
                        // read viewModel.postBtn.get()
                        viewModelPostBtnGet = viewModelPostBtn.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRewardTitle
                        viewModelMRewardTitle = viewModel.getMRewardTitle();
                    }
                    updateRegistration(2, viewModelMRewardTitle);


                    if (viewModelMRewardTitle != null) {
                        // read viewModel.mRewardTitle.get()
                        viewModelMRewardTitleGet = viewModelMRewardTitle.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.mRewardTitle.get())
                    viewModelMRewardTitleEmpty = !android.text.TextUtils.isEmpty(viewModelMRewardTitleGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allFinish
                        viewModelAllFinish = viewModel.getAllFinish();
                    }
                    // With a null view model, allFinish stays false, and false is what reaches the
                    // visible adapter for tvGet.
                    updateRegistration(3, viewModelAllFinish);


                    if (viewModelAllFinish != null) {
                        // read viewModel.allFinish.get()
                        viewModelAllFinishGet = viewModelAllFinish.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached once per full rebind. They read mUiHook at click time, so
            // they need no update when the hook changes.
            this.ivClose.setOnClickListener(mCallback191);
            this.tvGet.setOnClickListener(mCallback192);
        }
        // A postBtn change alone gives flags 0x2, which reaches only this setText.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, viewModelPostBtnGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvGet, viewModelAllFinishGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelMRewardTitleGet);
            // The subtitle's visibility follows whether the reward title has text, so an empty or
            // null title is passed as false.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvSubTitle, viewModelMRewardTitleEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMTitleGet);
        }
    }
    // 1: close button, 2: reward button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.DialogRewardTaskViewModel.DialogNewUserDepositBonusHook uiHook = mUiHook;



        // Any other source id does nothing, and for ids 1 and 2 a null hook makes the tap a no-op
        // instead of throwing.
        switch(sourceId) {
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.goBack();
                }
                break;
            }
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.rewardClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
