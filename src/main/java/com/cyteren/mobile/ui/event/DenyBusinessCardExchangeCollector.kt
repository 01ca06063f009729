/*
 * Each deny-exchange response that has data is stored in the view model's response field. The
 * accept-exchange collector and the other collectors here share that field, so the last response
 * from any of them wins.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class DenyBusinessCardExchangeCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: denyBusinessCardExchange response is received.")
            viewModel.response.value = value
        }
        // Null data is only logged, and the stored value is kept.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for denyBusinessCardExchange: null.")
        }
    }
}

fun denyBusinessCardExchangeCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = DenyBusinessCardExchangeCollector(viewModel)
