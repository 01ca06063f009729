/*
 * Collects the responses to sending an agenda session reaction. Responses with responseData
 * replace the view model's response value; responses without it are logged and otherwise ignored.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class SendAgendaReactionCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyResponse> {
    override suspend fun emit(response: MyResponse) {
        response.responseData?.let {
            MycLogging.logDebug("AgendaViewModel: sendAgendaSessionInteractionsReaction response is received.")
            viewModel.response.value = response
        }
        // Runs only for a null responseData, so each response is either stored or logged, never
        // both.
        response.responseData ?: MycLogging.logDebug("Response for sendAgendaSessionInteractionsReaction: null.")
    }

}
