/*
 * Binds the scan-code screen to a ScanViewModel. Its canPickFromGallery flag shows or hides a
 * photo-picker text view, and tapping that view calls selectPhoto. Both the view model (slot 1)
 * and its canPickFromGallery observable (slot 0) are watched. A change on either sets a dirty bit
 * that executeBindings turns into a visibility update. The click listener is attached only on the
 * full pass that invalidateAll starts from the constructor.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.generated.callback.OnClickListener;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // header and zxingview are located by id in slots 2 and 3; slots 0 and 1 hold the
        // container and the photo picker, which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.zxingview, 3);
    }

    // views
    @NonNull
    private final TextView tvPhotoPicker;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;

    public ActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 container, 1 photo picker, 2 header and 3 scanner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for canPickFromGallery and 1 for the view model
        // itself.
        super(bindingComponent, root, 2,
                (BaseThemeHeader) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ZBarView) bindings[3]
        );
        this.layoutContainer.setTag(null);
        this.tvPhotoPicker = (TextView) bindings[1];
        this.tvPhotoPicker.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass both attaches the listener and
            // computes visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ScanViewModel ViewModel) {
        // Registering the view model in slot 1 lets its own change notifications with field id 0
        // reach onChangeViewModel; passing null drops that registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 forces a reread of viewModel.canPickFromGallery, a public field that may now
            // hold a different ObservableBoolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanPickFromGallery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((com.melverex.exchange.viewmodel.ScanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCanPickFromGallery(androidx.databinding.ObservableBoolean ViewModelCanPickFromGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.ScanViewModel ViewModel, int fieldId) {
        // Only field id 0, a change of the whole object, triggers a rebind; notifications for
        // single properties are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCanPickFromGallery = null;
        com.melverex.exchange.viewmodel.ScanViewModel viewModel = mViewModel;
        int viewModelCanPickFromGalleryViewVISIBLEViewModelCanPickFromGalleryGoneViewGONE = 0;
        boolean viewModelCanPickFromGalleryGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canPickFromGallery
                    viewModelCanPickFromGallery = viewModel.canPickFromGallery;
                }
                // This moves the slot 0 listener onto the current ObservableBoolean, or clears it
                // when the view model or the field is null.
                updateRegistration(0, viewModelCanPickFromGallery);


                if ((dirtyFlags & 0x7L) != 0) {
                    // With no view model or no field, the flag stays false and the picker is
                    // hidden rather than keeping its previous visibility.
                    if (viewModelCanPickFromGallery != null) {
                        // read viewModel.canPickFromGallery.get()
                        viewModelCanPickFromGalleryGet = viewModelCanPickFromGallery.get();
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelCanPickFromGalleryGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.canPickFromGallery.get() ? View.VISIBLE : View.GONE
                viewModelCanPickFromGalleryViewVISIBLEViewModelCanPickFromGalleryGoneViewGONE = ((viewModelCanPickFromGalleryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed, so it is set only on the invalidateAll pass.
            this.tvPhotoPicker.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // true gives View.VISIBLE. false gives View.GONE, which also removes the view from the
            // layout.
            this.tvPhotoPicker.setVisibility(viewModelCanPickFromGalleryViewVISIBLEViewModelCanPickFromGalleryGoneViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.ScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The local copy keeps a concurrent setViewModel from changing the object between this
        // check and selectPhoto, and a tap with no view model does nothing. sourceId is not read
        // because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectPhoto();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canPickFromGallery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canPickFromGallery.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.canPickFromGallery.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
