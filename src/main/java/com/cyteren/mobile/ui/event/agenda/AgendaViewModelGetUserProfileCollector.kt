/*
 * Stores each user profile response with data in the view model's shared response holder and logs
 * it; a reply without data is logged and not stored.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetUserProfileCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: userProfile response is received.")
            agendaViewModel.response.value = value
        }
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for userProfile: null")
    }
}
