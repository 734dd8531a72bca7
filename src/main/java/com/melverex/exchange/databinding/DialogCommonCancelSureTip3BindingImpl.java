/*
 * Binds a tip dialog layout to a TwoBtnViewModel and a UIWinkHook. Five view model observables,
 * dialogTitle, topIcon, leftBtnTxt, rightBtnTxt and content, fill the title, top image, both
 * button texts and the content text. Each of these views is marked visible only while its value is
 * present. Setters and observable callbacks just raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only views tied to set
 * bits, while clicks on the close image and both button texts reach the hook through numbered
 * listeners.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.viewmodel.TwoBtnViewModel;

public class DialogCommonCancelSureTip3BindingImpl extends DialogCommonCancelSureTip3Binding   
    implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone; every slot of the bindings array is a bound
     * view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // click listeners
    private final View.OnClickListener mCallback625;
    /**
     * Each listener's number, given in the constructor, is the source id _internalCallbackOnClick
     * switches on: mCallback625 is 1, mCallback626 is 2, mCallback627 is 3.
     */
    private final View.OnClickListener mCallback627;
    private final View.OnClickListener mCallback626;

    public DialogCommonCancelSureTip3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout and 1 to 6 are the views cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonCancelSureTip3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, local ids 0 to 4, one per observable. The arguments follow the
        // field order rather than the slot order, so tvTitle comes last but is slot 3.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Resetting the tags removes the layout markers used to locate these views; setRootTag
        // then records this binding on the root.
        this.ivClose.setTag(null);
        this.ivTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvFiatTrading.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback625 = new OnClickListener(this, 1);
        mCallback627 = new OnClickListener(this, 3);
        mCallback626 = new OnClickListener(this, 2);
        // A full invalidation makes the first pass read all five observables and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this single bit refreshes all
                // views. It also overwrites the all-ones starting value rather than adding to it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 17 and 18 return false and leave both variables unchanged.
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
            // Bit 0x20 is left out of the 0xdf mask, so a new hook alone updates no view; each
            // click reads mUiHook afresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable TwoBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every observable's mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new
            // or null view model causes all five to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 title, 1 icon, 2 left text, 3 right text, 4
        // content. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBtnTxt((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightBtnTxt((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(ObservableField<String> ViewModelDialogTitle, int fieldId) {
        // Only fieldId 0, the whole-value change reported by ObservableField.set, marks the title
        // dirty; the other four handlers follow the same rule with their own bit.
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
    private boolean onChangeViewModelLeftBtnTxt(ObservableField<String> ViewModelLeftBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnTxt(ObservableField<String> ViewModelRightBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a set() arriving during the view updates raises new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDialogTitleGet = null;
        TwoBtnViewModel.UIWinkHook uiHook = mUiHook;
        Drawable viewModelTopIconGet = null;
        String viewModelLeftBtnTxtGet = null;
        TwoBtnViewModel viewModel = mViewModel;
        boolean viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0 = false;
        boolean viewModelLeftBtnTxtTrimNonConstantNotEmptyViewModelLeftBtnTxtTrimInt0TvDepositAndroidXmlVisibleViewModelLeftBtnTxtTrimInt8TvDepositInt8Int0 = false;
        String viewModelContentGet = null;
        String viewModelRightBtnTxtGet = null;
        boolean viewModelContentAndroidXmlVisibleViewModelContentInt8Int0 = false;
        boolean viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0 = false;
        boolean viewModelRightBtnTxtTrimNonConstantNotEmptyViewModelRightBtnTxtTrimInt0TvFiatTradingAndroidXmlVisibleViewModelRightBtnTxtTrimInt8TvFiatTradingInt8Int0 = false;

        // 0xdf is every bit but the hook's 0x20. Worked case: content.set gives 0x10; 0x10 & 0xdf
        // is non-zero, but of the inner masks only 0xd0 shares a bit with 0x10, so only tvContent
        // changes.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelDialogTitle = null;
                if (viewModel != null) {
                    viewModelDialogTitle = viewModel.dialogTitle;
                }
                // When the view model is null this passes null, removing the listener from the
                // previous field so the old view model stops triggering rebinds.
                updateRegistration(0, viewModelDialogTitle);
                if (viewModelDialogTitle != null) {
                    viewModelDialogTitleGet = viewModelDialogTitle.get();
                }
                viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0 = !TextUtils.isEmpty(viewModelDialogTitleGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Drawable> viewModelTopIcon = null;
                if (viewModel != null) {
                    // The icon is reached through getTopIcon(), while the other four observables
                    // are read as fields.
                    viewModelTopIcon = viewModel.getTopIcon();
                }
                updateRegistration(1, viewModelTopIcon);
                if (viewModelTopIcon != null) {
                    viewModelTopIconGet = viewModelTopIcon.get();
                }
                // The image is marked visible only when a drawable is present.
                viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0 = viewModelTopIconGet != null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelLeftBtnTxt = null;
                if (viewModel != null) {
                    viewModelLeftBtnTxt = viewModel.leftBtnTxt;
                }
                updateRegistration(2, viewModelLeftBtnTxt);
                if (viewModelLeftBtnTxt != null) {
                    viewModelLeftBtnTxtGet = viewModelLeftBtnTxt.get();
                }
                // A button text that is null or of length zero marks that button not visible, so
                // either button can be dropped by leaving its text null.
                viewModelLeftBtnTxtTrimNonConstantNotEmptyViewModelLeftBtnTxtTrimInt0TvDepositAndroidXmlVisibleViewModelLeftBtnTxtTrimInt8TvDepositInt8Int0 = !TextUtils.isEmpty(viewModelLeftBtnTxtGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelRightBtnTxt = null;
                if (viewModel != null) {
                    viewModelRightBtnTxt = viewModel.rightBtnTxt;
                }
                updateRegistration(3, viewModelRightBtnTxt);
                if (viewModelRightBtnTxt != null) {
                    viewModelRightBtnTxtGet = viewModelRightBtnTxt.get();
                }
                viewModelRightBtnTxtTrimNonConstantNotEmptyViewModelRightBtnTxtTrimInt0TvFiatTradingAndroidXmlVisibleViewModelRightBtnTxtTrimInt8TvFiatTradingInt8Int0 = !TextUtils.isEmpty(viewModelRightBtnTxtGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                updateRegistration(4, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
                // The same rule applies to content: null or zero length marks tvContent not
                // visible.
                viewModelContentAndroidXmlVisibleViewModelContentInt8Int0 = !TextUtils.isEmpty(viewModelContentGet);
            }
        }
        // Listeners are attached once, on full invalidation, since they depend on no variable.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivClose.setOnClickListener(mCallback625);
            this.tvDeposit.setOnClickListener(mCallback626);
            this.tvFiatTrading.setOnClickListener(mCallback627);
        }
        // Each write uses the same mask as its read, so a value is applied only when it was
        // recomputed in this pass; otherwise the local still holds its null or false default and
        // the view is left alone.
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTitle, viewModelTopIconGet);
            CommonBindingAdapterKt.visible(this.ivTitle, viewModelTopIconAndroidXmlVisibleViewModelTopIconInt8Int0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
            CommonBindingAdapterKt.visible(this.tvContent, viewModelContentAndroidXmlVisibleViewModelContentInt8Int0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeposit, viewModelLeftBtnTxtGet);
            CommonBindingAdapterKt.visible(this.tvDeposit, viewModelLeftBtnTxtTrimNonConstantNotEmptyViewModelLeftBtnTxtTrimInt0TvDepositAndroidXmlVisibleViewModelLeftBtnTxtTrimInt8TvDepositInt8Int0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvFiatTrading, viewModelRightBtnTxtGet);
            CommonBindingAdapterKt.visible(this.tvFiatTrading, viewModelRightBtnTxtTrimNonConstantNotEmptyViewModelRightBtnTxtTrimInt0TvFiatTradingAndroidXmlVisibleViewModelRightBtnTxtTrimInt8TvFiatTradingInt8Int0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelDialogTitleGet);
            CommonBindingAdapterKt.visible(this.tvTitle, viewModelDialogTitleGetTrimNonConstantEmptyViewModelDialogTitleGetTrimInt0TvTitleAndroidXmlVisibleViewModelDialogTitleGetTrimInt8TvTitleInt8Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TwoBtnViewModel.UIWinkHook uiHook = mUiHook;

        // Ids come from the constructor: 1 is ivClose and calls closeDialog, 2 is tvDeposit and
        // calls leftBtnClick, 3 is tvFiatTrading and calls rightBtnClick. With a null hook or
        // another id, the click does nothing.
        switch(sourceId) {
            case 2: {
                boolean uiHookJavaLangObjectNull = false;
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.leftBtnClick();
                }
                break;
            }
            case 3: {
                boolean uiHookJavaLangObjectNull = false;
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.rightBtnClick();
                }
                break;
            }
            case 1: {
                boolean uiHookJavaLangObjectNull = false;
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
        flag 2 (0x4L): viewModel.leftBtnTxt
        flag 3 (0x8L): viewModel.rightBtnTxt
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): uiHook
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
