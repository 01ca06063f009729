/*
 * Handles the result of adding a wall post, publishing any response that carries data to the view
 * model's shared response state.
 */
package com.cyteren.mobile.ui.event.socialwall

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

class AddPostCollector (
    private val model: SocialWallViewModel
) : FlowCollector<MyResponse> {

    override suspend fun emit(response: MyResponse) {
        if (response.responseData != null) {
            MycLogging.logDebug("SocialWallViewModel: addPostSocialWall response is received.")
            model.response.value = response
        }
        // Runs on both branches, so the chosen image path is cleared even when the response has no
        // data.
        model._postImagePath.value = ""
        if (response.responseData == null)
            MycLogging.logDebug("SocialWallViewModel: Response for addPostSocialWall: null.")
    }
}
