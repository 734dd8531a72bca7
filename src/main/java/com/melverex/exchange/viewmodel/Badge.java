/*
 * Declares an empty public class with no fields or methods.
 */
package com.melverex.exchange.viewmodel;

public class Badge {
}
