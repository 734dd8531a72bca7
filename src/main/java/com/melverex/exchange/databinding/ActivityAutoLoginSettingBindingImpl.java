/*
 * Keeps the auto-login settings views in step with the view model through a bit set of dirty
 * flags. setViewModel, invalidateAll and changes of the four observed booleans each set a bit
 * under the object's lock and ask for a rebind. executeBindings then takes and clears the bits,
 * reads only the fields whose masks are hit, re-registers a listener on each observable it read,
 * and pushes the values to the views. Clicks arrive through three numbered listeners that all land
 * in _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Binds the auto-login settings page to AutoLoginViewModel. The three radio buttons follow
 * noVerifyOpen, gestureOpen and touchIdOpen, the touch row follows touchIdVisible, and a click on a
 * row goes to the matching uiEvent action.
 */
public class ActivityAutoLoginSettingBindingImpl extends ActivityAutoLoginSettingBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Every field view is found by its id, slots 1 to 13. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.menu_auto_login, 2);
        sViewsWithIds.put(R.id.tv_select_type, 3);
        sViewsWithIds.put(R.id.ll_not_verify, 4);
        sViewsWithIds.put(R.id.menu_not_verify, 5);
        sViewsWithIds.put(R.id.rb_not_verify, 6);
        sViewsWithIds.put(R.id.ll_gesture, 7);
        sViewsWithIds.put(R.id.menu_gesture, 8);
        sViewsWithIds.put(R.id.rb_gesture, 9);
        sViewsWithIds.put(R.id.ll_touch, 10);
        sViewsWithIds.put(R.id.menu_touch, 11);
        sViewsWithIds.put(R.id.rb_touch, 12);
        sViewsWithIds.put(R.id.tv_bottom_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into an array of 14 slots, with the root at 0 and the 13
     * id-mapped views after it.
     */
    public ActivityAutoLoginSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's slot must match the id mapped to it above; a mismatch hands the wrong view
     * to a field or fails with ClassCastException.
     */
    private ActivityAutoLoginSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: gestureOpen, touchIdVisible, noVerifyOpen and touchIdOpen.
        super(bindingComponent, root, 4
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.melverex.exchange.ui.MenuItemSwitcher) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[9]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[6]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag links the root view back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // The number passed to each listener is the sourceId switched on in
        // _internalCallbackOnClick: 1 for llNotVerify, 2 for llGesture and 3 for llTouch, as
        // attached in executeBindings.
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone is enough, because every mask in executeBindings contains it: 0x20
                // for the listeners and 0x31, 0x32, 0x34 and 0x38 for the fields. It also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set, including flag 5 before the first pass, means the views
            // are not yet up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id that setViewModel reports through notifyPropertyChanged; any other
        // id leaves this binding unchanged and returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AutoLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AutoLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every field mask, so a new view model, or null, rereads all four fields
            // and moves the registrations to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 gestureOpen,
        // 1 touchIdVisible, 2 noVerifyOpen, 3 touchIdOpen. Returning true asks the base class for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGestureOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTouchIdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoVerifyOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTouchIdOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGestureOpen(androidx.databinding.ObservableBoolean ViewModelGestureOpen, int fieldId) {
        // fieldId 0 is the id ObservableBoolean.set reports for its value; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTouchIdVisible(androidx.databinding.ObservableBoolean ViewModelTouchIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets only its own bit, so executeBindings refreshes just that
                    // view; here 0x2 is picked up by the 0x32 mask for llTouch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoVerifyOpen(androidx.databinding.ObservableBoolean ViewModelNoVerifyOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTouchIdOpen(androidx.databinding.ObservableBoolean ViewModelTouchIdOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while the
            // views are being set adds a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs in the meantime.
        com.melverex.exchange.viewmodel.AutoLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelGestureOpen = null;
        androidx.databinding.ObservableBoolean viewModelTouchIdVisible = null;
        androidx.databinding.ObservableBoolean viewModelNoVerifyOpen = null;
        androidx.databinding.ObservableBoolean viewModelTouchIdOpen = null;
        // These defaults are what the views get when the view model or its field is null:
        // unchecked radio buttons, and false passed to the visible adapter.
        boolean viewModelGestureOpenGet = false;
        boolean viewModelTouchIdVisibleGet = false;
        boolean viewModelNoVerifyOpenGet = false;
        boolean viewModelTouchIdOpenGet = false;

        // 0x3f covers all six flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0 together with flags 4 and 5, so gestureOpen is reread when it
            // changed, when the view model was replaced, or on a full invalidation. Example: a
            // gestureOpen change sets 0x1; 0x1 & 0x31 is nonzero, so only this block and the
            // rbGesture update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gestureOpen
                        viewModelGestureOpen = viewModel.getGestureOpen();
                    }
                    // Registering under slot 0 swaps any listener on a previous observable for one
                    // on this value, or drops it when the value is null; later changes then come
                    // back as onFieldChange(0, ...).
                    updateRegistration(0, viewModelGestureOpen);


                    if (viewModelGestureOpen != null) {
                        // read viewModel.gestureOpen.get()
                        viewModelGestureOpenGet = viewModelGestureOpen.get();
                    }
            }
            // 0x32 covers touchIdVisible together with flags 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touchIdVisible
                        viewModelTouchIdVisible = viewModel.getTouchIdVisible();
                    }
                    updateRegistration(1, viewModelTouchIdVisible);


                    if (viewModelTouchIdVisible != null) {
                        // read viewModel.touchIdVisible.get()
                        viewModelTouchIdVisibleGet = viewModelTouchIdVisible.get();
                    }
            }
            // 0x34 covers noVerifyOpen together with flags 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noVerifyOpen
                        viewModelNoVerifyOpen = viewModel.getNoVerifyOpen();
                    }
                    updateRegistration(2, viewModelNoVerifyOpen);


                    if (viewModelNoVerifyOpen != null) {
                        // read viewModel.noVerifyOpen.get()
                        viewModelNoVerifyOpenGet = viewModelNoVerifyOpen.get();
                    }
            }
            // 0x38 covers touchIdOpen together with flags 4 and 5.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touchIdOpen
                        viewModelTouchIdOpen = viewModel.getTouchIdOpen();
                    }
                    updateRegistration(3, viewModelTouchIdOpen);


                    if (viewModelTouchIdOpen != null) {
                        // read viewModel.touchIdOpen.get()
                        viewModelTouchIdOpenGet = viewModelTouchIdOpen.get();
                    }
            }
        }
        // The click listeners read mViewModel at click time, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llGesture.setOnClickListener(mCallback2);
            this.llNotVerify.setOnClickListener(mCallback1);
            this.llTouch.setOnClickListener(mCallback3);
        }
        // Each view is set under the same mask its value was read with, so a view whose value was
        // not read keeps its state instead of getting the default false.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGesture, viewModelGestureOpenGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llTouch, viewModelTouchIdVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotVerify, viewModelNoVerifyOpenGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTouch, viewModelTouchIdOpenGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model or no uiEvent the click does nothing.
        switch(sourceId) {
            // sourceId 1 comes from mCallback1 on llNotVerify; an id with no matching case falls
            // through the switch and does nothing.
            case 1: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.AutoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.melverex.exchange.viewmodel.AutoLoginViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();
                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.notVerifyClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.AutoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.melverex.exchange.viewmodel.AutoLoginViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();
                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.gestureClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.AutoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.melverex.exchange.viewmodel.AutoLoginViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();
                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.touchClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gestureOpen
        flag 1 (0x2L): viewModel.touchIdVisible
        flag 2 (0x4L): viewModel.noVerifyOpen
        flag 3 (0x8L): viewModel.touchIdOpen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
