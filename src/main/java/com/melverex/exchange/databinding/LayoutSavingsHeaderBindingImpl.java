/*
 * Binds a savings header layout to a SecondWalletBaseViewModel. Eight observable string fields on
 * the view model supply TextView text; one of them also sets the accumulated earnings text color,
 * and the type field decides whether the share icon is visible. onFieldChange records each change
 * as one bit in mDirtyFlags, setViewModel adds 0x100 and invalidateAll sets 0x200. executeBindings
 * takes and clears those bits under the lock, re-reads only the fields whose masks match, and then
 * writes the matching views. Two click listeners go through _internalCallbackOnClick to whatever
 * view model is current when the click happens.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class LayoutSavingsHeaderBindingImpl extends LayoutSavingsHeaderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 9, 10 and 11 of the 12-slot bindings array; slots 0 to 8 are
     * found through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_earnings_title, 9);
        sViewsWithIds.put(R.id.tv_live_title, 10);
        sViewsWithIds.put(R.id.tv_regular_title, 11);
    }
    /**
     * Bit layout: 0x1 to 0x80 belong to observable local fields 0 to 7, 0x100 means the view model
     * was replaced, and 0x200 means a full invalidation. The constructor's invalidateAll
     * overwrites this starting value with 0x200 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * 12 is the size of the array mapBindings fills; it must exceed the highest slot used, which
     * is 11 for tv_regular_title.
     */
    public LayoutSavingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSavingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields this binding can watch, matching
        // updateRegistration ids 0 to 7 and the cases in onFieldChange. Each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views have been located, so they do not stay on the views
        // after binding setup.
        this.ivShare.setTag(null);
        this.tvAccumulatedEarnings.setTag(null);
        this.tvAccumulatedEarningsLegal.setTag(null);
        this.tvEarningsDetails.setTag(null);
        this.tvLive.setTag(null);
        this.tvLiveLegal.setTag(null);
        this.tvRegular.setTag(null);
        this.tvRegularLegal.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback623 = new OnClickListener(this, 1);
        // Source id 1 goes to the earnings details text and source id 2 goes to the share icon;
        // _internalCallbackOnClick switches on these same ids.
        mCallback624 = new OnClickListener(this, 2);
        // Forces the first full bind; listeners are only attached when the 0x200 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x200 alone is enough, because every mask in
                // executeBindings includes 0x200, so every section runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a bind is in progress, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind this triggers sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so replacing the view model re-reads all eight
            // observables and re-registers the listeners to the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; a true result
        // tells the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegularValueLegalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegularValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccumulatedEarningsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccumulatedEarningsLegalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccumulatedEarnings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLiveValueSLegalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegularValueLegalString(androidx.databinding.ObservableField<java.lang.String> ViewModelRegularValueLegalString, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, is acted on; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0x301, which updates tvRegularLegal.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegularValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelRegularValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 triggers only the tvRegular text update through mask 0x302.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccumulatedEarningsString(androidx.databinding.ObservableField<java.lang.String> ViewModelAccumulatedEarningsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 triggers only the tvAccumulatedEarnings text update through mask
                    // 0x304.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccumulatedEarningsLegalString(androidx.databinding.ObservableField<java.lang.String> ViewModelAccumulatedEarningsLegalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 triggers only the tvAccumulatedEarningsLegal update through mask
                    // 0x308.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 triggers only the tvLive update through mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccumulatedEarnings(androidx.databinding.ObservableField<java.lang.String> ViewModelAccumulatedEarnings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives only the accumulated earnings text color through mask 0x320,
                    // not its text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveValueSLegalString(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveValueSLegalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 triggers only the tvLiveLegal update through mask 0x340.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 re-evaluates the share icon visibility through mask 0x380.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegularValueLegalStringGet = null;
        com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelRegularValueStringGet = null;
        java.lang.String viewModelTypeGet = null;
        int viewModelAccumulatedEarningsFieldInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegularValueLegalString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveValueString = null;
        java.lang.String viewModelAccumulatedEarningsLegalStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccumulatedEarningsField = null;
        java.lang.String viewModelAccumulatedEarningsFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegularValueString = null;
        java.lang.String viewModelAccumulatedEarningsStringGet = null;
        java.lang.String viewModelLiveValueSLegalStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccumulatedEarningsString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccumulatedEarningsLegalString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveValueSLegalString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        boolean javaLangStringViewModelTypeEqualsSavings = false;
        java.lang.String viewModelLiveValueStringGet = null;

        // 0x3ff covers all ten bits; when it matches nothing, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x300 plus one field bit. For example, when only liveValueString fires,
            // dirty is 0x10: 0x10 & 0x310 is nonzero, so that section runs, while 0x10 & 0x301 is
            // 0, so this one is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regularValueLegalString
                        viewModelRegularValueLegalString = viewModel.getRegularValueLegalString();
                    }
                    // This runs even when the view model is null; passing null drops the listener
                    // on any previously watched observable.
                    updateRegistration(0, viewModelRegularValueLegalString);


                    if (viewModelRegularValueLegalString != null) {
                        // read viewModel.regularValueLegalString.get()
                        viewModelRegularValueLegalStringGet = viewModelRegularValueLegalString.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regularValueString
                        viewModelRegularValueString = viewModel.getRegularValueString();
                    }
                    updateRegistration(1, viewModelRegularValueString);


                    if (viewModelRegularValueString != null) {
                        // read viewModel.regularValueString.get()
                        viewModelRegularValueStringGet = viewModelRegularValueString.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accumulatedEarningsString
                        viewModelAccumulatedEarningsString = viewModel.getAccumulatedEarningsString();
                    }
                    updateRegistration(2, viewModelAccumulatedEarningsString);


                    if (viewModelAccumulatedEarningsString != null) {
                        // read viewModel.accumulatedEarningsString.get()
                        viewModelAccumulatedEarningsStringGet = viewModelAccumulatedEarningsString.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accumulatedEarningsLegalString
                        viewModelAccumulatedEarningsLegalString = viewModel.getAccumulatedEarningsLegalString();
                    }
                    updateRegistration(3, viewModelAccumulatedEarningsLegalString);


                    if (viewModelAccumulatedEarningsLegalString != null) {
                        // read viewModel.accumulatedEarningsLegalString.get()
                        viewModelAccumulatedEarningsLegalStringGet = viewModelAccumulatedEarningsLegalString.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveValueString
                        viewModelLiveValueString = viewModel.getLiveValueString();
                    }
                    updateRegistration(4, viewModelLiveValueString);


                    if (viewModelLiveValueString != null) {
                        // read viewModel.liveValueString.get()
                        viewModelLiveValueStringGet = viewModelLiveValueString.get();
                    }
            }
            // The color is computed from the accumulatedEarnings field, a different observable
            // from accumulatedEarningsString, which supplies the text.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accumulatedEarnings
                        viewModelAccumulatedEarningsField = viewModel.getAccumulatedEarnings();
                    }
                    updateRegistration(5, viewModelAccumulatedEarningsField);


                    if (viewModelAccumulatedEarningsField != null) {
                        // read viewModel.accumulatedEarnings.get()
                        viewModelAccumulatedEarningsFieldGet = viewModelAccumulatedEarningsField.get();
                    }


                    // read com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getPnlColor(viewModel.accumulatedEarnings.get())
                    viewModelAccumulatedEarningsFieldInt = com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getPnlColor(viewModelAccumulatedEarningsFieldGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveValueSLegalString
                        viewModelLiveValueSLegalString = viewModel.getLiveValueSLegalString();
                    }
                    updateRegistration(6, viewModelLiveValueSLegalString);


                    if (viewModelLiveValueSLegalString != null) {
                        // read viewModel.liveValueSLegalString.get()
                        viewModelLiveValueSLegalStringGet = viewModelLiveValueSLegalString.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(7, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // The result stays false when the view model, the field or its value is null;
                    // the comparison is case-sensitive and requires an exact match.
                    if (viewModelTypeGet != null) {
                        // read viewModel.type.get().equals("Savings")
                        javaLangStringViewModelTypeEqualsSavings = viewModelTypeGet.equals("Savings");
                    }
            }
        }
        // Listeners are attached only on full invalidation, because the callbacks read mViewModel
        // at click time and need no re-attachment when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivShare.setOnClickListener(mCallback624);
            this.tvEarningsDetails.setOnClickListener(mCallback623);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Uses the same 0x380 mask as the type read above, so the boolean is always freshly
            // computed whenever it is applied here.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivShare, javaLangStringViewModelTypeEqualsSavings);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccumulatedEarnings, viewModelAccumulatedEarningsStringGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Separate from the text update at 0x304, so a color-only change leaves the text alone
            // and a text-only change leaves the color alone.
            this.tvAccumulatedEarnings.setTextColor(viewModelAccumulatedEarningsFieldInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccumulatedEarningsLegal, viewModelAccumulatedEarningsLegalStringGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLive, viewModelLiveValueStringGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveLegal, viewModelLiveValueSLegalStringGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegular, viewModelRegularValueStringGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularLegal, viewModelRegularValueLegalStringGet);
        }
    }
    // callback impls
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback623;
    /**
     * Both listener objects are created once in the constructor and reused across binds.
     */
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback624;



    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases follow the source ids given to the OnClickListener objects in the constructor; the
        // view model is read at click time, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;



                viewModelBoolean = (viewModel) != (null);
                if (viewModelBoolean) {


                    // The root view's context is passed so the view model can navigate without
                    // holding a context of its own.
                    viewModel.goEarningDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // (viewModel != null) ? viewModel.showShareDialog(context) : null
                com.melverex.exchange.wallet.viewmodel.SecondWalletBaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;



                viewModelBoolean = (viewModel) != (null);
                if (viewModelBoolean) {


                    // The share dialog is opened with the root view's context; this case is
                    // reached only from the share icon.
                    viewModel.showShareDialog(getRoot().getContext());
                }
                break;
            }
        }
    }

}
