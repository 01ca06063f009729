/*
 * Wraps AgendaViewModel.onActivityClicked as a plain function object, so it can serve as
 * AgendaTreasureHuntActivityAdapter's click callback; each call passes the tapped team entry on
 * unchanged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.data.SessionTreasureHuntOutletTeam

internal class AgendaTreasureHuntDetailsFragmentActivityClickReference(
    private val receiver: AgendaViewModel
) : (SessionTreasureHuntOutletTeam) -> Unit {

    override fun invoke(team: SessionTreasureHuntOutletTeam) {
        receiver.onActivityClicked(team)
    }
}
