/*
 * Navigation directions from the event screen: two argument-free actions, to the login and user
 * screens. The private constructor leaves the companion functions as the only entry.
 */
package com.cyteren.mobile.ui.event

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

class EventFragmentDirections private constructor() {
    companion object {
        fun actionEventFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_eventFragment_to_loginFragment)

        fun actionEventFragmentToUserFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_eventFragment_to_userFragment)
    }
}
