/*
 * The accessors are named getMessage and setMessage although the field is codeMessage, so
 * bean-style access sees message while field-based mapping sees codeMessage.
 */
package com.melverex.exchange.entity;

public class SendVcodeWrap {
    private String codeMessage;
    public String getMessage() {
        return codeMessage;
    }
    public void setMessage(String codeMessage) {
        this.codeMessage = codeMessage;
    }
}
