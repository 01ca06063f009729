/*
 * Each event response with data is written to the view model's shared response field; a response
 * with null data is logged and otherwise dropped.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class EventCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: event response is received.")
            viewModel.response.value = value
        }
        if (value.responseData == null) {
            MycLogging.logDebug("Response for event: null.")
        }
    }
}

/**
 * Returns a new collector for the given view model, since the class is private to this file.
 */
fun getEventCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = EventCollector(viewModel)
