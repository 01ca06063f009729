/*
 * Replaces the view model's reaction list with the reactions returned by a query, then publishes
 * the response; a response without data leaves the list untouched and is only logged.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallPostReactionsCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: getSocialWallPostReactions response is received.")
            // A missing event or reaction list yields an empty list, so earlier reactions are
            // cleared.
            model._postReactions.value = response.responseData?.event?.socialWallPostReactions ?: listOf()
            model.response.value = response
        }

        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for getSocialWallPostReactions: null.")
    }
}
