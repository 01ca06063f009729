/*
 * Each generated-conversation response with data goes to the view model's response field. Sibling
 * collectors write the same field, so the value there is whichever response came last.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class CopilotGenerateConversationCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: copilotGenerateConversation response is received.")
            viewModel.response.value = value
        }
        if (value.responseData == null) {
            MycLogging.logDebug("Response for copilotGenerateConversation: null.")
        }
    }
}

/**
 * Each call builds a new collector for the given view model; the class itself is private to this
 * file.
 */
fun copilotGenerateConversationCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = CopilotGenerateConversationCollector(viewModel)
