/*
 * Serializable holder pairing a nullable identity channel with a URL.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class KycRouter(var identityChannel :String?, var url:String?):Serializable
