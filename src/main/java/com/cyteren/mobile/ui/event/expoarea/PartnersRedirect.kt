/*
 * Takes GeneralActivity to the partner screens: each path first closes the user's event QR code,
 * then switches the event menu to the list fragment or the shared partner fragment.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object PartnersRedirect {
    fun goToPartners(generalActivity: GeneralActivity) {
        generalActivity.closeUserEventQRCode()
        EventMenu.changeMenuOption(generalActivity, EventMenu.partnersFragment)
    }

    fun goToPartnerDetails(generalActivity: GeneralActivity, sessionId: String) {
        generalActivity.closeUserEventQRCode()
        val bundle = Bundle()
        // The argument is stored as the partner id, under the key the list adapter also uses.
        bundle.putString("partnerId", sessionId)
        EventMenu.partnerFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.partnerFragment)
    }
}
