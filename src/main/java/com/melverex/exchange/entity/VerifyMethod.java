/*
 * Interface fields are implicitly public static final, so these are shared String constants naming
 * verification methods.
 */
package com.melverex.exchange.entity;

public interface VerifyMethod {
    String NONE = "";
    String MOBILE = "mobile";
    String EMAIL = "email";
    String _2FA = "2FA";
}
