/*
 * Reloads the post named by the constructor's ids once a reaction has been added.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import kotlinx.coroutines.flow.FlowCollector

class AddPostReactionCollector(
    private val model: SocialWallViewModel,
    private val token: String,
    private val eventId: String,
    private val postId: String
    ) : FlowCollector<MyResponse> {

    override suspend fun emit(response: MyResponse) {
        // The response is never inspected, so the reload also follows a response without data.
        model.getSocialWallPost(token, eventId, postId)
    }
}
