/*
 * Takes each MyResponse from an upload flow and stores it in the event view model's response
 * value, logging whether it carried data.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class UploadResponseCollector(
    private val eventViewModel: EventViewModel
) : FlowCollector<MyResponse> {

    /**
     * Both branches store the response, so observers get it whether or not responseData is null;
     * only the log line differs.
     */
    override suspend fun emit(response: MyResponse) {
        if (response.responseData != null) {
            MycLogging.logDebug("AgendaViewModel: uploadImageByInputStream response is received")
            eventViewModel.response.value = response
        }
        if (response.responseData == null) {
            eventViewModel.response.value = response
            MycLogging.logDebug("AgendaViewModel: Response for uploadImageByInputStream: null")
        }
    }
}

fun uploadImageByInputStreamCollector(viewModel: EventViewModel): FlowCollector<MyResponse> = UploadResponseCollector(viewModel)
