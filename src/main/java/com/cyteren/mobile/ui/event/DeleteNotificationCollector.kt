/*
 * Each delete-notification response with non-null data is copied into the view model's response
 * field, which the other MyResponse collectors in this package also overwrite.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class DeleteNotificationCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    /**
     * Runs once per value the upstream flow emits and writes the field directly, without switching
     * dispatcher.
     */
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: deleteNotification response is received.")
            viewModel.response.value = value
        }
        if (value.responseData == null) {
            MycLogging.logDebug("Response for deleteNotification: null.")
        }
    }
}

fun deleteNotificationCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = DeleteNotificationCollector(viewModel)
