/*
 * Binds the invitation layout: it locates the root, the image at slot 1, the complete text, a code
 * input and a title, and routes clicks on the image and the complete text to an
 * InvitationViewModel. Two listeners made in the constructor forward clicks, tagged with source
 * ids 1 and 2, to _internalCallbackOnClick, which reads the current view model at click time.
 * Pending work is kept as bits in mDirtyFlags under the instance lock; invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings consumes them. Only bit 0x2
 * leads to view work, which attaches both listeners, so a new view model alone changes no view.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class LayoutInvitationBindingImpl extends LayoutInvitationBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding tag are placed by id: et_code goes to slot 3 and tv_title
        // to slot 4 of the array that mapBindings fills, while slots 0 to 2 hold the root, the
        // image and the complete text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mTvCompleteCallbackAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mCloseCallbackAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mTvCompleteCallbackAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mCloseCallbackAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit that makes executeBindings
                // attach the click listeners.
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
        // 18 is the binding id of viewModel
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.InvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not check, so no view changes; clicks see
            // the new value because they read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits that another thread sets
        // while binding runs for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.InvitationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCloseCallbackAndroidViewViewOnClickListener);
            this.tvComplete.setOnClickListener(mTvCompleteCallbackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Runs for each click from the two listeners; mViewModel is read once into a local so it
     * cannot turn null between the check and the call, and a null view model makes both clicks do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.InvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // viewModel.confirm(etCode)
                    // etCode
                    com.rengwuxian.materialedittext.MaterialEditText etCode = this.etCode;
                    // etCode.getText()
                    android.text.Editable etCodeGetText = null;
                    // etCode != null
                    boolean etCodeJavaLangObjectNull = false;
                    // etCode.getText() != null
                    boolean etCodeGetTextJavaLangObjectNull = false;
                    // etCode.getText().toString()
                    java.lang.String etCodeGetTextToString = null;


                    // confirm is reached only when the input and its text are non-null; an input
                    // holding no characters still passes its text, since the checks are only for
                    // null.
                    etCodeJavaLangObjectNull = (etCode) != (null);
                    if (etCodeJavaLangObjectNull) {


                        etCodeGetText = etCode.getText();

                        etCodeGetTextJavaLangObjectNull = (etCode.getText()) != (null);
                        if (etCodeGetTextJavaLangObjectNull) {


                            etCodeGetTextToString = etCode.getText().toString();

                            viewModel.confirm(etCode.getText().toString());
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
