/*
 * Holds a temporary credential set (key id, secret, security token, expiration string) plus a
 * status code, with value equality over all five fields.
 */
package com.melverex.exchange.entity

data class StsToken(
    val StatusCode: Int,
    val AccessKeyId: String?,
    val AccessKeySecret: String?,
    val Expiration: String,
    val SecurityToken: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StsToken) return false

        if (StatusCode != other.StatusCode) return false
        if (AccessKeyId != other.AccessKeyId) return false
        if (AccessKeySecret != other.AccessKeySecret) return false
        if (Expiration != other.Expiration) return false
        if (SecurityToken != other.SecurityToken) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and null fields add 0; e.g.
     * StatusCode 200 with every nullable field null gives 200, then 6200 after AccessKeyId.
     */
    override fun hashCode(): Int {
        var result = StatusCode
        result = 31 * result + (AccessKeyId?.hashCode() ?: 0)
        result = 31 * result + (AccessKeySecret?.hashCode() ?: 0)
        result = 31 * result + Expiration.hashCode()
        result = 31 * result + (SecurityToken?.hashCode() ?: 0)
        return result
    }

}
