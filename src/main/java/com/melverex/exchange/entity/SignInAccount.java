/*
 * Pairs an int type with a signInId string in public fields, filled by the only constructor and
 * still writable afterwards.
 */
package com.melverex.exchange.entity;

/**
 * 用户登录账号类型
 */
public class SignInAccount {

    public int type;
    public String signInId;

    public SignInAccount(int type, String signInId){
        this.type = type;
        this.signInId = signInId;
    }
}
