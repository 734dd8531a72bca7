/*
 * Binds the KYC submit screen's views to a KycSubmitViewModel: five observable fields on the view
 * model drive view visibility, a selfie drawable and two texts, and three clicks call back into
 * the view model. Each observable has a registration slot 0 to 4, and its change sets the matching
 * bit 0x1 to 0x10 in mDirtyFlags, while a new view model sets 0x20 and invalidateAll sets 0x40.
 * Setters and change handlers only set bits and request a rebind. executeBindings then takes and
 * clears the bits in one locked step, re-reads only the fields whose mask is hit and updates only
 * the affected views.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

/**
 * Implementing the generated OnClickListener.Listener lets each OnClickListener built in the
 * constructor forward its click, tagged with a source id, to _internalCallbackOnClick below.
 */
public class ActivityKycSubmitBindingImpl extends ActivityKycSubmitBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings has no included
     * bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 15 to 21 of the
     * bindings array; slots 0 to 14 hold the views mapBindings finds through the layout's binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.gl_center, 16);
        sViewsWithIds.put(R.id.tv_step_1, 17);
        sViewsWithIds.put(R.id.tv_step_2, 18);
        sViewsWithIds.put(R.id.barrier_step, 19);
        sViewsWithIds.put(R.id.tv_step_1_bg, 20);
        sViewsWithIds.put(R.id.tv_step_2_bg, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are bound views that the base binding does not expose as public
     * fields; for example mboundView3 receives the selfie drawable and mboundView8 reports the
     * proof click.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback156;
    /**
     * The source ids given to these listeners are what _internalCallbackOnClick switches on:
     * mCallback155 is 1 (clSelfie), mCallback156 is 2 (mboundView8) and mCallback157 is 3
     * (tvNext).
     */
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback155;

    /**
     * mapBindings walks the inflated tree into a 22-element array, one slot per tagged view (0 to
     * 14) plus the seven id-mapped views (15 to 21).
     */
    public ActivityKycSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable registration slots, matching local field
     * ids 0 to 4 used by updateRegistration and onFieldChange.
     */
    private ActivityKycSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.melverex.exchange.ui.StatusTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.melverex.exchange.ui.StatusTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            );
        this.clSelfie.setTag(null);
        this.ivProofImage.setTag(null);
        this.ivSelfieImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNext.setTag(null);
        this.tvProofTip.setTag(null);
        this.tvSelfieTitle.setTag(null);
        this.tvUpload.setTag(null);
        // setRootTag stores this binding on the root view, so the library can find the existing
        // binding for that view instead of creating another.
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 2);
        mCallback157 = new OnClickListener(this, 3);
        mCallback155 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressProofText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSelfieImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelfieTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMainLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowProofImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressProofText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressProofText, int fieldId) {
        // Only fieldId 0, the id ObservableField and ObservableBoolean report when their value is
        // set, marks the field dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelfieImage(androidx.databinding.ObservableBoolean ViewModelShowSelfieImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfieTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelfieTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainLand(androidx.databinding.ObservableBoolean ViewModelIsMainLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProofImage(androidx.databinding.ObservableBoolean ViewModelShowProofImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewModelAddressProofText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsMainLandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainlandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainland = null;
        com.melverex.exchange.viewmodel.KycSubmitViewModel viewModel = mViewModel;
        int viewModelShowProofImageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressProofText = null;
        int viewModelShowProofImageViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSelfieTitleTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowSelfieImage = null;
        androidx.databinding.ObservableBoolean viewModelIsMainLand = null;
        boolean viewModelShowProofImageGet = false;
        int viewModelShowSelfieImageViewVISIBLEViewGONE = 0;
        boolean viewModelShowSelfieImageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowProofImage = null;
        int viewModelShowSelfieImageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfieTitleText = null;
        boolean viewModelIsMainLandGet = false;

        // Any of the seven low bits means at least one view-model value has to be recomputed
        // before views are updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block's mask combines its own field bit with 0x20 and 0x40; for example, a
            // change to addressProofText alone gives dirtyFlags 0x1, which hits 0x61 but none of
            // 0x62, 0x64, 0x68 or 0x70, so only mboundView7's text is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressProofText
                            viewModelAddressProofText = viewModel.getAddressProofText();
                        }
                        // updateRegistration runs even when the field is null, which moves slot 0
                        // to the current view model's field, so a previous view model's field no
                        // longer triggers onFieldChange.
                        updateRegistration(0, viewModelAddressProofText);


                        if (viewModelAddressProofText != null) {
                            // read viewModel.addressProofText.get()
                            textViewModelAddressProofText = viewModelAddressProofText.get();
                        }
            }
            // The selfie flag drives two opposite visibilities: true gives VISIBLE for
            // ivSelfieImage and mboundView6 and GONE for mboundView3 and mboundView4, and false
            // swaps them.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSelfieImage
                            viewModelShowSelfieImage = viewModel.getShowSelfieImage();
                        }
                        updateRegistration(1, viewModelShowSelfieImage);


                        if (viewModelShowSelfieImage != null) {
                            // read viewModel.showSelfieImage.get()
                            viewModelShowSelfieImageGet = viewModelShowSelfieImage.get();
                        }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowSelfieImageGet) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.showSelfieImage.get() ? View.VISIBLE : View.GONE
                    viewModelShowSelfieImageViewVISIBLEViewGONE = ((viewModelShowSelfieImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showSelfieImage.get() ? View.GONE : View.VISIBLE
                    viewModelShowSelfieImageViewGONEViewVISIBLE = ((viewModelShowSelfieImageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selfieTitleText
                            viewModelSelfieTitleText = viewModel.getSelfieTitleText();
                        }
                        updateRegistration(2, viewModelSelfieTitleText);


                        if (viewModelSelfieTitleText != null) {
                            // read viewModel.selfieTitleText.get()
                            viewModelSelfieTitleTextGet = viewModelSelfieTitleText.get();
                        }
            }
            // When isMainLand is true the selfie drawable is a fixed resource loaded with
            // mboundView3's context; otherwise it is the base_icon_kyc_self theme attribute
            // resolved by AAXTheme against the root view's context.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMainLand
                            viewModelIsMainLand = viewModel.isMainLand();
                        }
                        updateRegistration(3, viewModelIsMainLand);


                        if (viewModelIsMainLand != null) {
                            // read viewModel.isMainLand.get()
                            viewModelIsMainLandGet = viewModelIsMainLand.get();
                        }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsMainLandGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isMainLand.get() ? R.drawable.icon_id_selfie_mainland : theme attr base_icon_kyc_self
                androidxDatabindingViewDataBindingSafeUnboxIsMainLandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainlandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainland = ((viewModelIsMainLandGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_id_selfie_mainland)) : (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getDrawable(getRoot().getContext(), R.attr.base_icon_kyc_self)));
            }
            // showProofImage true yields VISIBLE for ivProofImage and mboundView13 and GONE for
            // mboundView11, tvProofTip and tvUpload; false gives the reverse, so ivProofImage and
            // tvUpload are never visible together.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProofImage
                            viewModelShowProofImage = viewModel.getShowProofImage();
                        }
                        updateRegistration(4, viewModelShowProofImage);


                        if (viewModelShowProofImage != null) {
                            // read viewModel.showProofImage.get()
                            viewModelShowProofImageGet = viewModelShowProofImage.get();
                        }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowProofImageGet) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.showProofImage.get() ? View.VISIBLE : View.GONE
                    viewModelShowProofImageViewVISIBLEViewGONE = ((viewModelShowProofImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showProofImage.get() ? View.GONE : View.VISIBLE
                    viewModelShowProofImageViewGONEViewVISIBLE = ((viewModelShowProofImageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on bit 0x40, which invalidateAll sets, so field changes and
        // setViewModel never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.clSelfie.setOnClickListener(mCallback155);
            this.mboundView8.setOnClickListener(mCallback156);
            this.tvNext.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ivProofImage.setVisibility(viewModelShowProofImageViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelShowProofImageViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelShowProofImageViewVISIBLEViewGONE);
            this.tvProofTip.setVisibility(viewModelShowProofImageViewGONEViewVISIBLE);
            this.tvUpload.setVisibility(viewModelShowProofImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.ivSelfieImage.setVisibility(viewModelShowSelfieImageViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowSelfieImageViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelShowSelfieImageViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelShowSelfieImageViewVISIBLEViewGONE);
        }
        // The drawable is reapplied through ImageViewBindingAdapter only when isMainLand, the view
        // model or a full invalidation is dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsMainLandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainlandViewDrawableBaseIconKycSelfViewDrawableIdSelfieMainland);
        }
        // Each text is set only under its own mask, so a selfie-title change leaves mboundView7
        // untouched and an address-proof change leaves tvSelfieTitle untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textViewModelAddressProofText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfieTitle, viewModelSelfieTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.KycSubmitViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, every case skips its call, so clicks are ignored; sources 1
        // and 2 differ only in the string passed to requestPermission.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestPermission("selfie");
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestPermission("proof");
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3, the tvNext click, calls submit directly without a permission
                    // request.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
