/*
 * Hashes text to a 32-digit lowercase hex MD5 string and derives one conversation key for any pair
 * of user ids.
 */
package com.cyteren.mobile.engine.model.repository

import java.math.BigInteger
import java.security.MessageDigest

object RepositoryHelper {

    fun md5(string: String): String {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(string.toByteArray())
        // BigInteger drops leading zero digits, so padStart puts them back and a digest whose
        // first byte is below 0x10 still gives 32 characters.
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }

    /**
     * The smaller id always goes first, so ids 7 and 3 both hash "3|7" and each user gets the same
     * key.
     */
    fun generateConversationHash(meId: Int, otherId: Int): String =
        if (meId < otherId) md5("$meId|$otherId") else md5("$otherId|$meId")
}
