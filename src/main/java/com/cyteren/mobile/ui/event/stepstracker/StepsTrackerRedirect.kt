package com.cyteren.mobile.ui.event.stepstracker

import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

/* Used to redirect to the steps tracker section by using the GeneralActivity reference from the Fragment you are on. */
object StepsTrackerRedirect {


    fun goToStepsTracker(generalActivity: GeneralActivity) {
        // Menus are closed before the switch, so the steps tracker is not shown beneath an open
        // menu.
        generalActivity.closeAllMenus()
        EventMenu.changeMenuOption(generalActivity,EventMenu.stepsTrackerFragment)
    }
}
