/*
 * Navigation helpers that give a target fragment its arguments and then switch the event menu to
 * it. Each target is a single instance held by EventMenu. Every call therefore replaces the
 * arguments that instance had before changeMenuOption shows it.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object AgendaRedirect {

    fun goToAgenda(generalActivity: GeneralActivity, overrideAgendaHasInitializedBinding: String, entityId: String) {



        // Closes the user's event QR code before either branch navigates.
        generalActivity.closeUserEventQRCode()
        // An empty entityId opens the agenda list. Any other value is taken as a session id, so
        // "42" opens agendaSessionDetailsFragment with sessionId "42".
        if (entityId == "") {
            val bundleAgenda = Bundle()
            bundleAgenda.putString(
                "overrideAgendaHasInitializedBinding",
                overrideAgendaHasInitializedBinding
            )
            EventMenu.agendaFragment.arguments = bundleAgenda
            EventMenu.changeMenuOption(
                generalActivity as AppCompatActivity,
                EventMenu.agendaFragment
            )
        } else {
            val bundleAgenda = Bundle()
            bundleAgenda.putString("sessionId", entityId)
            // Not known here: the details screen takes them from the loaded session and profile.
            bundleAgenda.putString("trackId", "")
            bundleAgenda.putString("userTicketId", "")
            EventMenu.agendaSessionDetailsFragment.arguments = bundleAgenda
            EventMenu.changeMenuOption(
                generalActivity as AppCompatActivity,
                EventMenu.agendaSessionDetailsFragment
            )
        }
    }


    fun goToSessionMITDetails(generalActivity: GeneralActivity, sessionId: String) {
        val bundleAgenda = Bundle()
        bundleAgenda.putString("sessionId", sessionId)
        // Opens the treasure hunt details screen with only the session id, without the empty
        // trackId and userTicketId that goToAgenda adds.
        EventMenu.agendaTreasureHuntDetailsFragment.arguments = bundleAgenda
        EventMenu.changeMenuOption(
            generalActivity as AppCompatActivity,
            EventMenu.agendaTreasureHuntDetailsFragment
        )
    }

    /** Login or register for the event of [eventSlug] (its register page). */
    fun goToLoginRestriction(generalActivity: GeneralActivity, eventSlug: String) {
        val bundle = Bundle()
        bundle.putString("eventSlug", eventSlug)
        EventMenu.loginRestrictionFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.loginRestrictionFragment)
    }

}
