/*
 * Switches the event screen to EventMenu's shared gamificationFragment through changeMenuOption,
 * reusing that same instance.
 */
package com.cyteren.mobile.ui.event.redirect

import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object GamificationRedirect {
    fun goToGamification(generalActivity: GeneralActivity) {
        EventMenu.changeMenuOption(generalActivity, EventMenu.gamificationFragment)
    }
}
