/*
 * Bundles a credential set with the endpoint, bucket and CDN prefix it pairs with; equality and
 * hashing cascade into StsToken's own overrides for the credentials.
 */
package com.melverex.exchange.entity

data class StsTokenResp(
    val credentials: StsToken,
    val endpoint: String,
    val bucket: String,
    val cdnPrefix: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StsTokenResp) return false

        if (credentials != other.credentials) return false
        if (endpoint != other.endpoint) return false
        if (bucket != other.bucket) return false
        if (cdnPrefix != other.cdnPrefix) return false

        return true
    }

    /**
     * Starts from the credentials hash; no field here is nullable, so no null fallback is needed.
     */
    override fun hashCode(): Int {
        var result = credentials.hashCode()
        result = 31 * result + endpoint.hashCode()
        result = 31 * result + bucket.hashCode()
        result = 31 * result + cdnPrefix.hashCode()
        return result
    }

}
