/*
 * Binds the layout-settings screen to a LayoutSettingsViewModel. The viewModel's isLayoutLeft
 * ObservableBoolean drives two radio buttons in opposite states, and checking either radio writes
 * the choice back through the inverse listeners. Clicks on the two images and two texts call
 * onCheckLayout with true or false, and the confirm text calls onConfirm. Each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reapplies only the parts they cover: bit 0x1 for isLayoutLeft, 0x2 for viewModel, 0x4 for
 * everything.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so that every click wrapper built in the constructor comes back
 * into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityLayoutSettingsBindingImpl extends ActivityLayoutSettingsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go into slots 8, 9 and 10 of the
        // bindings array. Slots 1 to 7 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(2131298903, 9);
        sViewsWithIds.put(2131298323, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioLeftandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLayoutLeft.get()
            //         is viewModel.isLayoutLeft.set((boolean) radioLeft.isChecked())
            // radioLeft.isChecked()
            boolean radioLeftJavaLangObjectNullViewModelIsLayoutLeftRadioRightIsChecked = radioLeft.isChecked();
            // viewModel
            com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLayoutLeft
            androidx.databinding.ObservableBoolean isLayoutLeft = null;
            // viewModel.isLayoutLeft != null
            boolean viewModelIsLayoutLeftJavaLangObjectNull = false;



            // If the viewModel or its isLayoutLeft field is null, the user's change is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                isLayoutLeft = viewModel.isLayoutLeft();

                viewModelIsLayoutLeftJavaLangObjectNull = (isLayoutLeft) != (null);
                if (viewModelIsLayoutLeftJavaLangObjectNull) {




                    isLayoutLeft.set((boolean) radioLeftJavaLangObjectNullViewModelIsLayoutLeftRadioRightIsChecked);
                }
            }
        }
    };
    /**
     * Mirror of the left listener, but it stores the negation. For example, radioRight becoming
     * checked (true) sets isLayoutLeft to false, and becoming unchecked sets it to true.
     */
    private androidx.databinding.InverseBindingListener radioRightandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLayoutLeft.get()
            //         is viewModel.isLayoutLeft.set((boolean) !radioRight.isChecked())
            // radioRight.isChecked()
            boolean radioRightJavaLangObjectNullViewModelIsLayoutLeftBooleanTrueViewModelIsLayoutLeftBooleanFalseRadioRightIsChecked = radioRight.isChecked();
            // viewModel
            com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // !radioRight.isChecked()
            boolean radioRightJavaLangObjectNullViewModelIsLayoutLeftBooleanTrueViewModelIsLayoutLeftBooleanFalseRadioRightIsCheckedNot = false;
            // viewModel.isLayoutLeft
            androidx.databinding.ObservableBoolean isLayoutLeft = null;
            // viewModel.isLayoutLeft != null
            boolean viewModelIsLayoutLeftJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                isLayoutLeft = viewModel.isLayoutLeft();

                viewModelIsLayoutLeftJavaLangObjectNull = (isLayoutLeft) != (null);
                if (viewModelIsLayoutLeftJavaLangObjectNull) {




                    radioRightJavaLangObjectNullViewModelIsLayoutLeftBooleanTrueViewModelIsLayoutLeftBooleanFalseRadioRightIsCheckedNot = !radioRightJavaLangObjectNullViewModelIsLayoutLeftBooleanTrueViewModelIsLayoutLeftBooleanFalseRadioRightIsChecked;
                    isLayoutLeft.set((boolean) radioRightJavaLangObjectNullViewModelIsLayoutLeftBooleanTrueViewModelIsLayoutLeftBooleanFalseRadioRightIsCheckedNot);
                }
            }
        }
    };

    // Control Flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an 11-slot array: slot 0 is the root ConstraintLayout, and the rest are
     * views found by tag or by the ID map above.
     */
    public ActivityLayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves registration slot 0, which executeBindings uses to watch
     * viewModel.isLayoutLeft.
     */
    private ActivityLayoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[4]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so later lookups do not
        // mistake them for unbound views.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioLeft.setTag(null);
        this.radioRight.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback297 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 5 given to the wrappers are the sourceId cases in _internalCallbackOnClick.
        // The wrappers are attached to views only in the 0x4 pass of executeBindings.
        mCallback295 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback298 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback296 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback294 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is set, so the first binding pass can
        // attach all listeners and set both check states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with exactly 0x4. This is still a full rebind, because the
                // check-state block tests the 0x7 mask, which includes 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting to be handled by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel. Any other id returns false so the caller knows this
        // binding does not own that variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the viewModel bit. The next pass re-reads isLayoutLeft and re-registers
            // it, but does not attach the click listeners again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding that variable 18 changed, before
        // the rebind is queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLayoutLeft observable registered in executeBindings.
                // Other ids are not watched here and return false.
                return onChangeViewModelIsLayoutLeft((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLayoutLeft(androidx.databinding.ObservableBoolean ViewModelIsLayoutLeft, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean reports on set. A true return
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
        // !viewModel.isLayoutLeft.get()
        boolean viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeftRadioRightIsCheckedNot = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isLayoutLeft.get()
        boolean isLayoutLeftGet = false;
        // viewModel != null ? viewModel.isLayoutLeft : null
        androidx.databinding.ObservableBoolean viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeft = null;

        // Any of the three bits means the check states may be stale, so the observable is re-read.
        // With a null viewModel it stays null and the value defaults to false.
        if ((dirtyFlags & 0x7L) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.isLayoutLeft
                    viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeft = viewModel.isLayoutLeft();
            }

            // Points registration slot 0 at the current observable. Passing null, when there is no
            // viewModel, removes any earlier registration.
            updateRegistration(0, viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeft);


            if (viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeft != null) {
                    // read viewModel.isLayoutLeft.get()
                    isLayoutLeftGet = viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeft.get();
            }
                // read !viewModel.isLayoutLeft.get()
                viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeftRadioRightIsCheckedNot = !isLayoutLeftGet;
        }
        // Listeners are attached only on a full invalidate, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeft.setOnClickListener(mCallback294);
            this.ivRight.setOnClickListener(mCallback295);
            // No plain checked-change listener is passed, only the inverse listener. User toggles
            // therefore flow back into the viewModel.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioLeft, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioLeftandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioRight, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioRightandroidCheckedAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback298);
            this.tvLeft.setOnClickListener(mCallback296);
            this.tvRight.setOnClickListener(mCallback297);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked changes a radio only when its state differs. Without that, pushing the
            // value in would fire the inverse listener, which writes it back again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioLeft, (boolean) (isLayoutLeftGet));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRight, (boolean) (viewModelIsLayoutLeftJavaLangObjectNullViewModelIsLayoutLeftRadioRightIsCheckedNot));
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the view: 1 ivLeft, 2 ivRight, 3 tvLeft, 4 tvRight, 5 tvConfirm. Each
        // case reads mViewModel into a local once and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The left image and the left text (case 3) both select the left layout.
                    viewModel.onCheckLayout(true);
                }



                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The right image and the right text (case 4) both select the right layout.
                    viewModel.onCheckLayout(false);
                }



                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckLayout(true);
                }



                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckLayout(false);
                }



                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Confirm passes the Context of the binding's root view to the viewModel.
                    viewModel.onConfirm(getRoot().getContext());
                }



                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLayoutLeft
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
