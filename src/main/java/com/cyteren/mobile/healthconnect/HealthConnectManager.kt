package com.cyteren.mobile.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/** Holds the Health Connect client of the device and checks the granted permissions. */
class HealthConnectManager(private val context: Context) {

    val healthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    suspend fun hasAllPermissions(permissions: Set<String>): Boolean =
        healthConnectClient.permissionController.getGrantedPermissions().containsAll(permissions)
}
