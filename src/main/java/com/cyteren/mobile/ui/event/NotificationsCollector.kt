/*
 * Each notifications-list response that carries data goes into the view model's response field,
 * the same field the other MyResponse collectors in this package replace.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [MyResponse] from the sdk and set the result to [EventViewModel.response].
 */
private class NotificationsCollector(private val viewModel: EventViewModel): FlowCollector<MyResponse> {
    /**
     * The two checks are exclusive: non-null data is stored, and null data is only logged.
     */
    override suspend fun emit(value: MyResponse) {
        value.responseData?.let {
            MycLogging.logDebug("EventViewModel: getNotifications response is received.")
            viewModel.response.value = value
        }
        if (value.responseData == null) {
            MycLogging.logDebug("Response for getNotifications: null.")
        }
    }
}

fun getNotificationsCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = NotificationsCollector(viewModel)
