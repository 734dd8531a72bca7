/*
 * Empty abstract base type that Balances extends.
 */
package com.melverex.exchange.entity;

public abstract class BaseDataEvent {
}
