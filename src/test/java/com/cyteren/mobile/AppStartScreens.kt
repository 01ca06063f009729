package com.cyteren.mobile

import android.view.View
import com.cyteren.mobile.ui.user.UserJobs
import org.junit.Test

/**
 * The start command (README): starts the app from its launcher, logs in as a seeded user and saves each screen it
 * reaches under target/screens.
 */
class AppStartScreens : UserJobs() {
    @Test
    fun start() {
        val activity = logIn { screenshot(it, "01-login") }
        screenshot(activity, "02-events")
        activity.findViewById<View>(R.id.user_menu_profile).performClick()
        idle(3)
        screenshot(activity, "03-profile")
    }
}
