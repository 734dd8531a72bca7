/*
 * Drives the message-center screen from a MessageCenterViewModel and a separate UIHook. Five dirty
 * bits track what changed: 0x1 showAllReadGuide, 0x2 isShowPushSetting, 0x4 UiHook, 0x8 ViewModel
 * and 0x10 full invalidate. Setters and observable-change handlers set bits and request a rebind.
 * executeBindings then re-reads only the values whose masks match, re-registers the two
 * ObservableBoolean fields, and updates the visibility of the settings row and the reminder. Two
 * click callbacks (source ids 1 and 2) are attached on a full invalidate, and they forward to the
 * UIHook current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are not listed; the constructor reads them as the root, the header, the
        // settings row and the reminder layout.
        sViewsWithIds.put(R.id.iv_tip, 4);
        sViewsWithIds.put(R.id.tv_setting, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_message, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    public ActivityMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8, for the message list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 and 1, which updateRegistration fills with
        // showAllReadGuide and isShowPushSetting.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            );
        this.clMessageSetting.setTag(null);
        // The root ConstraintLayout is kept only privately, because the superclass constructor
        // takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlReminder.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x10, and every mask in
                // executeBindings includes 0x10, so the first pass binds everything.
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
        // Id 17 sets the UI hook and id 18 the view model; any other id returns false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.MessageCenterViewModel.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.MessageCenterViewModel.UIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x4 is in none of the executeBindings masks, so replacing the hook only triggers
            // an empty pass; clicks pick up the new hook anyway because they read mUiHook
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the one for the hook, so a new view model
            // re-reads both flags and the header listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 0 is showAllReadGuide and
        // case 1 is isShowPushSetting.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAllReadGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPushSetting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAllReadGuide(androidx.databinding.ObservableBoolean ViewModelShowAllReadGuide, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPushSetting(androidx.databinding.ObservableBoolean ViewModelIsShowPushSetting, int fieldId) {
        // Returning true tells the base class a rebind is needed; bit 0x2 then refreshes only the
        // settings-row visibility.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.MessageCenterViewModel.UIHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelIsShowPushSetting = null;
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        com.melverex.exchange.viewmodel.MessageCenterViewModel viewModel = mViewModel;
        // These stay false when the view model or its observable is null, so false is what gets
        // passed to visible in that case.
        boolean viewModelShowAllReadGuideGet = false;
        boolean viewModelIsShowPushSettingGet = false;
        androidx.databinding.ObservableBoolean viewModelShowAllReadGuide = null;

        // 0x1b is the union of the three inner masks below, so the view model is read only when at
        // least one of them needs it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the guide flag, the view model and full invalidate. For example, a guide
            // change sets 0x1, 0x1 & 0x19 is non-zero, and 0x1 & 0x1a is zero, so only the
            // reminder is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAllReadGuide
                        viewModelShowAllReadGuide = viewModel.getShowAllReadGuide();
                    }
                    // Re-registering on each pass moves the change listener onto the current view
                    // model's observable, so flags from a replaced view model stop causing
                    // rebinds; a null value clears slot 0.
                    updateRegistration(0, viewModelShowAllReadGuide);


                    if (viewModelShowAllReadGuide != null) {
                        // read ViewModel.showAllReadGuide.get()
                        viewModelShowAllReadGuideGet = viewModelShowAllReadGuide.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowPushSetting
                        viewModelIsShowPushSetting = viewModel.isShowPushSetting();
                    }
                    // Same re-registration for slot 1, so onFieldChange case 1 follows the current
                    // isShowPushSetting instance.
                    updateRegistration(1, viewModelIsShowPushSetting);


                    if (viewModelIsShowPushSetting != null) {
                        // read ViewModel.isShowPushSetting.get()
                        viewModelIsShowPushSettingGet = viewModelIsShowPushSetting.get();
                    }
            }
            // 0x18 leaves out both observable bits, so a flag toggle does not re-read or reattach
            // the header listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerClickListener
                        viewModelHeaderClickListener = viewModel.getHeaderClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the value read under the same 0x1a mask, so the row's visibility follows
            // isShowPushSetting.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clMessageSetting, viewModelIsShowPushSettingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate; the callbacks are fixed objects, so they need no
            // rebinding when the hook or view model changes.
            this.clMessageSetting.setOnClickListener(mCallback52);
            com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlReminder, mCallback53);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The reminder's visibility follows showAllReadGuide; a null view model passes false.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlReminder, viewModelShowAllReadGuideGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, viewModelHeaderClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id was fixed when each callback was created in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.MessageCenterViewModel.UIHook uiHook = mUiHook;



                // The hook is read at click time; with no hook set, the click is ignored.
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.goNotificationSetting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.MessageCenterViewModel.UIHook uiHook = mUiHook;



                // The same click-time null check applies for the reminder close, which calls
                // dismissGuide.
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.dismissGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.showAllReadGuide
        flag 1 (0x2L): ViewModel.isShowPushSetting
        flag 2 (0x4L): UiHook
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
