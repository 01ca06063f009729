/*
 * Routes each session-interactions response that has data into the view model's shared response
 * holder, which other collectors in this package also write, so the latest arrival wins.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaSessionInteractionsCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractions response is received.")
            agendaViewModel.response.value = value
        }
        // Empty replies are only logged.
        if (value.responseData == null)
            MycLogging.logDebug("Response for getAgendaSessionInteractions: null.")
    }
}
