/*
 * Holds one 16-byte AES ciphertext and returns its decrypted text through MycTokenEncryption, or
 * null if decryption fails.
 */
package com.cyteren.mobile.engine.model.tokens

object MycUserProfileToken {

    private val encryptedToken = byteArrayOf(-18, -70, 50, -71, -72, -94, -116, 74, -34, -98, -53, 93, -120, 86, 112, 77)

    fun getToken(): String? {
        return MycTokenEncryption.decrypt(encryptedToken)
    }
}
