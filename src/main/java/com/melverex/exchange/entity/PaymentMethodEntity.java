package com.melverex.exchange.entity;

/**
 * Answer of saving or deleting a payment method.
 */
public class PaymentMethodEntity {
}
