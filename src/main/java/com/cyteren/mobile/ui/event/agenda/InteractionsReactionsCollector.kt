/*
 * Passes each reactions value from the upstream flow unchanged into
 * viewModel.interactionsReactions, one write per emission.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.data.MyInteractionsReactions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionsReactionsCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyInteractionsReactions> {
    override suspend fun emit(value: MyInteractionsReactions) {
        // Switching to Dispatchers.Main makes the write happen on the main thread, whichever
        // dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            viewModel.interactionsReactions.setValue(value)
        }
    }
}
