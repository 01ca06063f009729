/*
 * Decrypts two 32-byte AES ciphertexts through MycTokenEncryption, once on each getter call and
 * without caching. Each getter returns null if decryption fails.
 */
package com.cyteren.mobile.engine.model.tokens

object MycWebSocketTokens {

    private val encryptedEncryptionPasswordToken = byteArrayOf(-46, -89, 106, -65, 64, -115, -107, -109, 30, 16, -13, 89, -99, -56, -47, 16, -113, 93, 90, 95, 116, 19, 50, 54, -69, 46, 55, 120, -26, 89, -21, 22)
    private val encryptedIvCypherToken = byteArrayOf(26, -48, -15, 41, 50, -110, -18, 82, -2, 43, -67, -58, 78, 28, -83, -56, -113, 93, 90, 95, 116, 19, 50, 54, -69, 46, 55, 120, -26, 89, -21, 22)

    fun getEncryptionPasswordToken(): String? {
        return MycTokenEncryption.decrypt(encryptedEncryptionPasswordToken)
    }

    fun getIvCypherToken(): String? {
        return MycTokenEncryption.decrypt(encryptedIvCypherToken)
    }
}
