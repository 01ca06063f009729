/*
 * Builds NavDirections for each action that leaves the login screen, pairing an action id from
 * R.id with whatever arguments the target needs. Four actions carry no arguments and use
 * ActionOnlyNavDirections. The two event actions carry an eventId and are wrapped in private data
 * classes, whose arguments getter builds a fresh Bundle on every read. Callers reach all six only
 * through the companion functions, which return the NavDirections type.
 */
package com.cyteren.mobile.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToEventFragment(
    public val eventId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_eventFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the id by this exact key, so it must match the argument name used
        // there.
        result.putString("eventId", this.eventId)
        return result
      }
  }

  private data class ActionLoginFragmentToEventFragment2(
    public val eventId: String,
  ) : NavDirections {
    /**
     * Same eventId argument as the class above, but a different action id, so navigation follows a
     * different action.
     */
    public override val actionId: Int = R.id.action_loginFragment_to_eventFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    public fun actionLoginFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment)

    public fun actionLoginFragmentToEventFragment(eventId: String): NavDirections =
        ActionLoginFragmentToEventFragment(eventId)

    public fun actionLoginFragmentToEventFragment2(eventId: String): NavDirections =
        ActionLoginFragmentToEventFragment2(eventId)

    public fun actionLoginFragmentToForgotPasswordFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment2)

    public fun actionLoginFragmentToUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_userFragment)
  }
}
