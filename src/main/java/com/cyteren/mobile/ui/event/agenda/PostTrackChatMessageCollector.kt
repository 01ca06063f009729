/*
 * Collects the responses to posting a track chat message. A response carrying responseData is
 * stored in the view model's response state; one without it is only logged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class PostTrackChatMessageCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyResponse> {
    override suspend fun emit(response: MyResponse) {
        response.responseData?.let {
            MycLogging.logDebug("AgendaViewModel: postTrackChatMessage response is received.")
            viewModel.response.value = response
        }
        // This is checked separately from the let above, so it logs only when responseData is
        // null.
        response.responseData ?: MycLogging.logDebug("AgendaViewModel: Response for postTrackChatMessage: null.")
    }

}
