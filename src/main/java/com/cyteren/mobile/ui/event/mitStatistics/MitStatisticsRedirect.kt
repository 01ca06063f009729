/*
 * Switches the given GeneralActivity's event menu to the statistics fragment through
 * EventMenu.changeMenuOption.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object MitStatisticsRedirect {
    fun goToStatistics(generalActivity: GeneralActivity) {
        EventMenu.changeMenuOption(generalActivity, EventMenu.mitStatisticFragment)
    }
}
