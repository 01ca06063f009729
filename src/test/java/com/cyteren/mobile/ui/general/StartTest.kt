/*
 * Checks that starting the app from the launcher leaves the navigation host on the login fragment.
 */
package com.cyteren.mobile.ui.general

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppStart() {
    @Test
    fun launcherReachesTheLoginScreen() {
        val activity = launch() as FragmentActivity
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
