package com.cyteren.mobile.ui.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.user.events.EventsFragment
import com.cyteren.mobile.ui.user.events.pastEvents.PastEventsFragment
import com.cyteren.mobile.ui.user.profile.ProfileFragment

object UserMenu {

    private var isFirstAttachedEvents: Boolean = true

    var eventsFragment: EventsFragment = EventsFragment()
    var pastEventsFragment: PastEventsFragment = PastEventsFragment()
    var profileFragment: ProfileFragment = ProfileFragment()

    /** New menu fragments, for a new user screen (its own child FragmentManager). */
    fun reset() {
        isFirstAttachedEvents = true
        eventsFragment = EventsFragment()
        pastEventsFragment = PastEventsFragment()
        profileFragment = ProfileFragment()
    }

    /**
     * change menu option. Shows the given fragment in the user container; when the events fragment
     * was already shown before and is selected again, it is detached and attached again instead
     * */
    fun changeMenuOption(fragmentManager: FragmentManager, fragment: Fragment){
        // Only the events fragment reselected right after itself takes this path. Detaching and
        // re-attaching rebuilds its view in place rather than replacing it.
        if (eventsFragment != null && !isFirstAttachedEvents){
            if (fragment is EventsFragment){
                // just detach and attach again
                fragmentManager
                    .beginTransaction()
                    .detach(eventsFragment)
                    .commit()

                // These are separate asynchronous commits, queued in order, so the attach runs
                // after the detach.
                fragmentManager
                    .beginTransaction()
                    .attach(eventsFragment)
                    .commit()

                return
            }
        }

        // Runs synchronously so the flag below matches what is shown, and does not throw once
        // state is saved, though that change can be lost.
        fragmentManager.beginTransaction().replace(R.id.user_container, fragment, fragment.tag)
            .commitNowAllowingStateLoss()
        // False only while events is the last shown fragment; any other choice resets it.
        isFirstAttachedEvents = fragment !is EventsFragment
    }

}
