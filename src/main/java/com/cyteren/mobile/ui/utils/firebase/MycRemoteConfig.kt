package com.cyteren.mobile.ui.utils.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.MycLogging

object MycRemoteConfig {

    // The versions of the actual live apps
    private const val LIVE_MINIMUM_APP_VERSION = "live_cchbc_minimum_app_version"
    private const val LIVE_CURRENT_APP_VERSION = "live_cchbc_current_app_version"

    // The minimum acceptable version of the app for UAT and Staging
    private const val MINIMUM_APP_VERSION = "cchbc_minimum_app_version"
    // The current(most recent) acceptable version of the app for UAT and Staging
    private const val CURRENT_APP_VERSION = "cchbc_current_app_version"

    // The minimum acceptable app version message
    private const val MINIMUM_APP_VERSION_MESSAGE = "cchbc_minimum_app_version_message"
    // The current(most recent) app version message
    private const val CURRENT_APP_VERSION_MESSAGE = "cchbc_current_app_version_message"

    /**
     * Function that is responsible to check if the current app version is higher than the one
     * that comes from Firebase. If not, it displays alert dialogs to the user notifying him/her.
     * If the current(most recent) version of the app is lower and the user denies to upgrade,
     * he/she will still be able to use the app. But if the current version is lower than the minimum
     * acceptable app version, the user will be able to only use the splash screen of the app with
     * no feature available. By the time the user upgrades in the app store, he/she will be able to use
     * the app.
     * @param activity - GeneralActivity
     * @param login - () -> Unit
     */
    fun isAppVersionCurrent(activity: GeneralActivity, login: () -> Unit) {
        // The completion listener is tied to the activity, so it is removed if the activity stops
        // before the fetch ends, and login is not called then.
        Firebase.remoteConfig.apply {
            // Set the remote config settings
            setConfigSettingsAsync(remoteConfigSettings {
                // Values are cached for up to an hour. Fetches within that window return the
                // cached values rather than reaching the server.
                minimumFetchIntervalInSeconds = 3600
            })

            // Fetch and activate the remote config with firebase
            fetchAndActivate().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {

                    // Get the min and current app version from firebase remote config for Live environment
                    var minimumAppVersion = getLong(LIVE_MINIMUM_APP_VERSION)
                    // getLong returns 0 for a missing or non-numeric key. A 0 switches off the
                    // matching check below.
                    var currentAppVersion = getLong(LIVE_CURRENT_APP_VERSION)

                    // Any base URL containing "uat" or "staging" as a substring selects the
                    // non-live keys.
                    if (BuildConfig.BASE_URL.contains("uat") || BuildConfig.BASE_URL.contains("staging")) {
                        // Get the min and current app version from firebase remote config for UAT or Staging environments
                        minimumAppVersion = getLong(MINIMUM_APP_VERSION)
                        currentAppVersion = getLong(CURRENT_APP_VERSION)
                    }

                    // The minimum is checked first, so the blocking dialog wins when both limits
                    // are exceeded. Example: VERSION_CODE 40, minimum 42, current 45 shows the
                    // minimum message with false.
                    if (minimumAppVersion > 0 && BuildConfig.VERSION_CODE < minimumAppVersion) {
                        MycLogging.logDebug("Retrieved minimum acceptable app version from Firebase. The current version is lower. App will be stuck in splashscreen.")
                        // Show the dialog with the actual firebase alert message
                        val firebaseAlertMessage = getString(MINIMUM_APP_VERSION_MESSAGE)

                        // Display the dialog alert with the current app version
                        activity.displayAlertDialogForAppVersion(firebaseAlertMessage, false, login)

                    } else if (currentAppVersion > 0 && BuildConfig.VERSION_CODE < currentAppVersion) {
                        MycLogging.logDebug("Retrieved current(most recent) app version from Firebase. The current version is lower. User is recommended to upgrade the app. If the user denies, he/she can still use the app.")
                        // Show the dialog with the actual firebase alert message
                        val firebaseAlertMessage = getString(CURRENT_APP_VERSION_MESSAGE)

                        // Display the dialog alert with the current app version
                        activity.displayAlertDialogForAppVersion(firebaseAlertMessage, true, login)

                    } else {
                        MycLogging.logDebug("Retrieved minimum and current(most recent) app version from Firebase. The current version is the most current one. User is redirected to login.")

                        // Function that redirects to the corresponding screen
                        login()
                    }
                } else {
                    // A failed fetch never blocks the user, and login always runs.
                    MycLogging.logDebug("Firebase remote config has failed. ${task.exception}. User is redirected to login.")

                    // Function that redirects to the corresponding screen
                    login()
                }
            }
        }
    }
}
