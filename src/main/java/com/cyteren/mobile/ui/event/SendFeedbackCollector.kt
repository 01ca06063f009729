/*
 * Each feedback-submission response that carries data is stored in the view model's response
 * field, which the other MyResponse collectors here also overwrite.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class SendFeedbackCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("AgendaViewModel: sendFeedback response is received.")
            viewModel.response.value = value
        }
        // Without data nothing is assigned, and the response is only logged.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for sendFeedback: null.")
        }
    }
}

/**
 * Creates a new collector bound to the given view model.
 */
fun sendFeedbackCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = SendFeedbackCollector(viewModel)
