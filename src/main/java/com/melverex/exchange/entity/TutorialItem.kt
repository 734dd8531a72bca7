/*
 * Serializable holder of four non-null strings, all required at construction.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TutorialItem(
    var finish: String,
    var type: String,
    var fundIn: String,
    var tfa: String
) : Serializable
