/*
 * Connects a share-position dialog layout to a SharePositionViewModel and a
 * SharePositionDialog.UIHook. The constructor resolves 26 view slots through mapBindings, hands
 * them to the superclass, creates two click callbacks and calls invalidateAll. The setters and the
 * observable change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads and re-registers only the observables whose bits are set, and
 * pushes the values into the views. Clicks on the back and save views come back through
 * _internalCallbackOnClick, which calls the hook that is current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogSharePositionBindingImpl extends DialogSharePositionBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15–25 of the bindings array. These views have ids but no binding
        // expressions, so they are found by id, while slots 0–14 hold the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 15);
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.iv_qr_code, 17);
        sViewsWithIds.put(R.id.holder_data, 18);
        sViewsWithIds.put(R.id.label_symbol, 19);
        sViewsWithIds.put(R.id.label_entry_price, 20);
        sViewsWithIds.put(R.id.label_mark_price, 21);
        sViewsWithIds.put(R.id.view_line1, 22);
        sViewsWithIds.put(R.id.view_line2, 23);
        sViewsWithIds.put(R.id.holder_data_savings, 24);
        sViewsWithIds.put(R.id.barrier_bottom, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogSharePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 covers indices 0–25, and the highest slot used is 25 for
        // barrier_bottom, so a new id-only view needs both a new map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogSharePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldId 0–9 in onFieldChange and
        // the updateRegistration calls. The casts must follow the superclass constructor's
        // parameter order, because each index picks one specific view.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate bound views, so these views no longer
        // carry binding markers.
        this.ivSearchBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBack.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDownload.setTag(null);
        this.tvEntryPrice.setTag(null);
        this.tvMarkPrice.setTag(null);
        this.tvPercent.setTag(null);
        this.tvRoe.setTag(null);
        this.tvSaveShare.setTag(null);
        this.tvSavingsRoe.setTag(null);
        this.tvSavingsTitle.setTag(null);
        this.tvSymbol.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first binding pass attaches mCallback1
        // and mCallback2 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x1000 (flag 12). Every mask in executeBindings includes
                // 0x1000, so this one bit re-reads every observable, updates every view and
                // reattaches the click listeners.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, because this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.SharePositionDialog.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SharePositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400 (flag 10), which the 0x1bff read mask leaves out, so a new hook triggers a
     * pass that changes no views. The click handler reads mHook live, so the new hook takes effect
     * on the next click.
     */
    public void setHook(@Nullable com.melverex.exchange.fragment.SharePositionDialog.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every per-field mask (0x1801 through 0x1a00) but not in the listener mask
     * 0x1000. A new view model therefore re-reads and re-registers all ten observables without
     * reattaching the click listeners.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SharePositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntryPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSavingsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShort((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsSavings((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDomain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMarkPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSymbol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntryPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoeColor(androidx.databinding.ObservableInt ViewModelRoeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavingsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSavingsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoe(androidx.databinding.ObservableField<java.lang.String> ViewModelRoe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShort(androidx.databinding.ObservableBoolean ViewModelIsShort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSavings(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSavings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDomain(androidx.databinding.ObservableField<java.lang.String> ViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymbol(androidx.databinding.ObservableField<java.lang.String> ViewModelSymbol, int fieldId) {
        // 0x200 is 1<<9, the symbol slot; it pairs with the 0x1a00 masks that read the symbol and
        // set tvSymbol.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.fragment.SharePositionDialog.UIHook hook = mHook;
        java.lang.String viewModelEntryPriceGet = null;
        java.lang.String viewModelDescGet = null;
        int viewModelRoeColorGet = 0;
        boolean viewModelIsShortGet = false;
        boolean isSavings4 = false;
        int viewModelIsShortColor2 = 0;
        boolean isSavings3 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoe = null;
        java.lang.String viewModelSymbolGet = null;
        java.lang.String viewModelSavingsTitleGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkPrice = null;
        java.lang.String viewModelRoeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntryPrice = null;
        java.lang.String ViewModelIsSavingsAndroidxDatabindingViewDataBindingSafeUnboxIsSavingsGetBooleanFalseBooleanTrue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDomain = null;
        androidx.databinding.ObservableInt viewModelRoeColor = null;
        com.melverex.exchange.viewmodel.SharePositionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSavingsTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsShort = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSymbol = null;
        java.lang.String viewModelMarkPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSavings = null;
        java.lang.String viewModelDomainGet = null;

        // 0x1bff covers bits 0–9, 11 and 12. If only the hook bit 0x400 is set, every read is
        // skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block's mask is its own field bit plus 0x800 (viewModel replaced) plus 0x1000
            // (full invalidate). Here that is 0x1 | 0x800 | 0x1000 = 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entryPrice
                        viewModelEntryPrice = viewModel.getEntryPrice();
                    }
                    // Called even when the value is null. It releases the listener on whichever
                    // observable held slot 0 before and listens to the new one, so a replaced view
                    // model no longer drives these views.
                    updateRegistration(0, viewModelEntryPrice);


                    if (viewModelEntryPrice != null) {
                        // read viewModel.entryPrice.get()
                        viewModelEntryPriceGet = viewModelEntryPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roeColor
                        viewModelRoeColor = viewModel.getRoeColor();
                    }
                    // A missing view model leaves roeColor null, so viewModelRoeColorGet stays 0
                    // and the three ROE views get colour 0.
                    updateRegistration(1, viewModelRoeColor);


                    if (viewModelRoeColor != null) {
                        // read viewModel.roeColor.get()
                        viewModelRoeColorGet = viewModelRoeColor.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savingsTitle
                        viewModelSavingsTitle = viewModel.getSavingsTitle();
                    }
                    updateRegistration(2, viewModelSavingsTitle);


                    if (viewModelSavingsTitle != null) {
                        // read viewModel.savingsTitle.get()
                        viewModelSavingsTitleGet = viewModelSavingsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roe
                        viewModelRoe = viewModel.getRoe();
                    }
                    updateRegistration(4, viewModelRoe);


                    if (viewModelRoe != null) {
                        // read viewModel.roe.get()
                        viewModelRoeGet = viewModelRoe.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShort
                        viewModelIsShort = viewModel.isShort();
                    }
                    updateRegistration(5, viewModelIsShort);


                    if (viewModelIsShort != null) {
                        // read viewModel.isShort.get()
                        viewModelIsShortGet = viewModelIsShort.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelIsShortGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isShort.get() ? @color/base_color_market_text_red : @color/base_color_market_text_blue
                    viewModelIsShortColor2 = viewModelIsShortGet? getColorFromResource(tvDesc, R.color.base_color_market_text_red) : getColorFromResource(tvDesc, R.color.base_color_market_text_blue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSavings
                        viewModelIsSavings = viewModel.isSavings();
                    }
                    updateRegistration(6, viewModelIsSavings);


                    if (viewModelIsSavings != null) {
                        // read viewModel.isSavings.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingsGet = viewModelIsSavings.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavings.get())
                    isSavings3 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingsGet);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(isSavings3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavings.get()) ? @string/savings_share_tip : @string/download_try_aax_the_next_generation_crypto_exchange
                    ViewModelIsSavingsAndroidxDatabindingViewDataBindingSafeUnboxIsSavingsGetBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isSavings3) ? tvDownload.getResources().getString(R.string.savings_share_tip) : tvDownload.getResources().getString(R.string.download_try_aax_the_next_generation_crypto_exchange);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavings.get())
                    isSavings4 = !isSavings3;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.domain
                        viewModelDomain = viewModel.getDomain();
                    }
                    updateRegistration(7, viewModelDomain);


                    if (viewModelDomain != null) {
                        // read viewModel.domain.get()
                        viewModelDomainGet = viewModelDomain.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markPrice
                        viewModelMarkPrice = viewModel.getMarkPrice();
                    }
                    updateRegistration(8, viewModelMarkPrice);


                    if (viewModelMarkPrice != null) {
                        // read viewModel.markPrice.get()
                        viewModelMarkPriceGet = viewModelMarkPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.symbol
                        viewModelSymbol = viewModel.getSymbol();
                    }
                    updateRegistration(9, viewModelSymbol);


                    if (viewModelSymbol != null) {
                        // read viewModel.symbol.get()
                        viewModelSymbolGet = viewModelSymbol.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchBar, viewModelDomainGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The visible adapter is a project binding adapter called with the raw boolean for
            // each group.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView10, isSavings3);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, isSavings4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, ViewModelIsSavingsAndroidxDatabindingViewDataBindingSafeUnboxIsSavingsGetBooleanFalseBooleanTrue);
        }
        // Only the full-invalidate bit attaches the listeners. The callbacks are fixed objects
        // that read mHook when clicked, so hook changes never need a reattach.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.tvBack.setOnClickListener(mCallback2);
            this.tvSaveShare.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        // The desc colour has its own bit (0x20) apart from the desc text (0x8), so an isShort
        // change recolours tvDesc without resetting its text.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.tvDesc.setTextColor(viewModelIsShortColor2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryPrice, viewModelEntryPriceGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkPrice, viewModelMarkPriceGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // A single roeColor value colours all three ROE-related views together.
            this.tvPercent.setTextColor(viewModelRoeColorGet);
            this.tvRoe.setTextColor(viewModelRoeColorGet);
            this.tvSavingsRoe.setTextColor(viewModelRoeColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The same roe string feeds both tvRoe and tvSavingsRoe.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoe, viewModelRoeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingsRoe, viewModelRoeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingsTitle, viewModelSavingsTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, viewModelSymbolGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.SharePositionDialog.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.save();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.SharePositionDialog.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entryPrice
        flag 1 (0x2L): viewModel.roeColor
        flag 2 (0x4L): viewModel.savingsTitle
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.roe
        flag 5 (0x20L): viewModel.isShort
        flag 6 (0x40L): viewModel.isSavings
        flag 7 (0x80L): viewModel.domain
        flag 8 (0x100L): viewModel.markPrice
        flag 9 (0x200L): viewModel.symbol
        flag 10 (0x400L): hook
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isShort.get() ? @color/base_color_market_text_red : @color/base_color_market_text_blue == false
        flag 14 (0x4000L): viewModel.isShort.get() ? @color/base_color_market_text_red : @color/base_color_market_text_blue == true
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavings.get()) ? @string/savings_share_tip : @string/download_try_aax_the_next_generation_crypto_exchange == false
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavings.get()) ? @string/savings_share_tip : @string/download_try_aax_the_next_generation_crypto_exchange == true
    flag mapping end*/
}
