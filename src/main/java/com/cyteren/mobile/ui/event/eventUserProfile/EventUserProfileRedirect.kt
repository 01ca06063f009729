/*
 * Opens the event user profile: it closes the activity's menus, gives the shared fragment an empty
 * argument bundle, then switches the event menu to it.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object EventUserProfileRedirect {
    fun goToProfile(generalActivity: GeneralActivity) {
        generalActivity.closeAllMenus()
        EventMenu.eventUserProfileFragment.arguments = Bundle()
        EventMenu.changeMenuOption(generalActivity, EventMenu.eventUserProfileFragment)
    }
}
