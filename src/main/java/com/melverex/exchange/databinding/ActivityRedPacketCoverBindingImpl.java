/*
 * Concrete binding for the red packet cover screen: it wires three clickable views to the UI hook
 * and keeps the tip text in step with the view model's observable tip. Setters and the observable
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Click
 * listeners are attached on the invalidate-all pass, and each forwards a source id to
 * _internalCallbackOnClick, which reads mHook when the click happens.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class ActivityRedPacketCoverBindingImpl extends ActivityRedPacketCoverBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots 5 to 8 of the bindings
        // array after the root and bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle
        sViewsWithIds.put(2131298910, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.holder_actions, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback541 carries source id 1, mCallback542 id 2 and mCallback543 id 3, which
     * _internalCallbackOnClick maps to close, share link and share photo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback541;
    @Nullable
    private final android.view.View.OnClickListener mCallback543;
    @Nullable
    private final android.view.View.OnClickListener mCallback542;
    /**
     * Bits: 0x1 tip field changed, 0x2 hook set, 0x4 view model set, 0x8 rebind everything.
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRedPacketCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the layout's views, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch: only the view model's tip.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags on the bound views after mapBindings has placed them; setRootTag then
        // records this binding on the root so it can be found from the view.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareLink.setTag(null);
        this.tvSharePhoto.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback541 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback543 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback542 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x8 set, so the first executeBindings attaches the listeners and sets the
        // tip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false so the caller can tell the variable is not in this layout;
        // an object of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setHook((com.melverex.exchange.activity.RedPacketCoverActivity.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.RedPacketCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.activity.RedPacketCoverActivity.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new hook rebinds no view; clicks still
            // reach it because the handlers read mHook when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.RedPacketCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model makes the next pass reread its tip and
            // move the observer to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tip ObservableField registered through
                // updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // Only a whole-value change marks the tip bit; returning true makes the library schedule a
        // rebind, while false leaves the views alone.
        if (fieldId == BR._all) {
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
            // Reading and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.activity.RedPacketCoverActivity.UIHook hook = mHook;
        com.melverex.exchange.viewmodel.RedPacketCoverViewModel viewModel = mViewModel;
        java.lang.String viewModelTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip1 = null;

        // 0xd covers tip changed, view model replaced and invalidate-all. After setViewModel only
        // 0x4 is set: 0x4 & 0xd is nonzero so this block runs, while 0x4 & 0x8 is zero so the
        // listeners are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip1 = viewModel.getTip();
                }
                // Called even when the field is null, so the observer leaves any previous tip
                // field; with no view model the tip text is set to null.
                updateRegistration(0, viewModelTip1);


                if (viewModelTip1 != null) {
                    // read viewModel.tip.get()
                    viewModelTip = viewModelTip1.get();
                }
        }
        // The listeners depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback541);
            this.tvShareLink.setOnClickListener(mCallback542);
            this.tvSharePhoto.setOnClickListener(mCallback543);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTip);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHook once and calls it only when it is non-null, so a click before
        // setHook, or after setHook(null), does nothing.
        switch(sourceId) {
            case 1: {
                // hook
                com.melverex.exchange.activity.RedPacketCoverActivity.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;

                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {

                    hook.goBack();
                }
                break;
            }
            // Source id 2 comes from tvShareLink's listener.
            case 2: {
                // hook
                com.melverex.exchange.activity.RedPacketCoverActivity.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;

                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {

                    hook.shareLinkUrl();
                }
                break;
            }
            // Source id 3 comes from tvSharePhoto's listener.
            case 3: {
                // hook
                com.melverex.exchange.activity.RedPacketCoverActivity.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;

                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {

                    hook.sharePicture();
                }
                break;
            }
        }
    }
}
