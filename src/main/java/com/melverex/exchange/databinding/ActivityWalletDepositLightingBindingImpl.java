/*
 * Connects the deposit QR screen's views to WalletDepositLightingViewModel and its hook. Three
 * observable fields drive the screen: a background flag, the invoice string and a loading flag.
 * They set visibility, text and text colour, and three click listeners forward to the hook.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Each reread of an observable also refreshes its listener in slot 0, 1
 * or 2, so replacing the view model moves the listeners onto the new observables.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityWalletDepositLightingBindingImpl extends ActivityWalletDepositLightingBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 10 of the bindings array. These views carry an id but no
        // binding expression, so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_content_holder, 8);
        sViewsWithIds.put(R.id.iv_qr, 9);
        sViewsWithIds.put(R.id.space_bg_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows qrBgShow. It has no id, so it is held here rather than as a
     * base-class field.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives qrLoadingShow through the visible adapter, the same value given to viewQrLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback497;
    private final android.view.View.OnClickListener mCallback495;
    private final android.view.View.OnClickListener mCallback496;

    public ActivityWalletDepositLightingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots: 0 to 6 come from tagged views and 7 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDepositLightingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observable slots 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[10]
            , (com.melverex.exchange.ui.StatusTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's binding tags were only needed to find views during mapBindings, so they are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCopy.setTag(null);
        this.tvDownload.setTag(null);
        this.tvInvoice.setTag(null);
        this.viewQrLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback497 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback495 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback496 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Queues the first bind with only flag 0x20. Every mask in executeBindings includes 0x20,
        // so that pass reads all three observables and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 17: uiHook, 18: viewModel
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletDepositLightingViewModel.WalletDepositLightingHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletDepositLightingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletDepositLightingViewModel.WalletDepositLightingHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // 0x8 lies outside the 0x37 mask, so a new hook updates no views. Clicks read mUiHook
            // at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletDepositLightingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes the next pass
            // reread all three observables and move their registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is qrBgShow, 1 is mInvoice and 2
        // is qrLoadingShow. Returning true reports that a rebind is needed; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrBgShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMInvoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrLoadingShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrBgShow(androidx.databinding.ObservableBoolean ViewModelQrBgShow, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports when set, marks its
        // bit dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInvoice(androidx.databinding.ObservableField<java.lang.String> ViewModelMInvoice, int fieldId) {
        // mInvoice is an ObservableField, which also reports fieldId 0 on set, so a new invoice
        // string sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrLoadingShow(androidx.databinding.ObservableBoolean ViewModelQrLoadingShow, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // bind sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelQrBgShow = null;
        com.melverex.exchange.viewmodel.WalletDepositLightingViewModel.WalletDepositLightingHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.WalletDepositLightingViewModel viewModel = mViewModel;
        java.lang.String viewModelMInvoice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInvoice1 = null;
        int viewModelQrLoadingShowTvDownloadColor = 0;
        java.lang.String viewModelQrLoadingShowViewTvDownloadAndroidStringDownloadAsImageViewModelQrLoadingShowViewTvDownloadAndroidStringQrCodeLoading = null;
        boolean viewModelQrLoadingShow = false;
        androidx.databinding.ObservableBoolean viewModelQrLoadingShow1 = null;
        boolean viewModelQrBgShow1 = false;

        // 0x37 covers the three observables, the view model and the full-bind flag 0x20, but
        // leaves out uiHook's 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


                if((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrBgShow
                        viewModelQrBgShow = viewModel.getQrBgShow();
                    }
                    // Runs even when viewModelQrBgShow is null, so clearing the view model also
                    // drops the listener on the old observable.
                    updateRegistration(0, viewModelQrBgShow);

                    // With no view model or no observable, viewModelQrBgShow1 stays false.
                    if(viewModelQrBgShow != null) {
                        // read viewModel.qrBgShow.get()
                        viewModelQrBgShow1 = viewModelQrBgShow.get();
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mInvoice
                        viewModelMInvoice1 = viewModel.getMInvoice();
                    }
                    updateRegistration(1, viewModelMInvoice1);

                    // A null view model or field leaves the invoice text null.
                    if(viewModelMInvoice1 != null) {
                        // read viewModel.mInvoice.get()
                        viewModelMInvoice = viewModelMInvoice1.get();
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrLoadingShow
                        viewModelQrLoadingShow1 = viewModel.getQrLoadingShow();
                    }
                    updateRegistration(2, viewModelQrLoadingShow1);

                    // A missing observable leaves the loading flag false, which selects
                    // download_as_image and base_color_007dff below.
                    if(viewModelQrLoadingShow1 != null) {
                        // read viewModel.qrLoadingShow.get()
                        viewModelQrLoadingShow = viewModelQrLoadingShow1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelQrLoadingShow) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.qrLoadingShow ? @color/base_color_999999 : @color/base_color_007dff
                    viewModelQrLoadingShowTvDownloadColor = getColorFromResource(tvDownload, (viewModelQrLoadingShow) ? R.color.base_color_999999 : R.color.base_color_007dff);
                    // read viewModel.qrLoadingShow ? @string/qr_code_loading : @string/download_as_image
                    viewModelQrLoadingShowViewTvDownloadAndroidStringDownloadAsImageViewModelQrLoadingShowViewTvDownloadAndroidStringQrCodeLoading = ((viewModelQrLoadingShow) ? (tvDownload.getResources().getString(R.string.qr_code_loading)) : (tvDownload.getResources().getString(R.string.download_as_image)));
                }
        }
        // Example: with qrLoadingShow true, true goes to visible for mboundView3 and
        // viewQrLoading, and tvDownload shows qr_code_loading in base_color_999999. With false,
        // both visible calls get false and tvDownload shows download_as_image in
        // base_color_007dff.
        if ((dirtyFlags & 0x34L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, viewModelQrLoadingShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, viewModelQrLoadingShowViewTvDownloadAndroidStringDownloadAsImageViewModelQrLoadingShowViewTvDownloadAndroidStringQrCodeLoading);
            this.tvDownload.setTextColor(viewModelQrLoadingShowTvDownloadColor);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewQrLoading, viewModelQrLoadingShow);
        }
        // Only the constructor or invalidateAll sets 0x20, so listeners are attached on a full
        // bind and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvCopy.setOnClickListener(mCallback497);
            this.tvDownload.setOnClickListener(mCallback495);
            this.tvInvoice.setOnClickListener(mCallback496);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelQrBgShow1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so repeated invoice updates with the same value cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoice, viewModelMInvoice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // One read of mUiHook serves both the null test and the call, so a concurrent setUiHook
        // cannot slip between them. If the hook is null, the click does nothing.
        com.melverex.exchange.viewmodel.WalletDepositLightingViewModel.WalletDepositLightingHook uiHook = mUiHook;

        switch(sourceId) {
            // Source 3 is tvCopy and copies the invoice.
            case 3: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.copyInvoice();
                }
                break;
            }
            // Source 1 is tvDownload and asks the hook to save the QR code.
            case 1: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.saveQr();
                }
                break;
            }
            // Source 2 is tvInvoice and, like tvCopy, copies the invoice.
            case 2: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.copyInvoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrBgShow
        flag 1 (0x2L): viewModel.mInvoice
        flag 2 (0x4L): viewModel.qrLoadingShow
        flag 3 (0x8L): uiHook
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.qrLoadingShow ? @color/base_color_999999 : @color/base_color_007dff
        flag 7 (0x80L): viewModel.qrLoadingShow ? @color/base_color_999999 : @color/base_color_007dff
        flag 8 (0x100L): viewModel.qrLoadingShow ? @string/qr_code_loading : @string/download_as_image
        flag 9 (0x200L): viewModel.qrLoadingShow ? @string/qr_code_loading : @string/download_as_image
    flag mapping end*/
}
