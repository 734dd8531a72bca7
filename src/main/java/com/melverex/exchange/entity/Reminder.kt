/*
 * Holds a nullable list of ReminderItem entries in a Serializable wrapper.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class Reminder (
        var items: List<ReminderItem>?
): Serializable
