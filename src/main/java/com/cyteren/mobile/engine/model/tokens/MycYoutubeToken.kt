/*
 * Stores one 48-byte AES ciphertext and decrypts it through MycTokenEncryption on every getToken
 * call. It yields null if decryption fails.
 */
package com.cyteren.mobile.engine.model.tokens

object MycYoutubeToken {
    private val encryptedToken = byteArrayOf(99, 57, -43, -82, -92, -72, -18, 4, 44, 67, -58, 11, 27, -77, 115, 19, 29, 60, -20, -72, 70, 102, -94, 4, -80, -65, 57, -37, -119, 62, 63, 35, -26, 67, 17, -75, 41, -55, 22, -45, 120, 122, 23, -95, 17, -40, 79, -83)

    fun getToken(): String? {
        return MycTokenEncryption.decrypt(encryptedToken)
    }
}
