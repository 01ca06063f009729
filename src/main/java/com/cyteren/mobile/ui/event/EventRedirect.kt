/*
 * Switches the event menu to the shared event info fragment, forwarding isPop. The fragment first
 * gets a notificationId argument, but only when entityId is non-empty; otherwise it keeps its
 * earlier arguments.
 */
package com.cyteren.mobile.ui.event

import android.os.Bundle

import com.cyteren.mobile.ui.general.GeneralActivity

object EventRedirect {

    fun goToEvent(
            generalActivity: GeneralActivity,
            entityId: String = "",
            isPop: Boolean = false) {
        if (entityId.isNotEmpty()) {
            val args = Bundle()
            args.putString("notificationId", entityId)
            EventMenu.eventInfoFragment.arguments = args
        }
        EventMenu.changeMenuOption(generalActivity, EventMenu.eventInfoFragment, isPop)
    }
}
