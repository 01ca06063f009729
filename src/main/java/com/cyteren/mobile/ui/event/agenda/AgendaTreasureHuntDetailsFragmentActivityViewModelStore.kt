/*
 * Returns the host activity's ViewModelStore, so a view model found through it is shared across
 * that activity.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AgendaTreasureHuntDetailsFragmentActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
