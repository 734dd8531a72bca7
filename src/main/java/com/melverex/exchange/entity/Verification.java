/*
 * Wraps a single Idcard reference behind a getter and a setter; the reference stays null until
 * setIdcard is called.
 */
package com.melverex.exchange.entity;

public class Verification {
    private com.melverex.exchange.entity.Idcard idcard;

    public void setIdcard(com.melverex.exchange.entity.Idcard idcard) {
        this.idcard = idcard;
    }

    public com.melverex.exchange.entity.Idcard getIdcard() {
        return idcard;
    }
}
