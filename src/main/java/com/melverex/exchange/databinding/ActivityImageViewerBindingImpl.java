/*
 * Binds the image viewer screen to an ImageViewModel and a Presenter. The progress bar and its
 * label show while showProgress is true, and the label's text follows progressText. Slots 0 to 2
 * observe progressText, the view model itself and showProgress. Their change events set dirty bits
 * that executeBindings swaps out under the lock, and it re-reads only the fields those bits
 * select. A click on the image goes through the single listener to presenter.onClick, with the
 * presenter read at click time rather than bound.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, every bound view is found by its tag. mapBindings fills four
        // slots: 0 root, 1 image, 2 progress bar, 3 progress label.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView tvProgress;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 progressText, 1 the view model, 2 showProgress. The
        // presenter is never observed.
        super(bindingComponent, root, 3
            , (me.panpf.sketch.SketchImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[3];
        this.tvProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // The only listener carries source id 1, which the click handler never examines.
        // invalidateAll then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 progressText, 0x2 view model, 0x4 showProgress, 0x8 presenter, 0x10
                // full rebind.
                mDirtyFlags = 0x10L;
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
        // Id 15 sets the presenter and id 18 the view model; any other id returns false with no
        // change.
        if (15 == variableId) {
            setPresenter((com.melverex.exchange.interfaces.Presenter) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.im.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melverex.exchange.interfaces.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so a new presenter schedules a pass that
            // changes no view. The click handler sees the new presenter because it reads
            // mPresenter on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.im.ImageViewModel ViewModel) {
        // Slot 1 watches the view model object itself; updateRegistration moves the listener off
        // the previous model.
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
        // The cases must match the updateRegistration slot numbers; an event from any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melverex.exchange.im.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        // Only field id 0 marks the binding dirty. Other property ids return false and schedule
        // nothing, and the other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.im.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.Presenter presenter = mPresenter;
        com.melverex.exchange.im.ImageViewModel viewModel = mViewModel;
        java.lang.String viewModelProgressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText = null;
        androidx.databinding.ObservableBoolean ViewModelShowProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = false;

        // 0x17 is full rebind, view model, showProgress or progressText; with none of these set,
        // no field is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 selects the text and 0x16 the visibility. For example, a progressText update
            // sets 0x1, which hits only 0x13, so the label text is refreshed while the visibility
            // stays as it was.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        ViewModelProgressText = viewModel.getProgressText();
                    }
                    // Registering again on every covered pass keeps slot 0 on the field the
                    // current model returns, or null when there is no model.
                    updateRegistration(0, ViewModelProgressText);
                }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        ViewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(2, ViewModelShowProgress);
                }


                if ((dirtyFlags & 0x13L) != 0) {

                        if (ViewModelProgressText != null) {
                            // read viewModel.progressText.get()
                            viewModelProgressTextGet = ViewModelProgressText.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        // A missing model or field leaves the flag false, so both progress views
                        // become GONE.
                        if (ViewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = ViewModelShowProgress.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a full rebind attaches the image's click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The bar and the label share one visibility value, so they always appear and
            // disappear together.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewVISIBLEViewGONE);
            this.tvProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melverex.exchange.interfaces.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once, so a click with no presenter set is a no-op. Otherwise the
        // presenter receives the clicked view, which is the image.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
}
