/*
 * Exposes the navigation actions leaving the event user profile screen, to login or to change
 * password, as NavDirections with no arguments.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

/**
 * The private constructor leaves only the companion factories in use.
 */
class EventUserProfileComposeFragmentDirections private constructor() {
    companion object {

        fun actionEventUserProfileFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_EventUserProfileFragment_to_loginFragment)

        fun actionEventUserProfileFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_EventUserProfileFragment_to_changePasswordFragment)
    }
}
