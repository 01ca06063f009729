/*
 * Fills the view model's person-tag list from a tag lookup; when data is present only the list is
 * set, and the response is not published to the shared response state.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class GetSocialWallPersonTagsCollector (model: SocialWallViewModel)
    : FlowCollector<MyResponse> {

    private val model: SocialWallViewModel

    init {
        this.model = model
    }

    override suspend fun emit(response: MyResponse) {

        if (response.responseData != null) {
            MycLogging.logDebug("getSocialWallPersonTags: getSocialWallPersonTags response is received.")
            // Falls back to an empty list when the event or its person tags are missing, so stale
            // suggestions do not remain.
            model._personsTagFlow.value = response.responseData?.event?.socialWallPersonTag ?: listOf()
        }

        if (response.responseData == null)
            MycLogging.logDebug("getSocialWallPersonTags: Response for getSocialWallPersonTags: null.")
    }
}
