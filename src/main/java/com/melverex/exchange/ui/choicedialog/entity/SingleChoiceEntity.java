/*
 * Concrete choice entry holding a title used as display text, an optional tip, a value, a left
 * drawable resource id and a disabled flag. Fields that a constructor leaves out keep Java
 * defaults.
 */
package com.melverex.exchange.ui.choicedialog.entity;

import android.text.TextUtils;

public class SingleChoiceEntity extends BaseChoiceItem {

    private String title;
    private String tip;
    private String value;
    private int leftDrawable;
    private boolean disable;

    public SingleChoiceEntity() {

    }

    public SingleChoiceEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public SingleChoiceEntity(String title, String value, boolean disable) {
        this.title = title;
        this.value = value;
        this.disable = disable;
    }

    public SingleChoiceEntity(String title, String tip, String value) {
        this.title = title;
        this.tip = tip;
        this.value = value;
    }
    public SingleChoiceEntity(String title, String value, int leftDrawable) {
        this.title = title;
        this.value = value;
        this.leftDrawable = leftDrawable;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String id) {
        this.value = id;
    }

    /**
     * A null or empty tip becomes an empty string, so callers of getContentTip never get null.
     */
    public String getTip() {
        return TextUtils.isEmpty(tip) ? "" : tip;
    }

    public void setTip(String symbols) {
        this.tip = symbols;
    }

    public int getLeftDrawable() {
        return leftDrawable;
    }

    public void setLeftDrawable(int leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    /**
     * The dialog displays and compares this title, so getCheckId finds an entry by title rather
     * than by value.
     */
    @Override
    public String getContentDisp() {
        return getTitle();
    }

    @Override
    public String getContentTip() {
        return getTip();
    }

    /**
     * False unless set through the constructor taking a boolean, as there is no setter.
     */
    public boolean disable() {
        return disable;
    }
}
