/*
 * Sends the user to the speakers list or to one speaker, each time closing the user's event QR
 * code first.
 */
package com.cyteren.mobile.ui.event.speakers

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object SpeakersRedirect {

    fun goToSpeakers(generalActivity: GeneralActivity) {
        generalActivity.closeUserEventQRCode()
        EventMenu.changeMenuOption(generalActivity, EventMenu.speakersFragment)
    }

    fun goToSpeaker(generalActivity: GeneralActivity, idSpeaker: String) {
        generalActivity.closeUserEventQRCode()
        val bundle = Bundle()
        // Keeps only the text before the first ".", so "abc.def" gives "abc"; an id with no dot is
        // used whole.
        val idSpeakerFixed = idSpeaker.split(".")[0]
        bundle.putString("speakerId", idSpeakerFixed)
        EventMenu.speakerFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.speakerFragment)
    }
}
