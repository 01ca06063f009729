/*
 * Hands each reactions response with data to the view model's shared response holder and logs it;
 * a response whose data is null is only logged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaSessionInteractionsReactionsCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractionsReactions response is received.")
            agendaViewModel.response.value = value
        }
        // The two checks are exclusive, so exactly one branch runs.
        if (value.responseData == null)
            MycLogging.logDebug("Response for getAgendaSessionInteractionsReactions: null.")
    }
}
