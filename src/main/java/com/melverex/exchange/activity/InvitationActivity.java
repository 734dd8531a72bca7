/*
 * Runs the invitation screen that carries an invite code toward sign-up. The view model gets the
 * content view, a navigation listener and the codeHash field. The field is public so the ARouter
 * injector can assign it straight from the intent extras.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityInvitationBinding;
import com.melverex.exchange.viewmodel.InvitationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvitationActivity extends BaseMVVMProActivity<ActivityInvitationBinding, InvitationViewModel> {
    /**
     * Null unless something assigns it first; initBase passes on whatever value it holds at that
     * point.
     */
    public String codeHash;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invitation;
    }

    @Override
    protected Class<InvitationViewModel> viewModelPro() {
        return InvitationViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initVm(getMBindingPro().content);
        getMViewModelPro().setNavListener(new InvitationViewModel.NavListener() {
            @Override
            public void goSignUp() {
                ARouter.getInstance().build("/activity/signUp")
                        .navigation(InvitationActivity.this);
                // Finishing after navigating removes the invitation screen, so back from sign-up
                // does not return here.
                finish();
            }

            @Override
            public void onBack() {
                // Delegates to the activity's normal back handling instead of closing it directly.
                onBackPressed();
            }
        });

        getMViewModelPro().setCodeHash(codeHash);
    }
}
