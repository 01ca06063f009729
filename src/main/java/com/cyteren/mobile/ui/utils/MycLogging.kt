/*
 * Sends each debug message to both the Crashlytics log and Logcat under the tag "MyC".
 */
package com.cyteren.mobile.ui.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object MycLogging {

    private var crashlytics: FirebaseCrashlytics? = null

    fun logDebug(msg: String) {
        // An injected instance takes precedence; setting null falls back to the shared default.
        val crashlyticsInstance = crashlytics ?: FirebaseCrashlytics.getInstance()
        crashlyticsInstance.log(msg)
        Log.d("MyC", msg)
    }

    fun setCrashlyticsInstance(instance: FirebaseCrashlytics?) {
        crashlytics = instance
    }
}
