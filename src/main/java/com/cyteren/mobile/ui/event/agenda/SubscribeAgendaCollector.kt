/*
 * Turns each string emitted by an agenda subscription into a true value on the view model's
 * updateAgenda flag.
 */
package com.cyteren.mobile.ui.event.agenda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribeAgendaCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The value itself is ignored, and the write happens on the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.updateAgenda.value = true
        }
    }
}
