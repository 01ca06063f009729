/*
 * Holds the one required navigation argument, eventId, and converts it to and from a Bundle or
 * SavedStateHandle under the key "eventId".
 */
package com.cyteren.mobile.ui.event

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventFragmentArgs(
    val eventId: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("eventId", this@EventFragmentArgs.eventId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("eventId", this@EventFragmentArgs.eventId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventFragmentArgs {
            // The class loader is set before reading, so unparcelling uses this class's loader.
            bundle.classLoader = EventFragmentArgs::class.java.classLoader
            // A missing key and a present null value both throw IllegalArgumentException, with
            // different messages; any non-null string is accepted.
            return when {
                bundle.containsKey("eventId") -> {
                    when (val eventId = bundle.getString("eventId")) {
                        null -> throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                        else -> EventFragmentArgs(eventId)
                    }
                }
                else -> throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventFragmentArgs = when {
            savedStateHandle.contains("eventId") -> {
                when (val eventId = savedStateHandle.get<String?>("eventId")) {
                    null -> throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
                    else -> EventFragmentArgs(eventId)
                }
            }
            else -> throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
        }
    }
}
