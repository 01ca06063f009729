/*
 * Stores a getResponse reply in the view model's shared response holder only when it has data;
 * unlike its siblings, it drops a reply without data and logs nothing.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetResponseCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
         if (value.responseData != null) {
             MycLogging.logDebug("AgendaViewModel: getResponse response is received.")
             agendaViewModel.response.value = value
         }
    }
}
