/*
 * Keeps three AES ciphertexts and decrypts each on demand through MycTokenEncryption with the
 * shared key. Nothing is cached, so every getter call runs a full decryption. Any getter may
 * return null when decryption fails.
 */
package com.cyteren.mobile.engine.model.tokens

object MycVimeoToken {
    /**
     * 48 bytes, three 16-byte AES blocks. Padded AES ciphertext must be a whole number of blocks,
     * or decrypt returns null.
     */
    private val encryptedAccessToken = byteArrayOf(-57, 19, 113, 106, 100, -94, -97, -24, -32, 106, -59, 77, 34, -52, 21, -71, -48, 124, -112, -23, -62, -110, 126, -11, -27, 98, 13, -8, -30, -31, 106, 4, -113, 93, 90, 95, 116, 19, 50, 54, -69, 46, 55, 120, -26, 89, -21, 22)
    private val encryptedClientIdToken = byteArrayOf(-15, -51, 36, -55, -111, 25, -111, 121, 9, 89, -72, 57, -18, -39, 90, -70, -47, -100, 55, 100, -121, -82, -45, 72, -92, -1, -56, 31, 46, 50, 56, 33, 26, 101, 86, 63, 86, -55, 21, 40, 46, 112, -13, 64, 54, 11, -13, -56)
    private val encryptedClientSecretToken = byteArrayOf(-41, -75, 84, 82, -35, 120, 57, -60, 76, 68, -101, 103, 65, -113, -89, 127, -55, 3, 112, 67, -80, 48, 125, -104, -123, 119, 125, -8, 29, 42, 80, -88, -123, 69, -105, -128, -27, -86, -47, -61, 95, -85, -28, 79, 90, 0, 121, -72, 72, 30, -50, -9, -80, -14, -53, 34, 20, -25, 107, -84, 2, -111, -100, -72, 62, 85, -124, -85, -96, 125, 75, -36, 102, 117, 67, 88, 125, 28, -98, -12, 123, -15, 0, -53, 88, 101, -13, 63, 9, -58, -113, 75, -56, 26, -85, -22, 52, 109, -78, -38, -55, -8, -52, 94, -75, 18, -45, -116, 81, -50, 125, 119, -115, -13, 28, 13, 121, -109, 7, 64, -123, -65, -16, -61, 82, -115, -96, 35, -113, 93, 90, 95, 116, 19, 50, 54, -69, 46, 55, 120, -26, 89, -21, 22)

    /**
     * Null signals a failed decryption rather than a missing value, so callers must handle it.
     */
    fun getAccessToken(): String? {
        return MycTokenEncryption.decrypt(encryptedAccessToken)
    }

    fun getClientIdToken(): String? {
        return MycTokenEncryption.decrypt(encryptedClientIdToken)
    }

    /**
     * Works like the other getters, just on a different array, and yields null on any decryption
     * failure.
     */
    fun geClientSecretToken(): String? {
        return MycTokenEncryption.decrypt(encryptedClientSecretToken)
    }
}
