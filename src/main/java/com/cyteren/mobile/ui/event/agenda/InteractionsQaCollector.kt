/*
 * Every emission, whatever its string, sets viewModel.updateQA to true on the main thread, and the
 * string itself is discarded.
 */
package com.cyteren.mobile.ui.event.agenda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionsQaCollector(private val viewModel: AgendaViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        withContext(Dispatchers.Main) {
            viewModel.updateQA.setValue(true)
        }
    }
}
