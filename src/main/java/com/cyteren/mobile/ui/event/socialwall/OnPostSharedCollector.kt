/*
 * A shared, stateless collector that discards each response, so collecting with it only runs the
 * upstream flow.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import kotlinx.coroutines.flow.FlowCollector

object OnPostSharedCollector : FlowCollector<MyResponse> {

    override suspend fun emit(response: MyResponse) {
        // the response is ignored
    }
}
