/*
 * Pairs a label with the value a KYC request sends for it, for use in a choice dialog built on
 * BaseChoiceItem.
 */
package com.melverex.exchange.entity;

import com.melverex.exchange.ui.choicedialog.entity.BaseChoiceItem;

/**
 * A KYC choice (gender, ID type): title is shown, value is sent.
 */
public class KycType extends BaseChoiceItem {
    private String title;
    private String value;

    public KycType(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * The dialog's display hook gets the title, so only the title is offered for display and the
     * value is kept for the request.
     */
    @Override
    public String getContentDisp() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
