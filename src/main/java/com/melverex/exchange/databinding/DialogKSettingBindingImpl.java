/*
 * Binds a chart-settings dialog's switches, groups and selector views to a
 * DialogKSettingViewModel, and forwards selector events to a DialogKSettingHook. Each observable
 * on the view model owns one bit in mDirtyFlags: onFieldChange sets that bit, the two setters set
 * bits 17 and 18, and executeBindings takes a snapshot of the flags, clears them, re-reads only
 * the dirty observables and pushes their values into the views. Eight switches write their checked
 * state back into view model observables through InverseBindingListener fields. Those listeners
 * and the four selector callbacks are attached only in the pass where bit 19 is set, which is the
 * first pass after invalidateAll. Selector events come back through wrapper objects with source
 * ids 1 to 4, reach the _internalCallback methods and are dropped when no hook is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.StepView;
import com.melverex.exchange.generated.callback.KWindowSelectListener;
import com.melverex.exchange.generated.callback.OnMainIndicatorListener;
import com.melverex.exchange.generated.callback.OnStepListener;
import com.melverex.exchange.generated.callback.OnSubIndicatorListener;
import com.melverex.exchange.ui.KWindowSelectLayout;
import com.melverex.exchange.ui.MainIndicatorSelectLayout;
import com.melverex.exchange.ui.SubIndicatorSelectLayout;
import com.melverex.exchange.viewmodel.DialogKSettingViewModel;

/**
 * Implements the four wrapper Listener interfaces so that each wrapper built in the constructor
 * can call back into this instance. The base class holds the id-bearing views and the mViewModel
 * and mUiHook fields.
 */
public class DialogKSettingBindingImpl extends DialogKSettingBinding implements OnSubIndicatorListener.Listener, KWindowSelectListener.Listener, OnMainIndicatorListener.Listener, OnStepListener.Listener {

    /**
     * Null because the layout includes no other bound layouts; it is passed as-is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the slot in the bindings array where mapBindings stores that
     * view. It covers the views that have an id but no bound expression: slots 15 to 47.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards. Slots 0 to 14 are not listed
        // here because those views are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.tv_vertical_title, 16);
        sViewsWithIds.put(R.id.view_line_height, 17);
        sViewsWithIds.put(R.id.tv_low, 18);
        sViewsWithIds.put(R.id.tv_middle, 19);
        sViewsWithIds.put(R.id.tv_high, 20);
        sViewsWithIds.put(R.id.view_margin, 21);
        sViewsWithIds.put(R.id.tv_k_window, 22);
        sViewsWithIds.put(R.id.view_main_margin, 23);
        sViewsWithIds.put(R.id.tv_main_title, 24);
        sViewsWithIds.put(R.id.view_line_main, 25);
        sViewsWithIds.put(R.id.tv_sub_title, 26);
        sViewsWithIds.put(R.id.view_sub_margin, 27);
        // This entry gives its id as a literal rather than an R reference. It still fills slot 28,
        // which the private constructor passes to the base class as a TextView.
        sViewsWithIds.put(2131298717, 28);
        sViewsWithIds.put(R.id.view_price_line, 29);
        sViewsWithIds.put(R.id.tv_forced_close, 30);
        sViewsWithIds.put(R.id.tv_forced_close_color, 31);
        sViewsWithIds.put(R.id.view_force_close_line, 32);
        sViewsWithIds.put(R.id.tv_position, 33);
        sViewsWithIds.put(R.id.tv_position_color, 34);
        sViewsWithIds.put(R.id.view_position_line, 35);
        sViewsWithIds.put(R.id.tv_take_profit, 36);
        sViewsWithIds.put(R.id.tv_take_profit_color, 37);
        sViewsWithIds.put(R.id.view_take_profit_line, 38);
        sViewsWithIds.put(R.id.tv_stop_loss_close, 39);
        sViewsWithIds.put(R.id.tv_stop_loss_close_color, 40);
        sViewsWithIds.put(R.id.view_stop_loss_line, 41);
        sViewsWithIds.put(R.id.tv_order_limit, 42);
        sViewsWithIds.put(R.id.view_order_line, 43);
        sViewsWithIds.put(R.id.tv_gridlines, 44);
        sViewsWithIds.put(R.id.view_trade_point_line, 45);
        sViewsWithIds.put(R.id.tv_trade_point, 46);
        sViewsWithIds.put(R.id.view_margin_grid, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows viewModel.isShowHeightSetting (bit 9) through the visible
     * adapter in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Switch two-way bound to viewModel.orderLineOpen. Its checked state is set from bit 3 and
     * written back by mViewModelOrderLineOpenAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView12;
    /**
     * Switch two-way bound to viewModel.gridLineOpen. It is set from bit 13 and written back by
     * mViewModelGridLineOpenAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView13;
    /**
     * Switch two-way bound to viewModel.priceLineOpen. It is set from bit 5 and written back by
     * mViewModelPriceLineOpenAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    /**
     * Group whose visibility receives the negation of viewModel.isSpot (bit 8). For example,
     * isSpot false, or a null view model, passes true to visible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // callbacks
    @Nullable
    private final com.melverex.exchange.ui.SubIndicatorSelectLayout.OnSubIndicatorListener mCallback13;
    /**
     * Wrapper with source id 2, built in the constructor; the key-window selector's events reach
     * _internalCallbackOnWindowSelect through it. The sub-indicator wrapper just above uses id 4
     * and routes to _internalCallbackOnSubIndicator.
     */
    @Nullable
    private final com.melverex.exchange.ui.KWindowSelectLayout.KWindowSelectListener mCallback12;
    /**
     * Wrapper with source id 3 that routes main-indicator selections to
     * _internalCallbackOnMainIndicator.
     */
    @Nullable
    private final com.melverex.exchange.ui.MainIndicatorSelectLayout.OnMainIndicatorListener mCallback11;
    /**
     * Wrapper with source id 1 that routes step changes from viewStep to _internalCallbackOnStep.
     */
    @Nullable
    private final com.melverex.exchange.basiclib.ui.StepView.OnStepListener mCallback10;
    // listeners
    @Nullable
    private InverseBindingListener mViewModelGridLineOpenAttrChanged = new InverseBindingListener() {
        // Runs when mboundView13 changes its checked state and copies that state into
        // viewModel.gridLineOpen. Setting the observable fires onChangeViewModelGridLineOpen,
        // which marks bit 13 and schedules a rebind. That rebind calls setChecked with the same
        // value, and the library adapter only touches the view when the value differs, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.gridLineOpen.get()
            //         is viewModelGridLineOpen (true) viewModel.gridLineOpen.set((boolean) callbackArg_0)
            boolean viewModelGridLineOpen = mboundView13.isChecked();
            // localize variables for thread safety
            // viewModel.gridLineOpen != null
            boolean viewModelGridLineOpenJavaLangObjectNull = false;
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gridLineOpen
            ObservableBoolean viewModelGridLineOpen1 = null;



            // mViewModel is read once into a local before the null check. With no view model set,
            // the toggle is simply not stored and the switch keeps whatever state the user gave
            // it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null observable from the getter is tolerated the same way as a null view
                // model: the write is skipped.
                viewModelGridLineOpen1 = viewModel.getGridLineOpen();

                viewModelGridLineOpenJavaLangObjectNull = (viewModelGridLineOpen1) != (null);
                if (viewModelGridLineOpenJavaLangObjectNull) {




                    viewModelGridLineOpen1.set(((boolean) (viewModelGridLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener mViewModelOrderLineOpenAttrChanged = new InverseBindingListener() {
        // Runs when mboundView12 is toggled and stores the new checked state in
        // viewModel.orderLineOpen. Each null on the path is checked separately, so a missing view
        // model or observable ends the call without effect.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderLineOpen.get()
            //         is viewModelOrderLineOpen (true) viewModel.orderLineOpen.set((boolean) callbackArg_0)
            boolean viewModelOrderLineOpen = mboundView12.isChecked();
            // localize variables for thread safety
            // viewModel.orderLineOpen != null
            boolean viewModelOrderLineOpenJavaLangObjectNull = false;
            // viewModel.orderLineOpen
            ObservableBoolean viewModelOrderLineOpen1 = null;



            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // The outcome is the same whatever order the locals above were declared in: the view
            // model is tested first, then the observable from getOrderLineOpen.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOrderLineOpen1 = viewModel.getOrderLineOpen();

                viewModelOrderLineOpenJavaLangObjectNull = (viewModelOrderLineOpen1) != (null);
                if (viewModelOrderLineOpenJavaLangObjectNull) {




                    // Setting the observable marks bit 3 through onChangeViewModelOrderLineOpen,
                    // so the next pass reapplies this same value to mboundView12.
                    viewModelOrderLineOpen1.set(((boolean) (viewModelOrderLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener mViewModelPositionLineOpenAttrChanged = new InverseBindingListener() {
        // Runs when scPosition is toggled and copies its checked state into
        // viewModel.positionLineOpen. That write in turn marks bit 10 for the next binding pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.positionLineOpen.get()
            //         is viewModelPositionLineOpen (true) viewModel.positionLineOpen.set((boolean) callbackArg_0)
            boolean viewModelPositionLineOpen = scPosition.isChecked();
            // localize variables for thread safety
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel.positionLineOpen != null
            boolean viewModelPositionLineOpenJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.positionLineOpen
            ObservableBoolean viewModelPositionLineOpen1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The observable is fetched fresh on each toggle rather than cached, so a view
                // model swapped in later through setViewModel receives the write.
                viewModelPositionLineOpen1 = viewModel.getPositionLineOpen();
                // is viewModel.positionLineOpen != null
                viewModelPositionLineOpenJavaLangObjectNull = (viewModelPositionLineOpen1) != (null);
                if (viewModelPositionLineOpenJavaLangObjectNull) {




                    viewModelPositionLineOpen1.set(((boolean) (viewModelPositionLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener mViewModelForcedCloseLineOpenAttrChanged = new InverseBindingListener() {
        // Runs when scForcedClose is toggled and copies its state into
        // viewModel.forcedCloseLineOpen. The resulting change marks bit 2, and that bit drives
        // setChecked on scForcedClose in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.forcedCloseLineOpen.get()
            //         is viewModelForcedCloseLineOpen (true) viewModel.forcedCloseLineOpen.set((boolean) callbackArg_0)
            boolean viewModelForcedCloseLineOpen = scForcedClose.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.forcedCloseLineOpen != null
            boolean viewModelForcedCloseLineOpenJavaLangObjectNull = false;
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel.forcedCloseLineOpen
            ObservableBoolean viewModelForcedCloseLineOpen1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If getForcedCloseLineOpen returns null, nothing is stored and no rebind follows.
                viewModelForcedCloseLineOpen1 = viewModel.getForcedCloseLineOpen();

                viewModelForcedCloseLineOpenJavaLangObjectNull = (viewModelForcedCloseLineOpen1) != (null);
                if (viewModelForcedCloseLineOpenJavaLangObjectNull) {




                    viewModelForcedCloseLineOpen1.set(((boolean) (viewModelForcedCloseLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener mViewModelTradePointOpenAttrChanged = new InverseBindingListener() {
        // Runs when scTradePoint is toggled and writes the checked state into
        // viewModel.tradePointOpen, which marks bit 11.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradePointOpen.get()
            //         is viewModelTradePointOpen (true) viewModel.tradePointOpen.set((boolean) callbackArg_0)
            boolean viewModelTradePointOpen = scTradePoint.isChecked();
            // localize variables for thread safety
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel.tradePointOpen != null
            boolean viewModelTradePointOpenJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradePointOpen
            ObservableBoolean viewModelTradePointOpen1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The same null-tolerant path as the other switch listeners: view model first,
                // then the observable, then the set.
                viewModelTradePointOpen1 = viewModel.getTradePointOpen();

                viewModelTradePointOpenJavaLangObjectNull = (viewModelTradePointOpen1) != (null);
                if (viewModelTradePointOpenJavaLangObjectNull) {




                    viewModelTradePointOpen1.set(((boolean) (viewModelTradePointOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener scStopLossCloseandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when scStopLossClose is toggled and stores its state in viewModel.stopLossLineOpen.
        // The resulting change sets bit 2's neighbour, bit 1, through
        // onChangeViewModelStopLossLineOpen.
        @Override
        public void onChange() {
            // Inverse of viewModel.stopLossLineOpen.get()
            //         is viewModelStopLossLineOpen (true) viewModel.stopLossLineOpen.set((boolean) callbackArg_0)
            boolean viewModelStopLossLineOpen = scStopLossClose.isChecked();
            // localize variables for thread safety
            // viewModel.stopLossLineOpen != null
            boolean viewModelStopLossLineOpenJavaLangObjectNull = false;
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stopLossLineOpen
            ObservableBoolean viewModelStopLossLineOpen1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The getter is called on each toggle, so replacing the view model redirects later
                // writes without reattaching this listener.
                viewModelStopLossLineOpen1 = viewModel.getStopLossLineOpen();

                viewModelStopLossLineOpenJavaLangObjectNull = (viewModelStopLossLineOpen1) != (null);
                if (viewModelStopLossLineOpenJavaLangObjectNull) {




                    viewModelStopLossLineOpen1.set(((boolean) (viewModelStopLossLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener scTakeProfitandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when scTakeProfit is toggled and writes the new state into
        // viewModel.takeProfitLineOpen, which marks bit 7 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.takeProfitLineOpen.get()
            //         is viewModelTakeProfitLineOpen (true) viewModel.takeProfitLineOpen.set((boolean) callbackArg_0)
            boolean viewModelTakeProfitLineOpen = scTakeProfit.isChecked();
            // localize variables for thread safety
            // viewModel.takeProfitLineOpen != null
            boolean viewModelTakeProfitLineOpenJavaLangObjectNull = false;
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.takeProfitLineOpen
            ObservableBoolean viewModelTakeProfitLineOpen1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null view model or a null observable leaves the model untouched, while the
                // switch itself keeps its new state.
                viewModelTakeProfitLineOpen1 = viewModel.getTakeProfitLineOpen();

                viewModelTakeProfitLineOpenJavaLangObjectNull = (viewModelTakeProfitLineOpen1) != (null);
                if (viewModelTakeProfitLineOpenJavaLangObjectNull) {




                    viewModelTakeProfitLineOpen1.set(((boolean) (viewModelTakeProfitLineOpen)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener mViewModelPriceLineOpenAttrChanged = new InverseBindingListener() {
        // Runs when mboundView6 is toggled and writes its state into viewModel.priceLineOpen,
        // which marks bit 5 through onChangeViewModelPriceLineOpen.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceLineOpen.get()
            //         is viewModelPriceLineOpen (true) viewModel.priceLineOpen.set((boolean) callbackArg_0)
            boolean viewModelPriceLineOpen = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel
            DialogKSettingViewModel viewModel = mViewModel;
            // viewModel.priceLineOpen != null
            boolean viewModelPriceLineOpenJavaLangObjectNull = false;
            // viewModel.priceLineOpen
            ObservableBoolean viewModelPriceLineOpen1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Uses the getter, matching the read path in executeBindings, so reads and writes
                // go to the same observable instance.
                viewModelPriceLineOpen1 = viewModel.getPriceLineOpen();

                viewModelPriceLineOpenJavaLangObjectNull = (viewModelPriceLineOpen1) != (null);
                if (viewModelPriceLineOpenJavaLangObjectNull) {




                    viewModelPriceLineOpen1.set(((boolean) (viewModelPriceLineOpen)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then replaces the value with exactly 0x80000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 48-slot array, indices 0 to 47. Slots 0 to 14
     * come from binding tags and slots 15 to 47 from sViewsWithIds.
     */
    public DialogKSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DialogKSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of local observable slots. It matches the localFieldId
        // cases 0 to 16 in onFieldChange and the registration ids used in executeBindings. Each
        // later argument hands one slot of the bindings array, cast to its view type, to a
        // base-class field.
        super(bindingComponent, root, 17
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (com.melverex.exchange.ui.StatusTextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.melverex.exchange.ui.KWindowSelectLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (com.melverex.exchange.ui.StatusTextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (com.melverex.exchange.ui.StatusTextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (com.melverex.exchange.ui.StatusTextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (com.melverex.exchange.ui.MainIndicatorSelectLayout) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.Space) bindings[47]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[29]
            , (com.melverex.exchange.basiclib.ui.StepView) bindings[2]
            , (android.view.View) bindings[41]
            , (com.melverex.exchange.ui.SubIndicatorSelectLayout) bindings[5]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[45]
            );
        // The root and the remaining tagged views with no base-class field are kept here. Their
        // binding tags are cleared with setTag(null) so the tags are free for other use once the
        // views are mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.SwitchCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        // The tagged views held by the base class get their binding tags cleared the same way.
        this.scForcedClose.setTag(null);
        this.scPosition.setTag(null);
        this.scStopLossClose.setTag(null);
        this.scTakeProfit.setTag(null);
        this.scTradePoint.setTag(null);
        this.tvKWindowSet.setTag(null);
        this.viewMainIndicator.setTag(null);
        this.viewStep.setTag(null);
        this.viewSubIndicator.setTag(null);
        // Marks the root view so that this binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback13 = new com.melverex.exchange.generated.callback.OnSubIndicatorListener(this, 4);
        // Each wrapper holds this instance and its source id, and hands the id back as sourceId on
        // every event. The four ids 1 to 4 are distinct, although the handlers here do not read
        // them. The wrappers must exist before the first executeBindings pass, which attaches them
        // to the views.
        mCallback12 = new com.melverex.exchange.generated.callback.KWindowSelectListener(this, 2);
        mCallback11 = new com.melverex.exchange.generated.callback.OnMainIndicatorListener(this, 3);
        mCallback10 = new com.melverex.exchange.generated.callback.OnStepListener(this, 1);
        // Schedules the first full pass. Bit 19 makes every block in executeBindings run and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by bit 19 alone.
                // Because every per-observable mask includes bit 19, this single bit still
                // refreshes every view. For example, 0x80000 & 0xc0001 is nonzero.
                mDirtyFlags = 0x80000L;
        }
        // Posts the pass; executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 17 from setUiHook, even though no view depends on
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogKSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the hook and marks bit 17. No mask in executeBindings tests 0x20000, so the rebind
     * updates no view. The hook matters only when a selector callback reads mUiHook at event time.
     */
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 18. Every per-observable mask contains 0x40000, so the
     * next pass re-reads all 17 observables from the new model and moves each registration onto
     * them. A null model makes every view fall back to false or 0.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogKSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts the object to the type registered in that slot. An unknown slot returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVolSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStopLossLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelForcedCloseLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOrderLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelKdjSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPriceLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWindowSelect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTakeProfitLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsSpot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowHeightSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPositionLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTradePointOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMainIndicator((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelGridLineOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelHeightStep((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelMacdSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelRsiSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id these observable types report when their whole value is set, marks
     * the slot's bit. Slot 0 maps to bit 0x1, and a true return tells the base class to schedule a
     * rebind.
     */
    private boolean onChangeViewModelVolSelect(androidx.databinding.ObservableBoolean ViewModelVolSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. That bit drives setChecked on scStopLossClose.
     */
    private boolean onChangeViewModelStopLossLineOpen(androidx.databinding.ObservableBoolean ViewModelStopLossLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which refreshes scForcedClose.
     */
    private boolean onChangeViewModelForcedCloseLineOpen(androidx.databinding.ObservableBoolean ViewModelForcedCloseLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which refreshes mboundView12.
     */
    private boolean onChangeViewModelOrderLineOpen(androidx.databinding.ObservableBoolean ViewModelOrderLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which drives setKdjSelect on the sub-indicator layout.
     */
    private boolean onChangeViewModelKdjSelect(androidx.databinding.ObservableBoolean ViewModelKdjSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which refreshes mboundView6.
     */
    private boolean onChangeViewModelPriceLineOpen(androidx.databinding.ObservableBoolean ViewModelPriceLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40 for the Integer window selection. The value is later unboxed with
     * safeUnbox before it reaches tvKWindowSet.
     */
    private boolean onChangeViewModelWindowSelect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWindowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which refreshes scTakeProfit.
     */
    private boolean onChangeViewModelTakeProfitLineOpen(androidx.databinding.ObservableBoolean ViewModelTakeProfitLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which recomputes the negated isSpot value used for mboundView7's
     * visibility.
     */
    private boolean onChangeViewModelIsSpot(androidx.databinding.ObservableBoolean ViewModelIsSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which controls mboundView1's visibility.
     */
    private boolean onChangeViewModelIsShowHeightSetting(androidx.databinding.ObservableBoolean ViewModelIsShowHeightSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400, which refreshes scPosition.
     */
    private boolean onChangeViewModelPositionLineOpen(androidx.databinding.ObservableBoolean ViewModelPositionLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, which refreshes scTradePoint.
     */
    private boolean onChangeViewModelTradePointOpen(androidx.databinding.ObservableBoolean ViewModelTradePointOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000 for the Integer main indicator passed to viewMainIndicator.
     */
    private boolean onChangeViewModelMainIndicator(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMainIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000, which refreshes mboundView13.
     */
    private boolean onChangeViewModelGridLineOpen(androidx.databinding.ObservableBoolean ViewModelGridLineOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000 for the ObservableInt step, which drives StepView.updateStep.
     */
    private boolean onChangeViewModelHeightStep(androidx.databinding.ObservableInt ViewModelHeightStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to bit 0x8000, which drives setMACDSelect.
     */
    private boolean onChangeViewModelMacdSelect(androidx.databinding.ObservableBoolean ViewModelMacdSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to bit 0x10000, the highest observable bit, which drives setRsiSelect.
     */
    private boolean onChangeViewModelRsiSelect(androidx.databinding.ObservableBoolean ViewModelRsiSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelVolSelectGet = false;
        // These defaults, false and 0, are what the views receive when the view model or the
        // observable in question is null.
        boolean viewModelStopLossLineOpenGet = false;
        boolean viewModelForcedCloseLineOpenGet = false;
        boolean viewModelOrderLineOpenGet = false;
        boolean viewModelKdjSelectGet = false;
        boolean viewModelPriceLineOpenGet = false;
        int viewModelWindowSelectGet = 0;
        boolean viewModelTakeProfitLineOpenGet = false;
        boolean isShowHeightSettingViewModelIsSpotGet = false;
        boolean isShowHeightSettingViewModelIsShowHeightSettingGet = false;
        boolean viewModelPositionLineOpenGet = false;
        boolean viewModelTradePointOpenGet = false;
        int viewModelMainIndicatorGet = 0;
        boolean viewModelGridLineOpenGet = false;
        boolean viewModelIsSpotGet = false;
        int viewModelHeightStepGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWindowSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMainIndicator = null;
        androidx.databinding.ObservableInt viewModelHeightStep = null;
        androidx.databinding.ObservableBoolean isShowHeightSetting = null;
        boolean viewModelMacdSelectGet = false;
        boolean viewModelRsiSelectGet = false;
        androidx.databinding.ObservableBoolean viewModelVolSelect = null;
        androidx.databinding.ObservableBoolean viewModelStopLossLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelForcedCloseLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelOrderLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelKdjSelect = null;
        androidx.databinding.ObservableBoolean viewModelPriceLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelTakeProfitLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelIsSpot = null;
        androidx.databinding.ObservableBoolean viewModelPositionLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelTradePointOpen = null;
        androidx.databinding.ObservableBoolean viewModelGridLineOpen = null;
        androidx.databinding.ObservableBoolean viewModelMacdSelect = null;
        com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelRsiSelect = null;
        com.melverex.exchange.viewmodel.DialogKSettingViewModel viewModel = mViewModel;

        // 0xdffff covers bits 0 to 16, 18 and 19 and leaves out bit 17. When only the hook
        // changed, the whole read phase is skipped.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Each block's mask is the observable's own bit plus 0xc0000, which is bit 18 (new
            // view model) and bit 19 (full refresh). For example, volSelect alone gives 0x1 &
            // 0xc0001, which is nonzero, while a change to only bit 1 skips this block.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volSelect
                        viewModelVolSelect = viewModel.getVolSelect();
                    }
                    // Registration runs even when the observable is null. This moves listening
                    // from any previous observable in slot 0 to the current one, or drops it, so a
                    // stale model cannot keep marking bits.
                    updateRegistration(0, viewModelVolSelect);


                    if (viewModelVolSelect != null) {
                        // read viewModel.volSelect.get()
                        viewModelVolSelectGet = viewModelVolSelect.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopLossLineOpen
                        viewModelStopLossLineOpen = viewModel.getStopLossLineOpen();
                    }
                    // Same pattern as above for slot 1: fetch, re-register, then read the value
                    // only when the observable exists.
                    updateRegistration(1, viewModelStopLossLineOpen);


                    if (viewModelStopLossLineOpen != null) {
                        // read viewModel.stopLossLineOpen.get()
                        viewModelStopLossLineOpenGet = viewModelStopLossLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forcedCloseLineOpen
                        viewModelForcedCloseLineOpen = viewModel.getForcedCloseLineOpen();
                    }
                    // Slot 2 is registered before the read, so a later change to
                    // forcedCloseLineOpen reaches onFieldChange with localFieldId 2.
                    updateRegistration(2, viewModelForcedCloseLineOpen);


                    if (viewModelForcedCloseLineOpen != null) {
                        // read viewModel.forcedCloseLineOpen.get()
                        viewModelForcedCloseLineOpenGet = viewModelForcedCloseLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderLineOpen
                        viewModelOrderLineOpen = viewModel.getOrderLineOpen();
                    }
                    updateRegistration(3, viewModelOrderLineOpen);


                    if (viewModelOrderLineOpen != null) {
                        // read viewModel.orderLineOpen.get()
                        viewModelOrderLineOpenGet = viewModelOrderLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kdjSelect
                        viewModelKdjSelect = viewModel.getKdjSelect();
                    }
                    updateRegistration(4, viewModelKdjSelect);


                    if (viewModelKdjSelect != null) {
                        // read viewModel.kdjSelect.get()
                        viewModelKdjSelectGet = viewModelKdjSelect.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLineOpen
                        viewModelPriceLineOpen = viewModel.getPriceLineOpen();
                    }
                    updateRegistration(5, viewModelPriceLineOpen);


                    if (viewModelPriceLineOpen != null) {
                        // read viewModel.priceLineOpen.get()
                        viewModelPriceLineOpenGet = viewModelPriceLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowSelect
                        viewModelWindowSelect = viewModel.windowSelect;
                    }
                    updateRegistration(6, viewModelWindowSelect);


                    if (viewModelWindowSelect != null) {
                        // read viewModel.windowSelect.get()
                        viewModelWindowSelectGet = ViewDataBinding.safeUnbox(viewModelWindowSelect.get());
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeProfitLineOpen
                        viewModelTakeProfitLineOpen = viewModel.getTakeProfitLineOpen();
                    }
                    updateRegistration(7, viewModelTakeProfitLineOpen);


                    if (viewModelTakeProfitLineOpen != null) {
                        // read viewModel.takeProfitLineOpen.get()
                        viewModelTakeProfitLineOpenGet = viewModelTakeProfitLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpot
                        viewModelIsSpot = viewModel.isSpot;
                    }
                    updateRegistration(8, viewModelIsSpot);


                    if (viewModelIsSpot != null) {
                        // read viewModel.isSpot.get()
                        viewModelIsSpotGet = viewModelIsSpot.get();
                    }


                    // read !viewModel.isSpot.get()
                    isShowHeightSettingViewModelIsSpotGet = !viewModelIsSpotGet;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHeightSetting
                        isShowHeightSetting = viewModel.isShowHeightSetting;
                    }
                    updateRegistration(9, isShowHeightSetting);


                    if (isShowHeightSetting != null) {
                        // read viewModel.isShowHeightSetting.get()
                        isShowHeightSettingViewModelIsShowHeightSettingGet = isShowHeightSetting.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionLineOpen
                        viewModelPositionLineOpen = viewModel.getPositionLineOpen();
                    }
                    updateRegistration(10, viewModelPositionLineOpen);


                    if (viewModelPositionLineOpen != null) {
                        // read viewModel.positionLineOpen.get()
                        viewModelPositionLineOpenGet = viewModelPositionLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradePointOpen
                        viewModelTradePointOpen = viewModel.getTradePointOpen();
                    }
                    updateRegistration(11, viewModelTradePointOpen);


                    if (viewModelTradePointOpen != null) {
                        // read viewModel.tradePointOpen.get()
                        viewModelTradePointOpenGet = viewModelTradePointOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainIndicator
                        viewModelMainIndicator = viewModel.mainIndicator;
                    }
                    updateRegistration(12, viewModelMainIndicator);


                    if (viewModelMainIndicator != null) {
                        // read viewModel.mainIndicator.get()
                        viewModelMainIndicatorGet = ViewDataBinding.safeUnbox(viewModelMainIndicator.get());
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gridLineOpen
                        viewModelGridLineOpen = viewModel.getGridLineOpen();
                    }
                    updateRegistration(13, viewModelGridLineOpen);


                    if (viewModelGridLineOpen != null) {
                        // read viewModel.gridLineOpen.get()
                        viewModelGridLineOpenGet = viewModelGridLineOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightStep
                        viewModelHeightStep = viewModel.heightStep;
                    }
                    updateRegistration(14, viewModelHeightStep);


                    if (viewModelHeightStep != null) {
                        // read viewModel.heightStep.get()
                        viewModelHeightStepGet = viewModelHeightStep.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macdSelect
                        viewModelMacdSelect = viewModel.getMacdSelect();
                    }
                    updateRegistration(15, viewModelMacdSelect);


                    if (viewModelMacdSelect != null) {
                        // read viewModel.macdSelect.get()
                        viewModelMacdSelectGet = viewModelMacdSelect.get();
                    }
            }
            // The mask 0xd0000 is bit 16 plus 0xc0000; with bit 16 set, the hex digit becomes d
            // rather than c.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsiSelect
                        viewModelRsiSelect = viewModel.getRsiSelect();
                    }
                    updateRegistration(16, viewModelRsiSelect);


                    if (viewModelRsiSelect != null) {
                        // read viewModel.rsiSelect.get()
                        viewModelRsiSelectGet = viewModelRsiSelect.get();
                    }
            }
        }
        // Applies visibility only when bit 9, 18 or 19 is set, so unrelated changes leave the
        // group alone.
        if ((dirtyFlags & 0xc0200L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, isShowHeightSettingViewModelIsShowHeightSettingGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // The library adapter calls setChecked only when the state differs. This is what keeps
            // the inverse listener's write from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelOrderLineOpenGet);
        }
        // Bit 19 comes only from invalidateAll and the initial -1L, so the listeners are attached
        // once and not replaced on ordinary passes. The null first argument leaves no plain change
        // listener; only the inverse listeners react to toggles.
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mViewModelOrderLineOpenAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mViewModelGridLineOpenAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mViewModelPriceLineOpenAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scForcedClose, null, mViewModelForcedCloseLineOpenAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scPosition, null, mViewModelPositionLineOpenAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scStopLossClose, null, scStopLossCloseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scTakeProfit, null, scTakeProfitandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scTradePoint, null, mViewModelTradePointOpenAttrChanged);
            // Attaches the four callback wrappers to the selector views. From here on, user
            // selections reach the _internalCallback methods below.
            KWindowSelectLayout.setListener(this.tvKWindowSet, mCallback12);
            MainIndicatorSelectLayout.setListener(this.viewMainIndicator, mCallback11);
            StepView.setStepListener(this.viewStep, mCallback10);
            SubIndicatorSelectLayout.setSubListener(this.viewSubIndicator, mCallback13);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // Pushes gridLineOpen into mboundView13 when bit 13, 18 or 19 is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelGridLineOpenGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelPriceLineOpenGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Receives the negated isSpot value computed in the read phase.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView7, isShowHeightSettingViewModelIsSpotGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scForcedClose, viewModelForcedCloseLineOpenGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scPosition, viewModelPositionLineOpenGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scStopLossClose, viewModelStopLossLineOpenGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scTakeProfit, viewModelTakeProfitLineOpenGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scTradePoint, viewModelTradePointOpenGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // Passes the unboxed window selection, which defaults to 0 when it is null or there is
            // no view model.
            KWindowSelectLayout.setWindowSelect(this.tvKWindowSet, viewModelWindowSelectGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            MainIndicatorSelectLayout.setIndicator(this.viewMainIndicator, viewModelMainIndicatorGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // Passes the current step to viewStep. Changing the step from the view goes through
            // mCallback10 to the hook, not back into heightStep.
            StepView.updateStep(this.viewStep, viewModelHeightStepGet);
        }
        // The four sub-indicator flags are applied in separate calls, each gated by its own bit,
        // so toggling one indicator does not re-send the others.
        if ((dirtyFlags & 0xc0010L) != 0) {
            SubIndicatorSelectLayout.setKdjSelect(this.viewSubIndicator, viewModelKdjSelectGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            SubIndicatorSelectLayout.setMACDSelect(this.viewSubIndicator, viewModelMacdSelectGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            SubIndicatorSelectLayout.setRsiSelect(this.viewSubIndicator, viewModelRsiSelectGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            SubIndicatorSelectLayout.setVolSelect(this.viewSubIndicator, viewModelVolSelectGet);
        }
    }
    /**
     * Forwards a sub-indicator change and its isFirst flag to the hook. sourceId, which is 4 here,
     * is ignored. With no hook set, the event is dropped, and nothing is written into the view
     * model's selection observables.
     */
    @Override
    public final void _internalCallbackOnSubIndicator(int sourceId , int select, boolean isFirst) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook = mUiHook;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {



            // The hook receives the selection as given. The sub-indicator views are refreshed only
            // when the view model's observables change.
            uiHook.updateChartSubIndicator(select, isFirst);
        }
    }
    /**
     * Called through mCallback12 with source id 2. It forwards the chosen window to the hook when
     * one is set and does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnWindowSelect(int sourceId , int windowSelect) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            // windowSelect
            // uiHook.updateKWindowSetting
            uiHook.updateKWindowSetting(windowSelect);
        }
    }
    /**
     * Called through mCallback11 with source id 3. It forwards the indicator selection to the
     * hook; a null mUiHook drops it.
     */
    @Override
    public final void _internalCallbackOnMainIndicator(int sourceId , int indicatorSelect) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook = mUiHook;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            // indicatorSelect
            // uiHook.updateChartMainIndicator
            uiHook.updateChartMainIndicator(indicatorSelect);
        }
    }
    /**
     * Called through mCallback10 with source id 1 when viewStep reports a new step. The step goes
     * to the hook as a chart-height update, and heightStep itself is not changed here.
     */
    @Override
    public final void _internalCallbackOnStep(int sourceId , int step) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            // step
            // uiHook.updateChartHeight
            uiHook.updateChartHeight(step);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.volSelect
        flag 1 (0x2L): viewModel.stopLossLineOpen
        flag 2 (0x4L): viewModel.forcedCloseLineOpen
        flag 3 (0x8L): viewModel.orderLineOpen
        flag 4 (0x10L): viewModel.kdjSelect
        flag 5 (0x20L): viewModel.priceLineOpen
        flag 6 (0x40L): viewModel.windowSelect
        flag 7 (0x80L): viewModel.takeProfitLineOpen
        flag 8 (0x100L): viewModel.isSpot
        flag 9 (0x200L): viewModel.isShowHeightSetting
        flag 10 (0x400L): viewModel.positionLineOpen
        flag 11 (0x800L): viewModel.tradePointOpen
        flag 12 (0x1000L): viewModel.mainIndicator
        flag 13 (0x2000L): viewModel.gridLineOpen
        flag 14 (0x4000L): viewModel.heightStep
        flag 15 (0x8000L): viewModel.macdSelect
        flag 16 (0x10000L): viewModel.rsiSelect
        flag 17 (0x20000L): uiHook
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
