/*
 * Builds navigation actions from the user screen: one to the event screen that carries an event
 * id, and one to the login screen with no arguments. The private constructor means the companion
 * factories are the only way to get them.
 */
package com.cyteren.mobile.ui.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

class UserFragmentDirections private constructor() {
    private data class ActionUserFragmentToEventFragment(val eventId: String) : NavDirections {
        override val actionId = R.id.action_userFragment_to_eventFragment
        /**
         * A new Bundle is built on each read, with the id stored under "eventId", the key the
         * destination must read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("eventId", this.eventId)
                return result
            }
    }

    companion object {
        fun actionUserFragmentToEventFragment(eventId: String): NavDirections =
            ActionUserFragmentToEventFragment(eventId)

        fun actionUserFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userFragment_to_loginFragment)
    }
}
