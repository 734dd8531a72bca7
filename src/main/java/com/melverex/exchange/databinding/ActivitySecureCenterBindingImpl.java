/*
 * Binds the security-center screen. Four menu rows get click listeners that forward to
 * SecurityCenterViewModel actions, and no view shows view-model data. No observables are
 * registered, so views are rebound only after invalidateAll or setViewModel. Each listener carries
 * a source id that _internalCallbackOnClick switches on to pick the action. Every case reads the
 * current mViewModel at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.generated.callback.OnClickListener;

public class ActivitySecureCenterBindingImpl extends ActivitySecureCenterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header and menu_google are found by id in slots 5 and 6; slots 0 to 4 hold the root and
        // the four clickable rows.
        sViewsWithIds.put(com.melverex.exchange.R.id.header, 5);
        sViewsWithIds.put(com.melverex.exchange.R.id.menu_google, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener3;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;
    private final View.OnClickListener mAndroidViewViewOnClickListener0;
    private final View.OnClickListener mAndroidViewViewOnClickListener2;

    public ActivitySecureCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 root, 1 mobile, 2 email, 3 payment, 4 auto-login, 5 header and
        // 6 Google switcher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecureCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable slots means this binding watches no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[5]
            , (com.melverex.exchange.ui.MenuItem) bindings[4]
            , (com.melverex.exchange.ui.MenuItem) bindings[2]
            , (com.melverex.exchange.ui.MenuItemSwitcher) bindings[6]
            , (com.melverex.exchange.ui.MenuItem) bindings[1]
            , (com.melverex.exchange.ui.MenuItem) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuAutoLogin.setTag(null);
        this.menuEmail.setTag(null);
        this.menuMobile.setTag(null);
        this.menuPayment.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener0 = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener3 = new OnClickListener(this, 4);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this full pass is what attaches
                // the four listeners.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.melverex.exchange.viewmodel.SecurityCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SecurityCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model changes no views. Taps
            // still reach the new object because each callback reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.SecurityCenterViewModel viewModel = mViewModel;
        // The listeners are fixed objects, so they are attached only on the full-invalidate pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuAutoLogin.setOnClickListener(mAndroidViewViewOnClickListener3);
            this.menuEmail.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.menuMobile.setOnClickListener(mAndroidViewViewOnClickListener0);
            this.menuPayment.setOnClickListener(mAndroidViewViewOnClickListener2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids map to rows as follows: 1 mobile calls goBindMobile, 2 email calls
        // goBindEmail, 3 payment calls resetPassword, and 4 auto-login calls autoLoginSetting. Any
        // other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SecurityCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The local copy keeps a concurrent setViewModel from changing the object between
                // this null check and the call; with no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SecurityCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBindMobile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SecurityCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBindEmail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SecurityCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.autoLoginSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
