/*
 * Hosts a payment-method picker whose logic lives in the view model. The steps run in a fixed
 * order: initAct hands over the activity, init reads the launch extras, initRecyclerView sets up
 * the list and fetchPaymentsMap loads its content.
 */
package com.melverex.exchange.activity;

import android.content.Intent;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivitySelectPaymentWayBinding;
import com.melverex.exchange.viewmodel.SelectPaymentMethodViewModel;

public class SelectPaymentMethodActivity extends BaseMVVMProActivity<ActivitySelectPaymentWayBinding, SelectPaymentMethodViewModel> {

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);

        Intent i = getIntent();
        // getExtras can be null when the screen is launched without extras; that null is passed to
        // init unchanged.
        getMViewModelPro().init(i.getExtras());

        getMViewModelPro().initRecyclerView();

        getMViewModelPro().fetchPaymentsMap();
    }

    @Override
    protected Class<SelectPaymentMethodViewModel> viewModelPro() {
        return SelectPaymentMethodViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_payment_way;
    }
}
