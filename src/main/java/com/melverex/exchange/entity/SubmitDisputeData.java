package com.melverex.exchange.entity;

/**
 * Answer of submitting an appeal: the appeal that was created.
 */
public class SubmitDisputeData {
    private AppealDetailData.Appeal appeal;

    public AppealDetailData.Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(AppealDetailData.Appeal appeal) {
        this.appeal = appeal;
    }
}
