/*
 * Reacts to the result of adding a comment: when data came back, it asks the view model to reload
 * that post's comments and the post itself, then publishes the response.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AddPostCommentCollector (
    private val model: SocialWallViewModel,
    private val token: String,
    private val eventId: String,
    private val postId: String
) : FlowCollector<MyResponse> {

    override suspend fun emit(response: MyResponse) {
        if (response.responseData != null) {
            // Both reloads use the token, event and post ids fixed at construction.
            model.getSocialWallPostComments(token, eventId, postId)
            model.getSocialWallPost(token, eventId, postId)
            model.response.value = response
        }
        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for addPostCommentSocialWall: null.")
    }
}
