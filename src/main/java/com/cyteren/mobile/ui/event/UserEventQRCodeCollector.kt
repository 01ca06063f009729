/*
 * Each user QR code response that carries data is put into the view model's response field. The
 * other MyResponse collectors here write the same field, so it ends up with whichever response
 * arrived last.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class UserEventQRCodeCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: getUserQRCode response is received.")
            viewModel.response.value = value
        }
        // A null-data response is only logged.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for getUserQRCode: null.")
        }
    }
}

fun getUserEventQRCodeCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = UserEventQRCodeCollector(viewModel)
