/*
 * Response holder with public fields: uid, which defaults to 0, and an addrType string, next to
 * constants for its three values.
 */
package com.melverex.exchange.entity;

public class CheckAddressResp {
    public int uid;

    public static final String TYPE_INTERNAL = "internal";
    public static final String TYPE_EXTERNAL = "external";
    public static final String TYPE_ILLEGAL = "illegal";

    public String addrType;//valid address types：illegal、internal、external
}
