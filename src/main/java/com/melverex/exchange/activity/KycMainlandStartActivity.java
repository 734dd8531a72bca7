/*
 * Runs the mainland identity verification start screen and keeps its ID card data in the
 * IdentityMk singleton across pauses. Setup gives the view model the activity, then calls initData
 * and init in that order. Each resume loads the stored card into the view model, and each pause
 * writes the view model's card back, so edits survive leaving and returning.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityKycMainlandBinding;
import com.melverex.exchange.utils.IdentityMk;
import com.melverex.exchange.viewmodel.KycMainlandViewModel;

public class KycMainlandStartActivity extends BaseMVVMProActivity<ActivityKycMainlandBinding, KycMainlandViewModel>{
    @Override
    protected Class<KycMainlandViewModel> viewModelPro() {
        return KycMainlandViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);
        getMViewModelPro().initData();

        getMViewModelPro().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the stored card replaces any card the view
        // model built during initBase.
        getMViewModelPro().setCardEntity(IdentityMk.getInstance().getIdCardInfo());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // saveCarEntity runs before getCardEntity, so the entity stored on the next line is
        // whatever the view model holds after that save.
        getMViewModelPro().saveCarEntity();
        IdentityMk.getInstance().setIdCardInfo(getMViewModelPro().getCardEntity());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_kyc_mainland;
    }
}
