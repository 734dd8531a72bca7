/*
 * Binds a screen that shows front and back photos to its view model. It locates the views, keeps a
 * bit mask of which observable values have changed, and on each rebind pushes texts, drawables and
 * visibilities to the views and wires three click callbacks. A change in any of seven observable
 * fields, or a new view model, sets a bit through onFieldChange or setViewModel and asks for a
 * rebind. executeBindings then takes and clears the mask and refreshes only the views tied to the
 * set bits. Clicks reach _internalCallbackOnClick with source ids 1 to 3 and are forwarded to the
 * current view model, or dropped when none is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * The class is also the target of the three click listeners it creates, and receives their source
 * ids through the Listener interface.
 */
public class ActivityKycUploadProofPhotoBindingImpl extends ActivityKycUploadProofPhotoBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * slots 15 to 21. mapBindings fills slots 0 to 14 from the tags the layout places on bound
     * views.
     */
    @Nullable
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
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * clRoot and these three views are bound here but have no field in the base class, so only
     * this class holds them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clBackLayout;
    @NonNull
    private final android.widget.ImageView ivBackCover;
    @NonNull
    private final android.widget.ImageView ivFrontCover;
    // listeners
    private final android.view.View.OnClickListener mCallbackFront;
    /**
     * The front listener above and the back and next listeners here are built once in the
     * constructor with source ids 1, 2 and 3. They are set on the views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackNext;

    /**
     * mapBindings walks root and returns 22 views, one for each slot from 0 to 21, which the
     * private constructor casts into fields.
     */
    public ActivityKycUploadProofPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityKycUploadProofPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching registration ids 0 to 6 in executeBindings
        // and onFieldChange. The slots listed here fill the base class's public view fields in the
        // order of its parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.melverex.exchange.ui.StatusTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.melverex.exchange.ui.StatusTextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so the
        // views keep no binding marker.
        this.clFont.setTag(null);
        this.ivBackImage.setTag(null);
        this.ivBackImagePh.setTag(null);
        this.ivFrontImage.setTag(null);
        this.ivFrontImagePh.setTag(null);
        this.ivIdBack.setTag(null);
        this.ivIdFront.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivBackCover = (android.widget.ImageView) bindings[11];
        this.ivBackCover.setTag(null);
        this.ivFrontCover = (android.widget.ImageView) bindings[5];
        this.ivFrontCover.setTag(null);
        this.clBackLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.clBackLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvFront.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to root so that a later lookup of the binding from the root view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallbackFront = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallbackBack = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallbackNext = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings sets every view and every listener.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit instead of OR-ing it in. No pending work is lost,
     * because every mask tested in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, since it has no included child bindings.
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
     * Only id 18 is accepted, and the object passed with it must be a KycUploadProofPhotoViewModel
     * or null, or the cast throws ClassCastException. Any other id leaves the binding unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes every observable block in executeBindings re-read from the new model and move
     * its registration. Passing null unregisters all seven observables on the next pass and puts
     * the views into their default-value states.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 18 changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so each case casts to the type
     * registered in that slot. Returning true tells the base class that a rebind is needed, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMainLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowBackImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFrontImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFrontText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBackLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the whole value of an observable field or boolean arrives with field id 0. Any
     * other id is ignored and triggers no rebind. The six handlers below follow the same rule,
     * each setting its own bit from 0x2 to 0x40.
     */
    private boolean onChangeViewModelBackText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelBackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainLand(androidx.databinding.ObservableBoolean ViewModelIsMainLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackImage(androidx.databinding.ObservableBoolean ViewModelShowBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFrontImage(androidx.databinding.ObservableBoolean ViewModelShowFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontText(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackLayout(androidx.databinding.ObservableBoolean ViewModelShowBackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its field bit, the view-model bit 0x80 or the full-rebind bit 0x100 is
     * set. For example, a change to showBackImage alone gives 0x4, so only the 0x184 blocks run
     * and the texts, drawables and other visibilities are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: false for booleans,
        // null for texts and drawables, and visibility 0.
        boolean viewModelIsMainLandGet = false;
        boolean viewModelShowBackImageGet = false;
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelShowBackLayoutGet = false;
        int viewModelShowBackImageVisibleGone = 0;
        int viewModelShowBackImageGoneVisible = 0;
        android.graphics.drawable.Drawable viewModelIsMainLandIdBackDrawable = null;
        com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel viewModel = mViewModel;
        boolean viewModelShowFrontImageGet = false;
        int viewModelShowFrontImageVisibleGone = 0;
        int viewModelShowFrontImageGoneVisible = 0;
        android.graphics.drawable.Drawable viewModelIsMainLandIdFrontDrawable = null;
        int viewModelShowBackLayoutVisibleGone = 0;
        android.text.SpannableString viewModelBackTextGet = null;
        java.lang.String viewModelFrontTextGet = null;

        // 0x1ff covers bits 0 to 8, so the whole reading phase is skipped when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The block reads the observable, registers it, then copies its current value. A null
            // field leaves viewModelBackTextGet null, which clears tvBack.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelBackText = null;

                    if (viewModel != null) {
                        // read viewModel.backText
                        viewModelBackText = viewModel.getBackText();
                    }
                    // Registering even when the observable is null drops any listener left in slot
                    // 0 from a previous model. Slots 1 to 6 below work the same way.
                    updateRegistration(0, viewModelBackText);

                    if (viewModelBackText != null) {
                        viewModelBackTextGet = viewModelBackText.get();
                    }
            }
            // When isMainLand is true, both ID icons come from the mainland drawables. When it is
            // false, or the model is null, they are resolved from theme attributes through
            // AAXTheme using the root view's context.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsMainLand = null;

                    if (viewModel != null) {
                        // read viewModel.isMainLand
                        viewModelIsMainLand = viewModel.isMainLand();
                    }
                    updateRegistration(1, viewModelIsMainLand);

                    if (viewModelIsMainLand != null) {
                        viewModelIsMainLandGet = viewModelIsMainLand.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsMainLandGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (viewModel.isMainLand) ? @drawable/icon_id_back_mainland : com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getDrawable(getRoot().getContext(), R.attr.base_icon_kyc_back)
                    viewModelIsMainLandIdBackDrawable = ((viewModelIsMainLandGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIdBack.getContext(), R.drawable.icon_id_back_mainland)) : (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getDrawable(getRoot().getContext(), R.attr.base_icon_kyc_back)));
                    // read (viewModel.isMainLand) ? @drawable/icon_id_front_mainland : com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getDrawable(getRoot().getContext(), R.attr.base_icon_kyc_front)
                    viewModelIsMainLandIdFrontDrawable = ((viewModelIsMainLandGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIdFront.getContext(), R.drawable.icon_id_front_mainland)) : (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getDrawable(getRoot().getContext(), R.attr.base_icon_kyc_front)));
            }
            // Two opposite visibilities come from one flag. The true case gives 0 to the image
            // pair and 8 to the other three views, and the false case is the reverse.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowBackImage = null;

                    if (viewModel != null) {
                        // read viewModel.showBackImage
                        viewModelShowBackImage = viewModel.getShowBackImage();
                    }
                    updateRegistration(2, viewModelShowBackImage);

                    if (viewModelShowBackImage != null) {
                        viewModelShowBackImageGet = viewModelShowBackImage.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShowBackImageGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.showBackImage) ? View.VISIBLE : View.GONE, and the reverse for the placeholder views
                    viewModelShowBackImageVisibleGone = ((viewModelShowBackImageGet) ? (0) : (8));
                    viewModelShowBackImageGoneVisible = ((viewModelShowBackImageGet) ? (8) : (0));
            }
            // titleText needs no derived values: its string goes straight to tvTitle, or null when
            // the field or the model is missing.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(3, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Same scheme as the back image, in slot 4 with bit 0x10, for the front image views.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowFrontImage = null;

                    if (viewModel != null) {
                        // read viewModel.showFrontImage
                        viewModelShowFrontImage = viewModel.getShowFrontImage();
                    }
                    updateRegistration(4, viewModelShowFrontImage);

                    if (viewModelShowFrontImage != null) {
                        viewModelShowFrontImageGet = viewModelShowFrontImage.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowFrontImageGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.showFrontImage) ? View.VISIBLE : View.GONE, and the reverse for the placeholder views
                    viewModelShowFrontImageVisibleGone = ((viewModelShowFrontImageGet) ? (0) : (8));
                    viewModelShowFrontImageGoneVisible = ((viewModelShowFrontImageGet) ? (8) : (0));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFrontText = null;

                    if (viewModel != null) {
                        // read viewModel.frontText
                        viewModelFrontText = viewModel.getFrontText();
                    }
                    updateRegistration(5, viewModelFrontText);

                    if (viewModelFrontText != null) {
                        viewModelFrontTextGet = viewModelFrontText.get();
                    }
            }
            // A false showBackLayout, or a null model, gives 8 and hides clBackLayout, which is
            // also the view carrying the back click listener.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowBackLayout = null;

                    if (viewModel != null) {
                        // read viewModel.showBackLayout
                        viewModelShowBackLayout = viewModel.getShowBackLayout();
                    }
                    updateRegistration(6, viewModelShowBackLayout);

                    if (viewModelShowBackLayout != null) {
                        viewModelShowBackLayoutGet = viewModelShowBackLayout.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowBackLayoutGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.showBackLayout) ? View.VISIBLE : View.GONE
                    viewModelShowBackLayoutVisibleGone = ((viewModelShowBackLayoutGet) ? (0) : (8));
            }
        }
        // The listeners never change, so they are set only on a full rebind. A new model is picked
        // up when the click happens, not here.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clFont.setOnClickListener(mCallbackFront);
            this.clBackLayout.setOnClickListener(mCallbackBack);
            this.tvNext.setOnClickListener(mCallbackNext);
        }
        // With showBackImage true, ivBackImage and ivBackImagePh show while ivIdBack, ivBackCover
        // and tvBack hide. A null model takes the false branch, so only the latter three show.
        if ((dirtyFlags & 0x184L) != 0) {

            this.ivBackImage.setVisibility(viewModelShowBackImageVisibleGone);
            this.ivBackImagePh.setVisibility(viewModelShowBackImageVisibleGone);
            this.ivIdBack.setVisibility(viewModelShowBackImageGoneVisible);
            this.ivBackCover.setVisibility(viewModelShowBackImageGoneVisible);
            this.tvBack.setVisibility(viewModelShowBackImageGoneVisible);
        }
        // The front views follow the same split: with showFrontImage true only ivFrontImage and
        // ivFrontImagePh show, otherwise ivIdFront, ivFrontCover and tvFront.
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivFrontImage.setVisibility(viewModelShowFrontImageVisibleGone);
            this.ivFrontImagePh.setVisibility(viewModelShowFrontImageVisibleGone);
            this.ivIdFront.setVisibility(viewModelShowFrontImageGoneVisible);
            this.ivFrontCover.setVisibility(viewModelShowFrontImageGoneVisible);
            this.tvFront.setVisibility(viewModelShowFrontImageGoneVisible);
        }
        // Both icons are refreshed together because both depend on the isMainLand bit.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIdBack, viewModelIsMainLandIdBackDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIdFront, viewModelIsMainLandIdFrontDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.clBackLayout.setVisibility(viewModelShowBackLayoutVisibleGone);
        }
        // tvBack receives a SpannableString, so styled text from the model keeps its spans.
        // tvFront and tvTitle below receive plain strings.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, viewModelBackTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFront, viewModelFrontTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same object even if setViewModel runs in between. With no model, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 is the clFont listener and passes "front". Source 2 below comes
                    // from clBackLayout and passes "back".
                    viewModel.requestPermission("front");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestPermission("back");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the tvNext listener, the only one that calls next instead of
                    // requestPermission.
                    viewModel.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backText
        flag 1 (0x2L): viewModel.isMainLand
        flag 2 (0x4L): viewModel.showBackImage
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel.showFrontImage
        flag 5 (0x20L): viewModel.frontText
        flag 6 (0x40L): viewModel.showBackLayout
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind, also sets the click listeners
    flag mapping end*/
}
