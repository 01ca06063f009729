/*
 * Replaces the view model's comment list for the selected post with the comments returned by a
 * query, then publishes the response; a response without data is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallPostCommentsCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: getSocialWallPostComments response is received.")
            // A missing event or comment list yields an empty list, so earlier comments are
            // cleared rather than kept.
            model._selectedPostComments.value = response.responseData?.event?.socialWallPostComments ?: listOf()
            model.response.value = response
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWallPostComments: null.")
    }
}
