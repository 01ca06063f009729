/*
 * A treasure-hunt settings response is stored in the view model's shared response field only when
 * its data holds non-null eventTreasureHuntSettings.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class TreasureHuntSettingsCollector
    (private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        // A response lacking data or settings does not enter this block, so nothing is stored and
        // nothing is logged.
        value.responseData?.eventTreasureHuntSettings?.let {
            value.responseData?.let {
                MycLogging.logDebug("EventViewModel: TreasureHuntSettings response is received.")
                viewModel.response.value = value
            }
            if (value.responseData == null) {
                MycLogging.logDebug("Response for TreasureHuntSettings: null.")
            }
        }
    }
}

/**
 * Each call returns a new collector tied to the given view model.
 */
fun getTreasureHuntSettingsCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = TreasureHuntSettingsCollector(viewModel)
