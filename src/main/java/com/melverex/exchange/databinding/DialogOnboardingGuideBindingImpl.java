/*
 * Binds the onboarding guide dialog to a DialogOnBoardingViewModel and an OnBoardingHook. Four
 * observables in the view model (progress, tFACheck, progressImg and findInCheck) occupy slots
 * 0–3. A change in any of them, or a new view model, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings takes the bits, reads each observable only when its mask matches, then
 * applies text, image, visibility and selection to the matching views. Three click callbacks
 * forward to the hook that is read at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogOnboardingGuideBindingImpl extends DialogOnboardingGuideBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions: tv_logo, tv_title_1 and tv_title_2 fill
     * bindings[10], [11] and [12] of the thirteen-slot array. The constructor passes them on as
     * tvLogo, tvTitle1 and tvTitle2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logo, 10);
        sViewsWithIds.put(R.id.tv_title_1, 11);
        sViewsWithIds.put(R.id.tv_title_2, 12);
    }
    /**
     * Bits: 0x1 progress, 0x2 tFACheck, 0x4 progressImg, 0x8 findInCheck, 0x10 uiHook, 0x20
     * viewModel and 0x40 full rebind. Each per-observable mask combines that observable's own bit
     * with 0x20 and 0x40; for example, 0x62 is the mask for tFACheck.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView7;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Source ids: mCallback98 is 1 on ivClose, mCallback99 is 2 on clItem1 and mCallback100 is 3
     * on mboundView7. _internalCallbackOnClick dispatches on these ids.
     */
    private final android.view.View.OnClickListener mCallback98;

    public DialogOnboardingGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogOnboardingGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count. The index order here must match the base constructor's
        // parameter order; for example, bindings[2] is tvProcess and bindings[1] is ivClose.
        super(bindingComponent, root, 4
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.melverex.exchange.ui.StatusTextView) bindings[8]
            , (com.melverex.exchange.ui.StatusTextView) bindings[5]
            , (com.melverex.exchange.ui.StatusTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.clItem1.setTag(null);
        this.ivClose.setTag(null);
        this.ivProcess.setTag(null);
        this.ivRight1.setTag(null);
        this.ivRight2.setTag(null);
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCheck2.setTag(null);
        this.tvItem1.setTag(null);
        this.tvProcess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback100 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so this bit alone recomputes all
                // values and reattaches the listeners.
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
        // 17 and 18 are the variable ids for uiHook and viewModel; other ids return false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogOnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook UiHook) {
        // 0x10 is in no mask, so setting the hook updates no view. The click handler reads mUiHook
        // when clicked, so the new hook is used from the next click.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogOnBoardingViewModel ViewModel) {
        // 0x20 makes every observable block run, so all four fields are re-read from the new view
        // model and slots 0–3 move onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is progress, 1
        // tFACheck, 2 progressImg and 3 findInCheck. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTFACheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelFindInCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only fieldId 0, the whole-value change, marks progress dirty; the three handlers below
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTFACheck(androidx.databinding.ObservableBoolean ViewModelTFACheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelProgressImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindInCheck(androidx.databinding.ObservableBoolean ViewModelFindInCheck, int fieldId) {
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
        // Flags are taken and cleared under the lock, so changes raised during the view updates
        // below set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.DialogOnBoardingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        boolean viewModelTFACheckGet = false;
        android.graphics.drawable.Drawable viewModelProgressImgGet = null;
        androidx.databinding.ObservableBoolean viewModelTFACheck = null;
        androidx.databinding.ObservableBoolean viewModelFindInCheck = null;
        java.lang.CharSequence androidXReadableRequestViewTvProcessAndroidStringProfileProcessFocusViewModelProgressGetAndTvProcessGetResourcesGetStringAndroidStringProfileProcessFocusViewModelProgressGetVar = null;
        boolean viewModelFindInCheckGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelProgressImg = null;
        boolean notViewModelFindInCheckGet = false;
        boolean viewModelNULLTFACheck = false;

        // 0x61 = 0x40 | 0x20 | 0x1, so the progress text is rebuilt on a full rebind, a new view
        // model or a progress change.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
            // This is called even when viewModel is null; slot 0 then drops its previous field, so
            // an old view model no longer triggers rebinds.
            updateRegistration(0, viewModelProgress);


                // Example: with progress 2, profile_process is formatted with two arguments, the
                // profile_process_focus string and 2, and that focus string is passed again as the
                // span target. A null view model or field leaves the number at 0.
                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
                // bold the focus text inside the formatted progress string
                androidXReadableRequestViewTvProcessAndroidStringProfileProcessFocusViewModelProgressGetAndTvProcessGetResourcesGetStringAndroidStringProfileProcessFocusViewModelProgressGetVar = com.melverex.exchange.utils.StringUtil.getSpannableBold(java.lang.String.format(tvProcess.getResources().getString(R.string.profile_process), tvProcess.getResources().getString(R.string.profile_process_focus), viewModelProgressGet), tvProcess.getResources().getString(R.string.profile_process_focus));
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.TFACheck
                    viewModelTFACheck = viewModel.tFACheck;
                }
            updateRegistration(1, viewModelTFACheck);


                // With no view model, tFACheck reads false, so visible receives true for ivRight1
                // and selected receives false for tvItem1. When the check is true, both values
                // flip.
                if (viewModelTFACheck != null) {
                    // read viewModel.TFACheck.get()
                    viewModelTFACheckGet = viewModelTFACheck.get();
                }
            // read !viewModel.TFACheck.get()
            viewModelNULLTFACheck = !viewModelTFACheckGet;
        }
        // If the view model or its progressImg field is null, ivProcess receives a null drawable.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressImg
                    viewModelProgressImg = viewModel.progressImg;
                }
            updateRegistration(2, viewModelProgressImg);


                if (viewModelProgressImg != null) {
                    // read viewModel.progressImg.get()
                    viewModelProgressImgGet = viewModelProgressImg.get();
                }
        }
        // This follows the same pattern as tFACheck: ivRight2 receives the negation of findInCheck
        // and tvCheck2 receives its value.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.findInCheck
                    viewModelFindInCheck = viewModel.findInCheck;
                }
            updateRegistration(3, viewModelFindInCheck);


                if (viewModelFindInCheck != null) {
                    // read viewModel.findInCheck.get()
                    viewModelFindInCheckGet = viewModelFindInCheck.get();
                }
            // read !viewModel.findInCheck.get()
            notViewModelFindInCheckGet = !viewModelFindInCheckGet;
        }
        // Listeners are set only on a full rebind, since the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clItem1.setOnClickListener(mCallback99);
            this.ivClose.setOnClickListener(mCallback98);
            this.mboundView7.setOnClickListener(mCallback100);
        }
        // Each view update reuses the mask of its read above, so a view only receives values
        // computed in this same pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProcess, viewModelProgressImgGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivRight1, viewModelNULLTFACheck);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.tvItem1, viewModelTFACheckGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivRight2, notViewModelFindInCheckGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.tvCheck2, viewModelFindInCheckGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcess, androidXReadableRequestViewTvProcessAndroidStringProfileProcessFocusViewModelProgressGetAndTvProcessGetResourcesGetStringAndroidStringProfileProcessFocusViewModelProgressGetVar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook uiHook = mUiHook;



        // Each case re-reads mUiHook and does nothing when no hook is set. Source 2 (clItem1)
        // calls tfaClick, 3 (mboundView7) calls findInClick and 1 (ivClose) calls goBack; any
        // other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook uiHook_1 = mUiHook;
                // uiHook != null
                boolean uiHook_1JavaLangObjectNull = false;


                uiHook_1JavaLangObjectNull = (uiHook_1) != (null);
                if (uiHook_1JavaLangObjectNull) {




                    uiHook_1.tfaClick();
                }
                return;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook uiHook_2 = mUiHook;
                // uiHook != null
                boolean uiHook_2JavaLangObjectNull = false;


                uiHook_2JavaLangObjectNull = (uiHook_2) != (null);
                if (uiHook_2JavaLangObjectNull) {




                    uiHook_2.findInClick();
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
