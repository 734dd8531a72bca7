/*
 * Keeps the chat screen's header, completion button and action area in step with a ChatViewModel,
 * and routes two clicks back to it. Each observable field of the view model, and the model itself,
 * sits in its own registration slot. A change event lands in onFieldChange, sets that slot's dirty
 * bit and schedules a rebind. executeBindings swaps the bits out under the lock, re-reads and
 * re-registers only the fields whose masks they hit, then pushes the values into the views. The
 * header title comes from receiver, tvComplete's text from completeType and its visibility from
 * showComplete. vAction and tvComplete clicks call toOtcTradeDetail and complete through
 * _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;

public class ActivityImChatBindingImpl extends ActivityImChatBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.v_right, 6);
        sViewsWithIds.put(R.id.donut_progress, 7);
        // Five views are found by id and fill slots 4 to 8 of the nine slots mapBindings
        // allocates. Slots 0 to 3 come from view tags, and only those views have their tags
        // cleared below.
        sViewsWithIds.put(R.id.chat_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slot 0 receiver, 1 completeType, 2 showComplete, 3 the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.melverex.exchange.ui.RecyclerChatView) bindings[8]
            , (com.melverex.exchange.ui.DonutProgress) bindings[7]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.header.setTag(null);
        // The root ConstraintLayout in slot 0 has no public field in the parent class, so it is
        // held here only to clear its tag.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvComplete.setTag(null);
        this.vAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Callback 1 is attached to vAction and callback 2 to tvComplete in executeBindings.
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 receiver, 0x2 completeType, 0x4 showComplete, 0x8 view model, 0x10
                // full rebind. Only 0x10 (re)attaches the click listeners.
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
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.im.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.im.ChatViewModel ViewModel) {
        // Slot 3 watches the view model object itself, so its change events reach
        // onChangeViewModel; updateRegistration moves the listener off the previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask (0x19, 0x1a and 0x1c), so a new view model re-reads all
            // three fields and refreshes the title, text and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls; an event from any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompleteType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melverex.exchange.im.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiver(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiver, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other property id reported by the field
        // returns false and schedules nothing, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteType(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComplete(androidx.databinding.ObservableBoolean ViewModelShowComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.im.ChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.databinding.ObservableBoolean ViewModelShowComplete = null;
        java.lang.String viewModelCompleteTypeGet = null;
        java.lang.String viewModelReceiverGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompleteViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteType = null;
        com.melverex.exchange.im.ChatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelReceiver = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowComplete = false;

        // If none of the four data bits or the full-rebind bit is set, no field is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask means full rebind, new view model, or that one field: 0x19 for receiver,
            // 0x1a for completeType, 0x1c for showComplete. For example, a showComplete change
            // alone sets 0x4, which hits only 0x1c, so the title and text are not touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiver
                        ViewModelReceiver = viewModel.getReceiver();
                    }
                    // Registering again on every covered pass keeps slot 0 on the field the
                    // current model returns; with no model, the slot is given null.
                    updateRegistration(0, ViewModelReceiver);
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeType
                        ViewModelCompleteType = viewModel.getCompleteType();
                    }
                    updateRegistration(1, ViewModelCompleteType);
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showComplete
                        ViewModelShowComplete = viewModel.getShowComplete();
                    }
                    updateRegistration(2, ViewModelShowComplete);
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        // A missing model or field leaves the string null, and that null is what
                        // the header title receives.
                        if (ViewModelReceiver != null) {
                            // read viewModel.receiver.get()
                            viewModelReceiverGet = ViewModelReceiver.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModelCompleteType != null) {
                            // read viewModel.completeType.get()
                            viewModelCompleteTypeGet = ViewModelCompleteType.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // A missing model or field leaves the flag false, so tvComplete becomes
                        // GONE and takes no space.
                        if (ViewModelShowComplete != null) {
                            // read viewModel.showComplete.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowComplete = ViewModelShowComplete.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowComplete) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.showComplete.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompleteViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BaseThemeHeader.headerTitle(this.header, viewModelReceiverGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners depend on no data, so they are set only when the full-rebind bit 0x10
            // is present.
            this.tvComplete.setOnClickListener(mCallback2);
            this.vAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, viewModelCompleteTypeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompleteViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.im.ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel was read once into a local, so a click made without a model does nothing.
        // Source 1 (vAction) calls toOtcTradeDetail, and source 2 (tvComplete) calls complete.
        switch(sourceId) {
            case 1: {
                // viewModel.toOtcTradeDetail()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toOtcTradeDetail();
                }
                break;
            }
            case 2: {
                // viewModel.complete()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.complete();
                }
                break;
            }
        }
    }
}
