/*
 * Opens the shared agenda fragment titled "Agenda" by giving it a fresh argument bundle, then
 * switching the event menu to it through the activity.
 */
package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle

import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

internal class OpenAgendaAction(
    private val generalActivity: GeneralActivity,
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        bundle.apply {
            putString("agendaTitle","Agenda")
            putString("overrideAgendaHasInitializedBinding", "yes")
        }
        // Replaces any earlier bundle on this shared fragment instance.
        EventMenu.agendaFragment.arguments = bundle


        EventMenu.changeMenuOption(generalActivity,
            EventMenu.agendaFragment)
    }
}
