/*
 * Binds the OTC order-detail screen to an OtcOrderDetailViewModel. Observable strings and booleans
 * on the view model become text, a status drawable and visibility on the screen's views, on a
 * Group and on three included sub-layouts, and four text views send taps back to view-model
 * actions. Each observable has a local field id and a bit in mDirtyFlags. Change handlers set bits
 * under the instance lock, and executeBindings copies the mask, recomputes only the values whose
 * bits are set and re-registers listeners on the current model's observables. The included
 * bindings get the same view model and lifecycle owner and are executed after the parent's own
 * updates.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

/**
 * Implementing the generated click Listener lets each of the four OnClickListener instances below
 * call back into _internalCallbackOnClick with its own numeric source id.
 */
public class ActivityOtcOrderDetailBindingImpl extends ActivityOtcOrderDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 here matches the slot count passed to mapBindings; slot 0 is the root
        // ConstraintLayout, and it is the view that holds the three includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The includes fill slots 9, 10 and 11 of the bindings array, which the constructor casts
        // to LayoutOtcWaitPayBinding, LayoutOtcPaidBinding and LayoutOtcFinishedBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_otc_wait_pay", "layout_otc_paid", "layout_otc_finished"},
            new int[] {9, 10, 11},
            new int[] {com.melverex.exchange.R.layout.layout_otc_wait_pay, com.melverex.exchange.R.layout.layout_otc_paid,
                com.melverex.exchange.R.layout.layout_otc_finished});
        // Views that are only referenced by id get fixed slots 12 to 20, so the constructor can
        // cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melverex.exchange.R.id.bg_header, 12);
        sViewsWithIds.put(com.melverex.exchange.R.id.iv_back, 13);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_icon, 14);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_notification, 15);
        sViewsWithIds.put(com.melverex.exchange.R.id.lv_status, 16);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_statusTip, 17);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_result, 18);
        sViewsWithIds.put(com.melverex.exchange.R.id.barrier, 19);
        sViewsWithIds.put(com.melverex.exchange.R.id.bt_barrier, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // listeners
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback242;
    private final View.OnClickListener mCallback243;
    private final View.OnClickListener mCallback244;
    /**
     * Bits 0x1 to 0x1000 follow the local field ids 0 to 12 (0x1 for llFinished up to 0x1000 for
     * orderStatus), and 0x2000 means rebind everything. Higher bits are only ever set on the local
     * copy inside executeBindings, to record which way a boolean went. The starting value of -1 is
     * replaced with 0x2000 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtcOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to the view or binding type
        // expected at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOtcOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count, covering ids 0 to 12 as used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.melverex.exchange.databinding.LayoutOtcFinishedBinding) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.melverex.exchange.databinding.LayoutOtcPaidBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.melverex.exchange.ui.NotificationTextview) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (com.melverex.exchange.databinding.LayoutOtcWaitPayBinding) bindings[9]
            );
        // Once a view is captured in a field, its tag is reset to null.
        this.ivStatus.setTag(null);
        // setContainedBinding makes this binding the containing binding of the include, so a
        // rebind requested inside the include is forwarded here.
        setContainedBinding(this.llFinished);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.paid);
        this.tvBtnLeft.setTag(null);
        this.tvBtnRight.setTag(null);
        this.tvChat.setTag(null);
        this.tvComplete.setTag(null);
        this.tvDetail.setTag(null);
        this.tvStatus.setTag(null);
        setContainedBinding(this.waitPay);
        // Stores this binding on the root view, so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback241 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback243 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback244 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost, because 0x2000 is part of
                // every mask tested in executeBindings and so every block runs.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs at the end of the parent pass.
        waitPay.invalidateAll();
        paid.invalidateAll();
        llFinished.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock. The includes are asked outside it, and any one
        // of them with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waitPay.hasPendingBindings()) {
            return true;
        }
        if (paid.hasPendingBindings()) {
            return true;
        }
        if (llFinished.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. A non-null object of another type fails the cast with
        // ClassCastException, while null is passed through. Any other id returns false, which
        // tells the caller this binding has no such variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel) {
        // Local field 11 moves its listener from the old model to the new one, so that
        // whole-object notifications from the model reach onChangeViewModel. Passing null only
        // drops the registration.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every value mask in executeBindings. Changing the model therefore
            // rereads each observable field and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include, so that all three observe on the same lifecycle
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        waitPay.setLifecycleOwner(lifecycleOwner);
        paid.setLifecycleOwner(lifecycleOwner);
        llFinished.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given in updateRegistration: 0, 1 and 9 are the
        // includes, 11 is the view model, and the rest are its observable fields. The return value
        // says whether anything was marked dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFinished((com.melverex.exchange.databinding.LayoutOtcFinishedBinding) object, fieldId);
            case 1 :
                return onChangePaid((com.melverex.exchange.databinding.LayoutOtcPaidBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOrderDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompleteType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowCancelled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowWaitPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeWaitPay((com.melverex.exchange.databinding.LayoutOtcWaitPayBinding) object, fieldId);
            case 10 :
                return onChangeViewModelShowWinkButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFinished(com.melverex.exchange.databinding.LayoutOtcFinishedBinding LlFinished, int fieldId) {
        // Like every handler below, this only reacts to BR._all. ObservableBoolean and
        // ObservableField report set() through notifyChange, which arrives with that id. Any other
        // property id returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The include bits 0x1, 0x2 and 0x200 lie outside the 0x3dfc mask in
                    // executeBindings. They only make hasPendingBindings true, and the include's
                    // own work happens in executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaid(com.melverex.exchange.databinding.LayoutOtcPaidBinding Paid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinished(androidx.databinding.ObservableBoolean ViewModelIsFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteType(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPaid(androidx.databinding.ObservableBoolean ViewModelIsShowPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCompleted(androidx.databinding.ObservableBoolean ViewModelIsShowCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCancelled(androidx.databinding.ObservableBoolean ViewModelIsShowCancelled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWaitPay(androidx.databinding.ObservableBoolean ViewModelIsShowWaitPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaitPay(com.melverex.exchange.databinding.LayoutOtcWaitPayBinding WaitPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWinkButton(androidx.databinding.ObservableBoolean ViewModelShowWinkButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel, int fieldId) {
        // A notifyPropertyChanged for a single property of the model returns false here. Only a
        // whole-object change marks 0x800 and rereads all fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A notification that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetail = null;
        java.lang.String viewModelCompleteType = null;
        androidx.databinding.ObservableBoolean viewModelIsShowPaid = null;
        boolean viewModelIsShowPaid_ = false;
        androidx.databinding.ObservableBoolean viewModelIsShowCompleted = null;
        boolean viewModelIsShowCompleted_ = false;
        androidx.databinding.ObservableBoolean viewModelIsShowCancelled = null;
        boolean viewModelIsShowCancelled_ = false;
        android.graphics.drawable.Drawable viewModelIsShowCompletedIvStatusDrawableIconCompletedIvStatusDrawableIconCancel = null;
        androidx.databinding.ObservableBoolean viewModelIsFinishedBoolean = null;
        int viewModelIsFinishedViewGONEViewVISIBLE = 0;
        boolean viewModelIsShowCancelledOrViewModelIsShowCompleted = false;
        int viewModelIsShowCancelledOrViewModelIsShowCompletedViewGONEViewVISIBLE = 0;
        int viewModelIsShowPaidViewGONEViewVISIBLE = 0;
        java.lang.String viewModelOrderStatus = null;
        int viewModelIsShowWaitPayViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowWaitPay = null;
        boolean viewModelIsShowWaitPay_ = false;
        int viewModelShowWinkButtonViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowWinkButton = null;
        boolean viewModelShowWinkButton_ = false;
        int viewModelCompleteTypeIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelCompleteTypeIsEmpty = false;
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteTypeGet = null;
        boolean viewModelIsFinishedBooleanInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderStatusGet = null;

        // 0x3dfc covers bits 0x4 to 0x2000 except 0x200. A pass triggered only by include changes
        // skips every view-model read and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3dfcL) != 0) {

            // This block runs on a full pass, on a new model or on an isFinished change (0x2000,
            // 0x800, 0x4). With a null model the observable stays null and the boolean stays
            // false.
            if ((dirtyFlags & 0x2804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinishedBoolean = viewModel.isFinished;
                }
                // Points local field 2 at the current ObservableBoolean, so a later set() comes
                // back as onFieldChange(2, ...). An observable that has been replaced, or a null
                // one, is no longer listened to.
                updateRegistration(2, viewModelIsFinishedBoolean);


                if (viewModelIsFinishedBoolean != null) {
                    // read viewModel.isFinished.get()
                    viewModelIsFinishedBooleanInverse = viewModelIsFinishedBoolean.get();
                }
                if((dirtyFlags & 0x2804L) != 0) {
                    if(viewModelIsFinishedBooleanInverse) {
                            // The outcome is recorded on the local copy only: 0x8000 for true and
                            // 0x4000 for false.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A true value shows llFinished and false hides it, so a null model gives GONE.
                if (viewModelIsFinishedBooleanInverse) {
                    viewModelIsFinishedViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelIsFinishedViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            // Feeds tvDetail. A null model or a null field leaves the text null.
            if ((dirtyFlags & 0x2808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetailGet = viewModel.orderDetail;
                }
                updateRegistration(3, viewModelOrderDetailGet);


                if (viewModelOrderDetailGet != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetail = viewModelOrderDetailGet.get();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completeType
                    viewModelCompleteTypeGet = viewModel.completeType;
                }
                updateRegistration(4, viewModelCompleteTypeGet);


                if (viewModelCompleteTypeGet != null) {
                    // read viewModel.completeType.get()
                    viewModelCompleteType = viewModelCompleteTypeGet.get();
                }


                // read StringUtil.isEmpty(viewModel.completeType.get())
                viewModelCompleteTypeIsEmpty = com.melverex.exchange.utils.StringUtil.isEmpty(viewModelCompleteType);
                // Records an empty completeType as 0x800000 and non-empty as 0x400000.
                if((dirtyFlags & 0x2810L) != 0) {
                    if(viewModelCompleteTypeIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // When StringUtil.isEmpty reports the text empty, tvComplete is GONE. Otherwise
                // the same text is shown and the view is VISIBLE.
                if (viewModelCompleteTypeIsEmpty) {
                    viewModelCompleteTypeIsEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    viewModelCompleteTypeIsEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // Drives the visibility of the paid include's root view.
            if ((dirtyFlags & 0x2820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowPaid
                    viewModelIsShowPaid = viewModel.isShowPaid;
                }
                updateRegistration(5, viewModelIsShowPaid);


                if (viewModelIsShowPaid != null) {
                    // read viewModel.isShowPaid.get()
                    viewModelIsShowPaid_ = viewModelIsShowPaid.get();
                }
                if((dirtyFlags & 0x2820L) != 0) {
                    if(viewModelIsShowPaid_) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if (viewModelIsShowPaid_) {
                    viewModelIsShowPaidViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelIsShowPaidViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCompleted
                    viewModelIsShowCompleted = viewModel.isShowCompleted;
                }
                updateRegistration(6, viewModelIsShowCompleted);


                if (viewModelIsShowCompleted != null) {
                    // read viewModel.isShowCompleted.get()
                    viewModelIsShowCompleted_ = viewModelIsShowCompleted.get();
                }
                // isShowCompleted true sets 0x8000000, and false sets 0x4000000.
                if((dirtyFlags & 0x2840L) != 0) {
                    if(viewModelIsShowCompleted_) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.isShowCompleted.get() ? @drawable/icon_completed : @drawable/icon_cancel
                viewModelIsShowCompletedIvStatusDrawableIconCompletedIvStatusDrawableIconCancel = AppCompatResources.getDrawable(ivStatus.getContext(), viewModelIsShowCompleted_ ? R.drawable.icon_completed : R.drawable.icon_cancel);
            }
            // 0x28c0 includes the isShowCompleted bit 0x40 as well, because the Group below
            // depends on both flags.
            if ((dirtyFlags & 0x28c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCancelled
                    viewModelIsShowCancelled = viewModel.isShowCancelled;
                }
                updateRegistration(7, viewModelIsShowCancelled);


                if (viewModelIsShowCancelled != null) {
                    // read viewModel.isShowCancelled.get()
                    viewModelIsShowCancelled_ = viewModelIsShowCancelled.get();
                }
                if((dirtyFlags & 0x28c0L) != 0) {
                    // A false result sets 0x40000, which enables the block further down that reads
                    // isShowCompleted.
                    if(viewModelIsShowCancelled_) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Drives the visibility of the waitPay include's root view.
            if ((dirtyFlags & 0x2900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowWaitPay
                    viewModelIsShowWaitPay = viewModel.isShowWaitPay;
                }
                updateRegistration(8, viewModelIsShowWaitPay);


                if (viewModelIsShowWaitPay != null) {
                    // read viewModel.isShowWaitPay.get()
                    viewModelIsShowWaitPay_ = viewModelIsShowWaitPay.get();
                }
                if((dirtyFlags & 0x2900L) != 0) {
                    if(viewModelIsShowWaitPay_) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (viewModelIsShowWaitPay_) {
                    viewModelIsShowWaitPayViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelIsShowWaitPayViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            // One value, showWinkButton, sets the visibility of both tvBtnLeft and tvBtnRight.
            if ((dirtyFlags & 0x2c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWinkButton
                    viewModelShowWinkButton = viewModel.showWinkButton;
                }
                updateRegistration(10, viewModelShowWinkButton);


                if (viewModelShowWinkButton != null) {
                    // read viewModel.showWinkButton.get()
                    viewModelShowWinkButton_ = viewModelShowWinkButton.get();
                }
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(viewModelShowWinkButton_) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if (viewModelShowWinkButton_) {
                    viewModelShowWinkButtonViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelShowWinkButtonViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            // Only orderStatus uses bit 0x1000, so a status change rereads just this field and
            // sets tvStatus.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatusGet = viewModel.orderStatus;
                }
                updateRegistration(12, viewModelOrderStatusGet);


                if (viewModelOrderStatusGet != null) {
                    // read viewModel.orderStatus.get()
                    viewModelOrderStatus = viewModelOrderStatusGet.get();
                }
            }
        }

        // not cancelled: isShowCompleted decides whether the result group is shown
        if ((dirtyFlags & 0x40000L) != 0) {

                // Because of the || below, isShowCompleted is needed only when the order is not
                // cancelled. It is read again here because a change to isShowCancelled alone (bit
                // 0x80) does not match 0x2840, so the block above left viewModelIsShowCompleted_
                // at false. Example: cancelled goes from true to false while completed is true.
                // The copy is 0x80, the cancelled block sets 0x40000, this block reads true, and
                // the Group stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isShowCompleted
                    viewModelIsShowCompleted = viewModel.isShowCompleted;
                }
                updateRegistration(6, viewModelIsShowCompleted);


                if (viewModelIsShowCompleted != null) {
                    // read viewModel.isShowCompleted.get()
                    viewModelIsShowCompleted_ = viewModelIsShowCompleted.get();
                }    if((dirtyFlags & 0x2840L) != 0) {
                    if(viewModelIsShowCompleted_) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x28c0L) != 0) {

                // read viewModel.isShowCancelled.get() || viewModel.isShowCompleted.get()
                viewModelIsShowCancelledOrViewModelIsShowCompleted = ((viewModelIsShowCancelled_) ? (true) : (viewModelIsShowCompleted_));
            if((dirtyFlags & 0x28c0L) != 0) {
                if(viewModelIsShowCancelledOrViewModelIsShowCompleted) {
                        // 0x20000000 records a visible result group and 0x10000000 a hidden one.
                        // Example: cancelled and completed both false gives 0x10000000 and GONE.
                        dirtyFlags |= 0x2000_0000L;
                }
                else {
                        dirtyFlags |= 0x1000_0000L;
                }
            }

                viewModelIsShowCancelledOrViewModelIsShowCompletedViewGONEViewVISIBLE = ((viewModelIsShowCancelledOrViewModelIsShowCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2840L) != 0) {

            // Applied only when the drawable's inputs changed. A change to cancelled alone leaves
            // the icon as it was. A null model gives icon_cancel, because the completed flag stays
            // false.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatus, viewModelIsShowCompletedIvStatusDrawableIconCompletedIvStatusDrawableIconCancel);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.llFinished.getRoot().setVisibility(viewModelIsFinishedViewGONEViewVISIBLE);
        }
        // The same model is handed to all three includes, but only on a full pass or when the
        // model itself changes. Changes to its fields do not re-set it.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.llFinished.setViewModel(viewModel);
            this.paid.setViewModel(viewModel);
            this.waitPay.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28c0L) != 0) {

            // mboundView8 is the Group whose members appear only for a cancelled or completed
            // order.
            this.mboundView8.setVisibility(viewModelIsShowCancelledOrViewModelIsShowCompletedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.paid.getRoot().setVisibility(viewModelIsShowPaidViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x2000, so listeners are attached on the first bind and after
        // any later invalidateAll, and never for ordinary field changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.tvBtnLeft.setOnClickListener(mCallback243);
            this.tvBtnRight.setOnClickListener(mCallback244);
            this.tvChat.setOnClickListener(mCallback241);
            this.tvComplete.setOnClickListener(mCallback242);
        }
        // Both buttons always share one visibility.
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.tvBtnLeft.setVisibility(viewModelShowWinkButtonViewGONEViewVISIBLE);
            this.tvBtnRight.setVisibility(viewModelShowWinkButtonViewGONEViewVISIBLE);
        }
        // Text and visibility change together, so an empty completeType hides tvComplete in the
        // same pass that clears its text.
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, viewModelCompleteType);
            this.tvComplete.setVisibility(viewModelCompleteTypeIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelOrderDetail);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelOrderStatus);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.waitPay.getRoot().setVisibility(viewModelIsShowWaitPayViewGONEViewVISIBLE);
        }
        // The includes run after the parent has passed them the view model, so they bind against
        // the new model within the same pass.
        executeBindingsOn(waitPay);
        executeBindingsOn(paid);
        executeBindingsOn(llFinished);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;



        // The model is read once into a local. If it is null, every tap is ignored.
        androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {
            // tvChat's tap (1) calls toChat, tvComplete's (2) calls complete, tvBtnLeft's (3)
            // calls cancelTrade and tvBtnRight's (4) calls confirmTrade. Any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.toChat();
                    break;
                }
                case 2: {
                    viewModel.complete();
                    break;
                }
                case 3: {
                    viewModel.cancelTrade();
                    break;
                }
                case 4: {
                    viewModel.confirmTrade();
                    break;
                }
            }
        }
    }
}
