/*
 * Declares an empty class with no members, state or behavior.
 */
package com.melverex.exchange.apm

class MatrixListener
