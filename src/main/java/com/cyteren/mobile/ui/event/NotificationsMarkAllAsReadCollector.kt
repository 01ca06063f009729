/*
 * Each mark-all-as-read response with data is recorded in the view model's shared response field,
 * overwriting whatever response any other collector stored there before.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class NotificationsMarkAllAsReadCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: notificationsMarkAllAsRead response is received.")
            viewModel.response.value = value
        }
        // A null-data response is logged and not stored, so the field keeps its previous value.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for notificationsMarkAllAsRead: null.")
        }
    }
}

fun notificationsMarkAllAsReadCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = NotificationsMarkAllAsReadCollector(viewModel)
