/*
 * A mutable holder filled through setters and read back through getters with no validation; its
 * text fields may be null and isComplete defaults to false.
 */
package com.melverex.exchange.entity;

import android.text.SpannableString;
import java.util.List;

/**
 * One step of the appeal timeline shown by DisputeListAdapter. spannableString, when set, is shown
 * instead of description.
 */
public class AppealEntity {
    private String title;
    private String description;
    /**
     * A SpannableString carries styling spans along with its text, which the plain description
     * String cannot.
     */
    private SpannableString spannableString;
    /**
     * Kept as text rather than a Date, so any formatting must happen before setDate is called.
     */
    private String date;
    private List<String> attachments;
    private boolean isComplete;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * Under JavaBeans naming, isComplete and setComplete form the property complete.
     */
    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }
}
