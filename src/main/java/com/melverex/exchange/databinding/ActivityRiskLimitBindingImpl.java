/*
 * Binds the risk-limit screen's views to a RiskLimitViewModel. The view model's quote, base and
 * riskEntity observable fields feed five text views, and one clickable view opens a selection
 * dialog. Field changes arrive through onFieldChange, and a new view model arrives through
 * setViewModel; both set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock and refreshes only the views whose bits are set. The
 * click listener is attached only on the full pass that invalidateAll starts, which the
 * constructor does once.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.generated.callback.OnClickListener;

public class ActivityRiskLimitBindingImpl extends ActivityRiskLimitBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, go into array slots 6 to 12; slots 0 to 5 hold
        // the root and the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melverex.exchange.R.id.header, 6);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_holder_title, 7);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_holder_content, 8);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_divider, 9);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_maintenance_margin_title, 10);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_initial_margin_title, 11);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_maximum_leverage_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvQuote;
    @NonNull
    private final android.widget.TextView tvMaintenanceMarginRate;
    @NonNull
    private final android.widget.TextView tvInitialMarginRate;
    @NonNull
    private final android.widget.TextView tvMaxLeverage;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;

    public ActivityRiskLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array with one slot per view, and indexes 0 to 12 match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRiskLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch: 0 for quote, 1 for
        // riskEntity and 2 for base, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Bound views were located through their tags during mapBindings; each tag is reset to
        // null once the view is held in a field.
        this.cbPriceType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuote = (android.widget.TextView) bindings[1];
        this.tvQuote.setTag(null);
        this.tvMaintenanceMarginRate = (android.widget.TextView) bindings[3];
        this.tvMaintenanceMarginRate.setTag(null);
        this.tvInitialMarginRate = (android.widget.TextView) bindings[4];
        this.tvInitialMarginRate.setTag(null);
        this.tvMaxLeverage = (android.widget.TextView) bindings[5];
        this.tvMaxLeverage.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // This marks everything dirty, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because it lies inside every
                // mask executeBindings tests (0x1f, 0x1d and 0x1a); for example 0x10 & 0x1a =
                // 0x10, so a full pass rereads every field.
                mDirtyFlags = 0x10L;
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
        // Only variable id 18 is accepted, the same id reported through notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding untouched.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.futures.viewmodel.RiskLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.futures.viewmodel.RiskLimitViewModel ViewModel) {
        // The view model object itself is not registered as an observable. Only its three fields
        // are registered, inside executeBindings, once flag 0x8 forces a reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 falls within both 0x1d and 0x1a, so a new view model refreshes the quote
            // text and all the risk texts together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRiskEntity((androidx.databinding.ObservableField<com.melverex.exchange.entity.RiskLimitEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        // fieldId 0 means the whole ObservableField reported a change; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the quote bit is set, so the next pass touches tvQuote and skips the
                    // risk views: 0x1 & 0x1d is nonzero while 0x1 & 0x1a is zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiskEntity(androidx.databinding.ObservableField<com.melverex.exchange.entity.RiskLimitEntity> ViewModelRiskEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0x1a but not 0x1d, so a new RiskLimitEntity refreshes the four
                    // risk texts and leaves tvQuote alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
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
        // Copying and then zeroing the flags under the lock means a change landing during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.RiskLimitEntity> viewModelRiskEntity = null;
        com.melverex.exchange.futures.viewmodel.RiskLimitViewModel viewModel = mViewModel;
        java.lang.String viewModelQuoteGet = null;
        java.lang.String viewModelBaseGet = null;
        java.lang.String viewModelBaseGetViewModelQuoteGet = null;
        com.melverex.exchange.entity.RiskLimitEntity viewModelRiskEntityGet = null;
        java.lang.String viewModelRiskEntityGetValue = null;
        java.lang.String viewModelRiskEntityGetIm = null;
        java.lang.String viewModelRiskEntityGetMm = null;
        java.lang.String viewModelRiskEntityGetMaxLeverage = null;
        java.lang.String viewModelUnit = null;
        java.lang.String stringUtilFormatMicrometerViewModelValue = null;
        java.lang.String interestRateViewModelRiskEntityGetIm = null;
        java.lang.String interestRateViewModelRiskEntityGetMm = null;
        java.lang.String viewModelValueViewModelUnit = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d combines the quote, base, view-model and full-invalidate bits. The riskEntity
            // bit 0x2 is left out because tvQuote does not depend on it.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quote
                        viewModelQuote = viewModel.getQuote();
                        // read viewModel.base
                        viewModelBase = viewModel.getBase();
                    }
                    // These calls move the listener in slots 0 and 2 onto whatever ObservableField
                    // objects the view model now returns, or onto null when there is no view
                    // model.
                    updateRegistration(0, viewModelQuote);
                    updateRegistration(2, viewModelBase);


                    if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.quote.get()
                        if (viewModelQuote != null) {
                            viewModelQuoteGet = viewModelQuote.get();
                        }
                        // read viewModel.base.get()
                        if (viewModelBase != null) {
                            viewModelBaseGet = viewModelBase.get();
                        }

                        // Java string concatenation writes a null part as the text "null". With
                        // base "BTC" and quote "USDT" the result is "BTCUSDT".
                        viewModelBaseGetViewModelQuoteGet = "" + viewModelBaseGet + viewModelQuoteGet;
                    }
            }
            // 0x1a covers the riskEntity, view-model and full-invalidate bits, so quote and base
            // changes never reach this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riskEntity
                        viewModelRiskEntity = viewModel.getRiskEntity();
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    // Only riskEntity is registered, because unit comes from a plain getter. A
                    // changed unit shows only after riskEntity or the view model changes, or after
                    // invalidateAll.
                    updateRegistration(1, viewModelRiskEntity);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.riskEntity.get()
                        if (viewModelRiskEntity != null) {
                            viewModelRiskEntityGet = viewModelRiskEntity.get();
                        }


                        // With no entity, all four strings stay null and are still passed to the
                        // formatters and setText calls below.
                        if (viewModelRiskEntityGet != null) {
                            // read viewModel.riskEntity.get().value
                            viewModelRiskEntityGetValue = viewModelRiskEntityGet.getValue();
                            // read viewModel.riskEntity.get().im
                            viewModelRiskEntityGetIm = viewModelRiskEntityGet.getIm();
                            // read viewModel.riskEntity.get().maxLeverage
                            viewModelRiskEntityGetMaxLeverage = viewModelRiskEntityGet.getMaxLeverage();
                            // read viewModel.riskEntity.get().mm
                            viewModelRiskEntityGetMm = viewModelRiskEntityGet.getMm();
                        }


                        // read StringUtil.formatMicrometer(viewModel.riskEntity.get().value)
                        stringUtilFormatMicrometerViewModelValue = com.melverex.exchange.utils.StringUtil.formatMicrometer(viewModelRiskEntityGetValue);
                        // read com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(viewModel.riskEntity.get().im)
                        interestRateViewModelRiskEntityGetIm = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(viewModelRiskEntityGetIm);
                        // read com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(viewModel.riskEntity.get().mm)
                        interestRateViewModelRiskEntityGetMm = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(viewModelRiskEntityGetMm);

                        // The display text is the formatted value, a space, then the unit; a null
                        // unit appears as "null" through concatenation.
                        viewModelValueViewModelUnit = "" + stringUtilFormatMicrometerViewModelValue + " " + viewModelUnit;
                    }
            }
        }
        // The listener object never changes, so it is attached only on the full-invalidate pass,
        // not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cbPriceType.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        // These calls share the 0x1a mask with the block that computed their values, so they see
        // null only when the view model or the entity is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbPriceType, viewModelValueViewModelUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceMarginRate, interestRateViewModelRiskEntityGetMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitialMarginRate, interestRateViewModelRiskEntityGetIm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxLeverage, viewModelRiskEntityGetMaxLeverage);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuote, viewModelBaseGetViewModelQuoteGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.futures.viewmodel.RiskLimitViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {
            // The dialog gets the root view's context, and a tap with no view model does nothing.
            // The local copy keeps a concurrent setViewModel from changing the object between the
            // null check and this call.
            viewModel.showSelectRiskLimitDialog(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quote
        flag 1 (0x2L): viewModel.riskEntity
        flag 2 (0x4L): viewModel.base
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
