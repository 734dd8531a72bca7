package com.melverex.exchange.entity;

/**
 * Answer of placing an order.
 */
public class OrderData {
}
