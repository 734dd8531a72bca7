/*
 * Binds the filter drawer to OtcAdsFilterViewModel. The amount field is bound two ways to
 * minimumAmount, a Group is shown only while type is 0, and six views call model actions when
 * tapped. Dirty bits are 0x1 (minimumAmount changed), 0x2 (model set or notified) and 0x4 (full
 * rebind). Setters and observable callbacks set these bits and request a rebind. executeBindings
 * then takes and clears the bits, re-registers the current ObservableField and writes text and
 * visibility. Edits to etAmount flow back through the inverse listener into the same field. Every
 * tap goes through one callback method, which picks the action by source id.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.viewmodel.OtcAdsFilterViewModel;

/**
 * Implements the listener interface so each OnClickListener can call back into
 * _internalCallbackOnClick.
 */
public class LayoutDrawerOtcAdsFilterBindingImpl extends LayoutDrawerOtcAdsFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound expression are listed here. Slots 0..8 belong to views found by
        // binding tags.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.expand_rg_type, 10);
        sViewsWithIds.put(R.id.rg_type, 11);
        sViewsWithIds.put(R.id.label_country, 12);
        sViewsWithIds.put(R.id.expand_rg_country, 13);
        sViewsWithIds.put(R.id.rg_country, 14);
        sViewsWithIds.put(R.id.label_currency, 15);
        sViewsWithIds.put(R.id.expand_rg_currency, 16);
        sViewsWithIds.put(R.id.rg_currency, 17);
        sViewsWithIds.put(R.id.label_payment_method, 18);
        sViewsWithIds.put(R.id.expand_rg_payment_method, 19);
        sViewsWithIds.put(R.id.rg_payment_method, 20);
        sViewsWithIds.put(R.id.label_amount, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Source ids: 1 labelType, 2 cbCountry, 3 cbCurrency, 4 cbPaymentMethod, 5 tvOne, 6 tvTwo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback536;
    @Nullable
    private final android.view.View.OnClickListener mCallback540;
    @Nullable
    private final android.view.View.OnClickListener mCallback538;
    @Nullable
    private final android.view.View.OnClickListener mCallback535;
    @Nullable
    private final android.view.View.OnClickListener mCallback537;
    @Nullable
    private final android.view.View.OnClickListener mCallback539;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.minimumAmount
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel.minimumAmount != null
            boolean viewModelMinimumAmountJavaLangObjectNull = false;
            // viewModel
            OtcAdsFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.minimumAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMinimumAmount1 = null;



            // If the model or its minimumAmount field is null, the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMinimumAmount1 = viewModel.getMinimumAmount();

                viewModelMinimumAmountJavaLangObjectNull = (viewModelMinimumAmount1) != (null);
                if (viewModelMinimumAmountJavaLangObjectNull) {



                    // set notifies observers, so bit 0x1 is set and the same text is written back
                    // to etAmount. The adapter's setText skips unchanged text, which keeps this
                    // round trip from looping.
                    viewModelMinimumAmount1.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1L;

    public LayoutDrawerOtcAdsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots (0..21), matching the highest index, 21, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerOtcAdsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the minimumAmount ObservableField and 1 is the model itself.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (com.melverex.exchange.ui.ExpandableLayout) bindings[13]
                , (com.melverex.exchange.ui.ExpandableLayout) bindings[16]
                , (com.melverex.exchange.ui.ExpandableLayout) bindings[19]
                , (com.melverex.exchange.ui.ExpandableLayout) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[14]
                , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[17]
                , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[20]
                , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[11]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.cbCountry.setTag(null);
        this.cbCurrency.setTag(null);
        this.cbPaymentMethod.setTag(null);
        this.etAmount.setTag(null);
        this.labelType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback536 = new OnClickListener(this, 2);
        mCallback540 = new OnClickListener(this, 6);
        mCallback538 = new OnClickListener(this, 4);
        mCallback535 = new OnClickListener(this, 1);
        mCallback537 = new OnClickListener(this, 3);
        mCallback539 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers the other bits.
            mDirtyFlags = 0x4L;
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
        // 18 is the viewModel binding id. Any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcAdsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcAdsFilterViewModel ViewModel) {
        // Moves slot 1's listener from the old model to this one, so its notifications reach
        // onChangeViewModel. A null model simply stops tracking.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinimumAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcAdsFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinimumAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMinimumAmount, int fieldId) {
        // Only a whole-object notification (id 0) marks bit 0x1. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcAdsFilterViewModel ViewModel, int fieldId) {
        // Same rule for the model: only id 0 sets bit 0x2. A change notified under a specific
        // property id does not refresh the Group's visibility.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMinimumAmount = null;
        java.lang.String viewModelMinimumAmountGet = null;
        int viewModeTypeLabelTypeIntVisibleViewGONE = 0;
        com.melverex.exchange.viewmodel.OtcAdsFilterViewModel viewModel = mViewModel;
        int viewModelType = 0;
        boolean viewModeTypeLabelTypeInt0 = false;

        // The field is re-read on any bit, including a model-only change, because a new model may
        // hold a different ObservableField instance.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.minimumAmount
                    viewModelMinimumAmount = viewModel.getMinimumAmount();
                }
                // Moves slot 0's listener to the current field, or clears it when the field is
                // null.
                updateRegistration(0, viewModelMinimumAmount);


                if (viewModelMinimumAmount != null) {
                    // read viewModel.minimumAmount.get()
                    viewModelMinimumAmountGet = viewModelMinimumAmount.get();
                }
                // type is read only when the model bit or the full bit is set. Example: dirtyFlags
                // 0x1 gives 0x1 & 0x6 = 0, so the Group is left alone.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }


                    // read viewModel.type == 0
                    viewModeTypeLabelTypeInt0 = (viewModelType) == (0);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModeTypeLabelTypeInt0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        // read viewModel.type == 0 ? View.VISIBLE : View.GONE
                        viewModeTypeLabelTypeIntVisibleViewGONE = ((viewModeTypeLabelTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners and the text watcher are attached only on a full rebind. The views keep them
        // across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cbCountry.setOnClickListener(mCallback536);
            this.cbCurrency.setOnClickListener(mCallback537);
            this.cbPaymentMethod.setOnClickListener(mCallback538);
            // Only the inverse listener is set, so every text change runs
            // etAmountandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            this.labelType.setOnClickListener(mCallback535);
            this.tvOne.setOnClickListener(mCallback539);
            this.tvTwo.setOnClickListener(mCallback540);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelMinimumAmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(viewModeTypeLabelTypeIntVisibleViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleCountry();
                }
                break;
            }
            // tvTwo calls confirm.
            case 6: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.togglePayment();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleCurrency();
                }
                break;
            }
            // tvOne calls reset.
            case 5: {
                // localize variables for thread safety
                // viewModel
                OtcAdsFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
        }
    }
}
