/*
 * Declares a response class with no properties, constructor parameters or methods.
 */
package com.melverex.exchange.entity

class FundsChangeResp
