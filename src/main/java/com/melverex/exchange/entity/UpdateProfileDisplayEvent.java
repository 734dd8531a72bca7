/*
 * An empty class: it declares no fields, methods or constructors of its own.
 */
package com.melverex.exchange.entity;

public class UpdateProfileDisplayEvent {
}
