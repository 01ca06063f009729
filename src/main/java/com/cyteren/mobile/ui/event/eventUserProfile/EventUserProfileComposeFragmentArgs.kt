/*
 * Holds the single required navigation argument, userRole, for the event user profile screen. It
 * round-trips through a Bundle or a SavedStateHandle under the same "userRole" key. Both factory
 * methods reject a missing key and a null value with distinct IllegalArgumentException messages.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Argumento necessário para navegar para o EventUserProfileComposeFragment.
 */
data class EventUserProfileComposeFragmentArgs(
    val userRole: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("userRole", userRole)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("userRole", userRole)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventUserProfileComposeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so unparcelled
            // values use that loader.
            bundle.classLoader = EventUserProfileComposeFragmentArgs::class.java.classLoader
            // A bundle without the key fails here, since the argument has no default value.
            if (!bundle.containsKey("userRole")) {
                throw IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue")
            }
            // A present key with a null value passes the check above but fails here: a bundle
            // holding userRole = null throws the "non-null" message.
            val userRole = bundle.getString("userRole") ?: throw IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.")
            return EventUserProfileComposeFragmentArgs(userRole)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventUserProfileComposeFragmentArgs {
            // Same two-step check as fromBundle: first key presence, then a non-null String value.
            if (!savedStateHandle.contains("userRole")) {
                throw IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue")
            }
            val userRole = savedStateHandle.get<String>("userRole") ?: throw IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value")
            return EventUserProfileComposeFragmentArgs(userRole)
        }
    }
}
