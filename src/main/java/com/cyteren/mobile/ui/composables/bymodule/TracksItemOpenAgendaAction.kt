/*
 * Click action for one track card. It fills a Bundle with the track's title, a fixed "yes" flag
 * and a track id, sets that bundle as the arguments of the shared agenda fragment, and then
 * switches the event menu to that fragment.
 */
package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle
import com.cyteren.mobile.engine.model.data.EventLayoutElementTrack
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

internal class TracksItemOpenAgendaAction(
    private val item: EventLayoutElementTrack,
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("agendaTitle", item.title)
        bundle.putString("overrideAgendaHasInitializedBinding", "yes")
        // Track id is the part of the item id before the first dot
        val trackId = item.id?.split(".")?.get(0)
        // An id of "12.4" stores "12", an id with no dot is stored whole, and a null id stores
        // null.
        bundle.putString("trackId", trackId)

        // The bundle stays on this shared fragment instance until something replaces it.
        EventMenu.agendaFragment.arguments = bundle
        EventMenu.changeMenuOption(
            generalActivity,
            EventMenu.agendaFragment
        )
    }
}
