/*
 * Each notification-status change response that carries data is passed to the view model's
 * response field, which the other MyResponse collectors in this package share.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class ChangeNotificationStatusCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: changeNotificationStatus response is received.")
            viewModel.response.value = value
        }
        // Null data skips the assignment, so the last stored response stays and this case is only
        // logged.
        if (value.responseData == null) {
            MycLogging.logDebug("Response for changeNotificationStatus: null.")
        }
    }
}

fun changeNotificationStatusCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = ChangeNotificationStatusCollector(viewModel)
