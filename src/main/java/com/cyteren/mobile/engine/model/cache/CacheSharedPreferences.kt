/*
 * Persists the signed-in user's login fields, app flags (SSO, fresh install, steps sync,
 * permission request), the FCM token and a QR code string as separate keyed values through
 * EngineSharedPreferences. Each method opens its own EngineSharedPreferences wrapper, mostly on
 * the application context, so the only state the methods share is the stored keys themselves. For
 * example, COM_MYC_PASSWORD is written by setUserLogin, updateUserLoginPassword and clear.
 * getUserLogin rebuilds a UserLogin from the same keys that setUserLogin and updateUserLogin
 * write. No call order is required, but clear relies on setUserLogin's null-skipping and
 * remember-me rules to decide which keys get overwritten.
 */
package com.cyteren.mobile.engine.model.cache

import android.content.Context
import com.cyteren.mobile.engine.data.EngineSharedPreferences
import com.cyteren.mobile.engine.model.data.GeneralSkin
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.data.UserProfile

object CacheSharedPreferences {
    // Clear the userLogin from SharedPreferences (log off)
    fun clear(context: Context) {
        // Log-off goes through setUserLogin instead of removing keys, so fields passed as empty
        // strings overwrite their stored values, the null argument leaves its key as it is, and
        // the Boolean arguments decide which remember-me branch runs.
        val userLogin = UserLogin("", "", "", "", "", "", "", true, false, "", "", "", "", "", null)
        setUserLogin(context, userLogin)
        // The SSO flag lives outside UserLogin, so it has to be reset separately here.
        setIsSsoLogin(context, false)
    }

    // Is sso login saved into SharedPreferences?
    fun isSsoLogin(context: Context): Boolean {
        return EngineSharedPreferences(context.applicationContext).getValueBoolean("COM_MYC_IS_SSO_LOGIN")
    }

    // Save sso login into SharedPreferences
    fun setIsSsoLogin(context: Context, isSsoLogin: Boolean): EngineSharedPreferences {
        // Returns the result of save, an EngineSharedPreferences, so callers can act on it after
        // writing.
        return EngineSharedPreferences(context.applicationContext).save("COM_MYC_IS_SSO_LOGIN", isSsoLogin)
    }

    // Is not fresh installed saved into SharedPreferences?
    fun isNotFreshInstall(context: Context): Boolean {
        // Neither clear nor setUserLogin touches this key, so the fresh-install state survives
        // log-off.
        return EngineSharedPreferences(context.applicationContext).getValueBoolean("IS_NOT_FRESH_INSTALL")
    }

    // Save has been fresh install into SharedPreferences
    fun setIsNotFreshInstall(context: Context, isNotFreshInstall: Boolean): EngineSharedPreferences {
        return EngineSharedPreferences(context.applicationContext).save("IS_NOT_FRESH_INSTALL", isNotFreshInstall)
    }

    // Get FCM token from SharedPreferences
    fun getFCMToken(context: Context): String {
        // Like the fresh-install flag, the FCM token is not reset by clear.
        return EngineSharedPreferences(context.applicationContext).getValueString("COM_MYC_FCM_TOKEN")
    }

    // Save FCM token into SharedPreferences
    fun setFCMToken(context: Context, fcmToken: String): EngineSharedPreferences {
        return EngineSharedPreferences(context.applicationContext).save("COM_MYC_FCM_TOKEN", fcmToken)
    }

    // Get UserLogin from SharedPreferences
    fun getUserLogin(context: Context): UserLogin {
        val prefs = EngineSharedPreferences(context.applicationContext)
        // Each field is read back from the key that setUserLogin or updateUserLogin writes; the
        // value returned for a key that was never written depends on the EngineSharedPreferences
        // getters.
        return UserLogin(
            email = prefs.getValueString("COM_MYC_EMAIL"),
            id = prefs.getValueString("COM_MYC_ID"),
            password = prefs.getValueString("COM_MYC_PASSWORD"),
            firstname = prefs.getValueString("COM_MYC_FIRST_NAME"),
            lastname = prefs.getValueString("COM_MYC_LAST_NAME"),
            phone = prefs.getValueString("COM_MYC_PHONE"),
            salutation = prefs.getValueString("COM_MYC_SALUTATION"),
            isRememberMe = prefs.getValueBoolean("COM_MYC_IS_REMEMBER_ME"),
            isBiometric = prefs.getValueBoolean("COM_MYC_IS_BIOMETRIC"),
            timezone = prefs.getValueString("COM_MYC_TIMEZONE"),
            token = prefs.getValueString("COM_MYC_TOKEN"),
            jwtToken = prefs.getValueString("COM_MYC_JWT_TOKEN"),
            device = prefs.getValueString("COM_MYC_DEVICE"),
            id_lang = prefs.getValueString("COM_MYC_ID_LANG"),
            image = prefs.getValueString("COM_MYC_IMAGE")
        )
    }

    // Save userLogin into SharedPreferences
    fun setUserLogin(context: Context, userLogin: UserLogin) {
        val prefs = EngineSharedPreferences(context.applicationContext)

        // isRememberMe is nullable. True writes remember-me, biometric, password and, if present,
        // timezone. False sets remember-me to false and empties the password. Null skips all four
        // keys. Example: isRememberMe=false with isBiometric=true stores remember-me false and
        // password "", and leaves the biometric key unchanged.
        if(userLogin.isRememberMe==true) {
            prefs.save("COM_MYC_IS_REMEMBER_ME", true)
            prefs.save("COM_MYC_IS_BIOMETRIC", userLogin.isBiometric ?: false)
            prefs.save("COM_MYC_PASSWORD", userLogin.password ?: "")
            if(userLogin.timezone!=null) prefs.save("COM_MYC_TIMEZONE", userLogin.timezone!!)
        } else if (userLogin.isRememberMe == false) {
            prefs.save("COM_MYC_IS_REMEMBER_ME", false)
            prefs.save("COM_MYC_PASSWORD", "")
        }
        // From here on, a null field keeps its previously stored value instead of erasing it, so a
        // partial UserLogin updates only the fields it carries.
        userLogin.email?.let { prefs.save("COM_MYC_EMAIL", it) }
        userLogin.token?.let { prefs.save("COM_MYC_TOKEN", it) }
        userLogin.jwtToken?.let { prefs.save("COM_MYC_JWT_TOKEN", it) }

        userLogin.id?.let {
            prefs.save("COM_MYC_ID", it)
        }
        userLogin.firstname?.let { prefs.save("COM_MYC_FIRST_NAME", it) }
        userLogin.lastname?.let { prefs.save("COM_MYC_LAST_NAME", it) }
        userLogin.phone?.let { prefs.save("COM_MYC_PHONE", it) }
        userLogin.salutation?.let { prefs.save("COM_MYC_SALUTATION", it) }
        userLogin.device?.let { prefs.save("COM_MYC_DEVICE", it) }
        userLogin.id_lang?.let { prefs.save("COM_MYC_ID_LANG", it) }
        userLogin.image?.let { prefs.save("COM_MYC_IMAGE", it) }
    }

    // Update UserLogin password into SharedPreferences
    fun updateUserLoginPassword(context: Context, password: String) {
        EngineSharedPreferences(context).save("COM_MYC_PASSWORD", password)
    }

    // Update user login with the user profile
    fun updateUserLogin(context: Context, userProfile: UserProfile) {
        val prefs = EngineSharedPreferences(context.applicationContext)
        // The id is written every time as its string form, while the other profile fields are
        // skipped when null. Profile updates never touch the password, token, timezone or
        // remember-me keys.
        userProfile.id.toString().let { prefs.save("COM_MYC_ID", it) }
        userProfile.email?.let { prefs.save("COM_MYC_EMAIL", it) }
        userProfile.firstname?.let { prefs.save("COM_MYC_FIRST_NAME", it) }
        userProfile.lastname?.let { prefs.save("COM_MYC_LAST_NAME", it) }
        userProfile.phone?.let { prefs.save("COM_MYC_PHONE", it) }
        userProfile.salutation?.let { prefs.save("COM_MYC_SALUTATION", it) }
        userProfile.image?.let { prefs.save("COM_MYC_IMAGE", it) }
    }

    // Get UserQRCode from SharedPreferences
    fun getUserQRCode(context: Context): String {
        return EngineSharedPreferences(context.applicationContext).getValueString("USER_QR_CODE")
    }

    // Save UserQRCode into SharedPreferences
    fun setUserQRCode(context: Context, userQRCode: String): EngineSharedPreferences {
        return EngineSharedPreferences(context.applicationContext).save("USER_QR_CODE", userQRCode)
    }

    // Get a generalSkin object with default values
    fun getGeneralSkin(context: Context): GeneralSkin {
        // The context is unused and nothing is read from storage; every call returns a freshly
        // built default GeneralSkin.
        return GeneralSkin()
    }

    // The generalSkin object is not stored
    fun setGeneralSkin(context: Context, generalSkin: GeneralSkin) {
    }

    // Update UserLogin timezone into SharedPreferences
    fun updateTimezone(context: Context, timezone: String) {
        EngineSharedPreferences(context).save("COM_MYC_TIMEZONE", timezone)
    }

    // Is UserLogin biometric into SharedPreferences?
    fun isUserLoginBiometric(context: Context): Boolean {
        // This key is written by setUserLogin only in its remember-me-true branch, and otherwise
        // only by setUserLoginBiometric.
        return EngineSharedPreferences(context.applicationContext).getValueBoolean("COM_MYC_IS_BIOMETRIC")
    }

    // Update UserLogin biometric into SharedPreferences
    fun setUserLoginBiometric(context: Context, isBiometric: Boolean) {
        EngineSharedPreferences(context).save("COM_MYC_IS_BIOMETRIC", isBiometric)
    }

    // Get Last Steps Sync from SharedPreferences
    fun getLastStepsSync(context: Context): String {
        return EngineSharedPreferences(context.applicationContext).getValueString("LAST_STEPS_SYNC")
    }

    // Save last steps sync into SharedPreferences
    fun setLastStepsSync(context: Context, lastStepsSync: String): EngineSharedPreferences {
        // The sync moment is stored as a plain string; its format is left to callers.
        return EngineSharedPreferences(context.applicationContext).save("LAST_STEPS_SYNC", lastStepsSync)
    }

    // Is last steps sync initialised saved into SharedPreferences?
    fun isLastStepsSyncInitialised(context: Context): Boolean {
        return EngineSharedPreferences(context.applicationContext).getValueBoolean("IS_LAST_STEPS_SYNC_INITIALISED")
    }

    // Save if last steps sync has been initialised into SharedPreferences
    fun setLastStepsSyncInitialised(context: Context, isLastStepsSyncInitialised: Boolean): EngineSharedPreferences {
        return EngineSharedPreferences(context.applicationContext).save("IS_LAST_STEPS_SYNC_INITIALISED", isLastStepsSyncInitialised)
    }

    // Is steps permissions already requested saved into SharedPreferences?
    fun isStepsPermissionsAlreadyRequested(context: Context): Boolean {
        return EngineSharedPreferences(context.applicationContext).getValueBoolean("IS_STEPS_PERMISSIONS_ALREADY_REQUESTED")
    }

    // Save if steps permissions has been already requested or not into SharedPreferences
    fun setStepsPermissionsAlreadyRequested(context: Context, stepsPermissionsAlreadyRequested: Boolean): EngineSharedPreferences {
        return EngineSharedPreferences(context.applicationContext).save("IS_STEPS_PERMISSIONS_ALREADY_REQUESTED", stepsPermissionsAlreadyRequested)
    }
}
