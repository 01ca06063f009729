/*
 * Passes each agenda response that carries data on to the view model's shared response holder, and
 * only logs those that do not.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: agenda response is received.")
            agendaViewModel.response.value = value
        }
        // A reply without data never replaces the held response.
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for getAgenda: null.")
    }
}
