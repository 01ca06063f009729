/*
 * Passes each quiz value from the upstream flow unchanged into viewModel.interactionsQuiz, one
 * write per emission.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionsQuizCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyInteractionsQuiz> {
    override suspend fun emit(value: MyInteractionsQuiz) {
        // Switching to Dispatchers.Main makes the write happen on the main thread, whichever
        // dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            viewModel.interactionsQuiz.setValue(value)
        }
    }
}
