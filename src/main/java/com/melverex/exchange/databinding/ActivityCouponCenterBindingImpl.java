/*
 * Binds the coupon-center layout to a CouponCenterViewModel. It takes the views from a 10-slot
 * binding array, observes three observables on the view model and writes their values to the views
 * in executeBindings. The search text is two-way: keyword changes are written into etSearchKey,
 * and user edits flow back through an inverse listener into the same keyword field. Three click
 * listeners route through _internalCallbackOnClick to view-model actions, passing the root's
 * Context. mDirtyFlags has one bit per observable (0x1, 0x2, 0x4), one for the view model (0x8)
 * and one for a full rebind (0x10). Each view update runs only when its mask overlaps the pending
 * bits.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Slots 5 to 9 are views found by id: header, tab container, tab layout, view pager and
     * exchange row. Slots 0 to 4 are the root and the views that carry bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tab_container, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.rl_exchange, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is a TextView with no public field. Its visibility follows showRightButton, and its
     * click goes to goTermOfUse.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback178;
    /**
     * mCallback176 carries id 1 (mboundView1), mCallback177 carries id 2 (tvKyc) and mCallback178
     * carries id 3 (tvConfirm). These ids match the cases of _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback176;
    private final View.OnClickListener mCallback177;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearchKey's text changes, once a full rebind has installed it through
        // setTextWatcher. It writes the current text into viewModel.keyword and silently does
        // nothing if the view model or its keyword field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKey);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // If the value changes, the keyword observer registered in slot 2 marks bit
                    // 0x4. A pass then writes the text back to etSearchKey through setText.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, numbered 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange. Slot 3 is etSearchKey, slot 4 is tvConfirm and
        // slot 2 is tvKyc.
        super(bindingComponent, root, 3
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.etSearchKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvKyc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback176 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback177 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass reads every observable and installs the text
        // watcher and click listeners.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x10. Every mask tested in executeBindings includes 0x10, so a full
     * pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 18, the id setViewModel notifies, is accepted. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CouponCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model, or null, re-reads and
     * re-registers all three observables. The text watcher and click listeners depend on 0x10
     * alone, so they stay as they are.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CouponCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to its handler: slot 0 is showKycGuide, slot
     * 1 is showRightButton and slot 2 is keyword. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowKycGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowRightButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. A change reported under any other id is
     * ignored.
     */
    private boolean onChangeViewModelShowKycGuide(androidx.databinding.ObservableBoolean ViewModelShowKycGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for bit 0x2.
     */
    private boolean onChangeViewModelShowRightButton(androidx.databinding.ObservableBoolean ViewModelShowRightButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4. Writes made by the inverse text listener also arrive here.
     */
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then computes values only for groups whose masks
     * overlap them. Example: when only keyword has changed, the flags are 0x4. 0x4 & 0x1c is
     * nonzero, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so only etSearchKey's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowRightButton = null;
        int viewModelShowKycGuideViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableBoolean viewModelShowKycGuide = null;
        com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel = mViewModel;
        boolean viewModelShowRightButtonGet = false;
        boolean viewModelShowKycGuideGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null viewModel the observable stays null, updateRegistration drops
                    // the slot's earlier observation, and the value stays false.
                    if (viewModel != null) {
                        // read viewModel.showKycGuide
                        viewModelShowKycGuide = viewModel.getShowKycGuide();
                    }
                    updateRegistration(0, viewModelShowKycGuide);


                    if (viewModelShowKycGuide != null) {
                        // read viewModel.showKycGuide.get()
                        viewModelShowKycGuideGet = viewModelShowKycGuide.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowKycGuideGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.showKycGuide.get() ? View.VISIBLE : View.GONE
                    viewModelShowKycGuideViewVISIBLEViewGONE = ((viewModelShowKycGuideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRightButton
                        viewModelShowRightButton = viewModel.getShowRightButton();
                    }
                    updateRegistration(1, viewModelShowRightButton);


                    if (viewModelShowRightButton != null) {
                        // read viewModel.showRightButton.get()
                        viewModelShowRightButtonGet = viewModelShowRightButton.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    // Registering the keyword field in slot 2 is what later routes its changes to
                    // onChangeViewModelKeyword.
                    updateRegistration(2, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
        }
        // Runs for a keyword change, a new view model or a full rebind. A missing view model or
        // keyword field passes null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, viewModelKeywordGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher and click listeners are attached
        // once per full rebind, not on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeyandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback176);
            this.tvConfirm.setOnClickListener(mCallback178);
            this.tvKyc.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If showRightButton is false or missing, false is passed to the visible adapter.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelShowRightButtonGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvKyc is GONE unless showKycGuide reads true, so a null view model hides it.
            this.tvKyc.setVisibility(viewModelShowKycGuideViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so the view model current at the click is
        // used. Nothing happens while it is null. The root's Context is passed to each action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goTermOfUse(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goKyc(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from tvConfirm's listener. postExchange receives the root Context
                    // in the same way as the other two actions.
                    viewModel.postExchange(getRoot().getContext());
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showKycGuide
        flag 1 (0x2L): viewModel.showRightButton
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showKycGuide.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showKycGuide.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
