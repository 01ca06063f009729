/*
 * Walks a logged-in user through the main screens in one test and saves a PNG of each under
 * target/screens, named in the order the screens are reached. It uses the AppStart helpers
 * inherited through UserJobs: click and touch tap Android views, tap finds Compose text, menu
 * picks event menu items, and idle lets the main looper run between steps.
 */
package com.cyteren.mobile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.ui.event.agenda.YoutubeVideoActivity
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.user.UserJobs
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the app from its launcher, logs in as a seeded user and saves each screen it
 * reaches under target/screens.
 */
class AppStartScreens : UserJobs() {
    @Test
    fun start() {
        // The login screenshot is taken in the callback, before the credentials are typed.
        val activity = logIn { screenshot(it, "01-login") }
        screenshot(activity, "02-events")
        click(activity, R.id.user_menu_profile)
        screenshot(activity, "03-profile")
        click(activity, R.id.user_menu_current_events)
        tap(activity, "Future of Work Summit")
        idle(5)
        screenshot(activity, "04-event-home")
        click(activity, R.id.event_menu_notifs)
        screenshot(activity, "04-event-notifications")
        click(activity, R.id.event_menu_notifs_close)
        menu(activity, "My profile")
        screenshot(activity, "04-event-profile")
        click(activity, R.id.event_menu_customizable_button_1st_position)
        screenshot(activity, "05-agenda")
        // Tapping the first agenda session only records an activity start, which Robolectric does
        // not run. The recorded intent is therefore built into the session activity here.
        touch(activity.findViewById<RecyclerView>(R.id.agenda_sessions_recycler_view).getChildAt(0))
        val session = Robolectric.buildActivity(YoutubeVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle(5)
        screenshot(session, "06-session")
        // The session activity is closed before the event menu is used again.
        session.finish()
        menu(activity, "Speakers")
        screenshot(activity, "07-speakers")
        menu(activity, "Networking", "Chats")
        touch(activity.findViewById<RecyclerView>(R.id.networking_conversations_recycler_view).getChildAt(0))
        screenshot(activity, "08-conversation")
        menu(activity, "Social wall")
        screenshot(activity, "09-social-wall")
        // Files are numbered from 10: "Charity auction" at index 3 becomes 13-charity-auction.
        for ((i, module) in listOf("Marketplace", "Expo", "E-posters", "Charity auction", "Steps challenge", "Statistics", "Leaderboard").withIndex()) {
            menu(activity, module)
            idle(2)
            screenshot(activity, "${10 + i}-" + module.lowercase().replace(' ', '-'))
        }
        // The photobooth is reached through the redirect engine, as a link would reach it, with
        // entity id "1".
        SectionsRedirectEngine.redirectTo(Section.PHOTOBOOTH, activity as GeneralActivity, "1")
        idle(5)
        screenshot(activity, "17-photobooth")
    }
}
