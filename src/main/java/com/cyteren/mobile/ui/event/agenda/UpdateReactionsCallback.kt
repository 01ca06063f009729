/*
 * Forwards each reaction type string to the fragment's reaction sender.
 */
package com.cyteren.mobile.ui.event.agenda

internal class UpdateReactionsCallback(private val fragment: AgendaSessionDetailsFragment) : (String) -> Unit {

    override fun invoke(type: String) {
        fragment.sendInteractionsReaction(type)
    }
}
