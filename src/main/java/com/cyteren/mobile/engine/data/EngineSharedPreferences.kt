/*
 * Keeps user and app settings as strings, longs and booleans in an encrypted preferences file,
 * keyed by the companion constants. The constructor builds an AES256-GCM master key, opens the
 * file through EncryptedSharedPrefsSingleton, and seeds a shared StateFlow with the stored image
 * string. Each save writes synchronously and returns this, so saves can be chained. Saving under
 * IMAGE also pushes the value to profileImageFlow for collectors. Reads return an empty string, 0
 * or false when a key is missing.
 */
package com.cyteren.mobile.engine.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EngineSharedPreferences constructor(val context: Context): EngineSharedPreferencesInterface {

    companion object {
        const val FILE_NAME = "COM_MYC"
        const val IS_NOT_FRESH_INSTALL = "IS_NOT_FRESH_INSTALL"
        const val TOKEN = "COM_MYC_TOKEN"
        const val PASSWORD = "COM_MYC_PASSWORD"
        const val JWT_TOKEN = "COM_MYC_JWT_TOKEN"
        const val IS_REMEMBER_ME = "COM_MYC_IS_REMEMBER_ME"
        const val IS_BIOMETRIC = "COM_MYC_IS_BIOMETRIC"
        const val IS_SSO_LOGIN = "COM_MYC_IS_SSO_LOGIN"
        const val IS_STEPS_PERMISSIONS_ALREADY_REQUESTED = "IS_STEPS_PERMISSIONS_ALREADY_REQUESTED"
        const val IS_LAST_STEPS_SYNC_INITIALISED = "IS_LAST_STEPS_SYNC_INITIALISED"
        const val ID = "COM_MYC_ID"
        const val ID_LANG = "COM_MYC_ID_LANG"
        const val EMAIL = "COM_MYC_EMAIL"
        const val FIRST_NAME = "COM_MYC_FIRST_NAME"
        const val LAST_NAME = "COM_MYC_LAST_NAME"
        const val SALUTATION = "COM_MYC_SALUTATION"
        const val PHONE = "COM_MYC_PHONE"
        const val TIMEZONE = "COM_MYC_TIMEZONE"
        const val IMAGE = "COM_MYC_IMAGE"
        const val DEVICE = "COM_MYC_DEVICE"
        const val FCM_TOKEN = "COM_MYC_FCM_TOKEN"
        const val USER_QR_CODE = "USER_QR_CODE"
        const val LAST_STEPS_SYNC = "LAST_STEPS_SYNC"
        /**
         * Lives in the companion, so all instances share one flow: the first instance creates it
         * from the stored image and later ones reuse it without re-reading.
         */
        private var imageFlow: MutableStateFlow<String>? = null
    }

    private val masterKeyAlias: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Property initialisers run in order, so the master key must exist before the file is opened,
     * and the file before _profileImageFlow reads IMAGE from it.
     */
    private val sharedPref = EncryptedSharedPrefsSingleton.getInstance(context, masterKeyAlias)

    private val _profileImageFlow = imageFlow ?: MutableStateFlow(getValueString(IMAGE)).also { imageFlow = it }
    override val profileImageFlow: Flow<String>
        get() = _profileImageFlow

    override fun save(key: String, value: String): EngineSharedPreferences {
        val editor = sharedPref.edit()
        // The flow is updated before the commit, so collectors can see a new image even if the
        // write then fails.
        if(key == IMAGE){
            _profileImageFlow.value = value
        }
        editor.putString(key, value)
        // commit blocks until the write finishes, so a read straight after returns the new value.
        editor.commit()
        return this
    }

    override fun save(key: String, value: Long): EngineSharedPreferences {
        val editor = sharedPref.edit()
        editor.putLong(key, value)
        editor.commit()
        return this
    }

    override fun save(key: String, value: Boolean): EngineSharedPreferences {
        val editor = sharedPref.edit()
        editor.putBoolean(key, value)
        editor.commit()
        return this
    }

    override fun getValueString(key: String): String {
        // A missing key and a stored empty string both come back as an empty string.
        return sharedPref.getString(key, null) ?: ""
    }

    override fun getValueLong(key: String): Long {
        // 0L is both the default and a storable value, so a missing key and a saved 0 read the
        // same.
        return sharedPref.getLong(key, 0L)
    }

    override fun getValueBoolean(key: String): Boolean {
        // A missing key and a saved false cannot be told apart.
        return sharedPref.getBoolean(key, false)
    }

    /**
     * Removes every key in the file but leaves profileImageFlow holding its last image value.
     */
    fun clear() {
        val editor = sharedPref.edit()
        editor.clear()
        editor.commit()
    }
}
