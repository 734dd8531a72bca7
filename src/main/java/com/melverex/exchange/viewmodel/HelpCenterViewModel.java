/*
 * Opens, from the stored activity, the help centre pages, the request form, the feedback page and
 * a network check page bundled with the app. Each action logs an event under a fixed name before
 * navigating. init must run first, since every action uses the stored activity.
 */
package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.HelpCenterActivity;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.WebPageUtil;

/**
 * @desc:帮助中心vm
 */
public class HelpCenterViewModel extends BaseViewModelPro {

    private HelpCenterActivity activity;

    /**
     * Bound fields that keep their initial empty and false values within this class.
     */
    public final ObservableField<String> newVersion = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    public void init(HelpCenterActivity activity){
        this.activity=activity;
    }

    public void goHelpCenter() {
        KochavaManager.event("acc_faq");
        WebPageUtil.goHelpCenter(activity);
    }

    public void goSubmitRequest() {
        KochavaManager.event("aac_request");
        WebPageUtil.goSubmitRequest(activity);
    }

    public void goLiveChat() {
        KochavaManager.event("aac_chat");
        WebPageUtil.goFeedbackType(activity);
    }

    public void goNetworkCheck() {
        KochavaManager.event("aac_network");
        // Loads a page packaged in the app's assets, titled with the network check string.
        WebPageUtil.openActionWebSite(activity,  "file:///android_asset/web/debug.html", activity.getString(R.string.network_check) );
    }

}
