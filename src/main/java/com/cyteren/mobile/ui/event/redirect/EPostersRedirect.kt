/*
 * Switches the event screen to EventMenu's shared ePosterCollectionsFragment through
 * changeMenuOption, reusing that one instance.
 */
package com.cyteren.mobile.ui.event.redirect

import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object EPostersRedirect {
    fun goToEPosterCollections(generalActivity: GeneralActivity) {
        EventMenu.changeMenuOption(generalActivity, EventMenu.ePosterCollectionsFragment)
    }
}
