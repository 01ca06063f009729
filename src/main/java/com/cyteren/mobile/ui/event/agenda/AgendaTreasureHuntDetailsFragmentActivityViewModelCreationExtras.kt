/*
 * Supplies CreationExtras for a lookup scoped to the activity: the producer's extras win when it
 * exists and returns non-null, and otherwise the host activity's defaults are used.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AgendaTreasureHuntDetailsFragmentActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
