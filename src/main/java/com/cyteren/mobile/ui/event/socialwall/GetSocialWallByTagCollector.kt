/*
 * Applies the result of a tag-filtered wall query: the event's wall posts replace the view model's
 * post list and the response is published, while null data is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallByTagCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            // A missing event or wall yields an empty list, so earlier posts are cleared rather
            // than kept.
            model._posts.value = response.responseData?.event?.socialWall ?: listOf()
            MycLogging.logDebug("SocialWallViewModel: getSocialWallByTag response is received.")
            model.response.value = response
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWallByTag: null.")
    }
}
