/*
 * Turns the byte-array ciphertexts held by the token objects in this package back into UTF-8
 * strings, using AES with one key built from a fixed UTF-8 string. The cipher uses the provider's
 * default mode and padding. A new Cipher is created on each call, so calls share no cipher state
 * and need no set order. encrypt runs the same key in the other direction.
 */
package com.cyteren.mobile.engine.model.tokens

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object MycTokenEncryption {
    // 256-bit AES key shared by all bundled token ciphertexts
    private val generatedSecretKey = "REPLACE_WITH_32_BYTE_AES_KEY_000".toByteArray(Charsets.UTF_8)

    /**
     * Returns null instead of throwing when the key, padding or ciphertext is rejected. The stack
     * trace is only printed, so callers see nothing but the null.
     */
    fun decrypt(cipherText: ByteArray): String? {
        try {
            val cipher = Cipher.getInstance("AES")
            val key = SecretKeySpec(generatedSecretKey, "AES")
            cipher.init(Cipher.DECRYPT_MODE, key)
            val plainText: ByteArray? = cipher.doFinal(cipherText)
            return String(plainText!!, Charsets.UTF_8)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun generateSecretKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        return keyGenerator.generateKey()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Unlike decrypt, this lets any failure propagate to the caller as one of the declared
     * exceptions. The input is encoded with Kotlin's default UTF-8 before encryption.
     */
    fun encrypt(keyInPlainText: String): String {
        val cipher = Cipher.getInstance("AES")
        val key = SecretKeySpec(generatedSecretKey, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(keyInPlainText.toByteArray()).toString(Charsets.UTF_8)
    }
}
