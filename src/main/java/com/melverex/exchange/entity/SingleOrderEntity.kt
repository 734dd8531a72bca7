/*
 * Holds a price and volume as strings, each defaulting to "--".
 */
package com.melverex.exchange.entity

class SingleOrderEntity(val price:String="--",val vol:String= "--"){

}
