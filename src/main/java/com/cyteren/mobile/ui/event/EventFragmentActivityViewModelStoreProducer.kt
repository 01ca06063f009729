/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * that activity.
 */
package com.cyteren.mobile.ui.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EventFragmentActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
