/*
 * Base for choice entries: subclasses supply the display text, while tip, left drawable and
 * disabled state default to empty, zero and false.
 */
package com.melverex.exchange.ui.choicedialog.entity;

import java.io.Serializable;

public abstract class BaseChoiceItem implements Serializable {

    abstract public String getContentDisp();

    public String getContentTip() {
        return "";
    }

    public int getLeftDrawable() {
        return 0;
    }

    public boolean disable() {
        return false;
    }
}
