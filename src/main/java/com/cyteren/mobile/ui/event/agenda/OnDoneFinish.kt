/*
 * Clears the waiting flag and the finish-modal value, then refetches the agenda session.
 */
package com.cyteren.mobile.ui.event.agenda

fun AgendaViewModel.onDoneFinish(token: String, eventId: String, sessionId: String) {
    waitingToFinishTask.value = false
    showFinishActivityModal.value = null
    getAgendaSession(token, eventId, sessionId)
}
