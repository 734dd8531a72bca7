/*
 * Hosts the pay-password verification screen. initBase first passes this activity to the view
 * model through initAct and only then calls init. onDestroy recycles the mobile, email and voice
 * code views before the base teardown.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityVerifyPayPasswordPlusBinding;
import com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel;

public class PayPasswordVerifyPlusActivity
        extends BaseMVVMProActivity<ActivityVerifyPayPasswordPlusBinding, PayPasswordVerifyPlusViewModel> {

    /**
     * Public fields that nothing in this class assigns; other code holding the activity can set or
     * read them.
     */
    public boolean isInternal;

    public String code;

    public String protocol;

    public String quantity;

    public String address;

    public String memo;

    public String to;

    public int selectAccountType;

    public String fee;

    public String fioAddress;

    public boolean isLighting;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_pay_password_plus;
    }

    @Override
    protected Class<PayPasswordVerifyPlusViewModel> viewModelPro() {
        return PayPasswordVerifyPlusViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);
        getMViewModelPro().init();
    }

    @Override
    protected void onDestroy() {
        // The send-code and voice views are recycled before super.onDestroy tears down the
        // activity.
        getMBindingPro().tvMobileSendCode.recycle();
        getMBindingPro().tvEmailSendCode.recycle();
        getMBindingPro().tvVoice.recycle();
        super.onDestroy();
    }
}
