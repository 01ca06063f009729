/*
 * Stores each QAQuestions response that carries data in the view model's shared response holder;
 * one without data is only logged and leaves the held value untouched.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetAgendaSessionInteractionsQAQuestionsCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractionsQAQuestions response is received.")
            // Several sibling collectors write this same holder.
            agendaViewModel.response.value = value
        }
        if (value.responseData == null)
            MycLogging.logDebug("Response for getAgendaSessionInteractionsQAQuestions: null.")
    }
}
