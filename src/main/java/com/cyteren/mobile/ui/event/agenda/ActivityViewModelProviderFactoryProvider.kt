/*
 * Hands out the host activity's default view-model factory, looked up through the fragment at each
 * call.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
