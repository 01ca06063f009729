/*
 * Switches the event screen to a networking fragment: both functions call closeAllMenus, set an
 * empty Bundle as the arguments of the fragment held by EventMenu, then pass that fragment to
 * EventMenu.changeMenuOption, so no data reaches the fragment.
 */
package com.cyteren.mobile.ui.event.networking

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object NetworkingRedirect {
    fun goToConversations(generalActivity: GeneralActivity) {
        generalActivity.closeAllMenus()
        val bundle = Bundle()
        EventMenu.networkingConversationsFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.networkingConversationsFragment)
    }

    fun goToAttendees(generalActivity: GeneralActivity) {
        generalActivity.closeAllMenus()
        val bundle = Bundle()
        EventMenu.networkingAttendeesFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.networkingAttendeesFragment)
    }
}
