/*
 * Carries the three string ids that open a session's details and converts them to and from a
 * Bundle and a SavedStateHandle under the same three keys. Both readers turn a missing or null
 * value into an empty string, so a round trip through either container gives back equal args.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three keys AgendaSessionDetailsFragment reads from its arguments; a missing key reads as "".
 */
data class AgendaSessionDetailsFragmentArgs(
    val trackId: String = "",
    val sessionId: String = "",
    val userTicketId: String = ""
) : NavArgs {
    /**
     * Every field is written, empty ones too, so fromBundle reads each key back as written.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("trackId", trackId)
        putString("sessionId", sessionId)
        putString("userTicketId", userTicketId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("trackId", trackId)
        set("sessionId", sessionId)
        set("userTicketId", userTicketId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgendaSessionDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AgendaSessionDetailsFragmentArgs::class.java.classLoader
            return AgendaSessionDetailsFragmentArgs(
                bundle.getString("trackId") ?: "",
                bundle.getString("sessionId") ?: "",
                bundle.getString("userTicketId") ?: ""
            )
        }

        /**
         * A key present but set to null reads as "", the same as a missing key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgendaSessionDetailsFragmentArgs =
            AgendaSessionDetailsFragmentArgs(
                savedStateHandle.get<String?>("trackId") ?: "",
                savedStateHandle.get<String?>("sessionId") ?: "",
                savedStateHandle.get<String?>("userTicketId") ?: ""
            )
    }
}
