/*
 * Stores each re-login reply in the view model's shared response holder whether or not it has
 * data, so observers also learn of a failed login.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelLoginCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: re-login response is received and getUserProfile is being called.")
            agendaViewModel.response.value = value
        }
        if (value.responseData == null) {
            agendaViewModel.response.value = value
            // The holder was assigned on the line above, so reading it back gives this reply's
            // uiState.
            MycLogging.logDebug("AgendaViewModel: Response for re-login: not logged in ${agendaViewModel.response.value!!.uiState}")
        }
    }
}
