/*
 * Each business-card acceptance response that carries data goes into the view model's response
 * field. Every MyResponse collector in this package writes that same field, so it holds whichever
 * response arrived last.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class AcceptBusinessCardExchangeCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: acceptBusinessCardExchange response is received.")
            viewModel.response.value = value
        }
        // A response with null data is only logged, and the response stored earlier stays in
        // place.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for acceptBusinessCardExchange: null.")
        }
    }
}

fun acceptBusinessCardExchangeCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = AcceptBusinessCardExchangeCollector(viewModel)
