package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.data.MyConversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a list of [MyConversation] from the sdk and set it to [EventViewModel.conversations].
 */
private class SubscribeToConversationsCollector(private val viewModel: EventViewModel): FlowCollector<List<MyConversation>> {
    override suspend fun emit(value: List<MyConversation>) {
        // The assignment runs on the main dispatcher, and emit suspends until it finishes, so
        // emissions are applied in order.
        withContext(Dispatchers.Main) {
            viewModel.conversations.value = value
        }
    }
}

fun subscribeToConversationsCollector(viewModel: EventViewModel): FlowCollector<List<MyConversation>> = SubscribeToConversationsCollector(viewModel)
