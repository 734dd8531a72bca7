/*
 * Keeps the trading-safety dialog's views in step with DialogTradingSafelyViewModel and routes
 * clicks on three views to the UI hook. Setting either variable, or a change in one of the four
 * observed fields, ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose bits were set. Each observed
 * field is re-registered whenever it is read, so replacing the view model moves the subscriptions
 * to the new fields. The click listeners are built once in the constructor and attached on the
 * full pass, and they read the hook only at click time.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogTradingSafelyBindingImpl extends DialogTradingSafelyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 9 to 12 of the bindings array,
        // which lets the constructor pick out tv_title and the three divider views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.view_line_2, 11);
        sViewsWithIds.put(R.id.view_line_3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility is driven by the inverse of verOneFinish.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Group whose visibility is driven by the inverse of verTwoFinish.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    private final View.OnClickListener mCallback479;
    /**
     * The numeric suffixes do not match the source ids: 478 carries id 1 (close), 479 carries id 2
     * (first setting), and 480 carries id 3 (second setting).
     */
    private final View.OnClickListener mCallback478;
    private final View.OnClickListener mCallback480;

    /**
     * Only a whole-value change (BR._all, which is what ObservableBoolean.set reports) marks flag
     * 0 dirty. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelVerTwoFinish(androidx.databinding.ObservableBoolean ViewModelVerTwoFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVerTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerOneFinish(androidx.databinding.ObservableBoolean ViewModelVerOneFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the view tree into a 13-slot array. Slots 0 to 8 hold tagged views with
     * bindings, and slots 9 to 12 come from sViewsWithIds.
     */
    public DialogTradingSafelyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTradingSafelyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked through updateRegistration slots 0 to 3.
        // The view casts follow the slot numbers assigned by mapBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSettingTitle.setTag(null);
        this.tvVerOneSetting.setTag(null);
        this.tvVerPasswordPay.setTag(null);
        this.tvVerTwo.setTag(null);
        this.tvVerTwoSetting.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of creating a new binding.
        setRootTag(root);
        // listeners
        mCallback479 = new OnClickListener(this, 2);
        mCallback478 = new OnClickListener(this, 1);
        mCallback480 = new OnClickListener(this, 3);
        // Schedules the first full pass, which attaches listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns flag 6 (0x40) alone rather than ORing it in. Every mask tested in
            // executeBindings contains 0x40, so this single bit redraws everything.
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
        // Id 17 routes to setUiHook and id 18 routes to setViewModel. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel.DialogTradingSafelyHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel.DialogTradingSafelyHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so a new hook changes no view. It takes
            // effect because clicks read mUiHook when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four field masks (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads and re-registers every observed field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is verTwoFinish, 1 is
        // titleField, 2 is verTwo and 3 is verOneFinish. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerTwoFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelVerTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerOneFinish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerOneFinishGetViewModelVerOneVisibilityViewModelVerOneFinishFalse = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelVerOneFinishGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoFinishGet = false;
        java.lang.String viewModelVerTwoGet = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoGet = null;
        android.text.SpannableString viewModelTitleFieldGet = null;
        com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel.DialogTradingSafelyHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel viewModel = mViewModel;
        boolean viewModelVerTwoFinishGetVerTwoVisibilityViewModelVerTwoFinishBooleanFalseViewModelVerTwoFinishGetViewModelVerTwoVisibilityViewModelVerTwoFinishFalse = false;
        androidx.databinding.ObservableBoolean viewModelVerTwoFinish = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerTwo = null;
        androidx.databinding.ObservableBoolean viewModelVerOneFinish = null;

        // 0x6f is the union of the four field masks. When only the hook bit (0x10) is set, the
        // view model is not read at all.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 covers a full pass, a new view model, or a change to verTwoFinish.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verTwoFinish
                        viewModelVerTwoFinish = viewModel.getVerTwoFinish();
                    }
                    // Registration happens even when the field is null, which drops the listener
                    // on the field from any previous view model.
                    updateRegistration(0, viewModelVerTwoFinish);


                    if (viewModelVerTwoFinish != null) {
                        // read viewModel.verTwoFinish.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoFinishGet = viewModelVerTwoFinish.get();
                    }
                    // The group is shown while verTwo is not finished. With a null view model or
                    // field, the unboxed value stays false, so the inverted value is true.
                    viewModelVerTwoFinishGetVerTwoVisibilityViewModelVerTwoFinishBooleanFalseViewModelVerTwoFinishGetViewModelVerTwoVisibilityViewModelVerTwoFinishFalse = !androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoFinishGet;
            }
            // 0x62 covers a full pass, a new view model, or a change to titleField.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    updateRegistration(1, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            // 0x64 covers a full pass, a new view model, or a change to verTwo.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verTwo
                        viewModelVerTwo = viewModel.getVerTwo();
                    }
                    updateRegistration(2, viewModelVerTwo);


                    if (viewModelVerTwo != null) {
                        // read viewModel.verTwo.get()
                        viewModelVerTwoGet = viewModelVerTwo.get();
                    }
                    // Builds the text from the R.string.setting_s format, using tvVerTwo's
                    // resources and the verTwo value as the argument. A null view model passes
                    // null as that argument.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoGet = String.format(this.tvVerTwo.getResources().getString(R.string.setting_s), viewModelVerTwoGet);
            }
            // 0x68 covers a full pass, a new view model, or a change to verOneFinish.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verOneFinish
                        viewModelVerOneFinish = viewModel.getVerOneFinish();
                    }
                    updateRegistration(3, viewModelVerOneFinish);


                    if (viewModelVerOneFinish != null) {
                        // read viewModel.verOneFinish.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelVerOneFinishGet = viewModelVerOneFinish.get();
                    }
                    // Same inversion as for verTwoFinish. For example, if verOneFinish is true the
                    // value is false, which is passed to the adapter for mboundView3.
                    viewModelVerOneFinishGetViewModelVerOneVisibilityViewModelVerOneFinishFalse = !androidXDatabindingViewDataBindingSafeUnboxViewModelVerOneFinishGet;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written after all values are computed, and each write is gated by the same
            // mask that computed its value.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelVerTwoFinishGetVerTwoVisibilityViewModelVerTwoFinishBooleanFalseViewModelVerTwoFinishGetViewModelVerTwoVisibilityViewModelVerTwoFinishFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, viewModelVerOneFinishGetViewModelVerOneVisibilityViewModelVerOneFinishFalse);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingTitle, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerTwo, androidXDatabindingViewDataBindingSafeUnboxViewModelVerTwoGet);
        }
        // Runs only on a full pass. The listeners and the payment-password text depend on no
        // variable, so they are set once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(mCallback478);
            this.tvVerOneSetting.setOnClickListener(mCallback479);
                // Builds the text from two string resources, with the second one passed as the
                // format argument of setting_s.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerPasswordPay, String.format(this.tvVerPasswordPay.getResources().getString(R.string.setting_s), this.tvVerPasswordPay.getResources().getString(R.string.before_transaction_title_payment_password)));
            this.tvVerTwoSetting.setOnClickListener(mCallback480);
        }
    }
    /**
     * The hook is read once into a local variable, so a concurrent setUiHook cannot turn it null
     * between the check and the call. With no hook, a click does nothing. Source id 1 calls
     * goBack, 2 calls verOneClick and 3 calls verTwoClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel.DialogTradingSafelyHook uiHook = mUiHook;
        boolean uiHookNotNull = false;

        switch(sourceId) {
            case 2: {
                // uiHook != null
                uiHookNotNull = (uiHook) != (null);
                if (uiHookNotNull) {


                    uiHook.verOneClick();
                }
                break;
            }
            case 1: {
                // uiHook != null
                uiHookNotNull = (uiHook) != (null);
                if (uiHookNotNull) {


                    uiHook.goBack();
                }
                break;
            }
            case 3: {
                // uiHook != null
                uiHookNotNull = (uiHook) != (null);
                if (uiHookNotNull) {


                    uiHook.verTwoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verTwoFinish
        flag 1 (0x2L): viewModel.titleField
        flag 2 (0x4L): viewModel.verTwo
        flag 3 (0x8L): viewModel.verOneFinish
        flag 4 (0x10L): uiHook
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
