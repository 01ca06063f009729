package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse

/**
 * Collector to update the agenda session data if user finishes a task.
 */
class AgendaViewModelDoneClickedCollector(
    private val agendaViewModel: AgendaViewModel,
    private val token: String,
    private val eventId: String,
    private val sessionId: String
): suspend (MyResponse) -> Unit {
    override suspend fun invoke(value: MyResponse) {
        // The task flags are cleared and the session reloaded whatever the response holds, since
        // value is never read.
        agendaViewModel.waitingToFinishTask.value = false
        agendaViewModel.showFinishActivityModal.value = null
        agendaViewModel.getAgendaSession(token, eventId, sessionId)
    }
}
