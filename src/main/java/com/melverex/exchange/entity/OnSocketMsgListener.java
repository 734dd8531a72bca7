/*
 * Passes type to OnMsgListener, and its onMessage discards every message.
 */
package com.melverex.exchange.entity;

public class OnSocketMsgListener extends  OnMsgListener{
    public OnSocketMsgListener(String type) {
        super(type);
    }

    @Override
    public void onMessage(String message){

    }
}
