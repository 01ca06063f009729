/*
 * Opens the agenda screen for one track. A new Bundle holds the track's title and id under
 * "agendaTitle" and "trackId". It becomes the arguments of EventMenu.agendaFragment, and the menu
 * then switches to that fragment.
 */
package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle
import com.cyteren.mobile.engine.model.data.EventLayoutElementTrack
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

internal class OpenTrackAgendaAction(
    private val item: EventLayoutElementTrack,
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("agendaTitle", item.title)
        bundle.putString("trackId", item.id)
        // The arguments are set before changeMenuOption so the fragment already has its track when
        // it is shown.
        EventMenu.agendaFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.agendaFragment)
    }
}
