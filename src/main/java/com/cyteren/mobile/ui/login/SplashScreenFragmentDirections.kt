/*
 * Builds NavDirections for the two navigation-graph actions that leave the splash screen. Each
 * carries only an action id and no arguments, and is ready to pass to navigate.
 */
package com.cyteren.mobile.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

/**
 * Navigation actions out of the splash screen.
 */
class SplashScreenFragmentDirections private constructor() {
  companion object {
    fun actionSplashScreenFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_loginFragment)

    fun actionSplashScreenFragmentToUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_userFragment)
  }
}
