/*
 * Binds the margin repay screen to a MarginBorrowOrRepayViewModel. Changes to seven observable
 * fields of the view model each set one bit in mDirtyFlags. executeBindings then reads that
 * bitmask and refreshes only the views that depend on the changed fields. Text typed into
 * etRepayQty flows back into viewModel.repayQty through an inverse listener, and five click
 * listeners send taps to the view model's UI event object through _internalCallbackOnClick. The
 * constructor ends with invalidateAll, so the first pass also attaches the text watcher, the click
 * listeners and the fixed labels, all gated by bit 0x100.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor with a
 * numeric id calls back into _internalCallbackOnClick with that id.
 */
public class FragmentMarginRepayBindingImpl extends FragmentMarginRepayBinding implements  OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots in the bindings array.
        // Slots 13 to 16 come after slots 0 to 12, which hold the views found by binding tag, so
        // mapBindings is asked for 17 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_coin_title, 13);
        sViewsWithIds.put(R.id.br_line, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_borrowed, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are reachable only by slot index, and executeBindings uses them
     * only as click targets.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback451;
    /**
     * The number in each callback name does not match its source id: 448 to 452 are built with ids
     * 1 to 5 in that order.
     */
    private final android.view.View.OnClickListener mCallback448;
    private final android.view.View.OnClickListener mCallback452;
    private final android.view.View.OnClickListener mCallback449;
    private final android.view.View.OnClickListener mCallback450;
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.repayQty
    private androidx.databinding.InverseBindingListener etRepayQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; the edit is dropped if the view model or its
            // repayQty field is null.
            java.lang.String repayQtyText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRepayQty);
            com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRepayQty = viewModel.getRepayQty();
                if (viewModelRepayQty != null) {
                    // Setting the field notifies its observers, which sets bit 0x10, and the
                    // rebind writes the same text back into etRepayQty;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip does not loop.
                    viewModelRepayQty.set(repayQtyText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 17-slot array using the binding tags and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentMarginRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMarginRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that executeBindings registers and
        // onFieldChange decodes; the slot indices passed here follow the base class's parameter
        // order, not ascending order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.melverex.exchange.ui.DashUnderLineTipView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // mapBindings located these views by tag, and the tags are cleared once each view is held
        // in a field.
        this.etRepayQty.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFullName.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMax.setTag(null);
        this.tvMaxRepay.setTag(null);
        this.tvMaxRepayValue.setTag(null);
        this.tvName.setTag(null);
        this.tvTransfer.setTag(null);
        this.tvTvBorrowedValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback451 = new OnClickListener(this, 4);
        // The id given to each OnClickListener selects the case in _internalCallbackOnClick: 1 for
        // mboundView1, 2 for mboundView2, 3 for tvMax, 4 for tvTransfer and 5 for tvLogin.
        mCallback448 = new OnClickListener(this, 1);
        mCallback452 = new OnClickListener(this, 5);
        mCallback449 = new OnClickListener(this, 2);
        mCallback450 = new OnClickListener(this, 3);
        // Must come last, after every view field and listener is assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but nothing is lost, because every mask tested in
                // executeBindings includes 0x100. For example, 0x185 & 0x100 is nonzero, so every
                // view refreshes on this pass.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations made
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means at least one dirty bit is still set; this binding holds no child bindings
        // that would also need checking.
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
        // 18 is the variable id for viewModel. Any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel ViewModel) {
        // The field is assigned before bit 0x80 is set. Every mask in executeBindings includes
        // 0x80, so a new view model triggers a full refresh, and updateRegistration moves each
        // listener to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property (id 18) changed, after the
        // new value is stored.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // groupNameField to 6 for repayErrorTip. A true result means a dirty bit was set and a
        // rebind should be requested; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRepayEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRepayMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRepayQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBorrowed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRepayErrorTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        // fieldId 0 is what a whole-value change such as ObservableField.set reports; other ids
        // leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the enabled state of tvLogin.
     */
    private boolean onChangeViewModelRepayEnableConfirm(androidx.databinding.ObservableBoolean ViewModelRepayEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepayMax(androidx.databinding.ObservableField<java.lang.String> ViewModelRepayMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the text of tvFullName.
     */
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepayQty(androidx.databinding.ObservableField<java.lang.String> ViewModelRepayQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorrowed(androidx.databinding.ObservableField<java.lang.String> ViewModelBorrowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the error shown on etRepayQty.
     */
    private boolean onChangeViewModelRepayErrorTip(androidx.databinding.ObservableField<java.lang.String> ViewModelRepayErrorTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRepayEnableConfirmGet = false;
        java.lang.String viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepayMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepayQty = null;
        java.lang.String viewModelRepayQtyGet = null;
        androidx.databinding.ObservableBoolean viewModelRepayEnableConfirm = null;
        java.lang.String viewModelGroupNameGetCoinIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepayErrorTip = null;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorrowed = null;
        java.lang.String viewModelGroupNameGet = null;
        java.lang.String viewModelRepayErrorTipGet = null;
        boolean viewModelRepayErrorTipGetIsEmpty = false;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x1a5 rereads groupNameField when its own bit changes and also when repayMax
            // (0x4) or borrowed (0x20) changes, because both of those texts append the group name.
            // For example, dirty 0x4 gives 0x1a5 & 0x4 != 0, so the name is read before it is
            // concatenated.
            if ((dirtyFlags & 0x1a5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.groupNameField
                    viewModelGroupNameField = viewModel.getGroupNameField();
                }
                // Moves the slot 0 listener to the current field object; with a null field the
                // slot only drops its old listener.
                updateRegistration(0, viewModelGroupNameField);


                if (viewModelGroupNameField != null) {
                    // read viewModel.groupNameField.get()
                    viewModelGroupNameGet = viewModelGroupNameField.get();
                }
                // The icon URL is rebuilt only when the group name, the view model or the
                // invalidate bit is set, not when repayMax or borrowed alone changes.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read UrlUtil.getCoinIconUrl(viewModel.groupNameField.get())
                        viewModelGroupNameGetCoinIconUrl = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(viewModelGroupNameGet);
                }
            }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.repayEnableConfirm
                    viewModelRepayEnableConfirm = viewModel.getRepayEnableConfirm();
                }
                // Registering slot 1 makes later repayEnableConfirm changes reach
                // onChangeViewModelRepayEnableConfirm.
                updateRegistration(1, viewModelRepayEnableConfirm);


                if (viewModelRepayEnableConfirm != null) {
                    // read viewModel.repayEnableConfirm.get()
                    viewModelRepayEnableConfirmGet = viewModelRepayEnableConfirm.get();
                }
        }
        // Builds the max-repay text as value, space, group name. For example, "12.5" and "X" give
        // "12.5 X". If either part is null, Java string concatenation inserts the text "null".
        if ((dirtyFlags & 0x185L) != 0) {


                if (viewModel != null) {
                    // read viewModel.repayMax
                    viewModelRepayMax = viewModel.getRepayMax();
                }
                updateRegistration(2, viewModelRepayMax);


                if (viewModelRepayMax != null) {
                    // read viewModel.repayMax.get()
                    viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax = viewModelRepayMax.get();
                }


                // read (viewModel.repayMax.get()) + (" ")
                viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax = (viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax) + (" ");


                // read ((viewModel.repayMax.get()) + (" ")) + (viewModel.groupNameField.get())
                viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax = (viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax) + (viewModelGroupNameGet);
        }
        // Mask 0x188 covers fullName, the view model and invalidateAll.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateRegistration(3, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName.get();
                }
        }
        // repayQty is read only for the one-way text into etRepayQty; edits come back through
        // etRepayQtyandroidTextAttrChanged.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.repayQty
                    viewModelRepayQty = viewModel.getRepayQty();
                }
                updateRegistration(4, viewModelRepayQty);


                if (viewModelRepayQty != null) {
                    // read viewModel.repayQty.get()
                    viewModelRepayQtyGet = viewModelRepayQty.get();
                }
        }
        // Builds the borrowed text the same way as the max-repay text: value, a space, then the
        // group name read above.
        if ((dirtyFlags & 0x1a1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.borrowed
                    viewModelBorrowed = viewModel.getBorrowed();
                }
                updateRegistration(5, viewModelBorrowed);


                if (viewModelBorrowed != null) {
                    // read viewModel.borrowed.get()
                    viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1 = viewModelBorrowed.get();
                }


                // read (viewModel.borrowed.get()) + (" ")
                viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1 = (viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1) + (" ");


                // read ((viewModel.borrowed.get()) + (" ")) + (viewModel.groupNameField.get())
                viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1 = (viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1) + (viewModelGroupNameGet);
        }
        // An empty or null tip counts as empty under TextUtils.isEmpty.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.repayErrorTip
                    viewModelRepayErrorTip = viewModel.getRepayErrorTip();
                }
                updateRegistration(6, viewModelRepayErrorTip);


                if (viewModelRepayErrorTip != null) {
                    // read viewModel.repayErrorTip.get()
                    viewModelRepayErrorTipGet = viewModelRepayErrorTip.get();
                }


                // read TextUtils.isEmpty(viewModel.repayErrorTip.get())
                viewModelRepayErrorTipGetIsEmpty = android.text.TextUtils.isEmpty(viewModelRepayErrorTipGet);
            // Records which outcome of the empty check occurred, as bit 0x400 or 0x200, in the
            // local copy of the flags only.
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelRepayErrorTipGetIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

            // an empty error tip is passed on as null
            if (viewModelRepayErrorTipGetIsEmpty != false) {
                    viewModelRepayErrorTipGet = null;
            }
        }
        // Bit 0x10, the view model, or invalidateAll rewrites the quantity text.
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepayQty, viewModelRepayQtyGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Receives null whenever the tip is empty, because of the step just above.
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.metErrorWithEmpty(this.etRepayQty, viewModelRepayErrorTipGet);
        }
        // Bit 0x100 is set only by invalidateAll, so this one-time setup runs on the first pass
        // and after each invalidateAll, not when only the view model changes. The click handlers
        // read mViewModel at tap time, so they need no rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRepayQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRepayQtyandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback448);
            this.mboundView2.setOnClickListener(mCallback449);
            this.tvLogin.setOnClickListener(mCallback452);
            this.tvMax.setOnClickListener(mCallback450);
                // The max-repay label and its tip both end in a full-width colon; bindUnderLine2
                // receives the label plus the tip string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRepay, tvMaxRepay.getResources().getString(R.string.max_repay)+"：");
                com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine2(this.tvMaxRepay
                    , tvMaxRepay.getResources().getString(R.string.max_repay)+"："
                    , tvMaxRepay.getResources().getString(R.string.repay_available_tip)+"：");
            this.tvTransfer.setOnClickListener(mCallback451);
        }
        // Icon and short name both depend on groupNameField, so they share mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

                com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, viewModelGroupNameGetCoinIconUrl, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelFullNameGet);
        }
        // A false or missing repayEnableConfirm leaves tvLogin disabled, because the local
        // defaults to false.
        if ((dirtyFlags & 0x182L) != 0) {

                this.tvLogin.setEnabled(viewModelRepayEnableConfirmGet);
        }
        // Mask 0x185 matches the block that built this text, so the value and the group name stay
        // in step.
        if ((dirtyFlags & 0x185L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRepayValue, viewModelRepayMaxGetEtCoinNameTvTvMaxRepayTvMax);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvBorrowedValue, viewModelBorrowedGetEtCoinNameTvTvMaxRepayTvMaxRepay1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor. Each case copies
        // mViewModel into a local, then checks that both it and getUiEvent() are non-null before
        // calling one method, so a tap is ignored while either is null.
        switch(sourceId) {
            // Id 1 comes from mboundView1 and calls rootClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();



                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.rootClick();
                    }
                }
                break;
            }
            // Id 5 comes from tvLogin, whose enabled state follows repayEnableConfirm, and calls
            // repayConfirm.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();



                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.repayConfirm();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView2 and calls selectCurClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();



                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.selectCurClick();
                    }
                }
                break;
            }
            // Id 3 comes from tvMax and calls maxClick.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();



                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.maxClick();
                    }
                }
                break;
            }
            // Id 4 comes from tvTransfer and calls transferClick.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getUiEvent() != null
                    boolean viewModelUiEventJavaLangObjectNull = false;
                    // viewModel.getUiEvent()
                    com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel.UIChangeEvent viewModelUiEvent = viewModel.getUiEvent();



                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {


                        viewModelUiEvent.transferClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupNameField
        flag 1 (0x2L): viewModel.repayEnableConfirm
        flag 2 (0x4L): viewModel.repayMax
        flag 3 (0x8L): viewModel.fullName
        flag 4 (0x10L): viewModel.repayQty
        flag 5 (0x20L): viewModel.borrowed
        flag 6 (0x40L): viewModel.repayErrorTip
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.repayErrorTip.get()) is false
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.repayErrorTip.get()) is true
    flag mapping end*/
}
