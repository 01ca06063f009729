/*
 * Opens the speaker screen for one card: sets a bundle with the speaker id as the speaker
 * fragment's arguments, then switches the event menu to that fragment.
 */
package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle

import com.cyteren.mobile.engine.model.data.EventLayoutElementSpeaker
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

class SpeakerCardOnClick(private val item: EventLayoutElementSpeaker, private val generalActivity: GeneralActivity): () -> Unit {
    override fun invoke() {

        val bundle = Bundle()
        // Keeps the text before the first dot, so "42.7" becomes "42". An id with no dot stays
        // whole, and a null id throws.
        bundle.putString("speakerId", item.id!!.split(".")[0])
        EventMenu.speakerFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.speakerFragment)
    }
}
