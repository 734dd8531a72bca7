/*
 * Concrete binding for the red packet details screen: it fills five text views from the view
 * model's observable red packet, toggles the action row and the send tip from two observable
 * booleans, and routes close and send clicks to the UI hook. Each of the three observables is
 * registered as its own local field, so a change to one marks a single bit and the next
 * executeBindings recomputes only the views that depend on it. Replacing the view model marks all
 * three groups, and the invalidate-all bit also attaches the click listeners.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class ActivityRedPacketDetailsBindingImpl extends ActivityRedPacketDetailsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression, given slots 10 to 13 after the root and the
        // nine bound views.
        sViewsWithIds.put(R.id.iv_header, 10);
        // tvTitle
        sViewsWithIds.put(2131298910, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback414 carries source id 1 for ivClose and mCallback415 carries id 2 for tvSend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    /**
     * Bits: 0x1 isMine changed, 0x2 data changed, 0x4 showAction changed, 0x8 hook set, 0x10 view
     * model set, 0x20 rebind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRedPacketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the bound views at 1 to 9 and the id-only views at 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, isMine, data and showAction, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the bound views have their tags cleared; the id-only views are left as
        // found.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActions.setTag(null);
        this.tvDesc.setTag(null);
        this.tvGreeting.setTag(null);
        this.tvSend.setTag(null);
        this.tvSendTip.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTotal.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback415 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback414 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x20 set, which every mask in executeBindings includes, so the first pass
        // sets all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // These are the same ids that setHook and setViewModel pass to notifyPropertyChanged; any
        // other id returns false.
        if (9 == variableId) {
            setHook((com.melverex.exchange.activity.RedPacketDetailsActivity.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.RedPacketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.activity.RedPacketDetailsActivity.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            // 0x8 appears in no executeBindings mask; the hook is read only inside the click
            // callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.RedPacketDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model recomputes all three
            // groups and moves each observer to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.melverex.exchange.entity.RedPacket>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAction((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMine(androidx.databinding.ObservableBoolean ViewModelIsMine, int fieldId) {
        // Only a whole-value change (BR._all) marks the isMine bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.melverex.exchange.entity.RedPacket> ViewModelData, int fieldId) {
        // Same rule for the red packet field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAction(androidx.databinding.ObservableBoolean ViewModelShowAction, int fieldId) {
        // Same rule for showAction, marking bit 0x4.
        if (fieldId == BR._all) {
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
            // A change that arrives while views are being set lands in the zeroed field and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.activity.RedPacketDetailsActivity.UIHook hook = mHook;
        com.melverex.exchange.viewmodel.RedPacketDetailsViewModel viewModel = mViewModel;
        int viewModelIsMineTvSendTipAndroidViewViewGONEViewModelIsMineTvSendTipAndroidViewViewVISIBLE = 0;
        boolean viewModelDataGetRandom = false;
        com.melverex.exchange.entity.RedPacket viewModelDataGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMine = null;
        boolean viewModelShowActionGet = false;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.RedPacket> viewModelData = null;
        int viewModelShowActionRlActionsAndroidViewViewVISIBLERlActionsAndroidViewViewGONE = 0;
        java.lang.String viewModelDataGetContent = null;
        boolean viewModelIsMineGet = false;
        java.lang.String viewModelDataGetTypeTextByRandom = null;
        androidx.databinding.ObservableBoolean viewModelShowAction = null;
        java.lang.String viewModelDataGetOriginQuantity = null;
        java.lang.String XmlBindingUtilsGetRedPacketStatusTextDetailsViewModelDataGet = null;
        java.lang.String XmlBindingUtilsGetRedPacketTitleTextDetailsViewModelDataGet = null;

        // 0x37 is the union of the three group masks, so a hook change alone (0x8) skips every
        // read.
        if ((dirtyFlags & 0x37L) != 0) {


            // After setViewModel the flags are 0x10; 0x10 & 0x31 = 0x10, so isMine is read again,
            // and the same holds for the data and showAction groups.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMine()
                        viewModelIsMine = viewModel.isMine();
                    }
                    // Registering null when there is no view model detaches the observer from the
                    // previous isMine field.
                    updateRegistration(0, viewModelIsMine);


                    if (viewModelIsMine != null) {
                        // read viewModel.isMine().get()
                        viewModelIsMineGet = viewModelIsMine.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsMineGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isMine().get() ? View.GONE : View.VISIBLE
                    viewModelIsMineTvSendTipAndroidViewViewGONEViewModelIsMineTvSendTipAndroidViewViewVISIBLE = ((viewModelIsMineGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A change to data alone (0x2) runs only this group, since 0x2 & 0x31 = 0 and 0x2 &
            // 0x34 = 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // read XmlBindingUtils.getRedPacketStatusTextDetails(getRoot().getContext(), viewModel.data.get())
                    XmlBindingUtilsGetRedPacketStatusTextDetailsViewModelDataGet = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketStatusTextDetails(getRoot().getContext(), viewModelDataGet);
                    // read XmlBindingUtils.getRedPacketTitleTextDetails(getRoot().getContext(), viewModel.data.get())
                    XmlBindingUtilsGetRedPacketTitleTextDetailsViewModelDataGet = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTitleTextDetails(getRoot().getContext(), viewModelDataGet);

                    // With no red packet, content and quantity stay null and random stays false;
                    // the two helper calls above still receive the null packet, and the type
                    // helper gets false.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().content
                        viewModelDataGetContent = viewModelDataGet.getContent();
                        // read viewModel.data.get().random
                        viewModelDataGetRandom = viewModelDataGet.getRandom();
                        // read viewModel.data.get().originQuantity
                        viewModelDataGetOriginQuantity = viewModelDataGet.getOriginQuantity();
                    }


                    // read XmlBindingUtils.getRedPacketTypeTextByRandom(getRoot().getContext(), viewModel.data.get().random)
                    viewModelDataGetTypeTextByRandom = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeTextByRandom(getRoot().getContext(), viewModelDataGetRandom);
            }
            // showAction defaults to false, so without a view model or field rlActions ends up
            // GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAction
                        viewModelShowAction = viewModel.getShowAction();
                    }
                    updateRegistration(2, viewModelShowAction);


                    if (viewModelShowAction != null) {
                        // read viewModel.showAction.get()
                        viewModelShowActionGet = viewModelShowAction.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowActionGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showAction.get() ? View.VISIBLE : View.GONE
                    viewModelShowActionRlActionsAndroidViewViewVISIBLERlActionsAndroidViewViewGONE = ((viewModelShowActionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners depend on no variable and are attached only on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback414);
            this.tvSend.setOnClickListener(mCallback415);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rlActions.setVisibility(viewModelShowActionRlActionsAndroidViewViewVISIBLERlActionsAndroidViewViewGONE);
        }
        // tvGreeting shows the content and tvTotal shows originQuantity as they are; tvDesc,
        // tvStatus and tvType take strings from XmlBindingUtils built with the root view's
        // context.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, XmlBindingUtilsGetRedPacketTitleTextDetailsViewModelDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreeting, viewModelDataGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, XmlBindingUtilsGetRedPacketStatusTextDetailsViewModelDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelDataGetOriginQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelDataGetTypeTextByRandom);
        }
        // With no view model or no isMine field the flag reads false, so tvSendTip is VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSendTip.setVisibility(viewModelIsMineTvSendTipAndroidViewViewGONEViewModelIsMineTvSendTipAndroidViewViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mHook once and skips the call when it is null, so clicks before
            // setHook are ignored.
            case 1: {
                // hook
                com.melverex.exchange.activity.RedPacketDetailsActivity.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;

                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {

                    hook.goBack();
                }
                break;
            }
            // Source id 2 comes from tvSend's listener.
            case 2: {
                // hook
                com.melverex.exchange.activity.RedPacketDetailsActivity.UIHook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;

                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {

                    hook.send();
                }
                break;
            }
        }
    }
}
