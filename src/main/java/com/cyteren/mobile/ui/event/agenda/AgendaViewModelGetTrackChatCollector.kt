/*
 * Puts each track chat response that has data into the view model's shared response holder and
 * logs its arrival; a reply with null data is only logged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetTrackChatCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: getTrackChat response is received.")
            agendaViewModel.response.value = value
        }
        if (value.responseData == null)
            MycLogging.logDebug("AgendaViewModel: Response for getTrackChat: null.")
    }
}
