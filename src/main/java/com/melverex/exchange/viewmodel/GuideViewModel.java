/*
 * Forwards the welcome guide's sign-in, sign-up and skip actions to a navigation listener, and
 * does nothing while none is set.
 */
package com.melverex.exchange.viewmodel;

import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.utils.SPUtil;
import com.melverex.exchange.interfaces.BaseNav;

/**
 * @desc 引导欢迎页vm
 */
public class GuideViewModel extends BaseViewModelPro {

    private NavListener navListener;

    public void signIn() {
        if (null != navListener) {
            navListener.goSignIn();
        }
    }

    public void signUp() {
        if (null != navListener) {
            navListener.goSignUp();
        }
    }

    /**
     * Records the first launch before leaving, so the record is stored even when no listener
     * handles the back navigation.
     */
    public void skip() {
        SPUtil.setFirstLaunch();
        onBack();
    }

    private void onBack() {
        if (null != navListener) {
            navListener.onBack();
        }
    }

    public void setNavListener(NavListener navListener) {
        this.navListener = navListener;
    }

    public interface NavListener extends BaseNav {
        void goSignIn();

        void goSignUp();

        void goInvitation(String token);
    }
}
