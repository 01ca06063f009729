/*
 * Runs the same steps as PartnerCardClickAction. It puts this partner's id under "partnerId" in a
 * new Bundle, attaches it to EventMenu.partnerFragment and tells EventMenu to show that fragment.
 */
package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.engine.model.data.EventLayoutElementPartner
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

class PartnerClickAction(private val item: EventLayoutElementPartner, private val generalActivity: GeneralActivity): Function0<Unit> {
    override fun invoke() {
        val arguments = Bundle()
        arguments.putString("partnerId", item.id)
        EventMenu.partnerFragment.arguments = arguments

        // The cast throws ClassCastException if the given GeneralActivity is not an
        // AppCompatActivity.
        EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.partnerFragment)
    }
}
