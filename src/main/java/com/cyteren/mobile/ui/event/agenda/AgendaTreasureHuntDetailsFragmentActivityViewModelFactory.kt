/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is detached.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AgendaTreasureHuntDetailsFragmentActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
