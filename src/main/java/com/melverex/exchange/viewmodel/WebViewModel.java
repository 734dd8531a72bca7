/*
 * Decides where a sign-up tap in the web screen leads. The first goSignUp fetches sign-up settings
 * from the server and caches them; goNext then either shows a not-open message or hands off to the
 * NavListener. The listener must be set before a tap completes, since goNext skips navigation
 * while it is null. saveImage and goLiveChat delegate to the activity and WebPageUtil.
 */
package com.melverex.exchange.viewmodel;

import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.utils.WebPageUtil;

import java.util.HashMap;

public class WebViewModel extends BaseViewModel {

    /**
     * Null means the settings have not been fetched yet or the last fetch failed; after a response
     * it holds true or false.
     */
    private Boolean canSignUp = null;
    private boolean needInvitation = false;
    private String invitationCode = null;

    private NavListener navListener;
    private BaseMvvmActivity activity;

    public WebViewModel(BaseMvvmActivity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
    }

    public void goSignUp() {
        if (canSignUp == null){
            getCanSignUp(true);
        } else {
            goNext();
        }
    }

    private void goNext() {
        // Reached after canSignUp is set, either from the cached value or right after a successful
        // fetch; a required invitation with an empty code falls through to plain sign-up.
        if (!canSignUp) {
            activity.showSnackBar(R.string.no_registered_yet);
        } else {
            if (needInvitation && !TextUtils.isEmpty(invitationCode)) {
                if (navListener != null) navListener.goInvitation(invitationCode);
            } else {
                if (navListener != null) navListener.goSignUp();
            }
        }
    }

    public void setNavListener(NavListener navListener) {
        this.navListener = navListener;
    }


    /**
     * Every successful response also calls goNext, so calling this directly navigates as if the
     * user had tapped sign-up.
     */
    public void getCanSignUp(boolean showLoading) {
        subscribe(Api.getApiService().fetchSettingso(new HashMap<>()), new BaseObserver<SettingsResp>(activity, showLoading, true) {
            @Override
            public void onSuccess(SettingsResp resp) {
                canSignUp = resp.getCanSignUp();
                needInvitation = resp.getSignUpNeedInvitation();
                invitationCode = resp.getInvitationCodeHash();
                goNext();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Leaves the settings unfetched so the next tap requests them again.
                canSignUp = null;
            }
        }, activity.bindToLifecycle());
    }

    /**
     * The activity must be a FusionWebActivity; any other BaseMvvmActivity throws
     * ClassCastException here.
     */
    public void saveImage() {
        ((FusionWebActivity)activity).saveImage();
    }

    public void goLiveChat() {
        WebPageUtil.goLiveChat(activity);
    }


    public interface NavListener {
        void goSignUp();

        void goInvitation(String invitationCode);
    }
}
