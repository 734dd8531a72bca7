/*
 * Pairs after and before states with a timestamp held as a String.
 */
package com.melverex.exchange.wallet.entity

data class MigrateSnapshotEntity (
    val after: After,
    val before: Before,
    val timestamp: String
)
