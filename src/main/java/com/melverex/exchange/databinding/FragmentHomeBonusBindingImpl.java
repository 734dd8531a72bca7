/*
 * Concrete binding that keeps the countdown, title, bonus list and the two action texts in step
 * with observables on HomeFgKtViewModel. Setting the view model, or a change in any of its eight
 * observed fields, only raises a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes just the views whose masks match. Each
 * observable sits in a fixed local slot 0–8, so updateRegistration and onFieldChange agree on
 * which bit to raise. Clicks on tvMore and tvNext arrive through _internalCallbackOnClick and are
 * forwarded to the view model's UI event object.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class FragmentHomeBonusBindingImpl extends FragmentHomeBonusBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression go to indexes 9–12 of the bindings array,
     * after the bound views at 0–8; the array size 13 in the constructor covers both groups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bonus, 9);
        sViewsWithIds.put(R.id.tv_hour_dot, 10);
        sViewsWithIds.put(R.id.tv_minus_dot, 11);
        sViewsWithIds.put(R.id.br_bonus_list, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the title text have no public field in the base class, so they are kept here
     * for executeBindings to update.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback518;
    /**
     * Both click listeners are built once in the constructor with source ids 1 and 2 and reused on
     * every pass that attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback519;

    public FragmentHomeBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, using the layout's
        // binding tags for indexes 0–8 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0–8) this binding registers; each cast index must
        // match where mapBindings placed that view, e.g. rvBonus at 7 and tvNext at 8.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBonus.setTag(null);
        this.tvDays.setTag(null);
        this.tvHour.setTag(null);
        this.tvMinus.setTag(null);
        this.tvMore.setTag(null);
        this.tvNext.setTag(null);
        this.tvSeconds.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback518 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback519 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 alone is enough, because every refresh mask in executeBindings includes
                // 0x400.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including one set while an executeBindings pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to setHook and 18 to setViewModel; any other id returns false, so the
        // caller learns that this layout does not declare that variable.
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.HomeNativeFragment.Hook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.HomeFgKtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.fragment.HomeNativeFragment.Hook Hook) {
        // Only stores the hook: no dirty bit is raised and no rebind is requested.
        this.mHook = Hook;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.HomeFgKtViewModel ViewModel) {
        // Slot 6 moves the change listener from the old view model to the new one, so changes on a
        // replaced instance no longer reach this binding.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask in executeBindings, so swapping the view model
            // rereads all eight observables and re-registers each slot against the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 18 changed, the same id that setVariable
        // routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects both the cast and the dirty bit; it must match the index passed
        // to updateRegistration in executeBindings and setViewModel, or a change would raise the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewUserDay((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNewUserHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewUserSeconds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMIsNewUser7Day((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNewUserTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.HomeFgKtViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelNewUserMinus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewUserBonusEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // Observable wrappers report a value change with field id 0; any other id returns false,
        // so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserDay(androidx.databinding.ObservableInt ViewModelNewUserDay, int fieldId) {
        // Bit 0x2 is tested through mask 0x442 to refresh both the days text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserHour(androidx.databinding.ObservableField<java.lang.String> ViewModelNewUserHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserSeconds(androidx.databinding.ObservableField<java.lang.String> ViewModelNewUserSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsNewUser7Day(androidx.databinding.ObservableBoolean ViewModelMIsNewUser7Day, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNewUserTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.HomeFgKtViewModel ViewModel, int fieldId) {
        // Only a change reported with id 0 on the view model object itself raises 0x40, which
        // forces every field block to run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserMinus(androidx.databinding.ObservableField<java.lang.String> ViewModelNewUserMinus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserBonusEmpty(androidx.databinding.ObservableBoolean ViewModelNewUserBonusEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass raises
            // a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNewUserBonusEmptyGet = false;
        boolean viewModelGetNewUserBonusEmpty = false;
        java.lang.String viewModelNewUserDay1 = null;
        boolean viewModelNewUserDayGetInt0 = false;
        java.lang.String viewModelNewUserHourGet = null;
        boolean viewModelMIsNewUser7DayGet = false;
        java.lang.String viewModelNewUserTitleGet = null;
        int viewModelNewUserDayGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewUserSeconds = null;
        androidx.databinding.ObservableBoolean viewModelMIsNewUser7Day = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewUserHour = null;
        java.lang.String viewModelNewUserSecondsGet = null;
        // Read into a local once, so every block below uses the same instance even if setViewModel
        // runs meanwhile.
        com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNewUserBonusEmpty = null;
        androidx.databinding.ObservableInt viewModelNewUserDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewUserTitle1 = null;
        java.lang.String viewModelNewUserMinusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewUserMinus = null;
        boolean viewModelIsLoginGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;

        // 0x5ff is bits 0–8 plus bit 10. Each mask below is one field bit plus 0x40 and 0x400; for
        // example, 0x444 means newUserHour changed, the view model was swapped, or everything was
        // invalidated.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                // Re-registering on each matching pass keeps slot 0 attached to the current
                // isLogin object; with a null view model it registers null, which clears the slot.
                updateRegistration(0, viewModelIsLogin);
            }


            if ((dirtyFlags & 0x442L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserDay
                        viewModelNewUserDay = viewModel.newUserDay;
                    }
                updateRegistration(1, viewModelNewUserDay);


                    // Example: with newUserDay at 3 the text becomes "3 " plus the day string and
                    // the flag is true; at 0, or with no view model, the text is "0 " plus the day
                    // string and the flag is false.
                    if (viewModelNewUserDay != null) {
                        // read viewModel.newUserDay.get()
                        viewModelNewUserDayGet = viewModelNewUserDay.get();
                    }
                    // read viewModel.newUserDay.get() != 0
                    viewModelNewUserDayGetInt0 = viewModelNewUserDayGet != 0;
                    // read viewModel.newUserDay.get() + " " + @string/day
                    viewModelNewUserDay1 = viewModelNewUserDayGet + " " + this.tvDays.getResources().getString(R.string.day);
            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserHour
                        viewModelNewUserHour = viewModel.newUserHour;
                    }
                updateRegistration(2, viewModelNewUserHour);


                    if (viewModelNewUserHour != null) {
                        // read viewModel.newUserHour.get()
                        viewModelNewUserHourGet = viewModelNewUserHour.get();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserSeconds
                        viewModelNewUserSeconds = viewModel.newUserSeconds;
                    }
                updateRegistration(3, viewModelNewUserSeconds);


                    if (viewModelNewUserSeconds != null) {
                        // read viewModel.newUserSeconds.get()
                        viewModelNewUserSecondsGet = viewModelNewUserSeconds.get();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsNewUser7Day
                        viewModelMIsNewUser7Day = viewModel.mIsNewUser7Day;
                    }
                updateRegistration(4, viewModelMIsNewUser7Day);


                    if (viewModelMIsNewUser7Day != null) {
                        // read viewModel.mIsNewUser7Day.get()
                        viewModelMIsNewUser7DayGet = viewModelMIsNewUser7Day.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserTitle
                        viewModelNewUserTitle1 = viewModel.newUserTitle;
                    }
                updateRegistration(5, viewModelNewUserTitle1);


                    if (viewModelNewUserTitle1 != null) {
                        // read viewModel.newUserTitle.get()
                        viewModelNewUserTitleGet = viewModelNewUserTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserMinus
                        viewModelNewUserMinus = viewModel.newUserMinus;
                    }
                updateRegistration(7, viewModelNewUserMinus);


                    if (viewModelNewUserMinus != null) {
                        // read viewModel.newUserMinus.get()
                        viewModelNewUserMinusGet = viewModelNewUserMinus.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newUserBonusEmpty
                        viewModelNewUserBonusEmpty = viewModel.newUserBonusEmpty;
                    }
                updateRegistration(8, viewModelNewUserBonusEmpty);


                    // The list flag is the negation, so an empty bonus list gives false, while a
                    // null view model or field leaves the read at false and gives true.
                    if (viewModelNewUserBonusEmpty != null) {
                        // read viewModel.newUserBonusEmpty.get()
                        viewModelNewUserBonusEmptyGet = viewModelNewUserBonusEmpty.get();
                    }
                    // read !(viewModel.getNewUserBonusEmpty())
                    viewModelGetNewUserBonusEmpty = !viewModelNewUserBonusEmptyGet;
            }


            // isLogin's value is read in its own block after the others, but under the same mask
            // 0x441 as its registration, so both always run on the same passes.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
            }
        }
        // The root layout's visibility follows mIsNewUser7Day; a null view model or field passes
        // false to visible for the whole section.
        if ((dirtyFlags & 0x450L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView0, viewModelMIsNewUser7DayGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewUserTitleGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rvBonus, viewModelGetNewUserBonusEmpty);
        }
        // The days text and its visibility change together because both come from newUserDay; a
        // zero count passes false to visible.
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, viewModelNewUserDay1);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvDays, viewModelNewUserDayGetInt0);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, viewModelNewUserHourGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinus, viewModelNewUserMinusGet);
        }
        // Listeners are set only when bit 10 is present, which happens on the first pass or after
        // invalidateAll. They read mViewModel at click time, so a view model swap needs no
        // re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvMore.setOnClickListener(mCallback518);
            this.tvNext.setOnClickListener(mCallback519);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Logged in shows the depositd_now string. Otherwise register_get_bonus, 2 and the
            // arrow_right_long drawable are passed to StringUtil.getSpannableStringDrawableEnd. A
            // null view model or isLogin reads as not logged in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, viewModelIsLoginGet ? this.tvNext.getResources().getString(R.string.depositd_now) : com.melverex.exchange.utils.StringUtil.getSpannableStringDrawableEnd(this.tvNext.getResources().getString(R.string.register_get_bonus), 2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNext.getContext(), R.drawable.arrow_right_long)));
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeconds, viewModelNewUserSecondsGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the "more" button, source 2 the deposit/register button
        if (sourceId == 1) {
            // Source 1 is handled in its own method and returns early; any id other than 1 or 2
            // does nothing.
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;
        // viewModel.getUiEvent()
        com.melverex.exchange.viewmodel.HomeFgKtViewModel.UIChangeEvent viewModelGetUiEvent = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getUiEvent() != null
        boolean viewModelGetUiEventJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        // A null view model or a null UI event object turns the click into a no-op.
        if (viewModelJavaLangObjectNull1) {


            // viewModel.getUiEvent()
            viewModelGetUiEvent = viewModel.getUiEvent();

            // viewModel.getUiEvent() != null
            viewModelGetUiEventJavaLangObjectNull = (viewModelGetUiEvent) != (null);
            if (viewModelGetUiEventJavaLangObjectNull) {



                // No view or position is passed on; the response to the tap is left to the event
                // object's depositClick.
                viewModelGetUiEvent.depositClick();
            }
        }
    }
    /**
     * Runs the same null checks as source 2 but calls viewMoreClick.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;
        // viewModel.getUiEvent()
        com.melverex.exchange.viewmodel.HomeFgKtViewModel.UIChangeEvent viewModelGetUiEvent = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getUiEvent() != null
        boolean viewModelGetUiEventJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {


            // viewModel.getUiEvent()
            viewModelGetUiEvent = viewModel.getUiEvent();

            // viewModel.getUiEvent() != null
            viewModelGetUiEventJavaLangObjectNull = (viewModelGetUiEvent) != (null);
            if (viewModelGetUiEventJavaLangObjectNull) {



                viewModelGetUiEvent.viewMoreClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.newUserDay
        flag 2 (0x4L): viewModel.newUserHour
        flag 3 (0x8L): viewModel.newUserSeconds
        flag 4 (0x10L): viewModel.mIsNewUser7Day
        flag 5 (0x20L): viewModel.newUserTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.newUserMinus
        flag 8 (0x100L): viewModel.newUserBonusEmpty
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
