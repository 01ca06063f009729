package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class ScanQRCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        // Success is not logged; only a response with non-null data is published, and a null one
        // is just logged.
        value.responseData?.let {
            viewModel.response.value = value
        }
        if (value.responseData == null) {
            MycLogging.logDebug("Response for scanQR: null.")
        }
    }
}

fun scanQRCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = ScanQRCollector(viewModel)
