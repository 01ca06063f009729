/*
 * Passes each group-details response that carries data into the view model's shared response
 * holder; a response without data is only logged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaGroupDetailsCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getAgendaGroupDetails response is received.")
            agendaViewModel.response.value = value
        }
        // Skipping the assignment here keeps whatever response observers last received, rather
        // than clearing it.
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for getAgendaGroupDetails: null.")
    }
}
