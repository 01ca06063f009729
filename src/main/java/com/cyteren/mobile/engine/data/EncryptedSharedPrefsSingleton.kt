/*
 * Opens the encrypted preferences file named by EngineSharedPreferences.FILE_NAME under the given
 * master key, with keys encrypted by AES256-SIV and values by AES256-GCM.
 */
package com.cyteren.mobile.engine.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object EncryptedSharedPrefsSingleton {
    fun getInstance(context: Context, masterKeyAlias: MasterKey): SharedPreferences {
        // SIV is deterministic, so a key name always encrypts to the same stored key and can be
        // found again; each call builds a new instance.
        return EncryptedSharedPreferences.create(
            context,
            EngineSharedPreferences.FILE_NAME,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
