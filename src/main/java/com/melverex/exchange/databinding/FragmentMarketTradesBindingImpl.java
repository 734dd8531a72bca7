/*
 * Keeps the amount and price column headers in step with the view model's base and quote strings.
 * The view model is observed in slot 2, and its base and quote fields in slots 1 and 0. Any change
 * ORs a bit into mDirtyFlags. executeBindings snapshots those bits, re-reads only the affected
 * field, and rebuilds the matching header as a localized label followed by the value in
 * parentheses.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class FragmentMarketTradesBindingImpl extends FragmentMarketTradesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take indices 3 to 7 of the bindings array, after the root (0) and the
        // two tagged headers (1 and 2).
        sViewsWithIds.put(R.id.holder, 3);
        sViewsWithIds.put(R.id.label_1, 4);
        sViewsWithIds.put(R.id.label_2, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        // Found through an id constant from another package's R class. The layout's list must
        // carry that id for index 7 to be filled.
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;
    /**
     * Every bit stays set until invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketTradesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries, indices 0 to 7, all read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMarketTradesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for quote, 1 for base, 2 for the view model itself. label3 and
        // label4 come from tags at indices 1 and 2 because they carry expressions.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both header masks (0xd and 0xe) include it, so the
                // first pass fills both labels.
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
        // 18 is the only variable id this layout accepts. Any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketTradesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketTradesViewModel ViewModel) {
        // Registers the model itself in slot 2 before storing it, so its own notifications reach
        // onFieldChange. Passing null drops the previous model's listener. The 0x4 bit set below
        // is in both header masks, so a new model rebuilds both labels.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. A whole-object change of the model
        // (slot 2, field id 0) marks 0x4 and so rereads both fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.MarketTradesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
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
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.MarketTradesViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps a change that arrives mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuoteGet = null;
        java.lang.String viewModelBaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;
        java.lang.String label4ResourcesGetStringTradesPriceViewModelQuoteGet = null;
        java.lang.String label3ResourcesGetStringTradesAmountViewModelBaseGet = null;
        com.melverex.exchange.viewmodel.MarketTradesViewModel viewModel = mViewModel;

        // 0xf covers all four bits. 0xd is quote (0x1) + model (0x4) + full (0x8), and 0xe is base
        // (0x2) + model + full. So a base change alone (0x2) rebuilds only label3.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quote
                        viewModelQuote = viewModel.quote;
                    }
                    // Runs even when null, so a replaced model's quote field stops notifying this
                    // binding.
                    updateRegistration(0, viewModelQuote);


                    // The header becomes the trades_Price string with the quote in parentheses.
                    // For example, a label text Price and quote XYZ give Price(XYZ).
                    if (viewModelQuote != null) {
                        // read viewModel.quote.get()
                        viewModelQuoteGet = viewModelQuote.get();
                    }


                        // read label4.getResources().getString(R.string.trades_Price) + "(" + viewModel.quote.get() + ")"
                        label4ResourcesGetStringTradesPriceViewModelQuoteGet = this.label4.getResources().getString(com.melverex.exchange.R.string.trades_Price) + "(" + viewModelQuoteGet + ")";
                }
            // Mirrors the quote block for label3: the trades_Amount string with the base in
            // parentheses, registered in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.base
                        viewModelBase = viewModel.base;
                    }
                    updateRegistration(1, viewModelBase);


                    if (viewModelBase != null) {
                        // read viewModel.base.get()
                        viewModelBaseGet = viewModelBase.get();
                    }


                        // read label3.getResources().getString(R.string.trades_Amount) + "(" + viewModel.base.get() + ")"
                        label3ResourcesGetStringTradesAmountViewModelBaseGet = this.label3.getResources().getString(com.melverex.exchange.R.string.trades_Amount) + "(" + viewModelBaseGet + ")";
                }
        }
        // The apply phase reuses the read masks, so each label is set only when its string was
        // just rebuilt above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, label3ResourcesGetStringTradesAmountViewModelBaseGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, label4ResourcesGetStringTradesPriceViewModelQuoteGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.quote
        flag 1 (0x2L): viewModel.base
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
