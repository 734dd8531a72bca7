package com.melverex.exchange.entity;

/**
 * App update check answer: {code, data}. code 1 means data holds the latest version.
 */
public class CheckUpdateResp {
    public int code;
    public UpdateData data;
}
