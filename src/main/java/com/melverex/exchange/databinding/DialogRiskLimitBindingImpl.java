/*
 * Connects a risk-limit dialog layout to a RiskLimitViewModel, filling a title text view from the
 * model's base and quote observable strings and a label from its unit. setViewModel, invalidateAll
 * and the observable callbacks in onFieldChange record changes as bits in mDirtyFlags, and each
 * change requests a rebind. executeBindings then takes and clears those bits under the object
 * lock, re-registers the two observables and rewrites only the text views whose inputs are marked
 * dirty. The lock guards only mDirtyFlags, so setters and callbacks can mark changes while a
 * rebind pass runs.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogRiskLimitBindingImpl extends DialogRiskLimitBinding  {

    /**
     * There are no included layouts, so the shared view mapping receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to their slot in the bindings array; slots 0 to
     * 2 hold the three tagged views handled in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.guideline_1, 4);
        sViewsWithIds.put(R.id.guideline_2, 5);
        sViewsWithIds.put(R.id.rv_risk, 6);
    }

    /**
     * Collects the layout's views into a seven-slot array before delegating, one slot per view
     * cast in the private constructor.
     */
    public DialogRiskLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRiskLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: quote at id 0 and base at id 1, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views, now that the references are held in fields.
        this.clRiskLimit.setTag(null);
        this.tvRiskLimit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes both text views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with bit 0x8, which both masks in executeBindings
        // include, so every text view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field callback that has not been
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 18; any other id leaves state untouched and returns false, telling
     * the caller the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xc masks, so a new model refreshes both the title
            // and the risk label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids passed to updateRegistration in executeBindings; an unknown
        // id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        // ObservableField reports field id 0 when its whole value changes; other ids are ignored.
        // Bit 0x1 is inside 0xf but not 0xc, so a quote change redoes only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change marked during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRiskLimitViewModelUnitGetResourcesGetStringRiskLimitViewModelUnit = null;
        java.lang.String viewModelQuoteGet = null;
        com.melverex.exchange.futures.viewmodel.RiskLimitViewModel viewModel = mViewModel;
        java.lang.String viewModelBaseGet = null;
        java.lang.String tvTitleResourcesGetStringAdjustRiskLimitViewModelQuoteGetViewModelBaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
        java.lang.String tvRiskLimitResourcesGetStringRiskLimit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.quote
                    viewModelQuote = viewModel.getQuote();
                    // read viewModel.base
                    viewModelBase = viewModel.getBase();
                }
                // With a null model both registrations receive null, which drops the listeners on
                // any earlier model's fields.
                updateRegistration(0, viewModelQuote);
                updateRegistration(1, viewModelBase);


                // The title joins base then quote, e.g. base "BTC" and quote "USDT" give
                // "BTCUSDT", inserted into the adjust_risk_limit format string; a null side
                // becomes the text "null".
                if (viewModelQuote != null) {
                    // read viewModel.quote.get()
                    viewModelQuoteGet = viewModelQuote.get();
                }
                if (viewModelBase != null) {
                    // read viewModel.base.get()
                    viewModelBaseGet = viewModelBase.get();
                }


                // read (viewModel.base.get()) + (viewModel.quote.get())
                tvTitleResourcesGetStringAdjustRiskLimitViewModelQuoteGetViewModelBaseGet = (viewModelBaseGet) + (viewModelQuoteGet);


                // read String.format(tvTitle.getResources().getString(R.string.adjust_risk_limit), (viewModel.base.get()) + (viewModel.quote.get()))
                tvTitleResourcesGetStringAdjustRiskLimitViewModelQuoteGetViewModelBaseGet = java.lang.String.format(tvTitle.getResources().getString(R.string.adjust_risk_limit), tvTitleResourcesGetStringAdjustRiskLimitViewModelQuoteGetViewModelBaseGet);
        }
        // The 0xc mask holds only the model-replaced and invalidate-all bits, because unit is read
        // as a plain value with no listener; a change to unit alone shows only after the model is
        // set again.
        if ((dirtyFlags & 0xcL) != 0) {



                // The label becomes the risk_limit string followed by the unit in parentheses,
                // e.g. unit "USDT" gives "…(USDT)"; a null model or unit yields "(null)".
                if (viewModel != null) {
                    // read viewModel.unit
                    tvRiskLimitViewModelUnitGetResourcesGetStringRiskLimitViewModelUnit = viewModel.getUnit();
                }


                // read tvRiskLimit.getResources().getString(R.string.risk_limit)
                tvRiskLimitResourcesGetStringRiskLimit = tvRiskLimit.getResources().getString(R.string.risk_limit);


                // read (tvRiskLimit.getResources().getString(R.string.risk_limit)) + "("
                tvRiskLimitResourcesGetStringRiskLimit = (tvRiskLimitResourcesGetStringRiskLimit) + ("(");
                // read ((tvRiskLimit.getResources().getString(R.string.risk_limit)) + "(") + (viewModel.unit)
                tvRiskLimitResourcesGetStringRiskLimit = (tvRiskLimitResourcesGetStringRiskLimit) + (tvRiskLimitViewModelUnitGetResourcesGetStringRiskLimitViewModelUnit);
                // read (((tvRiskLimit.getResources().getString(R.string.risk_limit)) + "(") + (viewModel.unit)) + ")"
                tvRiskLimitResourcesGetStringRiskLimit = (tvRiskLimitResourcesGetStringRiskLimit) + (")");
        }
        // Views are written only after both strings are built, each under the same mask that
        // decided whether its string was computed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskLimit, tvRiskLimitResourcesGetStringRiskLimit);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringAdjustRiskLimitViewModelQuoteGetViewModelBaseGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quote
        flag 1 (0x2L): viewModel.base
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
