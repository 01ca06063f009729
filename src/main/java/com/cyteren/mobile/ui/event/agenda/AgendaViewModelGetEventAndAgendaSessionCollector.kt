/*
 * Handles the combined event-and-session reply by storing the event's start and end as
 * milliseconds on the view model, then requesting the agenda session for its stored ids.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetEventAndAgendaSessionCollector(
    private val agendaViewModel: AgendaViewModel,
    private val token: String,
    private val eventId: String,
    private val sessionId: String
): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getEventAndAgendaSession response is received.")
            value.responseData?.let {
                // A missing event or date becomes an empty string, which leaves its conversion to
                // timeInMillis.
                agendaViewModel.eventStartDate.value = agendaViewModel.timeInMillis(it.event?.startDate ?: "")
                agendaViewModel.eventEndDate.value = agendaViewModel.timeInMillis(it.event?.endDate ?: "")
            }
            // Runs only with data, so a null reply stops here.
            agendaViewModel.getAgendaSession(token, eventId, sessionId)
        }
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for getEventAndAgendaSession: null.")
    }
}
