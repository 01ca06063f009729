/*
 * Collects the responses to sending feedback. It stores a response with responseData in the view
 * model's response state, and only logs one whose responseData is null.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class SendFeedbackCollector(private val viewModel: AgendaViewModel) : FlowCollector<MyResponse> {
    override suspend fun emit(response: MyResponse) {
        response.responseData?.let {
            MycLogging.logDebug("AgendaViewModel: sendFeedback response is received.")
            viewModel.response.value = response
        }

        // The null case leaves the previous response value untouched.
        response.responseData ?: run { MycLogging.logDebug("AgendaViewModel: Response for sendFeedback: null.") }
    }
}
