/*
 * Connects a CurrencyIntroViewModel's eight observable string fields, and a CurrencyUIHook, to the
 * views of the currency introduction screen. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock, re-reads
 * only the fields whose bits are set, re-registers observers on them and pushes the values into
 * the views. The three copy icons get click forwarders whose source ids route through
 * _internalCallbackOnClick to the hook. The icons are shown only when technicalDoc is non-empty
 * and not "--".
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing this listener interface lets the three click forwarders built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentCurrencyIntroductionBindingImpl extends FragmentCurrencyIntroductionBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * which here are slots 12 to 19. The bound views fill slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by every instance, because the mapping is the same
        // for all inflations of this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 12);
        sViewsWithIds.put(R.id.tv_details, 13);
        sViewsWithIds.put(R.id.tv_vol, 14);
        sViewsWithIds.put(R.id.tv_circulation, 15);
        sViewsWithIds.put(R.id.tv_book, 16);
        sViewsWithIds.put(R.id.tv_website, 17);
        sViewsWithIds.put(R.id.tv_query, 18);
        sViewsWithIds.put(R.id.tv_intro, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback181;
    private final android.view.View.OnClickListener mCallback179;

    public FragmentCurrencyIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array, enough for slot indices 0 through
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        // The array entries are passed by position, so their order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 8
            , (com.melverex.exchange.ui.CopyImageView) bindings[6]
            , (com.melverex.exchange.ui.CopyImageView) bindings[10]
            , (com.melverex.exchange.ui.CopyImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.ivBookCopy.setTag(null);
        this.ivQueryCopy.setTag(null);
        this.ivWebsiteCopy.setTag(null);
        // Slot 0 is the layout root. It is kept only here because the superclass receives no
        // reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBase.setTag(null);
        this.tvBookValue.setTag(null);
        this.tvCirculationValue.setTag(null);
        this.tvIntroValue.setTag(null);
        this.tvQueryValue.setTag(null);
        this.tvTimeValue.setTag(null);
        this.tvVolValue.setTag(null);
        this.tvWebsiteValue.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback180 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback179 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pass reads every field and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending field bits can be dropped because 0x400 is
                // part of every mask tested in executeBindings, so a full rebind re-reads
                // everything anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; no child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles the two variable ids this layout declares. It returns false for any other id so
        // the caller can tell the variable does not belong here.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CurrencyIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // No mask in executeBindings contains 0x100, so a new hook changes no view. The click
            // cases read mUiHook at the moment of the click instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CurrencyIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask (0x601 through 0x680), so a new view model makes the
            // next pass fetch and re-register all eight fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets one bit from
        // 0x1 to 0x80. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechnicalDoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCirculatingSupply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateRelease((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExplorer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSupply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechnicalDoc(androidx.databinding.ObservableField<java.lang.String> ViewModelTechnicalDoc, int fieldId) {
        // Only field id 0, a change of the whole value, marks the bit. Any other id returns false
        // and causes no rebind. The seven methods below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCirculatingSupply(androidx.databinding.ObservableField<java.lang.String> ViewModelCirculatingSupply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRelease(androidx.databinding.ObservableField<java.lang.String> ViewModelDateRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplorer(androidx.databinding.ObservableField<java.lang.String> ViewModelExplorer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSupply(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalSupply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsite(androidx.databinding.ObservableField<java.lang.String> ViewModelWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTechnicalDocGetValue = null;
        com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook uiHook = mUiHook;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelCirculatingSupplyGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTechnicalDoc1 = null;
        java.lang.String viewModelDateReleaseGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCirculatingSupply = null;
        java.lang.String viewModelTotalSupplyGetValue = null;
        boolean viewModelTechnicalDocGetValueNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateRelease = null;
        com.melverex.exchange.viewmodel.CurrencyIntroViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExplorer = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalSupply = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelWebsiteGetValue = null;
        java.lang.String viewModelExplorerGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebsite = null;
        boolean uiHookIsBookCopyVisible = false;
        boolean uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn = false;

        // 0x6ff covers full rebind, view model and the eight field bits. A change made only by
        // setUiHook (0x100) skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 means a full rebind, a new view model, or a change to technicalDoc.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.technicalDoc
                        viewModelTechnicalDoc1 = viewModel.getTechnicalDoc();
                    }
                    // Moves observer slot 0 onto the current field, so after a view model swap the
                    // old field no longer triggers rebinds. With a null view model nothing is
                    // observed and the text stays null.
                    updateRegistration(0, viewModelTechnicalDoc1);


                    if (viewModelTechnicalDoc1 != null) {
                        // read viewModel.technicalDoc.get()
                        viewModelTechnicalDocGetValue = viewModelTechnicalDoc1.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.technicalDoc.get())
                    viewModelTechnicalDocGetValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelTechnicalDocGetValue);
                // Bits 0x1000 and 0x800 are set only in the local copy. They record which branch
                // of the visibility choice applies below.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelTechnicalDocGetValueNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


                // read TextUtils.equals(viewModel.technicalDoc.get(), "--")
                uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn = android.text.TextUtils.equals(viewModelTechnicalDocGetValue, "--");
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGetValue = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.circulatingSupply
                        viewModelCirculatingSupply = viewModel.getCirculatingSupply();
                    }
                    updateRegistration(2, viewModelCirculatingSupply);


                    if (viewModelCirculatingSupply != null) {
                        // read viewModel.circulatingSupply.get()
                        viewModelCirculatingSupplyGetValue = viewModelCirculatingSupply.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dateRelease
                        viewModelDateRelease = viewModel.getDateRelease();
                    }
                    updateRegistration(3, viewModelDateRelease);


                    if (viewModelDateRelease != null) {
                        // read viewModel.dateRelease.get()
                        viewModelDateReleaseGetValue = viewModelDateRelease.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.explorer
                        viewModelExplorer = viewModel.getExplorer();
                    }
                    updateRegistration(4, viewModelExplorer);


                    if (viewModelExplorer != null) {
                        // read viewModel.explorer.get()
                        viewModelExplorerGetValue = viewModelExplorer.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalSupply
                        viewModelTotalSupply = viewModel.getTotalSupply();
                    }
                    updateRegistration(5, viewModelTotalSupply);


                    if (viewModelTotalSupply != null) {
                        // read viewModel.totalSupply.get()
                        viewModelTotalSupplyGetValue = viewModelTotalSupply.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGetValue = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.getWebsite();
                    }
                    updateRegistration(7, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.get()
                        viewModelWebsiteGetValue = viewModelWebsite.get();
                    }
            }
        }
        // 0x1000 is present only when technicalDoc was read and is non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read !TextUtils.equals(viewModel.technicalDoc.get(), "--")
                uiHookIsBookCopyVisible = !uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn;
        }
        // Worked cases: "--" gives non-empty true, so 0x1000 is set, the equality is true and
        // visibility is false, hiding the icons. "abc" gives true, showing them. Null or "" sets
        // 0x800 and gives false.
        if ((dirtyFlags & 0x601L) != 0) {

                // read !TextUtils.isEmpty(viewModel.technicalDoc.get()) ? !TextUtils.equals(viewModel.technicalDoc.get(), "--") : false
                uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn = viewModelTechnicalDocGetValueNotEmpty ? uiHookIsBookCopyVisible : false;
        }
        // Listeners are attached only on a full rebind because the forwarder objects never change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivBookCopy.setOnClickListener(mCallback179);
            this.ivQueryCopy.setOnClickListener(mCallback181);
            this.ivWebsiteCopy.setOnClickListener(mCallback180);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // All three icons share the flag derived from technicalDoc. Whether the website and
            // query icons show does not depend on their own fields.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivBookCopy, uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivQueryCopy, uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivWebsiteCopy, uiHookIsBookCopyVisibleViewModelTechnicalDocGetValueEmptyViewModelTechn);
            // Null text from a missing view model or field reaches the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookValue, viewModelTechnicalDocGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBase, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // formatMicrometer is called with its two extra arguments null. The same call is used
            // for total supply below.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvCirculationValue, viewModelCirculatingSupplyGetValue, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroValue, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueryValue, viewModelExplorerGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // dateRelease is shown in the time field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, viewModelDateReleaseGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvVolValue, viewModelTotalSupplyGetValue, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebsiteValue, viewModelWebsiteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each forwarder in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                // mUiHook is read once into a local. If no hook is set, the click does nothing.
                // The other two cases follow the same pattern.
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.bookCopyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    // Source id 2 is the website icon's forwarder.
                    uiHook.webSideCopyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CurrencyIntroViewModel.CurrencyUIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    // Source id 3 is the query icon's forwarder.
                    uiHook.queryCopyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.technicalDoc
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.circulatingSupply
        flag 3 (0x8L): viewModel.dateRelease
        flag 4 (0x10L): viewModel.explorer
        flag 5 (0x20L): viewModel.totalSupply
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.website
        flag 8 (0x100L): uiHook
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): !TextUtils.isEmpty(viewModel.technicalDoc.get()) is false
        flag 12 (0x1000L): !TextUtils.isEmpty(viewModel.technicalDoc.get()) is true
    flag mapping end*/
}
