/*
 * Binds the exchange confirmation dialog to an ExchangeConfirmViewModel. Five String
 * ObservableFields feed three text views, and a fixed tip text is filled once. Changes set bits in
 * mDirtyFlags, and executeBindings takes and clears them under the lock, then rebuilds only the
 * affected texts. Two of the texts join two fields with a space, so a change to either field
 * re-reads both. This binding sets no click handling.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ExchangeConfirmDialogBindingImpl extends ExchangeConfirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 hold views that carry no binding expression. Slots 0 to 4 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_closed, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.label_price, 8);
        sViewsWithIds.put(R.id.label_total, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExchangeConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExchangeConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches localFieldId 0 to 4 in onFieldChange. The order follows the base constructor,
        // so for example divider1 is bindings[7], tvAmount bindings[1] and tvTotal bindings[3].
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.melverex.exchange.ui.OtcOrderButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTip.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask and is the only bit that fills tvTip, so the
                // constructor's call sets up every view.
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
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x63, 0x6c and 0x70 but not of the tvTip check, so a new view
            // model refreshes the three value texts and leaves the tip as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 tradeQuantity, 1 sourceCurrency, 2
        // price, 3 pair, 4 total.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSourceCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPair((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTradeQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeQuantity, int fieldId) {
        // Only a whole-value notification (field id 0) marks the flag. Other ids return false; the
        // other four handlers behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPair(androidx.databinding.ObservableField<java.lang.String> ViewModelPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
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
        // Snapshotting and zeroing under the lock lets changes that arrive during the update set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTradeQuantityGet = null;
        com.melverex.exchange.viewmodel.ExchangeConfirmViewModel viewModel = mViewModel;
        java.lang.String viewModelSourceCurrencyGet = null;
        java.lang.String viewModelTotalGet = null;
        java.lang.String viewModelTradeQuantityGetViewModelSourceCurrencyGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeQuantity = null;
        java.lang.String viewModelTradeQuantityGetViewModelSourceCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSourceCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPair = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelPairGet = null;
        java.lang.String viewModelPriceGetViewModelPairGetJavaLangString = null;
        java.lang.String viewModelPriceGetViewModelPairGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x63 is 0x40 | 0x20 | 0x2 | 0x1. Example: only sourceCurrency changes, so
            // dirtyFlags is 0x2. 0x2 & 0x63 is nonzero, so both fields are re-read and tvTotal is
            // rebuilt, while 0x2 & 0x6c and 0x2 & 0x70 are 0, so price, pair and total are left
            // alone.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeQuantity
                        viewModelTradeQuantity = viewModel.getTradeQuantity();
                        // read viewModel.sourceCurrency
                        viewModelSourceCurrency = viewModel.getSourceCurrency();
                    }
                    // Both slots are registered even when null, which clears any listener left on
                    // a previous view model's fields.
                    updateRegistration(0, viewModelTradeQuantity);
                    updateRegistration(1, viewModelSourceCurrency);


                    // A missing field or view model leaves its value null, and Java string
                    // concatenation then writes the text "null". For example, tradeQuantity "1.5"
                    // with sourceCurrency null gives "1.5 null".
                    if (viewModelTradeQuantity != null) {
                        // read viewModel.tradeQuantity.get()
                        viewModelTradeQuantityGet = viewModelTradeQuantity.get();
                    }
                    if (viewModelSourceCurrency != null) {
                        // read viewModel.sourceCurrency.get()
                        viewModelSourceCurrencyGet = viewModelSourceCurrency.get();
                    }


                    // read (viewModel.tradeQuantity.get()) + (" ")
                    viewModelTradeQuantityGetViewModelSourceCurrencyGetJavaLangString = (viewModelTradeQuantityGet) + (" ");


                    // read ((viewModel.tradeQuantity.get()) + (" ")) + (viewModel.sourceCurrency.get())
                    viewModelTradeQuantityGetViewModelSourceCurrencyGet = (viewModelTradeQuantityGetViewModelSourceCurrencyGetJavaLangString) + (viewModelSourceCurrencyGet);
            }
            // Same pairing for tvPrice: price "2.5" and pair "AB" give "2.5 AB"; a change to
            // either field sets 0x4 or 0x8 and re-reads both.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.pair
                        viewModelPair = viewModel.getPair();
                    }
                    updateRegistration(2, viewModelPrice);
                    updateRegistration(3, viewModelPair);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
                    if (viewModelPair != null) {
                        // read viewModel.pair.get()
                        viewModelPairGet = viewModelPair.get();
                    }


                    // read (viewModel.price.get()) + (" ")
                    viewModelPriceGetViewModelPairGetJavaLangString = (viewModelPriceGet) + (" ");


                    // read ((viewModel.price.get()) + (" ")) + (viewModel.pair.get())
                    viewModelPriceGetViewModelPairGet = (viewModelPriceGetViewModelPairGetJavaLangString) + (viewModelPairGet);
            }
            // total is read on its own and feeds tvAmount.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(4, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // tvAmount shows total, while tvTotal below shows quantity and currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGetViewModelPairGet);
        }
        // Only on full invalidation: the tip is formatted from the string resource with "10" as
        // its format argument and is not refreshed when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip,
                java.lang.String.format(tvTip.getResources().getString(R.string.fiat_exchange_unit_price_refresh_tip), "10"));
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Written with the joined quantity-and-currency text from the 0x63 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTradeQuantityGetViewModelSourceCurrencyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tradeQuantity
        flag 1 (0x2L): viewModel.sourceCurrency
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.pair
        flag 4 (0x10L): viewModel.total
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
