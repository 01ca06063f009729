/*
 * Static facade over CacheSharedPreferences: every method takes a Context and forwards its
 * arguments unchanged, returning whatever the delegate returns. It groups the cached session state
 * behind one entry point: the login record, QR code, general skin, FCM token, SSO and biometric
 * flags, fresh-install flag, timezone, steps sync time and steps permission flag. It holds no
 * state of its own, so any rule on defaults, ordering or persistence comes from
 * CacheSharedPreferences.
 */
package com.cyteren.mobile.engine.model.cache

import android.content.Context
import com.cyteren.mobile.engine.model.data.GeneralSkin
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.data.UserProfile

object Cache {
    /**
     * The return type is non-null, so this layer gives callers no null signal for a missing login.
     */
    fun getUserLogin(context: Context): UserLogin {
        return CacheSharedPreferences.getUserLogin(context)
    }

    fun setUserLogin(context: Context, userLogin: UserLogin) {
        CacheSharedPreferences.setUserLogin(context, userLogin)
    }

    /**
     * Takes a UserProfile rather than a UserLogin; how the profile changes the stored login is
     * decided by CacheSharedPreferences.
     */
    fun updateUserLogin(context: Context, userProfile: UserProfile) {
        CacheSharedPreferences.updateUserLogin(context, userProfile)
    }

    fun updateUserLoginPassword(context: Context, password: String) {
        CacheSharedPreferences.updateUserLoginPassword(context, password)
    }

    fun getUserQRCode(context: Context): String {
        return CacheSharedPreferences.getUserQRCode(context)
    }

    fun setUserQRCode(context: Context, userQRCode: String) {
        CacheSharedPreferences.setUserQRCode(context, userQRCode)
    }

    fun getGeneralSkin(context: Context): GeneralSkin {
        return CacheSharedPreferences.getGeneralSkin(context)
    }

    fun setGeneralSkin(context: Context, generalSkin: GeneralSkin) {
        CacheSharedPreferences.setGeneralSkin(context, generalSkin)
    }

    fun getFCMToken(context: Context): String {
        return CacheSharedPreferences.getFCMToken(context)
    }

    fun setFCMToken(context: Context, fcmToken: String) {
        CacheSharedPreferences.setFCMToken(context, fcmToken)
    }

    fun isSsoLogin(context: Context): Boolean {
        return CacheSharedPreferences.isSsoLogin(context)
    }

    fun setIsSsoLogin(context: Context, isSsoLogin: Boolean) {
        CacheSharedPreferences.setIsSsoLogin(context, isSsoLogin)
    }

    fun isNotFreshInstall(context: Context): Boolean {
        return CacheSharedPreferences.isNotFreshInstall(context)
    }

    fun setIsNotFreshInstall(context: Context, isNotFreshInstall: Boolean) {
        CacheSharedPreferences.setIsNotFreshInstall(context, isNotFreshInstall)
    }

    fun isUserLoginBiometric(context: Context): Boolean {
        return CacheSharedPreferences.isUserLoginBiometric(context)
    }

    fun setUserLoginBiometric(context: Context, isBiometric: Boolean) {
        CacheSharedPreferences.setUserLoginBiometric(context, isBiometric)
    }

    /**
     * This facade has no matching getter, so the timezone can only be written through it.
     */
    fun updateTimezone(context: Context, timezone: String) {
        CacheSharedPreferences.updateTimezone(context, timezone)
    }

    /**
     * The sync time travels as a plain String with no parsing here; its format is whatever callers
     * stored.
     */
    fun getLastStepsSync(context: Context): String {
        return CacheSharedPreferences.getLastStepsSync(context)
    }

    fun setLastStepsSync(context: Context, lastStepsSync: String) {
        CacheSharedPreferences.setLastStepsSync(context, lastStepsSync)
    }

    /**
     * This flag and the sync time are set by separate calls, and neither updates the other, so
     * callers must keep the two in step.
     */
    fun isLastStepsSyncInitialised(context: Context): Boolean {
        return CacheSharedPreferences.isLastStepsSyncInitialised(context)
    }

    fun setLastStepsSyncInitialised(context: Context, isLastStepsSyncInitialised: Boolean) {
        CacheSharedPreferences.setLastStepsSyncInitialised(
            context,
            isLastStepsSyncInitialised
        )
    }

    /**
     * Read and written only through this pair; nothing else in this object touches the permission
     * flag.
     */
    fun isStepsPermissionsAlreadyRequested(context: Context): Boolean {
        return CacheSharedPreferences.isStepsPermissionsAlreadyRequested(context)
    }

    fun setStepsPermissionsAlreadyRequested(context: Context, stepsPermissionsAlreadyRequested: Boolean) {
        CacheSharedPreferences.setStepsPermissionsAlreadyRequested(
            context,
            stepsPermissionsAlreadyRequested
        )
    }

    /**
     * Delegates the wipe; which keys are removed is defined by CacheSharedPreferences.
     */
    fun clear(context: Context) {
        CacheSharedPreferences.clear(context)
    }
}
