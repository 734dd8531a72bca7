/*
 * Backs an about screen by keeping the hosting activity and sending taps to a manual update check,
 * a web page, a contact screen opened through ARouter, or back navigation. Call init before
 * initData, because initData builds the update helper from the stored activity.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableField;

import com.melverex.exchange.activity.AboutActivity;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.UpdateUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class AboutViewModel extends BaseViewModelPro {
    public final ObservableField<String> newVersion = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    private AboutActivity activity;
    private UpdateUtil updateUtil;

    public void init(AboutActivity activity) {
        this.activity = activity;
    }

    public void initData() {
        updateUtil = new UpdateUtil(activity);
    }

    /**
     * updateUtil is only created in initData, so that must have run before this method is called.
     */
    public void checkVersion() {
        updateUtil.checkUpdateManual();

    }

    public void goIntro() {
        WebPageUtil.openWebSite(activity, WebPageUtil.getTeamStoryUrl(activity));
    }

    public void followUs(){
        // The analytics event is sent before navigation, so it is recorded even if the contact
        // screen fails to open.
        KochavaManager.event("acc_follow");
        ARouter.getInstance()
                .build("/activity/ContactUsActivity")
                .navigation(activity);
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

}
