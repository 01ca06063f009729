/*
 * Supplies creation extras for a view model scoped to the fragment's host activity.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A non-null producer always wins, and the activity's default extras are read only when the
     * producer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
