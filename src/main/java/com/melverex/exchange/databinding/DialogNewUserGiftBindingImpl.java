/*
 * Binds the new-user gift dialog to a NewUserGiftViewModel and a NewUserGiftHook. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 * Two clicks pass through numbered OnClickListener callbacks into _internalCallbackOnClick, which
 * forwards them to the hook that is set at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogNewUserGiftBindingImpl extends DialogNewUserGiftBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions: iv_gift lands at bindings[4] and tv_title at
     * bindings[5] of the six-slot array that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    /**
     * Pending work bits: 0x1 means the dialogReward value changed, 0x2 the uiHook was replaced,
     * 0x4 the viewModel was replaced, and 0x8 a full rebind including listeners is due. The
     * starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback289;
    /**
     * mCallback289 (source id 2) is attached to mboundView3 and mCallback288 (source id 1) to
     * mboundView1; _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback288;

    public DialogNewUserGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNewUserGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0 is used, for
        // viewModel.dialogReward.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.melverex.exchange.ui.StatusTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback288 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested by executeBindings (0xd and 0x8), so this
                // single bit forces every view update.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.NewUserGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook UiHook) {
        // Bit 0x2 is outside both masks in executeBindings, so no view is updated here. The new
        // hook takes effect because the click handler reads mUiHook when a click happens.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.NewUserGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogReward(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogReward, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Returning true tells the
        // base class a rebind is needed.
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
        // Taking and clearing the flags under the lock means a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogRewardGet = null;
        com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook uiHook = mUiHook;
        java.lang.CharSequence androidXReadableRequestViewTvDesAndroidStringGetUsdtNoviceGiftBag = null;
        com.melverex.exchange.viewmodel.NewUserGiftViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogReward = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dialogReward
                    viewModelDialogReward = viewModel.dialogReward;
                }
            // This runs even with a null viewModel, so slot 0 is re-pointed or cleared and a
            // replaced view model stops triggering rebinds.
            updateRegistration(0, viewModelDialogReward);


                // Example: if dialogReward holds "10", the value becomes "$10" and is passed as
                // the format argument of get_usdt_novice_gift_bag. The same "$10" is then passed
                // to getSpannableString with base_color_007dff as the substring to color.
                if (viewModelDialogReward != null) {
                    // read viewModel.dialogReward.get()
                    viewModelDialogRewardGet = viewModelDialogReward.get();
                }


                // read ("$") + (viewModel.dialogReward.get())
                viewModelDialogRewardGet = "$" + viewModelDialogRewardGet;
                // highlight the reward amount inside the formatted gift text
                androidXReadableRequestViewTvDesAndroidStringGetUsdtNoviceGiftBag = com.melverex.exchange.utils.StringUtil.getSpannableString(java.lang.String.format(tvDes.getResources().getString(R.string.get_usdt_novice_gift_bag), viewModelDialogRewardGet), viewModelDialogRewardGet, getColorFromResource(tvDes, R.color.base_color_007dff));
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback288);
            this.mboundView3.setOnClickListener(mCallback289);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, androidXReadableRequestViewTvDesAndroidStringGetUsdtNoviceGiftBag);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook uiHook = mUiHook;



        // Source 2 calls confirmClick and source 1 calls goBack, each only when a hook is set; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook uiHook_1 = mUiHook;
                // uiHook != null
                boolean uiHook_1JavaLangObjectNull = false;


                uiHook_1JavaLangObjectNull = (uiHook_1) != (null);
                if (uiHook_1JavaLangObjectNull) {




                    uiHook_1.confirmClick();
                }
                return;
            }
            case 1: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.goBack();
                }
                return;
            }
        }
    }
}
