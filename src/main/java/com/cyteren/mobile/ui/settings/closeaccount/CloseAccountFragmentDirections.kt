/*
 * Wraps the close-account-to-login navigation action as NavDirections without arguments; the
 * private constructor leaves only the companion factory.
 */
package com.cyteren.mobile.ui.settings.closeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyteren.mobile.R

class CloseAccountFragmentDirections private constructor() {
  companion object {
    fun actionCloseAccountFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_closeAccountFragment_to_loginFragment)
  }
}
