/*
 * Binds the dark/light theme screen to a DarkLightViewModel. It sizes three preview images from
 * the model's observable width and height, and it shows or hides a group and the follow tip from
 * two observable booleans. The constructor sorts the inflated view tree into 15 slots, passes them
 * to the superclass and schedules a first full bind. Setting the view model, or a change in any of
 * the four observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the values they call for, re-registers listeners and
 * writes the views; every read and write of mDirtyFlags after construction is synchronized on this
 * binding.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class ActivityDarkLightBindingImpl extends ActivityDarkLightBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 14 hold views that carry only an id and no binding expression; slots 0 to 5 are
     * the bound views, which mapBindings finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.tv_light, 8);
        sViewsWithIds.put(R.id.tv_dark, 9);
        sViewsWithIds.put(R.id.barrier_tv, 10);
        sViewsWithIds.put(R.id.radio_follow_sys, 11);
        sViewsWithIds.put(R.id.radio_light, 12);
        sViewsWithIds.put(R.id.radio_dark, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ActivityDarkLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one entry for each slot 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDarkLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching local field ids
        // 0 to 3 in onFieldChange; the casts must follow the slot numbers above.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[13]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[11]
            , (com.melverex.exchange.ui.material.MaterialRadioButton) bindings[12]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The bound views' tags were only needed to find them during mapping, so they are cleared.
        this.ivDarkFollowSys.setTag(null);
        this.ivDarkMode.setTag(null);
        this.ivLightMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFollowTip.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 5 alone is enough, since every mask in
                // executeBindings includes 0x20, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this binding treats as viewModel. setVariable(18, vm) stores it
        // and returns true; any other id leaves state untouched and returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DarkLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DarkLightViewModel ViewModel) {
        // The field is written outside the lock; flag 4 (0x10) then makes every group in
        // executeBindings reread from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 height, 1
        // nightModeSupport, 2 width, 3 isShowFollowTip. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLayoutHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelNightModeSupport((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMLayoutWidth((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowFollowTip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLayoutHeight(androidx.databinding.ObservableFloat ViewModelMLayoutHeight, int fieldId) {
        // Only a whole-value notification (BR._all) sets the flag; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightModeSupport(androidx.databinding.ObservableBoolean ViewModelNightModeSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Width uses 0x4, which shares the 0x35 mask with height, so a change to either resizes all
     * three images with both values.
     */
    private boolean onChangeViewModelMLayoutWidth(androidx.databinding.ObservableFloat ViewModelMLayoutWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFollowTip(androidx.databinding.ObservableBoolean ViewModelIsShowFollowTip, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: 0f for sizes, false for
        // visibility.
        float viewModelMLayoutHeightGet = 0f;
        boolean viewModelNightModeSupportGet = false;
        float viewModelMLayoutWidthGet = 0f;
        boolean viewModelIsShowFollowTipGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowFollowTip = null;
        androidx.databinding.ObservableFloat viewModelMLayoutHeight = null;
        com.melverex.exchange.viewmodel.DarkLightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNightModeSupport = null;
        androidx.databinding.ObservableFloat viewModelMLayoutWidth = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x35 is height 0x1, width 0x4, viewModel 0x10 and all 0x20. A width change sets
                // 0x4: 0x4 & 0x35 is nonzero, so width and height are both read again, while 0x4 &
                // 0x32 and 0x4 & 0x38 are zero, so visibility is left alone.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mLayoutHeight
                            viewModelMLayoutHeight = viewModel.getMLayoutHeight();
                            // read viewModel.mLayoutWidth
                            viewModelMLayoutWidth = viewModel.getMLayoutWidth();
                        }
                        // Passing null, which happens when viewModel is null, drops the listener
                        // held in that slot; a new observable moves the listener to it.
                        updateRegistration(0, viewModelMLayoutHeight);
                        updateRegistration(2, viewModelMLayoutWidth);

                        if (viewModelMLayoutHeight != null) {
                            // read viewModel.mLayoutHeight.get()
                            viewModelMLayoutHeightGet = viewModelMLayoutHeight.get();
                        }
                        if (viewModelMLayoutWidth != null) {
                            // read viewModel.mLayoutWidth.get()
                            viewModelMLayoutWidthGet = viewModelMLayoutWidth.get();
                        }
                }
                // 0x32 is nightModeSupport 0x2 plus viewModel and all.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nightModeSupport
                            viewModelNightModeSupport = viewModel.getNightModeSupport();
                        }
                        updateRegistration(1, viewModelNightModeSupport);

                        if (viewModelNightModeSupport != null) {
                            // read viewModel.nightModeSupport.get()
                            viewModelNightModeSupportGet = viewModelNightModeSupport.get();
                        }
                }
                // 0x38 is isShowFollowTip 0x8 plus viewModel and all.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowFollowTip
                            viewModelIsShowFollowTip = viewModel.isShowFollowTip();
                        }
                        updateRegistration(3, viewModelIsShowFollowTip);

                        if (viewModelIsShowFollowTip != null) {
                            // read viewModel.isShowFollowTip.get()
                            viewModelIsShowFollowTipGet = viewModelIsShowFollowTip.get();
                        }
                }
        }
        // Uses the same mask as the read step, so the views get only values read in this pass;
        // with a null view model all three get 0f by 0f.
        if ((dirtyFlags & 0x35L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setLayoutWidthHeight(this.ivDarkFollowSys, viewModelMLayoutWidthGet, viewModelMLayoutHeightGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setLayoutWidthHeight(this.ivDarkMode, viewModelMLayoutWidthGet, viewModelMLayoutHeightGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setLayoutWidthHeight(this.ivLightMode, viewModelMLayoutWidthGet, viewModelMLayoutHeightGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The group shows or hides by nightModeSupport, passing false when it is unset.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelNightModeSupportGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The follow tip shows or hides by isShowFollowTip, passing false when it is unset.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvFollowTip, viewModelIsShowFollowTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLayoutHeight
        flag 1 (0x2L): viewModel.nightModeSupport
        flag 2 (0x4L): viewModel.mLayoutWidth
        flag 3 (0x8L): viewModel.isShowFollowTip
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
