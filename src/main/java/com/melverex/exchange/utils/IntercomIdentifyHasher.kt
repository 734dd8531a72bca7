/*
 * Computes an HMAC-SHA256 of the message, keyed by the secret, with both encoded as UTF-8. The
 * 32-byte digest is returned as 64 lowercase hex characters.
 */
package com.melverex.exchange.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object IntercomIdentifyHasher {

    fun createHash(secret: String, message: String): String {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        sha256_HMAC.init(SecretKeySpec(secret.toByteArray(charset("UTF-8") ), "HmacSHA256"))

        val hashBytes = sha256_HMAC.doFinal(message.toByteArray(charset("UTF-8")))

        val builder = StringBuffer()
        // %02x prints a negative byte as its unsigned value, so -1 becomes "ff".
        for (b in hashBytes) builder.append(String.format("%02x", b))
        return builder.toString()
    }
}
