/*
 * Publishes the response of a wall tag query and stores the returned tags on the view model; a
 * response without data is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallTagsCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: getSocialWallTags response is received.")
            model.response.value = response
            // Assigned directly to a view model property rather than through a state value, and
            // only after the response is published; missing tags become an empty list.
            model.socialWallTags = response.responseData?.event?.socialWallTags ?: listOf()
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWallTags: null.")
    }
}
