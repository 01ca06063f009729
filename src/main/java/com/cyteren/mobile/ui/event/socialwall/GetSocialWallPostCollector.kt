/*
 * Stores the post returned by a single-post query as the view model's selected post and publishes
 * the response; a response without data is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallPostCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: getSocialWallPost response is received.")
            // There is no fallback here: a missing event or post stores null as the selected post.
            model._selectedPost.value = response.responseData?.event?.socialWallPost
            model.response.value = response
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWallPost: null.")
    }
}
