package com.melverex.exchange.entity;

/**
 * Answer of the biz-token upload (getBizToken).
 */
public class BitZToken {
}
