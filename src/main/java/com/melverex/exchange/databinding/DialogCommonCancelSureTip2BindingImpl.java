/*
 * Binds a two-button tip dialog layout to a TwoBtnViewModel and a UIWinkHook. The view model's
 * dialogTitle, topIcon and rightBtnTxt observables set the title text, the top image and the right
 * button text. The close image and both text buttons pass clicks to the hook. Setters and
 * observable changes only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose bits are set,
 * while the hook is read only at click time.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.viewmodel.TwoBtnViewModel;

/**
 * Implements OnClickListener.Listener so the three listeners built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class DialogCommonCancelSureTip2BindingImpl extends DialogCommonCancelSureTip2Binding   
    implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * gl_center has an id but no binding expression, so it is listed here to be placed at index 6
     * of the bindings array; index 0 is the root and 1 to 5 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_center, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    // click listeners
    private final View.OnClickListener mCallback5;
    /**
     * The number given to each listener in the constructor is the source id that
     * _internalCallbackOnClick switches on, so each of these three fields fixes which hook method
     * a view triggers.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public DialogCommonCancelSureTip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: one slot for the root plus the six views cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonCancelSureTip2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Guideline) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the layout markers that were used to find these views, leaving
        // the tags free for other use; setRootTag then records this binding on the root view.
        this.ivClose.setTag(null);
        this.ivTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvFiatTrading.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Forces a full first pass so every observable is read and the click listeners are
        // attached once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes 0x20, so the next pass refreshes every view and
                // attaches the listeners. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included layouts to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 17 and 18 return false, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((TwoBtnViewModel.UIWinkHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((TwoBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable TwoBtnViewModel.UIWinkHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x8 lies outside the 0x37 mask in executeBindings, so a new hook changes no
            // view; it takes effect the next time a click reads mUiHook.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable TwoBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new or null view model makes
            // all three observables be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 dialogTitle, 1 topIcon, 2
        // rightBtnTxt. A true result makes the base class request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelRightBtnTxt((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(ObservableField<String> ViewModelDialogTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopIcon(ObservableField<Drawable> ViewModelTopIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnTxt(ObservableField<String> ViewModelRightBtnTxt, int fieldId) {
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
            // Reading and zeroing the flags in one locked step means a change raised while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ViewModelTopIconGet = null;
        TwoBtnViewModel.UIWinkHook uiHook = mUiHook;
        String viewModelRightBtnTxtGet = null;
        boolean viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0 = false;
        String viewModelDialogTitleGet = null;
        boolean viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0 = false;
        TwoBtnViewModel viewModel = mViewModel;

        // 0x37 covers every bit except the hook's 0x8. Example: after only dialogTitle.set,
        // dirtyFlags is 0x1, so only the 0x31 block runs and only tvTitle is touched.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelDialogTitle = null;
                if (viewModel != null) {
                    viewModelDialogTitle = viewModel.dialogTitle;
                }
                // With a null view model this passes null, which drops the listener on any
                // previous dialogTitle so the old view model no longer triggers rebinds.
                updateRegistration(0, viewModelDialogTitle);
                if (viewModelDialogTitle != null) {
                    viewModelDialogTitleGet = viewModelDialogTitle.get();
                }
                // The flag is true for any title that is neither null nor of length zero, and it
                // is passed to CommonBindingAdapterKt.visible for tvTitle.
                viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0 = !TextUtils.isEmpty(viewModelDialogTitleGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Drawable> viewModelTopIcon = null;
                if (viewModel != null) {
                    viewModelTopIcon = viewModel.getTopIcon();
                }
                updateRegistration(1, viewModelTopIcon);
                if (viewModelTopIcon != null) {
                    ViewModelTopIconGet = viewModelTopIcon.get();
                }
                // The top image is marked visible only when a drawable is present.
                viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0 = ViewModelTopIconGet != null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelRightBtnTxt = null;
                if (viewModel != null) {
                    viewModelRightBtnTxt = viewModel.rightBtnTxt;
                }
                updateRegistration(2, viewModelRightBtnTxt);
                if (viewModelRightBtnTxt != null) {
                    viewModelRightBtnTxtGet = viewModelRightBtnTxt.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation; they depend on no variable, so later
        // passes skip this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivClose.setOnClickListener(mCallback4);
            this.tvDeposit.setOnClickListener(mCallback5);
            this.tvFiatTrading.setOnClickListener(mCallback6);
        }
        // Each write uses the same mask as its read above, so the locals are applied only when
        // they were recomputed and never while they still hold their null or false defaults.
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTitle, ViewModelTopIconGet);
            CommonBindingAdapterKt.visible(this.ivTitle, viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tvFiatTrading shows rightBtnTxt; tvDeposit gets a click listener but no text from
            // this binding.
            TextViewBindingAdapter.setText(this.tvFiatTrading, viewModelRightBtnTxtGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelDialogTitleGet);
            CommonBindingAdapterKt.visible(this.tvTitle, viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TwoBtnViewModel.UIWinkHook uiHook = mUiHook;
        // If no hook is set, each of these clicks does nothing.
        boolean uiHookJavaLangObjectNull = false;

        // Ids come from the constructor: 1 is ivClose and calls closeDialog, 2 is tvDeposit and
        // calls leftBtnClick, 3 is tvFiatTrading and calls rightBtnClick; any other id is ignored.
        switch(sourceId) {
            case 2: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.leftBtnClick();
                }
                break;
            }
            case 3: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.rightBtnClick();
                }
                break;
            }
            case 1: {
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogTitle
        flag 1 (0x2L): viewModel.topIcon
        flag 2 (0x4L): viewModel.rightBtnTxt
        flag 3 (0x8L): uiHook
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
