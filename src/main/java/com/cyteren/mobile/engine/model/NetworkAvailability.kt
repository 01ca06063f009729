/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API; false
 * when there is no active network at all.
 */
package com.cyteren.mobile.engine.model

import android.content.Context
import android.net.ConnectivityManager

object NetworkAvailability {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
