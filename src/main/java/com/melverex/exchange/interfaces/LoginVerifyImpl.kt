/*
 * Declares an empty class that has no members and no behavior.
 */
package com.melverex.exchange.interfaces

class LoginVerifyImpl
