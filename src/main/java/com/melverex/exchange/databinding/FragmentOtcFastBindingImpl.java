/*
 * Binds a trading fragment layout to an OtcFastFragViewModel. It watches eleven observable fields
 * of the view model, and each change sets one bit in the shared mDirtyFlags mask. The rebind pass
 * then takes that mask, recomputes only the view properties whose bits are set, and clears it.
 * Clicks on seven views go through numbered listener objects into _internalCallbackOnClick, which
 * calls a view model method when one is set. Text typed into etCount goes back into
 * viewModel.input through an inverse listener. After setViewModel or invalidateAll, the views
 * change only when the requested rebind pass runs.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melverex.exchange.R;

/**
 * Implements the click Listener interface so that each numbered OnClickListener created in the
 * constructor can call back here with its source id.
 */
public class FragmentOtcFastBindingImpl extends FragmentOtcFastBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. Each maps to a fixed slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11, 12 and 13 match the bindings[11], bindings[12] and bindings[13] casts passed
        // to the superclass constructor.
        sViewsWithIds.put(R.id.holder, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(cn.udesk.R.id.divider, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * LinearLayout that has no public field. Its visibility follows showGuide, and clicking it
     * calls showGuideVideo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    /**
     * Each callback field wraps a source id equal to its number minus 403. For example,
     * mCallback404 carries id 1, which _internalCallbackOnClick maps to clearCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback406;

    /**
     * mapBindings walks the inflated tree and collects 14 views into an array indexed by layout
     * slot. Slots 11 to 13 come from sViewsWithIds.
     */
    public FragmentOtcFastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 11 is the number of observable slots this binding can register, matching cases
     * 0 to 10 in onFieldChange. The casts must follow the superclass constructor's parameter
     * order.
     */
    private FragmentOtcFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.view.View) bindings[13]
            , (com.melverex.exchange.ui.LastInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.melverex.exchange.ui.OtcOrderButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the views keep
        // no leftover tags.
        this.etCount.setTag(null);
        this.flKeyBoard.setTag(null);
        this.ivCloseGuide.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAll.setTag(null);
        this.tvNext.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvSwap.setTag(null);
        this.tvValue.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback407 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback404 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback408 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback409 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback405 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback410 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback406 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass fills every view and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, the full-rebind bit. Every property block in executeBindings
                // tests a mask that includes it. This assignment drops any other pending bits,
                // which is harmless because those blocks run anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings resets the field to 0 when it takes
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a generic caller can tell the
     * variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged, so both refer to
        // the viewModel variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcFastFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcFastFragViewModel ViewModel) {
        // Passing null is allowed. Each field read in the next pass stays null, so texts become
        // null and the booleans read as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every property mask, such as 0x1801 and 0x1920, so every
            // derived view is recomputed. The bit is not in the 0x1000-only listener block, so the
            // click listeners are not attached again.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding, for example a parent layout, that the viewModel
        // variable changed.
        notifyPropertyChanged(18);
        // The views update only when the scheduled pass runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // dirty bit 1 << n. For example, slot 5 (side) sets 0x20. An unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUnitTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSide((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSwapText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDescTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoginO((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored,
        // and the method returns false so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: showGuide controls whether mboundView9 is shown.
     */
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: unitTop is one of the two inputs to the subtitle text.
     */
    private boolean onChangeViewModelUnitTop(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: showWarning selects the text color of tvValue.
     */
    private boolean onChangeViewModelShowWarning(androidx.databinding.ObservableBoolean ViewModelShowWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: side drives the button text, both button backgrounds and tvAll's
     * visibility.
     */
    private boolean onChangeViewModelSide(androidx.databinding.ObservableInt ViewModelSide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapText(androidx.databinding.ObservableField<java.lang.String> ViewModelSwapText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: codeField is in the side mask 0x1920, so a code change makes the side
     * block run again and rebuild tvNext's text.
     */
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: descTop is the other input to the subtitle.
     */
    private boolean onChangeViewModelDescTop(androidx.databinding.ObservableField<java.lang.String> ViewModelDescTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: isLoginO hides tvSignIn when it is true.
     */
    private boolean onChangeViewModelIsLoginO(androidx.databinding.ObservableBoolean ViewModelIsLoginO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the same lock that the change handlers use. A change
        // arriving during this pass sets a fresh bit and asks for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model reference for the whole pass, even if setViewModel
        // runs at the same time.
        com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        androidx.databinding.ObservableBoolean viewModelShowGuide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitTop = null;
        androidx.databinding.ObservableField viewModelDescTop = null;
        androidx.databinding.ObservableBoolean viewModelShowWarning = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueTextField = null;
        androidx.databinding.ObservableInt viewModelSide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSwapTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeFieldField = null;
        androidx.databinding.ObservableBoolean viewModelIsLoginO = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String countHint = null;
        java.lang.String viewModelSwapText = null;
        int viewModelSideGetValue = 0;
        java.lang.String viewModelValueText = null;
        android.graphics.drawable.Drawable viewModelSideGetValueBoolTvSignInBackground = null;
        int viewModelShowWarningGetValueTvValueColor = 0;
        java.lang.String viewModelInputGetValue = null;
        boolean viewModelIsLoginOGetValue = false;
        boolean viewModelShowGuideGetValue = false;
        boolean viewModelShowWarningGetValue = false;
        int viewModelIsLoginOGetValueBoolViewGONEViewVISIBLE = 0;
        int viewModelShowGuideGetValueBoolViewVISIBLEViewGONE = 0;
        java.lang.String tvNextTvNextResourcesGetStringRStringSellCodeField = null;
        int viewModelSideGetValueBoolTvAllVisibleGONEViewVISIBLE = 0;
        java.lang.String viewModelCodeField = null;
        java.lang.String tvNextTvNextResourcesGetStringRStringBuyCodeField = null;
        java.lang.String tvNextText = null;
        android.graphics.drawable.Drawable viewModelSideGetValueBoolTvNextBackground = null;
        int viewModelInputGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelSideGetValueBool = false;

        // 0x1fff covers bits 0 to 12: the eleven fields, viewModel and the full rebind. Bits above
        // 12 are branch markers set inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is input (0x1) plus viewModel (0x800) plus full rebind (0x1000).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.input;
                    }
                    // Registers the current input observable in slot 0 and drops whatever was
                    // registered there before. Replacing the view model therefore moves the
                    // observation to the new field, and a null value stops it.
                    updateRegistration(0, viewModelInput);

                    if (viewModelInput != null) {
                        // read viewModel.input.get()
                        viewModelInputGetValue = viewModelInput.get();
                    }
                    // TextUtils.isEmpty is true for both null and "". With no view model or no
                    // input text, the clear icon mboundView3 is GONE.
                    boolean viewModelInputGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelInputGetValue);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelInputGetValueIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelInputGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelInputGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGuide
                        viewModelShowGuide = viewModel.showGuide;
                    }
                    updateRegistration(1, viewModelShowGuide);

                    if (viewModelShowGuide != null) {
                        // read viewModel.showGuide.get()
                        viewModelShowGuideGetValue = viewModelShowGuide.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelShowGuideGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.showGuide.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowGuideGetValueBoolViewVISIBLEViewGONE = ((viewModelShowGuideGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a04 covers both unitTop (0x4) and descTop (0x200), so a change to either one
            // rebuilds the subtitle.
            if ((dirtyFlags & 0x1a04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitTop
                    viewModelUnitTop = viewModel.unitTop;
                    // read viewModel.descTop
                    viewModelDescTop = viewModel.descTop;
                }
                updateRegistration(2, viewModelUnitTop);
                updateRegistration(9, viewModelDescTop);


                    // read viewModel.descTop.get() + " (" + viewModel.unitTop.get() + ")"
                    java.lang.String viewModelUnitTopGet = viewModelUnitTop != null ? viewModelUnitTop.get() : null;
                    java.lang.String viewModelDescTopGet = viewModelDescTop != null ? (java.lang.String) viewModelDescTop.get() : null;
                    // Java concatenation turns a null part into the text "null". With descTop
                    // "Amount" and unitTop "USDT", the result is "Amount (USDT)".
                    viewModelSubTitle = viewModelDescTopGet + " (" + viewModelUnitTopGet + ")";
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWarning
                        viewModelShowWarning = viewModel.showWarning;
                    }
                    updateRegistration(3, viewModelShowWarning);

                    if (viewModelShowWarning != null) {
                        // read viewModel.showWarning.get()
                        viewModelShowWarningGetValue = viewModelShowWarning.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowWarningGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (viewModel.showWarning.get()) ? (R.color.base_color_ff2500) : (R.color.gray_96)
                    viewModelShowWarningGetValueTvValueColor = getColorFromResource(tvValue, ((viewModelShowWarningGetValue) ? (R.color.base_color_ff2500) : (R.color.gray_96)));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueText
                        viewModelValueTextField = viewModel.valueText;
                    }
                    updateRegistration(4, viewModelValueTextField);

                    if (viewModelValueTextField != null) {
                        // read viewModel.valueText.get()
                        viewModelValueText = viewModelValueTextField.get();
                    }
            }
            // The mask includes codeField (0x100) as well as side, because tvNext's text needs the
            // side comparison even when only the code changed.
            if ((dirtyFlags & 0x1920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.side
                        viewModelSide = viewModel.side;
                    }
                    updateRegistration(5, viewModelSide);

                    if (viewModelSide != null) {
                        // read viewModel.side.get()
                        viewModelSideGetValue = viewModelSide.get();
                    }

                    // read ((viewModel.side.get()) == (0))
                    viewModelSideGetValueBool = ((viewModelSideGetValue) == (0));
                // 0x1820 leaves out the codeField bit. A change to codeField alone skips the
                // backgrounds and tvAll's visibility, since those depend only on side.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelSideGetValueBool) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Records which label is needed: 0x40000 when side is 0 and 0x20000 otherwise. The
                // codeField block below builds only that label. For example, side 0 sets 0x40000,
                // so only the buy string is built.
                if((dirtyFlags & 0x1920L) != 0) {
                    if(viewModelSideGetValueBool) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {

                    // read (((viewModel.side.get()) == (0))) ? (View.GONE) : (View.VISIBLE)
                    viewModelSideGetValueBoolTvAllVisibleGONEViewVISIBLE = ((viewModelSideGetValueBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read (((viewModel.side.get()) == (0))) ? (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.primary_btn_bg)) : (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.red_btn_bg))
                    viewModelSideGetValueBoolTvNextBackground = ((viewModelSideGetValueBool) ? (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.primary_btn_bg)) : (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.red_btn_bg)));

                    // read (((viewModel.side.get()) == (0))) ? (AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.primary_btn_bg)) : (AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.primary_btn_bg_red))
                    viewModelSideGetValueBoolTvSignInBackground = ((viewModelSideGetValueBool) ? (AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.primary_btn_bg)) : (AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.primary_btn_bg_red)));
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swapText
                        viewModelSwapTextField = viewModel.swapText;
                    }
                    updateRegistration(6, viewModelSwapTextField);

                    if (viewModelSwapTextField != null) {
                        // read viewModel.swapText.get()
                        viewModelSwapText = viewModelSwapTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countHint
                        viewModelCountHint = viewModel.countHint;
                    }
                    updateRegistration(7, viewModelCountHint);

                    if (viewModelCountHint != null) {
                        // read viewModel.countHint.get()
                        countHint = viewModelCountHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginO
                        viewModelIsLoginO = viewModel.isLoginO;
                    }
                    updateRegistration(10, viewModelIsLoginO);

                    if (viewModelIsLoginO != null) {
                        // read viewModel.isLoginO.get()
                        viewModelIsLoginOGetValue = viewModelIsLoginO.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelIsLoginOGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (viewModel.isLoginO.get()) ? (View.GONE) : (View.VISIBLE)
                    viewModelIsLoginOGetValueBoolViewGONEViewVISIBLE = ((viewModelIsLoginOGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only when the side block set one of its two branch bits. A change to codeField
        // alone (0x100) reaches this block by way of that block. codeField is registered here, in
        // slot 8.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeField
                    viewModelCodeFieldField = viewModel.codeField;
                }
                updateRegistration(8, viewModelCodeFieldField);

                if (viewModelCodeFieldField != null) {
                    // read viewModel.codeField.get()
                    viewModelCodeField = viewModelCodeFieldField.get();
                }


                // Builds the sell label followed by a space and the code. A null code yields the
                // text "null" after the space.
                if((dirtyFlags & 0x20000L) != 0) {

                        // read tvNext.getResources().getString(R.string.sell)
                        tvNextTvNextResourcesGetStringRStringSellCodeField = tvNext.getResources().getString(R.string.sell) + " " + viewModelCodeField;
                }
                if((dirtyFlags & 0x40000L) != 0) {

                        // read tvNext.getResources().getString(R.string.buy)
                        tvNextTvNextResourcesGetStringRStringBuyCodeField = tvNext.getResources().getString(R.string.buy) + " " + viewModelCodeField;
                }
        }
        // Chooses the label that matches the branch bit just used. The other label variable is
        // still null but is never selected.
        if ((dirtyFlags & 0x1920L) != 0) {


                // read (((viewModel.side.get()) == (0))) ? (tvNext.getResources().getString(R.string.buy)) : (tvNext.getResources().getString(R.string.sell))
                tvNextText = (viewModelSideGetValueBool) ? (tvNextTvNextResourcesGetStringRStringBuyCodeField) : (tvNextTvNextResourcesGetStringRStringSellCodeField);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.etCount.setHint(countHint);
        }
        // For etCount, TextViewBindingAdapter.setText skips the update when the content is
        // unchanged. This prevents a loop with the inverse listener and keeps the cursor in place
        // while the user types.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, viewModelInputGetValue);
            this.mboundView3.setVisibility(viewModelInputGetValueIsEmptyViewGONEViewVISIBLE);
        }
        // Listener wiring runs only on a full rebind. The callbacks read mViewModel at click time,
        // so a new view model needs no rewiring.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the after-change hook gets a listener: etCountandroidTextAttrChanged, which
            // copies the typed text into viewModel.input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
            this.ivCloseGuide.setOnClickListener(mCallback410);
            this.mboundView3.setOnClickListener(mCallback404);
            this.mboundView9.setOnClickListener(mCallback409);
            this.tvAll.setOnClickListener(mCallback405);
            this.tvNext.setOnClickListener(mCallback407);
            this.tvSignIn.setOnClickListener(mCallback408);
            this.tvSwap.setOnClickListener(mCallback406);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView9.setVisibility(viewModelShowGuideGetValueBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.tvAll.setVisibility(viewModelSideGetValueBoolTvAllVisibleGONEViewVISIBLE);
            // tvNext is set through OtcOrderButton's static setters rather than through the
            // standard View adapter.
            com.melverex.exchange.ui.OtcOrderButton.setButtonBackground(this.tvNext, viewModelSideGetValueBoolTvNextBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSignIn, viewModelSideGetValueBoolTvSignInBackground);
        }
        if ((dirtyFlags & 0x1920L) != 0) {

            com.melverex.exchange.ui.OtcOrderButton.setText(this.tvNext, tvNextText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.tvSignIn.setVisibility(viewModelIsLoginOGetValueBoolViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwap, viewModelSwapText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelValueText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.tvValue.setTextColor(viewModelShowWarningGetValueTvValueColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        // mViewModel is read into a local once, so the null check and the call use the same
        // reference. Any click while no view model is set does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView3, the clear icon that is visible only while input is
            // non-empty.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearCount();
                }
                break;
            }
            // Id 2 comes from tvAll, which is visible only when side is not 0.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sellMax();
                }
                break;
            }
            // Id 3 comes from tvSwap.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.swap();
                }
                break;
            }
            // Id 4 comes from tvNext, whose label and background follow side.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submit();
                }
                break;
            }
            // Id 5 comes from tvSignIn, which is hidden when isLoginO is true.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInUp();
                }
                break;
            }
            // Id 6 comes from mboundView9, the view shown while showGuide is true.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGuideVideo();
                }
                break;
            }
            // Id 7 comes from ivCloseGuide.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeGuide();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Setting input marks bit 0x1, and the next pass writes the same text back to etCount.
        // setText skips it because the content matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel
            com.melverex.exchange.viewmodel.OtcFastFragViewModel viewModel = mViewModel;



            // If the view model or its input field is null, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.input
                viewModelInput = viewModel.input;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    viewModelInput.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bits 0-10: observable fields of viewModel, in onFieldChange order
        bit 11 (0x800L): viewModel
        bit 12 (0x1000L): full rebind
        higher bits: branch taken by a conditional expression
      flag mapping end*/
}
