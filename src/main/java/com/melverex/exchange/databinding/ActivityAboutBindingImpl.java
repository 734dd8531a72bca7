/*
 * Binds the about screen: it shows the view model's newVersion text, shows or hides the
 * new-version badge from hasNewVersion, and forwards three clicks to the view model. Two
 * observable slots watch newVersion and hasNewVersion; their change callbacks, setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates the text, the badge visibility and, on a full
 * refresh only, the click listeners. Clicks read mViewModel when they occur, so without a view
 * model they do nothing.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed at slots 6 to 9,
        // after the tagged views at slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 root, 1 intro item, 2 version row, 3 badge, 4 version text, 5
        // contact item, then the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.newVersion and 1 for viewModel.hasNewVersion.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.MenuItem) bindings[5]
            , (com.melverex.exchange.ui.MenuItem) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views get their tags cleared; ivIcon, ivRight, tvDesc and tvTitle were
        // found by id.
        this.container.setTag(null);
        this.ivNew.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMenuContactUs.setTag(null);
        this.tvMenuIntro.setTag(null);
        this.tvNewVersionCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the first pass after construction sets the
                // text, the visibility and the listeners.
                mDirtyFlags = 0x8L;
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
        // Only id 18 is accepted; any other id returns false and leaves the binding unchanged.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is newVersion and slot 1 hasNewVersion, matching the updateRegistration
            // calls; any other slot returns false.
            case 0 :
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        // Only fieldId 0 marks the text dirty; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewVersion, int fieldId) {
        // Same rule as newVersion, but sets bit 0x2, which only the visibility mask 0xe contains.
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
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewVersionGet = null;
        com.melverex.exchange.viewmodel.AboutViewModel viewModel = mViewModel;
        int viewModelHasNewVersionGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelHasNewVersionGet = null;
        boolean viewModelHasNewVersionGetBoxUnboxViewModelHasNewVersionGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNewVersion = null;

        // 0xf is any of the four input bits; inside, 0xd drives the text and 0xe the badge, so a
        // newVersion change (0x1) re-reads only the text because 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersion
                        viewModelNewVersion = viewModel.newVersion;
                    }
                    // Registering even when null unregisters the old observable after a view model
                    // swap.
                    updateRegistration(0, viewModelNewVersion);

                if (viewModelNewVersion != null) {
                    // read viewModel.newVersion.get()
                    viewModelNewVersionGet = viewModelNewVersion.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVersion
                        viewModelHasNewVersion = viewModel.hasNewVersion;
                    }
                    updateRegistration(1, viewModelHasNewVersion);

                if (viewModelHasNewVersion != null) {
                    // read viewModel.hasNewVersion.get()
                    viewModelHasNewVersionGet = viewModelHasNewVersion.get();
                }
                // A null Boolean leaves the flag false, so an unset hasNewVersion hides the badge.
                if (viewModelHasNewVersionGet != null) {
                    // read viewModel.hasNewVersion.get()
                    viewModelHasNewVersionGetBoxUnboxViewModelHasNewVersionGet = viewModelHasNewVersionGet;
                }
            // 0x20 or 0x10 records in the local copy which side of the ternary applies;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasNewVersionGetBoxUnboxViewModelHasNewVersionGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.hasNewVersion.get() ? View.VISIBLE : View.GONE
                viewModelHasNewVersionGetViewVISIBLEViewGONE = ((viewModelHasNewVersionGetBoxUnboxViewModelHasNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: hasNewVersion set to true sets bit 0x2; 0x2 & 0xe = 0x2, so ivNew becomes
        // VISIBLE, while 0x2 & 0xd = 0 leaves the text alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivNew.setVisibility(viewModelHasNewVersionGetViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, because the callback objects are created
        // once in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.tvMenuContactUs.setOnClickListener(mCallback5);
            this.tvMenuIntro.setOnClickListener(mCallback7);
        }
        // With no view model or no newVersion value, null is passed as the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersionCode, viewModelNewVersionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.AboutViewModel viewModel = mViewModel;



        // Each case checks the view model first; with none set, the click is dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.followUs();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkVersion();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goIntro();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newVersion
        flag 1 (0x2L): viewModel.hasNewVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasNewVersion.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasNewVersion.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
