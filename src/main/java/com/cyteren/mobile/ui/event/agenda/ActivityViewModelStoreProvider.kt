/*
 * Returns the host activity's view-model store, looked up through the fragment at each call.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
