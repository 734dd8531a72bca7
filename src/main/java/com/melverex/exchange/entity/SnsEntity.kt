/*
 * Holds one icon resource id, which defaults to zero when none is given.
 */
package com.melverex.exchange.entity

class SnsEntity(val iconResId:Int = 0) {

}
