/*
 * Binds the account nickname edit dialog: it keeps the nickname field in step with the view
 * model's loginInfo and routes two clicks to the hook. Setters and the observable change callback
 * set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those
 * bits under the lock and refreshes only the views whose bits are set. The constructor resolves
 * the five layout views, creates the click callbacks and calls invalidateAll, so the first pass
 * sets text, font and listeners. Clicks read mHook at the moment they occur, so the hook needs no
 * view refresh.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountProfileEditDialogBindingImpl extends AccountProfileEditDialogBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public AccountProfileEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed by binding position: 0 root, 1 close
        // icon, 2 nickname field, 3 save text, 4 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountProfileEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds viewModel.loginInfo.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.ui.WinkButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.etNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8, which executeBindings treats as a full refresh, including the
        // one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x8 lies in every
                // mask executeBindings tests, so no update is lost.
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
        // Id 9 selects the hook and 18 the view model; an object of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.AccountActivity.Hook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.fragment.AccountActivity.Hook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new hook causes no view work; it
            // takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd (0x4 & 0xd = 0x4), so the next pass re-reads
            // loginInfo, re-registers it and resets the nickname.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with viewModel.loginInfo through updateRegistration; a
                // true result schedules a rebind.
                return onChangeViewModelLoginInfo((androidx.databinding.ObservableField<com.melverex.exchange.entity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginInfo(androidx.databinding.ObservableField<com.melverex.exchange.entity.User> ViewModelLoginInfo, int fieldId) {
        // Only fieldId 0 marks loginInfo dirty; any other field id is ignored and returns false.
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
            // Snapshotting and zeroing under the lock lets changes that arrive during this pass
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
        com.melverex.exchange.entity.User viewModelLoginInfoGet = null;
        com.melverex.exchange.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelLoginInfoGetNickname = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.User> viewModelLoginInfo = null;

        // 0xd covers loginInfo, viewModel and full refresh; a hook-only change (0x2 & 0xd = 0)
        // skips this block, and a null view model leaves the nickname null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginInfo
                    viewModelLoginInfo = viewModel.loginInfo;
                }
                // Called even with null, so swapping the view model drops the listener on the old
                // loginInfo.
                updateRegistration(0, viewModelLoginInfo);


                if (viewModelLoginInfo != null) {
                    // read viewModel.loginInfo.get()
                    viewModelLoginInfoGet = viewModelLoginInfo.get();
                }


                if (viewModelLoginInfoGet != null) {
                    // read viewModel.loginInfo.get().getNickname()
                    viewModelLoginInfoGetNickname = viewModelLoginInfoGet.getNickname();
                }
        }
        // Only a full refresh attaches the click listeners and sets the action button's font from
        // the asset path.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melverex.exchange.ui.pincodeview.EditCodeView.setFontPath(this.actionButton, "fonts/NotoSans-Bold.ttf");
            this.mboundView1.setOnClickListener(mCallback2);
            this.tvSave.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelLoginInfoGetNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // hook != null
        boolean hookJavaLangObjectNull = false;
        // hook
        com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;



        // With no hook set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // hook != null
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {




                    hook.saveNickName();
                }
                break;
            }
            case 1: {
                // hook != null
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {




                    hook.dismissEditDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginInfo
        flag 1 (0x2L): hook
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
