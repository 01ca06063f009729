/*
 * Applies the full wall query result: the response is published and the event's wall posts replace
 * the view model's post list, while null data is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: getSocialWall response is received.")
            model.response.value = response
            // Assigned after the response is published; a missing event or wall yields an empty
            // list, clearing earlier posts.
            model._posts.value = response.responseData?.event?.socialWall ?: listOf()
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWall: null.")
    }
}
