/*
 * Copies each agenda session response that has data into the view model's shared response holder
 * and logs its receipt; empty responses are logged and otherwise dropped.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaSessionCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getAgendaSession response is received.")
            // The whole response is stored, so its UI state travels with the data.
            agendaViewModel.response.value = value
        }
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for getAgendaSession: null.")
    }
}
