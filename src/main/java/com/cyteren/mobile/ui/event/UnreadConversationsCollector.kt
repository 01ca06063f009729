/*
 * Each unread-conversations response that carries data goes to the view model's response field,
 * which the other MyResponse collectors in this package share and overwrite.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class UnreadConversationsCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: getUnreadConversations response is received.")
            viewModel.response.value = value
        }
        // Null data leaves the stored response untouched and is only logged.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for getUnreadConversations: null.")
        }
    }
}

/**
 * Builds a new collector on each call.
 */
fun getUnreadConversationsCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = UnreadConversationsCollector(viewModel)
