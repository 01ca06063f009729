/*
 * Publishes every image upload response to viewModel.response, whether or not responseData is
 * null. The null check only decides which debug message is logged.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging

import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageCollector(private val viewModel: AgendaViewModel) : FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        if (value.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: uploadImageByInputStream response is received")
            viewModel.response.setValue(value)
        }
        if (value.responseData == null) {
            // A null-data response is still pushed to observers, unlike in the treasure hunt
            // collector. Observers of response must therefore cope with responseData being null.
            viewModel.response.setValue(value)
            MycLogging.logDebug("AgendaViewModel: Response for uploadImageByInputStream: null")
        }
    }
}
