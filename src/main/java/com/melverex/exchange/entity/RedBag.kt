/*
 * Serializable red-bag record whose every field has a default of null, zero or false, so it can be
 * built with no arguments.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class RedBag(
    var currencyCode:String?=null,
    var originQuantity:Double=0.0,
    var amount:Int=0,
    var totalNum:Int=0,
    var random:Boolean=false,
    var nickname:String?=null,
    var content:String?=null,
    var globalId:String?=null,
    var user:User?=null,
    var id:String?=null,
    var quantity:Double=0.0,
    var takeNum:Int=0,
    var status:String?=null,
    var quantityBtc:String?=null,
    var quantityUsdt:String?=null,
    var userId:Int=0,
) : Serializable {
    /**
     * Holds only an integer id, and is Serializable so a RedBag holding it can be serialized.
     */
    data class User(
        var id:Int,
    ) : Serializable
}
