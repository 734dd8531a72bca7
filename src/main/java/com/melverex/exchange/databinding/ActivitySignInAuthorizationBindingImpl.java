/*
 * Binds an authorization screen's text views to an AuthorizationViewModel. The model's tip string
 * feeds one text view, and the device name, location and IP of its login-info object feed three
 * more. Setting the model, calling invalidateAll, or a change in either observable field ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock. It then rewrites only the views whose group of bits is set, and refreshes
 * listener registration for the matching observable.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivitySignInAuthorizationBindingImpl extends ActivitySignInAuthorizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These five views carry ids but no binding
        // expressions, and they take slots 5 to 9 of the 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_ip, 5);
        sViewsWithIds.put(R.id.label_location, 6);
        sViewsWithIds.put(R.id.label_device, 7);
        sViewsWithIds.put(R.id.tv_btn_left, 8);
        sViewsWithIds.put(R.id.tv_btn_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignInAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array, so the count must
        // cover the highest slot index used here, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignInAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // (tip) and 1 (loginInfo) in onFieldChange and updateRegistration. Each cast assumes its
        // slot holds a TextView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root and the four bound text views are captured, their tags are reset to null.
        this.rootLayout.setTag(null);
        this.tvDevice.setTag(null);
        this.tvIntroTip.setTag(null);
        this.tvIp.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks used in executeBindings (0xd and 0xe), so this
                // one bit rewrites the tip view and all three login views. It replaces the flags
                // rather than ORing into them, which also drops the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same variable id notified in setViewModel. Any other id leaves the binding
        // unchanged and is reported back with false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes the tip and all three login texts
            // and re-registers listeners on its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for tip, 1 for loginInfo. A true
        // result marks the change as handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginInfo((androidx.databinding.ObservableField<com.melverex.exchange.entity.QrLoginInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // Only a change with fieldId 0 marks the tip dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginInfo(androidx.databinding.ObservableField<com.melverex.exchange.entity.QrLoginInfo> ViewModelLoginInfo, int fieldId) {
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
            // Flags are read and zeroed in one locked step. A change arriving while views are
            // being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginInfoDeviceName = null;
        java.lang.String viewModelTip = null;
        com.melverex.exchange.entity.QrLoginInfo viewModelLoginInfoGet = null;
        java.lang.String viewModelLoginInfoLocation = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.QrLoginInfo> viewModelLoginInfo = null;
        com.melverex.exchange.viewmodel.AuthorizationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip1 = null;
        java.lang.String viewModelLoginInfoIp = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers tip (0x1), viewModel (0x4) and invalidateAll (0x8). For example, a tip
            // change alone leaves 0x1: 0x1 & 0xd is nonzero, so the tip is re-read, while 0x1 &
            // 0xe is zero, so the login views are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip1 = viewModel.getTip();
                }
                // This call runs even when the field is null, so slot 0 always follows the current
                // model's observable rather than an old one.
                updateRegistration(0, viewModelTip1);


                if (viewModelTip1 != null) {
                    // read viewModel.tip.get()
                    viewModelTip = viewModelTip1.get();
                }
            }
            // 0xe covers loginInfo (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginInfo
                    viewModelLoginInfo = viewModel.getLoginInfo();
                }
                updateRegistration(1, viewModelLoginInfo);


                if (viewModelLoginInfo != null) {
                    // read viewModel.loginInfo.get()
                    viewModelLoginInfoGet = viewModelLoginInfo.get();
                }


                // With no model, no loginInfo field or a null value, the three strings stay null
                // and the views below get null text.
                if(viewModelLoginInfoGet != null) {
                    // read viewModel.loginInfo.get().deviceName
                    viewModelLoginInfoDeviceName = viewModelLoginInfoGet.getDeviceName();
                    // read viewModel.loginInfo.get().location
                    viewModelLoginInfoLocation = viewModelLoginInfoGet.getLocation();
                    // read viewModel.loginInfo.get().ip
                    viewModelLoginInfoIp = viewModelLoginInfoGet.getIp();
                }
            }
        }
        // The writes use the same masks as the reads, so each view is set only from values read in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelLoginInfoDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, viewModelLoginInfoIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLoginInfoLocation);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroTip, viewModelTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tip
        flag 1 (0x2L): viewModel.loginInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
