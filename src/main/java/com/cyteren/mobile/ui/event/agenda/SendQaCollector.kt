/*
 * Collects the responses to sending a Q&A entry. A response carrying responseData goes into the
 * view model's response state; otherwise a debug line is written.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class SendQaCollector(private val viewModel: AgendaViewModel) : FlowCollector<MyResponse> {
    override suspend fun emit(response: MyResponse) {
        response.responseData?.let {
            MycLogging.logDebug("NetworkingViewModel: sendQA response is received.")
            viewModel.response.value = response
        }

        // The null case is only logged, and the earlier response value stays as it was.
        response.responseData ?: run { MycLogging.logDebug("Response for sendQA: null.") }
    }
}
