/*
 * Binds the picture edit layout to a PictureEditViewModel and passes its back and delete clicks to
 * it. Two observable slots are watched: slot 1 is the view model itself, registered in
 * setViewModel, and slot 0 is its canDelete ObservableBoolean, registered on each executeBindings
 * pass. A change to either, a new view model or invalidateAll sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits, shows or hides the delete icon from canDelete, and
 * attaches both click callbacks on a full invalidation. _internalCallbackOnClick tells the two
 * clicks apart by the source id each callback was built with.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header background, title and pager are found by id and fill slots 3 to 5. Slots 0 to
        // 2 are the root and the two tagged images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.vp_picture, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for canDelete and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Only flag 0x4 is left set, so the first pass wires both listeners and evaluates
        // canDelete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the starting all-ones value. 0x4 alone passes every check in
                // executeBindings.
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
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.PictureEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.PictureEditViewModel ViewModel) {
        // Registering before storing moves the observer from the old view model to the new one, or
        // drops it when the argument is null. Later changes inside the view model reach
        // onChangeViewModel and set flag 0x2.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.PictureEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanDelete(androidx.databinding.ObservableBoolean ViewModelCanDelete, int fieldId) {
        // Only fieldId 0 marks canDelete dirty. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.PictureEditViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts, so a change reported under any other id does not mark the view
        // model dirty.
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCanDelete = null;
        com.melverex.exchange.viewmodel.PictureEditViewModel viewModel = mViewModel;
        int viewModelCanDeleteViewVISIBLEViewGONE = 0;
        boolean viewModelCanDeleteGet = false;

        // Any of flags 0x1, 0x2 or 0x4 re-reads canDelete. With no view model or a null canDelete,
        // the value stays false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canDelete
                    viewModelCanDelete = viewModel.getCanDelete();
                }
                // Registering on every pass moves the listener if getCanDelete now returns a
                // different ObservableBoolean.
                updateRegistration(0, viewModelCanDelete);


                if (viewModelCanDelete != null) {
                    // read viewModel.canDelete.get()
                    viewModelCanDeleteGet = viewModelCanDelete.get();
                }
            // The branch bits, 0x10 for true and 0x8 for false, go only into the local copy and
            // never back into mDirtyFlags. For example, canDelete true gives VISIBLE; false or
            // missing gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanDeleteGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.canDelete.get() ? View.VISIBLE : View.GONE
                viewModelCanDeleteViewVISIBLEViewGONE = ((viewModelCanDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callbacks never change after construction, so only a full invalidation attaches
            // them.
            this.ivBack.setOnClickListener(mCallback204);
            this.ivDelete.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs whenever canDelete was re-read, so the icon hides as soon as canDelete
            // turns false.
            this.ivDelete.setVisibility(viewModelCanDeleteViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.PictureEditViewModel viewModel = mViewModel;



                // A back click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {













                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.PictureEditViewModel viewModel = mViewModel;



                // A delete click likewise does nothing until a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canDelete
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canDelete.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.canDelete.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
