/*
 * Publishes a media upload response to viewModel.response only when its responseData is present. A
 * response with null responseData is only logged and never reaches observers.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

internal class TreasureHuntMediaCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: uploadTreasureHuntMediaFile response is received.")
            viewModel.response.setValue(value)
        }
        // The two checks are mutually exclusive, so each response runs exactly one branch.
        if (value.responseData == null) {
            MycLogging.logDebug("AgendaViewModel: Response for uploadTreasureHuntMediaFile: null.")
        }
    }
}
