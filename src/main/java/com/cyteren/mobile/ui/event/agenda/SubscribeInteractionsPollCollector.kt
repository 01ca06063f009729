/*
 * Copies each interactions poll received from a subscription into the view model's
 * interactionsPoll state.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribeInteractionsPollCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyInteractionsPoll> {

    override suspend fun emit(value: MyInteractionsPoll) {
        // The state is written on the main dispatcher, whichever dispatcher the upstream flow
        // emits from.
        withContext(Dispatchers.Main) {
            viewModel.interactionsPoll.value = value
        }
    }
}
